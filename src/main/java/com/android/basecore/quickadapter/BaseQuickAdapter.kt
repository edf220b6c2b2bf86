/*
 * Shows a list with one item layout, plus an optional footer row at position data.size that drives
 * paging. The footer exists only while a load-more listener is set, loading is enabled and the
 * list is non-empty. Binding the footer while it is idle switches it to loading and posts
 * onLoadMoreRequested. The caller then reports the outcome through loadMoreComplete or
 * loadMoreEnd, or toggles the footer with setEnableLoadMore; each of these notifies the footer
 * position.
 */
package com.android.basecore.quickadapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.util.dp

/**
 * 单一布局的列表适配器，带上拉加载更多：列表末尾的加载视图一显示就请求下一页
 */
abstract class BaseQuickAdapter<T, VH : BaseViewHolder>(
    private val mLayoutResId: Int,
    data: List<T>?
) : RecyclerView.Adapter<VH>() {

    /** 加载更多的回调 */
    interface RequestLoadMoreListener {
        fun onLoadMoreRequested()
    }

    /** 调用方传入的列表本身（调用方改动后通知刷新） */
    @Suppress("UNCHECKED_CAST")
    var data: MutableList<T> = (data as? MutableList<T>) ?: data.orEmpty().toMutableList()
        private set

    /**
     * Assigned in each onCreateViewHolder call, so reading it before the first holder is created
     * throws UninitializedPropertyAccessException.
     */
    protected lateinit var mContext: Context

    private var mRequestLoadMoreListener: RequestLoadMoreListener? = null
    private var mRecyclerView: RecyclerView? = null
    private var mLoadMoreEnable = false
    /**
     * Footer state. DEFAULT means the next footer bind requests a page, LOADING waits for the
     * caller, and END shows the end text and requests nothing.
     */
    private var mLoadMoreStatus = STATUS_DEFAULT

    abstract fun convert(holder: VH, item: T, position: Int)

    /**
     * For example, 20 items with load more on give 21 rows, and row 20 is the footer.
     */
    override fun getItemCount(): Int = data.size + getLoadMoreViewCount()

    override fun getItemViewType(position: Int): Int =
        if (position >= data.size) TYPE_LOAD_MORE else TYPE_CONTENT

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        mContext = parent.context
        val view = if (viewType == TYPE_LOAD_MORE) {
            TextView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 48.dp.toInt())
                gravity = Gravity.CENTER
                textSize = 13f
                setTextColor(0xff999999.toInt())
            }
        } else {
            LayoutInflater.from(parent.context).inflate(mLayoutResId, parent, false)
        }
        return BaseViewHolder(view) as VH
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        if (holder.itemViewType == TYPE_LOAD_MORE) {
            bindLoadMoreView(holder.itemView as TextView)
        } else {
            convert(holder, data[position], position)
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val lm = recyclerView.layoutManager
        // In a grid the footer spans a whole row. Other positions keep the lookup that was set
        // before attach, so the layout manager must be set before this adapter.
        if (lm is GridLayoutManager) {
            val origin = lm.spanSizeLookup
            lm.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int =
                    if (getItemViewType(position) == TYPE_LOAD_MORE) lm.spanCount else origin.getSpanSize(position)
            }
        }
    }

    private fun bindLoadMoreView(view: TextView) {
        when (mLoadMoreStatus) {
            STATUS_END -> view.text = "没有更多了"
            STATUS_LOADING -> view.text = "正在加载..."
            else -> {
                view.text = "正在加载..."
                // Switching to LOADING before the request means that rebinding the footer, for
                // example while scrolling, does not fire a second request.
                mLoadMoreStatus = STATUS_LOADING
                val listener = mRequestLoadMoreListener
                val rv = mRecyclerView
                if (listener != null) {
                    // Posting runs the callback after the current layout pass. The listener may
                    // change the adapter, and RecyclerView throws if it is notified while
                    // computing a layout.
                    if (rv != null) rv.post { listener.onLoadMoreRequested() } else listener.onLoadMoreRequested()
                }
            }
        }
    }

    private fun getLoadMoreViewCount(): Int =
        if (mRequestLoadMoreListener != null && mLoadMoreEnable && data.isNotEmpty()) 1 else 0

    /** 设置加载更多回调并开启加载更多 */
    fun setOnLoadMoreListener(listener: RequestLoadMoreListener, recyclerView: RecyclerView) {
        mRequestLoadMoreListener = listener
        mRecyclerView = recyclerView
        mLoadMoreEnable = true
        mLoadMoreStatus = STATUS_DEFAULT
    }

    fun setEnableLoadMore(enable: Boolean) {
        val oldCount = getLoadMoreViewCount()
        mLoadMoreEnable = enable
        mLoadMoreStatus = STATUS_DEFAULT
        val newCount = getLoadMoreViewCount()
        // Notifies only when the footer actually appears or disappears, at position data.size. The
        // status is reset in either case.
        if (oldCount == 1 && newCount == 0) {
            notifyItemRemoved(data.size)
        } else if (oldCount == 0 && newCount == 1) {
            notifyItemInserted(data.size)
        }
    }

    /** 列表不满一屏时关闭加载更多 */
    fun disableLoadMoreIfNotFullPage() {
        val rv = mRecyclerView ?: return
        // Removes the footer first, then after layout restores it only if the items do not all
        // fit. For example, 5 fully visible items give first 0, last 4 and itemCount 5, so load
        // more stays off.
        setEnableLoadMore(false)
        rv.post {
            // Only LinearLayoutManager and its subclasses, such as GridLayoutManager, are checked.
            // With any other layout manager, load more stays off.
            val lm = rv.layoutManager as? LinearLayoutManager ?: return@post
            val full = lm.findLastCompletelyVisibleItemPosition() + 1 != itemCount ||
                    lm.findFirstCompletelyVisibleItemPosition() != 0
            if (full) setEnableLoadMore(true)
        }
    }

    /** 本页加载完成，可以继续加载 */
    fun loadMoreComplete() {
        if (getLoadMoreViewCount() == 0) return
        mLoadMoreStatus = STATUS_DEFAULT
        // Rebinding the footer in the DEFAULT state makes it request the next page again if it is
        // still bound.
        notifyItemChanged(data.size)
    }

    /** 没有更多数据 */
    fun loadMoreEnd() {
        if (getLoadMoreViewCount() == 0) return
        mLoadMoreStatus = STATUS_END
        notifyItemChanged(data.size)
    }

    /** 替换数据 */
    fun setNewData(newData: List<T>?) {
        data = when (newData) {
            null -> mutableListOf()
            is MutableList<T> -> newData
            else -> newData.toMutableList()
        }
        // Once a listener is set, every new data set turns loading back on.
        if (mRequestLoadMoreListener != null) {
            mLoadMoreEnable = true
            mLoadMoreStatus = STATUS_DEFAULT
        }
        notifyDataSetChanged()
    }

    private companion object {
        const val TYPE_CONTENT = 0
        const val TYPE_LOAD_MORE = 0x00000555
        const val STATUS_DEFAULT = 1
        const val STATUS_LOADING = 2
        const val STATUS_END = 4
    }
}
