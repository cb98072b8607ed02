// Stand-in for iFlytek's SpeechSynthesizer (com.iflytek.cloud): there is no speech engine here, so speaking makes
// no sound; it reports begin, progress and completion to the listener on later turns of the main loop.
package com.iflytek.cloud;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class SpeechSynthesizer {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, String> parameters = new HashMap<>();
    private SynthesizerListener current;
    private boolean paused;

    private SpeechSynthesizer() {
    }

    /** Null until SpeechUtility.createUtility was called; otherwise the listener hears onInit(0). */
    public static SpeechSynthesizer createSynthesizer(Context context, InitListener listener) {
        if (SpeechUtility.getUtility() == null) return null;
        SpeechSynthesizer synthesizer = new SpeechSynthesizer();
        if (listener != null) new Handler(Looper.getMainLooper()).post(() -> listener.onInit(0));
        return synthesizer;
    }

    /** The key "params" with a null value clears every parameter. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) parameters.clear();
        else parameters.put(key, value);
        return true;
    }

    public String getParameter(String key) {
        return parameters.get(key);
    }

    public int startSpeaking(String text, SynthesizerListener listener) {
        stopSpeaking();
        String said = text == null ? "" : text;
        if (Setting.showLog) Log.d("SpeechSynthesizer", "speak: " + said);
        current = listener;
        paused = false;
        main.post(() -> {
            if (current != listener) return;
            listener.onSpeakBegin();
            listener.onBufferProgress(100, 0, said.length(), null);
        });
        main.post(this::finishIfPlaying);
        return 0;
    }

    private void finishIfPlaying() {
        SynthesizerListener listener = current;
        if (listener == null) return;
        if (paused) return;
        current = null;
        // Progress jumps straight to 100 and completion follows in the same step, while the real
        // engine reports progress bit by bit as the audio plays.
        listener.onSpeakProgress(100, 0, 0);
        listener.onCompleted(null);
    }

    public boolean isSpeaking() {
        return current != null;
    }

    public void stopSpeaking() {
        current = null;
        paused = false;
    }

    public void pauseSpeaking() {
        if (current == null || paused) return;
        paused = true;
        current.onSpeakPaused();
    }

    public void resumeSpeaking() {
        if (current == null || !paused) return;
        paused = false;
        current.onSpeakResumed();
        main.post(this::finishIfPlaying);
    }

    public boolean destroy() {
        stopSpeaking();
        return true;
    }
}
