// Stand-in for XPopup 2.x (com.lxj.xpopup.enums.PopupPosition); only the value the app uses.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Bottom
}
