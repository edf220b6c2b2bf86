// Stand-in for the WeChat OpenSDK's ShowMessageFromWX (com.tencent.mm.opensdk.modelmsg), written from
// WXEntryActivity, which reads the message of a request to show a WeChat message in the app.
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public final class ShowMessageFromWX {
    private ShowMessageFromWX() {
    }

    public static class Req extends BaseReq {
        public WXMediaMessage message;

        @Override
        public int getType() {
            return 4;
        }
    }
}
