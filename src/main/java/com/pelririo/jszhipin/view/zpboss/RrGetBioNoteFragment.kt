/*
 * Shows a paged list of seekers for the boss role, filtered by a two-tab viewed or unviewed
 * status, and opens a seeker's detail screen on tap. The tab listener and swipe refresh both go
 * through onRefreshRequested, which restarts at page 1, while the adapter's load-more callback
 * advances the page; both ask the activity-scoped RecruitmentRecordVM, whose LiveData is observed
 * in lazyLoadData. mCurrentPageNum is shared between requests and the response handler, so it must
 * be set before each request is made.
 */
package com.pelririo.jszhipin.view.zpboss

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.view.BaseLazyBindingFragment
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.FragmentZpListTabBinding
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.view.zp.SeekerDetailActivity
import com.pelririo.jszhipin.viewadapter.zpboss.RecruitmentRecordAdapter
import com.pelririo.jszhipin.viewmodel.zpboss.RecruitmentRecordVM
import com.pelririo.jszhipin.widget.type.TabEntity
import kotlinx.coroutines.Job

class RrGetBioNoteFragment : BaseLazyBindingFragment<FragmentZpListTabBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    val mViewModel: RecruitmentRecordVM by activityViewModels()
    private lateinit var mAdapter: RecruitmentRecordAdapter
    /**
     * Tab key sent as the view-status filter; it stays empty until a tab is chosen, and an empty
     * selection sets it back to empty.
     */
    private var mCurrentViewStatus = ""
    private var mCurrentPageNum = 1
    private val mDataSource = mutableListOf<SeekersEntity>()

    override fun initView() {
        mBinding.tlTab.setTabs(
            mutableListOf<TabEntity>().apply {
                add(TabEntity("1", "已查看", false))
                add(TabEntity("0", "未查看", false))
            }
        )
        mBinding.tlTab.setOnTabSelectListener {
            // Only the first selected tab counts, so choosing "未查看" sends the key "0".
            mCurrentViewStatus = if (it.isEmpty()) ""
            else it[0].key
            onRefreshRequested()
        }
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
        mAdapter = RecruitmentRecordAdapter(
            R.layout.item_zp_home_boss,
            mDataSource,
            false
        ).also {
            it.setOnLoadMoreListener(this, mBinding.rvContent)
            it.disableLoadMoreIfNotFullPage()
            // The callback receives the row position, which indexes mDataSource, the same list the
            // adapter displays.
            it.setOnContentClickListener {
                val intent = Intent(context, SeekerDetailActivity::class.java)
                intent.putExtra("source","11")
                intent.putExtra("positionsId", mDataSource[it].positionsId)
                intent.putExtra("seekersId",mDataSource[it].seekersId)
                intent.putExtra("intentionsId",mDataSource[it].intentionsId)
                startActivity(intent)
            }
        }
        mBinding.rvContent.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun lazyLoadData() {
        // The loading flag drives the swipe-refresh spinner for both refreshes and load-more
        // pages.
        mViewModel.rspGetBioNoteLoadingLD.observe(this,{
            mBinding.srlRefresh.isRefreshing = it
        })
        mViewModel.rspGetBioNoteLD.observe(this, {
            // The page number passed here is the one the request was made for, with a page size of
            // 20; for example, a load-more after page 1 has already set it to 2 before the
            // response arrives.
            quickSetNewData(mCurrentPageNum, 20, it.getPagingList(), mDataSource, mAdapter)
            mBinding.evEmpty.setVisible(mDataSource.isEmpty())
        })
        // The first request is made here, after the observers exist, so its response is handled.
        onRefreshRequested()
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        mLoadMoreJob?.cancel()
        mViewModel.httpGetBioNoteBoss(mCurrentViewStatus, mCurrentPageNum)
    }

    override fun onLoadMoreRequested() {
        // Incremented before the request so the response handler sees the page that was asked for.
        mCurrentPageNum++
        mLoadMoreJob = mViewModel.httpGetBioNoteBoss(mCurrentViewStatus, mCurrentPageNum)
    }
}
