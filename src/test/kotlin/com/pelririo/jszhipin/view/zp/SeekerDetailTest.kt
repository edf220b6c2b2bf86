/*
 * Drives the boss's seeker-detail screen under Robolectric against a stub server that each test
 * seeds first. The open helper seeds a boss, an optional posted job and a seeker, signs in as the
 * boss and waits until the screen has loaded the seeker's name. Each test then taps the screen and
 * checks the server's records, the toasts, the dialogs or the next started activity. The stub
 * server can also be called directly with tokens from loginAs, alongside the app's own signed-in
 * session.
 */
package com.pelririo.jszhipin.view.zp

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.thirdsdk.tim.TimAPI
import com.pelririo.jszhipin.view.interview.InterviewInviteActivity
import com.pelririo.jszhipin.view.wallet.VipCenterActivity
import com.tencent.qcloud.tuikit.tuichat.TUIC2CChatActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
import java.time.Duration

/** A boss's seeker detail — view record, collect, chat and phone under the VIP rights, interview invite. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class SeekerDetailTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Advances the paused main looper by the given time, 300 ms by default, so that posted tasks
     * and delayed dialogs run.
     */
    private fun settle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Returns only the "data" field of a direct stub-server request made with the given token.
     */
    @Suppress("UNCHECKED_CAST")
    private fun data(path: String, token: String, params: Map<String, Any?> = emptyMap()) =
        stub.server.request(path, token, params)["data"]

    /**
     * Reads the "records" list from a paged "data" map; any other response shape throws a
     * ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    private fun records(path: String, token: String, params: Map<String, Any?>) =
        (data(path, token, params) as Map<String, Any?>)["records"] as List<Map<String, Any?>>

    /**
     * Looks up the seeker's first job intention and returns its seekersId and its intentionsId,
     * which are the two ids the detail screen needs.
     */
    private fun seekerIds(phone: String): Pair<String, String> {
        @Suppress("UNCHECKED_CAST")
        val i = (data("/jobSeekers/member/getJobIntentionsList", stub.server.loginAs(phone)) as List<Map<String, Any?>>)[0]
        return i["seekersId"] as String to i["intentionsId"] as String
    }

    /** The boss [boss] (with a plan when [plan]) opens the seeker's detail for his job. */
    private fun open(plan: Boolean): SeekerDetailActivity {
        BrowseWorld.boss(stub.server, "13900000401", "云间酒吧", plan)
        // Without a plan no job is posted, so the positionsId extra is an empty string.
        val job = if (plan) BrowseWorld.postJob(stub.server, "13900000401", "调酒师") else ""
        BrowseWorld.seeker(stub.server, "13900000402", "李四", "调酒师")
        val (sid, iid) = seekerIds("13900000402")
        // Signs the app in only after the seeding, so the activity's own requests go out as the
        // boss.
        stub.signIn("13900000401", 2)
        val intent = Intent(RuntimeEnvironment.getApplication(), SeekerDetailActivity::class.java)
            .putExtra("seekersId", sid).putExtra("intentionsId", iid).putExtra("positionsId", job)
        val a = Robolectric.buildActivity(SeekerDetailActivity::class.java, intent).setup().get()
        // The screen loads asynchronously, so this waits for the seeker's name before returning.
        stub.waitFor { a.mBinding.tvName.text.toString() == "李四" }
        return a
    }

    /**
     * Opens the contact chooser and taps the option with the given label in the latest dialog; the
     * !! makes the test fail if the dialog has no such option.
     */
    private fun chooseContact(a: SeekerDetailActivity, way: String) {
        a.mBinding.tvChat.performClick()
        BrowseWorld.find(ShadowDialog.getLatestDialog().window!!.decorView, way)!!.performClick()
    }

    @Test
    fun bossViewsCollectsChatsCallsAndInvites() {
        val a = open(plan = true)
        val seekerToken = stub.server.loginAs("13900000402")
        // the seeker's "who watched me" has the boss's view
        stub.waitFor { records("/jobPositions/manage/getJobPositionsCollectList", seekerToken, mapOf("action" to "0")).size == 1 }

        a.mBinding.stvIvActionCollect.performClick()
        // The collect click is confirmed only by the toast, and the boss's collected list is then
        // read with a fresh token.
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        val bossToken = stub.server.loginAs("13900000401")
        assertEquals("李四", records("/jobViewsController/getCollectSeekersList", bossToken, mapOf("action" to "5", "viewsStatus" to "1"))[0]["seekersName"])

        val app = shadowOf(RuntimeEnvironment.getApplication())
        TimAPI.imLogin(a, stub.server.userByPhone("13900000401")!!["userId"] as String)   // as the app's start does
        chooseContact(a, "在线沟通")
        // Each poll idles the looper for 100 ms, so the IM chat launch has time to happen; peek
        // checks without consuming, and the next line consumes the intent.
        stub.waitFor { settle(100); app.peekNextStartedActivity() != null }
        assertEquals(TUIC2CChatActivity::class.java.name, app.nextStartedActivity.component!!.className)

        BrowseWorld.nextTap()
        chooseContact(a, "电话沟通")
        stub.waitFor { shadowOf(a).peekNextStartedActivity() != null }
        // Phone contact starts a dial intent whose data is "tel:" followed by the seeker's
        // registration phone.
        assertEquals("tel:13900000402", shadowOf(a).nextStartedActivity.data.toString())

        a.mBinding.flInterview.performClick()
        // The interview tap starts its activity synchronously, so no wait is needed before reading
        // it.
        val invite = shadowOf(a).nextStartedActivity
        assertEquals(InterviewInviteActivity::class.java.name, invite.component!!.className)
        assertEquals("李四", invite.getStringExtra("seekersName"))
    }

    @Test
    fun withoutVipTheChatOpensTheVipDialog() {
        val a = open(plan = false)
        chooseContact(a, "在线沟通")
        // The VIP prompt's action button is searched in the activity's own window, not in a
        // dialog, and polled until it appears.
        stub.waitFor { settle(100); a.window.decorView.findViewById<TextView>(R.id.tv_action) != null }
        a.window.decorView.findViewById<TextView>(R.id.tv_action).performClick()
        assertEquals(VipCenterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }

    @Test
    fun usedUpPhoneRightsLeadToTheVipCenter() {
        val a = open(plan = true)
        val bossToken = stub.server.loginAs("13900000401")
        // n runs from 0 to 9, so the seeker phones run from 13900000500 to 13900000509; for
        // example n=3 gives "13900000503".
        for (n in 0 until 10) {                                   // the month plan holds 10 phone contacts
            BrowseWorld.seeker(stub.server, "139000005%02d".format(n), "技师$n", "调酒师")
            // Each direct getPhone call uses up one phone contact, so after the loop the rights
            // are exhausted before the UI tries the eleventh.
            data("/jobViewsController/companyInitiateCommunicationGetPhone", bossToken, mapOf("seekerId" to seekerIds("139000005%02d".format(n)).first))
        }
        chooseContact(a, "电话沟通")
        // The refusal arrives as a dialog whose title is checked for the contact label, and its
        // positive button leads to the VIP center.
        stub.waitFor { settle(100); ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.sbd_tv_title) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.findViewById<TextView>(R.id.sbd_tv_title).text.contains("电话沟通"))
        dialog.findViewById<TextView>(R.id.sbd_tv_positive).performClick()
        assertEquals(VipCenterActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
