/*
 * A form row widget that inflates a title, optional title info, value text, split line and arrow,
 * and sets them up from XML attributes or from the public setters. Both constructors run initView,
 * which binds the lateinit child views before any setter uses them. The value TextView carries
 * both the chosen text and a hint. A tap on the whole row goes to the lambda stored by
 * setOnFromClickListener.
 */
package com.pelririo.jszhipin.widget.form

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.util.isNotEmptyy
import java.util.UUID

class ZpTextFormView : FrameLayout, ISimpleFormView {

    /**
     * Generated once per instance, so each row keeps the same distinct id for its whole lifetime.
     */
    private val mFormViewId = UUID.randomUUID().toString()

    override fun getFormViewId(): String = mFormViewId
    private lateinit var mFormTitle: TextView
    private lateinit var mFormTitleInfo: TextView
    private lateinit var mFormSplitLine: View
    private lateinit var mFormValue: TextView
    private lateinit var mFormRightArrow: View
    private var mOnClickListener: (() -> Unit)? = null

    constructor(context: Context) : super(context) {
        initView(null)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        initView(attributeSet)
    }

    private fun initView(attr: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.layout_zp_text_form_view, this)
        mFormTitle = findViewById(R.id.stfv_tv_key)
        mFormTitleInfo = findViewById(R.id.stfv_tv_key_info)
        mFormValue = findViewById(R.id.stfv_tv_value)
        mFormSplitLine = findViewById(R.id.stfv_v_split_line)
        mFormRightArrow = findViewById(R.id.stfv_iv_arrow)
        attr?.let {
            // Attributes are read only when the view is inflated from XML; the one-argument
            // constructor passes null and keeps the layout's own defaults. The TypedArray is
            // recycled only after every value has been applied.
            val styledAttrs = context.obtainStyledAttributes(it, R.styleable.ZpTextFormView)
            val formKey = styledAttrs.getString(2)
            val formKeyInfo = styledAttrs.getString(3)
            val formValue = styledAttrs.getString(6)
            val formValueHint = styledAttrs.getString(0)
            val formValueColor = styledAttrs.getColor(7, Color.BLACK)
            val formHintColor = styledAttrs.getColor(1, 0xff999999.toInt())
            val splitLineVisible = styledAttrs.getBoolean(5, true)
            val rightArrowVisible = styledAttrs.getBoolean(4, true)
            setFormKey(formKey)
            setFormKeyInfo(formKeyInfo)
            setFormValue(formValue)
            setFormValueHint(formValueHint)
            setFormValueColor(formValueColor)
            setFormHintColor(formHintColor)
            setSplitLineVisible(splitLineVisible)
            setRightArrowVisible(rightArrowVisible)
            styledAttrs.recycle()
        }
        // The handler reads mOnClickListener at click time, so a listener set after construction
        // still fires; with none set, taps do nothing.
        onClick {
           mOnClickListener?.invoke()
        }
    }

    fun setFormKey(key: String?) {
        // A key that fails isNotEmptyy leaves the current title as it is instead of clearing it.
        if (key.isNotEmptyy()) {
            mFormTitle.text = key
        }
    }

    fun setFormKeyInfo(info: String?){
        if(info.isNotEmptyy()){
            mFormTitleInfo.visibility = View.VISIBLE
            mFormTitleInfo.text = info
        } else {
            mFormTitleInfo.visibility = View.GONE
        }
    }

    fun setFormValue(value: String?) {
        // A null or empty value becomes an empty string, so the hint shows instead.
        mFormValue.text = if (value.isNotEmptyy()) value else ""
    }

    fun setFormValueHint(hint: String?) {
        // With no usable hint, a fixed default hint text is shown.
        mFormValue.hint = if (hint.isNotEmptyy()) hint else "请选择"
    }

    /**
     * Falls back from text to hint: with no value set and the default hint, this returns the hint
     * text itself, and it returns an empty string only when both fail isNotEmptyy.
     */
    fun getFormValue(): String {
        val formValue = if (mFormValue.text.toString().isNotEmptyy()) mFormValue.text.toString()
        else if (mFormValue.hint?.toString().isNotEmptyy()) mFormValue.hint.toString()
        else ""
        return formValue
    }

    fun setFormValueColor(color: Int) {
        mFormValue.setTextColor(color)
    }

    fun setFormHintColor(color: Int) {
        mFormValue.setHintTextColor(color)
    }

    fun setSplitLineVisible(visible: Boolean) {
        if (visible) {
            mFormSplitLine.visibility = View.VISIBLE
        } else {
            mFormSplitLine.visibility = View.GONE
        }
    }

    fun setRightArrowVisible(visible: Boolean) {
        if (visible) {
            mFormRightArrow.visibility = View.VISIBLE
        } else {
            mFormRightArrow.visibility = View.GONE
        }
    }

    fun setOnFromClickListener(l: () -> Unit) {
        mOnClickListener = l
    }
}
