package com.pelririo.jszhipin.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelririo.jszhipin.event.OnPayRespEvent
import com.pelririo.jszhipin.thirdsdk.weixin.WechatAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

/**
 * 微信支付结果回调：把支付结果以 OnPayRespEvent（payType 1 微信）交回支付页 UniPayActivity。
 */
class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private lateinit var mIWXAPI: IWXAPI

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mIWXAPI = WXAPIFactory.createWXAPI(this, WechatAPI.APP_ID, true)
        mIWXAPI.handleIntent(intent, this)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        setIntent(intent)
        mIWXAPI.handleIntent(intent, this)
    }

    override fun onReq(req: BaseReq) {
        finish()
    }

    override fun onResp(resp: BaseResp) {
        // 5：微信支付结果
        if (resp.type == 5) {
            val event = when (resp.errCode) {
                BaseResp.ErrCode.ERR_OK -> OnPayRespEvent(true, "支付成功", 1)
                BaseResp.ErrCode.ERR_USER_CANCEL -> OnPayRespEvent(false, "微信支付取消", 1)
                else -> OnPayRespEvent(false, "微信支付失败[${resp.errCode}]", 1)
            }
            EventBus.getDefault().post(event)
        }
        finish()
    }
}
