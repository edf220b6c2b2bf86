// Stand-in for TUICore's TUICallback (com.tencent.qcloud.tuicore.interfaces), written from the app's calls
// (TimAPI: object : TUICallback() { onSuccess(); onError(code, msg) }).
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {
    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
