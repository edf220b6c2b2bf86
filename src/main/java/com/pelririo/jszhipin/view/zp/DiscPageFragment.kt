/*
 * Shows a seeker list with pull-to-refresh and load-more in a lazily loaded fragment. The first
 * lazy load and every swipe reset the page counter to 1, while the adapter's load-more callback
 * increments it, and both paths end in getNewData. That method waits one second, builds twenty
 * blank entries and passes them, with the page number captured at request time, to quickSetNewData
 * together with mDataSourceBoss, the list the adapter also holds.
 */
package com.pelririo.jszhipin.view.zp

import androidx.recyclerview.widget.LinearLayoutManager

import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.view.BaseLazyBindingFragment
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.FragmentZpDiscBinding
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.viewadapter.zp.HomePageBossAdapter

class DiscPageFragment : BaseLazyBindingFragment<FragmentZpDiscBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Backing list shared by reference with mHomePageBossAdapter, so what quickSetNewData does to
     * it is what the adapter shows.
     */
    private val mDataSourceBoss: MutableList<SeekersEntity> = mutableListOf()
    private lateinit var mHomePageBossAdapter: HomePageBossAdapter
    /**
     * Page 1 is the refresh case, the only one that turns the swipe spinner on and off in
     * getNewData.
     */
    private var mCurrentPageNum = 1

    override fun initView() {
        mHomePageBossAdapter = HomePageBossAdapter(R.layout.item_zp_home_boss, mDataSourceBoss).apply {
            setOnLoadMoreListener(this@DiscPageFragment, mBinding.rvContent)
            disableLoadMoreIfNotFullPage()
            setOnContentClickListener {
            }
        }
        mBinding.run {
            vStatusBar.resetStatusBarHeight()
            srlRefresh.setOnRefreshListener {
                onRefreshRequested()
            }
            rvContent.run {
                layoutManager = LinearLayoutManager(this@DiscPageFragment.context)
                adapter = mHomePageBossAdapter
            }
        }
    }

    override fun lazyLoadData() {
        onRefreshRequested()
    }


    private fun onRefreshRequested() {
        mCurrentPageNum = 1
        getNewData()
    }

    override fun onLoadMoreRequested() {
        // Incremented before the request, so the first load-more after a refresh asks for page 2.
        mCurrentPageNum++
        getNewData()
    }

    // Fills the list with a delayed page of placeholder entries
    private fun getNewData() {
        val pageNum = mCurrentPageNum
        if (pageNum == 1) mBinding.srlRefresh.isRefreshing = true
        mBinding.rvContent.postDelayed({
            // The page number is taken when the request is made, so a change made in between
            // does not decide which page this becomes.
            if (pageNum == 1) mBinding.srlRefresh.isRefreshing = false
            val data: MutableList<SeekersEntity> = mutableListOf()
            for (i in 0 until 20) data.add(SeekersEntity())
            quickSetNewData(pageNum, 20, data, mDataSourceBoss, mHomePageBossAdapter)
            // Checked after the merge, so the empty view appears only when the shared list ends up
            // with no entries.
            mBinding.emptyView.setVisible(mDataSourceBoss.isEmpty())
        }, 1000)
    }
}
