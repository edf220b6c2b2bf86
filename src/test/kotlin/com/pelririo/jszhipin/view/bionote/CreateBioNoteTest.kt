/*
 * Walks the seeker's CV creation screens against the stub server. The first test fills steps 1, 3
 * and 4, checking each step's first refusal toast. It follows the started intent to the next step
 * and compares what the server stored with what the screen shows. The second test seeds a CV on
 * the server and uploads a photo in step 5 through the MediaX pick. It then checks the review
 * state BioNoteAuthActivity shows, before and after a rejection.
 */
package com.pelririo.jszhipin.view.bionote

import android.content.Intent
import android.view.View
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.bionote.CvTestKit.pickFirst
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** A seeker writes the CV step by step, adds photos, submits it for review and sees its review state. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CreateBioNoteTest {
    @get:Rule val stub = StubServerRule()

    @Test
    fun stepsOneThreeFourSaveTheCv() {
        val token = stub.signIn("13910000101", 1)
        val step1 = Robolectric.buildActivity(BioNoteNewStep1Activity::class.java).setup().get()
        val b1 = step1.mBinding
        // settle lets the screen's start-up requests answer before the first click.
        CvTestKit.settle()
        b1.tvAction.performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        b1.etName.setText("张小红")
        b1.tvGenderWomen.performClick()
        b1.tvBirthday.performClick(); pickFirst()
        b1.tvHeightWeight.performClick(); pickFirst()
        // A plain click here would fall within the 500 ms guard and be ignored.
        CvTestKit.clickAgain(b1.tvAction)
        // The birthday and height pickers were confirmed at their first entries, so the next
        // missing field is the work years.
        assertEquals("请选择工作年限", ShadowToast.getTextOfLatestToast())
        b1.tvWorkYear.performClick(); pickFirst()
        b1.tvStateLzssdg.performClick()
        CvTestKit.clickAgain(b1.tvAction)
        var next: Intent? = null
        // The next step starts only after the server save answers, so the test polls for the
        // started intent.
        stub.waitFor { next = shadowOf(step1).nextStartedActivity; next != null }
        assertEquals(BioNoteNewStep3Activity::class.java.name, next!!.component!!.className)
        val cv = stub.server.request("/loginManager/getJobSeekersInfo", token)["data"] as Map<*, *>
        assertEquals("张小红", cv["seekersName"])
        // The women button is expected to save gender "1".
        assertEquals("1", cv["seekersGender"])

        // Step 3 left incomplete is refused; filled in, the current job is saved.
        val step3 = Robolectric.buildActivity(BioNoteNewStep3Activity::class.java, next).setup().get()
        val b3 = step3.mBinding
        b3.tvNext.performClick()
        assertEquals("请选择当前工作城市", ShadowToast.getTextOfLatestToast())
        b3.tvCity.performClick()
        // The first province is picked, so the exact city is not known here; the server value is
        // compared with the label instead.
        CvTestKit.pickFirstRegion(stub, step3)
        CvTestKit.settle()
        b3.tvJob.performClick(); pickFirst()
        b3.tvMoney.performClick(); pickFirst()
        b3.etContent.setText("做过两年收银")
        CvTestKit.clickAgain(b3.tvNext)
        next = null
        stub.waitFor { next = shadowOf(step3).nextStartedActivity; next != null }
        assertEquals(BioNoteNewStep4Activity::class.java.name, next!!.component!!.className)
        val saved = stub.server.request("/loginManager/getJobSeekersInfo", token)["data"] as Map<*, *>
        assertEquals(b3.tvCity.text.toString(), saved["currentCity"])
        assertEquals("做过两年收银", saved["seekersExperience"])

        val step4 = Robolectric.buildActivity(BioNoteNewStep4Activity::class.java, next).setup().get()
        val b4 = step4.mBinding
        b4.tvAction.performClick()
        assertEquals("请选择工作城市", ShadowToast.getTextOfLatestToast())
        b4.tvCity.performClick()
        CvTestKit.pickFirstRegion(stub, step4)
        assertTrue(b4.tvCity.text.isNotEmpty())
        CvTestKit.settle()
        b4.tvJob.performClick(); pickFirst()
        b4.tvMoney.performClick(); pickFirst()
        CvTestKit.clickAgain(b4.tvAction)
        // The lambda reassigns next before testing it, so the old step 3 intent cannot end this
        // wait.
        stub.waitFor { next = shadowOf(step4).nextStartedActivity; next != null }
        assertEquals(BioNoteNewStep5Activity::class.java.name, next!!.component!!.className)
        val intentions = stub.server.request("/jobSeekers/member/getJobIntentionsList", token)["data"] as List<*>
        // Exactly one intention exists: the one step 4 saved.
        assertEquals(1, intentions.size)
        val i = intentions[0] as Map<*, *>
        assertEquals(b4.tvCity.text.toString(), i["seekersLocationCity"])
        assertEquals(b4.tvJob.text.toString(), i["jobTitle"])
    }

    @Test
    fun photoStepSubmitsForReviewAndTheStateScreenFollowsTheReview() {
        val phone = "13910000102"
        val t = stub.server.loginAs(phone)
        // The CV is stored before the app signs in, with isAuth "-1"; submitting step 5 must
        // change it to "0".
        stub.server.request("/jobSeekers/member/addJobSeekers", t, mapOf("seekersName" to "李明", "seekersGender" to "0", "isAuth" to "-1"))
        val token = stub.signIn(phone, 1)
        val userId = stub.server.userByPhone(phone)!!["userId"].toString()

        val step5 = Robolectric.buildActivity(BioNoteNewStep5Activity::class.java).setup().get()
        // Permissions are granted before tapping the add icon; dialog child 1 then starts the
        // MediaX pick that answerAlbumPick answers.
        shadowOf(step5.application).grantPermissions(android.Manifest.permission.CAMERA, android.Manifest.permission.READ_EXTERNAL_STORAGE)
        CvTestKit.layout(step5)
        val form = step5.mBinding.sifImage
        form.findViewById<View>(com.pelririo.jszhipin.R.id.fii_iv_icon).performClick()
        (org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById<android.view.ViewGroup>(com.android.basecore.R.id.bid_ll_items)).getChildAt(1).performClick()
        CvTestKit.answerAlbumPick(stub, step5)
        stub.waitFor { form.getFormValue().isNotEmpty() }
        step5.mBinding.tvAction.performClick()
        stub.waitFor { step5.isFinishing }
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast())

        val cv = stub.server.request("/loginManager/getJobSeekersInfo", token)["data"] as Map<*, *>
        assertEquals("0", cv["isAuth"])
        val url = (cv["photoUrlList"] as List<*>)[0].toString()
        assertTrue(url.startsWith(stub.server.baseUrl))
        // The URL must point at the stub server and serve bytes, so the photo was really uploaded.
        assertTrue(URL(url).readBytes().isNotEmpty())

        val auth = Robolectric.buildActivity(BioNoteAuthActivity::class.java).setup().get()
        // settle lets the review state arrive before the label is read.
        CvTestKit.settle()
        assertEquals("审核中", auth.mBinding.tvAuthStatus.text.toString())

        // The rejection reason must appear in the hint; a new screen is built so that it loads the
        // changed state.
        stub.server.rejectSeeker(userId, "照片不清晰")
        val again = Robolectric.buildActivity(BioNoteAuthActivity::class.java).setup().get()
        stub.waitFor { again.mBinding.tvAuthStatus.text.toString() == "未通过" }
        assertTrue(again.mBinding.tvAuthHint.text.contains("照片不清晰"))
        // Re-applying after a rejection starts again from step 1.
        again.mBinding.tvReAuth.performClick()
        assertEquals(BioNoteNewStep1Activity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
