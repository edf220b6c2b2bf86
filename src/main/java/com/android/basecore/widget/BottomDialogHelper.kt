/*
 * Builds a dialog with the bottom style that closes on outside touch, and pins its window to the
 * bottom at full width once the content is set.
 */
package com.android.basecore.widget

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import com.android.basecore.R

/**
 * 底部弹窗：宽度铺满，贴底显示
 */
internal fun createBottomDialog(context: Context, content: View): Dialog {
    val dialog = Dialog(context, R.style.BaseCoreBottomDialog)
    dialog.setContentView(content)
    dialog.setCanceledOnTouchOutside(true)
    dialog.window?.apply {
        setGravity(Gravity.BOTTOM)
        setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
    return dialog
}
