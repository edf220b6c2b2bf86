/*
 * Signs a boss in through StubServerRule, opens MainActivity and taps each bottom tab in turn,
 * checking the ViewPager index and which fragment is resumed and visible. A second test seeds a
 * job, a seeker and an interview on the stub server and opens the me tab. It then posts
 * OnSwitchAppModeEvent so the page reloads, and reads the job title from the interview pager.
 */
package com.pelririo.jszhipin.view

import android.view.View
import android.widget.TextView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.event.OnSwitchAppModeEvent
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.accusation.SafetyKit
import com.pelririo.jszhipin.view.job.HiringSetup
import com.pelririo.jszhipin.view.zp.DiscPageFragment
import com.pelririo.jszhipin.view.zp.HomePageFragment
import com.pelririo.jszhipin.view.zp.MinePageFragment
import com.pelririo.jszhipin.view.zp.MsgPageFragment
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The main screen opens on each of its four tabs: home, discover, messages and me. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class MainTabsTest {
    @get:Rule
    val stub = StubServerRule()

    @Test
    fun eachTabShowsItsPage() {
        stub.signIn("13800002001", 2)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val pager = activity.mBinding.vpContent
        // Home is tapped last, so both leaving the start page and returning to it are checked;
        // each tab view is paired with its pager index and fragment class.
        val tabs = listOf(
            Triple(R.id.ll_tb2, 1, DiscPageFragment::class.java),
            Triple(R.id.ll_tb3, 2, MsgPageFragment::class.java),
            Triple(R.id.ll_tb4, 3, MinePageFragment::class.java),
            Triple(R.id.ll_tb1, 0, HomePageFragment::class.java),
        )
        for ((tab, index, page) in tabs) {
            activity.findViewById<android.view.View>(tab).performClick()
            // The check waits until a fragment of that class is resumed, since the answer is
            // asynchronous.
            stub.waitFor { activity.supportFragmentManager.fragments.any { page.isInstance(it) && it.isResumed } }
            assertEquals(index, pager.currentItem)
            assertTrue(activity.supportFragmentManager.fragments.first { page.isInstance(it) }.isVisible)
        }
    }

    @Test
    fun meTabReloadsWithAnInterviewListed() {
        val bossToken = HiringSetup.boss(stub, "13800002011")
        val positionsId = HiringSetup.postJob(stub.server, bossToken, "导购")
        val (_, seekersId) = HiringSetup.seeker(stub.server, "13800002012")
        // The interview is booked directly on the stub server before the screen starts, so the
        // first load of the me page already includes it.
        stub.server.request("/jobPositions/Interview/addJobInterview", bossToken, mapOf("seekersId" to seekersId,
            "positionsId" to positionsId, "interviewTime" to "2026-12-20 10:00:00", "addressName" to "科技园"))
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        activity.findViewById<View>(R.id.ll_tb4).performClick()
        // This is a lambda, so each call looks the fragment up again instead of keeping one
        // instance.
        val mine = { activity.supportFragmentManager.fragments.filterIsInstance<MinePageFragment>().first() }
        // llInterview becomes visible only after the interview data has arrived.
        stub.waitFor { mine().isResumed && mine().mBinding.llInterview.visibility == View.VISIBLE }
        SafetyKit.layout(activity)
        // Posting the mode-switch event makes the me page refresh, and the end of that reload is
        // seen when srlRefresh stops refreshing.
        EventBus.getDefault().post(OnSwitchAppModeEvent())
        stub.waitFor { !mine().mBinding.srlRefresh.isRefreshing }
        SafetyKit.layout(activity)
        // The job name is read from the interview pager's tv_interview_job view after the reload.
        val page = mine().mBinding.asvpIntv.findViewById<TextView>(R.id.tv_interview_job)
        assertTrue(page.text.contains("导购"))
        controller.destroy()                                                   // off the EventBus for later tests
    }
}
