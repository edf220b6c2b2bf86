/*
 * Drives SearchActivity, opened with an empty city extra, for both roles against the stub server.
 * Each test builds its data with BrowseWorld, signs in, opens the screen and types a term through
 * search, which also waits out the tap guard so the next tap counts. Results are read from the
 * list adapter's data and awaited with waitFor. The seeker test covers an empty term, a job match,
 * the newest sort, reuse of the last term and the switch to company results; the boss test finds
 * seekers; the gate test checks where a seeker without a CV and a boss with a company in review
 * are sent.
 */
package com.pelririo.jszhipin.view.zp

import android.content.Intent
import android.os.Looper
import android.view.View
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.entity.CompanyEntity
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.bionote.BioNoteNewStep1Activity
import com.pelririo.jszhipin.view.cmp.CompanyHomeActivity
import com.pelririo.jszhipin.view.cmp.CreateCmpStep6Activity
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

/** Search for jobs and companies (seeker) and for seekers (boss), its sort, kept term and gates. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SearchTest {
    @get:Rule val stub = StubServerRule()

    private fun open() = Robolectric.buildActivity(SearchActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SearchActivity::class.java).putExtra("city", "")).setup().get()

    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(a: SearchActivity) = (a.mBinding.rvContent.adapter as BaseQuickAdapter<T, *>).data

    private fun search(a: SearchActivity, text: String) {
        a.mBinding.etInput.setText(text)
        a.mBinding.tvSearch.performClick()
        // Without this wait a performClick within 500 ms of this one would be dropped by the tap
        // guard.
        BrowseWorld.nextTap()
    }

    @Test
    fun seekerFindsJobsAndCompanies() {
        BrowseWorld.boss(stub.server, "13900000601", "云间酒吧")
        val job = BrowseWorld.postJob(stub.server, "13900000601", "调酒师")
        BrowseWorld.postJob(stub.server, "13900000601", "服务员")
        BrowseWorld.seeker(stub.server, "13900000602", "李四", "调酒师")
        stub.signIn("13900000602", 1)
        val a = open()

        search(a, "")
        // An empty box with no earlier term is refused with this toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast())
        search(a, "调酒")
        // The second job's title does not contain the term, so only one row may come back.
        stub.waitFor { rows<JobPositionEntity>(a).map { it.jobTitle } == listOf("调酒师") }

        a.mBinding.llSort.performClick()                          // sort: newest first
        BrowseWorld.find(ShadowDialog.getLatestDialog().window!!.decorView, "最新优先")!!.performClick()
        assertEquals("最新优先", a.mBinding.tvSort.text.toString())
        a.mBinding.ivClear.performClick()                          // an emptied box searches the last term again
        search(a, "")
        // One row was already shown before, so the refresh indicator must also be off to know the
        // repeated search has finished.
        stub.waitFor { !a.mBinding.srlRefresh.isRefreshing && rows<JobPositionEntity>(a).size == 1 }
        BrowseWorld.row(a.mBinding.rvContent, 0).findViewById<View>(R.id.cl_content).performClick()
        assertEquals(job, shadowOf(a).nextStartedActivity.getStringExtra("positionsId"))

        a.mBinding.etInput.setText("云间")
        // The company tab is tapped with the new text in the box; the wait below shows a company
        // result list arrives for it.
        a.mBinding.tvTypeCmp.performClick()
        stub.waitFor { rows<CompanyEntity>(a).size == 1 }
        // The company row carries both jobs its boss posted.
        assertEquals(2, rows<CompanyEntity>(a)[0].positionsList!!.size)
        // cl_cmp_home is the company part of the row, the one that opens the company home.
        BrowseWorld.row(a.mBinding.rvContent, 0).findViewById<View>(R.id.cl_cmp_home).performClick()
        val home = shadowOf(a).nextStartedActivity
        assertEquals(CompanyHomeActivity::class.java.name, home.component!!.className)
        assertEquals(rows<CompanyEntity>(a)[0].comId, home.getStringExtra("comId"))
    }

    @Test
    fun bossFindsSeekers() {
        BrowseWorld.boss(stub.server, "13900000611", "云间酒吧")
        BrowseWorld.seeker(stub.server, "13900000612", "李四", "调酒师")
        // A second seeker with a different intention shows the term filters: just one name is
        // expected back.
        BrowseWorld.seeker(stub.server, "13900000613", "王五", "厨师")
        stub.signIn("13900000611", 2)
        val a = open()
        search(a, "调酒")
        stub.waitFor { rows<SeekersEntity>(a).map { it.seekersName } == listOf("李四") }
        BrowseWorld.row(a.mBinding.rvContent, 0).findViewById<View>(R.id.cl_content).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(SeekerDetailActivity::class.java.name, next.component!!.className)
        assertEquals(rows<SeekersEntity>(a)[0].seekersId, next.getStringExtra("seekersId"))
    }

    @Test
    fun gatesBeforeAResult() {
        BrowseWorld.boss(stub.server, "13900000621", "云间酒吧")
        BrowseWorld.postJob(stub.server, "13900000621", "调酒师")
        BrowseWorld.seeker(stub.server, "13900000622", "李四", "调酒师")
        // a seeker without a CV is sent to write one
        stub.signIn("13900000623", 1)
        // Phone ...623 is signed in as a seeker but was never given a CV, unlike ...622 above.
        val a = open()
        search(a, "调酒")
        stub.waitFor { rows<JobPositionEntity>(a).size == 1 }
        BrowseWorld.row(a.mBinding.rvContent, 0).findViewById<View>(R.id.cl_content).performClick()
        assertEquals(BioNoteNewStep1Activity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        // a boss whose company is still in review sees its review state
        val t = stub.server.loginAs("13900000624")
        // Registered by hand without BrowseWorld.boss's approvals, so the company stays in review.
        stub.server.request("/jobPositions/member/companyRegister", t, mapOf("companyName" to "闲云茶社",
            "businessLicense" to "lic.png", "isConfirm" to "1", "isAuth" to "0"))
        stub.signIn("13900000624", 2)
        val b = open()
        search(b, "调酒")
        // The one result is ...622, the only seeker with a CV whose intention matches the term.
        stub.waitFor { rows<SeekersEntity>(b).size == 1 }
        BrowseWorld.row(b.mBinding.rvContent, 0).findViewById<View>(R.id.cl_content).performClick()
        // The tap on a seeker sends this boss to the last company-creation step rather than to the
        // seeker's detail.
        assertEquals(CreateCmpStep6Activity::class.java.name, shadowOf(b).nextStartedActivity.component!!.className)
    }
}
