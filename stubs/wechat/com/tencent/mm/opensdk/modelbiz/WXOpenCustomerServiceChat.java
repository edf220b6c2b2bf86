// Stand-in for the WeChat OpenSDK's WXOpenCustomerServiceChat (com.tencent.mm.opensdk.modelbiz): open a
// customer-service chat (WechatAPI.openCustomerService).
package com.tencent.mm.opensdk.modelbiz;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class WXOpenCustomerServiceChat {
    private WXOpenCustomerServiceChat() {
    }

    public static class Req extends BaseReq {
        public String corpId;
        public String url;

        @Override
        public int getType() {
            return 37;
        }
    }
}
