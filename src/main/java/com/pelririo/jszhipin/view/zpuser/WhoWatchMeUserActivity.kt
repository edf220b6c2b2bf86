/*
 * Lists job positions from the who-looked-at-me request, with a three-tab status filter,
 * swipe-to-refresh, load-more paging and an empty view. The tab listener and the swipe listener
 * both call onRefreshRequested. The adapter's load-more callback calls onLoadMoreRequested. Each
 * of these sets mCurrentPageNum and calls JobSeekerRecordVM with the current status filter. The
 * view model's LiveData then toggles the refresh spinner and merges each page into mDataSource,
 * which the adapter displays.
 */
package com.pelririo.jszhipin.view.zpuser

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.flyco.tablayout.listener.OnTabSelectListener
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityZpWhoWatchMeBinding
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.view.zp.JobDetailInfoActivity
import com.pelririo.jszhipin.viewadapter.zpuser.JobSeekerRecordAdapter
import com.pelririo.jszhipin.viewmodel.zpuser.JobSeekerRecordVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class WhoWatchMeUserActivity : Hilt_WhoWatchMeUserActivity<ActivityZpWhoWatchMeBinding>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var mAdapter: JobSeekerRecordAdapter

    /**
     * Created lazily on first access and scoped to this activity through ViewModelProvider(this).
     */
    private val mViewModel: JobSeekerRecordVM by lazy {
        ViewModelProvider(this).get(JobSeekerRecordVM::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        onRefreshRequested()
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.loadingLD.observe(this) {
            mBinding.srlRefresh.isRefreshing = it
        }

        mViewModel.rspWhoLookMeListLD.observe(this) {
            // Hands the page number last requested and the response's paging list to the helper,
            // which updates mDataSource and mAdapter.
            quickSetNewData(mCurrentPageNum, 20, it.getPagingList(), mDataSource, mAdapter)
            // Evaluated after the merge, so the empty view follows the list the adapter now shows.
            mBinding.evEmpty.setVisible(mDataSource.isEmpty())
        }
    }

    private var mCurrentPageNum = 1
    private val mDataSource: MutableList<JobPositionEntity> = mutableListOf() // 请求的数据源
    /**
     * Status filter sent with every request; the tab listener sets it, and it starts as the tab-0
     * value.
     */
    private var mCurrentViewStatus: String = ""
    override fun initBinding() {
        super.initBinding()

        mBinding.tlType.apply {
            setTabs(mutableListOf("全部", "未查看", "已查看"))
            setOnTabSelectListener(object : OnTabSelectListener {
                override fun onTabSelect(position: Int) {
                    // Maps the tab index to a status string; any index other than 0 or 1 takes the
                    // else branch, so index 2 sends "1".
                    mCurrentViewStatus = when (position) {
                        0 -> "" // 全部
                        1 -> "0" // 未查看
                        else -> "1" // 已查看
                    }
                    // Changing the filter restarts paging at page 1, so pages fetched under
                    // different filters are not mixed.
                    onRefreshRequested()
                }

                override fun onTabReselect(position: Int) {}
            })
        }

        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        mAdapter = JobSeekerRecordAdapter(R.layout.item_zp_home_user, mDataSource).apply {
            // Connects load-more on rvContent to this activity, whose onLoadMoreRequested fetches
            // the next page.
            setOnLoadMoreListener(this@WhoWatchMeUserActivity, mBinding.rvContent)
            disableLoadMoreIfNotFullPage()

            setOnContentClickListener {
                // 打开职位详情
                startActivity(Intent(this@WhoWatchMeUserActivity, JobDetailInfoActivity::class.java).apply {
                    putExtra("positionsId", mDataSource[it].positionsId)
                    putExtra("intentionsId", mDataSource[it].intentionsId)
                    // Unlike the collection list, this screen passes an extra source value and
                    // starts the detail screen without waiting for a result.
                    putExtra("source", "7")
                })
            }
        }

        mBinding.rvContent.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }

        onRefreshRequested()
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    /**
     * Keeps the current status filter and only resets the page, so a pull-to-refresh reloads the
     * selected tab.
     */
    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        mLoadMoreJob?.cancel()
        mViewModel.httpGetWhoLookMeUser(mCurrentViewStatus, mCurrentPageNum)
    }

    override fun onLoadMoreRequested() {
        // Increments before requesting, with the same filter; on the 已查看 tab after page 2, this
        // asks for page 3 with status "1".
        mCurrentPageNum++
        mLoadMoreJob = mViewModel.httpGetWhoLookMeUser(mCurrentViewStatus, mCurrentPageNum)
    }
}
