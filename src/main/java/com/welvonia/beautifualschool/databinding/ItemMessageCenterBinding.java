/*
 * Binds the item_message_center layout, whose RelativeLayout root contains an ImageView, a
 * LinearLayout and three text views. Both inflate overloads end in bind, and bind can also take a
 * view inflated elsewhere. bind searches for the five children in a fixed order and builds the
 * object only if all are found, otherwise throwing an exception that names the first absent id;
 * since the constructor is private, this check covers every instance.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ItemMessageCenterBinding implements ViewBinding {
    /**
     * Must be a RelativeLayout, because bind casts the view it receives; binding the root of
     * another layout type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemMessageCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
                                     @NonNull LinearLayout llContent, @NonNull TextView tvContent, @NonNull TextView tvTime,
                                     @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.img = img;
        this.llContent = llContent;
        this.tvContent = tvContent;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached; the caller places the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent serves only to create layout params for the root; attaching is done by
        // addView below, which fails on a null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_message_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageCenterBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Setting id before each lookup means a break leaves the id that failed; if ll_content is
        // absent, id is R.id.ll_content and tv_content, tv_time and tv_title are never searched.
        missingId: {
            id = R.id.img;
            ImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemMessageCenterBinding((RelativeLayout) rootView, img, llContent, tvContent,
                    tvTime, tvTitle);
        }
        // Runs only after a break, as success returns inside the block; the string may reuse the
        // label's name because Java keeps labels apart from variables.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
