/*
 * Phone-and-SMS-code login screen, with WeChat login as an alternative. The send button validates
 * the number and calls reqSendSms; a successful reply starts a 60-second lockout on that button.
 * The login button checks the phone, the code and agreement consent, then calls reqLogin. WeChat
 * login needs consent too. Its authorization result arrives as a WXLoginRespEvent over EventBus,
 * is exchanged for an openId and access token, and is passed to reqLoginWithWechat. Both login
 * LiveData feed onLoginResult, which routes to an appeal, to identity selection or to the main
 * screen. Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.pelririo.jszhipin.view.login

import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.android.basecore.util.onClick
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.component.AppStoreManager
import com.pelririo.jszhipin.databinding.ActivityLoginBinding
import com.pelririo.jszhipin.entity.api.rsp.LoginResult
import com.pelririo.jszhipin.data.remote.response.ApiResponse
import com.pelririo.jszhipin.thirdsdk.tim.TimAPI
import com.pelririo.jszhipin.thirdsdk.weixin.WechatAPI
import com.pelririo.jszhipin.thirdsdk.weixin.login.WXLoginRespEvent
import com.pelririo.jszhipin.util.CityUtil
import com.pelririo.jszhipin.util.hideKeyboard
import com.pelririo.jszhipin.util.isEmptyy
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.view.MainActivity
import com.pelririo.jszhipin.view.web.FullWebActivity
import com.pelririo.jszhipin.view.zp.SelectIdentityActivity
import com.pelririo.jszhipin.viewmodel.login.LoginVM
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 短信验证码登录
 */
