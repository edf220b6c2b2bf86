/*
 * Tests JobDetailInfoActivity from the seeker side. open sets up a boss with a paid plan and one
 * job and a seeker with one intention, signs the seeker in, and opens the detail with the job's
 * positionsId and the seeker's intentionsId; it stores jobId and bossToken and waits until the
 * title has loaded. The tests then check the server records each action leaves (view record,
 * collect list, delivery, a chat conversation with the boss) and the screens or messages that
 * share, map, report and shield lead to. The last test taps delivery before any job has loaded.
 */
package com.pelririo.jszhipin.view.zp

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.thirdsdk.tim.TimAPI
import com.pelririo.jszhipin.view.accusation.SelectReasonActivity
import com.pelririo.jszhipin.view.map.AddressMapActivity
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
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

/** A seeker's job detail — view record, collect, CV delivery, first chat, share, report, shield, map. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class JobDetailTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Set by open; a test may read these only after calling it.
     */
    private lateinit var jobId: String
    private lateinit var bossToken: String

    private fun settle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Suppress("UNCHECKED_CAST")
    private fun records(path: String, token: String, params: Map<String, Any?>) =
        (stub.server.request(path, token, params)["data"] as Map<String, Any?>)["records"] as List<Map<String, Any?>>

    private fun clickInDialog(text: String) {
        // The dialog view is found by its visible text, and settle then lets the click's posted
        // work run.
        BrowseWorld.find(ShadowDialog.getLatestDialog().window!!.decorView, text)!!.performClick()
        settle()
    }

    @Suppress("UNCHECKED_CAST")
    private fun intentionOf(phone: String) = (stub.server.request("/jobSeekers/member/getJobIntentionsList",
        stub.server.loginAs(phone), emptyMap())["data"] as List<Map<String, Any?>>)[0]["intentionsId"] as String

    private fun open(): JobDetailInfoActivity {
        BrowseWorld.boss(stub.server, "13900000301", "云间酒吧")
        jobId = BrowseWorld.postJob(stub.server, "13900000301", "调酒师")
        bossToken = stub.server.loginAs("13900000301")
        BrowseWorld.seeker(stub.server, "13900000302", "李四", "调酒师")
        stub.signIn("13900000302", 1)
        val intent = Intent(RuntimeEnvironment.getApplication(), JobDetailInfoActivity::class.java)
            .putExtra("positionsId", jobId)
            .putExtra("intentionsId", intentionOf("13900000302"))
        val a = Robolectric.buildActivity(JobDetailInfoActivity::class.java, intent).setup().get()
        stub.waitFor { a.mBinding.tvJob.text.toString() == "调酒师" }
        return a
    }

    @Test
    fun seekerViewsCollectsDeliversAndStartsAChat() {
        val a = open()
        // the view is recorded for the boss's "who watched me"
        stub.waitFor { records("/jobViewsController/fetchProfileViewers", bossToken, mapOf("action" to "6")).size == 1 }

        a.mBinding.stvIvActionCollect.performClick()
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "收藏成功" }
        val seekerToken = stub.server.loginAs("13900000302")
        assertEquals(jobId, records("/jobPositions/manage/getJobPositionsCollectList", seekerToken, mapOf("action" to "2", "viewsStatus" to "1"))[0]["positionsId"])

        a.mBinding.llSend.performClick()
        clickInDialog("确定")
        stub.waitFor { ShadowToast.getTextOfLatestToast() == "简历投递成功" }
        stub.waitFor { a.mBinding.tvSend.text.toString() == "您已投递简历" }
        // nextTap waits out the 500 ms tap guard, so the second click is handled instead of
        // dropped.
        BrowseWorld.nextTap()
        a.mBinding.llSend.performClick()                                       // a second delivery is refused on screen
        // Only the start of the title is pinned, since the check is that a repeat delivery meets
        // the already-delivered message.
        assertTrue(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.sbd_tv_title).text.startsWith("您已投递简历"))

        val me = stub.server.userByPhone("13900000302")!!["userId"] as String
        // Logs the chat SDK in under the seeker's user id, so the conversation started below
        // belongs to the seeker.
        TimAPI.imLogin(a, me)
        a.mBinding.tvChat.performClick()
        clickInDialog("确定")
        // Each poll idles the looper for 100 ms, because the chat screen is started from posted
        // work after the dialog.
        stub.waitFor { settle(100); shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        assertEquals(TUIC2CChatActivity::class.java.name, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.component!!.className)
        settle(1000)                                                           // the job card goes out as the first message
        var chats: V2TIMConversationResult? = null
        // chats stays null if onError is called, and the !! below then fails the test.
        V2TIMManager.getConversationManager().getConversationList(0, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult?) { chats = t }
            override fun onError(code: Int, desc: String?) {}
        })
        val bossId = stub.server.userByPhone("13900000301")!!["userId"] as String
        // The conversation ID must contain the boss's user id, showing the first message went to
        // the boss.
        assertTrue(chats!!.conversationList.any { it.conversationID.contains(bossId) })
    }

    @Test
    fun shareReportShieldAndMap() {
        val a = open()
        a.mBinding.stvIvActionShare.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.ll_share_session).performClick()
        // WeChat is not installed on the test device, so sharing to a session is expected to end
        // in this toast.
        assertEquals("您还未安装微信客户端", ShadowToast.getTextOfLatestToast())

        a.mBinding.mvMap.performClick()
        assertEquals(AddressMapActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)

        a.mBinding.stvIvActionMenu.performClick()
        clickInDialog("举报")
        val report = shadowOf(a).nextStartedActivity
        assertEquals(SelectReasonActivity::class.java.name, report.component!!.className)
        // associationId carries the job id, which tells the report screen what is being reported.
        assertEquals(jobId, report.getStringExtra("associationId"))

        BrowseWorld.nextTap()
        a.mBinding.stvIvActionMenu.performClick()
        clickInDialog("屏蔽")
        // The shield confirmation is an AlertDialog; pressing its positive button confirms it.
        ShadowDialog.getLatestDialog().let { (it as android.app.AlertDialog).getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick() }
        stub.waitFor { a.isFinishing }
        assertEquals("已屏蔽", ShadowToast.getTextOfLatestToast())
        val seekerToken = stub.server.loginAs("13900000302")
        // The seeker's search comes back empty, so the only job posted in open is now hidden from
        // this seeker.
        assertTrue(records("/jobSeekers/index/searchBySeekers", seekerToken, emptyMap()).isEmpty())
    }

    @Test
    fun deliveringBeforeTheJobLoadsAsksToConfirm() {
        BrowseWorld.seeker(stub.server, "13900000303", "王五", "调酒师")
        stub.signIn("13900000303", 1)
        // No job has this id, so the details never load and delivery is tapped on an empty screen.
        val intent = Intent(RuntimeEnvironment.getApplication(), JobDetailInfoActivity::class.java).putExtra("positionsId", "no-such-job")
        val a = Robolectric.buildActivity(JobDetailInfoActivity::class.java, intent).setup().get()
        settle()
        a.mBinding.llSend.performClick()
        // With no job loaded, the dialog asks to confirm the delivery instead of showing the
        // already-delivered title.
        assertEquals("确定投递简历吗？", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.sbd_tv_title).text.toString())
    }
}
