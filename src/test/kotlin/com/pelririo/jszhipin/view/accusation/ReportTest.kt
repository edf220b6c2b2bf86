/*
 * Drives the report flow against the stub server. A seeker's intention is created on the server,
 * and then the app is signed in as the reporting account. SelectReasonActivity starts
 * AccusationAddActivity for a result that carries the chosen reason. The add screen's refusals are
 * checked in order, remark and then picture, before it submits through a bottom confirmation
 * dialog. The stored report is read back, resolved on the server, and shown through the list and
 * detail screens. The second test opens the add screen without a reason and expects it to refuse
 * the report.
 */
package com.pelririo.jszhipin.view.accusation

import android.app.Activity
import android.content.Intent
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.accusation.SafetyKit.clickAgain
import com.pelririo.jszhipin.view.accusation.SafetyKit.row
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
import org.robolectric.shadows.ShadowToast

/** A boss reports a seeker with a reason, a remark and a picture, then reads the handled report in the history. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ReportTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun reportWithReasonAndPictureThenReadItInTheHistory() {
        // The intention belongs to a different phone and is created before signIn, so the app then
        // acts as the reporting account; the token is kept to read that account's reports later.
        val intentionId = SafetyKit.intentionOf(stub, "13812000002")
        val token = stub.signIn("13812000001", 2)
        val selIntent = Intent(RuntimeEnvironment.getApplication(), SelectReasonActivity::class.java)
            .putExtra("associationId", intentionId).putExtra("reportType", "1")
        val sel = Robolectric.buildActivity(SelectReasonActivity::class.java, selIntent).setup().get()
        // The reasons load asynchronously, so the test waits for all five rows; clicking earlier
        // would find no view holder.
        stub.waitFor { sel.mBinding.rvContent.adapter!!.itemCount == 5 }
        row(sel, sel.mBinding.rvContent, 0, R.id.ll_content).performClick()
        // The intent the click started is reused to build the add screen, so its extras are
        // exactly what the reason screen passed.
        val addIntent = shadowOf(sel).nextStartedActivityForResult.intent
        assertEquals("虚假信息", addIntent.getStringExtra("reportReason"))

        val add = Robolectric.buildActivity(AccusationAddActivity::class.java, addIntent).setup().get()
        assertEquals("虚假信息", add.mBinding.tvReason.text.toString())
        // Later submit clicks go through clickAgain, because a second click within 500 ms is
        // ignored.
        add.mBinding.tvAction.performClick()                                   // no remark
        assertEquals("请输入补充说明", ShadowToast.getTextOfLatestToast())
        add.mBinding.etContent.setText("照片与本人不符")
        clickAgain(add.mBinding.tvAction)                                      // no picture
        assertEquals("请上传图片证明", ShadowToast.getTextOfLatestToast())
        SafetyKit.pickImage(stub, add, add.mBinding.sifImage)
        clickAgain(add.mBinding.tvAction)
        SafetyKit.confirmBottomDialog()
        // Finishing marks a successful submit, so the toast is read only after it.
        stub.waitFor { add.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        // Returning RESULT_OK to the reason screen must make it finish too.
        shadowOf(sel).receiveResult(addIntent, Activity.RESULT_OK, null)
        assertTrue(sel.isFinishing)

        @Suppress("UNCHECKED_CAST")
        val report = ((stub.server.request("/jobReport/getJobReportList", token)["data"] as Map<String, Any?>)["records"] as List<Map<String, Any?>>).single()
        assertEquals(intentionId, report["associationId"])
        // The proof must be a URL under the stub's /files/ path, so the picture was uploaded
        // before the report was saved.
        assertTrue((report["pictureProof"] as String).startsWith(stub.server.baseUrl + "/files/"))
        stub.server.resolveReport(report["reportId"] as String, "已核实并处理")

        val list = Robolectric.buildActivity(AccusationListActivity::class.java).setup().get()
        stub.waitFor { list.mBinding.rvContent.adapter!!.itemCount == 1 }
        row(list, list.mBinding.rvContent, 0, R.id.ll_content).performClick()
        // The detail screen is built from the intent the list started, so the report it loads
        // comes from the clicked row.
        val detail = Robolectric.buildActivity(AccusationDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        stub.waitFor { detail.mBinding.tvReason.text.toString() == "虚假信息" }
        assertEquals("已处理", detail.mBinding.tvStatus.text.toString())
        assertEquals("已核实并处理", detail.mBinding.tvResult.text.toString())
        assertEquals("照片与本人不符", detail.mBinding.tvRemark.text.toString())
    }

    @Test
    fun aReportWithoutAReasonIsRefused() {
        stub.signIn("13812000003", 1)
        val intent = Intent(RuntimeEnvironment.getApplication(), AccusationAddActivity::class.java)
            .putExtra("associationId", "1").putExtra("reportType", "0")
        val add = Robolectric.buildActivity(AccusationAddActivity::class.java, intent).setup().get()
        add.mBinding.etContent.setText("虚假招聘")
        SafetyKit.pickImage(stub, add, add.mBinding.sifImage)
        clickAgain(add.mBinding.tvAction)
        SafetyKit.confirmBottomDialog()
        // The refusal comes only after the dialog is confirmed, so the test waits for the toast;
        // the screen must stay open.
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "请选择举报原因" }
        assertTrue(!add.isFinishing)
    }
}
