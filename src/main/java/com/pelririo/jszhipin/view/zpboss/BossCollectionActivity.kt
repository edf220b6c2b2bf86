/*
 * Shows a paged list of collected seekers. Refresh and load-more send a page number to
 * BossCollectionVM. Its loadingLD drives the refresh indicator, and its rspCollectSeekersLD result
 * is merged into mDataSource by quickSetNewData. The adapter shares mDataSource, so a tap reads
 * that row's ids to open SeekerDetailActivity, and an OK result from there reloads page 1.
 * mCurrentPageIndex comes from the base class: refresh sets it to 1 and load-more increments it
 * before each request.
 */
package com.pelririo.jszhipin.view.zpboss

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.SimpleTitleView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.util.isResultOK
import com.pelririo.jszhipin.view.zp.SeekerDetailActivity
import com.pelririo.jszhipin.viewadapter.zp.HomePageBossAdapter
import com.pelririo.jszhipin.viewmodel.zpboss.BossCollectionVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
class BossCollectionActivity : Hilt_BossCollectionActivity() {

    /**
     * Backing list handed to the adapter; click handlers index into it by adapter position, so it
     * must match what the adapter shows.
     */
    private val mDataSource = mutableListOf<SeekersEntity>()

    private val mViewModel: BossCollectionVM by lazy {
        ViewModelProvider(this)[BossCollectionVM::class.java]
    }

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts; an OK result reloads from page 1.
     */
    private val mLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult { result ->
            if (result.isResultOK()) {
                onRefreshRequested()
            }
        }

    /**
     * @param  savedInstanceState  if the activity is being re-initialized after
     * previously being shut down then this Bundle contains the data it most
     * recently supplied in [.onSaveInstanceState].<br></br><b>Note: Otherwise it is null.</b>
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads page 1 as soon as the activity is created.
        onRefreshRequested()
    }

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("收藏")
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        return HomePageBossAdapter(R.layout.item_zp_home_boss, mDataSource).apply {
            setOnContentClickListener { position ->
                mLauncher.launch(
                    Intent(this@BossCollectionActivity, SeekerDetailActivity::class.java)
                        .putExtra("positionsId", mDataSource[position].positionsId)
                        .putExtra("seekersId", mDataSource[position].seekersId)
                        .putExtra("intentionsId", mDataSource[position].intentionsId)
                )
            }
        }
    }

    override fun initObserve() {
        super.initObserve()
        mViewModel.loadingLD.observe(this) {
            setRefreshing(it)
        }

        // Uses mCurrentPageIndex as it stands when the response arrives, not a value carried with
        // the request.
        mViewModel.rspCollectSeekersLD.observe(this) {
            quickSetNewData(
                mCurrentPageIndex,
                it.getPagingList(),
                mDataSource
            )
        }
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    override fun onRefreshRequested() {
        mCurrentPageIndex = 1
        mLoadMoreJob?.cancel()
        mViewModel.reqGetCollectSeekers(mCurrentPageIndex)
    }

    override fun onLoadMoreRequested() {
        // Pre-increment: from page 1 this asks for page 2, and the index already reads 2 when that
        // page arrives. The returned Job is kept so a refresh can cancel it.
        mLoadMoreJob = mViewModel.reqGetCollectSeekers(++mCurrentPageIndex)
    }

}
