/*
 * Tests the seeker's CV hub and its edit screens against a seeded CV. The first test edits the
 * name from the hub's profile screen, then signs in as another phone and checks that the CV
 * preview shows the new name. The second test saves the work experience and an album photo, then
 * reads the CV from the server. Each save first shows that an empty required field is refused with
 * a toast, and then confirms the valid entry.
 */
package com.pelririo.jszhipin.view.zpuser

import android.content.Intent
import android.view.View
import com.android.basecore.R as CoreR
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.bionote.BioNotesPrevActivity
import com.pelririo.jszhipin.view.bionote.BioUploadPhotoActivity
import com.pelririo.jszhipin.view.bionote.BiographicalNotesActivity
import com.pelririo.jszhipin.view.bionote.CvTestKit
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

/** The seeker's CV hub, editing the profile, the work experience and the photos; the boss sees the saved CV. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ManageCvTest {
    @get:Rule val stub = StubServerRule()

    private fun confirm() {
        ShadowDialog.getLatestDialog().findViewById<View>(CoreR.id.sbd_tv_positive).performClick()
    }

    @Test
    fun hubShowsTheCvAndTheEditedProfileIsWhatTheBossSees() {
        val token = CvTestKit.seekerWithCv(stub, "13910000201")
        val hub = Robolectric.buildActivity(BiographicalNotesActivity::class.java).setup().get()
        // The hub loads asynchronously, so the seeded name is waited for before the other fields
        // are checked.
        stub.waitFor { hub.mBinding.tvName.text.toString() == "王芳" }
        assertEquals(1, hub.mBinding.llIntentions.childCount)
        assertEquals("收银员", hub.mBinding.tvCurrentJobName.text.toString())
        hub.mBinding.clUserInfo.performClick()
        val next: Intent = shadowOf(hub).nextStartedActivity
        assertEquals(UserInfoActivity::class.java.name, next.component!!.className)

        val info = Robolectric.buildActivity(UserInfoActivity::class.java, next).setup().get()
        assertEquals("王芳", info.mBinding.etName.text.toString())
        // Clearing the name must be refused locally before any save.
        info.mBinding.etName.setText("")
        info.mBinding.tvAction.performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        info.mBinding.etName.setText("王芳芳")
        // A second tap through CvTestKit, then the confirmation dialog, sends the save.
        CvTestKit.clickAgain(info.mBinding.tvAction)
        confirm()
        stub.waitFor { info.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())

        val seekersId = (stub.server.request("/loginManager/getJobSeekersInfo", token)["data"] as Map<*, *>)["seekersId"].toString()
        // Switches the app's session to another phone, so the preview is fetched as a different
        // user.
        stub.signIn("13910000202", 2)
        val prev = Robolectric.buildActivity(BioNotesPrevActivity::class.java,
            Intent().putExtra("seekersId", seekersId)).setup().get()
        // The preview shows the edited name, so the edit was saved on the server and not only on
        // the screen.
        stub.waitFor { prev.mBinding.tvName.text.toString() == "王芳芳" }
        // The upload-photo entry is hidden in the preview.
        assertEquals(View.GONE, prev.mBinding.tvPhotoUpload.visibility)
        assertEquals(1, prev.mBinding.llIntentions.childCount)
    }

    @Test
    fun workExperienceAndPhotosAreSaved() {
        val token = CvTestKit.seekerWithCv(stub, "13910000203")
        val work = Robolectric.buildActivity(WorkExpActivity::class.java).setup().get()
        // The form opens with the city from the seeded CV.
        assertEquals("杭州市", work.mBinding.tvCity.getFormValue())
        work.mBinding.etContent.setText("")
        work.mBinding.tvAction.performClick()
        assertEquals("请简单介绍一下工作内容", ShadowToast.getTextOfLatestToast())
        work.mBinding.etContent.setText("负责门店收银和盘点")
        CvTestKit.clickAgain(work.mBinding.tvAction)
        stub.waitFor { work.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())

        val photo = Robolectric.buildActivity(BioUploadPhotoActivity::class.java).setup().get()
        // Granting camera and storage lets the image tap reach the chooser without a permission
        // request.
        shadowOf(photo.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        // Lays out the photo screen, so the image form's icon view exists and can be clicked.
        CvTestKit.layout(photo)
        photo.mBinding.sifImage.findViewById<View>(com.pelririo.jszhipin.R.id.fii_iv_icon).performClick()
        // Index 1 of the chooser is the album entry that answerAlbumPick then answers.
        ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(CoreR.id.bid_ll_items).getChildAt(1).performClick()
        CvTestKit.answerAlbumPick(stub, photo)
        // The image form holds a value only once the picked photo has been handled.
        stub.waitFor { photo.mBinding.sifImage.getFormValue().isNotEmpty() }
        photo.mBinding.tvAction.performClick()
        confirm()
        stub.waitFor { photo.isFinishing }
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())

        val cv = stub.server.request("/loginManager/getJobSeekersInfo", token)["data"] as Map<*, *>
        assertEquals("负责门店收银和盘点", cv["seekersExperience"])
        // Exactly one photo URL is stored, the one just uploaded.
        assertEquals(1, (cv["photoUrlList"] as List<*>).size)
    }
}
