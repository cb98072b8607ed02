// Stand-in for HMS Scan Kit's scanning screen (com.huawei.hms): closes at once with the stand-in result or a cancel.
package com.huawei.hms.hmsscankit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.huawei.hms.ml.scan.HmsScan;

public class ScanKitActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String value = ScanUtil.standInResult;
        if (value == null) {
            setResult(RESULT_CANCELED);
        } else {
            int type = getIntent().getIntExtra("scanType", HmsScan.QRCODE_SCAN_TYPE);
            setResult(RESULT_OK, new Intent().putExtra(ScanUtil.RESULT, new HmsScan(value, type)));
        }
        finish();
    }
}
