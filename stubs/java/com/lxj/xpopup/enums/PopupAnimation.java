// Stand-in for XPopup 2.x (com.lxj.xpopup.enums.PopupAnimation); only the value the app uses.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromLeftTop
}
