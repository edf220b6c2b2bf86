/*
 * Shows the user's reports as a paged list backed by mDataSource, which both the adapter and the
 * paging merge use. Refresh resets the page index to 1 and cancels a pending load-more job;
 * load-more moves to the next page. Each response is merged through quickSetNewData with the
 * current page index, the loading stream drives the refresh indicator, and tapping a row opens
 * AccusationDetailActivity for that report's id.
 */
package com.pelririo.jszhipin.view.accusation

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.SimpleTitleView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.AccusationEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.viewadapter.accusation.AccusationListAdapter
import com.pelririo.jszhipin.viewmodel.accusation.AccusationListVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

/**
 * 我的举报
 * */
@AndroidEntryPoint
class AccusationListActivity : Hilt_AccusationListActivity() {

    /**
     * This one list is handed to the adapter and to quickSetNewData, so click positions from the
     * adapter index straight into it.
     */
    private val mDataSource = mutableListOf<AccusationEntity>()
    private val mViewModel by lazy { ViewModelProvider(this)[AccusationListVM::class.java] }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.decorView.setBackgroundColor(Color.WHITE)
        // Loads page 1 on first creation.
        onRefreshRequested()
    }

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.titleText = "举报记录"
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return AccusationListAdapter(R.layout.item_zp_accusation, mDataSource).apply {
            setOnContentClickListener {
                startActivity(Intent(this@AccusationListActivity, AccusationDetailActivity::class.java).apply {
                    // it is the clicked position in mDataSource; the detail screen fetches by this
                    // reportId.
                    putExtra("reportId", mDataSource[it].reportId)
                })
            }
        }
    }

    override fun initObserve() {
        super.initObserve()

        mViewModel.loadingLD.observe(this) {
            setRefreshing(it)
        }

        mViewModel.rspGetAccusationListLD.observe(this) {
            // Uses the page index at the time the response arrives, which is the most recently
            // requested page.
            quickSetNewData(mCurrentPageIndex, it.getPagingList(), mDataSource)
        }

    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    override fun onRefreshRequested() {
        // Set to 1 before the request so the observer merges the response as the first page.
        mCurrentPageIndex = 1
        mLoadMoreJob?.cancel()
        mViewModel.reqGetAccusationList(mCurrentPageIndex)
    }

    override fun onLoadMoreRequested() {
        // Incremented before the request, so from page 2 this asks for page 3; the returned job is
        // kept so a refresh can cancel it.
        mCurrentPageIndex++
        mLoadMoreJob = mViewModel.reqGetAccusationList(mCurrentPageIndex)
    }

}
