/*
 * Follows a signed-in boss from the launcher into MainActivity and checks what its start-up work
 * does through MainVM. The test first changes the nickname and publishes a newer version on the
 * stub server. It then agrees to the privacy dialog, which starts push, and builds MainActivity
 * from the intent the splash started. The registration-id report, the user-info refresh and the
 * update dialog each get their own wait rather than being checked in a fixed order.
 */
package com.pelririo.jszhipin.view.login

import android.widget.TextView
import cn.jpush.android.api.JPushInterface
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.stubserver.publishVersion
import com.pelririo.jszhipin.stubserver.registrationIdOf
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** What MainActivity does on start through MainVM: version check, registration id, user info. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainScreenTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun mainScreenChecksVersionReportsPushIdAndRefreshesUser() {
        val phone = "13800008201"
        val token = stub.signIn(phone, 2)
        // Changing the nickname on the server lets the later wait tell that the app reloaded user
        // info instead of keeping the copy stored at sign-in.
        stub.server.request("/mobile/loginManager/updateUserInfo", token, mapOf("nickName" to "王老板"))
        stub.server.publishVersion(2, "1.1.0", "修复已知问题")

        // From the launcher: consent starts push, then the signed-in boss is routed to the main screen.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_agree).performClick()
        // Advances the looper 400 ms so the splash screen's delayed routing runs before its
        // started intent is read.
        ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
        val next = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()

        val pushId = JPushInterface.getRegistrationID(main)
        assertTrue(pushId.isNotEmpty())
        // The server must end up holding the same registration id that JPush reports locally for
        // this phone.
        stub.waitFor { stub.server.registrationIdOf(phone) == pushId }
        stub.waitFor { BasicDataProxy.getCurrentUserInfo()?.nickName == "王老板" }
        // The update dialog appears only after the version answer arrives, so the wait checks both
        // that a dialog exists and that it is showing.
        stub.waitFor { ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing }
        val update = ShadowDialog.getLatestDialog()
        // The title is built from the published version name with a "v" prefix: "1.1.0" becomes
        // "v1.1.0" after the fixed heading.
        assertEquals("发现新版本 v1.1.0", update.findViewById<TextView>(R.id.tv_title).text.toString())
        assertEquals("修复已知问题", update.findViewById<TextView>(R.id.tv_hint).text.toString())
    }
}
