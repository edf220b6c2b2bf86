// Stand-in for iFlytek MSC's SpeechSynthesizer (com.iflytek.cloud), written from IflytekTtsAPI's calls
// createSynthesizer(Context, InitListener), setParameter, startSpeaking, stopSpeaking and destroy.
// A plain stand-in: there is no speech engine here, so nothing is heard; it keeps the parameters and the
// text being spoken. Creating it before SpeechUtility.createUtility fails (returns null, listener told 21001).
package com.iflytek.cloud;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private static final String TAG = "SpeechSynthesizer";
    private static final int ERROR_COMPONENT_NOT_INSTALLED = 21001;

    private final Map<String, String> parameters = new HashMap<>();
    private String speaking;

    private SpeechSynthesizer() {
    }

    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (SpeechUtility.getUtility() == null) {
            if (listener != null) listener.onInit(ERROR_COMPONENT_NOT_INSTALLED);
            return null;
        }
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) listener.onInit(0);
        return synthesizer;
    }

    /** Sets a parameter; the key "params" with a null value clears them all. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) {
            parameters.clear();
        } else if (value == null) {
            parameters.remove(key);
        } else {
            parameters.put(key, value);
        }
        return true;
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        speaking = text;
        Log.i(TAG, "speak (no engine here): " + text + " " + parameters);
        return 0;
    }

    public void stopSpeaking() {
        speaking = null;
    }

    public boolean destroy() {
        speaking = null;
        parameters.clear();
        return true;
    }
}
