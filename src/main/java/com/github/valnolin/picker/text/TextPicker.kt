/*
 * Bottom picker dialog that shows one scrolling column of strings and reports the chosen index.
 * initView finds the wheel and title views and styles the wheel, and it must run before setTitle
 * or setDataSource, because both use the lateinit fields. Pressing done always hides the dialog.
 * It then passes the wheel's current index to the listener only if a non-empty list has been set.
 */
package com.github.valnolin.picker.text

import android.content.Context
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import com.github.valnolin.picker.R
import com.github.valnolin.picker.base.BasePicker

/**
 * 单列文字选择器
 */
class TextPicker(context: Context) : BasePicker(context) {
    private lateinit var mWheelView: WheelView
    private lateinit var mTitleText: TextView
    private var mDataSource: List<String> = emptyList()
    private var mOnItemPickedListener: ((position: Int) -> Unit)? = null

    override val pickerLayoutResId: Int
        get() = R.layout.dialog_text_picker_new

    override fun initView(view: View) {
        mWheelView = view.findViewById(R.id.tpd_wv_content)
        mTitleText = view.findViewById(R.id.tpd_tv_title)
        view.findViewById<View>(R.id.tpd_tv_cancel).setOnClickListener { hide() }
        view.findViewById<View>(R.id.tpd_tv_done).setOnClickListener {
            hide()
            // With an empty list the wheel index points at no entry, so the callback is skipped.
            if (mDataSource.isNotEmpty()) {
                mOnItemPickedListener?.invoke(mWheelView.currentItem)
            }
        }
        mWheelView.setCyclic(false)
        mWheelView.setItemsVisibleCount(5)
        mWheelView.setDividerColor(0xffeeeeee.toInt())
        mWheelView.setTextColorOut(0xffa6a8ab.toInt())
        mWheelView.setTextColorCenter(0xff000000.toInt())
        mWheelView.setLineSpacingMultiplier(3.0f)
        mWheelView.setTextSize(16f)
    }

    override fun setTitle(title: String) {
        mTitleText.text = title
    }

    fun setDataSource(list: List<String>) {
        mDataSource = list
        mWheelView.setAdapter(ArrayWheelAdapter(list))
        // Each new list moves the selection back to the first entry, so the index from an earlier,
        // longer list does not carry over.
        mWheelView.setCurrentItem(0)
    }

    /** 选择完成后回调所选下标 */
    fun setOnItemPickedListener(l: (position: Int) -> Unit) {
        mOnItemPickedListener = l
    }
}
