// Stand-in for XPopup 2.x (com.lxj.xpopup.core.PopupInfo): the options XPopup.Builder collects.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;

public class PopupInfo {
    /** The view an AttachPopupView is placed against. */
    public View atView;
    public boolean hasShadowBg = true;
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    /** Whether a built-in popup closes itself after its confirm or select callback. */
    public boolean autoDismiss = true;
    /** 0: the popup's own default. */
    public int maxWidth;
    public int offsetY;
    /** null: below the atView, or above it when there is no room below. */
    public PopupPosition popupPosition;
    // Kept for the builder calls; this stand-in has no show animation, keyboard shift or drag.
    public PopupAnimation popupAnimation;
    public boolean moveUpToKeyboard = true;
    public boolean enableDrag = true;
}
