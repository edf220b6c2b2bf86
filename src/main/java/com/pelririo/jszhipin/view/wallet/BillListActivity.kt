/*
 * Shows a paged list of bill records from BillListVM and opens BillDetailActivity with the tapped
 * record's recordId. A refresh resets the page to 1 and cancels any pending load-more job, while
 * load-more advances the page. The billListLD observer then replaces or appends rows, using a page
 * size of 20 to decide whether more pages exist. It also recomputes which rows start a new month
 * group. mAdapter is lateinit, so loadAdapter must run before the observer first fires.
 */
package com.pelririo.jszhipin.view.wallet

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.widget.SimpleTitleView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.BillEntity
import com.pelririo.jszhipin.util.getListData
import com.pelririo.jszhipin.viewadapter.wallet.BillListAdapter
import com.pelririo.jszhipin.viewmodel.wallet.BillListVM
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@AndroidEntryPoint
@Deprecated(message = "过期", replaceWith = ReplaceWith(""), level = DeprecationLevel.WARNING)
class BillListActivity : Hilt_BillListActivity() {

    private val mViewModel by lazy { ViewModelProvider(this).get(BillListVM::class.java) }

    private lateinit var mAdapter: BillListAdapter

    /**
     * Backing list shared with the adapter; the click handler indexes into it, so its positions
     * must match the adapter's.
     */
    private val mDataSource = mutableListOf<BillEntity>()

    override fun setupTitle(titleView: SimpleTitleView) {
        titleView.setTitleText("账单")
    }

    override fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder> {
        val adapter = BillListAdapter(R.layout.item_bill_list, mDataSource)
        adapter.setOnContentClickListener {
            val intent = Intent(this, BillDetailActivity::class.java)
            // `it` is the clicked position, used directly as an index into mDataSource.
            intent.putExtra("recordId", mDataSource[it].recordId)
            startActivity(intent)
        }
        mAdapter = adapter
        return adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first load reuses the refresh path, so the page index starts at 1.
        onRefreshRequested()
    }

    override fun initObserve() {
        super.initObserve()

        mViewModel.loadingLD.observe(this) {
            setRefreshing(it)
        }
        mViewModel.billListLD.observe(this) {
            val list = getListData(it)

            // Page 1 clears old rows and enables load-more only for a full page: 20 items enables
            // it, 7 disables it.
            if (mCurrentPageIndex == 1) {
                mDataSource.clear()
                mAdapter.setNewData(mDataSource)
                mAdapter.setEnableLoadMore(list.size >= 20)
            } else {
                // A later page with fewer than 20 items marks the end of the list.
                if (list.size < 20) {
                    mAdapter.loadMoreEnd()
                } else {
                    mAdapter.loadMoreComplete()
                }
            }
            // Rows are appended before headers are recomputed, so the header pass sees the whole
            // merged list.
            mDataSource.addAll(list)
            resetMonthExpendHeader()
            mAdapter.notifyDataSetChanged()
            updateEmptyVisible(mDataSource.isEmpty())
        }
    }

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    override fun onRefreshRequested() {
        super.onRefreshRequested()

        mCurrentPageIndex = 1
        mLoadMoreJob?.cancel()
        mViewModel.getBillList(mCurrentPageIndex)
    }

    override fun onLoadMoreRequested() {
        super.onLoadMoreRequested()

        // The index is raised before the request, so when the response arrives the observer's
        // check against 1 reflects the page that was asked for.
        mCurrentPageIndex++
        mLoadMoreJob = mViewModel.getBillList(mCurrentPageIndex)
    }

    /**
     * A row shows a header when its timeStr differs from the previous row's; for example, A, A, B
     * gives true, false, true.
     */
    private fun resetMonthExpendHeader() {
        if (mDataSource.isEmpty()) return
        for (i in mDataSource.indices) {
            if (i == 0) {
                mDataSource[0].showHeader = true
            } else {
                mDataSource[i].showHeader = mDataSource[i].timeStr != mDataSource[i - 1].timeStr
            }
        }
    }

}
