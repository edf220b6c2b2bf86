/*
 * Tests the bean wallet, its bill list and the withdrawal screen against the stub server.
 * seekerWithBeans gives a user a bean balance and runs an optional server-side step before the app
 * signs in, so screens built afterwards load that state. The withdrawal tests cover the real-name
 * gate, the amount check against the balance, and a successful application through Alipay.
 */
package com.pelririo.jszhipin.view.wallet

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.smauth.SmAuthActivity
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
import org.robolectric.shadows.ShadowToast

/** The 娱豆 wallet, binding a payout account, the bean bill, and withdrawing with its checks. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class WalletWithdrawalTest {
    @get:Rule val stub = StubServerRule()

    /** A seeker with [beans] 娱豆; [before] sets up the server side (token, userId) before the app signs in. */
    private fun seekerWithBeans(phone: String, beans: Int, before: (String, String) -> Unit = { _, _ -> }): String {
        // loginAs makes the user known to the server, so userByPhone can return the userId that
        // grantBeans and the before hook need.
        val token = stub.server.loginAs(phone)
        val userId = stub.server.userByPhone(phone)!!["userId"] as String
        stub.server.grantBeans(userId, beans)
        before(token, userId)
        // The app signs in last, so its first load already sees the beans and anything the hook
        // added.
        stub.signIn(phone, 1)
        return userId
    }

    /**
     * Lays the list out so its rows are bound, then clicks the view with the given id in the row
     * at that position; an unbound row makes the !! throw.
     */
    private fun RecyclerView.clickRow(position: Int, id: Int) {
        measure(0, 0); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    @Test
    fun walletBindsWechatAccountAndShowsBeanBill() {
        seekerWithBeans("15900130011", 100)
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        // Asserted right after setup with no waitFor, so the balance of 100 must already be on
        // screen when setup returns.
        assertEquals("100", wallet.mBinding.tfvMoney.formValue)
        assertEquals("未绑定", wallet.mBinding.tfvTxWx.formValue)
        // Binding opens a dialog for phone and name; after confirm, the row must show the bound
        // phone.
        wallet.mBinding.tfvTxWx.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.et_phone).setText("15900130011")
        dialog.findViewById<EditText>(R.id.et_name).setText("张三")
        dialog.findViewById<View>(R.id.tv_confirm).performClick()
        stub.waitFor { wallet.mBinding.tfvTxWx.formValue == "15900130011" }
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast())

        wallet.mBinding.tfvBeanRecord.performClick()
        val bill = Robolectric.buildActivity(YudouBillActivity::class.java, shadowOf(wallet).nextStartedActivity).setup().get()
        val records = (bill.mBinding.rvContent.adapter as BaseQuickAdapter<*, *>).data
        // The granted beans are the one record on the default tab.
        stub.waitFor { records.size == 1 }
        // the 提现 tab (types "1,5") has nothing yet
        bill.mBinding.tlTab.findViewById<RecyclerView>(R.id.rv_type).clickRow(1, R.id.tv_type)
        stub.waitFor { records.isEmpty() && bill.mBinding.evEmpty.visibility == View.VISIBLE }
    }

    @Test
    fun withdrawalNeedsRealNameFirst() {
        seekerWithBeans("15900130012", 100)
        val screen = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        screen.mBinding.tvAction.performClick()
        // Without real-name approval, the screen toasts, starts SmAuthActivity and finishes
        // itself.
        assertEquals("请先完成实名认证", ShadowToast.getTextOfLatestToast())
        assertEquals(SmAuthActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun withdrawalChecksAmountThenApplies() {
        val phone = "15900130013"
        // The hook approves the real name and saves a type "2" withdrawal account on the server
        // before sign-in, so the screen passes the real-name gate.
        seekerWithBeans(phone, 60) { token, userId ->
            stub.server.approveRealName(userId, "李四", "110101199001011234")
            stub.server.request("/wallet/saveWithdrawalAccount", token, mapOf("name" to "李四", "phone" to phone, "type" to "2"))
        }
        val screen = Robolectric.buildActivity(WithdrawalActivity::class.java).setup().get()
        val b = screen.mBinding
        // Four amount options are expected, with row 1 worth 50 and row 2 worth 100 as used below.
        stub.waitFor { b.rvContent.adapter!!.itemCount == 4 }

        b.tvAction.performClick()
        assertEquals("请先选择提现数量", ShadowToast.getTextOfLatestToast())
        // With only 60 beans, the 100 option must be refused with the exceeded toast.
        b.rvContent.clickRow(2, R.id.ll_content) // 100 > 60
        Thread.sleep(550)
        b.tvAction.performClick()
        assertEquals("提现数量已超出", ShadowToast.getTextOfLatestToast())

        b.rvContent.clickRow(1, R.id.ll_content) // 50
        b.llAlipay.performClick()
        // Choosing Alipay shows the bound account, which is the phone the hook saved.
        assertEquals(phone, b.tvAlipayBind.text.toString())
        Thread.sleep(550)
        b.tvAction.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(com.android.basecore.R.id.sbd_tv_positive).performClick()
        // The balance of 60 minus the 50 withdrawn leaves 10, which tvNum must show once the
        // application succeeds.
        stub.waitFor { b.tvNum.text.toString() == "10" }
        assertEquals("提现申请成功", ShadowToast.getTextOfLatestToast())
    }
}
