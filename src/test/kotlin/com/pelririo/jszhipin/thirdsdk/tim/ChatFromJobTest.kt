/*
 * StubServerRule seeds a boss's job and an approved seeker intention. The test signs the seeker in
 * to the stub server and to TIM, opens the job screen, taps chat and confirms the dialog. It then
 * follows the started TUIC2CChatActivity, checks the card, and checks that tapping the card
 * reopens the job. Last, the boss signs in to both, and MainActivity's messages tab shows the
 * conversation with an unread count of 1. Started activities are read from the application's
 * shadow queue, so each nextStartedActivity call takes off one entry, in order.
 */
package com.pelririo.jszhipin.thirdsdk.tim

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.view.MainActivity
import com.pelririo.jszhipin.view.accusation.SafetyKit
import com.pelririo.jszhipin.view.zp.JobDetailInfoActivity
import com.pelririo.jszhipin.view.zp.MsgPageFragment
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

/** A seeker starts a chat from a job: the chat shows the job-want card; the boss's messages tab lists it unread. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ChatFromJobTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Walks the latest dialog's view tree depth first and clicks the first TextView whose text
     * equals the given text; it throws if there is no dialog, no window or no match.
     */
    private fun clickInDialog(text: String) {
        fun find(v: View): View? = if (v is TextView && v.text.toString() == text) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(ShadowDialog.getLatestDialog().window!!.decorView)!!.performClick()
    }

    @Test
    fun chatFromJobShowsTheCardAndTheBossSeesItUnread() {
        val app = RuntimeEnvironment.getApplication()
        val jobId = SafetyKit.jobOf(stub, "13812000061", "传菜员")
        val intentionId = SafetyKit.intentionOf(stub, "13812000062", approve = true)
        val bossId = stub.server.userByPhone("13812000061")!!["userId"] as String
        stub.signIn("13812000062", 1)
        TimAPI.imLogin(app, stub.server.userByPhone("13812000062")!!["userId"] as String)

        val intent = Intent(app, JobDetailInfoActivity::class.java).putExtra("positionsId", jobId).putExtra("intentionsId", intentionId)
        val job = Robolectric.buildActivity(JobDetailInfoActivity::class.java, intent).setup().get()
        // The title is filled in only after the job detail answer arrives, so the chat tap waits
        // for it.
        stub.waitFor { job.mBinding.tvJob.text.toString() == "传菜员" }
        job.mBinding.tvChat.performClick()
        clickInDialog("确定")
        // peek leaves the intent queued, so the read just below still gets it.
        stub.waitFor { SafetyKit.idle(100); shadowOf(app).peekNextStartedActivity() != null }
        val chatIntent = shadowOf(app).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, chatIntent.component!!.className)
        SafetyKit.idle(1000)                                                   // the card goes out as the first message

        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, chatIntent).setup().get()
        val texts = SafetyKit.texts(chat.window.decorView)
        assertTrue(texts.toString(), texts.contains("传菜员") && texts.contains("你发起的沟通 岗位-传菜员"))
        chat.window.decorView.findViewById<View>(R.id.ll_content).performClick() // the seeker's card opens the job
        // This entry is the job screen started by the card tap, because the chat intent was
        // already taken off the queue.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(JobDetailInfoActivity::class.java.name, opened.component!!.className)
        assertEquals(jobId, opened.getStringExtra("positionsId"))

        // the boss: the messages tab lists the chat with one unread message; a tap opens it
        TimAPI.imLogout()
        // Mode 2 stores the recruiter identity before MainActivity builds its tabs.
        stub.signIn("13812000061", 2)
        TimAPI.imLogin(app, bossId)
        val mainCtl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainCtl.get()
        // single() fails if MainActivity holds no MsgPageFragment or holds more than one.
        val tab = main.supportFragmentManager.fragments.filterIsInstance<MsgPageFragment>().single()
        // Passing false turns off the smooth scroll, so the page changes at once.
        main.mBinding.vpContent.setCurrentItem(MainActivity.PAGE_MSG, false)
        SafetyKit.idle(100)
        val rv = tab.requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.tim_rv_content)
        // The list fills only after the conversations have loaded, so the row count is polled.
        stub.waitFor { rv.adapter!!.itemCount == 1 }
        // The unread badge of the only row must read 1, the card sent by the seeker.
        assertEquals("1", SafetyKit.row(main, rv, 0, R.id.tv_num).let { (it as TextView).text.toString() })
        SafetyKit.row(main, rv, 0, R.id.ll_content).performClick()
        assertEquals(TUIC2CChatActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        mainCtl.destroy()                                                      // off the EventBus for later tests
    }
}
