package com.pelririo.jszhipin.widget

import android.app.AlertDialog
import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import com.pelririo.jszhipin.databinding.DialogPrivacyBinding

/**
 * 首次启动的隐私协议弹窗（dialog_privacy）：正文中的《用户协议》《隐私政策》可点击打开协议，
 * 底部“同意”“不同意”。只能通过这两个按钮关闭；关闭后可再次 show()。
 */
class PrivacyDialog(context: Context) {

    private val mBinding = DialogPrivacyBinding.inflate(LayoutInflater.from(context))
    private val mAlertDialog: AlertDialog
    private var mOnAgreeClick: (() -> Unit)? = null
    private var mOnDisAgreeClick: (() -> Unit)? = null
    private var mOnUserAgreementClick: (() -> Unit)? = null
    private var mOnPrivacyPolicyClick: (() -> Unit)? = null

    init {
        mAlertDialog = AlertDialog.Builder(context)
            .setView(mBinding.root)
            .setCancelable(false)
            .create()
        mAlertDialog.setCanceledOnTouchOutside(false)
        mBinding.tvContent.text = buildContent()
        mBinding.tvContent.movementMethod = LinkMovementMethod.getInstance()
        mBinding.tvContent.highlightColor = Color.TRANSPARENT
        // The callbacks run after the dialog is closed, so a callback may show another dialog or
        // show this one again.
        mBinding.tvAgree.setOnClickListener {
            mAlertDialog.dismiss()
            mOnAgreeClick?.invoke()
        }
        mBinding.tvDisagree.setOnClickListener {
            mAlertDialog.dismiss()
            mOnDisAgreeClick?.invoke()
        }
    }

    private fun buildContent(): SpannableString {
        val userAgreement = "《用户协议》"
        val privacyPolicy = "《隐私政策》"
        val text = "欢迎使用休娱直聘！我们非常重视您的个人信息和隐私保护。在您使用休娱直聘的服务前，请您仔细阅读" +
                userAgreement + "和" + privacyPolicy +
                "，了解我们如何收集、使用、存储和保护您的个人信息。点击“同意”即表示您已阅读并同意上述协议的全部内容。"
        val content = SpannableString(text)
        val userStart = text.indexOf(userAgreement)
        content.setSpan(LinkSpan { mOnUserAgreementClick?.invoke() },
            userStart, userStart + userAgreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val privacyStart = text.indexOf(privacyPolicy)
        content.setSpan(LinkSpan { mOnPrivacyPolicyClick?.invoke() },
            privacyStart, privacyStart + privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return content
    }

    fun setOnAgreeClick(l: () -> Unit): PrivacyDialog {
        mOnAgreeClick = l
        return this
    }

    fun setOnDisAgreeClick(l: () -> Unit): PrivacyDialog {
        mOnDisAgreeClick = l
        return this
    }

    fun setOnUserAgreementClick(l: () -> Unit): PrivacyDialog {
        mOnUserAgreementClick = l
        return this
    }

    fun setOnPrivacyPolicyClick(l: () -> Unit): PrivacyDialog {
        mOnPrivacyPolicyClick = l
        return this
    }

    fun show() {
        mAlertDialog.show()
    }

    private class LinkSpan(private val onClick: () -> Unit) : ClickableSpan() {
        override fun onClick(widget: View) {
            onClick.invoke()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.color = 0xFF1188FF.toInt()
            ds.isUnderlineText = false
        }
    }
}
