/*
 * Checks each way the app signs a user out, and the screen that cancels an account, against the
 * stub server. The settings logout, the select-identity logout and the IM forced-offline notice
 * must all end in the same state, which assertOpensLoginClearingTask checks: login started with a
 * cleared task, the session gone and the app mode reset to 0. Confirmations go through the shared
 * bottom dialog's positive button. idle advances the main looper clock so that delayed finishes
 * and starts run before they are checked.
 */
package com.pelririo.jszhipin.view.login

import android.content.DialogInterface
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.R as CoreR
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.component.MMKVManager
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.thirdsdk.tim.TimAPI
import com.pelririo.jszhipin.view.MainActivity
import com.pelririo.jszhipin.view.setting.SettingActivity
import com.pelririo.jszhipin.view.zp.SelectIdentityActivity
import com.pelririo.jszhipin.viewmodel.MainVM
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener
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
import java.util.concurrent.TimeUnit

/** Log out (settings, select-identity, forced offline) back to login; the auth-code screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class LogoutTest {
    @get:Rule val stub = StubServerRule()

    private fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS)

    /**
     * Reads whatever dialog is latest, so it must be called right after the tap that opens the
     * bottom dialog.
     */
    private fun confirmBottomDialog() = ShadowDialog.getLatestDialog().findViewById<TextView>(CoreR.id.sbd_tv_positive).performClick()

    private fun assertOpensLoginClearingTask(started: Intent) {
        assertEquals(LoginActivity::class.java.name, started.component!!.className)
        // FLAG_ACTIVITY_CLEAR_TASK must be set so the login screen replaces the back stack rather
        // than sitting above the signed-in screens.
        assertTrue(started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(BasicDataProxy.isLogin())
        assertEquals(0, BasicDataProxy.getCurrentAppMode())
    }

    @Test
    fun logoutFromSettingsReturnsToLogin() {
        stub.signIn("13800008301", 1)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val settings = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        settings.mBinding.tvLogout.performClick()
        confirmBottomDialog()
        // The login start is recorded on MainActivity, not on the settings screen, and the
        // settings screen is finishing only after the looper has run 800 ms.
        assertOpensLoginClearingTask(shadowOf(main).nextStartedActivity)
        idle(800)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun logoutFromSelectIdentityReturnsToLogin() {
        stub.signIn("13800008302", 0)
        val select = Robolectric.buildActivity(SelectIdentityActivity::class.java).setup().get()
        select.mBinding.tvLogout.performClick()
        confirmBottomDialog()
        // Here the start appears only after idling, so the idle comes before the check, unlike in
        // the settings test.
        idle(800)
        assertOpensLoginClearingTask(shadowOf(select).nextStartedActivity)
    }

    @Test
    fun kickedOfflineByImShowsNoticeThenLogin() {
        // Storing the consent version first makes the splash skip the privacy dialog and route
        // straight on by login state and mode.
        MMKVManager.save("MMKV_KEY_APP_PRIVACY_AUTH_V", "v1")
        stub.signIn("13800008303", 2)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idle(400)
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Let the home tab's first answer arrive while the boss is still signed in.
        stub.waitFor { ViewModelProvider(main)[MainVM::class.java].rspGetJobPositionsListLD.value != null }
        assertTrue(TimAPI.isUserLogined())
        // The IM tells TimAPI's login listener that this account signed in elsewhere.
        val field = TimAPI::class.java.getDeclaredField("mTUILoginListener").apply { isAccessible = true }
        val listener = field.get(null) as TUILoginListener

        // With the multi-login flag on, the kick callback leaves the session in place. Only with
        // the flag off does the same callback sign out of both the app and the IM and show the
        // notice.
        BasicDataProxy.updateMultiLogin(true)
        listener.onKickedOffline()
        idle()
        assertTrue(BasicDataProxy.isLogin())

        BasicDataProxy.updateMultiLogin(false)
        listener.onKickedOffline()
        idle()
        assertFalse(BasicDataProxy.isLogin())
        assertFalse(TimAPI.isUserLogined())
        val notice = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("该账号已在其他设备登录[TIM_KICKED_OFFLINE]", shadowOf(notice).message.toString())
        // The login screen is started only once the notice is confirmed, so the start is read
        // after the button tap and an idle.
        notice.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertOpensLoginClearingTask(shadowOf(main).nextStartedActivity)
    }

    @Test
    fun authCodeScreenCancelsTheAccountOfThatPhone() {
        val phone = "13800008304"
        val token = stub.signIn(phone, 1)
        // A phone number that has no account: the server answers with the not-exist toast and the
        // screen stays open.
        val unknown = Robolectric.buildActivity(ChangeAuthActivity::class.java, Intent().putExtra("phone", "13800008399")).setup().get()
        unknown.mBinding.tvAction.performClick()
        confirmBottomDialog()
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "账号不存在" }
        assertFalse(unknown.isFinishing)

        val screen = Robolectric.buildActivity(ChangeAuthActivity::class.java, Intent().putExtra("phone", phone)).setup().get()
        // The phone is masked to its first three and last four digits: 13800008304 shows as
        // 138****8304 in the label.
        assertEquals("注销 138****8304 的货主账号", screen.mBinding.tvPhone.text.toString())
        screen.mBinding.tvAction.performClick()
        confirmBottomDialog()
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "处理成功，请重新登录" }
        assertTrue(screen.isFinishing)
        // On success the screen finishes with RESULT_OK, so its caller can react to the
        // cancellation.
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).resultCode)
        // After cancellation the old token is refused: a user-info request with it returns code
        // "401".
        assertEquals("401", stub.server.request("/loginManager/getUserInfo", token)["code"])
    }
}
