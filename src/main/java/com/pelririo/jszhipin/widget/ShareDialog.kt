/*
 * Shows an inflated share panel pinned to the bottom of the screen at full width. The two share
 * rows dismiss the panel and then run their callback, while the cancel view only dismisses. The
 * setters return the dialog, so calls can chain into show().
 */
package com.pelririo.jszhipin.widget

import android.app.AlertDialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelririo.jszhipin.R

/**
 * 底部的分享面板（dialog_share）：“微信好友”“朋友圈”“取消”。点击分享项时先关闭面板再回调。
 */
class ShareDialog(context: Context) {

    private val mAlertDialog: AlertDialog
    private var mOnShareSessionClick: (() -> Unit)? = null
    private var mOnShareTimeLineClick: (() -> Unit)? = null

    init {
        // Inflated without a parent, so the layout root's own layout params are dropped; show()
        // sets the width through the window instead.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_share, null)
        mAlertDialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(true)
            .create()
        view.findViewById<View>(R.id.ll_share_session).setOnClickListener {
            mAlertDialog.dismiss()
            mOnShareSessionClick?.invoke()
        }
        view.findViewById<View>(R.id.ll_share_time_line).setOnClickListener {
            mAlertDialog.dismiss()
            mOnShareTimeLineClick?.invoke()
        }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener {
            mAlertDialog.dismiss()
        }
    }

    fun setOnShareSessionClickListener(l: () -> Unit): ShareDialog {
        mOnShareSessionClick = l
        return this
    }

    fun setOnShareTimeLineClickListener(l: () -> Unit): ShareDialog {
        mOnShareTimeLineClick = l
        return this
    }

    fun show() {
        mAlertDialog.show()
        mAlertDialog.window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }
}
