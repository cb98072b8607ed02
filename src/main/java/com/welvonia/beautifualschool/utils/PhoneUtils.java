/*
 * Gives Java callers static helpers: the two checks delegate to AppUtil unchanged, and the toast
 * helper adds its own guards.
 */
package com.welvonia.beautifualschool.utils;

import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

/**
 * The string and toast helpers of AppUtil in the form the Java screens call them.
 */
public final class PhoneUtils {

    private PhoneUtils() {
    }

    /**
     * True when the string is neither null, empty nor the text "null".
     */
    public static boolean checkIsNotNull(String str) {
        return AppUtil.checkIsNotNull(str);
    }

    public static boolean isMobileNO(String mobiles) {
        return AppUtil.isMobileNO(mobiles);
    }

    public static void showToastMessage(Context context, String message) {
        if (context == null || TextUtils.isEmpty(message)) return;
        // Using the application context keeps the toast from referring to the calling screen; a
        // null context or an empty message shows nothing.
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
