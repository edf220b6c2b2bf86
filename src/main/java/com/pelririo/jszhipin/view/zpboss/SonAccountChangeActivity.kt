/*
 * Lets a user replace a sub-account's administrator phone number after proving control of the new
 * number with a slide captcha and an SMS code. Requesting a code runs through validation, the
 * captcha dialog and SonAccountAddVM.reqSendSms. A successful reply starts a countdown that locks
 * the send button. Submitting validates both fields, asks for confirmation and calls
 * reqUpdateAccount with the old phone from the launching intent. Text watchers and the countdown
 * share the send button's text, colour and enabled state.
 */
package com.pelririo.jszhipin.view.zpboss

import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.listener.SimpleTextWatcher
import com.android.basecore.util.onClick
import com.android.basecore.widget.SimpleBottomDialog
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.databinding.ActivityZpSonAccountChangeBinding
import com.pelririo.jszhipin.event.OnLogoutEvent
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.showKeyboard
import com.pelririo.jszhipin.viewmodel.zpboss.SonAccountAddVM
import com.pelririo.jszhipin.widget.puzzle.SwipeCaptchaDialog
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus

/**
 * Screen that drives the phone change through one SonAccountAddVM. Its observers react to the view
 * model's send-SMS and update replies.
 */
@AndroidEntryPoint
class SonAccountChangeActivity : Hilt_SonAccountChangeActivity<ActivityZpSonAccountChangeBinding>() {
    /**
     * Scoped to this activity through ViewModelProvider, so it lives as long as the activity's
     * ViewModelStore.
     */
    private val mViewModel by lazy { ViewModelProvider(this).get(SonAccountAddVM::class.java) }
    /**
     * Created on the first successful SMS send and reused for later ones. It is cancelled and
     * cleared in onDestroy.
     */
    private var mCountDownTimerUtil: CountDownTimerUtil? = null
    /**
     * Phone being replaced, sent as the first argument of reqUpdateAccount and compared with the
     * signed-in user's name after a successful update.
     */
    private var mCurrentOldPhone: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        /* 标题 */
        setupSimpleTitleView(mBinding.stvTitle)
        // Sets the send button's initial colour from the phone field's current contents.
        updateUiState()
        // Stays empty when the intent has no "phone" extra. In that case the logout branch after a
        // successful update is never taken.
        mCurrentOldPhone = intent.getStringExtra("phone") ?: ""
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so onTick and onFinish no longer write to the binding after the
        // screen is gone.
        mCountDownTimerUtil?.cancel()
        mCountDownTimerUtil = null
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.tvSendSms.onClick {
            if (isEmptyy(mBinding.etPhone.text.toString())) {
                showToast("请输入手机号码")
                return@onClick
            }
            /* 手机号格式校验 */
            if (!Regex("^1[1-9][0-9]\\d{8}$").matches(mBinding.etPhone.text.toString())) {
                showToast("请输入正确的手机号码")
                return@onClick
            }

            hideKeyboard(this)
            // The SMS is requested only when the captcha reports success. The phone is read again
            // at that moment, so the number in the field then is the one sent.
            SwipeCaptchaDialog(this).setOnVerifyListener { isVerify: Boolean ->
                if (isVerify) {
                    mViewModel.reqSendSms(mBinding.etPhone.text.toString())
                    mBinding.etSmsCode.requestFocus()
                }
            }.show()
        }

        mBinding.tvAction.onClick {
            if (isEmptyy(mBinding.etPhone.text.toString())) {
                showToast("请输入手机号码")
                return@onClick
            }
            /* 手机号格式校验 */
            if (!Regex("^1[1-9][0-9]\\d{8}$").matches(mBinding.etPhone.text.toString())) {
                showToast("请输入正确的手机号码")
                return@onClick
            }
            // Only presence is checked; the code's format is left to the server.
            if (isEmptyy(mBinding.etSmsCode.text.toString())) {
                showToast("请输入验证码")
                return@onClick
            }

            hideKeyboard(this)
            SimpleBottomDialog(this)
                .setTitle("确定更换管理员手机号吗？")
                .setPositiveText("确定")
                .setNegativeText("取消")
                .setPositiveClickedAutoDismiss(true)
                .setOnPositiveClickListener {
                    // Both fields are read when the user confirms, not when the dialog opens.
                    mViewModel.reqUpdateAccount(mCurrentOldPhone, mBinding.etPhone.text.toString(), mBinding.etSmsCode.text.toString())
                }
                .show()
        }

