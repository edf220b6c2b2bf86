/*
 * Checks the boss's recruiting-record tabs, the favourites list and the who-watched-me list
 * against seeded server data. The records helper performs, through direct stub calls, each action
 * those screens list and stores the seeker's id in the seekersId field. Each test then opens the
 * screens, waits for the lists to fill, checks the single row of each and, where there is one, the
 * activity a row tap starts.
 */
package com.pelririo.jszhipin.view.zpboss

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.entity.InterviewEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.interview.InterviewDetailActivity
import com.pelririo.jszhipin.view.job.HiringSetup
import com.pelririo.jszhipin.view.zp.SeekerDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** The boss's recruiting records (contacted / CVs received / interviews), favourites and who watched me. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class RecruitmentRecordTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Set by records(), so it must be called before any assertion that reads it.
     */
    private lateinit var seekersId: String

    /** A boss with one job, and a seeker who viewed it and sent a CV; the boss chatted with, collected and invited the seeker. */
    private fun records() {
        val boss = HiringSetup.boss(stub, "13800120031")
        val jobId = HiringSetup.postJob(stub.server, boss, "理货员")
        val (seeker, id) = HiringSetup.seeker(stub.server, "13800120032")
        seekersId = id
        val s = stub.server
        // One request per list: the view feeds who-watched-me, the CV submission feeds the CV tab,
        // the communication feeds contacted, the collect feeds favourites and the interview feeds
        // the interview tab.
        s.request("/jobViewsController/addActionRecord", seeker, mapOf("positionsId" to jobId, "source" to "6"))
        s.request("/jobViewsController/submitResume", seeker, mapOf("positionsId" to jobId))
        s.request("/jobViewsController/companyInitiateCommunication", boss, mapOf("seekerId" to id, "positionsId" to jobId))
        s.request("/jobViewsController/collectSeekersOrJob", boss, mapOf("seekerId" to id, "collectStatus" to "1", "source" to "5"))
        // The interview time is two days ahead, 2 × 86,400,000 = 172,800,000 ms from now,
        // formatted as yyyy-MM-dd HH:mm:ss.
        s.request("/jobPositions/Interview/addJobInterview", boss, mapOf("seekersId" to id, "positionsId" to jobId,
            "interviewTime" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(Date(System.currentTimeMillis() + 2 * 86_400_000L)), "addressName" to "科技园", "latitude" to "22.54", "longitude" to "113.95"))
    }

    /**
     * Waits until the adapter has data, then returns that list cast to T; the cast is unchecked,
     * so a wrong T fails only when an element is read.
     */
    private fun <T> rows(rv: RecyclerView): List<T> {
        stub.waitFor { (rv.adapter as BaseQuickAdapter<*, *>).data.isNotEmpty() }
        @Suppress("UNCHECKED_CAST")
        return (rv.adapter as BaseQuickAdapter<T, *>).data
    }

    @Test
    fun tabsShowContactedCvsAndInterviews() {
        records()
        // The "current" extra 0 opens the record screen on its first tab.
        val a = Robolectric.buildActivity(RecruitmentRecordActivity::class.java, Intent().putExtra("current", 0)).setup().get()
        val frags = a.supportFragmentManager.fragments
        // single() fails unless exactly one fragment of that type is present.
        val connect = frags.filterIsInstance<RrConnectFragment>().single()
        assertEquals(seekersId, rows<SeekersEntity>(connect.mBinding.rvContent).single().seekersId)

        // Switches the pager to the CV tab before its fragment is looked up.
        a.mBinding.vpContent.currentItem = 1
        val cvs = frags.filterIsInstance<RrGetBioNoteFragment>().single()
        assertEquals("理货员", rows<SeekersEntity>(cvs.mBinding.rvContent).single().positionsName)
        HiringSetup.row(cvs.mBinding.rvContent, 0).findViewById<View>(R.id.cl_content).performClick()
        val detail = shadowOf(a).nextStartedActivity
        assertEquals(SeekerDetailActivity::class.java.name, detail.component!!.className)
        // Rows opened from the CV tab pass "11" as the source extra.
        assertEquals("11", detail.getStringExtra("source"))

        a.mBinding.vpContent.currentItem = 2
        val intv = frags.filterIsInstance<RrInterviewFragment>().single()
        // The fresh invitation is listed with interviewStatus "0".
        assertEquals("0", rows<InterviewEntity>(intv.mBinding.rvContent).single().interviewStatus)
        HiringSetup.row(intv.mBinding.rvContent, 0).findViewById<View>(R.id.ll_content).performClick()
        assertEquals(InterviewDetailActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun favouritesAndWhoWatchedMe() {
        records()
        val fav = Robolectric.buildActivity(BossCollectionActivity::class.java).setup().get()
        // The boss's collect from records() is the only favourite, and tapping it passes that
        // seeker's id on.
        assertEquals(seekersId, rows<SeekersEntity>(fav.mBinding.rvContent).single().seekersId)
        HiringSetup.row(fav.mBinding.rvContent, 0).findViewById<View>(R.id.cl_content).performClick()
        assertEquals(seekersId, shadowOf(fav).nextStartedActivity.getStringExtra("seekersId"))

        val who = Robolectric.buildActivity(WhoWatchMeBossActivity::class.java).setup().get()
        val viewer = rows<SeekersEntity>(who.mBinding.rvContent).single()
        assertEquals(seekersId, viewer.seekersId)
        // The viewer row carries the title of the job that was viewed.
        assertEquals("理货员", viewer.positionsName)
    }
}
