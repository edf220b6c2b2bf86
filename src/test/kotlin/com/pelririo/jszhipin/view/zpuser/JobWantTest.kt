/*
 * Tests the seeker's job-intention management screen on top of a seeded CV that already holds one
 * intention. It adds an intention through the add screen, hands the result back so the manage
 * screen reloads, and then deletes one by long-pressing it. Finally it changes the job-seeking
 * status and checks on the server that the intention list is unchanged by that save.
 */
package com.pelririo.jszhipin.view.zpuser

import android.app.Activity
import android.content.Intent
import android.view.View
import com.android.basecore.R as CoreR
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.bionote.CvTestKit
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The seeker adds a job intention, then deletes one; a deleted intention stays gone. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class JobWantTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Returns the intentionsId of each intention the server holds for the token.
     */
    private fun intentions(token: String) =
        (stub.server.request("/jobSeekers/member/getJobIntentionsList", token)["data"] as List<*>).map { (it as Map<*, *>)["intentionsId"] }

    @Test
    fun addAnIntentionThenDeleteOne() {
        val token = CvTestKit.seekerWithCv(stub, "13910000301")
        val manage = Robolectric.buildActivity(JobWantManageActivity::class.java).setup().get()
        stub.waitFor { manage.mBinding.llContent.childCount == 1 }
        // The counter shows the one seeded intention out of three.
        assertEquals("1/3", manage.mBinding.tvNum.text.toString())
        manage.mBinding.tvAdd.performClick()
        val add: Intent = shadowOf(manage).nextStartedActivity
        assertEquals(JobWantAddActivity::class.java.name, add.component!!.className)

        val screen = Robolectric.buildActivity(JobWantAddActivity::class.java, add).setup().get()
        val b = screen.mBinding
        // Saving the empty form is refused, and the prompt names the type field first.
        b.tvAction.performClick()
        assertEquals("请选择求职类型", ShadowToast.getTextOfLatestToast())
        b.tvType.performClick(); pickFirst()
        b.tvCity.performClick()
        CvTestKit.pickFirstRegion(stub, screen)
        CvTestKit.settle()
        b.tvJob.performClick(); pickFirst()
        b.tvMoney.performClick(); pickFirst()
        CvTestKit.clickAgain(b.tvAction)
        stub.waitFor { screen.isFinishing }
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast())
        // The new intention is on the server before the manage screen shows it.
        assertEquals(2, intentions(token).size)

        // Delivering RESULT_OK for the add intent makes the manage screen reload its list to two
        // rows.
        shadowOf(manage).receiveResult(add, Activity.RESULT_OK, null)
        stub.waitFor { manage.mBinding.llContent.childCount == 2 }
        // A long press on the first row opens the delete confirmation.
        manage.mBinding.llContent.getChildAt(0).performLongClick()
        ShadowDialog.getLatestDialog().findViewById<View>(CoreR.id.sbd_tv_positive).performClick()
        stub.waitFor { manage.mBinding.llContent.childCount == 1 }
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        val left = intentions(token)
        assertEquals(1, left.size)

        // Changing the job-seeking status saves the CV from its stored copy; the deleted intention stays gone.
        manage.mBinding.llStatus.performClick(); pickFirst()
        // Polls the server until the status save is stored as seekersStatus "2".
        stub.waitFor { (stub.server.request("/loginManager/getJobSeekersInfo", token)["data"] as Map<*, *>)["seekersStatus"] == "2" }
        // The intention ids are exactly those left after the delete.
        assertEquals(left, intentions(token))
        assertTrue(manage.mBinding.tvStatus.text.isNotEmpty())
    }
}
