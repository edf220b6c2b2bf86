// Stand-in for the WeChat OpenSDK's BaseResp (com.tencent.mm.opensdk.modelbase), written from WXEntryActivity:
// getType(), errCode and the ErrCode constants.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_AUTH_DENIED = -4;
        int ERR_UNSUPPORT = -5;
    }

    public int errCode;

    /** The kind of request this answers (WXEntryActivity checks 1 = sign-in, 19 = mini program). */
    public abstract int getType();
}
