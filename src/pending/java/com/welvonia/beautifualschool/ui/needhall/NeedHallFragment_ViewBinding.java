/*
 * Binds a tab layout and a view pager into a NeedHallFragment, then clears both fields on unbind.
 */
package com.welvonia.beautifualschool.ui.needhall;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.welvonia.beautifualschool.R;

public class NeedHallFragment_ViewBinding implements Unbinder {


    private NeedHallFragment target;

    /**
     * This is the only constructor, so the caller must pass the fragment's inflated root. A
     * missing tl_order or vp_order id makes the lookup throw IllegalStateException.
     */
    @UiThread
    public NeedHallFragment_ViewBinding(NeedHallFragment target, View source) {
        this.target = target;
        target.tlOrder = Utils.findRequiredViewAsType(source, R.id.tl_order, "field 'tlOrder'", TabLayout.class);
        target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        NeedHallFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tlOrder = null;
        target.vpOrder = null;
    }
}
