/*
 * Exercises the bank-card wallet screens against the stub server. A user with a bound card opens
 * recharge and sees that card, lists bills and opens one bill's detail, searches banks and lists
 * WeChat bills. userWithCard binds the card on the server through its two-step SMS flow before any
 * screen is built. Lists are watched through the BaseQuickAdapter data list, which the test
 * captures and polls, so the screen has to fill that same list object.
 */
package com.pelririo.jszhipin.view.wallet

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.stubserver.creditBankBalance
import com.pelririo.jszhipin.testing.StubServerRule
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The older bank-card wallet screens through WalletRepository: recharge, bills, bank search, WeChat bill. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class BankWalletTest {
    @get:Rule val stub = StubServerRule()

    /** Signs in a user whose bank card ending 1234 is bound (the bind screens have no entry in the app). */
    private fun userWithCard(phone: String): Pair<String, String> {
        val token = stub.signIn(phone, 2)
        // Binding takes two calls: the first sends an SMS code for a card ending 1234, and the
        // second submits the code read back from the server through lastSmsCode.
        stub.server.request("/mobile/app/wallet/bindCardSendCode", token,
            mapOf("bankCardNumber" to "6222020000001234", "bankName" to "中国工商银行", "phone" to phone))
        stub.server.request("/mobile/app/wallet/bindCardByCode", token, mapOf("messageCheckCode" to stub.server.lastSmsCode(phone)))
        // Returns the token first and the userId second; the tests destructure the pair in that
        // order.
        return token to stub.server.userByPhone(phone)!!["userId"] as String
    }

    /**
     * Lays the list out at 1080×1920 so its rows get view holders, then clicks the view with the
     * given id inside the row at that position; a row still unbound makes the !! throw.
     */
    private fun RecyclerView.clickRow(position: Int, id: Int) {
        measure(0, 0); layout(0, 0, 1080, 1920)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(id).performClick()
    }

    @Test
    fun rechargeShowsTheSignedCardAndBillOpensItsDetail() {
        val (_, userId) = userWithCard("18900130021")
        // The 500.0 credit is the one bill the bill list below is expected to show.
        stub.server.creditBankBalance(userId, 500.0)

        val money = Robolectric.buildActivity(WalletMoneyActivity::class.java).setup().get()
        money.mBinding.tvActionCz.performClick()
        val recharge = Robolectric.buildActivity(RechargeActivity::class.java, shadowOf(money).nextStartedActivity).setup().get()
        // The card line is expected as three lines: a label, the bank's short code, and the last
        // four digits 1234 in brackets.
        stub.waitFor { recharge.mBinding.tvUserCard.text.toString() == "签约银行卡\nICBC\n(1234)" }

        val list = Robolectric.buildActivity(BillListActivity::class.java).setup().get()
        // The adapter's data list is captured once and polled, so the load must fill this same
        // list rather than replace it.
        val bills = (list.mBinding.rvContent.adapter as BaseQuickAdapter<*, *>).data
        stub.waitFor { bills.size == 1 }
        list.mBinding.rvContent.clickRow(0, R.id.ll_content)
        val detail = Robolectric.buildActivity(BillDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        stub.waitFor { detail.mBinding.tvTitle.text.toString() == "充值-来自中国工商银行(1234)" }
        // The detail's bank-info block is expected to hold four child views for this card
        // recharge.
        assertEquals(4, detail.mBinding.llBankInfo.childCount)
    }

    @Test
    fun bankSearchPicksABankAndWechatBillListsPaidOrders() {
        val (token, userId) = userWithCard("18900130022")
        val search = Robolectric.buildActivity(SelectBankActivity::class.java).setup().get()
        // A query with no match must leave the hint showing, with the query quoted in it.
        search.mBinding.etInput.setText("xyz")
        stub.waitFor { search.mBinding.tvHint.text.toString() == "未找到与「xyz」相关的银行" }
        // A partial bank name matches exactly one bank, and the hint is then hidden.
        search.mBinding.etInput.setText("工商")
        stub.waitFor { search.mBinding.rvContent.adapter!!.itemCount == 1 }
        assertEquals(View.GONE, search.mBinding.tvHint.visibility)
        // Picking the row finishes with RESULT_OK and the bank's full name under "full_name".
        search.mBinding.rvContent.clickRow(0, R.id.tv_name)
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)
        assertEquals("中国工商银行", shadowOf(search).resultIntent.getStringExtra("full_name"))

        // a WeChat order counts once the payment provider (here the test) reports it paid
        stub.server.request("/jobPositions/member/companyRegister", token, mapOf("companyName" to "账单公司"))
        // payType 1 is the value the WeChat choice produces, as the order check in VipPurchaseTest
        // shows; the order stays unpaid until payOrder below.
        stub.server.request("/wallet/purchasePackage", token, mapOf("plansId" to "1", "payType" to 1, "pulseNum" to 0))
        // single() fails the test unless the user has exactly one order.
        stub.server.payOrder(stub.server.ordersOf(userId).single()["orderSn"] as String)
        val wxBills = Robolectric.buildActivity(WxBillListActivity::class.java).setup().get()
        val rows = (wxBills.mBinding.rvContent.adapter as BaseQuickAdapter<*, *>).data
        stub.waitFor { rows.size == 1 }
    }
}
