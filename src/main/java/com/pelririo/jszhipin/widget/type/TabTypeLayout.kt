/*
 * Shows a horizontal row of tabs and changes their selection on tap according to a mode. A tap
 * goes from TabAdapter's callback to onTabClick, which rewrites isSelect on the shared entities,
 * rebinds the whole list and sends the selected entities to the listener. setTabs must be called
 * before any tabs appear.
 */
package com.pelririo.jszhipin.widget.type

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelririo.jszhipin.R

/**
 * 选型布局
 */
class TabTypeLayout : LinearLayout {

    companion object {

        /**
         * 单选模式，必须有选中
         */
        const val TAB_MODE_SINGLE = 0

        /**
         * 单选模式，可以没有选中
         */
        const val TAB_MODE_SINGLE_NOT_REQUIRED = 1

        /**
         * 多选模式
         */
        const val TAB_MODE_MULTIPLE = 2
    }

    /**
     * The adapter is given this same list instance, and setTabs refills it in place.
     */
    private val mTypeTabList: MutableList<TabEntity> = ArrayList()
    private lateinit var mAdapter: TabAdapter
    private val rvType by lazy { findViewById<RecyclerView>(R.id.rv_type) }
    private var mCurrentTabMode = TAB_MODE_SINGLE
    private var mOnTabSelectListener: ((List<TabEntity>) -> Unit)? = null

    constructor(context: Context?) : super(context) {
        initView(null)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    /**
     * Inflation must come before rvType is first read, or findViewById would not find the
     * RecyclerView.
     */
    private fun initView(attr: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_type_tab, this)
        mAdapter = TabAdapter(context, R.layout.item_type_tab, mTypeTabList)
        mAdapter.setOnTypeClickListener {
            // Skips positions that no longer exist in the list.
            if (mTypeTabList.size > it) {
                onTabClick(it)
            }
        }
        rvType.layoutManager = LinearLayoutManager(
                rvType.context,
                HORIZONTAL,
                false
        )
        rvType.adapter = mAdapter
        attr?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.TabTypeLayout)
            // Index 0 is the first attribute of the TabTypeLayout styleable. When that attribute
            // is absent, the mode stays TAB_MODE_SINGLE.
            mCurrentTabMode = array.getInt(0, TAB_MODE_SINGLE)
            array.recycle()
        }
    }

    /**
     * Changing the mode leaves selections that were already made unchanged.
     */
    fun setTabMode(tabMode: Int) {
        mCurrentTabMode = tabMode
    }

    fun setTabs(tabs: List<TabEntity>) {
        mTypeTabList.clear()
        mTypeTabList.addAll(tabs)
        mAdapter.notifyDataSetChanged()
    }

    private fun onTabClick(position: Int) {
        when (mCurrentTabMode) {
            TAB_MODE_SINGLE -> {
                for (i in mTypeTabList.indices) {
                    mTypeTabList[i].isSelect = i == position
                }
            }
            TAB_MODE_SINGLE_NOT_REQUIRED -> {
                for (i in mTypeTabList.indices) {
                    // Tapping the selected tab clears it. With tab 0 selected, clicking 0 leaves
                    // none selected, and the listener gets an empty list.
                    if (i == position) {
                        mTypeTabList[i].isSelect = !mTypeTabList[i].isSelect
                    } else {
                        mTypeTabList[i].isSelect = false
                    }
                }
            }
            TAB_MODE_MULTIPLE -> {
                mTypeTabList[position].isSelect = !mTypeTabList[position].isSelect
            }
        }
        // Any other mode value changes nothing, but the list is still rebound and the current
        // selection is still reported.
        mAdapter.notifyDataSetChanged()
        mOnTabSelectListener?.invoke(mTypeTabList.filter { it.isSelect })
    }

    fun setOnTabSelectListener(l: (List<TabEntity>) -> Unit) {
        mOnTabSelectListener = l
    }
}
