/*
 * Runs three scenarios against StubServerRule. In the first, the login screen's WeChat button is
 * refused until the agreement box is ticked, then reports that no WeChat client is installed, and
 * a posted WXLoginRespEvent fails. In the second and third, a ShowMessageFromWX request carries
 * extension JSON naming the job detail page, which opens for a seeker but, for a boss, raises a
 * switch dialog first. showFromWeChat builds WXEntryActivity and hands it the request directly
 * through onReq, and the started-activity queue is then searched for the job screen.
 */
package com.pelririo.jszhipin.thirdsdk.weixin

import android.app.AlertDialog
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.thirdsdk.tim.TimAPI
import com.pelririo.jszhipin.thirdsdk.weixin.login.WXLoginRespEvent
import com.pelririo.jszhipin.view.MainActivity
import com.pelririo.jszhipin.view.accusation.SafetyKit
import com.pelririo.jszhipin.view.accusation.SafetyKit.clickAgain
import com.pelririo.jszhipin.view.login.LoginActivity
import com.pelririo.jszhipin.view.zp.JobDetailInfoActivity
import com.pelririo.jszhipin.wxapi.WXEntryActivity
import com.tencent.mm.opensdk.modelmsg.ShowMessageFromWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** WeChat login (WeChat can't sign in here) and a message from WeChat that names a page, with its identity check. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WechatEntryTest {
    @get:Rule val stub = StubServerRule()

    /**
     * onReq has to finish the entry activity after handling the message, as the assertion checks.
     */
    private fun showFromWeChat(ext: String) {
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java).setup().get()
        entry.onReq(ShowMessageFromWX.Req().apply { message = WXMediaMessage(null).apply { messageExt = ext } })
        org.junit.Assert.assertTrue(entry.isFinishing)
    }

    /**
     * The page is named by its Android activity name, checkIdentity "1" turns on the identity
     * check the third test exercises, and the job screen is expected to receive positionsId p7
     * from pageParam.
     */
    private val jobPage = """{"pageAndroid":"JobDetailInfoActivity","checkIdentity":"1","pageParam":[{"pKey":"positionsId","pValue":"p7"}]}"""

    @Test
    fun weChatLoginNeedsTheAgreementThenSaysWeChatIsNotInstalled() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mBinding.ivWxLogin.performClick()
        assertEquals("请先阅读并同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast())
        login.mBinding.laIvCheck.performClick()
        clickAgain(login.mBinding.ivWxLogin)
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
        // A WeChat answer whose code can't be exchanged (WeChat's sign-in service is not here) fails as the app says.
        EventBus.getDefault().post(WXLoginRespEvent(0, "用户同意", "code-1"))
        // Idling lets the failed code exchange reach the screen before the toast is read.
        SafetyKit.idle()
        assertEquals("微信登录失败", ShadowToast.getTextOfLatestToast())
        assertFalse(BasicDataProxy.isLogin())
    }

    @Test
    fun messageFromWeChatOpensItsPageForTheRightIdentity() {
        stub.signIn("13812000071", 1)
        val app = RuntimeEnvironment.getApplication()
        // TIM login uses the user ID that signIn stored, before the WeChat message arrives.
        TimAPI.imLogin(app, BasicDataProxy.getCurrentUserInfo()!!.userId)
        showFromWeChat(jobPage)
        SafetyKit.idle(1600)
        var opened = shadowOf(app).nextStartedActivity
        // Other activities may be queued ahead of the job screen, so they are skipped until the
        // job screen or the end of the queue.
        while (opened != null && opened.component?.className != JobDetailInfoActivity::class.java.name) opened = shadowOf(app).nextStartedActivity
        assertEquals("p7", opened!!.getStringExtra("positionsId"))
    }

    @Test
    fun aBossIsAskedToSwitchBeforeASeekerPageOpens() {
        stub.signIn("13812000072", 2)
        val app = RuntimeEnvironment.getApplication()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Drains whatever MainActivity started during setup, so only activities started by the
        // WeChat message remain.
        while (shadowOf(app).nextStartedActivity != null) Unit
        showFromWeChat(jobPage)
        SafetyKit.idle(1600)
        var opened = shadowOf(app).nextStartedActivity
        while (opened != null && opened.component?.className != JobDetailInfoActivity::class.java.name) opened = shadowOf(app).nextStartedActivity
        // For a boss, the job screen must not open before the switch is confirmed.
        assertNull(opened)
        val ask = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("您当前是招聘者身份，是否切换成求职者身份查看？", shadowOf(ask).message.toString())
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        SafetyKit.idle()
        // Confirming the dialog stores mode 1, the seeker identity.
        assertEquals(1, BasicDataProxy.getCurrentAppMode())
        // Destroying the main screen takes it off the EventBus before later tests, as the other
        // tests do.
        main.destroy()
    }
}
