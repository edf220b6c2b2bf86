/*
 * Shows the current user's invitations as a paged list, filtered by one of two tab-selected query
 * types. Start-up, tab changes and swipe-to-refresh all go through onRefreshRequested, which
 * resets to page 1, while the adapter's load-more callback moves to the next page and keeps the
 * returned job. Both ask InviteListVM. Its response LiveData hands each page to quickSetNewData
 * with mDataSource and toggles the empty view, and its loading LiveData drives the refresh
 * spinner.
 */
package com.pelririo.jszhipin.view.zp

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpSelectionListBinding
import com.pelririo.jszhipin.entity.InviteEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.viewadapter.zp.InviteListAdapter
import com.pelririo.jszhipin.viewmodel.zp.InviteListVM
import com.pelririo.jszhipin.widget.type.TabEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class InviteListActivity : Hilt_InviteListActivity<ActivityZpSelectionListBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    private val mViewModel: InviteListVM by lazy { ViewModelProvider(this).get(InviteListVM::class.java) }

    /**
     * Page last requested. A refresh sets it to 1 and load-more raises it by one, and the response
     * observer passes it to quickSetNewData along with a page size of 20.
     */
    private var mCurrentPageNum = 0
    private val mDataSource: MutableList<InviteEntity> = mutableListOf()
    private lateinit var mAdapter: InviteListAdapter
    /**
     * Query type sent with every request. It comes from the selected tab's key, so 1 or 2, and
     * starts at 1 to match the tab that is selected first.
     */
    private var mCurrentQueryType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.stvTitle.setTitleText("我的邀请")
        mBinding.stvTitle.setupSimpleTitleView()
        onRefreshRequested()
    }

    override fun initObserve() {
        super.initObserve()

        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }

        mViewModel.rspGetInvitationLD.observe(this) {
            // mCurrentPageNum is read when the response arrives; a refresh cancels a load-more still
            // in flight, so a late further page is not taken as the first.
            quickSetNewData(mCurrentPageNum, 20, it.getPagingList(), mDataSource, mAdapter)
            mBinding.evEmpty.setVisible(mDataSource.isEmpty())
        }

    }

    override fun initBinding() {
        super.initBinding()
        mBinding.tlTab.setTabs(mutableListOf<TabEntity>().apply {
            add(TabEntity("1", "认证技师", true))
            add(TabEntity("2", "认证商家", false))
        })
        mBinding.tlTab.setOnTabSelectListener {
            // For example, picking the second tab gives key "2", so type 2, and the list restarts
            // from page 1 for that type. An empty selection falls back to 1.
            mCurrentQueryType = if(it.isNotEmpty()) it[0].key.toInt() else 1
            onRefreshRequested()
        }

        mBinding.srlRefresh.setOnRefreshListener { onRefreshRequested() }

        mAdapter = InviteListAdapter(R.layout.item_zp_invite_list, mDataSource).also {
            it.setOnLoadMoreListener(this, mBinding.rvContent)
            // The adapter shares mDataSource, so the observer's changes to that list are what the
            // RecyclerView shows.
            it.disableLoadMoreIfNotFullPage()
        }

        mBinding.rvContent.layoutManager = LinearLayoutManager(this)
        mBinding.rvContent.adapter = mAdapter
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        val userId = BasicDataProxy.currentUserInfo?.suggestCode ?: ""
        mLoadMoreJob?.cancel()
        mViewModel.reqGetInvitationList(mCurrentQueryType, userId, mCurrentPageNum)
    }

    override fun onLoadMoreRequested() {
        // The page is raised before the request, for example from 1 to 2 after the first page, so
        // the observer already sees the new number when that page arrives.
        mCurrentPageNum++
        val userId = BasicDataProxy.currentUserInfo?.suggestCode ?: ""
        mLoadMoreJob = mViewModel.reqGetInvitationList(mCurrentQueryType, userId, mCurrentPageNum)
    }

}
