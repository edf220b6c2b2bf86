/*
 * Screen for adding a sub-account: it collects a name, a phone number and an SMS code, checks them
 * locally and passes requests to SonAccountAddVM. Sending a code first requires a swipe captcha. A
 * successful send response starts a 60-second countdown that takes over the send button, and
 * updateUiState recolours that button whenever the phone or code text changes. The add response
 * either closes the screen with RESULT_OK, shows a VIP prompt when msg is "-1", or shows the
 * server error.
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
import com.pelririo.jszhipin.databinding.ActivityZpSonAccountAddBinding
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.util.showKeyboard
import com.pelririo.jszhipin.viewmodel.zpboss.SonAccountAddVM
import com.pelririo.jszhipin.widget.puzzle.SwipeCaptchaDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SonAccountAddActivity : Hilt_SonAccountAddActivity<ActivityZpSonAccountAddBinding>() {
    val mViewModel: SonAccountAddVM by lazy { ViewModelProvider(this)[SonAccountAddVM::class.java] }
    /**
     * Created on the first successful send and reused by later sends; onDestroy cancels and clears
     * it so no tick touches the views after the activity is gone.
     */
    private var mCountDownTimerUtil: CountDownTimerUtil? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // Sets the button colour before any typing; an empty phone field gives the grey colour.
        updateUiState()
    }

    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimerUtil?.cancel()
        mCountDownTimerUtil = null
    }

    override fun initBinding() {
        super.initBinding()
        mBinding.tvSendSms.onClick {
            if (mBinding.etPhone.text.toString().isEmptyy()) {
                showToast("请输入手机号码")
                return@onClick
            }
            // Accepts exactly 11 digits: a 1, then a digit from 1 to 9, then nine more digits. For
            // example, 13812345678 passes, while 10812345678 fails on its second digit.
            if (!mBinding.etPhone.text.toString().matches("^1[1-9][0-9]\\d{8}\$".toRegex())) {
                showToast("请输入正确的手机号码")
                return@onClick
            }
            hideKeyboard(this)
            // The SMS request is sent only if the captcha reports success; a failed verification
            // sends nothing.
            SwipeCaptchaDialog(this).setOnVerifyListener {
                if (it) {
                    mViewModel.reqSendSms(mBinding.etPhone.text.toString())
                    mBinding.etSmsCode.requestFocus()
                }
            }.show()
        }

        // The checks run in field order and stop at the first failure, so only one toast appears
        // for each tap.
        mBinding.tvAction.onClick {
            if (mBinding.etName.text.toString().isEmptyy()) {
                showToast("请输入姓名")
                return@onClick
            }
            if (mBinding.etPhone.text.toString().isEmptyy()) {
                showToast("请输入手机号码")
                return@onClick
            }
            if (!mBinding.etPhone.text.toString().matches("^1[1-9][0-9]\\d{8}\$".toRegex())) {
                showToast("请输入正确的手机号码")
                return@onClick
            }
            if (mBinding.etSmsCode.text.toString().isEmptyy()) {
                showToast("请输入验证码")
                return@onClick
            }

            mViewModel.reqAddAccount(
                mBinding.etName.text.toString(),
                mBinding.etPhone.text.toString(),
                mBinding.etSmsCode.text.toString()
            )
        }

        // Both watchers only recolour the send button; edits to the name field do not trigger
        // updateUiState.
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
        mViewModel.apply {
            rspSendSmsLD.observe(this@SonAccountAddActivity) {
                if (it.isSuccess) {
                    if (mCountDownTimerUtil == null) {
                        // 60,000 ms in total with a tick every 1,000 ms.
                        mCountDownTimerUtil = CountDownTimerUtil(60 * 1000, 1000)
                    }
                    mCountDownTimerUtil?.start()
                    showToast("验证码发送成功")

                    mBinding.etSmsCode.requestFocus()
                    // Focus moves to the code field at once, and the keyboard is shown 800 ms
                    // later.
                    postDelay({
                        showKeyboard(this@SonAccountAddActivity)
                    }, 800)
                } else {
                    showToast(it.errToastMsg)
                }
            }

            rspAddAccountLD.observe(this@SonAccountAddActivity) {
                if (it.isSuccess) {
                    setResult(Activity.RESULT_OK)
                    showToast("添加成功")
                    finish()
                } else if (it.msg.isNotEmptyy() && it.msg == "-1") {
                    showToast("请先开通VIP")
                } else {
                    showToast(it.errToastMsg)
                }
            }
        }
    }

    // Highlights the send-code button only for a valid phone number while no countdown is running
    private fun updateUiState() {
        // A running countdown is detected from the button label rather than from the timer,
        // because onTick replaces the label with "N S".
        if (mBinding.etPhone.text.toString()
                .isNotEmptyy() && mBinding.etPhone.text.toString()
                .matches("^1[1-9][0-9]\\d{8}\$".toRegex()) && mBinding.tvSendSms.text.toString() == "获取验证码"
        ) {
            mBinding.apply {
                tvSendSms.setTextColor(Color.parseColor("#B993F1"))
            }
        } else {
            mBinding.apply {
                tvSendSms.setTextColor(Color.parseColor("#BCC3D5"))
            }
        }
    }

    inner class CountDownTimerUtil(millisInFuture: Long, countDownInterval: Long) :
        CountDownTimer(millisInFuture, countDownInterval) {
        /**
         * Integer division truncates, so 59,900 ms left shows "59 S". A disabled view gets no
         * touch clicks, which blocks repeat sends during the countdown.
         */
        override fun onTick(millisUntilFinished: Long) {
            mBinding.tvSendSms.apply {
                isEnabled = false
                text = "${millisUntilFinished / 1000} S"
                setTextColor(Color.parseColor("#BCC3D5"))
            }
        }

        /**
         * Restoring the label lets updateUiState highlight the button again. The button is
         * re-enabled in both branches, and only its colour depends on whether the phone number is
         * valid.
         */
        override fun onFinish() {
            mBinding.tvSendSms.text = "获取验证码"
            if (!TextUtils.isEmpty(mBinding.etPhone.text.toString()) && mBinding.etPhone.text.toString()
                    .matches("^1[1-9][0-9]\\d{8}\$".toRegex())
            ) {
                mBinding.tvSendSms.apply {
                    isEnabled = true
                    setTextColor(Color.parseColor("#B993F1"))
                }
            } else {
                mBinding.tvSendSms.apply {
                    isEnabled = true
                    setTextColor(Color.parseColor("#BCC3D5"))
                }
            }
        }
    }
}
