// Stand-in for XPopup 2.x (com.lxj.xpopup.util.XPopupUtils); only the member the app uses.
package com.lxj.xpopup.util;

import android.content.Context;

public class XPopupUtils {
    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
