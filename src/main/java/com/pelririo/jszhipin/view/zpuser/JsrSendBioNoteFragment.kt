/*
 * Shows the job seeker's list of sent résumés as a paged list, and opens the job detail screen
 * when a row is tapped. A refresh resets the page number to 1 and a load-more raises it, and both
 * ask the activity-scoped view model for that page. The answer comes back through LiveData
 * observers that are attached only in lazyLoadData. Each page is merged into mDataSource, which is
 * the same list the adapter shows and that click positions index into. The observers must be
 * attached before the first refresh is triggered.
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
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.view.zp.JobDetailInfoActivity
import com.pelririo.jszhipin.viewadapter.zpuser.JobSeekerRecordAdapter
import com.pelririo.jszhipin.viewmodel.zpuser.JobSeekerRecordVM
import kotlinx.coroutines.Job

/**
  Description: 求职者投简历记录
 */
class JsrSendBioNoteFragment : BaseLazyBindingFragment<FragmentZpListTabBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Comes from activityViewModels, so every fragment of the host activity that asks for
     * JobSeekerRecordVM gets this same instance and its LiveData.
     */
    private val mViewModel by activityViewModels<JobSeekerRecordVM>()

    private lateinit var mAdapter:JobSeekerRecordAdapter
    /**
     * Read when a response arrives rather than when it was requested, so it has to still match the
     * page that was fetched.
     */
    private var mCurrentPageNum = 1
    private val mDataSource = mutableListOf<JobPositionEntity>()

    override fun initView() {
        mBinding.tlTab.visibility = View.GONE
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        mAdapter = JobSeekerRecordAdapter(R.layout.item_zp_home_user, mDataSource, false)
        mAdapter.setOnLoadMoreListener(this, mBinding.rvContent)
        mAdapter.disableLoadMoreIfNotFullPage()
        mAdapter.setOnContentClickListener {
            startActivity(Intent(context, JobDetailInfoActivity::class.java).apply {
                // The click index points into mDataSource, so this list must stay the one the
                // adapter renders; otherwise the wrong ids would be sent.
                putExtra("positionsId", mDataSource[it].positionsId)
                putExtra("intentionsId", mDataSource[it].intentionsId)
            })
        }

        mBinding.rvContent.run {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun lazyLoadData() {
        // Observers are tied to the fragment lifecycle and are registered once, on the first lazy
        // load, before the first request is made.
        mViewModel.rspGetSendBioLoadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }
        mViewModel.rspGetSendBioLD.observe(this) {
            // Passes the current page number and a page size of 20, together with the shared list
            // and the adapter, so page 1 and later pages can be handled differently.
            quickSetNewData(mCurrentPageNum, 20, getPagingList(it),mDataSource, mAdapter)
            mBinding.evEmpty.setVisible(mDataSource.isEmpty())
        }

        onRefreshRequested()
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    private fun onRefreshRequested(){
        mCurrentPageNum = 1
        mLoadMoreJob?.cancel()
        mViewModel.httpGetSendBioList(mCurrentPageNum)
    }

    override fun onLoadMoreRequested() {
        // Raised before the request is made, so page 2 is asked for after page 1; the returned job
        // is kept so that a refresh can cancel it.
        mCurrentPageNum++
        mLoadMoreJob = mViewModel.httpGetSendBioList(mCurrentPageNum)
    }
}
