/*
 * List activity built on one shared layout. initBinding wires the title, an optional bottom
 * button, the list and pull-to-refresh, and registers the activity for load more when the adapter
 * is a BaseQuickAdapter. Subclasses fetch data in onRefreshRequested and onLoadMoreRequested, pass
 * results to quickSetNewData, and stop the spinner with setRefreshing.
 */
package com.android.basecore.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.android.basecore.widget.SimpleTitleView
import com.pelririo.jszhipin.databinding.ActivityListWithBottomActionBinding

/**
 * 可下拉刷新、上拉加载的列表页：标题、列表、空页面、底部操作按钮
 */
abstract class RefreshableRecyclerViewActivity :
    BaseBindingActivity<ActivityListWithBottomActionBinding>(), BaseQuickAdapter.RequestLoadMoreListener {

    /** 当前页码 */
    var mCurrentPageIndex = 1

    private lateinit var mAdapter: RecyclerView.Adapter<out RecyclerView.ViewHolder>

    override fun initBinding() {
        super.initBinding()
        setupSimpleTitleView(mBinding.stvTitle)
        setupTitle(mBinding.stvTitle)

        // Made visible first. The default setupBottomAction hides it again, so an override that
        // skips super keeps the bar visible.
        mBinding.llAction.visibility = View.VISIBLE
        setupBottomAction(mBinding.tvAction)

        mAdapter = loadAdapter()
        // The layout manager is set before the adapter, so BaseQuickAdapter sees a
        // GridLayoutManager when it is attached.
        mBinding.rvContent.layoutManager = loadLayoutManager()
        mBinding.rvContent.adapter = mAdapter
        (mAdapter as? BaseQuickAdapter<*, *>)?.setOnLoadMoreListener(this, mBinding.rvContent)

        mBinding.srlRefresh.setOnRefreshListener { onRefreshRequested() }
        updateEmptyVisible(false)
    }

    /** 设置标题 */
    abstract fun setupTitle(titleView: SimpleTitleView)

    /** 列表适配器 */
    abstract fun loadAdapter(): RecyclerView.Adapter<out RecyclerView.ViewHolder>

    /** 列表布局，默认纵向线性 */
    open fun loadLayoutManager(): RecyclerView.LayoutManager = LinearLayoutManager(this)

    /** 底部操作按钮，默认不显示 */
    open fun setupBottomAction(tvAction: TextView) {
        mBinding.llAction.visibility = View.GONE
    }

    /** 下拉刷新：回到第 1 页 */
    open fun onRefreshRequested() {
        // Only this method writes the page index here; advancing it is left to subclasses.
        mCurrentPageIndex = 1
    }

    /** 上拉加载下一页 */
    override fun onLoadMoreRequested() {}

    fun setRefreshing(refreshing: Boolean) {
        mBinding.srlRefresh.isRefreshing = refreshing
    }

    fun updateEmptyVisible(visible: Boolean) {
        mBinding.emptyView.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged()
    }

    /** 分页数据：第 1 页替换，后续页追加，并更新空页面 */
    fun <T> quickSetNewData(pageIndex: Int, newList: List<T>, dataSource: MutableList<T>) {
        applyListPage(pageIndex, newList, dataSource, mAdapter)
        // The empty view follows the list after each page; for example, a first page with no rows
        // shows it.
        updateEmptyVisible(dataSource.isEmpty())
    }
}
