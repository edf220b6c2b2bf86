/*
 * Posts, blocks and edits jobs through CreateJobActivity against the stub server. open() builds
 * the screen and waits for its three startup responses: the job-title dictionary, the common
 * config and the membership rights count. The rights count decides the flow. A VIP boss can post,
 * and the seeker feed then finds the title. Without VIP (-1) a prompt leads to the VIP centre.
 * With 0 rights left, a dialog does the same. Editing a rejected job resubmits it.
 */
package com.pelririo.jszhipin.view.job

import android.app.Activity
import android.os.Looper
import java.time.Duration
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.android.basecore.R as BaseR
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.wallet.VipCenterActivity
import com.pelririo.jszhipin.viewmodel.job.CreateJobVM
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

/** A boss posts a job through CreateJob (pickers, address, description) under the VIP rights count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CreateJobTest {
    @get:Rule val stub = StubServerRule()

    private fun open(): CreateJobActivity {
        val a = Robolectric.buildActivity(CreateJobActivity::class.java).setup().get()
        val vm = ViewModelProvider(a)[CreateJobVM::class.java]
        // All three responses are required before the form is touched, because the pickers and the
        // rights handling depend on them.
        stub.waitFor { vm.rspDictDataJobTitleLD.value != null && vm.rspDictDataAppCommonConfigLD.value != null && vm.rspGetMembershipPlansNumLD.value != null }
        return a
    }

    @Test
    fun postedJobReachesSeekersFeed() {
        HiringSetup.boss(stub, "13800120001")
        val (seekerToken, _) = HiringSetup.seeker(stub.server, "13800120002")
        HiringSetup.located()
        val a = open()
        val b = a.mBinding
        // Each picker is accepted at its initial entry. The chosen title is read back from the
        // form rather than assumed.
        b.tvJobTitle.performClick(); HiringSetup.clickInLatestDialog(R.id.tpd_tv_done)
        b.tvYear.performClick(); HiringSetup.clickInLatestDialog(R.id.tpd_tv_done)
        b.tvMoney.performClick(); HiringSetup.clickInLatestDialog(R.id.tpd_tv_done)
        val title = b.tvJobTitle.getFormValue()
        b.tvAddress.performClick()
        // Fills the address screen. Its title 科技园 becomes the form's address value.
        HiringSetup.pickAddress(stub, a)
        assertEquals("科技园", b.tvAddress.getFormValue())

        b.tvContent.performClick()
        val req = shadowOf(a).nextStartedActivity
        val content = Robolectric.buildActivity(CreateJobContentActivity::class.java, req).setup().get()
        content.mBinding.etContent.setText("负责门店销售")
        // The content screen saves through its title bar's action view. Its result is then handed
        // back to CreateJob by hand.
        content.mBinding.stvTitle.findViewById<View>(BaseR.id.stv_tv_action).performClick()
        shadowOf(a).receiveResult(req, Activity.RESULT_OK, shadowOf(content).resultIntent)

        b.tvAction.performClick()
        HiringSetup.clickInLatestDialog(R.id.sbd_tv_positive)
        stub.waitFor { a.isFinishing }
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast())
        // Searches the seeker's feed for the posted title, showing the job reached the seeker
        // side.
        assertTrue(HiringSetup.feedTitles(stub.server, seekerToken, title).contains(title))
    }

    @Test
    fun withoutVipThePlanDialogLeadsToVipCenter() {
        HiringSetup.boss(stub, "13800120003", vip = false)
        val a = open()
        // A boss without VIP gets -1 as the rights count.
        assertEquals(-1, ViewModelProvider(a)[CreateJobVM::class.java].rspGetMembershipPlansNumLD.value!!.data)
        // Advances 400 ms of looper time so the VIP prompt is shown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // the VIP prompt (a DialogPlus over the screen) has its own tv_action beside the form's
        val prompt = HiringSetup.viewsWithId(a.window.decorView, R.id.tv_action).first { it !== a.mBinding.tvAction }
        prompt.performClick()
        assertEquals(VipCenterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun noRightsLeftAsksToLookAtTheRights() {
        val token = HiringSetup.boss(stub, "13800120004")
        // Five jobs posted directly on the server bring this VIP boss's count to 0, as the
        // assertion below shows.
        repeat(5) { HiringSetup.postJob(stub.server, token, "店员$it") }
        val a = open()
        assertEquals(0, ViewModelProvider(a)[CreateJobVM::class.java].rspGetMembershipPlansNumLD.value!!.data)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400))
        // At 0 the screen shows a bottom dialog, whose positive button opens the VIP centre.
        HiringSetup.clickInLatestDialog(R.id.sbd_tv_positive)
        assertEquals(VipCenterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun editingARejectedJobResubmitsItWithoutUsingARight() {
        val token = HiringSetup.boss(stub, "13800120005")
        val id = HiringSetup.postJob(stub.server, token, "配送员")
        // Rejects the job with a reason before the manage list is opened.
        stub.server.reviewJob(id, false, "岗位描述不清")
        val manage = Robolectric.buildActivity(JobManageActivity::class.java).setup().get()
        val rv = manage.mBinding.rvContent
        stub.waitFor { rv.adapter!!.itemCount == 1 }
        // The row exists only after the list is measured and laid out; clicking its content area
        // starts CreateJob for that job.
        HiringSetup.row(rv, 0).findViewById<View>(R.id.ll_content).performClick()
        val a = Robolectric.buildActivity(CreateJobActivity::class.java, shadowOf(manage).nextStartedActivity).setup().get()
        // Only the rights count is awaited here; the title is already filled in from the job.
        stub.waitFor { ViewModelProvider(a)[CreateJobVM::class.java].rspGetMembershipPlansNumLD.value != null }
        assertEquals("配送员", a.mBinding.tvJobTitle.getFormValue())
        a.mBinding.tvAction.performClick()
        HiringSetup.clickInLatestDialog(R.id.sbd_tv_positive)
        stub.waitFor { a.isFinishing }
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast())
        // Resubmitting sets releaseStatus to "1" on the server.
        assertEquals("1", HiringSetup.jobs(stub.server, token).single()["releaseStatus"])
        // The rights count for rightMethod updateJobPositions must be exactly 10 after the
        // resubmit, with a delta of 0.0.
        assertEquals(10.0, (stub.server.request("/mobile/VipCenter/getMembershipPlansNum", token,
            mapOf("rightMethod" to "updateJobPositions"))["data"] as Number).toDouble(), 0.0)
    }
}
