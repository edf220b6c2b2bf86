/*
 * Wraps one shared iFlytek speech synthesizer for text-to-speech. init creates the synthesizer
 * once and fixes the audio output path. startSpeaking applies every parameter again through
 * resetParam before each utterance, and releaseAll stops and destroys the synthesizer. init must
 * run first, because startSpeaking does nothing while the synthesizer is null.
 */
package com.pelririo.jszhipin.thirdsdk.iflytek

import android.content.Context
import com.pelririo.jszhipin.util.isEmptyy
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SpeechUtility

object IflytekTtsAPI {

    private var mSpeechSynthesizer:SpeechSynthesizer? = null


    fun init(context: Context){
        if (mSpeechSynthesizer == null){
            // 设置应用appid
            SpeechUtility.createUtility(context, "appid=YOUR_IFLYTEK_APPID");
            // 创建 SpeechSynthesizer 对象，初始化失败时置空
            mSpeechSynthesizer = SpeechSynthesizer.createSynthesizer(context) { code: Int ->
                if (code != 0) {
                    mSpeechSynthesizer = null
                }
            }
        }
        // The path is computed only once, as <external files>/msc/tts.pcm. Every utterance is
        // saved to this same file, so each one replaces the last.
        if (isEmptyy(mTtsExternalFilesDir)){
            val appExternalFilesDir = context.getExternalFilesDir("msc")
            mTtsExternalFilesDir = (appExternalFilesDir!!.absolutePath + "/" + "tts"+".pcm")
        }
    }
    /**
     * Only startSpeaking calls this, after its own null check, and that check is what keeps these
     * !! calls from throwing.
     */
    private fun resetParam() {
        //合成引擎：云端
        mSpeechSynthesizer!!.setParameter("params", null);
        mSpeechSynthesizer!!.setParameter("engine_type", "cloud");
        mSpeechSynthesizer!!.setParameter("tts_data_notify", "1");

        val supportedSpeakers = mutableListOf("xiaoyan", "aisxping")
        //发音人
        val speaker = "xiaoyan";
        mSpeechSynthesizer!!.setParameter("voice_name", speaker);

        //设置合成语速
        var speed = "60";
        mSpeechSynthesizer!!.setParameter("speed", speed);
        //设置合成音量
        var volume = "50";
        mSpeechSynthesizer!!.setParameter("volume", volume);
        //设置播放器音频流类型
        val streamType = "3";
        mSpeechSynthesizer!!.setParameter("stream_type", streamType);
        // 设置播放合成音频不打断音乐播放
        mSpeechSynthesizer!!.setParameter("request_audio_focus", "false");

        //设置合成音调
        val tone = "50";
        mSpeechSynthesizer!!.setParameter("pitch", tone);

        // 设置音频保存路径与音频格式
        mSpeechSynthesizer!!.setParameter("audio_format", "pcm");
        mSpeechSynthesizer!!.setParameter("tts_audio_path", mTtsExternalFilesDir);
    }
    private var mTtsExternalFilesDir = ""

    fun startSpeaking(voiceTxt:String) {
        if (mSpeechSynthesizer != null){
            // 设置参数
            resetParam();
            mSpeechSynthesizer!!.startSpeaking(voiceTxt, null);
        }
    }
    fun releaseAll(){
        if (mSpeechSynthesizer != null){
            mSpeechSynthesizer?.stopSpeaking();
            mSpeechSynthesizer?.destroy();
            // Setting the field to null lets a later init create a new synthesizer.
            mSpeechSynthesizer = null
        }
    }
}
