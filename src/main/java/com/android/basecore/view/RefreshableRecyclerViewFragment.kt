/*
 * Fragment form of the refreshable list. initView hides the title, spacer, bottom bar and empty
 * view of the shared layout, then wires the list, refresh and load more as the activity version
 * does; data comes in through quickSetNewData.
 */
package com.android.basecore.view

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.pelririo.jszhipin.databinding.ActivityListWithBottomActionBinding

/**
 * 可下拉刷新、上拉加载的列表 Fragment（没有标题栏和底部按钮）
 */
abstract class RefreshableRecyclerViewFragment :
    BaseLazyBindingFragment<ActivityListWithBottomActionBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    /** 当前页码 */
    var mCurrentPageIndex = 1

    private lateinit var mAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>

    override fun initView() {
        mBinding.stvTitle.visibility = View.GONE
        mBinding.vHeight.visibility = View.GONE
        mBinding.llAction.visibility = View.GONE

        mAdapter = loadAdapter()
        // Set before the adapter, so BaseQuickAdapter can adjust grid span sizes when it is
        // attached.
        mBinding.rvContent.layoutManager = loadLayoutManager()
        mBinding.rvContent.adapter = mAdapter
        (mAdapter as? BaseQuickAdapter<*, *>)?.setOnLoadMoreListener(this, mBinding.rvContent)

        mBinding.srlRefresh.setOnRefreshListener { onRefreshRequested() }
        mBinding.emptyView.visibility = View.GONE
    }

    /** 列表适配器 */
    abstract fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>

    /** 列表布局，默认纵向线性 */
    open fun loadLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(requireContext())

    /** 下拉刷新：回到第 1 页 */
    open fun onRefreshRequested() {
        mCurrentPageIndex = 1
    }

    /** 上拉加载下一页 */
    override fun onLoadMoreRequested() {}

    fun setRefreshing(refreshing: Boolean) {
        mBinding.srlRefresh.isRefreshing = refreshing
    }

    /** 分页数据：第 1 页替换，后续页追加，并更新空页面 */
    fun <T> quickSetNewData(pageIndex: Int, newList: List<T>, dataSource: MutableList<T>) {
        applyListPage(pageIndex, newList, dataSource, mAdapter)
        // Shows the empty view whenever the list is empty after this page, and hides it otherwise.
        mBinding.emptyView.visibility = if (dataSource.isEmpty()) View.VISIBLE else View.GONE
    }
}
