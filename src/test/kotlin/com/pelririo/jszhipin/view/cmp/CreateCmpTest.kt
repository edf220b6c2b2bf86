/*
 * Drives the company-creation screens and the review screen against the stub server. The first
 * test walks step 1, step 2 and step 5, including the commitment-signing screen, and checks the
 * server's isAuth value after step 2 and after the final submit. The other tests register a
 * company directly on the server, then check the review page's text in three states: pending,
 * rejected with a reason, and approved. Each screen is built separately with Robolectric. Results
 * between screens are handed back by hand with receiveResult.
 */
package com.pelririo.jszhipin.view.cmp

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.github.valnolin.mediax.entity.LocalMedia
import com.github.valnolin.mediax.ui.MediaXActivity
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.job.JobManageActivity
import com.pelririo.jszhipin.viewmodel.cmp.CreateCmpVM
import org.junit.Assert.assertEquals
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
import java.time.Duration
import javax.imageio.ImageIO

/** The boss creates the company (Step1 → Step2 → Step5 with the signature step) and sees its review state (Step6). */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CreateCmpTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Clicks the view with this id in the most recently shown dialog.
     */
    private fun dialogClick(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
    /**
     * Advances the main looper clock by ms, running every task that falls due in that time.
     */
    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    /**
     * Reads the user info as that phone's account with type "2" and returns its companyInfo map,
     * or null when the server sends none.
     */
    private fun companyOf(phone: String) = stub.server.request("/loginManager/getUserInfo", stub.server.loginAs(phone), mapOf("type" to "2"))
        .let { (it["data"] as Map<*, *>)["companyInfo"] as Map<*, *>? }

    @Test
    fun createCompanyAndSubmitForReview() {
        stub.signIn("13811000001", 2)
        val s1 = Robolectric.buildActivity(CreateCmpStep1Activity::class.java).setup().get()
        s1.mBinding.etCmpName.setText("杭州星河餐饮管理有限公司")
        s1.mBinding.etName.setText("王建国")
        s1.mBinding.etNickName.setText("店长")
        s1.mBinding.tvAction.performClick()
        // peekNextStartedActivity leaves the queue untouched, so the assertion below can still pop
        // the same start with nextStartedActivity.
        stub.waitFor { shadowOf(s1).peekNextStartedActivity() != null }
        assertEquals(CreateCmpStep2Activity::class.java.name, shadowOf(s1).nextStartedActivity.component!!.className)

        val s2 = Robolectric.buildActivity(CreateCmpStep2Activity::class.java).setup().get()
        s2.mBinding.etCmpName.setText("星河餐饮")
        // Step 2 is touched only once BasicDataProxy's current company info carries a name.
        stub.waitFor { BasicDataProxy.getCurrentCompanyInfo()?.companyName != null }
        // The staff-size and store-area choices come from the server's dictionary: wait for both.
        val vm = ViewModelProvider(s2)[CreateCmpVM::class.java]
        stub.waitFor { vm.rspDictDataStaffSizeLD.value != null && vm.rspDictDataStoreAreaLD.value != null }
        // Lets main-thread work queued after the dictionaries arrived run before the pickers are
        // opened.
        idle(300)
        s2.mBinding.tfvStaffSize.performClick()
        // Pressing done without scrolling keeps the picker's initial entry, which the assertion
        // below expects to be 0-20人 for staff size.
        dialogClick(com.github.valnolin.picker.R.id.tpd_tv_done)
        s2.mBinding.tfvStoreArea.performClick()
        dialogClick(com.github.valnolin.picker.R.id.tpd_tv_done)
        s2.mBinding.tvAction.performClick()
        stub.waitFor { shadowOf(s2).peekNextStartedActivity() != null }
        assertEquals(CreateCmpStep5Activity::class.java.name, shadowOf(s2).nextStartedActivity.component!!.className)
        assertEquals("0-20人", BasicDataProxy.getCurrentCompanyInfo()!!.staffSize)
        // After step 2 the server already holds a company for this phone, with isAuth "-1"; the
        // final submit below moves it to "0".
        assertEquals("-1", companyOf("13811000001")!!["isAuth"])

        // Step5: pick the licence from the album, it is uploaded at once
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)
        val s5 = Robolectric.buildActivity(CreateCmpStep5Activity::class.java).setup().get()
        s5.mBinding.ivCmpBl.performClick()
        val items = ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(com.android.basecore.R.id.bid_ll_items)
        // Index 1 of the item dialog's rows is clicked; the expected start is MediaXActivity.
        items.getChildAt(1).performClick()
        stub.waitFor { shadowOf(s5).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(s5).nextStartedActivityForResult.intent
        assertEquals(MediaXActivity::class.java.name, pick.component!!.className)
        // Writes a real 16×16 RGB PNG to a temp file, so the upload has a readable image.
        val png = File.createTempFile("licence", ".png").also { ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", it) }
        val media = LocalMedia().apply { realPath = png.absolutePath; mimeType = "image/png" }
        // Hands the file back as the picker's result: a one-element LocalMedia list under
        // EXTRA_RESULT with RESULT_OK.
        shadowOf(s5).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra(MediaXActivity.EXTRA_RESULT, arrayListOf(media)))
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "营业执照上传成功" }

        // not yet signed: the action opens the commitment page; agreeing there returns RESULT_OK
        s5.mBinding.tvAction.performClick()
        val signReq = shadowOf(s5).nextStartedActivityForResult.intent
        assertEquals(CreateCmpStepSignActivity::class.java.name, signReq.component!!.className)
        // The signing screen is built from the very intent Step5 started, so it sees the same
        // extras.
        val sign = Robolectric.buildActivity(CreateCmpStepSignActivity::class.java, signReq).setup().get()
        assertEquals(View.VISIBLE, sign.mBinding.llSign.visibility)
        sign.mBinding.tvAction.performClick()
        dialogClick(com.android.basecore.R.id.sbd_tv_positive)
        // Advances 1.5 s of looper time after the positive button, by which point the signing
        // screen must be finishing.
        idle(1500)
        assertEquals(true, sign.isFinishing)
        // The two activities are built separately, so the RESULT_OK is delivered to Step5 by hand.
        shadowOf(s5).receiveResult(signReq, Activity.RESULT_OK, null)

        // Clears earlier starts and waits 600 ms of real time, so the click below is the only
        // start source left.
        while (shadowOf(s5).nextStartedActivity != null) Unit
        Thread.sleep(600)
        // This second action click, now after the signed result, brings up a confirm dialog, and
        // its positive button leads to step 6.
        s5.mBinding.tvAction.performClick()
        dialogClick(com.android.basecore.R.id.sbd_tv_positive)
        stub.waitFor { shadowOf(s5).peekNextStartedActivity() != null }
        val s6 = shadowOf(s5).nextStartedActivity
        assertEquals(CreateCmpStep6Activity::class.java.name, s6.component!!.className)
        assertEquals("0", companyOf("13811000001")!!["isAuth"])
    }

    /** A submitted company with the licence and the signed commitment, as the app sends it. */
    private fun submitted(phone: String): String {
        stub.server.request("/jobPositions/member/companyRegister", stub.server.loginAs(phone), mapOf("companyName" to "星河餐饮",
            "companyAbbreviation" to "星河", "businessLicense" to "${stub.server.baseUrl}/static/letter-sample.png", "isConfirm" to "1", "isAuth" to "0"))
        stub.signIn(phone, 2)
        return stub.server.userByPhone(phone)!!["userId"].toString()
    }

    /**
     * Builds a fresh step 6 with fromCreate=true. It waits until the cached company info has an
     * isAuth value, then idles 100 ms so the status text is set.
     */
    private fun step6(): CreateCmpStep6Activity {
        val a = Robolectric.buildActivity(CreateCmpStep6Activity::class.java, Intent().putExtra("fromCreate", true)).setup().get()
        stub.waitFor { BasicDataProxy.getCurrentCompanyInfo()?.isAuth != null }
        idle(100)
        return a
    }

    @Test
    fun reviewPendingRejectedApproved() {
        // Right after submitting, the new step 6 shows the pending text.
        val userId = submitted("13811000002")
        assertEquals("审核中", step6().mBinding.tvAuthStatus.text.toString())

        // The server stores the rejection reason. The rebuilt step 6 shows it after the 审核意见：
        // prefix.
        stub.server.rejectCompany(userId, "营业执照不清晰")
        val rejected = step6()
        stub.waitFor { rejected.mBinding.tvAuthStatus.text.toString() == "未通过" }
        assertEquals("审核意见：营业执照不清晰", rejected.mBinding.tvAuthHint.text.toString())
        // The re-apply button starts step 1 again.
        rejected.mBinding.tvReAuth.performClick()
        assertEquals(CreateCmpStep1Activity::class.java.name, shadowOf(rejected).nextStartedActivity.component!!.className)

        stub.server.approveCompany(userId)
        val approved = step6()
        stub.waitFor { approved.mBinding.tvAuthStatus.text.toString() == "审核通过" }
        // After approval, JobManageActivity is expected only after 2.5 s of looper time.
        idle(2500)
        assertEquals(JobManageActivity::class.java.name, shadowOf(approved).nextStartedActivity.component!!.className)
    }

    @Test
    fun reviewPageOpensBeforeAnyCompanyIsKnown() {
        stub.signIn("13811000003", 2)
        // Opened right after sign-in with no company registered for this account and no extras,
        // the page still shows the pending text.
        val a = Robolectric.buildActivity(CreateCmpStep6Activity::class.java).setup().get()
        assertEquals("审核中", a.mBinding.tvAuthStatus.text.toString())
    }
}