        mBinding.etPhone.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateUiState()
            }
        })
        mBinding.etSmsCode.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable?) {
                updateUiState()
            }
        })
    }

    override fun initObserve() {
        super.initObserve()

        initLiveData(mViewModel.loadingLD)
        mViewModel.rspSendSmsLD.observe(this, {
            if (it.isSuccess()) {
                if (mCountDownTimerUtil == null) {
                    // 60 000 ms total with 1 000 ms ticks gives about sixty updates of the
                    // countdown label.
                    mCountDownTimerUtil = CountDownTimerUtil(60 * 1000, 1000)
                }
                mCountDownTimerUtil?.start()
                showToast("验证码发送成功")
                mBinding.etSmsCode.requestFocus()
                // The field gets focus first, then the keyboard is shown after a delay.
                postDelay({
                    showKeyboard(this@SonAccountChangeActivity)
                }, 800)
            } else {
                showToast(it.errToastMsg)
            }
        })

        mViewModel.rspUpdateAccountLD.observe(this, {
            if (it.isSuccess()) {
                // RESULT_OK is set on every successful update, whichever branch closes the screen.
                setResult(Activity.RESULT_OK)

                val userName = BasicDataProxy.currentUserInfo?.userName ?: ""
                // Logout happens only when the replaced phone equals the current user's userName,
                // meaning the signed-in login itself changed.
                if (isNotEmptyy(mCurrentOldPhone) && (mCurrentOldPhone == userName)) {
                    showToast("更换成功，请重新登录")
                    EventBus.getDefault().post(OnLogoutEvent(false))
                    postDelay({ finish() }, 800)
                } else {
                    showToast("更换成功")
                    finish()
                }
            } else {
                // A reply whose message is exactly "-1" shows the VIP prompt instead of the
                // generic error text.
                if (isNotEmptyy(it.msg) && it.msg == "-1") {
                    showToast("请先开通VIP")
                    return@observe
                }

                showToast(it.errToastMsg)
            }
        })
    }

    private fun updateUiState() {
        // The label check keeps the button from being re-enabled while it shows a countdown.
        // "获取验证码" is the text onFinish restores.
        if (isNotEmptyy(mBinding.etPhone.text.toString()) && Regex("^1[1-9][0-9]\\d{8}$").matches(mBinding.etPhone.text.toString()) && mBinding.tvSendSms.text.toString() == "获取验证码") {
            mBinding.tvSendSms.isEnabled = true
            mBinding.tvSendSms.setTextColor(Color.parseColor("#B993F1"))
        } else {
            mBinding.tvSendSms.setTextColor(Color.parseColor("#BCC3D5"))
        }
    }

    /**
     * 自定义倒计时
     */
    inner class CountDownTimerUtil(millisInFuture: Long, countDownInterval: Long) : CountDownTimer(millisInFuture, countDownInterval) {

        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvSendSms.isEnabled = false
            // Integer division truncates, so 59 400 ms left shows as "59 S".
            mBinding.tvSendSms.text = "${(millisUntilFinished) / 1000} S"
            mBinding.tvSendSms.setTextColor(Color.parseColor("#BCC3D5"))
        }

        override fun onFinish() {
            // Restoring this exact label is what lets updateUiState enable the button again later.
            mBinding.tvSendSms.text = "获取验证码"

            // The button is re-enabled here if the field still holds a valid number when the
            // countdown ends; otherwise updateUiState re-enables it once a valid number is typed.
            if (!TextUtils.isEmpty(mBinding.etPhone.text.toString()) && Regex("^1[1-9][0-9]\\d{8}$").matches(mBinding.etPhone.text.toString())) {
                mBinding.tvSendSms.isEnabled = true
                mBinding.tvSendSms.setTextColor(Color.parseColor("#B993F1"))
            } else {
                mBinding.tvSendSms.isEnabled = false
                mBinding.tvSendSms.setTextColor(Color.parseColor("#BCC3D5"))
            }
        }
    }
}
