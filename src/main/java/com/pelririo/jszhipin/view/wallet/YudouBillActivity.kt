/*
 * Shows a paged record list that can be filtered by tabs. Each tab carries a query-type key.
 * Picking a tab, pulling to refresh, or opening the screen restarts at page 1 with the current
 * key. The adapter's load-more callback asks for the next page with the same key. Each response
 * from rspGetYudouRecordLD goes to quickSetNewData with page number, page size 20, mDataSource and
 * mAdapter, and then the empty view is toggled. loadingLD drives the swipe-refresh indicator.
 */
package com.pelririo.jszhipin.view.wallet

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.ActivityZpSelectionListBinding
import com.pelririo.jszhipin.entity.YudouRecordEntity
import com.pelririo.jszhipin.util.getPagingList
import com.pelririo.jszhipin.viewadapter.wallet.YudouBillAdapter
import com.pelririo.jszhipin.viewmodel.wallet.YudouRecordVM
import com.pelririo.jszhipin.widget.type.TabEntity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

/**
 * @ClassName: YudouBillActivity
 * @Description: 娱豆明细界面。
 */
@AndroidEntryPoint
class YudouBillActivity : Hilt_YudouBillActivity<ActivityZpSelectionListBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding.stvTitle.setTitleText("娱豆明细")
        setupSimpleTitleView(mBinding.stvTitle)
        // The first request uses mCurrentQueryType "", the key of the initially selected tab.
        onRefreshRequested()
    }

    private val mViewModel by lazy { ViewModelProvider(this).get(YudouRecordVM::class.java) }

    override fun initObserve() {
        super.initObserve()
        mViewModel.run {
            loadingLD.observe(this@YudouBillActivity) {
                mBinding.srlRefresh.isRefreshing = it
            }

            rspGetYudouRecordLD.observe(this@YudouBillActivity) {
                // The page size is 20, and mCurrentPageNum is read when the result arrives, so a
                // late result is paired with the page number current at that moment.
                quickSetNewData(mCurrentPageNum, 20, it.getPagingList(), mDataSource, mAdapter)
                // The empty view shows only when the list is still empty after the page is
                // applied.
                mBinding.evEmpty.setVisible(mDataSource.isEmpty())
            }
        }
    }

    override fun initBinding() {
        super.initBinding()
        val data: MutableList<TabEntity> = mutableListOf<TabEntity>().apply {
            // The empty key of the initially selected first tab matches the starting
            // mCurrentQueryType, so the first load and this tab ask for the same records.
            add(TabEntity("", "全部", true))
            add(TabEntity("1,5", "提现", false))
            add(TabEntity("4", "奖励", false))
            add(TabEntity("2", "消费", false))
        }
        mBinding.tlTab.setTabs(data)
        mBinding.tlTab.setOnTabSelectListener {
            // Takes the key of the first selected tab. An empty selection falls back to "", the
            // same as the first tab, and any change restarts from page 1.
            mCurrentQueryType = if (it.isNotEmpty()) it[0].key else ""
            onRefreshRequested()
        }

        mBinding.srlRefresh.setOnRefreshListener {
            onRefreshRequested()
        }

        mAdapter = YudouBillAdapter(R.layout.item_zp_yudou_bill_list, mDataSource).apply {
            setOnLoadMoreListener(this@YudouBillActivity, mBinding.rvContent)
            // Turns off load-more when the first page does not fill the RecyclerView, so a short
            // list does not trigger extra page requests.
            disableLoadMoreIfNotFullPage()
        }
        mBinding.rvContent.run {
            layoutManager = LinearLayoutManager(this@YudouBillActivity)
            adapter = mAdapter
        }
    }

    /**
     * Stays 0 until the first refresh sets it to 1.
     */
    private var mCurrentPageNum = 0

    /** The load-more request in flight; a refresh cancels it, so its late page is not taken as page 1. */
    private var mLoadMoreJob: Job? = null

    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        mLoadMoreJob?.cancel()
        mViewModel.reqGetYudouRecord(mCurrentQueryType, mCurrentPageNum)
    }

    override fun onLoadMoreRequested() {
        // Raised before the request, so the first load-more after a refresh asks for page 2 with
        // the same type key.
        mCurrentPageNum ++
        mLoadMoreJob = mViewModel.reqGetYudouRecord(mCurrentQueryType, mCurrentPageNum)
    }

    /**
     * The active filter key. Load-more reuses it, so later pages keep the filter of page 1.
     */
    private var mCurrentQueryType: String = ""

    /**
     * 当前界面的数据源。
     */
    private val mDataSource: MutableList<YudouRecordEntity> = mutableListOf()
    /**
     * Assigned in initBinding and passed to quickSetNewData on every response.
     */
    private lateinit var mAdapter: YudouBillAdapter
}
