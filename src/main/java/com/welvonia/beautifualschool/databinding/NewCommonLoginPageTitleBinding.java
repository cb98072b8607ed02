/*
 * Inflates the new_common_login_page_title layout, whose root is a RelativeLayout, and binds three
 * required children: an ImageView, a LinearLayout and a TextView. Both inflate overloads end in
 * bind. bind looks up img_back, ll_back and tv_page_title in that order and throws on the first
 * absent id. Otherwise it returns a holder with final fields.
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

public final class NewCommonLoginPageTitleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imgBack;

    @NonNull
    public final LinearLayout llBack;

    @NonNull
    public final TextView tvPageTitle;

    private NewCommonLoginPageTitleBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView imgBack, @NonNull LinearLayout llBack,
            @NonNull TextView tvPageTitle) {
        this.rootView = rootView;
        this.imgBack = imgBack;
        this.llBack = llBack;
        this.tvPageTitle = tvPageTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NewCommonLoginPageTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params only; attaching happens through addView, which throws
     * NullPointerException if attachToParent is true and parent is null.
     */
    @NonNull
    public static NewCommonLoginPageTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.new_common_login_page_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookup order decides the error: if both ll_back and tv_page_title were absent, the check on
     * ll_back fails first and the message names ll_back.
     */
    @NonNull
    public static NewCommonLoginPageTitleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.img_back;
            ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
            if (imgBack == null) {
                break missingId;
            }

            id = R.id.ll_back;
            LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
            if (llBack == null) {
                break missingId;
            }

            id = R.id.tv_page_title;
            TextView tvPageTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPageTitle == null) {
                break missingId;
            }

            // Unlike the LinearLayout roots bound elsewhere in the package, this cast needs a
            // RelativeLayout root; any other root class fails with ClassCastException.
            return new NewCommonLoginPageTitleBinding((RelativeLayout) rootView, imgBack, llBack,
                    tvPageTitle);
        }
        // Reached only through a break, so id is the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
