/*
 * Shows the user's VIP purchase records as a paged list. Refresh resets the page index to 1, and
 * load-more advances it before each request to BuyRecordVM. Every response is handed to
 * quickSetNewData together with the current index, which merges the rows into mDataSource, the
 * list the adapter shows. loadingLD drives the refresh indicator.
 */
package com.pelririo.jszhipin.view.wallet

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.SimpleTitleView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.VipPlanEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.viewadapter.wallet.BuyRecordAdapter
import com.pelririo.jszhipin.viewmodel.wallet.BuyRecordVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class VipBuyRecordActivity : Hilt_VipBuyRecordActivity() {

    // region [✦✦✦ 局部变量 ✦✦✦]
    private val mDataSource = mutableListOf<VipPlanEntity>()
    private val mViewModel: BuyRecordVM by lazy {
        ViewModelProvider(this)[BuyRecordVM::class.java]
    }
    // endregion


    // region [✦✦✦ 生命周期 ✦✦✦]
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first page is loaded on creation through the same path as pull-to-refresh.
        onRefreshRequested()
    }
    // endregion


    // region [✦✦✦ 初始化函数 ✦✦✦]
    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("购买记录")
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> =
        BuyRecordAdapter(R.layout.item_zp_buy_record, mDataSource)

    override fun initObserve() {
        super.initObserve()
        with(mViewModel) {
            // The view model's loading flag is mirrored onto the refresh indicator.
            loadingLD.observe(this@VipBuyRecordActivity, { setRefreshing(it) })
            rspMembershipPlansBillLD.observe(this@VipBuyRecordActivity, {
                // mCurrentPageIndex is read when the response arrives, not when it was requested,
                // so it must still match the page that was asked for.
                quickSetNewData(mCurrentPageIndex, getPagingList(it), mDataSource)
            })
        }
    }
    // endregion


    // region [✦✦✦ 内部函数 ✦✦✦]
    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    override fun onRefreshRequested() {
        // The page index is reset before the request, so a refresh always asks for page 1 whatever
        // was loaded before.
        mCurrentPageIndex = 1
        mLoadMoreJob?.cancel()
        mViewModel.reqGetMembershipPlansBillList(mCurrentPageIndex)
    }

    override fun onLoadMoreRequested() {
        // The index is incremented before the request. For example, after page 1 is shown,
        // load-more asks for page 2.
        mCurrentPageIndex++
        mLoadMoreJob = mViewModel.reqGetMembershipPlansBillList(mCurrentPageIndex)
    }
    // endregion
}
