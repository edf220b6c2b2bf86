// Stand-in for iFlytek MSC's SpeechUtility (com.iflytek.cloud), written from IflytekTtsAPI's call
// createUtility(Context, "appid=..."). iFlytek's speech engine is native code and a cloud service that can't
// run here: a plain stand-in that keeps the given parameters.
package com.iflytek.cloud;

import android.content.Context;

public class SpeechUtility {
    private static SpeechUtility utility;
    private final String params;

    private SpeechUtility(String params) {
        this.params = params;
    }

    public static synchronized SpeechUtility createUtility(Context context, String params) {
        if (utility == null) utility = new SpeechUtility(params);
        return utility;
    }

    static synchronized SpeechUtility getUtility() {
        return utility;
    }
}
