/*
 * Lists the boss's interviews, split across four status tabs, with paging, swipe refresh and a
 * detail screen launched for a result. Tab changes, swipe refresh and an OK result from the detail
 * screen all call onRefreshRequested, which restarts at page 1 and cancels a pending load-more;
 * the adapter's load-more callback moves to the next page. Responses come through the
 * activity-scoped RecruitmentRecordVM and are merged into mDataSource using mCurrentPageNum, so
 * that counter changes before each request.
 */
package com.pelririo.jszhipin.view.zpboss

import android.content.Intent
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.view.BaseLazyBindingFragment
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.FragmentZpListTabBinding
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.view.interview.InterviewDetailActivity
import com.pelririo.jszhipin.viewadapter.zpboss.RrInterviewAdapter
import com.pelririo.jszhipin.viewmodel.zpboss.RecruitmentRecordVM
import com.pelririo.jszhipin.widget.type.TabEntity
import kotlinx.coroutines.Job

class RrInterviewFragment : BaseLazyBindingFragment<FragmentZpListTabBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    val mViewModel: RecruitmentRecordVM by activityViewModels()
    private lateinit var mAdapter: RrInterviewAdapter
    /**
     * Status key of the selected tab, one of "0" to "3"; it is empty before any selection.
     */
    private var mCurrentViewStatus = ""
    private var mCurrentPageNum = 1
    private val mDataSource = mutableListOf<InterviewEntity>()

    override fun initView() {
        mBinding.tlTab.setTabs(
            mutableListOf<TabEntity>().apply {
                add(TabEntity("0", "待接受", false))
                add(TabEntity("1", "待面试", false))
                add(TabEntity("2", "已完成", false))
                add(TabEntity("3", "已取消", false))
            }
        )
        mBinding.tlTab.setOnTabSelectListener {
            // With several selected tabs only the first key is used, and with none the filter
            // becomes empty.
            mCurrentViewStatus = if (it.isEmpty()) ""
            else it[0].key
            onRefreshRequested()
        }
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
        mAdapter = RrInterviewAdapter(
            R.layout.item_zp_rr_interview_boss,
            mDataSource
        ).also {
            it.setOnLoadMoreListener(this, mBinding.rvContent)
            it.disableLoadMoreIfNotFullPage()
            // The detail screen is launched for a result so that changes made there can reload
            // this list.
            it.setOnContentClickListener {
                mLauncher.launch(Intent(context, InterviewDetailActivity::class.java).apply {
                    putExtra("interviewId", mDataSource[it].interviewId)
                })
            }
        }
        mBinding.rvContent.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    /**
     * Declared as a property so the launcher is registered when the fragment is constructed, ahead
     * of any click; an OK result reloads page 1 of the current tab, and any other result leaves
     * the list unchanged.
     */
    private val mLauncher = registerForActivityResult {
        if (it.isResultOK()) onRefreshRequested()
    }

    override fun lazyLoadData() {
        // The loading flag drives the swipe-refresh spinner for refreshes and load-more alike.
        mViewModel.rspGetIntvListLoadingLD.observe(this,{
            mBinding.srlRefresh.isRefreshing = it
        })
        mViewModel.rspGetIntvListLD.observe(this, {
            // Page size 20 with the page number of the request; a response for page 3 is merged
            // while mCurrentPageNum is 3.
            quickSetNewData(mCurrentPageNum, 20, it.getPagingList(), mDataSource, mAdapter)
            mBinding.evEmpty.setVisible(mDataSource.isEmpty())
        })
        // The first load is deferred to this lazy hook instead of initView.
        onRefreshRequested()
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        mLoadMoreJob?.cancel()
        mViewModel.httpGetIntvListBoss(mCurrentViewStatus, mCurrentPageNum)
    }

    override fun onLoadMoreRequested() {
        // Advances before the request so the response is merged as the requested page.
        mCurrentPageNum++
        mLoadMoreJob = mViewModel.httpGetIntvListBoss(mCurrentViewStatus, mCurrentPageNum)
    }
}
