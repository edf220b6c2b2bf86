/*
 * Starts an Alipay payment and turns its result into one event. pay runs PayTask.payV2 on a new
 * thread. postMsg then runs on that same thread: it wraps the result map in PayResult and posts
 * one OnPayRespEvent to the default EventBus for the status code.
 */
package com.pelririo.jszhipin.thirdsdk.alibaba.alipay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.pelririo.jszhipin.event.OnPayRespEvent
import org.greenrobot.eventbus.EventBus

class AlipayAPI(val activity: Activity) {

    fun pay(orderInfo: String){
        // payV2 returns only when the payment flow ends, so it runs here and not on the caller's
        // thread.
        val alipayRunnable = Runnable {
            val alipay = PayTask(activity)
            val result = alipay.payV2(orderInfo, true)
            postMsg(result)
        }
        val alipayThread = Thread(alipayRunnable)
        alipayThread.start()
    }

    private fun postMsg(result: Map<String, String>) {
        val payResult = PayResult(result)
        // A code not listed falls to else: status 5000 posts a failure with [5000] in its message.
        // Subscribers get it on this worker thread unless their thread mode says otherwise.
        when (payResult.getResultStatus()) {
            "9000" -> {//支付成功
                EventBus.getDefault().post(OnPayRespEvent(true, "支付成功", 2))
            }
            "4000" -> {//支付错误
                EventBus.getDefault().post(OnPayRespEvent(false, "支付宝支付错误[4000]", 2))
            }
            "6001" -> {//支付取消
                EventBus.getDefault().post(OnPayRespEvent(false, "支付宝支付取消[6001]", 2))
            }
            "6002" -> {//网络连接失败
                EventBus.getDefault().post(OnPayRespEvent(false, "支付宝网络错误[6002]", 2))
            }
            "8000" -> {//支付宝支付失败
                EventBus.getDefault()?.post(OnPayRespEvent(false, "支付宝支付失败[8000]", 2))
            }
            else -> {
                EventBus.getDefault()?.post(
                    OnPayRespEvent(
                        false,
                        "支付宝支付失败[" + payResult.getResultStatus() + "]",
                        2
                    )
                )
            }
        }
    }
}
