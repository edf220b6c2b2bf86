/*
 * Bottom sheet of text options, configured by chained setters and then shown with show(). The
 * content view and dialog are built once per instance. show() rebuilds one row per item, and a row
 * click optionally cancels the dialog before calling the listener with that row's index and text.
 */
package com.android.basecore.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.android.basecore.R

/**
 * 底部选项弹窗
 */
class BottomItemsDialog(context: Context?) {

    /**
     * A null context throws NullPointerException here.
     */
    private val context: Context = context!!
    private val mView = LayoutInflater.from(this.context).inflate(R.layout.basecore_dialog_bottom_items, null)
    private val mDialog = createBottomDialog(this.context, mView)
    private val mTvTitle = mView.findViewById<TextView>(R.id.bid_tv_title)
    private val mLlItems = mView.findViewById<LinearLayout>(R.id.bid_ll_items)
    private val mTvCancel = mView.findViewById<TextView>(R.id.bid_tv_cancel)

    /**
     * Empty until setItems is called; showing with no items adds no option rows.
     */
    private var mItems: List<String> = emptyList()
    private var mItemAutoDismiss = false
    private var mOnBottomItemClickListener: ((index: Int, item: String) -> Unit)? = null

    init {
        // The cancel row always cancels the dialog, whatever the other settings are.
        mTvCancel.setOnClickListener { mDialog.cancel() }
    }

    fun setItems(items: List<String>): BottomItemsDialog {
        mItems = items
        return this
    }

    fun setTitle(title: String): BottomItemsDialog {
        mTvTitle.text = title
        // An empty title hides the title view.
        mTvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setCancelText(text: String): BottomItemsDialog {
        mTvCancel.text = text
        return this
    }

    fun setItemClickedAutoDismiss(autoDismiss: Boolean): BottomItemsDialog {
        mItemAutoDismiss = autoDismiss
        return this
    }

    fun setOnBottomItemClickListener(l: (index: Int, item: String) -> Unit): BottomItemsDialog {
        mOnBottomItemClickListener = l
        return this
    }

    fun show() {
        // 选项在显示时按当前列表重建，调用方可在两次显示之间修改列表
        mLlItems.removeAllViews()
        val inflater = LayoutInflater.from(context)
        mItems.forEachIndexed { index, item ->
            val tv = inflater.inflate(R.layout.basecore_item_bottom_dialog, mLlItems, false) as TextView
            tv.text = item
            tv.setOnClickListener {
                if (mItemAutoDismiss) mDialog.cancel()
                mOnBottomItemClickListener?.invoke(index, item)
            }
            mLlItems.addView(tv)
        }
        mDialog.show()
    }

    fun cancel() {
        mDialog.cancel()
    }
}
