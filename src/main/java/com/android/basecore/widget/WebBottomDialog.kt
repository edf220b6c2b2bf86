package com.android.basecore.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.android.basecore.R

/**
 * 网页菜单：刷新、在系统浏览器中打开
 */
class WebBottomDialog(context: Context) {

    private val mView = LayoutInflater.from(context).inflate(R.layout.basecore_dialog_web_bottom, null)
    private val mDialog = createBottomDialog(context, mView)
    private var mRefreshAction: (() -> Unit)? = null
    private var mOpenSysAction: (() -> Unit)? = null

    init {
        mView.findViewById<View>(R.id.wbd_tv_refresh).setOnClickListener {
            mDialog.cancel()
            mRefreshAction?.invoke()
        }
        mView.findViewById<View>(R.id.wbd_tv_open_sys).setOnClickListener {
            mDialog.cancel()
            mOpenSysAction?.invoke()
        }
        mView.findViewById<View>(R.id.wbd_tv_cancel).setOnClickListener { mDialog.cancel() }
    }

    fun setRefreshClickAction(action: () -> Unit): WebBottomDialog {
        mRefreshAction = action
        return this
    }

    fun setOpenSysClickAction(action: () -> Unit): WebBottomDialog {
        mOpenSysAction = action
        return this
    }

    fun show() {
        mDialog.show()
    }
}
