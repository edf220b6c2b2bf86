// Stand-in for iFlytek MSC's SynthesizerListener (com.iflytek.cloud): the type of startSpeaking's listener;
// IflytekTtsAPI passes null, so it has no members.
package com.iflytek.cloud;

public interface SynthesizerListener {
}
