/*
 * Covers the interview invitation end to end. invite() prepares a boss with an approved company
 * and one posted job, plus an approved seeker. It sends the invitation through
 * InterviewInviteActivity and returns both tokens and the interview id read from the seeker's
 * list. detail() opens InterviewDetailActivity for that id and waits until the data is loaded and
 * refreshing has stopped. The two tests then act as the seeker, who accepts and navigates, or as
 * the boss, who edits and cancels. The app is still signed in as the boss after invite().
 */
package com.pelririo.jszhipin.view.interview

import android.content.Intent
import android.content.pm.PackageInfo
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.job.HiringSetup
import com.pelririo.jszhipin.view.map.AddressMapActivity
import com.pelririo.jszhipin.viewmodel.intv.IntvAddVM
import com.pelririo.jszhipin.viewmodel.intv.IntvDetailVM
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

/** A boss invites a seeker; the seeker sees and accepts it and navigates there; the boss cancels. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class InterviewTest {
    @get:Rule val stub = StubServerRule()

    /** The boss invites the seeker through InterviewInvite; returns (boss token, seeker token, interviewId). */
    private fun invite(): Triple<String, String, String> {
        // Signs the app in as the boss.
        val bossToken = HiringSetup.boss(stub, "13800120021")
        HiringSetup.postJob(stub.server, bossToken, "导购")
        val (seekerToken, seekersId) = HiringSetup.seeker(stub.server, "13800120022")
        // Stores a device location and grants the map permissions before the invite screen is
        // built.
        HiringSetup.located()
        val a = Robolectric.buildActivity(InterviewInviteActivity::class.java,
            Intent().putExtra("seekersId", seekersId).putExtra("seekersName", "李四")).setup().get()
        // The job picker can only be used once the boss's job list has arrived.
        stub.waitFor { ViewModelProvider(a)[IntvAddVM::class.java].rspGetJobPositionsListLD.value != null }
        // Accepts the job and time pickers at their initial entries. The only job is 导购, so the
        // server check below expects that title.
        a.mBinding.tvIntvJob.performClick(); HiringSetup.clickInLatestDialog(R.id.tpd_tv_done)
        a.mBinding.tvIntvTime.performClick(); HiringSetup.clickInLatestDialog(R.id.dsd_tv_done)
        a.mBinding.tvIntvAddress.performClick()
        HiringSetup.pickAddress(stub, a)
        a.mBinding.etRemark.setText("请带简历")
        a.mBinding.tvAction.performClick()
        stub.waitFor { a.isFinishing }
        assertEquals("邀请成功", ShadowToast.getTextOfLatestToast())
        @Suppress("UNCHECKED_CAST")
        val list = (stub.server.request("/jobViewsController/getSeekersJobInterviewList", seekerToken)["data"] as Map<String, Any?>)["records"] as List<Map<String, Any?>>
        assertEquals("导购", list.single()["jobTitle"])
        return Triple(bossToken, seekerToken, list.single()["interviewId"].toString())
    }

    /**
     * Returns the detail screen and its view model, once the detail response exists and the swipe
     * refresh has finished.
     */
    private fun detail(id: String): Pair<InterviewDetailActivity, IntvDetailVM> {
        val a = Robolectric.buildActivity(InterviewDetailActivity::class.java, Intent().putExtra("interviewId", id)).setup().get()
        val vm = ViewModelProvider(a)[IntvDetailVM::class.java]
        // Both conditions are needed, because a refresh can still be running after a response has
        // arrived.
        stub.waitFor { vm.rspGetIntvDetailLD.value != null && !a.mBinding.srlRefresh.isRefreshing }
        return a to vm
    }

    @Test
    fun seekerAcceptsTheInvitationAndNavigates() {
        val (_, _, id) = invite()
        // Switches the app to the seeker with type 1. The action button then offers acceptance
        // instead of editing.
        stub.signIn("13800120022", 1)
        val (a, vm) = detail(id)
        assertEquals("接受面试", a.mBinding.tvAction.text.toString())
        assertEquals("请带简历", a.mBinding.tvRemark.text.toString())
        a.mBinding.tvAction.performClick()
        HiringSetup.clickInLatestDialog(R.id.sbd_tv_positive)
        // Waits for both the accept response and the reloaded detail with interviewStatus "1".
        stub.waitFor { vm.rspAcceptInterviewLD.value != null && vm.rspGetIntvDetailLD.value!!.data!!.interviewStatus == "1" }
        assertEquals("面试已接受", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, a.mBinding.tvAction.visibility)

        a.mBinding.llAddress.performClick()
        val mapReq = shadowOf(a).nextStartedActivity
        assertEquals(AddressMapActivity::class.java.name, mapReq.component!!.className)
        shadowOf(a.packageManager).installPackage(PackageInfo().apply { packageName = "com.autonavi.minimap" })
        val map = Robolectric.buildActivity(AddressMapActivity::class.java, mapReq).setup().get()
        // The address name is the title that HiringSetup.pickAddress typed.
        assertEquals("科技园", map.mBinding.tvAddressName.text.toString())
        map.mBinding.llNavi.performClick()
        HiringSetup.clickInLatestDialog(R.id.sbd_tv_positive)
        assertTrue(shadowOf(map).nextStartedActivity.data.toString().startsWith("amapuri://route/plan"))
    }

    @Test
    fun bossEditsThenCancelsTheInterview() {
        // The app is still signed in as the boss from invite(), so the action reads 修改面试.
        val (_, seekerToken, id) = invite()
        val (a, vm) = detail(id)
        assertEquals("修改面试", a.mBinding.tvAction.text.toString())
        a.mBinding.tvAction.performClick()
        val editReq = shadowOf(a).nextStartedActivity
        val edit = Robolectric.buildActivity(InterviewInviteActivity::class.java, editReq).setup().get()
        edit.mBinding.etRemark.setText("改到二楼")
        edit.mBinding.tvAction.performClick()
        stub.waitFor { edit.isFinishing }
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast())
        // Passes the edit screen's result back by hand. The detail screen then reloads until it
        // shows the new remark.
        shadowOf(a).receiveResult(editReq, android.app.Activity.RESULT_OK, shadowOf(edit).resultIntent)
        stub.waitFor { vm.rspGetIntvDetailLD.value!!.data!!.remark == "改到二楼" && !a.mBinding.srlRefresh.isRefreshing }

        a.mBinding.tvActionCancel.performClick()
        HiringSetup.clickInLatestDialog(R.id.sbd_tv_positive)
        // Cancelling sets interviewStatus to "3" on reload and hides the whole action bar.
        stub.waitFor { vm.rspCancelInterviewLD.value != null && vm.rspGetIntvDetailLD.value!!.data!!.interviewStatus == "3" }
        assertEquals("面试已取消", ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, a.mBinding.flAction.visibility)
        @Suppress("UNCHECKED_CAST")
        val seen = stub.server.request("/jobPositions/Interview/getJobInterviewById", seekerToken, mapOf("interviewId" to id))["data"] as Map<String, Any?>
        assertEquals("3", seen["interviewStatus"])
    }
}
