// Stand-in for the WeChat OpenSDK's BaseReq (com.tencent.mm.opensdk.modelbase): a request to WeChat.
// Sign-in/payment/share SDK: a plain stand-in, there is no WeChat here (see openapi.WXAPIFactory).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
    public String transaction;

    /** The kind of request (WXEntryActivity checks 4 = a message shown from WeChat). */
    public abstract int getType();
}
