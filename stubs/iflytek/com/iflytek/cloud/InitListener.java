// Stand-in for iFlytek MSC's InitListener (com.iflytek.cloud), written from IflytekTtsAPI's lambda
// (code: Int) -> Unit passed to SpeechSynthesizer.createSynthesizer. 0 means the engine is ready.
package com.iflytek.cloud;

public interface InitListener {
    void onInit(int code);
}
