/*
 * A ConstraintLayout row that inflates layout_simple_fun_menu and offers setters for its icon,
 * title, split line and right arrow. When the view is inflated from XML, initView reads the
 * attributes once and applies them through those same setters. A click anywhere on the row goes to
 * one stored lambda, which is read at click time, so the listener can be set after inflation.
 */
package com.pelririo.jszhipin.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.util.isNotEmptyy

/**
 * 自定义的简单功能列表控件
 * 右边有向右的小箭头
 */
class SimpleFunMenuView : ConstraintLayout {
    /**
     * Null until setOnFromClickListener is called, and clicks before that do nothing.
     */
    private var mOnClickListener: (() -> Unit)? = null
    private lateinit var mFunIcon: ImageView
    private lateinit var mFunTitle: TextView
    private lateinit var mFunSplitLine: View
    private lateinit var mFunRightArrow: View

    constructor(context: Context) : super(context) {
        initView(null)
    }

    /**
     * Only this constructor supplies attributes, so code-built rows keep the layout's own
     * defaults.
     */
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    private fun initView(attr: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_simple_fun_menu, this)
        mFunIcon = findViewById(R.id.sfm_iv_icon)
        mFunTitle = findViewById(R.id.sfm_tv_title)
        mFunSplitLine = findViewById(R.id.sfm_v_split_line)
        mFunRightArrow = findViewById(R.id.sfm_iv_arrow)
        if (attr != null) {
            val array =
                context.obtainStyledAttributes(attr, R.styleable.SimpleFunMenuView)
            // The indexes are positions in the R.styleable.SimpleFunMenuView array, so changing
            // that declaration changes which value each call reads.
            val title = array.getString(3)
            val icon = array.getResourceId(0, 0)
            // Both values default to true and are passed straight on as the visible flag, so the
            // line and the arrow show unless an attribute sets them false.
            val hideSplitLine = array.getBoolean(2, true)
            val hideRightArrow = array.getBoolean(1, true)
            setFunIcon(icon)
            setFunTitle(title)
            setSplitLineVisible(hideSplitLine)
            setRightArrowVisible(hideRightArrow)
            array.recycle()
        }
        // Registered once here; the click handler calls whatever mOnClickListener holds at that
        // moment.
        onClick { mOnClickListener?.invoke() }
    }

    fun setFunIcon(icon: Int) {
        // 0 is getResourceId's default for a missing attribute, so the icon from the layout stays
        // in that case.
        if (icon > 0) {
            mFunIcon.setImageResource(icon)
        }
    }

    fun setFunTitle(title: String?) {
        // The title is replaced only when isNotEmptyy passes; otherwise the layout's text stays.
        if (title.isNotEmptyy()) {
            mFunTitle.text = title
        }
    }

    fun setSplitLineVisible(visible: Boolean) {
        if (visible) {
            mFunSplitLine.visibility = View.VISIBLE
        } else {
            // GONE also frees the view's space in the layout, not just hides it.
            mFunSplitLine.visibility = View.GONE
        }
    }

    fun setRightArrowVisible(visible: Boolean) {
        if (visible) {
            mFunRightArrow.visibility = View.VISIBLE
        } else {
            mFunRightArrow.visibility = View.GONE
        }
    }

    fun setOnFromClickListener(l: () -> Unit) {
        mOnClickListener = l
    }
}