@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity<ActivityLoginBinding>() {

    /**
     * Filled by inject() in Hilt_LoginActivity once the activity has a context.
     */
    @Inject
    lateinit var mCityUtil: CityUtil

    /**
     * Lazy, so the provider is created on first access after the activity is attached, using the
     * default factory from Hilt_LoginActivity.
     */
    private val mViewModel by lazy { ViewModelProvider(this)[LoginVM::class.java] }

    // 是否同意用户协议和隐私政策
    private var mIsAgree = false

    /**
     * Kept so a new countdown can cancel the old one and onDestroy can stop it; null until the
     * first successful send and again after destroy.
     */
    private var mCountDownTimer: CountDownTimer? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupSimpleTitleView(mBinding.stvTitle)
        // onMessageEvent receives WeChat results only while this registration lasts, and onDestroy
        // removes it.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Cancelling stops onTick and onFinish from writing to the views after the activity is
        // gone.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }

    override fun initBinding() {
        super.initBinding()
        // Any exception from the package lookup falls back to a fixed version label instead of
        // failing initBinding.
        mBinding.tvVersion.text = try {
            "v" + packageManager.getPackageInfo(packageName, 0).versionName
        } catch (e: Exception) {
            "v1.0.0"
        }

        // 协议
        updateAgreeState()
        // Each tap flips consent and redraws the checkbox icon, so the icon always matches
        // mIsAgree.
        mBinding.laIvCheck.onClick {
            mIsAgree = !mIsAgree
            updateAgreeState()
        }
        setupAgreementText()

        // 获取验证码
        mBinding.laTvSendSms.onClick {
            // Trimmed, so a number surrounded by spaces still passes isPhone.
            val phone = mBinding.laEtAccount.text.toString().trim()
            if (phone.isEmptyy()) {
                showToast("请输入手机号码")
                return@onClick
            }
            if (!isPhone(phone)) {
                showToast("请输入正确的手机号码")
                return@onClick
            }
            hideKeyboard()
            mViewModel.reqSendSms(phone)
        }

        // 登录
        mBinding.laTvLogin.onClick {
            val phone = mBinding.laEtAccount.text.toString().trim()
            val smsCode = mBinding.laEtSmsCode.text.toString().trim()
            if (phone.isEmptyy()) {
                showToast("请输入手机号码")
                return@onClick
            }
            if (!isPhone(phone)) {
                showToast("请输入正确的手机号码")
                return@onClick
            }
            if (smsCode.isEmptyy()) {
                showToast("请输入验证码")
                return@onClick
            }
            if (!mIsAgree) {
                showToast("请先阅读并同意《用户协议》和《隐私政策》")
                return@onClick
            }
            hideKeyboard()
            // The version code is widened to Long, and a null JPush registration ID or Build.MODEL
            // is sent as an empty string.
            mViewModel.reqLogin(
                phone,
                smsCode,
                AppStoreManager.getAppVersionCode(this).toLong(),
                JPushInterface.getRegistrationID(this) ?: "",
                Build.MODEL ?: ""
            )
        }

        // 微信登录
        mBinding.ivWxLogin.onClick {
            // Only consent is checked here; the phone fields play no part in WeChat login.
            if (!mIsAgree) {
                showToast("请先阅读并同意《用户协议》和《隐私政策》")
                return@onClick
            }
            WechatAPI(this).login()
        }
    }

    override fun initObserve() {
        super.initObserve()
        initLiveData(mViewModel.loadingLD)

        mViewModel.rspSendSmsLD.observe(this) {
            // A null reply and a failed reply both take the else branch; errToastMsg is used only
            // when the reply itself is non-null.
            if (it != null && it.isSuccess) {
                showToast("验证码发送成功")
                startCountDown()
                mBinding.laEtSmsCode.requestFocus()
            } else {
                showToast(it?.errToastMsg ?: "验证码发送失败")
            }
        }

        // Both login paths share one handler, so SMS and WeChat logins end with the same checks
        // and navigation.
        mViewModel.rspLoginLD.observe(this) { onLoginResult(it) }
        mViewModel.rspLoginWechatLD.observe(this) { onLoginResult(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: WXLoginRespEvent) {
        // Any non-zero code ends the WeChat flow; the event's own message is shown when it has
        // one.
        if (event.code != 0) {
            showToast(if (event.msg.isNotEmptyy()) event.msg else "微信授权失败")
            return
        }
        // A null wxResp is passed as an empty string. If either the openId or the token comes back
        // null or empty, the login request is never sent.
        WechatAPI(this).getAccessToken(event.wxResp ?: "") { openId, accessToken ->
            if (openId.isNullOrEmpty() || accessToken.isNullOrEmpty()) {
                showToast("微信登录失败")
            } else {
                mViewModel.reqLoginWithWechat(openId, accessToken)
            }
        }
    }

    /**
     * 登录结果：被禁用的账号进入申诉；成功后保存登录信息，未选择身份时去选择身份，否则进入主页
     */
    private fun onLoginResult(rsp: ApiResponse<LoginResult>?) {
        // Hidden first, so every early return below also dismisses the loading indicator.
        hideLoading()
        if (rsp == null) {
            showToast("登录失败")
            return
        }
        val data = rsp.data
        // Checked before isSuccess, so a reply carrying an appealType opens AppealActivity even
        // when the login itself failed. The disable reason falls back to the reply's msg.
        if (data != null && data.appealType.isNotEmptyy()) {
            startActivity(Intent(this, AppealActivity::class.java).apply {
                putExtra("disableReason", data.appeal?.disableReason ?: rsp.msg)
                putExtra("appealType", data.appealType)
                putExtra("appeal", data.appeal)
            })
            return
        }
        if (!rsp.isSuccess || data == null) {
            showToast(rsp.errToastMsg)
            return
        }
        val user = data.loginUser?.dbUser
        // Both a token and a user are required; either one missing stops the flow before anything
        // is stored.
        if (data.token.isEmptyy() || user == null) {
            showToast("登录失败")
            return
        }
        // The token is saved before loginSuccess runs; if loginSuccess returns false, the flow
        // stops with a failure toast.
        BasicDataProxy.saveTempAccessToken(data.token!!)
        if (!BasicDataProxy.loginSuccess(user)) {
            showToast("登录失败")
            return
        }
        BasicDataProxy.saveTimUserSig(data.timUserSig)
        if (data.company != null) {
            BasicDataProxy.updateCompanyInfo(data.company)
        }
        if (data.jobSeekers != null) {
            BasicDataProxy.updateSeekersInfo(data.jobSeekers)
        }
        showToast("登录成功")

        // Mode 0 opens SelectIdentityActivity without the TIM login. Any other mode logs into TIM
        // with the user's id and opens MainActivity.
        if (BasicDataProxy.getCurrentAppMode() == 0) {
            startActivity(Intent(this, SelectIdentityActivity::class.java))
        } else {
            TimAPI.imLogin(this, user.userId)
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Runs after either navigation, so the login screen leaves the back stack.
        finish()
    }

    /**
     * Requires a leading 1, a second digit from 1 to 9, then nine more digits, 11 in all. A string
     * starting with 10, a 10-digit string or a 12-digit string fails.
     */
    private fun isPhone(phone: String): Boolean = phone.matches("^1[1-9][0-9]\\d{8}\$".toRegex())

    private fun updateAgreeState() {
        mBinding.laIvCheck.setImageResource(if (mIsAgree) R.mipmap.ic_check_select else R.mipmap.ic_check_unselect)
    }

    private fun setupAgreementText() {
        val userAgreement = "《用户协议》"
        val privacyPolicy = "《隐私政策》"
        val text = SpannableStringBuilder("我已阅读并同意").append(userAgreement).append("和").append(privacyPolicy)
        // The lead-in text holds neither bracketed title, so indexOf finds the right spot. The
        // user agreement spans 7 to 13, and after 和 at index 13, the privacy policy spans 14 to
        // 20.
        val start1 = text.indexOf(userAgreement)
        text.setSpan(linkSpan("https://app.vendor.example/agreement/user"), start1, start1 + userAgreement.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val start2 = text.indexOf(privacyPolicy)
        text.setSpan(linkSpan("https://app.vendor.example/agreement/privacy"), start2, start2 + privacyPolicy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        mBinding.laTvCheckYxzc.text = text
        // ClickableSpan clicks fire only with LinkMovementMethod; the transparent highlight hides
        // the press background.
        mBinding.laTvCheckYxzc.movementMethod = LinkMovementMethod.getInstance()
        mBinding.laTvCheckYxzc.highlightColor = Color.TRANSPARENT
    }

    private fun linkSpan(url: String) = object : ClickableSpan() {
        override fun onClick(widget: View) {
            startActivity(Intent(this@LoginActivity, FullWebActivity::class.java).apply {
                putExtra("url", url)
            })
        }

        override fun updateDrawState(ds: TextPaint) {
            // Overrides the default link look with a fixed colour and no underline.
            ds.color = Color.parseColor("#2A6BF2")
            ds.isUnderlineText = false
        }
    }

    private fun startCountDown() {
        // Cancelling any earlier timer keeps two countdowns from fighting over the button label.
        mCountDownTimer?.cancel()
        // 60,000 ms in 1,000 ms ticks. Each tick disables the button and shows whole seconds left,
        // so 42,500 ms shows "42 S". onFinish re-enables the button and restores its label.
        mCountDownTimer = object : CountDownTimer(60 * 1000L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                mBinding.laTvSendSms.isEnabled = false
                mBinding.laTvSendSms.text = "${millisUntilFinished / 1000} S"
            }

            override fun onFinish() {
                mBinding.laTvSendSms.isEnabled = true
                mBinding.laTvSendSms.text = "获取验证码"
            }
        }.start()
    }
}
