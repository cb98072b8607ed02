/*
 * Binds layout_item_benefits_app, a ConstraintLayout root with a logo image and three text views,
 * to typed final fields. The inflate overloads produce the view tree and pass it to bind. bind
 * resolves iv_logo, tv_desc, tv_name_merchant and tv_view in that order. The first one not found
 * stops the search and is reported by name in a NullPointerException.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class LayoutItemBenefitsAppBinding implements ViewBinding {
    /**
     * The ConstraintLayout that all the other bound views sit beneath. getRoot returns it with its
     * concrete type rather than as a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ShapeImageView ivLogo;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvNameMerchant;

    @NonNull
    public final TextView tvView;

    /**
     * Private; only bind calls it, after all four lookups have returned non-null views.
     */
    private LayoutItemBenefitsAppBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeImageView ivLogo, @NonNull TextView tvDesc,
            @NonNull TextView tvNameMerchant, @NonNull TextView tvView) {
        this.rootView = rootView;
        this.ivLogo = ivLogo;
        this.tvDesc = tvDesc;
        this.tvNameMerchant = tvNameMerchant;
        this.tvView = tvView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemBenefitsAppBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemBenefitsAppBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_benefits_app, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, which therefore needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemBenefitsAppBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            id = R.id.iv_logo;
            // The lookup's result type is inferred from this variable as ShapeImageView. A view of
            // a different class under iv_logo throws ClassCastException instead of being treated
            // as missing.
            ShapeImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_name_merchant;
            TextView tvNameMerchant = ViewBindings.findChildViewById(rootView, id);
            if (tvNameMerchant == null) {
                break missingId;
            }

            // For example, if iv_logo, tv_desc and tv_name_merchant are found but tv_view is not,
            // id is left at R.id.tv_view and the exception names tv_view.
            id = R.id.tv_view;
            TextView tvView = ViewBindings.findChildViewById(rootView, id);
            if (tvView == null) {
                break missingId;
            }

            return new LayoutItemBenefitsAppBinding((ConstraintLayout) rootView, ivLogo, tvDesc,
                    tvNameMerchant, tvView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
