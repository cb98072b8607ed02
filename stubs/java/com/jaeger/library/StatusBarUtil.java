// Stand-in for StatusBarUtil (com.jaeger.library): colours the status bar, makes it transparent or gives it dark icons.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class StatusBarUtil {

    /** Colours the status bar, darkened by statusBarAlpha (0 keeps the colour as given). */
    public static void setColor(Activity activity, int color, int statusBarAlpha) {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        float keep = 1 - statusBarAlpha / 255f;
        window.setStatusBarColor(Color.argb(255, (int) (Color.red(color) * keep),
                (int) (Color.green(color) * keep), (int) (Color.blue(color) * keep)));
    }

    /** Dark status bar icons, for light backgrounds. */
    public static void setLightMode(Activity activity) {
        View decor = activity.getWindow().getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /** Lets the content draw under a see-through status bar; needOffsetView, if given, is moved below the bar once. */
    public static void setTranslucentForImageViewInFragment(Activity activity, int statusBarAlpha, View needOffsetView) {
        if (activity == null) return;
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.argb(statusBarAlpha, 0, 0, 0));
        View decor = window.getDecorView();
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        if (needOffsetView != null && needOffsetView.getTag(android.R.id.content) == null) {
            needOffsetView.setTag(android.R.id.content, true);
            int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            int height = id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
            needOffsetView.setPadding(needOffsetView.getPaddingLeft(), needOffsetView.getPaddingTop() + height,
                    needOffsetView.getPaddingRight(), needOffsetView.getPaddingBottom());
        }
    }
}
