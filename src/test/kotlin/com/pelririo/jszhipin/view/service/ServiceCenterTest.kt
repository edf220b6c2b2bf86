/*
 * Exercises the service centre as a driver: picking a waybill order, filing an insurance claim
 * with a picture, and reading handled disputes. driver() signs up a phone on the stub server and
 * approves its real-name record with an ID card number. It then signs in with mode 2, keeps the
 * token in a field for direct server calls, adds a waybill order tied to that ID card and returns
 * its order number. layout() gives the window a fixed 1080×1920 size so RecyclerView rows are
 * bound, and row() relies on this to find a row's view by adapter position.
 */
package com.pelririo.jszhipin.view.service

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.valnolin.mediax.entity.LocalMedia
import com.github.valnolin.mediax.ui.MediaXActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.entity.WaybillOrderDisputeEntity
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.viewadapter.service.ServiceResultAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** A driver picks a waybill order by his ID card number, files a claim with a picture, then reads the handled result. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ServiceCenterTest {
    @get:Rule val stub = StubServerRule()

    private fun layout(a: Activity) {
        val root = a.window.decorView as ViewGroup
        // A measure and layout pass at a fixed size gives the RecyclerView room to bind its
        // visible rows before they are looked up.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
    }

    private fun row(a: Activity, rv: RecyclerView, pos: Int, id: Int): View {
        layout(a)
        return rv.findViewHolderForAdapterPosition(pos)!!.itemView.findViewById(id)
    }

    /**
     * Depth-first search for the first TextView whose text equals t. It returns null when no view
     * in the tree matches.
     */
    private fun withText(v: View, t: String): View? = when {
        v is TextView && v.text.toString() == t -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { withText(v.getChildAt(it), t) }
        else -> null
    }

    /**
     * Set by driver() and used for the direct server requests in the tests; it stays empty until
     * driver() runs.
     */
    private var token = ""

    private fun driver(phone: String, idCard: String): String {
        stub.server.loginAs(phone)
        stub.server.approveRealName(stub.server.userByPhone(phone)!!["userId"] as String, "王师傅", idCard)
        token = stub.signIn(phone, 2)
        return stub.server.addWaybillOrder(mapOf("driverIdCardNumber" to idCard, "loadingCity" to "杭州市", "unloadCity" to "宁波市"))
    }

    @Test
    fun selectOrderByIdCardThenClaimWithPicture() {
        // An order for a different ID card is added first, so a selection list with exactly one
        // item shows that the list is filtered by the driver's ID card.
        stub.server.addWaybillOrder(mapOf("driverIdCardNumber" to "330101199202022222"))
        val sn = driver("13815000001", "330101199001011111")
        val center = Robolectric.buildActivity(ServiceCenterActivity::class.java).setup().get()
        center.mBinding.llInsurance.performClick()
        // The claim entry refuses to open until an order is chosen.
        assertEquals("请先选择订单", ShadowToast.getTextOfLatestToast())

        center.mBinding.tvSelect.performClick()
        val selIntent = shadowOf(center).nextStartedActivityForResult.intent
        val sel = Robolectric.buildActivity(SelectOrderActivity::class.java, selIntent).setup().get()
        stub.waitFor { sel.mBinding.rvContent.adapter!!.itemCount == 1 }
        row(sel, sel.mBinding.rvContent, 0, R.id.ll_content).performClick()
        assertTrue(sel.isFinishing)
        // The selection screen's result intent is delivered to the centre by hand, after which the
        // centre shows the chosen order number.
        shadowOf(center).receiveResult(selIntent, Activity.RESULT_OK, shadowOf(sel).resultIntent)
        assertEquals(sn, center.mBinding.tvOrderSn!!.text.toString())

        // Waits past the 500 ms tap throttle so the next tap on the claim entry is not ignored.
        Thread.sleep(510)
        center.mBinding.llInsurance.performClick()
        val applyIntent = shadowOf(center).nextStartedActivity
        // The claim entry starts the apply screen with type 1.
        assertEquals(1, applyIntent.getIntExtra("type", 0))
        val apply = Robolectric.buildActivity(ApplyServiceActivity::class.java, applyIntent).setup().get()
        apply.mBinding.tvAction.performClick()
        assertEquals("请先填写理赔信息", ShadowToast.getTextOfLatestToast())

        // Camera and storage permissions are granted before the picker is opened so no permission
        // prompt stops the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        layout(apply)
        apply.mBinding.sifImage.findViewById<View>(R.id.fii_iv_icon).performClick()
        // Taps the second item of the bottom item dialog, which leads to the picker that is
        // started for a result below.
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(com.android.basecore.R.id.bid_ll_items).getChildAt(1).performClick()
        stub.waitFor { shadowOf(apply).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(apply).nextStartedActivityForResult.intent
        // Writes a real 16×16 PNG to a temp file so the upload has an actual image file to send.
        val png = File.createTempFile("cargo", ".png").also { ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", it) }
        val media = LocalMedia().apply { realPath = png.absolutePath; mimeType = "image/png" }
        // Returns that file to the apply screen as the picker's result, in the list extra
        // MediaXActivity.EXTRA_RESULT.
        shadowOf(apply).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra(MediaXActivity.EXTRA_RESULT, arrayListOf(media)))
        apply.mBinding.sifInput.setFormValue("货物破损")
        Thread.sleep(510)
        apply.mBinding.tvAction.performClick()
        stub.waitFor { apply.isFinishing }
        assertEquals("提交成功，请等待客服处理", ShadowToast.getTextOfLatestToast())
        @Suppress("UNCHECKED_CAST")
        val filed = ((stub.server.request("/pc/disputeOrder/getDisputeOrderListByUsername", token, mapOf("username" to "13815000001"))["data"]
            as Map<String, Any?>)["records"] as List<Map<String, Any?>>).single()
        assertEquals(sn, filed["orderSn"])
        assertEquals("货物破损", filed["disputeContent"])
        assertTrue((filed["disputeFile"] as String).startsWith(stub.server.baseUrl + "/files/"))
    }

    @Test
    fun filedComplaintIsListedAndHandledResultShown() {
        val sn = driver("13815000002", "330101199003033333")
        // Files a complaint directly on the server with disputeType 0, so the list starts with one
        // pending item without going through the UI.
        stub.server.request("/pc/disputeOrder/addDisputeOrder", token, mapOf("orderSn" to sn, "disputeType" to 0, "disputeContent" to "迟到"))
        val list = Robolectric.buildActivity(ServiceResultActivity::class.java).setup().get()
        stub.waitFor { list.mBinding.rvContent.adapter!!.itemCount == 1 }
        assertEquals("待处理", (row(list, list.mBinding.rvContent, 0, R.id.tv_dispute_status) as TextView).text.toString())

        // Marks the dispute as handled on the server with status 1 and a result text. The list
        // shows it only after switching to the handled tab and waiting for that tab's data.
        stub.server.resolveDispute(sn, 1, "已赔付")
        withText(list.mBinding.tlTab, "已处理")!!.performClick()
        val adapter = list.mBinding.rvContent.adapter as ServiceResultAdapter
        stub.waitFor { adapter.data.singleOrNull()?.disputeStatus == 1 }
        row(list, list.mBinding.rvContent, 0, R.id.ll_content).performClick()
        val detailIntent = shadowOf(list).nextStartedActivity
        // The detail intent carries the whole entity as a Parcelable under "order", and the detail
        // screen turns status 1 into the handled label and shows the result text.
        assertEquals(1, detailIntent.getParcelableExtra<WaybillOrderDisputeEntity>("order")!!.disputeStatus)
        val detail = Robolectric.buildActivity(ServiceResultDetailActivity::class.java, detailIntent).setup().get()
        assertEquals("已处理", detail.mBinding.tvDisputeStatus.text.toString())
        assertEquals("已赔付", detail.mBinding.tvResult.text.toString())
    }
}
