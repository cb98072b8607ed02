// Stand-in for HMS Scan Kit's ScanUtil (com.huawei.hms): there is no camera scanner here. startScan opens
// ScanKitActivity for a result; it answers with the code a test set through setStandInResult, or cancels.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions;

public class ScanUtil {
    public static final String RESULT = "SCAN_RESULT";
    public static final int SUCCESS = 0;
    public static final int ERROR_ABNORMAL_RESTART = 1;

    static String standInResult;

    /** Tests only: the text the next scans read (null: scans are cancelled). */
    public static void setStandInResult(String value) {
        standInResult = value;
    }

    public static int startScan(Activity activity, int requestCode, HmsScanAnalyzerOptions options) {
        try {
            Intent intent = new Intent(activity, ScanKitActivity.class);
            // Every scan reports the first requested type, or QR when no types are given; the real
            // Scan Kit scanner looks for every type listed in the options.
            if (options != null && options.scanTypes.length > 0) intent.putExtra("scanType", options.scanTypes[0]);
            activity.startActivityForResult(intent, requestCode);
            return SUCCESS;
        } catch (ActivityNotFoundException e) {
            return ERROR_ABNORMAL_RESTART;
        }
    }
}
