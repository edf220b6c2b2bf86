/*
 * Checks that shielded jobs and shielded seekers, added directly on the stub server, show up in
 * their lists and can be released from the app, and that the chat user blacklist loads. Each test
 * seeds the shield with /jobReport/addJobShield before it builds the list screen. It then waits
 * for the adapter to hold one row and calls releaseFirst, which drives the row click, the option
 * dialog and the confirm alert. For jobs, the server's list is read again after release, so an
 * item removed only from the UI would fail.
 */
package com.pelririo.jszhipin.view.shield

import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.thirdsdk.tim.TimAPI
import com.pelririo.jszhipin.view.accusation.SafetyKit
import com.pelririo.jszhipin.view.accusation.SafetyKit.row
import com.pelririo.jszhipin.view.setting.SettingActivity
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

/** The shield settings lists — shielded jobs and seekers are listed and released; the chat blacklist. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ShieldListsTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Releases row 0 and waits until the list is empty, so it assumes exactly one shielded item is
     * listed; it clicks the second entry (index 1) of the option dialog's item list, then the
     * alert's positive button.
     */
    private fun releaseFirst(list: android.app.Activity, rv: androidx.recyclerview.widget.RecyclerView, rowId: Int) {
        row(list, rv, 0, rowId).performClick()
        ShadowDialog.getLatestDialog().findViewById<ViewGroup>(com.android.basecore.R.id.bid_ll_items).getChildAt(1).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "解除成功" }
        stub.waitFor { rv.adapter!!.itemCount == 0 }
    }

    @Test
    fun seekerReleasesAShieldedJobFromTheSettings() {
        val jobId = SafetyKit.jobOf(stub, "13812000021", "传菜员")
        val token = stub.signIn("13812000022", 1)
        // shieldType "0" is sent with a job id here, and "1" with a seeker intention id in the
        // boss test below.
        stub.server.request("/jobReport/addJobShield", token, mapOf("associationId" to jobId, "shieldType" to "0"))

        // Reaches the job list the way a user does, settings to shield settings to jobs, with each
        // screen built from the intent the one before it started.
        val setting = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        setting.mBinding.tfvShield.performClick()
        val shieldSetting = Robolectric.buildActivity(ShieldSettingActivity::class.java, shadowOf(setting).nextStartedActivity).setup().get()
        shieldSetting.mBinding.tfvJob.performClick()
        val jobs = Robolectric.buildActivity(ShieldJobActivity::class.java, shadowOf(shieldSetting).nextStartedActivity).setup().get()
        stub.waitFor { jobs.mBinding.rvContent.adapter!!.itemCount == 1 }
        assertEquals("岗位屏蔽", jobs.mBinding.stvTitle.titleText)
        releaseFirst(jobs, jobs.mBinding.rvContent, R.id.cl_content)
        // Reads the server's shield list after release, so the test proves the release reached the
        // server and not only the adapter.
        assertEquals(0, ((stub.server.request("/jobReport/ShieldPositionsList", token)["data"] as Map<*, *>)["records"] as List<*>).size)
    }

    @Test
    fun bossReleasesAShieldedSeekerAndSeesTheChatBlacklist() {
        // With approve = true, the returned intention id is used below as the associationId the
        // boss shields.
        val intentionId = SafetyKit.intentionOf(stub, "13812000023", approve = true)
        val token = stub.signIn("13812000024", 2)
        stub.server.request("/jobReport/addJobShield", token, mapOf("associationId" to intentionId, "shieldType" to "1"))

        val seekers = Robolectric.buildActivity(ShieldSekActivity::class.java).setup().get()
        stub.waitFor { seekers.mBinding.rvContent.adapter!!.itemCount == 1 }
        releaseFirst(seekers, seekers.mBinding.rvContent, R.id.cl_content)

        // The blacklist screen is built only after logging the boss into TimAPI with the server's
        // userId; no one is blocked, so the empty view is what must appear.
        TimAPI.imLogin(seekers, stub.server.userByPhone("13812000024")!!["userId"] as String)
        val users = Robolectric.buildActivity(ShieldUserActivity::class.java).setup().get()
        stub.waitFor { users.mBinding.emptyView.visibility == View.VISIBLE }
        assertEquals("用户屏蔽", users.mBinding.stvTitle.titleText)
    }
}
