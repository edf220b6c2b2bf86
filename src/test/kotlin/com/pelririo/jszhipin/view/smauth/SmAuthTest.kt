/*
 * Covers the real-name check and company authorisation letter of SmAuthActivity, and its detail
 * page, against the stub server. approvedBoss registers a company, has the server approve it and
 * signs the user in, so every test starts from an approved company with no personal real-name
 * approval. The face check opens FullWebActivity for a result, but the test never drives that
 * page. It returns RESULT_CANCELED both times and lets the server's approval state decide which
 * toast shows. companyOf reads the company back from the server to check what a submit saved.
 */
package com.pelririo.jszhipin.view.smauth

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.github.valnolin.mediax.entity.LocalMedia
import com.github.valnolin.mediax.ui.MediaXActivity
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.entity.DictDataEntity
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.web.FullWebActivity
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

/** The face check (a page whose URL the server gives), then the company authorisation letter; the detail page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SmAuthTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Registers the company with isConfirm "1" and a sample licence URL, approves it server-side
     * by userId, and only then signs in, so the app loads the approved state; the userId is
     * returned for later approveRealName calls.
     */
    private fun approvedBoss(phone: String): String {
        stub.server.request("/jobPositions/member/companyRegister", stub.server.loginAs(phone), mapOf("companyName" to "星河餐饮",
            "businessLicense" to "${stub.server.baseUrl}/static/letter-sample.png", "isConfirm" to "1", "isAuth" to "0"))
        val userId = stub.server.userByPhone(phone)!!["userId"].toString()
        stub.server.approveCompany(userId)
        stub.signIn(phone, 2)
        return userId
    }

    /**
     * Fetches user info with type "2" through its own loginAs token, so it reads server state
     * without the app's session, and returns the companyInfo map.
     */
    private fun companyOf(phone: String) = stub.server.request("/loginManager/getUserInfo", stub.server.loginAs(phone), mapOf("type" to "2"))
        .let { (it["data"] as Map<*, *>)["companyInfo"] as Map<*, *> }

    @Test
    fun faceCheckThenAuthorisationLetter() {
        val userId = approvedBoss("13811000021")
        val a = Robolectric.buildActivity(SmAuthActivity::class.java).setup().get()
        a.mBinding.llSmAuth.performClick()
        // The web page is started for a result only after the app has the URL, so the test polls
        // for the pending intent instead of reading it at once.
        stub.waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        val web = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(FullWebActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.startsWith("${stub.server.baseUrl}/static/face-auth.html"))
        // back from the page before the check passed
        shadowOf(a).receiveResult(web, Activity.RESULT_CANCELED, null)
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "个人实名认证失败（未完成人脸识别认证）" }

        // again; this time the check on the page passes
        Thread.sleep(600)
        a.mBinding.llSmAuth.performClick()
        stub.waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        val web2 = shadowOf(a).nextStartedActivityForResult.intent
        // Real-name approval lands on the server while the page is open; the same RESULT_CANCELED
        // that failed before now leads to the success toast, so the result code alone does not
        // decide the outcome.
        stub.server.approveRealName(userId, "王建国", "330102199001011234")
        shadowOf(a).receiveResult(web2, Activity.RESULT_CANCELED, null)
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "个人实名认证成功" }
        stub.waitFor { a.mBinding.tvAuthStatus.text.toString() == "已认证" }
        assertEquals("王建国", a.mBinding.tvGrInfo.text.toString())

        // not the legal representative: a proof image is required
        a.mBinding.tvAction.performClick()
        // Nothing is uploaded yet, so the submit only toasts and the text can be read without
        // waiting.
        assertEquals("您不是法人，请上传相关证明文件", ShadowToast.getTextOfLatestToast())
        // Granted through the shadow application before the image slot is tapped, so picking an
        // image does not stop at a runtime permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
            Manifest.permission.READ_EXTERNAL_STORAGE)
        // Measuring and laying out the list binds its rows; without it,
        // findViewHolderForAdapterPosition can return null and the !! on the next line throws.
        val rv = a.mBinding.sifImage.findViewById<RecyclerView>(R.id.sifv_rv_content).also { it.measure(0, 0); it.layout(0, 0, 1080, 600) }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.fii_iv_icon).performClick()
        // Index 1 of the option dialog's item list is the choice that starts the media picker for
        // a result, which the next line waits for.
        ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(com.android.basecore.R.id.bid_ll_items).getChildAt(1).performClick()
        stub.waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        // A real 16×16 PNG is written to disk, so the upload reads an actual image file.
        val png = File.createTempFile("letter", ".png").also { ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", it) }
        // The result is shaped like the picker's own: EXTRA_RESULT holds a list with one
        // LocalMedia that points at the temp file.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra(MediaXActivity.EXTRA_RESULT,
            arrayListOf(LocalMedia().apply { realPath = png.absolutePath; mimeType = "image/png" })))
        stub.waitFor { a.mBinding.sifImage.getFormValue().isNotEmpty() }
        Thread.sleep(600)
        a.mBinding.tvAction.performClick()
        // sbd_tv_positive is the confirm button of the bottom dialog that the submit opens.
        ShadowDialog.getLatestDialog().findViewById<View>(com.android.basecore.R.id.sbd_tv_positive).performClick()
        stub.waitFor { a.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())
        val c = companyOf("13811000021")
        // After submit the server holds the letter with status 0 and a URL under /files/, so the
        // image was uploaded before the company record was saved.
        assertEquals(0, (c["letterAuthorizationStatus"] as Number).toInt())
        assertTrue(c["letterAuthorization"].toString().startsWith("${stub.server.baseUrl}/files/"))
    }

    @Test
    fun helpPageOffersTheLetterTemplate() {
        approvedBoss("13811000023")
        val a = Robolectric.buildActivity(SmAuthActivity::class.java).setup().get()
        var open: Intent? = null
        // The click is retried inside waitFor until the started intent carries four auth_info
        // entries; open keeps the last intent, which builds the info page.
        stub.waitFor {
            a.mBinding.tvAuthType.performClick()
            open = shadowOf(a).nextStartedActivity
            open?.getParcelableArrayListExtra<DictDataEntity>("auth_info")?.size == 4
        }
        val info = Robolectric.buildActivity(SmAuthInfoActivity::class.java, open).setup().get()
        val t = info.mBinding.tvAuth1
        (t.text as Spanned).getSpans(0, t.text.length, ClickableSpan::class.java)[0].onClick(t)
        ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(com.android.basecore.R.id.bid_ll_items).getChildAt(0).performClick()
        assertEquals("已复制下载链接", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun detailShowsRealNameAndCommitment() {
        val userId = approvedBoss("13811000022")
        stub.server.approveRealName(userId, "赵敏", "330102199202021234")
        // Signs in again after the server-side approval, so this sign-in happens with the real
        // name already approved.
        stub.signIn("13811000022", 2)
        val d = Robolectric.buildActivity(SmAuthDetailActivity::class.java).setup().get()
        assertEquals("赵敏", d.mBinding.tfvName.getFormValue())
        assertEquals("已确认", d.mBinding.tfvCmpConfirm.getFormValue())
        Thread.sleep(600)
        // The click is repeated inside waitFor until a started activity is recorded, so a click
        // that starts nothing yet does not fail the test.
        stub.waitFor {
            d.mBinding.tfvCmpConfirm.performClick()
            shadowOf(d).peekNextStartedActivity() != null
        }
        // The commitment page must open with its URL on the stub server's static path.
        assertEquals("${stub.server.baseUrl}/static/commitment.html", shadowOf(d).nextStartedActivity.getStringExtra("url"))
    }
}
