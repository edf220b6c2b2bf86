/*
 * Builds a non-cancelable two-button alert; each button dismisses it first and then passes its
 * answer to the listener: true for the positive button, false for the negative one.
 */
package com.pelririo.jszhipin.widget

import android.app.AlertDialog
import android.content.Context

/**
 * 申请悬浮窗权限的提示框：“去开启”回调 onRequestSysAlertClickListener(true)，“取消”回调 false，回调前先关闭提示框。
 */
class RequestSysAlertDialog(context: Context) {

    /** 发起申请的场景（设置页传 1） */
    var onRequestMode: Int = 0

    /** 用户的选择：true = 去开启，false = 取消 */
    var onRequestSysAlertClickListener: ((confirm: Boolean) -> Unit)? = null

    /**
     * Not cancelable, so back presses and outside touches leave it open and only the two buttons
     * close it.
     */
    private val mAlertDialog: AlertDialog = AlertDialog.Builder(context)
        .setTitle("开启悬浮窗权限")
        .setMessage("开启悬浮窗权限后，休娱直聘可以在其他应用上方为您显示消息提醒。")
        .setCancelable(false)
        .setPositiveButton("去开启") { dialog, _ ->
            dialog.dismiss()
            // The listener is read at click time, so it can be assigned after construction; if it
            // is null the click only dismisses.
            onRequestSysAlertClickListener?.invoke(true)
        }
        .setNegativeButton("取消") { dialog, _ ->
            dialog.dismiss()
            onRequestSysAlertClickListener?.invoke(false)
        }
        .create()
}
