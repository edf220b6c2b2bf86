/*
 * Follows one push notice from the server and JPush through every screen that shows it. The test
 * signs in with message push on, logs in to the IM, and has the stub server store a message whose
 * page JSON points at a job detail with positionsId p9. It then hands custom messages straight to
 * MyJPushMessageReceiver and checks, in order, the banner on MainActivity, the count on the
 * message tab, the notice list and its detail, and finally the message centre, whose item opens
 * the page the JSON names.
 */
package com.pelririo.jszhipin.view.msg

import android.content.Intent
import android.view.View
import android.widget.TextView
import cn.jpush.android.api.CustomMessage
import com.android.basecore.quickadapter.BaseQuickAdapter
import com.pelririo.jszhipin.R
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.testing.StubServerRule
import com.pelririo.jszhipin.thirdsdk.jiguang.MyJPushMessageReceiver
import com.pelririo.jszhipin.thirdsdk.tim.TimAPI
import com.pelririo.jszhipin.view.MainActivity
import com.pelririo.jszhipin.view.accusation.SafetyKit
import com.pelririo.jszhipin.view.accusation.SafetyKit.row
import com.pelririo.jszhipin.view.zp.JobDetailInfoActivity
import com.pelririo.jszhipin.view.zp.MsgPushListActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A JPush custom message is stored and counted, the message lists show the server's message, a tap opens its page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class PushMessageTest {
    @get:Rule val stub = StubServerRule()

    /**
     * Calls the receiver directly with a CustomMessage that carries only an id and the extra
     * string.
     */
    private fun push(id: String, extra: String?) =
        MyJPushMessageReceiver().onMessage(RuntimeEnvironment.getApplication(), CustomMessage().apply { messageId = id; this.extra = extra })

    @Test
    fun customMessageIsCountedListedAndOpensItsPage() {
        stub.signIn("13812000051", 1)
        BasicDataProxy.updateMsgPush(true)
        val uid = BasicDataProxy.getCurrentUserInfo()!!.userId
        TimAPI.imLogin(RuntimeEnvironment.getApplication(), uid)               // signed in to IM as the app's start does
        // The page JSON names the Android screen and its extras: each pKey/pValue pair becomes an
        // intent extra, which is why p9 is later read as positionsId.
        val page = """{"pageAndroid":"JobDetailInfoActivity","pageParam":[{"pKey":"positionsId","pValue":"p9"}]}"""
        stub.server.pushMessage(uid, "面试邀请", "望江餐饮邀请您面试", "6", 1, page)

        val mainCtl = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainCtl.get()
        push("m0", "not json")                                                 // dropped: no stype
        push("m1", """{"stype":"6"}""")
        // The banner becomes visible once the message whose extra has an stype has been handled.
        stub.waitFor { main.mBinding.llPushVoice.visibility == View.VISIBLE }
        assertEquals("您有新的消息", main.mBinding.tvMsg.text.toString())

        // the 消息 tab keeps a row for the notices, with the unread count the tab's dot shows, that opens their list
        main.findViewById<View>(R.id.ll_tb3).performClick()
        // The tab's push row shows "1" because the one server message is still unread, and the dot
        // on the tab is visible with it.
        stub.waitFor { main.findViewById<TextView>(R.id.tim_tv_push_num)?.text?.toString() == "1" }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.v_dot).visibility)
        main.findViewById<View>(R.id.tim_ll_push_msg).performClick()
        assertEquals(PushMsgListActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)

        main.mBinding.llPushVoice.performClick()
        val list = Robolectric.buildActivity(PushMsgListActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        val rv = list.mBinding.rvContent
        // Lays out the activity on every poll so the RecyclerView binds row 3. The wait ends when
        // that row shows the server message's content.
        stub.waitFor { SafetyKit.layout(list); rv.findViewHolderForAdapterPosition(3)?.itemView?.findViewById<TextView>(R.id.tv_content)?.text == "望江餐饮邀请您面试" }
        // The same row carries the unread count for this kind of notice.
        assertEquals("1", row(list, rv, 3, R.id.tv_num).let { (it as TextView).text.toString() })
        row(list, rv, 3, R.id.ll_content).performClick()
        val detail = Robolectric.buildActivity(PushMsgDetailActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The detail list for this notice kind holds exactly one item, the stored message.
        stub.waitFor { detail.mBinding.rvContent.adapter!!.itemCount == 1 }

        // the message centre, tab 投递面试: the item opens the page its skipDetail names
        val centreIntent = Intent(RuntimeEnvironment.getApplication(), MsgPushListActivity::class.java).putExtra("index", "3")
        val centre = Robolectric.buildActivity(MsgPushListActivity::class.java, centreIntent).setup().get()
        stub.waitFor { (centre.mBinding.rvContent.adapter as BaseQuickAdapter<*, *>).data.size == 1 }
        row(centre, centre.mBinding.rvContent, 0, R.id.ll_content).performClick()
        // The item's page is started through the application context, so the started intent is
        // read from the application's shadow and not from the centre activity.
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(JobDetailInfoActivity::class.java.name, opened.component!!.className)
        assertEquals("p9", opened.getStringExtra("positionsId"))
        mainCtl.destroy()                                                      // off the EventBus for later tests
    }
}
