/*
 * Creates a stub account, bans it with a reason and logs in through LoginActivity's SMS flow. The
 * login leaves the user signed out and starts AppealActivity, which shows the reason and opens
 * AppealAddActivity for a result. The add screen refuses empty text, then a missing picture, and
 * files the appeal once both are given. A RESULT_OK handed back to the appeal screen then closes
 * it. Last, a direct login request to the stub server returns the filed appeal.
 */
package com.pelririo.jszhipin.view.accusation

import android.app.Activity
import android.view.View
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.accusation.SafetyKit.clickAgain
import com.pelririo.jszhipin.view.login.AppealActivity
import com.pelririo.jszhipin.view.login.AppealAddActivity
import com.pelririo.jszhipin.view.login.LoginActivity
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
import org.robolectric.shadows.ShadowToast

/** A disabled account's login leads to the appeal screen; the appeal is filed with text and a picture. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AppealTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun disabledLoginOpensAppealAndTheAppealIsFiled() {
        val phone = "13812000011"
        // loginAs runs first so the account exists and has a userId to ban.
        stub.server.loginAs(phone)
        stub.server.banUser(stub.server.userByPhone(phone)!!["userId"] as String, "发布虚假招聘信息")

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.mBinding.laEtAccount.setText(phone)
        login.mBinding.laTvSendSms.performClick()
        // The code is read only once the stub server has recorded it for this phone.
        stub.waitFor { stub.server.lastSmsCode(phone) != null }
        login.mBinding.laIvCheck.performClick()
        login.mBinding.laEtSmsCode.setText(stub.server.lastSmsCode(phone))
        clickAgain(login.mBinding.laTvLogin)
        stub.waitFor { shadowOf(login).peekNextStartedActivity() != null }
        // A banned login must not leave a session behind.
        assertFalse(BasicDataProxy.isLogin())
        val appealIntent = shadowOf(login).nextStartedActivity
        assertEquals(AppealActivity::class.java.name, appealIntent.component!!.className)

        val appeal = Robolectric.buildActivity(AppealActivity::class.java, appealIntent).setup().get()
        assertTrue(appeal.mBinding.tvHint.text.contains("禁用原因：发布虚假招聘信息"))
        assertEquals(View.VISIBLE, appeal.mBinding.tvApply.visibility)
        appeal.mBinding.tvApply.performClick()
        // AppealActivity starts the add screen for a result, so its intent is taken from the
        // for-result queue.
        val addIntent = shadowOf(appeal).nextStartedActivityForResult.intent
        assertEquals(AppealAddActivity::class.java.name, addIntent.component!!.className)

        val add = Robolectric.buildActivity(AppealAddActivity::class.java, addIntent).setup().get()
        add.mBinding.tvAction.performClick()
        assertEquals("请输入申诉内容", ShadowToast.getTextOfLatestToast())
        add.mBinding.etContent.setText("招聘信息真实，附营业执照")
        clickAgain(add.mBinding.tvAction)
        assertEquals("请上传证明信息", ShadowToast.getTextOfLatestToast())
        // The third tap submits only because a picture is now attached.
        SafetyKit.pickImage(stub, add, add.mBinding.sifImage)
        clickAgain(add.mBinding.tvAction)
        // The add screen finishes once the filing is accepted, and the success toast is read after
        // that.
        stub.waitFor { add.isFinishing }
        assertEquals("提交成功，等待处理", ShadowToast.getTextOfLatestToast())
        // The result is handed back through the shadow because the add screen was built
        // separately; the appeal screen must close on RESULT_OK.
        shadowOf(appeal).receiveResult(addIntent, Activity.RESULT_OK, null)
        assertTrue(appeal.isFinishing)

        // the next login of that account shows the appeal in process
        stub.server.request("/loginManager/getSmsCode", "", mapOf("phone" to phone))
        // This login is sent straight to the stub server without a userType, unlike signIn.
        val again = stub.server.request("/loginManager/login", "", mapOf("phone" to phone, "smsCode" to stub.server.lastSmsCode(phone)))
        val filed = (again["data"] as Map<*, *>)["appeal"] as Map<*, *>
        assertEquals("招聘信息真实，附营业执照", filed["appealContent"])
        // The filed appeal comes back under data.appeal, with the submitted text and its disable
        // field.
        assertEquals("0", filed["disable"])
    }
}
