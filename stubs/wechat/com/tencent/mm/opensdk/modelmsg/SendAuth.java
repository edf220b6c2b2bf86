// Stand-in for the WeChat OpenSDK's SendAuth (com.tencent.mm.opensdk.modelmsg): the WeChat sign-in request
// (LoginActivity sets scope and state) and its answer (WXEntryActivity reads code).
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return 1;
        }
    }

    public static class Resp extends BaseResp {
        public String code;

        @Override
        public int getType() {
            return 1;
        }
    }
}
