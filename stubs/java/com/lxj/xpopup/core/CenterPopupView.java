// Stand-in for XPopup 2.x (com.lxj.xpopup.core.CenterPopupView): content centred in the window.
package com.lxj.xpopup.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.lxj.xpopup.util.XPopupUtils;

public class CenterPopupView extends BasePopupView {

    /** A layout to use instead of the subclass's own (see getImplLayoutId). */
    protected int bindLayoutId;

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    /** Builder's maxWidth, else 80% of the window width. */
    @Override
    protected int getMaxWidth() {
        return popupInfo.maxWidth != 0 ? popupInfo.maxWidth : (int) (XPopupUtils.getWindowWidth(getContext()) * 0.8f);
    }
}
