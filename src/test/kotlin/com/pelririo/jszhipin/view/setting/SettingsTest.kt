/*
 * Drives the settings screens under Robolectric against the server of a StubServerRule. A
 * signed-in user opens SettingActivity, and the tests click its rows. Each follow-on screen is
 * then built from the intent the shadow recorded, so it runs with the extras the app really sent.
 * Server state is seeded through stub.server before an activity is built, and UI changes that
 * arrive later are awaited with stub.waitFor rather than asserted at once. The locally stored
 * suggest and push flags are clicked twice so they end as they began.
 */
package com.pelririo.jszhipin.view.setting

import android.view.View
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.stubserver.publishVersion
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.accusation.SafetyKit
import com.pelririo.jszhipin.view.web.FullWebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The settings screen, the notification switches and cancelling the account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SettingsTest {
    /**
     * JUnit makes a new test-class instance, and so a new instance of this rule, for each test
     * method; signIn, waitFor and every server request in the tests go through it.
     */
    @get:Rule val stub = StubServerRule()

    @Test
    fun settingsShowVersionToggleSuggestClearCacheAndOpenTheirPages() {
        stub.signIn("13812000031", 1)
        // Published before the activity is built, so the version check the screen makes finds a
        // newer build and shows tvNewVersion.
        stub.server.publishVersion(999, "9.9.9", "新版本")
        // A 300,000-byte file in the app's cache dir makes the cache size shown non-zero, and lets
        // the test prove that clearing deletes files on disk.
        val cached = File(org.robolectric.RuntimeEnvironment.getApplication().cacheDir, "img.cache").apply { writeBytes(ByteArray(300_000)) }
        val s = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val b = s.mBinding
        stub.waitFor { b.tvNewVersion.visibility == View.VISIBLE }          // the server has a newer version
        assertTrue(b.tfvAppVersion.formValue.startsWith("v"))

        // Reads the current value instead of assuming a default, so the test passes whichever way
        // an earlier run left the stored flag.
        val suggest = BasicDataProxy.isOpenSuggest()
        b.suggestToggle.performClick()
        assertEquals(!suggest, BasicDataProxy.isOpenSuggest())
        b.suggestToggle.performClick()                                         // back as it was (the flag outlives the test)

        assertNotEquals("0M", b.tfvClearCache.formValue)
        b.tfvClearCache.performClick()
        // Clearing waits for the bottom dialog's confirm; the test then idles 3100 ms before it
        // reads the toast and the recomputed size of 0M.
        SafetyKit.confirmBottomDialog()
        SafetyKit.idle(3100)
        assertEquals("清理成功", ShadowToast.getTextOfLatestToast())
        assertEquals("0M", b.tfvClearCache.formValue)
        assertFalse(cached.exists())

        b.tfvUserAgreement.performClick()
        // nextStartedActivity removes the intent it returns, so each row click below is followed
        // by exactly one read of the started intent.
        assertEquals(FullWebActivity::class.java.name, shadowOf(s).nextStartedActivity.component!!.className)
        b.tfvWhiteList.performClick()
        // The guide is built from the recorded intent, so it receives whatever extras the settings
        // screen put in.
        val guide = Robolectric.buildActivity(WhiteListGuideActivity::class.java, shadowOf(s).nextStartedActivity).setup().get()
        assertTrue(guide.mBinding.tvWay.text.isNotEmpty())
        b.tfvPermission.performClick()
        val perm = Robolectric.buildActivity(PermissionManageActivity::class.java, shadowOf(s).nextStartedActivity).setup().get()
        assertEquals("已开启", perm.mBinding.tfvAppPermission.formValue)

        // Account cancelling is a request submitted after the bottom-dialog confirm; the toast is
        // read right after the confirm, without waiting.
        b.tfvAccountLogout.performClick()
        val cancel = Robolectric.buildActivity(AccountLogoutActivity::class.java, shadowOf(s).nextStartedActivity).setup().get()
        cancel.mBinding.tvAction.performClick()
        SafetyKit.confirmBottomDialog()
        assertEquals("您已提交注销申请，等待系统处理", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun notificationSwitchesPushLocallySmsOnTheServerWeChatNeedsTheApp() {
        // The token is kept so the test can later read the SMS switch straight from the server.
        val token = stub.signIn("13812000032", 2)
        val n = Robolectric.buildActivity(NotifySettingActivity::class.java).setup().get()
        val b = n.mBinding
        // Waits until the screen's load from the server has turned the SMS toggle on; the WeChat
        // toggle is checked only after that load.
        stub.waitFor { b.smsPushToggle.isChecked }                            // the server's SMS switch is on
        assertFalse(b.wxPushToggle.isChecked)

        // The app push switch is checked only through BasicDataProxy, so two clicks must restore
        // it and no server call is looked at.
        val push = BasicDataProxy.isOpenMsgPush
        b.appPushToggle.performClick()
        assertEquals(!push, BasicDataProxy.isOpenMsgPush)
        b.appPushToggle.performClick()
        assertEquals(push, BasicDataProxy.isOpenMsgPush)

        b.smsPushToggle.performClick()
        // Polls the server's stored value until the click has reached it; both 0.0 and 0 are
        // accepted because a parsed JSON number may come back as a Double or an Int.
        stub.waitFor { (stub.server.request("/common/getIsPushMessage", token)["data"] as Map<*, *>)["isTextMessage"] == 0.0 ||
            (stub.server.request("/common/getIsPushMessage", token)["data"] as Map<*, *>)["isTextMessage"] == 0 }
        // After the server holds the change, the toggle itself must show off, so the screen
        // reflects the saved value.
        stub.waitFor { !b.smsPushToggle.isChecked }

        b.wxPushToggle.performClick()                                          // binding WeChat push opens WeChat's mini program
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
    }
}
