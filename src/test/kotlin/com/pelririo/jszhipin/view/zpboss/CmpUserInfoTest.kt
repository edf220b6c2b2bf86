/*
 * Tests the company user's profile screen against a stub server. The company is registered with
 * isAuth "0" and approved directly on the server, and only then is the app signed in. The test
 * rejects an invalid name, picks an avatar by handing the picker a generated PNG as its result,
 * and saves a valid name. It then reads the user info back from the server and checks the new
 * name, the unchanged approval and the uploaded avatar URL.
 */
package com.pelririo.jszhipin.view.zpboss

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.github.valnolin.mediax.entity.LocalMedia
import com.github.valnolin.mediax.ui.MediaXActivity
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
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

/** The boss changes name and avatar on the profile screen; an approved company stays approved. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CmpUserInfoTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun editNameAndAvatar() {
        val phone = "13811000041"
        val token = stub.server.loginAs(phone)
        stub.server.request("/jobPositions/member/companyRegister", token, mapOf("companyName" to "星河餐饮", "nickName" to "王建国",
            "businessLicense" to "${stub.server.baseUrl}/static/letter-sample.png", "isConfirm" to "1", "isAuth" to "0"))
        stub.server.approveCompany(stub.server.userByPhone(phone)!!["userId"].toString())
        stub.signIn(phone, 2)
        // Camera and storage are granted up front, so tapping the avatar goes straight to the
        // picker without a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE)

        val a = Robolectric.buildActivity(CmpUserInfoActivity::class.java).setup().get()
        assertEquals("王建国", a.mBinding.etName.text.toString())
        a.mBinding.etName.setText("Wang")
        a.mBinding.tvAction.performClick()
        // A Latin name is refused locally with the 2–10 Chinese-character toast, and nothing is
        // sent.
        assertEquals("请输入2-10个汉字姓名", ShadowToast.getTextOfLatestToast())

        a.mBinding.ivIcon.performClick()
        // The second entry (index 1) of the chooser dialog is the one that starts the MediaX
        // picker for a result.
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(com.android.basecore.R.id.bid_ll_items).getChildAt(1).performClick()
        stub.waitFor { shadowOf(a).peekNextStartedActivityForResult() != null }
        val pick = shadowOf(a).nextStartedActivityForResult.intent
        assertEquals(MediaXActivity::class.java.name, pick.component!!.className)
        // Writes a real 16×16 RGB PNG to a temp file, so the upload step has a readable image.
        val png = File.createTempFile("head", ".png").also { ImageIO.write(BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB), "png", it) }
        // Feeds the picker's result back; realPath and cutPath both point at the same temp file.
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, Intent().putExtra(MediaXActivity.EXTRA_RESULT,
            arrayListOf(LocalMedia().apply { realPath = png.absolutePath; cutPath = png.absolutePath; mimeType = "image/png" })))

        a.mBinding.etName.setText("王建民")
        // Lets 600 ms of wall-clock time pass; the paused looper does not advance during the
        // sleep.
        Thread.sleep(600)
        a.mBinding.tvAction.performClick()
        // The save must be confirmed in a dialog before the request is sent.
        ShadowDialog.getLatestDialog().findViewById<View>(com.android.basecore.R.id.sbd_tv_positive).performClick()
        stub.waitFor { a.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        val info = stub.server.request("/loginManager/getUserInfo", token, mapOf("type" to "2"))["data"] as Map<*, *>
        val company = info["companyInfo"] as Map<*, *>
        assertEquals("王建民", company["nickName"])
        // isAuth is still "1" after the edit, so the profile change did not reset the approval
        // given earlier.
        assertEquals("1", company["isAuth"])
        // An avatar URL under the stub's /files/ path shows that the picked image was uploaded and
        // stored.
        assertTrue((info["loginUser"] as Map<*, *>)["avatar"].toString().startsWith("${stub.server.baseUrl}/files/"))
    }
}
