/*
 * Shows a paged list of blocked job positions and lets the user open a position's details or
 * remove its block. Refresh and load-more set mCurrentPageIndex and then ask ShieldJobVM for that
 * page. Each list response is merged into mDataSourceUser, which the adapter reads directly. A
 * successful removal reloads from page 1, and loadingLD drives the refresh indicator.
 */
package com.pelririo.jszhipin.view.shield

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.BottomItemsDialog
import com.android.basecore.widget.SimpleTitleView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.view.zp.JobDetailInfoActivity
import com.pelririo.jszhipin.viewadapter.zp.HomePageUserAdapter
import com.pelririo.jszhipin.viewmodel.shield.ShieldJobVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class ShieldJobActivity : Hilt_ShieldJobActivity() {

    /**
     * Created lazily on first access through ViewModelProvider, so it is scoped to this activity,
     * and every observer and request below uses that one instance.
     */
    private val mViewModel: ShieldJobVM by lazy {
        ViewModelProvider(this)[ShieldJobVM::class.java]
    }

    /**
     * The adapter holds this same list, so quickSetNewData fills it in place and the click
     * handlers index into it by adapter position.
     */
    private val mDataSourceUser: MutableList<JobPositionEntity> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onRefreshRequested()
    }

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("岗位屏蔽")
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapterUser = HomePageUserAdapter(R.layout.item_zp_home_user, mDataSourceUser)
        // Tapping a row opens a bottom sheet: index 0 opens details, and any other index starts
        // removing the block for that row's shieldId.
        adapterUser.setOnContentClickListener { position ->
            BottomItemsDialog(this)
                .setItems(mutableListOf("查看详情", "解除屏蔽"))
                .setItemClickedAutoDismiss(true)
                .setOnBottomItemClickListener { index, item ->
                    if (index == 0) {
                        naviToDetail(position)
                    } else {
                        delShieldRecord(mDataSourceUser[position].shieldId)
                    }
                }
                .show()
        }
        return adapterUser
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.actionLoadingLD)
        mViewModel.loadingLD.observe(this) {
            setRefreshing(it)
        }
        mViewModel.rspDelShieldLD.observe(this) { rsp ->
            if (rsp.isSuccess) {
                showToast("解除成功")
                // Reloading from page 1 makes the unblocked entry drop out of the list.
                onRefreshRequested()
            } else {
                showToast(rsp.errToastMsg)
            }
        }
        // The page index is read when the response arrives, not when it was requested, so it must
        // still match the page asked for.
        mViewModel.rspGetShieldJobListLD.observe(this) { rsp ->
            quickSetNewData(mCurrentPageIndex, rsp.getPagingList(), mDataSourceUser)
        }
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    override fun onRefreshRequested() {
        // Resetting to 1 before requesting makes the response count as a first page.
        mCurrentPageIndex = 1
        mLoadMoreJob?.cancel()
        mViewModel.reqGetShieldJobList(mCurrentPageIndex)
    }

    override fun onLoadMoreRequested() {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        ++mCurrentPageIndex
        mLoadMoreJob = mViewModel.reqGetShieldJobList(mCurrentPageIndex)
    }

    private fun naviToDetail(position: Int) {
        val intent = Intent(this, JobDetailInfoActivity::class.java)
        // Opens the detail screen in read mode for this row's position, with an empty intentions
        // id.
        intent.putExtra("positionsId", mDataSourceUser[position].positionsId)
        intent.putExtra("intentionsId", "")
        intent.putExtra("isReadMode", true)
        startActivity(intent)
    }

    private fun delShieldRecord(shieldId: String?) {
        // Only a shieldId passing isNotEmptyy gets a confirmation dialog; otherwise the tap does
        // nothing.
        if (shieldId.isNotEmptyy()) {
            AlertDialog.Builder(this)
                .setMessage("确定解除屏蔽吗？")
                .setPositiveButton("确定") { dialog, which ->
                    dialog.cancel()
                    // The !! relies on the isNotEmptyy check above, and the result comes back
                    // through rspDelShieldLD.
                    mViewModel.reqDelShield(shieldId!!)
                }
                .setNegativeButton("取消") { dialog, which ->
                    dialog.cancel()
                }
                .show()
        }
    }
}
