/*
 * Covers the VIP centre and the UniPayActivity pay screen against the stub server. boss signs in
 * with role 2 and registers a company, and openPayFromCentre walks from the centre's price to the
 * pay screen for plan "1". Alipay and WeChat attempts end in their cancel or not-installed toasts
 * and leave unpaid orders. The test then marks an order paid on the server, and the centre, the
 * rights detail and the purchase records show it. Paying fully in 娱豆 finishes the screen at once,
 * and starting a job post without VIP offers the centre.
 */
package com.pelririo.jszhipin.view.wallet

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.job.CreateJobStep1Activity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import android.os.Looper
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The VIP centre, buying a plan (WeChat/Alipay stand-ins answer unpaid; 娱豆 pays), rights use and records. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class VipPurchaseTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Returns the userId, which the tests use to grant beans and read orders on the server.
     */
    private fun boss(phone: String): String {
        val token = stub.signIn(phone, 2)
        stub.server.request("/jobPositions/member/companyRegister", token, mapOf("companyName" to "钱包测试公司"))
        return stub.server.userByPhone(phone)!!["userId"] as String
    }

    /**
     * Clicks the positive button of the latest dialog, so it must be called right after the action
     * that opened the bottom dialog.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(com.android.basecore.R.id.sbd_tv_positive).performClick()

    /**
     * Asserts the non-VIP price of 99 per 30 days before opening pay, and checks that the intent
     * carries plansId "1" so the pay screen buys that plan.
     */
    private fun openPayFromCentre(): UniPayActivity {
        val centre = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        stub.waitFor { centre.mBinding.tvMoney.text.toString() == "99" }
        assertEquals("开通VIP享会员权益", centre.mBinding.tvVipTitle.text.toString())
        assertEquals("元/30天", centre.mBinding.tvMoneyUnit.text.toString())
        centre.mBinding.tvAction.performClick()
        val intent = shadowOf(centre).nextStartedActivity
        assertEquals("1", intent.getStringExtra("plansId"))
        return Robolectric.buildActivity(UniPayActivity::class.java, intent).setup().get()
    }

    @Test
    fun alipayAndWechatStandInsLeaveTheOrderUnpaid() {
        val userId = boss("13900130001")
        val pay = openPayFromCentre()
        pay.mBinding.tvAction.performClick()
        // With no method chosen, the app only toasts and creates no order; the order list below
        // holds just the two attempts.
        assertEquals("请先选择支付方式", ShadowToast.getTextOfLatestToast())

        pay.mBinding.llAlipay.performClick()
        Thread.sleep(550)
        pay.mBinding.tvAction.performClick()
        confirm()
        // The Alipay attempt ends in a cancel toast carrying code 6001 rather than a payment.
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "支付宝支付取消[6001]" }

        pay.mBinding.llWxpay.performClick()
        Thread.sleep(550)
        pay.mBinding.tvAction.performClick()
        confirm()
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "您还未安装微信客户端" }

        // Two orders, recorded in call order as payType 2 for Alipay and 1 for WeChat, both with
        // status "0"; nothing is started and the pay screen stays open.
        val orders = stub.server.ordersOf(userId)
        assertEquals(listOf(2, 1), orders.map { it["payType"] })
        assertTrue(orders.all { it["status"] == "0" })
        assertNull(shadowOf(pay).nextStartedActivity)
        assertTrue(!pay.isFinishing)
    }

    @Test
    fun paidOrderShowsInCentreUseDetailAndRecords() {
        val userId = boss("13900130002")
        val pay = openPayFromCentre()
        pay.mBinding.llAlipay.performClick()
        pay.mBinding.tvAction.performClick()
        confirm()
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "支付宝支付取消[6001]" }
        // only the payment provider (here the test) can report the order paid
        stub.server.payOrder(stub.server.ordersOf(userId).single()["orderSn"] as String)

        // Built without extras; the return button must finish the screen with RESULT_OK.
        val result = Robolectric.buildActivity(PayResultActivity::class.java).setup().get()
        result.mBinding.tvReturn.performClick()
        assertTrue(result.isFinishing)
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(result).resultCode)

        val centre = Robolectric.buildActivity(VipCenterActivity::class.java).setup().get()
        // With the order paid, the centre's title changes to the member greeting and the
        // remaining-use block becomes visible.
        stub.waitFor { centre.mBinding.tvVipTitle.text.toString() == "尊敬的VIP会员" }
        assertEquals(View.VISIBLE, centre.mBinding.llVipNum.visibility)
        centre.mBinding.flVipNumDetail.performClick()
        val detail = Robolectric.buildActivity(VipUseDetailActivity::class.java, shadowOf(centre).nextStartedActivity).setup().get()
        stub.waitFor { detail.mBinding.rvVipPlans.adapter!!.itemCount == 1 }
        // The rights list is expected to hold five entries for the plan.
        assertEquals(5, detail.mBinding.rvVipRights.adapter!!.itemCount)
        detail.mBinding.tvAction.performClick()
        val records = Robolectric.buildActivity(VipBuyRecordActivity::class.java, shadowOf(detail).nextStartedActivity).setup().get()
        stub.waitFor { (records.mBinding.rvContent.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
    }

    @Test
    fun yudouCoversThePlanAndPaysAtOnce() {
        val userId = boss("13900130003")
        // 9900 beans are granted and the same 9900 are typed against amount "99"; the order must
        // end paid, with status "1".
        stub.server.grantBeans(userId, 9900)
        // Built directly with the plansId and amount extras, so the centre is skipped.
        val pay = Robolectric.buildActivity(UniPayActivity::class.java,
            Intent().putExtra("plansId", "1").putExtra("amount", "99")).setup().get()
        stub.waitFor { pay.mBinding.tvYdNum.text.toString() == "9900" }
        pay.mBinding.etUseNum.setText("9900")
        pay.mBinding.tvAction.performClick()
        // The confirm dialog's title must state the number of beans typed.
        assertEquals("确定支付9900娱豆吗？", ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(com.android.basecore.R.id.sbd_tv_title).text.toString())
        confirm()
        stub.waitFor { pay.isFinishing }
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast())
        // Status "1" is the paid state, against "0" for the unpaid orders in the first test.
        assertEquals("1", stub.server.ordersOf(userId).single()["status"])
    }

    @Test
    fun jobPostingWithoutVipOffersTheVipCentre() {
        boss("13900130004")
        val step1 = Robolectric.buildActivity(CreateJobStep1Activity::class.java).setup().get()
        // The hint appears once the app has found that the user has no VIP.
        stub.waitFor { step1.mBinding.tvHint.text.toString() == "提示：请先开通VIP，享会员权益" }
        // Runs the main looper's tasks due within the next 400 ms, so the DialogPlus sheet is in
        // the window before it is searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // The sheet is found in the activity's decor view by DialogPlus's container id, not
        // through ShadowDialog.
        val container = step1.window.decorView.findViewById<ViewGroup>(com.orhanobut.dialogplus.R.id.dialogplus_content_container)
        container.findViewById<View>(R.id.tv_action).performClick()
        assertEquals(VipCenterActivity::class.java.name, shadowOf(step1).nextStartedActivity.component!!.className)
    }
}
