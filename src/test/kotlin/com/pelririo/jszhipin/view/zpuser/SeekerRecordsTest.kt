/*
 * Checks the seeker's record tabs, favourites and who-viewed lists against server data seeded
 * through direct calls. Each seeding call goes through ok, which fails the test unless the stub
 * answers code "200". The seeker makes a chat request, sends a CV and collects the boss's job; the
 * boss views the CV and invites the seeker. The test then waits for exactly one row on each screen
 * and checks that the interview row opens its detail.
 */
package com.pelririo.jszhipin.view.zpuser

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.bionote.CvTestKit
import com.pelririo.jszhipin.view.interview.InterviewDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The seeker's records (chats, CVs sent, interviews), favourites and who looked at the CV. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SeekerRecordsTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Puts the whole response in the failure message, so a refused seeding call shows the server's
     * answer.
     */
    private fun ok(path: String, token: String, params: Map<String, Any?>): Any? {
        val rsp = stub.server.request(path, token, params)
        assertEquals(rsp.toString(), "200", rsp["code"])
        return rsp["data"]
    }

    /** A boss with an approved company, a paid plan and one online job; returns (token, positionsId). */
    private fun bossWithJob(phone: String): Pair<String, String> {
        val t = stub.server.loginAs(phone)
        // The company and real-name approvals are applied directly on the stub before the plan is
        // bought.
        ok("/jobPositions/member/companyRegister", t, mapOf("companyName" to "好运超市", "companyAbbreviation" to "好运",
            "businessLicense" to "licence.jpg", "isConfirm" to "1"))
        val id = stub.server.userByPhone(phone)!!["userId"].toString()
        stub.server.approveCompany(id)
        stub.server.approveRealName(id, "赵刚", "110101199001011234")
        ok("/mobile/VipCenter/purchasePlaceOrder", t, mapOf("plansId" to "1"))
        // Pays the user's first order, the one just placed, so the plan is active before the job
        // is posted.
        stub.server.payOrder(stub.server.ordersOf(id)[0]["orderSn"].toString())
        ok("/jobPositions/manage/addJobPositions", t, mapOf("jobTitle" to "收银员", "locationCity" to "杭州市"))
        val jobs = ok("/jobPositions/manage/getJobPositionsList", t, emptyMap()) as Map<*, *>
        // Returns the token with the positionsId of the first job listed.
        return t to ((jobs["records"] as List<*>)[0] as Map<*, *>)["positionsId"].toString()
    }

    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<*, *>).data.size
    /**
     * requireView() throws if the fragment's view has not been created yet.
     */
    private fun listIn(f: Fragment) = f.requireView().findViewById<RecyclerView>(R.id.rv_content)
    private fun fragments(a: FragmentActivity) = a.supportFragmentManager.fragments

    @Test
    fun recordsFavouritesAndViewersShowWhatHappened() {
        val (boss, job) = bossWithJob("13910000401")
        val seeker = CvTestKit.seekerWithCv(stub, "13910000402", approved = true)
        val seekersId = (ok("/loginManager/getJobSeekersInfo", seeker, emptyMap()) as Map<*, *>)["seekersId"].toString()
        // Each seeder call adds one entry to exactly one of the lists checked below.
        ok("/jobViewsController/seekersInitiateCommunication", seeker, mapOf("positionsId" to job))
        ok("/jobViewsController/submitResume", seeker, mapOf("positionsId" to job))
        ok("/jobViewsController/collectSeekersOrJob", seeker, mapOf("positionsId" to job, "collectStatus" to "1", "source" to "2"))
        // The boss's view record is what fills the who-viewed list.
        ok("/jobViewsController/addActionRecord", boss, mapOf("seekerId" to seekersId, "source" to "0"))
        ok("/jobPositions/Interview/addJobInterview", boss, mapOf("seekersId" to seekersId, "positionsId" to job,
            "interviewTime" to "2030-01-02 10:00:00", "addressName" to "好运超市一楼"))

        val records = Robolectric.buildActivity(JobSeekRecordActivity::class.java, Intent().putExtra("current", 0)).setup().get()
        val tabs = listOf(JsrConnectFragment::class.java, JsrSendBioNoteFragment::class.java, JsrInterviewFragment::class.java)
        // Pairs each tab index with its fragment type; every tab is shown, idled and then expected
        // to reach one row.
        for ((tab, kind) in tabs.withIndex()) {
            records.mBinding.vpContent.currentItem = tab
            CvTestKit.idle()
            // The page's fragment is looked up only after the switch and the idle, because that is
            // when it is present.
            val page = fragments(records).first { kind.isInstance(it) }
            stub.waitFor { rows(listIn(page)) == 1 }
        }
        // The interview opens its detail.
        CvTestKit.layout(records)
        // Finding the view holder at position 0 needs the layout done just above.
        val ivList = listIn(fragments(records).first { it is JsrInterviewFragment })
        ivList.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.ll_content).performClick()
        val detail = org.robolectric.Shadows.shadowOf(records).nextStartedActivity
        assertEquals(InterviewDetailActivity::class.java.name, detail.component!!.className)
        // The detail intent carries a non-empty interviewId.
        assertEquals(true, detail.getStringExtra("interviewId")!!.isNotEmpty())

        val favourites = Robolectric.buildActivity(UserCollectionActivity::class.java).setup().get()
        // The seeker's collect shows in the job tab of the favourites.
        stub.waitFor { rows(listIn(fragments(favourites).first { it is UserCollectionJobFragment })) == 1 }

        val viewers = Robolectric.buildActivity(WhoWatchMeUserActivity::class.java).setup().get()
        // The single viewer is the boss, from the view record added above.
        stub.waitFor { rows(viewers.mBinding.rvContent) == 1 }
    }
}
