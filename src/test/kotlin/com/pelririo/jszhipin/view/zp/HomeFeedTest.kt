/*
 * Exercises the home feed fragment inside MainActivity for both roles against the stub server.
 * Each test builds its data through BrowseWorld, signs in with role 1 (seeker) or 2 (boss),
 * creates MainActivity and takes its single HomePageFragment. Results are read straight from the
 * fragment's BaseQuickAdapter data and awaited with waitFor, because loads are asynchronous. The
 * seeker test walks location, the nearby sort, the region dialog, the newest sort, opening a job
 * and refreshing on a returned result. The boss test pages seekers, one test checks where users
 * who are not ready are sent, and the last switches to the discover tab.
 */
package com.pelririo.jszhipin.view.zp

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.entity.JobPositionEntity
import com.pelririo.jszhipin.entity.SeekersEntity
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.util.PermissionUtil
import com.pelririo.jszhipin.view.MainActivity
import com.pelririo.jszhipin.view.bionote.BioNoteAuthActivity
import com.pelririo.jszhipin.view.cmp.CreateCmpStep1Activity
import com.pelririo.jszhipin.view.job.JobManageActivity
import com.android.basecore.quickadapter.BaseQuickAdapter
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The home feed of both sides (region and sort choices, paging, gates) and the discover tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class HomeFeedTest {
    @get:Rule val stub = StubServerRule()

    private fun main(): Pair<MainActivity, HomePageFragment> {
        val a = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // single() throws if MainActivity holds no HomePageFragment or more than one, so a change
        // to the tab setup fails here first.
        val f = a.supportFragmentManager.fragments.filterIsInstance<HomePageFragment>().single()
        return a to f
    }

    /**
     * Advances the paused main looper by ms of virtual time, so work posted with a delay (dialog
     * steps, reloads) gets to run.
     */
    private fun settle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The cast is unchecked: T must match the feed's row type for the signed-in role,
     * JobPositionEntity for seekers and SeekersEntity for bosses, or reading a field throws.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> rows(f: HomePageFragment) = (f.mBinding.rvContent.adapter as BaseQuickAdapter<T, *>).data

    private fun tapFirstRow(f: HomePageFragment) = BrowseWorld.row(f.mBinding.rvContent, 0).findViewById<View>(R.id.cl_content).performClick()

    /** Picks a province (and so its only city) in the region dialog, the way a tap on its row does. */
    private fun pickRegion(a: MainActivity, name: String) {
        val rv = a.window.decorView.findViewById<RecyclerView>(R.id.cpd_rv_city)
        // Each row is bound and its texts searched, because the dialog list is never laid out;
        // first throws if no row shows the name.
        val pos = (0 until rv.adapter!!.itemCount).first { (BrowseWorld.find(BrowseWorld.row(rv, it), name) != null) }
        // The chosen row is bound once more for the click; ll_content is the row area that takes
        // the tap.
        BrowseWorld.row(rv, pos).findViewById<View>(R.id.ll_content).performClick()
    }

    @Test
    fun seekerFeedShowsPostedJobsPicksCityAndOpensJob() {
        BrowseWorld.boss(stub.server, "13900000101", "云间酒吧")
        BrowseWorld.postJob(stub.server, "13900000101", "调酒师", "上海市")
        BrowseWorld.postJob(stub.server, "13900000101", "领班", "北京市")
        BrowseWorld.seeker(stub.server, "13900000102", "李四", "调酒师")
        stub.signIn("13900000102", 1)
        // with the location permission the main screen locates at once (the stand-in's default is Beijing)
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*PermissionUtil.getAMapPermission().toTypedArray())
        val (a, f) = main()
        // Two jobs exist, but only the one posted in Beijing is expected, since the feed follows
        // the located city.
        stub.waitFor { rows<JobPositionEntity>(f).map { it.jobTitle } == listOf("领班") }
        assertEquals("北京", f.mBinding.tvCity.text.toString())
        f.mBinding.tvNear.performClick()                      // 附近
        // The row count is one either way, so the wait is on lineDistance being filled in, which
        // tells the nearby reload apart from the first load.
        stub.waitFor { !f.mBinding.srlRefresh.isRefreshing && rows<JobPositionEntity>(f).singleOrNull()?.lineDistance != null }

        f.mBinding.llCity.performClick()                      // region dialog with CityUtil's data
        // More than 30 entries means the province list has loaded into the dialog before any row
        // is searched.
        stub.waitFor { (a.window.decorView.findViewById<RecyclerView>(R.id.cpd_rv_city).adapter?.itemCount ?: 0) > 30 }
        pickRegion(a, "上海市")
        settle(300)
        stub.waitFor { a.window.decorView.findViewById<TextView>(R.id.cpd_tv_select_title).text.toString() == "已选地区（1/1）" }
        a.window.decorView.findViewById<View>(R.id.tv_confirm).performClick()
        stub.waitFor { rows<JobPositionEntity>(f).map { it.jobTitle } == listOf("调酒师") }
        assertEquals("上海", f.mBinding.tvCity.text.toString())
        f.mBinding.tvNew.performClick()                       // 最新
        // The count stays 1 after the newest sort, so the refresh indicator must also be off to
        // know that reload has finished.
        stub.waitFor { !f.mBinding.srlRefresh.isRefreshing && rows<JobPositionEntity>(f).size == 1 }

        tapFirstRow(f)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(JobDetailInfoActivity::class.java.name, next.component!!.className)
        assertEquals(rows<JobPositionEntity>(f)[0].positionsId, next.getStringExtra("positionsId"))

        BrowseWorld.postJob(stub.server, "13900000101", "侍酒师", "上海市")
        // receiveResult answers the detail intent with RESULT_OK as if the user came back; the job
        // posted meanwhile makes two rows in Shanghai.
        shadowOf(a).receiveResult(next, Activity.RESULT_OK, null)   // back with a change: the feed refreshes
        stub.waitFor { rows<JobPositionEntity>(f).size == 2 }
    }

    @Test
    fun bossFeedPagesSeekersAndOpensOne() {
        BrowseWorld.boss(stub.server, "13900000111", "云间酒吧")
        BrowseWorld.postJob(stub.server, "13900000111", "调酒师")
        // Phones run from ...20200 to ...20220; 21 seekers is one more than the first page of 20,
        // so the second page holds exactly one.
        for (n in 0 until 21) BrowseWorld.seeker(stub.server, "139000002%02d".format(n), "技师$n", "调酒师")
        stub.signIn("13900000111", 2)
        val (a, f) = main()
        stub.waitFor { rows<SeekersEntity>(f).size == 20 }
        f.onLoadMoreRequested()                               // what the list's load-more row calls
        // A total of 21 shows the second page was appended to the first rather than replacing it.
        stub.waitFor { rows<SeekersEntity>(f).size == 21 }

        tapFirstRow(f)
        val next = shadowOf(a).nextStartedActivity
        assertEquals(SeekerDetailActivity::class.java.name, next.component!!.className)
        assertEquals(rows<SeekersEntity>(f)[0].seekersId, next.getStringExtra("seekersId"))
    }

    @Test
    fun gatesBeforeDetail() {
        // a seeker whose CV is still in review goes to the review screen
        BrowseWorld.boss(stub.server, "13900000121", "云间酒吧")
        BrowseWorld.postJob(stub.server, "13900000121", "调酒师")
        // approve = false leaves this CV in review, which is the case that leads to the review
        // screen.
        BrowseWorld.seeker(stub.server, "13900000122", "李四", "调酒师", approve = false)
        stub.signIn("13900000122", 1)
        val (a, f) = main()
        stub.waitFor { rows<JobPositionEntity>(f).size == 1 }
        tapFirstRow(f)
        assertEquals(BioNoteAuthActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        // a boss without a company is sent to create one; with a company but no open job, to post one
        stub.signIn("13900000123", 2)
        // Phone ...123 was never set up through BrowseWorld, so this boss has no company.
        val (b, g) = main()
        g.mBinding.ivTopActionAdd.performClick()
        assertEquals(CreateCmpStep1Activity::class.java.name, shadowOf(b).nextStartedActivity.component!!.className)

        // No plan is bought and no job is posted, so this boss has a company but no open job.
        BrowseWorld.boss(stub.server, "13900000124", "闲云茶社", plan = false)
        BrowseWorld.seeker(stub.server, "13900000125", "赵六", "茶艺师")
        stub.signIn("13900000124", 2)
        val (c, h) = main()
        stub.waitFor { rows<SeekersEntity>(h).isNotEmpty() }
        tapFirstRow(h)
        // The toast and the start of JobManageActivity both come from the same single tap.
        assertEquals("请先发布或开启岗位", ShadowToast.getTextOfLatestToast())
        assertEquals(JobManageActivity::class.java.name, shadowOf(c).nextStartedActivity.component!!.className)
    }

    @Test
    fun discoverTabShowsItsPlaceholderList() {
        BrowseWorld.seeker(stub.server, "13900000131", "李四", "调酒师")
        stub.signIn("13900000131", 1)
        val (a, _) = main()
        // ll_tb2 is the second tab, which the ViewPager shows as item 1.
        a.mBinding.btvTab.findViewById<View>(R.id.ll_tb2).performClick()
        settle(1200)
        val disc = a.supportFragmentManager.fragments.filterIsInstance<DiscPageFragment>().single()
        assertEquals(1, a.mBinding.vpContent.currentItem)
        // Nothing built in this test feeds the discover list; its 20 rows are the placeholder list
        // the test name refers to.
        assertEquals(20, (disc.mBinding.rvContent.adapter as BaseQuickAdapter<*, *>).data.size)
    }
}
