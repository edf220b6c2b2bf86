/*
 * Drives the boss's job-management screen against the stub server under Robolectric. Each test
 * seeds accounts and jobs through HiringSetup, then opens the screen with open(), which waits
 * until the job list and the first-job review answer have both arrived and the refresh spinner has
 * stopped. It then acts through the UI and checks the result on screen and on the server,
 * including what a seeker's feed lists. actOnFirstRow chains a row click, the bottom-dialog
 * confirmation and a wait for the list to reload, so each row action has finished before the next
 * one reads the list.
 */
package com.pelririo.jszhipin.view.job

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.smauth.SmAuthActivity
import com.pelririo.jszhipin.viewmodel.job.JobManageVM
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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

/** The boss's job list — close, open and delete a job; the real-name gate on posting. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class JobManageTest {
    @get:Rule val stub = StubServerRule()

    private fun open(): Pair<JobManageActivity, JobManageVM> {
        val a = Robolectric.buildActivity(JobManageActivity::class.java).setup().get()
        val vm = ViewModelProvider(a)[JobManageVM::class.java]
        // All three conditions are needed: a list value alone can arrive while a refresh is still
        // running, and the real-name test reads the review answer straight after open() returns.
        stub.waitFor { vm.rspGetJobPositionsListLD.value != null && vm.rspFirstJobReviewLD.value != null && !a.mBinding.srlRefresh.isRefreshing }
        return a to vm
    }

    /** Clicks [id] in the first row, confirms the bottom dialog and waits for the list to reload. */
    private fun actOnFirstRow(a: JobManageActivity, vm: JobManageVM, id: Int) {
        val before = vm.rspGetJobPositionsListLD.value
        HiringSetup.row(a.mBinding.rvContent, 0).findViewById<View>(id).performClick()
        HiringSetup.clickInLatestDialog(R.id.sbd_tv_positive)
        // The wait compares by identity (!==) with the value captured before the click, so it ends
        // only when a new list response has been posted, even if its content equals the old one.
        stub.waitFor { vm.rspGetJobPositionsListLD.value !== before && !a.mBinding.srlRefresh.isRefreshing }
    }

    @Test
    fun closeOpenAndDeleteAJob() {
        val token = HiringSetup.boss(stub, "13800120011")
        val (seekerToken, _) = HiringSetup.seeker(stub.server, "13800120012")
        HiringSetup.postJob(stub.server, token, "收银员")
        val (a, vm) = open()
        assertEquals(1, a.mBinding.rvContent.adapter!!.itemCount)

        actOnFirstRow(a, vm, R.id.tv_close)
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())
        // The server record is checked as well as the toast: after closing, the job's
        // releaseStatus is "2" and the seeker's feed no longer lists the job title.
        assertEquals("2", HiringSetup.jobs(stub.server, token)[0]["releaseStatus"])
        assertFalse(HiringSetup.feedTitles(stub.server, seekerToken).contains("收银员"))

        actOnFirstRow(a, vm, R.id.tv_open)
        // Opening the job again makes it visible in the seeker's feed once more.
        assertTrue(HiringSetup.feedTitles(stub.server, seekerToken).contains("收银员"))

        // The delete is done on a closed job, so the row is closed again first, and each step
        // waits for its own reload.
        actOnFirstRow(a, vm, R.id.tv_close)
        actOnFirstRow(a, vm, R.id.tv_delete)
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
        // Once the only job is deleted the adapter holds no rows and the empty view is shown in
        // their place.
        assertEquals(0, a.mBinding.rvContent.adapter!!.itemCount)
        assertEquals(View.VISIBLE, a.mBinding.evEmpty.visibility)
    }

    @Test
    fun withoutRealNamePostingLeadsToSmAuth() {
        HiringSetup.boss(stub, "13800120013", realName = false)
        val (a, vm) = open()
        // The review answer's data is false for a boss without real-name approval, and the posting
        // button then shows the notice instead of the post screen.
        assertEquals(false, vm.rspFirstJobReviewLD.value!!.data)
        a.mBinding.tvAction.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("您需要完成实名认证，才能发布岗位", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        stub.waitFor { true }
        assertEquals(SmAuthActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
