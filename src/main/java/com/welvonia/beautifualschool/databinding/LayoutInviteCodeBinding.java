/*
 * Binds the layout_invite_code layout, whose root is a RelativeLayout, to typed references for a
 * header image, a code image and a name text. inflate creates the view tree and hands it to bind.
 * bind resolves the children in a fixed order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class LayoutInviteCodeBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeImageView imgHeader;

    @NonNull
    public final ImageView ivCode;

    /**
     * This is the same object as the root. bind casts rootView for this field rather than looking
     * it up, so it needs no id check.
     */
    @NonNull
    public final RelativeLayout rlContent;

    @NonNull
    public final TextView tvName;

    private LayoutInviteCodeBinding(@NonNull RelativeLayout rootView,
            @NonNull ShapeImageView imgHeader, @NonNull ImageView ivCode,
            @NonNull RelativeLayout rlContent, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.imgHeader = imgHeader;
        this.ivCode = ivCode;
        this.rlContent = rlContent;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutInviteCodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The one-argument inflate passes null here, so the root then gets no layout parameters
        // from a parent.
        View root = inflater.inflate(R.layout.layout_invite_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutInviteCodeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.img_header;
            // The assignment sets the lookup's result type, so a view under img_header that is not
            // a ShapeImageView fails with ClassCastException rather than being treated as missing.
            ShapeImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
            if (imgHeader == null) {
                break missingId;
            }

            id = R.id.iv_code;
            ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
            if (ivCode == null) {
                break missingId;
            }

            // The root itself serves as rlContent. A root that is not a RelativeLayout throws
            // ClassCastException here, before tv_name is looked up.
            RelativeLayout rlContent = (RelativeLayout) rootView;

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            return new LayoutInviteCodeBinding((RelativeLayout) rootView, imgHeader, ivCode,
                    rlContent, tvName);
        }
        // Reached only through a break, with id naming the failed lookup. For example, if
        // img_header is found but iv_code is not, the message names iv_code, and tv_name is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
