/*
 * Shows a paged, pull-to-refresh list of JobPositionEntity rows with the tab strip hidden. Data
 * comes from JobSeekerRecordVM, which is shared at activity scope, through two LiveData observers:
 * one drives the refresh spinner, and the other applies each returned page to mDataSource, the
 * same list the adapter renders. Refresh and load-more both call httpGetConnectList with
 * mCurrentPageNum. That number is set to 1 or incremented before the call, so the observer reads
 * the page the response was requested for.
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
 * 找工作-列表页-联系工作页签列表
 */
class JsrConnectFragment : BaseLazyBindingFragment<FragmentZpListTabBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * activityViewModels gives this fragment the hosting activity's JobSeekerRecordVM instance,
     * not one of its own.
     */
    private val mViewModel: JobSeekerRecordVM by activityViewModels()

    private lateinit var mAdapter: JobSeekerRecordAdapter
    /**
     * Page number of the request most recently sent; 1 means the list is being rebuilt from the
     * start.
     */
    private var mCurrentPageNum = 1
    /**
     * This same list instance is handed to the adapter, so adapter positions index straight into
     * it.
     */
    private val mDataSource = mutableListOf<JobPositionEntity>()

    override fun initView() {
        mBinding.tlTab.visibility = View.GONE
        mBinding.srlRefresh.setOnRefreshListener { onRefreshRequested() }
        mAdapter = JobSeekerRecordAdapter(
            R.layout.item_zp_home_user,
            mDataSource,
            false
        ).apply {
            setOnLoadMoreListener(this@JsrConnectFragment, mBinding.rvContent)
            disableLoadMoreIfNotFullPage()
            setOnContentClickListener { position ->
                val intent = Intent(this@JsrConnectFragment.context, JobDetailInfoActivity::class.java).apply {
                    // The tapped position indexes mDataSource, and both ids are passed to the
                    // detail screen under these keys.
                    putExtra("positionsId", mDataSource[position].positionsId)
                    putExtra("intentionsId", mDataSource[position].intentionsId)
                }
                startActivity(intent)
            }
        }
        mBinding.rvContent.layoutManager = LinearLayoutManager(mBinding.rvContent.context)
        mBinding.rvContent.adapter = mAdapter
    }

    override fun lazyLoadData() {
        mViewModel.rspGetConnectLoadingLD.observe(this) { loading -> mBinding.srlRefresh.isRefreshing = loading }
        // mCurrentPageNum is read when the response arrives, so a refresh response is applied as
        // page 1 and a later load-more response as the incremented page.
        mViewModel.rspGetConnectListLD.observe(this) { response ->
            quickSetNewData(
                mCurrentPageNum,
                20,
                response.getPagingList(),
                mDataSource,
                mAdapter
            )

            // Checked after the page is applied, so the empty view shows only when the updated
            // list has no rows.
            mBinding.evEmpty.setVisible(mDataSource.isEmpty())
        }
        onRefreshRequested()
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        mLoadMoreJob?.cancel()
        // The refresh request is not stored in mLoadMoreJob, so only load-more requests can be
        // cancelled here.
        mViewModel.httpGetConnectList(mCurrentPageNum)

    }

    override fun onLoadMoreRequested() {
        // Incremented before the call so the request and the observer use the same page, e.g. 1
        // becomes 2 after the first page.
        mCurrentPageNum++
        mLoadMoreJob = mViewModel.httpGetConnectList(mCurrentPageNum)
    }
}
