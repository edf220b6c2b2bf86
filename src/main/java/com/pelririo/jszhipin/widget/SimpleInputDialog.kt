/*
 * Wraps one AlertDialog built in init around dialog_simple_input. initView binds the lateinit
 * views before create runs, so the setters work right after construction. Confirm hands the
 * current text to the stored callback and then hides the dialog, while cancel only hides it.
 * Because the dialog is hidden rather than dismissed, one instance can be shown again and keeps
 * its text unless resetInput is called.
 */
package com.pelririo.jszhipin.widget

import android.app.AlertDialog
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.R

class SimpleInputDialog(context: Context) {
    private lateinit var mEtInput: EditText
    private lateinit var mTvTitle: TextView
    /**
     * Assigned after initView, but the button lambdas read it only when clicked, so it is set by
     * then.
     */
    private var mAlertDialog: AlertDialog
    private var mOnConfirmClick:((String)->Unit)?=null

    init {
        val builder = AlertDialog.Builder(context, 2131886379)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_simple_input, null)
        initView(view)
        // Back press and outside taps do not close it; only the two buttons do.
        builder.setCancelable(false)
        builder.setView(view)
        mAlertDialog = builder.create()
    }

    private fun initView(view: View) {
        mEtInput = view.findViewById(R.id.dipd_et_input)
        mTvTitle = view.findViewById(R.id.dipd_tv_title)
        // hide keeps the dialog alive, so a later show reuses the same views.
        view.findViewById<View>(R.id.dipd_tv_cancel).onClick { mAlertDialog.hide() }
        view.findViewById<View>(R.id.dipd_tv_confirm).onClick {
            // The callback runs before hiding, and when no callback is set, confirm only hides.
            mOnConfirmClick?.invoke(mEtInput.text.toString())
            mAlertDialog.hide()
        }
    }

    /**
     * Returns this so that calls can be chained before show.
     */
    fun setDialogTitle(title: String): SimpleInputDialog {
        mTvTitle.text = title
        return this
    }

    fun setDefaultInput(input: String) {
        mEtInput.setText(input)
    }


    fun setInputType(inputType: Int) {
        mEtInput.inputType = inputType
    }


    fun resetInput(): SimpleInputDialog {
        mEtInput.text.clear()
        return this
    }

    fun setOnConfirmClickListener(l: (input: String) -> Unit): SimpleInputDialog {
        mOnConfirmClick = l
        return this
    }

    fun show() {
        mAlertDialog.show()
    }

}
