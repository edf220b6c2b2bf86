/*
 * A row that inflates a key, two alternative value texts, an arrow and a divider into a frame. The
 * multi-line flag picks the value text once at construction, and every value, hint and colour
 * write goes through the mFormValue getter to that text, so the flag must be read before those
 * writes. The whole row is the click target and forwards clicks to a replaceable callback.
 */
package com.pelririo.jszhipin.widget.form

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pelririo.jszhipin.R

/**
 * 简单的文字表单行：左边是名称，右边是值和向右的小箭头，底部分割线（属性 form_text_*）。
 * form_text_is_multiple 为 true 时，值显示在名称下方的多行文字里。
 * 值既可用 setFormValue(...) 设置，也可用属性 formValue 读写；点击回调同理（setOnFromClickListener / onFromClickListener）。
 */
class SimpleTextFormView : FrameLayout {

    /**
     * These lateinit fields are filled by initView, which each constructor calls.
     */
    private lateinit var mFormKey: TextView
    private lateinit var mFormValueSingle: TextView
    private lateinit var mFormValueMultiple: TextView
    private lateinit var mFormSplitLine: View
    private lateinit var mFormRightArrow: View
    private var mIsMultiple = false

    /** 当前显示值的那个文字控件 */
    private val mFormValue: TextView
        get() = if (mIsMultiple) mFormValueMultiple else mFormValueSingle

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }

    private fun initView(attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_simple_text_form, this)
        mFormKey = findViewById(R.id.stfv_tv_key)
        mFormValueSingle = findViewById(R.id.stfv_tv_value)
        mFormValueMultiple = findViewById(R.id.stfv_tv_value_multiple)
        mFormSplitLine = findViewById(R.id.stfv_v_split_line)
        mFormRightArrow = findViewById(R.id.stfv_iv_arrow)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleTextFormView)
            mIsMultiple = a.getBoolean(R.styleable.SimpleTextFormView_form_text_is_multiple, false)
            // Visibility is switched only when attributes exist; code-built rows keep the layout's
            // visibility and use the single-line text.
            mFormValueSingle.visibility = if (mIsMultiple) View.GONE else View.VISIBLE
            mFormValueMultiple.visibility = if (mIsMultiple) View.VISIBLE else View.GONE
            setFormKey(a.getString(R.styleable.SimpleTextFormView_form_text_key))
            setFormValue(a.getString(R.styleable.SimpleTextFormView_form_text_value))
            a.getString(R.styleable.SimpleTextFormView_form_text_hint)?.let { mFormValue.hint = it }
            // The hint colour falls back to grey whenever attributes are given, even when no hint
            // is set.
            mFormValue.setHintTextColor(
                a.getColor(R.styleable.SimpleTextFormView_form_text_hint_color, 0xFF999999.toInt())
            )
            // The value colour is applied only when the attribute is set; otherwise the layout's
            // own colour stays.
            if (a.hasValue(R.styleable.SimpleTextFormView_form_text_value_color)) {
                setFormValueColor(a.getColor(R.styleable.SimpleTextFormView_form_text_value_color, 0))
            }
            setRightArrowVisible(a.getBoolean(R.styleable.SimpleTextFormView_form_text_right_arrow, true))
            setSplitLineVisible(a.getBoolean(R.styleable.SimpleTextFormView_form_text_split_line, true))
            a.recycle()
        }
        // The listener is read at click time, so it may be set at any point after construction.
        setOnClickListener { onFromClickListener?.invoke() }
    }

    /** 表单的值（读取当前显示的文字） */
    var formValue: String
        get() = mFormValue.text?.toString() ?: ""
        /**
         * Renamed because a setter taking String would clash on the JVM with
         * setFormValue(String?).
         */
        @JvmName("updateFormValue")
        set(value) = setFormValue(value)

    /** 整行被点击时的回调 */
    var onFromClickListener: (() -> Unit)? = null
        /**
         * Renamed because the generated setter would clash on the JVM with setOnFromClickListener,
         * which takes the same function type.
         */
        @JvmName("assignOnFromClickListener")
        set

    fun setFormKey(key: String?) {
        mFormKey.text = key ?: ""
    }

    fun setFormValue(value: String?) {
        mFormValue.text = value ?: ""
    }

    fun setFormValueColor(color: Int) {
        mFormValue.setTextColor(color)
    }

    fun setRightArrowVisible(visible: Boolean) {
        mFormRightArrow.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setSplitLineVisible(visible: Boolean) {
        mFormSplitLine.visibility = if (visible) View.VISIBLE else View.GONE
    }

    fun setOnFromClickListener(l: () -> Unit) {
        onFromClickListener = l
    }
}
