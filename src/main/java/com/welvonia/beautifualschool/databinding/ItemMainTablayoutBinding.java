/*
 * Binds the item_main_tablayout layout, a LinearLayout root holding an image and a title. A caller
 * either inflates the layout through inflate, which ends in bind, or hands an already inflated
 * view straight to bind. bind finds both children before it builds the object, so the fields are
 * set once and are never null, and a missing child raises an exception naming its id.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ItemMainTablayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView tabImage;

    @NonNull
    public final TextView tabTitle;

    private ItemMainTablayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView tabImage,
                                     @NonNull TextView tabTitle) {
        this.rootView = rootView;
        this.tabImage = tabImage;
        this.tabTitle = tabTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMainTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMainTablayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params from it; attaching is done by
        // hand below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_main_tablayout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMainTablayoutBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step stores its id before the lookup, so a break leaves id naming the first missing
        // view; with the image found but the title absent, id is R.id.tab_title.
        missingId: {
            id = R.id.tab_image;
            ImageView tabImage = ViewBindings.findChildViewById(rootView, id);
            if (tabImage == null) {
                break missingId;
            }

            id = R.id.tab_title;
            TextView tabTitle = ViewBindings.findChildViewById(rootView, id);
            if (tabTitle == null) {
                break missingId;
            }

            return new ItemMainTablayoutBinding((LinearLayout) rootView, tabImage, tabTitle);
        }
        // Java keeps labels and local variable names apart, so this string can share the block's
        // label name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
