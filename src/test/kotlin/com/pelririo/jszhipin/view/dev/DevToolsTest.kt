/*
 * Exercises four maintenance screens against the stub server. Changing the driver and updating the
 * phone start from ServiceCenterActivity. Resetting a waybill signature and editing a reservation
 * order start from DevActivity. Each action screen is built from the intent its parent started.
 * Its confirm dialog is accepted. The test then checks the toast and the resulting record on the
 * server, read back directly.
 */
package com.pelririo.jszhipin.view.dev

import android.view.View
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.service.ServiceCenterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Developer tools: change driver and update phone from the service centre; reset signature and reserve order from the developer screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class DevToolsTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Presses the positive button of the most recent dialog, the confirmation each action screen
     * shows before submitting.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(com.android.basecore.R.id.sbd_tv_positive).performClick()

    @Suppress("UNCHECKED_CAST")
    private fun orderOf(token: String, idCard: String): Map<String, Any?> =
        ((stub.server.request("/pc/disputeOrder/getOrderByDriverIdCardNumber", token, mapOf("driverIdCardNumber" to idCard))["data"]
            as Map<String, Any?>)["records"] as List<Map<String, Any?>>).single()

    @Test
    fun changeDriverAndUpdatePhoneFromServiceCentre() {
        stub.signIn("13815000011", 2)
        val center = Robolectric.buildActivity(ServiceCenterActivity::class.java).setup().get()
        center.mBinding.flChangeDriver.performClick()
        val change = Robolectric.buildActivity(ChangeDriverActivity::class.java, shadowOf(center).nextStartedActivity).setup().get()
        change.mBinding.etPhone.setText("13815000011")
        change.mBinding.tvAction.performClick()
        // A phone equal to the signed-in account's is refused with a toast before any confirm
        // dialog appears.
        assertEquals("新手机号与当前账号相同", ShadowToast.getTextOfLatestToast())
        change.mBinding.etPhone.setText("13815000012")
        // Lets 510 ms of real time pass between the two clicks on the same action button.
        Thread.sleep(510)
        change.mBinding.tvAction.performClick()
        confirm()
        stub.waitFor { change.isFinishing }
        assertEquals("更换成功", ShadowToast.getTextOfLatestToast())
        // The server now has a user under the new phone.
        assertNotNull(stub.server.userByPhone("13815000012"))

        // Signs in as another account; the service centre built earlier stays in use.
        stub.signIn("13815000013", 2)
        center.mBinding.flUpdatePhone.performClick()
        val update = Robolectric.buildActivity(UpdatePhoneActivity::class.java, shadowOf(center).nextStartedActivity).setup().get()
        update.mBinding.tvAction.performClick()
        confirm()
        stub.waitFor { update.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // Submitting the phone update changes this user's userType on the server to "5".
        assertEquals("5", stub.server.userByPhone("13815000013")!!["userType"])
    }

    @Test
    fun resetSignAndReserveOrderFromDeveloperScreen() {
        // signIn returns the token used below to query the order.
        val token = stub.signIn("13815000014", 2)
        // Adds one waybill order with signStatus "1" and keeps the returned order number for both
        // screens.
        val sn = stub.server.addWaybillOrder(mapOf("driverIdCardNumber" to "330101199004044444", "driverName" to "李师傅",
            "waybillSn" to "YD1", "signStatus" to "1", "vehicleNumberPlate" to "浙A11111"))
        val dev = Robolectric.buildActivity(DevActivity::class.java).setup().get()
        dev.mBinding.tvResetSign.performClick()
        val reset = Robolectric.buildActivity(ResetSignActivity::class.java, shadowOf(dev).nextStartedActivity).setup().get()
        reset.mBinding.etDriverName.setText("李师傅")
        reset.mBinding.etOrderSn.setText(sn)
        reset.mBinding.etWaybillSn.setText("YD1")
        reset.mBinding.tvAction.performClick()
        confirm()
        stub.waitFor { reset.isFinishing }
        assertEquals("重置成功", ShadowToast.getTextOfLatestToast())
        // The reset brings the order's signStatus back to "0".
        assertEquals("0", orderOf(token, "330101199004044444")["signStatus"])

        dev.mBinding.tvUpdateReserveOrder.performClick()
        val reserve = Robolectric.buildActivity(UpdateReserveOrderActivity::class.java, shadowOf(dev).nextStartedActivity).setup().get()
        reserve.mBinding.tvAction.performClick()
        // An empty submit only shows a toast; no dialog is opened.
        assertEquals("请输入订单编号", ShadowToast.getTextOfLatestToast())
        reserve.mBinding.ifvOrderSn.setFormValue(sn)
        reserve.mBinding.ifvCarNum.setFormValue("浙A22222")
        Thread.sleep(510)
        reserve.mBinding.tvAction.performClick()
        confirm()
        stub.waitFor { reserve.isFinishing }
        assertEquals("浙A22222", orderOf(token, "330101199004044444")["vehicleNumberPlate"])
    }
}
