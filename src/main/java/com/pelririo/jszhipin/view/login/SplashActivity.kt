/*
 * Startup screen that records push-notification extras from its intent, checks a stored
 * privacy-acceptance version, and then routes the user. If the stored version is not "v1", a
 * privacy dialog decides what happens next. Agreeing saves "v1", starts the push and WeChat SDKs,
 * then navigates. A first refusal logs the user out and offers to reread the terms, and a second
 * refusal closes the app. After a 400 ms delay, navi2Main opens identity selection, the main
 * screen or login, then finishes this screen.
 */
package com.pelririo.jszhipin.view.login

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface
import com.android.basecore.view.BaseBindingActivity
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.component.MMKVManager
import com.pelririo.jszhipin.databinding.ActivitySplashBinding
import com.pelririo.jszhipin.thirdsdk.tim.TimAPI
import com.pelririo.jszhipin.thirdsdk.weixin.WechatAPI
import com.pelririo.jszhipin.util.isNotEmptyy
import com.pelririo.jszhipin.view.MainActivity
import com.pelririo.jszhipin.view.web.FullWebActivity
import com.pelririo.jszhipin.view.zp.SelectIdentityActivity
import com.pelririo.jszhipin.widget.PrivacyDialog

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {


    /**
     * Forwarded to MainActivity only when it is non-empty.
     */
    private var mJPushParamWaybillId = ""

    private var mJPushParamWaybillOrderId = ""

    private var mJPushParamSType: Int = 0


    private val mPrivacyDialog by lazy {
        PrivacyDialog(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handleIntent()
        initPrivacy()
    }

    /**
     * Reads the extras again so a later push intent can update the stored parameters.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        handleIntent()
    }

    private fun handleIntent() {
        if (intent != null) {
            // Defaults to 0 when the extra is absent.
            mJPushParamSType = intent.getIntExtra("stype", 0)
            // hasExtra keeps any earlier value when the key is missing, and a null value becomes
            // "".
            if (intent.hasExtra("waybillId")) {
                mJPushParamWaybillId = intent.getStringExtra("waybillId") ?: ""
            }
            if (intent.hasExtra("waybillOrderId")) {
                mJPushParamWaybillOrderId = (intent.getStringExtra("waybillOrderId") ?: "")

            }
        }
    }

    private fun initPrivacy() {
        val lastPrivacyAcceptVersion =
            MMKVManager.query("MMKV_KEY_APP_PRIVACY_AUTH_V")
        // Any other stored value, including none at all, shows the dialog.
        if (lastPrivacyAcceptVersion != "v1") {
            mPrivacyDialog.setOnAgreeClick {
                // The version is saved before confirmPrivacyAndInitSDK because that method reads
                // this key again and only initialises the SDKs when it equals "v1".
                MMKVManager.save("MMKV_KEY_APP_PRIVACY_AUTH_V", "v1")
                confirmPrivacyAndInitSDK()
                navi2Main()
            }.setOnDisAgreeClick {
                // The flag lives only in this activity instance and is not persisted, so a
                // recreated splash screen allows one more refusal.
                if (mCurrentDisAgreeOnce) {
                    finish()
                } else {
                    mCurrentDisAgreeOnce = true
                    MMKVManager.save("MMKV_KEY_APP_PRIVACY_AUTH_STRING", "0")
                    // An existing login session is ended when the terms are refused.
                    if (BasicDataProxy.isLogin()) {
                        BasicDataProxy.logoutSuccess()
                    }
                    AlertDialog.Builder(this)
                        .setTitle("提示")
                        .setMessage("您需要同意相关协议\n才能继续使用休娱直聘APP")
                        .setCancelable(false)
                        .setPositiveButton("退出应用") { dialog, which ->
                            dialog.cancel()
                            finish()
                        }.setNegativeButton("查看协议") { dialog, which ->
                            dialog.cancel()
                            // The same dialog is shown again with its listeners already set, so a
                            // second refusal takes the finish branch.
                            mPrivacyDialog.show()
                        }.show()
                }
            }
                .setOnPrivacyPolicyClick {
                    startActivity(Intent(this@SplashActivity, FullWebActivity::class.java).apply {
                        putExtra("url", "https://app.vendor.example/agreement/privacy")
                    })
                }
                .setOnUserAgreementClick {
                    startActivity(Intent(this@SplashActivity, FullWebActivity::class.java).apply {
                        putExtra("url", "https://app.vendor.example/agreement/user")
                    })
                }
                .show()
        } else {
            // Acceptance is already recorded, so navigation starts straight away without showing
            // the dialog.
            navi2Main()
        }
    }

    private var mCurrentDisAgreeOnce = false


    private fun navi2Main() {

        // Runs after 400 ms. Each branch starts exactly one target screen, and finish then removes
        // the splash screen from the back stack.
        postDelay({
            if (BasicDataProxy.isLogin()) {
                timLogin()

                // Mode 0 sends the user to identity selection, and no push extras are forwarded
                // there.
                if (BasicDataProxy.getCurrentAppMode() == 0) {
                    startActivity(
                        Intent(
                            this@SplashActivity, SelectIdentityActivity::class.java
                        )
                    )
                } else {
                    startActivity(
                        Intent(
                            this@SplashActivity, MainActivity::class.java
                        ).apply {
                            // The push routing flags are added only when a waybill id arrived, so
                            // a normal launch opens MainActivity without them.
                            if (isNotEmptyy(mJPushParamWaybillId)) {
                                putExtra("jpush", 1)
                                putExtra("jpushRouterPage", 1)
                                putExtra("waybillId", mJPushParamWaybillId)

                            }
                        })
                }
            } else {
                startActivity(
                    Intent(
                        this@SplashActivity, LoginActivity::class.java
                    )
                )

            }
            finish()
        }, 400)
    }

    private fun timLogin() {
        val userInfo = BasicDataProxy.getCurrentUserInfo()
        // A null user or user id is passed on as an empty string.
        val userId = userInfo?.userId ?: ""
        TimAPI.imLogin(this, userId)
    }

    private fun confirmPrivacyAndInitSDK() {
        val lastPrivacyAcceptVersion =
            MMKVManager.query("MMKV_KEY_APP_PRIVACY_AUTH_V")
        if (lastPrivacyAcceptVersion == "v1") {
            JPushInterface.setDebugMode(true)
            // Collection authorisation is granted before JPushInterface.init, so the SDK starts
            // with consent already set.
            JCollectionAuth.setAuth(this, true)
            JPushInterface.init(this)

            WechatAPI.init(this)
        }
    }
}
