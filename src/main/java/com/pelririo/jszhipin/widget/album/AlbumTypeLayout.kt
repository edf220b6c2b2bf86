/*
 * Shows a horizontal strip of album tabs, backed by an AlbumTypeAdapter over mTypeTabList. setTabs
 * replaces the tab contents. A tap first makes the tapped tab the only selected one through
 * setCurrentTab, then reports its index to the select listener.
 */
package com.pelririo.jszhipin.widget.album

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.entity.CmpAlbumEntity

class AlbumTypeLayout : LinearLayout {

    private val mTypeTabList: MutableList<CmpAlbumEntity> = ArrayList()
    private lateinit var mAdapter: AlbumTypeAdapter
    /**
     * Lazy, so the lookup runs after the constructor has inflated the layout that contains
     * rv_type.
     */
    private val mRvType: RecyclerView by lazy { findViewById(R.id.rv_type) }

    private var mOnTabSelectListener: ((Int) -> Unit)? = null

    constructor(context: Context) : super(context) {
        LayoutInflater.from(context).inflate(R.layout.layout_album_type_tab, this)
        mAdapter = AlbumTypeAdapter(context, R.layout.item_album_type_tab, mTypeTabList)
        mAdapter.setOnTypeClickListener {
            setCurrentTab(it)
            mOnTabSelectListener?.invoke(it)
        }
        mRvType.layoutManager = LinearLayoutManager(mRvType.context, RecyclerView.HORIZONTAL, false)
        mRvType.adapter = mAdapter
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        LayoutInflater.from(context).inflate(R.layout.layout_album_type_tab, this)
        mAdapter = AlbumTypeAdapter(context, R.layout.item_album_type_tab, mTypeTabList)
        mAdapter.setOnTypeClickListener {
            setCurrentTab(it)
            mOnTabSelectListener?.invoke(it)
        }
        mRvType.layoutManager = LinearLayoutManager(mRvType.context, RecyclerView.HORIZONTAL, false)
        mRvType.adapter = mAdapter
    }

    fun setTabs(tabs: List<CmpAlbumEntity>) {
        mTypeTabList.clear()
        mTypeTabList.addAll(tabs)
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Sets isSelect on one entry, clears it on the others, then redraws every tab. For example,
     * with 4 tabs and position 2, entry 2 becomes true and entries 0, 1 and 3 become false. An
     * index equal to or greater than the list size is ignored and leaves the selection unchanged.
     */
    fun setCurrentTab(position: Int) {
        if (mTypeTabList.size > position) {
            for (index in 0 until mTypeTabList.size) {
                mTypeTabList[index].isSelect = index == position
            }
            mAdapter.notifyDataSetChanged()
        }
    }

    fun setOnTabSelectListener(l: (Int) -> Unit) {
        mOnTabSelectListener = l
    }


}
