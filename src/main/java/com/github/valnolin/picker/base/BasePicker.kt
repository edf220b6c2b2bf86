package com.github.valnolin.picker.base

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.github.valnolin.picker.R

/**
 * 底部弹出的选择器：构造时加载 [pickerLayoutResId] 并交给 [initView]
 */
abstract class BasePicker(context: Context) {

    private val mDialog: Dialog

    /** 选择器布局 */
    abstract val pickerLayoutResId: Int

    init {
        val view = LayoutInflater.from(context).inflate(pickerLayoutResId, null)
        mDialog = Dialog(context, R.style.AppBottomSheet).apply {
            setContentView(view)
            setCanceledOnTouchOutside(true)
            window?.apply {
                setGravity(Gravity.BOTTOM)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }
        }
        @Suppress("LeakingThis")
        initView(view)
    }

    abstract fun initView(view: View)

    abstract fun setTitle(title: String)

    fun show() {
        mDialog.show()
    }

    fun hide() {
        mDialog.dismiss()
    }
}
