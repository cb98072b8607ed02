// Stand-in for XPopup 2.x (com.lxj.xpopup.core.AttachPopupView): content placed just below the
// builder's atView (above it when there is no room below, unless PopupPosition.Bottom is asked).
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.lxj.xpopup.enums.PopupPosition;

public class AttachPopupView extends BasePopupView {

    public AttachPopupView(@NonNull Context context) {
        super(context);
        getPopupContainer().setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    /** Background of the attached content; plain white unless a subclass gives its own. */
    protected Drawable getPopupBackground() {
        return new ColorDrawable(Color.WHITE);
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        Drawable background = getPopupBackground();
        if (background != null) getPopupContainer().setBackground(background);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View atView = popupInfo.atView;
        if (atView == null) return;
        int[] at = new int[2];
        int[] self = new int[2];
        atView.getLocationInWindow(at);
        getLocationInWindow(self);
        View content = getPopupContainer();
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        // The left edge always lines up with atView and moves left only to stay inside the window.
        // For example, with atView at 900, content 300 wide and a 1080-wide window, x is 780. The
        // library instead lines up the right edges when atView sits in the right half.
        int x = Math.max(0, Math.min(at[0] - self[0], getWidth() - width));
        int below = at[1] - self[1] + atView.getHeight() + popupInfo.offsetY;
        int above = at[1] - self[1] - height - popupInfo.offsetY;
        boolean up = popupInfo.popupPosition != PopupPosition.Bottom && below + height > getHeight() && above >= 0;
        int y = up ? above : below;
        content.layout(x, y, x + width, y + height);
    }
}
