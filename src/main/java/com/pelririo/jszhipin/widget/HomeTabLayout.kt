/*
 * Shows a horizontally scrolling row of tabs through a RecyclerView whose inner adapter reads the
 * same mutable tab list. setTabs fills that list and flags duplicate names. currentTab and tab
 * clicks rewrite every entry's isSelect and redraw. A click also scrolls the row and reports the
 * index to the listener from setOnTabSelectListener.
 */
package com.pelririo.jszhipin.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.basecore.adapter.CommonAdapter
import com.android.basecore.adapter.base.ViewHolder
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.util.isNotEmptyy

class HomeTabLayout : LinearLayout {

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    /**
     * Shared with the adapter by reference, so edits appear after notifyDataSetChanged; it holds
     * the caller's entity objects, whose flags are changed in place.
     */
    private val mTabList = mutableListOf<HomeTabEntity>()
    private lateinit var mRvContent: RecyclerView
    private lateinit var mTabAdapter: HomeTabAdapter

    private fun initView(attr: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_home_tab, this)
        mRvContent = findViewById(R.id.htl_rv_content)
        mTabAdapter = HomeTabAdapter(context, R.layout.item_home_tab, mTabList)
        mTabAdapter.setOnContentClickListener {
            for (i in 0 until mTabList.size) {
                mTabList[i].isSelect = i == it
            }
            currentTab = it
            mTabAdapter.notifyDataSetChanged()
            // Tabs 0 and 1 scroll to the start; otherwise the row scrolls one past the clicked
            // tab, e.g. tab 3 of 6 scrolls to 4, while the last tab (5 of 6) scrolls to itself.
            if (it < 2) {
                mRvContent.smoothScrollToPosition(0)
            } else {
                if (it + 1 < mTabList.size) {
                    mRvContent.smoothScrollToPosition(it + 1)
                } else {
                    mRvContent.smoothScrollToPosition(it)
                }
            }
            mOnTabSelectListener?.invoke(it)
        }
        mRvContent.adapter = mTabAdapter
        mRvContent.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }


    /**
     * Out-of-range values fall back to 0, e.g. 7 with 5 tabs selects tab 0; setting it does not
     * call the select listener.
     */
    var currentTab = 0
        set(value) {
            field = if (value < mTabList.size) value else 0
            for (i in 0 until mTabList.size) {
                mTabList[i].isSelect = i == field
            }
            mTabAdapter.notifyDataSetChanged()
        }

    fun setTabs(tabs: List<HomeTabEntity>?) {
        // Null or empty input is ignored and the previous tabs stay.
        if (tabs.isNullOrEmpty()) {
            return
        }
        mTabList.clear()
        mTabList.addAll(tabs)
        // Tabs sharing a name get isShowTabInfo true, e.g. two tabs named A both do, while a
        // unique name gets false.
        val nameCountMap = mTabList.groupingBy { it.tabName }.eachCount()
        mTabList.forEach {
            it.isShowTabInfo = (nameCountMap[it.tabName] ?: 0) > 1
        }
        val select = mTabList.firstOrNull { it.isSelect }
        // If no incoming tab is selected, the current currentTab index is reused when still in
        // range; otherwise no tab is selected.
        if (select == null) {
            if (currentTab < mTabList.size) {
                mTabList[currentTab].isSelect = true
            }
        }
        mTabAdapter.notifyDataSetChanged()
    }

    private var mOnTabSelectListener: ((Int) -> Unit)? = null
    fun setOnTabSelectListener(l: (position: Int) -> Unit) {
        mOnTabSelectListener = l
    }

    inner class HomeTabAdapter(context: Context?, layoutId: Int, list: List<HomeTabEntity>) :
        CommonAdapter<HomeTabEntity>(context, layoutId, list) {
        private var mOnContentClickListener: ((position: Int) -> Unit)? = null
        fun setOnContentClickListener(l: (position: Int) -> Unit) {
            mOnContentClickListener = l
        }
        override fun convert(holder: ViewHolder, item: HomeTabEntity, position: Int) {
            val tvTab = holder.getView<TextView>(R.id.htl_tv_tab)
            val tvInfo = holder.getView<TextView>(R.id.htl_tv_info)
            val openSuggest = BasicDataProxy.isOpenSuggest()
            tvTab.text = if (!openSuggest && item.tabName.contains("推荐")) "首页" else item.tabName
            // Drops the last character of the original info, e.g. abc becomes ab; null stays null.
            tvInfo.text = item.tabInfoOriginal?.dropLast(1)
            if (item.isSelect) {
                tvTab.setTextColor(Color.BLACK)
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                tvTab.typeface = Typeface.DEFAULT_BOLD
            } else {
                tvTab.setTextColor(0xff555555.toInt())
                tvTab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                tvTab.typeface = Typeface.DEFAULT
            }
            val showInfo = item.tabInfoOriginal.isNotEmptyy() && item.isShowTabInfo
            holder.setGone(R.id.htl_tv_info,showInfo )
            holder.setOnClickListener(R.id.htl_cl_content) {
                // Reports the position captured when this row was bound.
                mOnContentClickListener?.invoke(position)
            }
        }
    }

}
