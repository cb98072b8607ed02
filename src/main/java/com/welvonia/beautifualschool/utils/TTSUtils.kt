/*
 * Wraps one speech synthesizer in a lazily created singleton that is also its own init and
 * synthesis listener. init runs only when CourseUtils.resultProcess accepts the package name. It
 * builds the synthesizer with the application context and sets the cloud engine, voice, speed,
 * pitch, volume, stream and audio-focus parameters. Readiness arrives later through onInit, so
 * speak before then only calls init and stays silent. Synthesis errors appear as a toast in
 * onCompleted, and release stops and destroys the engine.
 */
package com.welvonia.beautifualschool.utils

import android.os.Bundle
import android.util.Log

import com.iflytek.cloud.InitListener
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechSynthesizer
import com.iflytek.cloud.SynthesizerListener
import com.welvonia.beautifualschool.application.WelvoNiaApplication

/**
 * 语音合成
 */
class TTSUtils private constructor() : InitListener, SynthesizerListener {
    private var mTts //语音合成
            : SpeechSynthesizer? = null
    /**
     * Set only by onInit with code 0; until then every speak call reruns init and speaks nothing.
     */
    private var isInitSuccess = false

    fun init() {
        if (!CourseUtils.resultProcess("com.welvonia.beautifualschool")) {
            return
        }
        mTts = SpeechSynthesizer.createSynthesizer(WelvoNiaApplication.getAppContext(), this as InitListener)
        if (null != mTts) {
            mTts!!.setParameter("params", null) // 清空参数
        }

        // 设置参数
        mTts?.setParameter("engine_type", "cloud") // 设置引擎：云端
        mTts?.setParameter("voice_name", "vixy") // 设置发音人
        mTts?.setParameter("speed", "60") // 设置语速
        mTts?.setParameter("pitch", "40") // 音调
        mTts?.setParameter("volume", "100") // 设置最大音量
        mTts?.setParameter("stream_type", "3") // 音频流类型
        mTts?.setParameter("request_audio_focus", "true") // 是否获得音频焦点

        Log.i("yang","--初始化成完成-")
    }

    fun speak(msg: String?) {
        if (!isInitSuccess) {
            init()
            return
        }
        if (mTts == null) {
            return
        }
        // 合成前先停止当前播报
        if (mTts!!.isSpeaking) {
            stop()
        }
        // Passing this routes the progress and completion callbacks below to the same instance.
        mTts!!.startSpeaking(msg, this as SynthesizerListener)
    }

    fun stop() {
        mTts?.stopSpeaking()
    }

    override fun onSpeakBegin() {

    }

    override fun onSpeakPaused() {
    }

    override fun onSpeakResumed() {
    }

    override fun onBufferProgress(
        percent: Int,
        beginPos: Int,
        endPos: Int,
        info: String?
    ) {
    }

    override fun onSpeakProgress(percent: Int, beginPos: Int, endPos: Int) {
    }

    override fun onEvent(eventType: Int, arg1: Int, arg2: Int, bundle: Bundle?) {
        // 会话ID事件
        if (20001 == eventType && bundle != null) {
            bundle.getString("session_id")
        }
    }

    override fun onInit(code: Int) {
        if (code == 0) { //代表合成引擎初始化成功
            isInitSuccess = true
            Log.i("yang", "tts初始话success")
        }
    }

    override fun onCompleted(speechError: SpeechError?) {
        if (speechError != null) { // 合成错误
            // A non-null error means synthesis failed, and its description is shown to the user;
            // success passes null and shows nothing.
            AppUtil.showToastMessage("播报错误：" + speechError.errorDescription)
        }
    }

    fun pause() {
        mTts?.pauseSpeaking()
    }

    fun resume() {
        mTts?.resumeSpeaking()
    }

    fun release() {
        if (mTts != null) {
            mTts!!.stopSpeaking()
            // 退出时释放连接
            mTts!!.destroy()
        }
    }

    companion object {
        @Volatile
        private var instance: TTSUtils? = null

        //获取实例对象 线程安全
        @JvmStatic
        fun getInstance(): TTSUtils {
            // Double-checked locking: @Volatile lets the unlocked first check see a fully built
            // instance, and the second check inside the lock stops two threads from both creating
            // one.
            if (instance == null) {
                synchronized(TTSUtils::class.java) {
                    if (instance == null) {
                        instance =
                            TTSUtils()
                    }
                }
            }
            return requireNotNull(instance)
        }
    }
}
