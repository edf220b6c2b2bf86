/*
 * Checks two settings-side screens against the stub server. On the about screen, seven taps on the
 * logo open a password dialog. The right password starts the developer screen, which edits the API
 * host that BasicDataProxy keeps, and the test restores the stub server's host in a finally block
 * so later tests still reach it. The Me page test builds MainActivity, finds its MinePageFragment
 * and checks that each help entry leads to the right screen, dial intent or toast.
 */
package com.pelririo.jszhipin.view.setting

import android.content.Intent
import android.widget.EditText
import com.github.valnolin.mediax.ui.PicturePreviewActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.stubserver.StubServer
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.MainActivity
import com.pelririo.jszhipin.view.accusation.SafetyKit
import com.pelririo.jszhipin.view.accusation.SafetyKit.clickAgain
import com.pelririo.jszhipin.view.dev.DevActivity
import com.pelririo.jszhipin.view.web.FullWebActivity
import com.pelririo.jszhipin.view.zp.MinePageFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** About us and the developer screen that sets the API host; help and customer service on the Me page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AboutAndHelpTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Fills and confirms the password dialog, which must be the latest dialog shown.
     */
    private fun enterPassword(text: String) {
        val d = ShadowDialog.getLatestDialog()
        d.findViewById<EditText>(R.id.dipd_et_input).setText(text)
        d.findViewById<android.view.View>(R.id.dipd_tv_confirm).performClick()
    }

    @Test
    fun sevenTapsOnTheLogoAndThePasswordOpenTheDeveloperScreenWhichSwitchesTheHost() {
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        repeat(7) { about.mBinding.ivLogo.performClick() }
        enterPassword("1234")
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast())
        repeat(7) { about.mBinding.ivLogo.performClick() }
        SafetyKit.idle(600)
        enterPassword("<dev-password>")
        val dev = Robolectric.buildActivity(DevActivity::class.java, shadowOf(about).nextStartedActivity).setup().get()
        // The developer screen starts with the host currently in use, which is the stub server's
        // base URL.
        assertEquals(stub.server.baseUrl, dev.mBinding.etHost.text.toString())

        // A second stub server gives a reachable host to switch to, and the finally block stops
        // it.
        val other = StubServer().also { it.start() }
        try {
            // An empty host is refused with its own toast. Later taps on save go through
            // clickAgain.
            dev.mBinding.etHost.setText("")
            dev.mBinding.tvSave.performClick()
            assertEquals("请输入接口地址", ShadowToast.getTextOfLatestToast())
            // A value without the http prefix is refused with a different toast.
            dev.mBinding.etHost.setText("127.0.0.1:1")
            clickAgain(dev.mBinding.tvSave)
            assertEquals("请输入以http开头的接口地址", ShadowToast.getTextOfLatestToast())
            // The trailing slash is dropped on save: other.baseUrl + "/" is stored and shown as
            // other.baseUrl.
            dev.mBinding.etHost.setText(other.baseUrl + "/")
            clickAgain(dev.mBinding.tvSave)
            assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
            assertEquals(other.baseUrl, BasicDataProxy.getDynamicIPHost())
            assertEquals("当前接口地址：" + other.baseUrl, dev.mBinding.tvCurrentHost.text.toString())
            // Reset drops the custom host, and the label falls back to the default wording.
            dev.mBinding.tvReset.performClick()
            assertEquals("当前接口地址：默认", dev.mBinding.tvCurrentHost.text.toString())
        } finally {
            other.stop()
            // Puts the stub server's host back so later tests still talk to the running stub.
            BasicDataProxy.saveDynamicIPHost(stub.server.baseUrl)
        }
    }

    @Test
    fun mePageOpensHelpCallsTheHotlineAndAsksWeChatForCustomerService() {
        stub.signIn("13812000041", 1)
        val mainCtl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainCtl.get()
        val mine = main.supportFragmentManager.fragments.filterIsInstance<MinePageFragment>().single()
        // Drains every start queued while MainActivity was set up, so each later read of
        // nextStartedActivity returns only the start caused by the tap before it.
        while (shadowOf(main).nextStartedActivity != null) Unit
        val b = mine.mBinding

        b.llHelpCenter.performClick()
        assertEquals(FullWebActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        b.ll400.performClick()
        SafetyKit.confirmBottomDialog()
        val dial = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        // The hotline entry only opens the dialer with a tel: URI after the bottom dialog is
        // confirmed; it does not place the call.
        assertEquals("tel:400-000-0000", dial.data.toString())
        b.llWxKf.performClick()
        SafetyKit.confirmBottomDialog()
        // With no WeChat client installed, the customer-service entry ends in the not-installed
        // toast instead of opening WeChat.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())
        b.tvGsYyzz.performClick()
        // The business-licence entry opens the picture preview screen.
        assertEquals(PicturePreviewActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        mainCtl.destroy()                                                      // off the EventBus for later tests
    }
}
