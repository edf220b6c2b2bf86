package com.pelririo.jszhipin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.databinding.LayoutContentNullBinding

/**
 * 列表无数据时显示的空视图（layout_content_null），提示文字取自 empty_hint_text，默认“暂无数据”
 */
class EmptyView : FrameLayout {

    private lateinit var mBinding: LayoutContentNullBinding

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        mBinding = LayoutContentNullBinding.inflate(LayoutInflater.from(context), this, true)
        var hint: String? = null
        if (attrs != null) {
            val array = context.obtainStyledAttributes(attrs, R.styleable.EmptyView)
            hint = array.getString(R.styleable.EmptyView_empty_hint_text)
            array.recycle()
        }
        // Without empty_hint_text the view shows "暂无数据".
        mBinding.tvHint.text = if (hint.isNullOrEmpty()) context.getString(R.string.no_data) else hint
    }

    /**
     * 显示（VISIBLE）或隐藏（GONE）空视图
     */
    fun setVisible(visible: Boolean) {
        visibility = if (visible) VISIBLE else GONE
    }
}
