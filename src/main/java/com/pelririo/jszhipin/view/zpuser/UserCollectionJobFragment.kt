/*
 * Shows the current user's collected job positions as a paged list whose rows come from
 * mDataSource, the same list the adapter holds. Requests go through the activity-scoped
 * UserCollectionVM. Its loading LiveData drives the refresh indicator, and its response LiveData
 * merges each page into mDataSource. When the detail screen returns an OK result, the list reloads
 * from page 1.
 */
package com.pelririo.jszhipin.view.zpuser

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.view.common.CommonListFragment
import com.pelririo.jszhipin.view.zp.JobDetailInfoActivity
import com.pelririo.jszhipin.viewadapter.zp.HomePageUserAdapter
import com.pelririo.jszhipin.viewmodel.zpuser.UserCollectionVM
import kotlinx.coroutines.Job

/**
 * 用户收藏的职位列表
 */
class UserCollectionJobFragment : CommonListFragment() {

    /**
     * Scoped to the host activity, so the request state and LiveData live as long as the activity,
     * not this fragment.
     */
    val mViewModel: UserCollectionVM by activityViewModels()

    private val mDataSource: MutableList<JobPositionEntity> = mutableListOf()

    /**
     * An OK result from the detail screen restarts paging at page 1, so changes made there show in
     * the list.
     */
    private val mLauncher: ActivityResultLauncher<Intent> = registerForActivityResult {
        if (it.isResultOK()) {
            onRefreshRequested()
        }
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return HomePageUserAdapter(R.layout.item_zp_home_user, mDataSource).apply {
            setOnContentClickListener {
                mLauncher.launch(Intent(context, JobDetailInfoActivity::class.java).apply {
                    // it is the clicked row position, used to index mDataSource for both ids
                    // passed to the detail screen.
                    putExtra("positionsId", mDataSource[it].positionsId)
                    putExtra("intentionsId", mDataSource[it].intentionsId)
                })
            }
        }
    }

    override fun lazyLoadData() {
        onRefreshRequested()
        mViewModel.loadingLD.observe(this) {
            setRefreshing(it)
        }

        mViewModel.rspCollectJobsLD.observe(this) {
            // Passes the page number last requested with the response's paging list, so the base
            // class can place this page in mDataSource.
            quickSetNewData(mCurrentPageIndex, it.getPagingList(), mDataSource)
        }
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    override fun onRefreshRequested() {
        // Reset before the request because the response observer reads this index when merging.
        mCurrentPageIndex = 1
        mLoadMoreJob?.cancel()
        mViewModel.reqGetCollectJobs(mCurrentPageIndex)
    }

    override fun onLoadMoreRequested() {
        // Incremented before requesting, so the observer sees the page being fetched; after page
        // 1, a load-more asks for page 2.
        mCurrentPageIndex++
        mLoadMoreJob = mViewModel.reqGetCollectJobs(mCurrentPageIndex)
    }
}
