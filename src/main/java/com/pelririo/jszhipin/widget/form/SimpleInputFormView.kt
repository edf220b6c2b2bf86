/*
 * A vertical row that inflates a key label, two alternative inputs, a counter and a divider. The
 * multi-line flag, read once from XML, picks which input is visible, and input() sends every read
 * and write to that one, so the mode cannot change later. A positive maximum adds a length filter
 * and a watcher that rewrites the counter after each edit. Without XML attributes the row is
 * single-line with no limit.
 */
package com.pelririo.jszhipin.widget.form

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.pelririo.jszhipin.R

/**
 * Form row with a key and an input (single line, or a multi-line area with a character count).
 * Bound as sif_input / sif_time (ApplyServiceActivity, ServiceResultDetailActivity) and
 * ifv_order_sn / ifv_car_num (UpdateReserveOrderActivity).
 */
class SimpleInputFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val mFormKey: TextView
    private val mSingleInput: EditText
    private val mAreaInput: EditText
    private val mInputNum: TextView
    private val mSplitLine: View
    private var mIsMultiple = false
    private var mMaxNum = 0

    init {
        orientation = VERTICAL
        LayoutInflater.from(context).inflate(R.layout.layout_simple_input_form, this)
        mFormKey = findViewById<TextView>(R.id.sifv_tv_key)
        mSingleInput = findViewById<EditText>(R.id.sifv_et_single_input)
        mAreaInput = findViewById<EditText>(R.id.sifv_et_input_area)
        mInputNum = findViewById<TextView>(R.id.sifv_tv_input_num)
        mSplitLine = findViewById<View>(R.id.sifv_v_split_line)
        if (attrs != null) {
            val a = context.obtainStyledAttributes(attrs, R.styleable.SimpleInputFormView)
            // The mode is read before the value is written below, since setFormValue goes through
            // input().
            mIsMultiple = a.getBoolean(R.styleable.SimpleInputFormView_form_input_is_multiple, false)
            mMaxNum = a.getInt(R.styleable.SimpleInputFormView_form_input_max_num, 0)
            setFormKey(a.getString(R.styleable.SimpleInputFormView_form_input_key))
            setFormInputHint(a.getString(R.styleable.SimpleInputFormView_form_input_hint))
            setFormValue(a.getString(R.styleable.SimpleInputFormView_form_input_value))
            // An omitted split-line attribute leaves the divider visible.
            setSplitLineVisible(a.getBoolean(R.styleable.SimpleInputFormView_form_input_split_line, true))
            a.recycle()
        }
        mAreaInput.visibility = if (mIsMultiple) View.VISIBLE else View.GONE
        mSingleInput.visibility = if (mIsMultiple) View.GONE else View.VISIBLE
        if (mMaxNum > 0) {
            // Assigning filters replaces any the input already had; the XML value was written
            // before this line, so it is not cut to the limit.
            input().filters = arrayOf(InputFilter.LengthFilter(mMaxNum))
            // The counter shows only in multi-line mode, though the limit applies in both.
            mInputNum.visibility = if (mIsMultiple) View.VISIBLE else View.GONE
            updateInputNum()
            input().addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) = updateInputNum()
            })
        }
    }

    private fun input(): EditText = if (mIsMultiple) mAreaInput else mSingleInput

    private fun updateInputNum() {
        // Example: a maximum of 200 with 37 typed characters shows "37/200"; null text counts as
        // 0.
        mInputNum.text = "${input().text?.length ?: 0}/$mMaxNum"
    }

    /** 输入框当前的文字 */
    val inputText: String
        /**
         * Renamed because this getter would clash on the JVM with getInputText(); Java callers use
         * readInputText().
         */
        @JvmName("readInputText")
        get() = getInputText()

    /** 表单的值（写入输入框） */
    var formValue: String
        get() = getInputText()
        /**
         * Renamed because a setter taking String would clash on the JVM with
         * setFormValue(String?); Java callers use updateFormValue().
         */
        @JvmName("updateFormValue")
        set(value) = setFormValue(value)

    fun getInputText(): String = input().text?.toString() ?: ""

    fun setFormKey(key: String?) {
        mFormKey.text = key ?: ""
    }

    fun setFormInputHint(hint: String?) {
        // Both inputs get the hint, since either one may be the visible input.
        mSingleInput.hint = hint ?: ""
        mAreaInput.hint = hint ?: ""
    }

    fun setFormValue(value: String?) {
        input().setText(value ?: "")
    }

    fun setSplitLineVisible(visible: Boolean) {
        mSplitLine.visibility = if (visible) View.VISIBLE else View.GONE
    }

    // A disabled row shows its value read-only.
    override fun setEnabled(enabled: Boolean) {
        // Enabling the row does not reach its children, so both inputs are set directly.
        super.setEnabled(enabled)
        mSingleInput.isEnabled = enabled
        mAreaInput.isEnabled = enabled
    }
}
