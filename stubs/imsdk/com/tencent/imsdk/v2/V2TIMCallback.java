// Stand-in for Tencent IM SDK's V2TIMCallback (com.tencent.imsdk.v2), written from the app's calls.
// The real SDK is native code that can't load under Robolectric.
package com.tencent.imsdk.v2;

public interface V2TIMCallback {
    void onSuccess();

    void onError(int code, String desc);
}
