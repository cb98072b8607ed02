/*
 * Binds four ImageViews from the fragment's root view into the target fragment's fields, and
 * unbind() clears them again; there are no click handlers. A missing id or a view that is not an
 * ImageView makes construction throw, and a second unbind() call throws because target is already
 * null.
 */
package com.welvonia.beautifualschool.ui.find;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

/**
 * 下级Fragment 的View绑定类
 */
public class XiajiLevelFragment_ViewBinding implements Unbinder {
    private XiajiLevelFragment target;

    public XiajiLevelFragment_ViewBinding(final XiajiLevelFragment target, View source) {
        this.target = target;

        target.ivLevelPic = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_level_iv_pic, "field 'ivLevelPic'", ImageView.class);
        target.ivLevelDesc = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_level_iv_desc, "field 'ivLevelDesc'", ImageView.class);
        target.ivLevelBubble = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_iv_bubble_level, "field 'ivLevelBubble'", ImageView.class);
        target.ivLevelLogoBubble = Utils.findRequiredViewAsType(source, R.id.frg_xiaji_iv_bubble_level_logo, "field 'ivLevelLogoBubble'", ImageView.class);

    }

    @Override
    public void unbind() {
        XiajiLevelFragment target = this.target;
        if (target == null) { throw new IllegalStateException("Bindings already cleared."); }
        this.target = null;

        // Only the fragment's references are cleared; the views themselves are not changed.
        target.ivLevelPic = null;
        target.ivLevelDesc = null;
        target.ivLevelBubble = null;
        target.ivLevelLogoBubble = null;
    }

}
