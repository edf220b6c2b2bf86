/*
 * Logs TIM in as boss-7 with a signature from GenerateTestUserSig. It builds a custom job-want
 * message from JSON, sends it to seeker-7, opens the C2C chat through TUICore and checks the
 * screen text. It then logs in as seeker-7 and reads the conversation list. Both checks read their
 * results straight after the calls, with no looper idling in between.
 */
package com.pelririo.jszhipin.thirdsdk.tim

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.gson.Gson
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.app.BasicDataProxy
import com.pelririo.jszhipin.stubserver.GenerateTestUserSig
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMConversationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tuicore.TUICore
import com.tencent.qcloud.tuikit.tuichat.TUIC2CChatActivity
import com.tencent.qcloud.tuikit.tuichat.TUIChatService
import com.tencent.qcloud.tuikit.tuichat.bean.CustomJobWantMessage
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageBuilder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The first message of a chat, sent the way the job and seeker screens send it: a job card built with
 * ChatMessageBuilder from a CustomJobWantMessage and sent with TUIChatService. The chat screen lists it,
 * and the peer finds the chat with one unread message.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class CustomJobWantChatTest {

    @Test
    fun jobCardSentToAChatIsListedInThatChat() {
        val app = RuntimeEnvironment.getApplication()
        BasicDataProxy.saveTimUserSig(GenerateTestUserSig.genTestUserSig("boss-7")) // as the server signs it at login
        TimAPI.imLogin(app, "boss-7")
        // imLogin uses the signature saved just above, and the login is confirmed before any
        // message is sent.
        assertTrue(TimAPI.isUserLogined())

        val gson = Gson()
        val card = gson.fromJson(
            """{"jobId":"p1","jobTitle":"电工","sekIntentionsId":"i1","text":"[岗位] 电工 8-10K"}""",
            CustomJobWantMessage::class.java
        )
        // The parsed card is turned back into JSON for the message data, and its text is passed
        // separately; that text is what the chat screen is expected to show.
        val bean = ChatMessageBuilder.buildCustomMessage(gson.toJson(card), card.text, "{}".toByteArray())
        TUIChatService.getInstance().sendMessage(bean, "seeker-7", V2TIMConversation.V2TIM_C2C, false)

        // TUICore starts the activity by its registered name, and the bundle's chatId and chatType
        // pick the C2C chat with seeker-7.
        TUICore.startActivity("TUIC2CChatActivity", Bundle().apply {
            putString("chatId", "seeker-7")
            putInt("chatType", V2TIMConversation.V2TIM_C2C)
        })
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(TUIC2CChatActivity::class.java.name, intent.component!!.className)
        val chat = Robolectric.buildActivity(TUIC2CChatActivity::class.java, intent).setup().get()
        assertTrue(texts(chat.window.decorView).containsAll(listOf("seeker-7", "[岗位] 电工 8-10K")))

        // the seeker, logged in, has the chat with the boss and one unread message in it
        TimAPI.imLogout()
        // Each TIM account needs its own signature, so seeker-7's signature is saved before its
        // login.
        BasicDataProxy.saveTimUserSig(GenerateTestUserSig.genTestUserSig("seeker-7"))
        TimAPI.imLogin(app, "seeker-7")
        var result: V2TIMConversationResult? = null
        // The list is read from offset 0, up to 100 conversations.
        V2TIMManager.getConversationManager().getConversationList(0L, 100, object : V2TIMValueCallback<V2TIMConversationResult> {
            override fun onSuccess(t: V2TIMConversationResult?) {
                result = t
            }

            // An error leaves result null, so the !! below fails the test.
            override fun onError(code: Int, desc: String?) {}
        })
        // The conversation ID is the peer's user ID with a c2c_ prefix; single() fails unless
        // exactly one conversation matches.
        val conversation = result!!.conversationList.single { it.conversationID == "c2c_boss-7" }
        assertEquals(1, conversation.unreadCount)
    }

    /**
     * Collects TextView texts depth first in child order; views of any other kind add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
