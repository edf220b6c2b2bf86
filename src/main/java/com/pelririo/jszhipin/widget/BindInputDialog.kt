/*
 * Builds a reusable dialog with name and phone fields for binding a withdrawal account.
 * Construction inflates the layout and wires both buttons, then chained setters set the title,
 * hints, text and confirm callback before show. The dialog is only hidden, never dismissed, so one
 * instance can be shown again.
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
import com.pelririo.jszhipin.util.isNotEmptyy

/**
 * 绑定微信或者支付宝提现账号
 */
class BindInputDialog(context: Context) {
    private val mAlertDialog: AlertDialog
    private lateinit var mEtInputPhone: EditText
    private lateinit var mEtInputName: EditText
    private lateinit var mTvTitle: TextView
    private lateinit var mTvConfirm: TextView
    /**
     * Null until set; it decides whether confirm hides the dialog.
     */
    private var mOnConfirmClick: ((name: String, phone: String) -> Unit)? = null

    init {
        val builder = AlertDialog.Builder(context, 2131886379)
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_bind_input, null)
        initView(view)
        builder.setCancelable(true)
        builder.setView(view)
        mAlertDialog = builder.create()
    }

    private fun initView(view: View) {
        mEtInputPhone = view.findViewById(R.id.et_phone)
        mEtInputName = view.findViewById(R.id.et_name)
        mTvTitle = view.findViewById(R.id.tv_title)
        mTvConfirm = view.findViewById(R.id.tv_confirm)
        // With a listener set, apply returns the non-null lambda, so the elvis branch is skipped
        // and the dialog stays open, and the listener must call hide itself. Without a listener,
        // confirm just hides the dialog.
        mTvConfirm.onClick {
            mOnConfirmClick?.apply {
                invoke(mEtInputName.text.toString(), mEtInputPhone.text.toString())
            } ?: mAlertDialog.hide()
        }
        view.findViewById<View>(R.id.tv_cancel).onClick { mAlertDialog.hide() }
    }

    /**
     * 0:支付宝
     * 1:微信
     */
    fun setDialogInputType(type: Int): BindInputDialog {
        // Any value other than 1, not only 0, gets the Alipay texts.
        if (type == 1) {
            mTvTitle.text = "绑定微信提现账号"
            mEtInputName.hint = "请输入微信账号姓名"
            mEtInputPhone.hint = "请输入微信账号手机号"
        } else {
            mTvTitle.text = "绑定支付宝提现账号"
            mEtInputName.hint = "请输入支付宝账号姓名"
            mEtInputPhone.hint = "请输入支付宝账号手机号"
        }
        return this
    }

    fun setDialogInputText(name: String, phone: String): BindInputDialog {
        // If this check fails, the confirm label keeps whatever text it had before.
        if (name.isNotEmptyy() && phone.isNotEmptyy()) {
            setDialogConfirmText("重新绑定")
        }
        // Clearing first makes the fields hold exactly the given values instead of appending them
        // to earlier input.
        resetInput()
        mEtInputName.text.append(name)
        mEtInputPhone.text.append(phone)
        return this
    }

    fun setDialogConfirmText(text: String): BindInputDialog {
        mTvConfirm.text = text
        return this
    }

    fun resetInput(): BindInputDialog {
        mEtInputPhone.text.clear()
        mEtInputName.text.clear()
        return this
    }

    fun setOnConfirmClickListener(l: (name: String, phone: String) -> Unit): BindInputDialog {
        this.mOnConfirmClick = l
        return this
    }

    fun show() {
        mAlertDialog.show()
    }

    fun hide() {
        mAlertDialog.hide()
    }
}
