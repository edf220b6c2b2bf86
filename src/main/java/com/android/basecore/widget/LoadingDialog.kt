/*
 * Loading dialog that neither the back button nor an outside tap can close, so dismiss must be
 * called. show updates the message even when the dialog is already showing, and hides the text
 * when the message is null or empty.
 */
package com.android.basecore.widget

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.android.basecore.R

/**
 * 加载中弹窗
 */
class LoadingDialog(context: Context) {

    private val mView = LayoutInflater.from(context).inflate(R.layout.basecore_dialog_loading, null)
    private val mTvMsg = mView.findViewById<TextView>(R.id.ld_tv_msg)
    private val mDialog = Dialog(context, R.style.BaseCoreLoadingDialog).apply {
        setContentView(mView)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    val isShowing: Boolean
        get() = mDialog.isShowing

    fun show(msg: String?) {
        mTvMsg.text = msg ?: ""
        mTvMsg.visibility = if (msg.isNullOrEmpty()) View.GONE else View.VISIBLE
        // These guards make repeated show or dismiss calls harmless.
        if (!mDialog.isShowing) mDialog.show()
    }

    fun dismiss() {
        if (mDialog.isShowing) mDialog.dismiss()
    }
}
