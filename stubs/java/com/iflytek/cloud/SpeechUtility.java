// Stand-in for iFlytek's SpeechUtility (com.iflytek.cloud): the SDK set-up, needed before a synthesizer is made.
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

    public static synchronized SpeechUtility getUtility() {
        return utility;
    }

    public String getParameter(String key) {
        for (String pair : params.split(",")) {
            String[] kv = pair.split("=", 2);
            if (kv.length == 2 && kv[0].trim().equals(key)) return kv[1].trim();
        }
        return null;
    }
}
