/*
 * Shows a paged bill list backed by WxBillListVM. A refresh, which also runs in onCreate, resets
 * the page index to 1, cancels any pending load-more job and requests that page. A load-more
 * raises the index and requests the next page. Each page from billListLD goes, with the page
 * index, to quickSetNewData, which updates mDataSource, the list the adapter from loadAdapter was
 * built on. loadingLD drives the refresh indicator.
 */
package com.pelririo.jszhipin.view.wallet

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.SimpleTitleView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.WxBillEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.viewadapter.wallet.WxBillListAdapter
import com.pelririo.jszhipin.viewmodel.wallet.WxBillListVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

/**
 * @ClassName: WxBillListActivity
 * @Description: 微信账单的列表（明细）。
 */
@Deprecated(message = "过期",level = DeprecationLevel.WARNING, replaceWith = ReplaceWith(""))
@AndroidEntryPoint
class WxBillListActivity : Hilt_WxBillListActivity() {

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("微信账单")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs the first load as a refresh, so the first request is for page 1.
        onRefreshRequested()
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return WxBillListAdapter(R.layout.item_wx_bill_list, mDataSource)
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.loadingLD.observe(this) {
            setRefreshing(it)
        }

        mViewModel.billListLD.observe(this) {
            // The lambda reads mCurrentPageIndex when the result arrives, not when it was
            // requested. If a load-more raised it to 3, the arriving page is handled as page 3.
            quickSetNewData(mCurrentPageIndex, it.getPagingList(), mDataSource)
        }
    }

    private val mViewModel by lazy { ViewModelProvider(this).get(WxBillListVM::class.java) }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    override fun onRefreshRequested() {
        super.onRefreshRequested()
        // The index is reset before the request goes out, so the page 1 result is matched with
        // index 1.
        mCurrentPageIndex = 1
        mLoadMoreJob?.cancel()
        mViewModel.getBillList(mCurrentPageIndex)
    }

    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()
        // Raised before the request, so the first load-more after a refresh asks for page 2.
        mCurrentPageIndex++
        mLoadMoreJob = mViewModel.getBillList(mCurrentPageIndex)
    }

    /**
     * 当前数据源。
     */
    private val mDataSource: MutableList<WxBillEntity> = mutableListOf()
}
