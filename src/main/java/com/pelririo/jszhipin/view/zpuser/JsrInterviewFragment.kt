/*
 * Shows a paged, pull-to-refresh list of InterviewEntity rows from the activity-scoped
 * JobSeekerRecordVM. lazyLoadData binds one observer for the spinner and one that applies each
 * page to mDataSource, which the adapter also renders, and then requests page 1. Tapping a row
 * opens InterviewDetailActivity through an activity-result launcher. When that screen returns a
 * result that isResultOK accepts, the list reloads from page 1 by the same path as
 * pull-to-refresh.
 */
package com.pelririo.jszhipin.view.zpuser

import android.content.Intent
import android.view.View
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
import com.pelririo.jszhipin.viewadapter.zpuser.JsrInterviewAdapter
import com.pelririo.jszhipin.viewmodel.zpuser.JobSeekerRecordVM
import kotlinx.coroutines.Job

/**
 * 待面试页签
 */
class JsrInterviewFragment : BaseLazyBindingFragment<FragmentZpListTabBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * activityViewModels gives this fragment the hosting activity's JobSeekerRecordVM instance.
     */
    private val mViewModel: JobSeekerRecordVM by activityViewModels()

    private lateinit var mAdapter: JsrInterviewAdapter
    /**
     * Page of the request most recently sent; onRefreshRequested resets it to 1 and
     * onLoadMoreRequested increments it.
     */
    private var mCurrentPageNum = 1
    private val mDataSource = mutableListOf<InterviewEntity>()
    /**
     * This is registered in a property initializer, during construction, because the Activity
     * Result API requires registration before the fragment reaches STARTED.
     */
    private val mLauncher =
        registerForActivityResult {
            // A result that isResultOK rejects leaves the list as it is.
            if (it.isResultOK()) onRefreshRequested()
        }

    override fun initView() {
        mBinding.tlTab.visibility = View.GONE
        mBinding.srlRefresh.setOnRefreshListener { onRefreshRequested() }
        mAdapter = JsrInterviewAdapter(
            R.layout.item_zp_jsr_interview_user,
            mDataSource
        ).apply {
            setOnLoadMoreListener(this@JsrInterviewFragment, mBinding.rvContent)
            disableLoadMoreIfNotFullPage()
            // The position indexes mDataSource, which the adapter renders, so the interviewId is
            // taken from the tapped row.
            setOnContentClickListener { position ->
                mLauncher.launch(
                    Intent(this@JsrInterviewFragment.context, InterviewDetailActivity::class.java)
                        .putExtra("interviewId", mDataSource[position].interviewId)
                )
            }
        }
        mBinding.rvContent.layoutManager = LinearLayoutManager(mBinding.rvContent.context)
        mBinding.rvContent.adapter = mAdapter
    }

    override fun lazyLoadData() {
        mViewModel.rspGetIntvListLoadingLD.observe(this) { loading ->
            mBinding.srlRefresh.isRefreshing = loading
        }
        // mCurrentPageNum is read when the response arrives, so the page is applied under the
        // number set by whichever call was made last.
        mViewModel.rspGetIntvListLD.observe(this) { response ->
            quickSetNewData(
                mCurrentPageNum,
                20,
                response.getPagingList(),
                mDataSource,
                mAdapter
            )

            // Evaluated after the page is applied, so the empty view reflects the updated list.
            mBinding.evEmpty.setVisible(mDataSource.isEmpty())
        }
        onRefreshRequested()
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        mLoadMoreJob?.cancel()
        // This request is not kept in mLoadMoreJob, so a later refresh does not cancel it.
        mViewModel.httpGetSeekerJobInterviewList(mCurrentPageNum)
    }

    override fun onLoadMoreRequested() {
        // Incremented first so the request and the observer agree on the page, e.g. 2 after the
        // first page of results.
        mCurrentPageNum++
        mLoadMoreJob = mViewModel.httpGetSeekerJobInterviewList(mCurrentPageNum)
    }
}
