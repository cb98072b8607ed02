// Stand-in for iFlytek's Setting (com.iflytek.cloud): whether the SDK logs.
package com.iflytek.cloud;

public class Setting {
    static boolean showLog;

    public static void setShowLog(boolean show) {
        showLog = show;
    }
}
