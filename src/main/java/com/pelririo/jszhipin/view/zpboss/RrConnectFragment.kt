/*
 * Shows the paged list of job seekers the boss has communicated with, filtered by communication
 * type. Tab selection, swipe-to-refresh and the first lazy load all go through onRefreshRequested,
 * which resets to page 1. Scrolling to the end calls onLoadMoreRequested for the next page. Both
 * kinds of request go to the shared RecruitmentRecordVM, and this fragment observes that
 * ViewModel's loading and list LiveData. Each result is merged into mDataSource, the same list the
 * adapter renders and the click handler indexes into.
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

/**
 * 招聘记录
 * 沟通过 页面
 */
class RrConnectFragment : BaseLazyBindingFragment<FragmentZpListTabBinding>(), BaseQuickAdapter.RequestLoadMoreListener{

    /**
     * Shared with the host activity and its sibling fragments, so the connect-record LiveData
     * belongs to the activity's ViewModel.
     */
    val mViewModel: RecruitmentRecordVM by activityViewModels()

    // 当前 tab
    private var mCurrentSource = "8,9"
    // 当前页
    private var mCurrentPageNum = 1
    // 数据源
    private val mDataSource: java.util.ArrayList<SeekersEntity> = ArrayList()
    // 适配器
    private lateinit var mAdapter: RecruitmentRecordAdapter

    override fun initView() {

        // 沟通方式 tab，未选中时查询全部
        val tabList = ArrayList<TabEntity>()
        tabList.add(TabEntity("9", "电话沟通", false))
        tabList.add(TabEntity("8", "在线沟通", false))

        mBinding.tlTab.apply {
            setTabs(tabList)
            setOnTabSelectListener {
                // Only the first selected tab is used, so "9" queries phone contacts, "8" online
                // ones, and an empty selection falls back to both.
                mCurrentSource = if (it.isNotEmpty()) it[0].key else "8,9"
                onRefreshRequested()
            }
        }

        // SwipeRefreshLayout 刷新
        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        // ---------------------------------- 主要列表 ----------------------------------
        mAdapter = RecruitmentRecordAdapter(R.layout.item_zp_home_boss, mDataSource, false).apply {
            setOnLoadMoreListener(
                this@RrConnectFragment,
                this@RrConnectFragment.mBinding.rvContent
            )
            // 当首页数据不足一页时触发无数次loadMore的解决方法
            disableLoadMoreIfNotFullPage()
            // 点击事件
            setOnContentClickListener {
                startActivity(Intent(this@RrConnectFragment.context,
                    SeekerDetailActivity::class.java).apply {
                    putExtra("source", "1")
                    // it is the clicked row's position in mDataSource, which is the list the
                    // adapter shows, so the ids belong to that row.
                    putExtra("positionsId", mDataSource[it].positionsId)
                    putExtra("seekersId", mDataSource[it].seekersId)
                    putExtra("intentionsId", mDataSource[it].intentionsId)
                })
            }
        }
        mBinding.rvContent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    override fun lazyLoadData() {

        // Drives the swipe spinner from the ViewModel's loading flag, so it also shows for
        // load-more and tab-triggered requests.
        mViewModel.rspConnectRecordLoadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }

        // 监听 沟通列表 数据
        mViewModel.rspConnectRecordLD.observe(this) {
            // Passes the page number the response was requested for, with a page size of 20, so
            // the helper can treat page 1 differently from later pages when it updates mDataSource
            // and the adapter.
            quickSetNewData(mCurrentPageNum, 20, getPagingList(it), mDataSource, mAdapter)
            // Checked after the merge, so a page 1 with no rows shows the empty view.
            mBinding.evEmpty.setVisible(mDataSource.isEmpty())
        }

        // 初始化网络请求
        onRefreshRequested()
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    /** 刷新操作 */
    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        // Without the cancel, a late page-2 response could arrive after the counter was reset to 1
        // and be merged as if it were page 1.
        mLoadMoreJob?.cancel()
        mViewModel.httpConnectRecordBoss(mCurrentSource, mCurrentPageNum)
    }

    /** 加载更多 */
    override fun onLoadMoreRequested() {
        // The counter moves before the request, for example from 1 to 2, so the observer later
        // sees the page that was actually asked for.
        mCurrentPageNum += 1
        mLoadMoreJob = mViewModel.httpConnectRecordBoss(mCurrentSource, mCurrentPageNum)
    }
}
