/*
 * Tests sub-account management by the admin of an approved company. The approvedBoss helper
 * registers the company, approves it on the stub server and signs the app in as the admin. Adding
 * a sub-account goes through SMS verification, and the code is read back from the stub server. One
 * test shows that the add is refused until a plan is bought, then adds and deletes a sub-account;
 * the other changes the admin's own phone number.
 */
package com.pelririo.jszhipin.view.zpboss

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.testing.StubServerRule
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

/** The admin of an approved company lists, adds (VIP gate), deletes sub-accounts and changes the admin phone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SonAccountTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Phones of the admin and of the sub-account to be added.
     */
    private val admin = "13811000011"
    private val sub = "13811000012"

    /**
     * Returns the admin's userId, which the VIP step needs in order to grant beans.
     */
    private fun approvedBoss(): String {
        val token = stub.server.loginAs(admin)
        stub.server.request("/jobPositions/member/companyRegister", token, mapOf("companyName" to "星河餐饮",
            "businessLicense" to "${stub.server.baseUrl}/static/letter-sample.png", "isConfirm" to "1", "isAuth" to "0"))
        val userId = stub.server.userByPhone(admin)!!["userId"].toString()
        stub.server.approveCompany(userId)
        stub.signIn(admin, 2)
        return userId
    }

    private fun positive() = ShadowDialog.getLatestDialog().findViewById<View>(com.android.basecore.R.id.sbd_tv_positive).performClick()

    /**
     * Measures and lays the list out at 1080×1920, so that findViewHolderForAdapterPosition
     * returns holders.
     */
    private fun rows(a: SonAccountListActivity): RecyclerView = a.mBinding.rvContent.also { it.measure(0, 0); it.layout(0, 0, 1080, 1920) }

    /**
     * Calls reqSendSms on the view model directly, waits for the send toast, fills in the stub's
     * last code for that phone and submits. It returns without waiting for the result, so callers
     * wait on the toast or on finishing.
     */
    private fun add(): SonAccountAddActivity {
        val a = Robolectric.buildActivity(SonAccountAddActivity::class.java).setup().get()
        a.mBinding.etName.setText("李四")
        a.mBinding.etPhone.setText(sub)
        a.mViewModel.reqSendSms(sub)
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "验证码发送成功" }
        a.mBinding.etSmsCode.setText(stub.server.lastSmsCode(sub))
        a.mBinding.tvAction.performClick()
        return a
    }

    @Test
    fun addWithVipThenDelete() {
        val userId = approvedBoss()
        val list = Robolectric.buildActivity(SonAccountListActivity::class.java).setup().get()
        // Before any add, the list shows one row.
        stub.waitFor { list.mBinding.rvContent.adapter!!.itemCount == 1 }
        list.mBinding.tvAction.performClick()
        assertEquals(SonAccountAddActivity::class.java.name, shadowOf(list).nextStartedActivityForResult.intent.component!!.className)

        // without VIP the server answers msg "-1"
        add()
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "请先开通VIP" }

        // Gives the admin enough beans to buy plan "1" through the wallet with payType "3"; after
        // that the same add succeeds.
        stub.server.grantBeans(userId, 9900)
        stub.server.request("/wallet/purchasePackage", stub.server.loginAs(admin), mapOf("plansId" to "1", "payType" to "3", "pulseNum" to "0"))
        val ok = add()
        stub.waitFor { ok.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        assertEquals(Activity.RESULT_OK, shadowOf(ok).resultCode)

        // The list does not reload by itself after the add, so the refresh is triggered by hand.
        list.onRefreshRequested()
        stub.waitFor { list.mBinding.rvContent.adapter!!.itemCount == 2 }
        val rv = rows(list)
        // Row order is not fixed, so the sub-account's row is found by its phone text among the
        // two rows.
        val subRow = (0 until 2).first { rv.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<android.widget.TextView>(R.id.tv_phone).text == sub }
        rv.findViewHolderForAdapterPosition(subRow)!!.itemView.findViewById<View>(R.id.ll_content).performClick()
        // Deleting asks for confirmation first.
        positive()
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "删除成功" }
        stub.waitFor { list.mBinding.rvContent.adapter!!.itemCount == 1 }
    }

    @Test
    fun changeOwnAdminPhoneLogsOut() {
        approvedBoss()
        val newPhone = "13811000013"
        val a = Robolectric.buildActivity(SonAccountChangeActivity::class.java, Intent().putExtra("phone", admin)).setup().get()
        a.mBinding.etPhone.setText(newPhone)
        // Requests the code straight from the stub with an empty token, because this screen's send
        // button is not used.
        stub.server.request("/loginManager/getSmsCode", "", mapOf("phone" to newPhone))
        a.mBinding.etSmsCode.setText(stub.server.lastSmsCode(newPhone))
        a.mBinding.tvAction.performClick()
        positive()
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "更换成功，请重新登录" }
        // After the change, the server's user under the new phone has that phone as its userName.
        assertEquals(newPhone, stub.server.userByPhone(newPhone)!!["userName"])
    }
}
