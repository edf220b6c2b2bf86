/*
 * Shows a paged list of blocked job seekers, mirroring the blocked-jobs screen but using
 * ShieldSekVM and HomePageBossAdapter. Refresh sets the page index to 1 and load-more increments
 * it before requesting. Responses are merged into mDataSourceBoss, which the adapter shares.
 * Confirming an unblock sends reqDelShield, and a successful reply triggers a fresh page-1 load.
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
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.view.zp.SeekerDetailActivity
import com.pelririo.jszhipin.viewadapter.zp.HomePageBossAdapter
import com.pelririo.jszhipin.viewmodel.shield.ShieldSekVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class ShieldSekActivity : Hilt_ShieldSekActivity() {

    /**
     * Lazily obtained from ViewModelProvider, so it lives as long as this activity's ViewModel
     * scope.
     */
    private val mViewModel: ShieldSekVM by lazy {
        ViewModelProvider(this)[ShieldSekVM::class.java]
    }

    /**
     * Shared by reference with the adapter, and row positions from clicks index straight into it.
     */
    private val mDataSourceBoss: MutableList<SeekersEntity> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first page is requested as soon as the activity is created.
        onRefreshRequested()
    }

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("求职屏蔽")
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapterBoss = HomePageBossAdapter(R.layout.item_zp_home_boss, mDataSourceBoss)
        // Bottom-sheet index 0 navigates to the seeker's details, and any other index asks to
        // unblock that row.
        adapterBoss.setOnContentClickListener { position ->
            BottomItemsDialog(this)
                .setItems(mutableListOf("查看详情", "解除屏蔽"))
                .setItemClickedAutoDismiss(true)
                .setOnBottomItemClickListener { index, item ->
                    if (index == 0) {
                        naviToDetail(position)
                    } else {
                        delShieldRecord(mDataSourceBoss[position].shieldId)
                    }
                }
                .show()
        }
        return adapterBoss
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
                // A successful removal reloads page 1 so the removed seeker disappears from the
                // list.
                onRefreshRequested()
            } else {
                showToast(rsp.errToastMsg)
            }
        }

        // mCurrentPageIndex is read at response time; after one load-more it is 2, so the response
        // is handled as page 2.
        mViewModel.rspGetShieldSekListLD.observe(this) { rsp ->
            quickSetNewData(mCurrentPageIndex, rsp.getPagingList(), mDataSourceBoss)
        }
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    override fun onRefreshRequested() {
        // Page 1 is set before the request so its response is taken as a fresh list.
        mCurrentPageIndex = 1
        mLoadMoreJob?.cancel()
        mViewModel.reqGetShieldSekList(mCurrentPageIndex)
    }

    override fun onLoadMoreRequested() {
        // Pre-increment means the page after the last loaded one is requested, for example 1
        // becomes 2.
        ++mCurrentPageIndex
        // The Job is kept so onRefreshRequested can cancel it.
        mLoadMoreJob = mViewModel.reqGetShieldSekList(mCurrentPageIndex)
    }

    private fun naviToDetail(position: Int) {
        val intent = Intent(this, SeekerDetailActivity::class.java)
        // Passes the seeker and intention ids from the tapped row, an empty positionsId and a
        // read-mode flag.
        intent.putExtra("positionsId", "")
        intent.putExtra("seekersId", mDataSourceBoss[position].seekersId)
        intent.putExtra("intentionsId", mDataSourceBoss[position].intentionsId)
        intent.putExtra("isReadMode", true)
        startActivity(intent)
    }

    private fun delShieldRecord(shieldId: String?) {
        // A shieldId that fails isNotEmptyy shows no dialog, and nothing is sent.
        if (shieldId.isNotEmptyy()) {
            AlertDialog.Builder(this)
                .setMessage("确定解除屏蔽吗？")
                .setPositiveButton("确定") { dialog, which ->
                    dialog.cancel()
                    // The non-null assertion depends on the isNotEmptyy check; the outcome arrives
                    // via rspDelShieldLD.
                    mViewModel.reqDelShield(shieldId!!)
                }
                .setNegativeButton("取消") { dialog, which ->
                    dialog.cancel()
                }
                .show()
        }
    }
}
