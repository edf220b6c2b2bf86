package com.android.basecore.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.basecore.R

/**
 * 底部确认弹窗：标题、确定、取消
 */
class SimpleBottomDialog(context: Context?) {

    private val mContext: Context = context!!
    private val mView = LayoutInflater.from(mContext).inflate(R.layout.basecore_dialog_simple_bottom, null)
    private val mDialog = createBottomDialog(mContext, mView)
    private val mTvTitle = mView.findViewById<TextView>(R.id.sbd_tv_title)
    private val mTvPositive = mView.findViewById<TextView>(R.id.sbd_tv_positive)
    private val mTvNegative = mView.findViewById<TextView>(R.id.sbd_tv_negative)

    private var mPositiveAutoDismiss = false

    /** 确定按钮的点击处理 */
    @set:JvmName("assignOnPositiveClickListener")
    var onPositiveClickListener: (() -> Unit)? = null

    init {
        mTvPositive.setOnClickListener {
            if (mPositiveAutoDismiss) mDialog.cancel()
            onPositiveClickListener?.invoke()
        }
        mTvNegative.setOnClickListener { mDialog.cancel() }
    }

    fun setTitle(title: String): SimpleBottomDialog {
        mTvTitle.text = title
        mTvTitle.visibility = if (title.isEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setPositiveText(text: String): SimpleBottomDialog {
        mTvPositive.text = text
        return this
    }

    fun setNegativeText(text: String): SimpleBottomDialog {
        mTvNegative.text = text
        mTvNegative.visibility = if (text.isEmpty()) View.GONE else View.VISIBLE
        return this
    }

    fun setPositiveClickedAutoDismiss(autoDismiss: Boolean): SimpleBottomDialog {
        mPositiveAutoDismiss = autoDismiss
        return this
    }

    fun setOnPositiveClickListener(l: () -> Unit): SimpleBottomDialog {
        onPositiveClickListener = l
        return this
    }

    fun show() {
        mDialog.show()
    }

    fun cancel() {
        mDialog.cancel()
    }
}
