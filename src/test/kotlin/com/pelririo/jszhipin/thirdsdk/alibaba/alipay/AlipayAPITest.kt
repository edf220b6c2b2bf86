/*
 * Registers the test object with the default EventBus and starts an Alipay payment from a bare
 * Robolectric activity. It then waits up to 10 s on a one-count latch for the OnPayRespEvent. The
 * subscriber is unregistered in finally, so a failed pay call does not leave it on the bus for
 * later tests.
 */
package com.pelririo.jszhipin.thirdsdk.alibaba.alipay

import android.app.Activity
import com.pelririo.jszhipin.app.App
import com.pelririo.jszhipin.event.OnPayRespEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** An Alipay payment through AlipayAPI answers unpaid: the pay event says it was cancelled. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class AlipayAPITest {

    private val events = mutableListOf<OnPayRespEvent>()
    private val received = CountDownLatch(1)

    /**
     * POSTING mode runs the handler on the poster's thread, so the latch is released without the
     * main looper having to run.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    fun onPayResp(event: OnPayRespEvent) {
        events.add(event)
        received.countDown()
    }

    @Test
    fun paymentAnswersUnpaid() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        EventBus.getDefault().register(this)
        try {
            AlipayAPI(activity).pay("app_id=test&biz_content=%7B%22total_amount%22%3A%229.90%22%7D")
            // A timeout is not thrown here: await just returns false, and the size check below
            // then reports the missing event.
            received.await(10, TimeUnit.SECONDS)
        } finally {
            EventBus.getDefault().unregister(this)
        }
        assertEquals(1, events.size)
        assertFalse(events[0].isSuccess)
        // The cancel message carries the result code in brackets.
        assertEquals("支付宝支付取消[6001]", events[0].errMsg)
    }
}
