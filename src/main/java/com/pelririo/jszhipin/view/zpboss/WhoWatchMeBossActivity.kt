/*
 * Shows job seekers who viewed the boss's postings, filtered by a view-status tab and loaded page
 * by page from WhoWatchMeBossVM. mCurrentViewStatus and mCurrentPageNum hold the query state: a
 * refresh (on create, on restart, on swipe or on tab change) resets the page to 1, while load-more
 * advances it. Every response, first page or later, passes through one observer, which merges it
 * into mDataSource using the page number in effect when it arrives. Tapping a row opens
 * SeekerDetailActivity for that seeker.
 */
package com.pelririo.jszhipin.view.zpboss

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityZpWhoWatchMeBinding
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.view.zp.SeekerDetailActivity
import com.pelririo.jszhipin.viewadapter.zpboss.RecruitmentRecordAdapter
import com.pelririo.jszhipin.viewmodel.zpboss.WhoWatchMeBossVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class WhoWatchMeBossActivity:
    Hilt_WhoWatchMeBossActivity<ActivityZpWhoWatchMeBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener
{
    private val mViewModel by lazy { ViewModelProvider(this).get(WhoWatchMeBossVM::class.java) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.stvTitle.setupSimpleTitleView()
        // 默认加载数据
        onRefreshRequested()
    }

    override fun onRestart() {
        super.onRestart()

        // Reloads on every return to this activity, for example after coming back from the detail
        // screen, so the list restarts at page 1.
        onRefreshRequested()
    }

    // The empty string means no filter; "0" and "1" are set by the second and third tabs.
    private var mCurrentViewStatus : String = ""
    private var mCurrentPageNum: Int = 1
    private val mDataSource = mutableListOf<SeekersEntity>()
    override fun initObserve() {
        super.initObserve()

        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.setRefreshing(it)
        }
        mViewModel.rspWhoLookMeListLD.observe(this) {
            // The page counter is read when the response arrives, not when it was requested, which
            // is why a refresh cancels any pending load-more job; 20 is passed as the page size.
            quickSetNewData(
                mCurrentPageNum,
                20,
                it.getPagingList(),
                mDataSource,
                mAdapter
            )

            mBinding.evEmpty.setVisible(mDataSource.isEmpty())
        }
    }

    private lateinit var mAdapter: RecruitmentRecordAdapter
    override fun initBinding() {
        super.initBinding()

        mBinding.tlType.setTabs(
            mutableListOf(
                "全部",
                "未查看",
                "已查看",
            )
        )
        mBinding.tlType.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                // Position 0 maps to "", 1 to "0" and 2 to "1"; changing tabs restarts at page 1
                // with the new filter.
                mCurrentViewStatus = if (position == 0) {
                    ""
                } else if (position == 1) {
                    "0"
                } else {
                    "1"
                }
                onRefreshRequested()
            }

            // Left empty, so tapping the already selected tab does not reload.
            override fun onTabReselect(position: Int) {
            }
        })

        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }
        mAdapter = RecruitmentRecordAdapter(R.layout.item_zp_home_boss, mDataSource).apply {
            setOnLoadMoreListener(this@WhoWatchMeBossActivity, mBinding.rvContent)
            disableLoadMoreIfNotFullPage()
            setOnContentClickListener {
                startActivity(
                    Intent(
                        this@WhoWatchMeBossActivity,
                        SeekerDetailActivity::class.java
                    ).apply {
                        // 来源
                        putExtra("source", "1")
                        // it is the tapped row's index into mDataSource, the list the adapter
                        // displays.
                        putExtra("positionsId", mDataSource[it].positionsId)
                        putExtra("seekersId", mDataSource[it].seekersId)
                        putExtra("intentionsId", mDataSource[it].intentionsId)
                    }
                )
            }
        }
        mBinding.rvContent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
    }

    // region 数据调度
    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    /**
     * [SwipeRefreshLayout.OnRefreshListener]
     */
    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        // The refresh request's own job is not stored, so only load-more requests can be cancelled
        // here.
        mLoadMoreJob?.cancel()
        mViewModel.httpGetWhoLookMeBoss(
            mCurrentViewStatus,
            mCurrentPageNum
        )
    }

    /**
     * [BaseQuickAdapter.RequestLoadMoreListener]
     */
    override fun onLoadMoreRequested() {
        // Incremented before the request so the observer sees the matching page number; after page
        // 1, for example, the next call fetches page 2.
        mCurrentPageNum += 1
        mLoadMoreJob = mViewModel.httpGetWhoLookMeBoss(
            mCurrentViewStatus,
            mCurrentPageNum
        )
    }
    // endregion
}
