/*
 * Drives the app's entry from SplashActivity through privacy consent, SMS login and the choice of
 * identity, each test against the stub server. The consent version stored under the privacy key
 * decides whether the splash shows the privacy dialog. Once it is set, the splash routes after a
 * delay by login state and app mode (0 to identity choice, 2 to main), which the tests reach by
 * idling the main looper. toastAfter waits out the tap throttle and then waits for the toast count
 * to grow, so the text it returns is the toast caused by that action and not an earlier one.
 */
package com.pelririo.jszhipin.view.login

import android.app.Dialog
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import cn.jpush.android.api.JPushInterface
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.component.MMKVManager
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.thirdsdk.tim.TimAPI
import com.pelririo.jszhipin.view.MainActivity
import com.pelririo.jszhipin.view.web.FullWebActivity
import com.pelririo.jszhipin.view.zp.SelectIdentityActivity
import com.pelririo.jszhipin.viewmodel.login.LoginVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** Launch and privacy consent, SMS login, choosing an identity: from the launcher against the stub server. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class StartAndLoginTest {
    @get:Rule val stub = StubServerRule()

    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)

    private fun toastAfter(action: () -> Unit): String {
        Thread.sleep(500) // the app's buttons ignore a second tap within 500 ms
        val shown = ShadowToast.shownToastCount()
        action()
        stub.waitFor { ShadowToast.shownToastCount() > shown }
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * Returns the latest dialog and fails at once if it is not showing, so a test never taps a
     * dismissed dialog.
     */
    private fun privacyDialog(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    @Test
    fun agreeingToPrivacyStartsPushAndOpensLogin() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        privacyDialog().findViewById<TextView>(R.id.tv_agree).performClick()
        // Agreeing stores consent version "v1" and starts JPush before any navigation, so both can
        // be checked right after the tap.
        assertEquals("v1", MMKVManager.query("MMKV_KEY_APP_PRIVACY_AUTH_V"))
        assertTrue(JPushInterface.getRegistrationID(splash).isNotEmpty())
        idle(400)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun disagreeingOnceWarnsAndLogsOutTwiceCloses() {
        // The user signs in first so the test can show that the first refusal also clears the
        // session.
        stub.signIn("13800008101", 1)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        privacyDialog().findViewById<TextView>(R.id.tv_disagree).performClick()
        assertFalse(BasicDataProxy.isLogin())
        val warning = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("您需要同意相关协议\n才能继续使用休娱直聘APP", shadowOf(warning).message.toString())
        // The negative button brings the privacy dialog back instead of closing the app. A second
        // refusal then finishes the splash without starting any screen.
        warning.getButton(android.content.DialogInterface.BUTTON_NEGATIVE).performClick() // 查看协议
        idle()
        assertFalse(splash.isFinishing)
        privacyDialog().findViewById<TextView>(R.id.tv_disagree).performClick()
        assertTrue(splash.isFinishing)
        assertEquals(null, shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun agreementLinksOpenTheWebScreen() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val content = privacyDialog().findViewById<TextView>(R.id.tv_content)
        val text = content.text as Spanned
        // The spans are sorted by start offset so that index 0 is the first link in the text and
        // index 1 the second, whatever order getSpans returns them in.
        val spans = text.getSpans(0, text.length, ClickableSpan::class.java).sortedBy { text.getSpanStart(it) }
        spans[0].onClick(content)
        val user = shadowOf(splash).nextStartedActivity
        spans[1].onClick(content)
        val privacy = shadowOf(splash).nextStartedActivity
        assertEquals(FullWebActivity::class.java.name, user.component!!.className)
        assertEquals("https://app.vendor.example/agreement/user", user.getStringExtra("url"))
        assertEquals("https://app.vendor.example/agreement/privacy", privacy.getStringExtra("url"))
        // Building the web screen from the captured intent makes the test also fail if that screen
        // cannot start with the url extra.
        Robolectric.buildActivity(FullWebActivity::class.java, user).setup()
    }

    @Test
    fun returningUserIsRoutedByMode() {
        MMKVManager.save("MMKV_KEY_APP_PRIVACY_AUTH_V", "v1")
        stub.signIn("13800008102", 0)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // With consent already stored, no dialog is created at all.
        assertEquals(null, ShadowDialog.getLatestDialog())
        idle(400)
        assertEquals(SelectIdentityActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // The same session switched to mode 2 makes a new splash route to MainActivity instead.
        BasicDataProxy.updateAppCurrentMode(2)
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(400)
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }

    @Test
    fun smsLoginRefusesEmptyPhoneAndWrongCodeThenSignsIn() {
        val phone = "13800008103"
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        val b = login.mBinding
        // With an empty phone field the send button refuses with the enter-phone toast and sends
        // nothing.
        assertEquals("请输入手机号码", toastAfter { b.laTvSendSms.performClick() })

        b.laEtAccount.setText(phone)
        assertEquals("验证码发送成功", toastAfter { b.laTvSendSms.performClick() })
        // Reads the code the stub server generated for this phone, so the test never relies on a
        // fixed code.
        val code = stub.server.lastSmsCode(phone)!!

        b.laIvCheck.performClick()
        // Picks a wrong code that can never equal the real one: if the server's code is 000000,
        // 111111 is typed, otherwise 000000.
        b.laEtSmsCode.setText(if (code == "000000") "111111" else "000000")
        assertEquals("验证码错误", toastAfter { b.laTvLogin.performClick() })
        // A wrong code must leave the app signed out.
        assertFalse(BasicDataProxy.isLogin())

        b.laEtSmsCode.setText(code)
        assertEquals("登录成功", toastAfter { b.laTvLogin.performClick() })
        // Waits until loading is false so the session and the started screen are in place before
        // they are asserted.
        stub.waitFor { ViewModelProvider(login)[LoginVM::class.java].loadingLD.value == false }
        assertTrue(BasicDataProxy.isLogin())
        assertEquals(phone, BasicDataProxy.getCurrentUserInfo()!!.phone)
        assertEquals(SelectIdentityActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertTrue(login.isFinishing)
        // The identity screen signs in to the IM with the signature the server gave at login.
        Robolectric.buildActivity(SelectIdentityActivity::class.java).setup()
        assertTrue(TimAPI.isUserLogined())
    }

    @Test
    fun choosingSeekerOrBossOpensMainInThatMode() {
        stub.signIn("13800008104", 0)
        val seeker = Robolectric.buildActivity(SelectIdentityActivity::class.java).setup().get()
        // Choosing the seeker card sets mode 1 at once, but MainActivity is started only after a
        // delay, hence the 300 ms idle. The boss card does the same with mode 2 and also finishes
        // the screen.
        seeker.mBinding.tvWorkMode.performClick()
        assertEquals(1, BasicDataProxy.getCurrentAppMode())
        idle(300)
        assertEquals(MainActivity::class.java.name, shadowOf(seeker).nextStartedActivity.component!!.className)

        val boss = Robolectric.buildActivity(SelectIdentityActivity::class.java).setup().get()
        boss.mBinding.tvBossMode.performClick()
        assertEquals(2, BasicDataProxy.getCurrentAppMode())
        idle(300)
        assertEquals(MainActivity::class.java.name, shadowOf(boss).nextStartedActivity.component!!.className)
        assertTrue(boss.isFinishing)
    }
}
