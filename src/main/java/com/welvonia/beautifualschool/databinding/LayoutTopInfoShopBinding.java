/*
 * Inflates the layout_top_info_shop layout and binds fifteen required child views and its
 * LinearLayout root into one holder whose fields are final, so callers reach each view without
 * repeated lookups. Both inflate overloads end in bind. bind looks up every id under the root in a
 * fixed order and stops at the first one that is absent. The holder is built only after every
 * lookup succeeds, so a caller never gets a partly filled binding. A layout lacking any of the ids
 * fails inside bind with the missing resource name.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

/**
 * The fields are references to the live views inside the inflated tree, not copies, so text or
 * listeners set through them show on screen, and holding a binding keeps the whole tree reachable.
 */
public final class LayoutTopInfoShopBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot(), which narrows the ViewBinding return type
     * to LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ShapeImageView ivShop;

    @NonNull
    public final ImageView ivShopBg;

    @NonNull
    public final FrameLayout layoutShopLogo;

    @NonNull
    public final LinearLayout layoutShopSloganContent;

    @NonNull
    public final LinearLayout llMonthSale;

    /**
     * Only the view is bound; no adapter or layout manager is set here, so the caller must supply
     * both before any coupon items can appear.
     */
    @NonNull
    public final RecyclerView rvCoupons;

    @NonNull
    public final TextView tvShopMclzFlag;

    @NonNull
    public final TextView tvShopMonthSale;

    @NonNull
    public final TextView tvShopName;

    /**
     * The three slogan fields are SuperTextView rather than TextView; if the layout declared
     * another class under these ids, the assignment in bind would fail with ClassCastException.
     */
    @NonNull
    public final SuperTextView tvShopSlogan;

    @NonNull
    public final SuperTextView tvShopSlogan2;

    @NonNull
    public final SuperTextView tvShopSlogan3;

    @NonNull
    public final TextView tvShopSummary;

    @NonNull
    public final TextView tvTagDineIn;

    @NonNull
    public final TextView tvTagDineOut;

    /**
     * Private, so bind is the only way to get an instance, and every argument it passes has
     * already passed a null check.
     */
    private LayoutTopInfoShopBinding(@NonNull LinearLayout rootView, @NonNull ShapeImageView ivShop,
            @NonNull ImageView ivShopBg, @NonNull FrameLayout layoutShopLogo,
            @NonNull LinearLayout layoutShopSloganContent, @NonNull LinearLayout llMonthSale,
            @NonNull RecyclerView rvCoupons, @NonNull TextView tvShopMclzFlag,
            @NonNull TextView tvShopMonthSale, @NonNull TextView tvShopName,
            @NonNull SuperTextView tvShopSlogan, @NonNull SuperTextView tvShopSlogan2,
            @NonNull SuperTextView tvShopSlogan3, @NonNull TextView tvShopSummary,
            @NonNull TextView tvTagDineIn, @NonNull TextView tvTagDineOut) {
        this.rootView = rootView;
        this.ivShop = ivShop;
        this.ivShopBg = ivShopBg;
        this.layoutShopLogo = layoutShopLogo;
        this.layoutShopSloganContent = layoutShopSloganContent;
        this.llMonthSale = llMonthSale;
        this.rvCoupons = rvCoupons;
        this.tvShopMclzFlag = tvShopMclzFlag;
        this.tvShopMonthSale = tvShopMonthSale;
        this.tvShopName = tvShopName;
        this.tvShopSlogan = tvShopSlogan;
        this.tvShopSlogan2 = tvShopSlogan2;
        this.tvShopSlogan3 = tvShopSlogan3;
        this.tvShopSummary = tvShopSummary;
        this.tvTagDineIn = tvTagDineIn;
        this.tvTagDineOut = tvTagDineOut;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root is inflated without parent layout params, so its own layout_width
     * and layout_height take effect only once a container assigns params.
     */
    @NonNull
    public static LayoutTopInfoShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so it can build matching layout params; attaching is
     * left to the explicit addView, which runs before bind. With attachToParent true the parent
     * must be non-null, or addView throws NullPointerException.
     */
    @NonNull
    public static LayoutTopInfoShopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_top_info_shop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already inflated tree and checks ids in declaration order. If both tv_shop_name
     * and tv_shop_summary were absent, lookups would stop at tv_shop_name and the error would name
     * only that id.
     */
    @NonNull
    public static LayoutTopInfoShopBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing one can be reported.
        int id;
        // Each failed check breaks out of this labeled block to the throw below, and only a full
        // run reaches the return; reordering the lookups changes only which id an error reports.
        missingId: {
            id = R.id.iv_shop;
            ShapeImageView ivShop = ViewBindings.findChildViewById(rootView, id);
            if (ivShop == null) {
                break missingId;
            }

            id = R.id.iv_shop_bg;
            ImageView ivShopBg = ViewBindings.findChildViewById(rootView, id);
            if (ivShopBg == null) {
                break missingId;
            }

            id = R.id.layout_shop_logo;
            FrameLayout layoutShopLogo = ViewBindings.findChildViewById(rootView, id);
            if (layoutShopLogo == null) {
                break missingId;
            }

            id = R.id.layout_shop_slogan_content;
            LinearLayout layoutShopSloganContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutShopSloganContent == null) {
                break missingId;
            }

            id = R.id.ll_month_sale;
            LinearLayout llMonthSale = ViewBindings.findChildViewById(rootView, id);
            if (llMonthSale == null) {
                break missingId;
            }

            id = R.id.rv_coupons;
            RecyclerView rvCoupons = ViewBindings.findChildViewById(rootView, id);
            if (rvCoupons == null) {
                break missingId;
            }

            id = R.id.tv_shop_mclz_flag;
            TextView tvShopMclzFlag = ViewBindings.findChildViewById(rootView, id);
            if (tvShopMclzFlag == null) {
                break missingId;
            }

            id = R.id.tv_shop_month_sale;
            TextView tvShopMonthSale = ViewBindings.findChildViewById(rootView, id);
            if (tvShopMonthSale == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            id = R.id.tv_shop_slogan;
            SuperTextView tvShopSlogan = ViewBindings.findChildViewById(rootView, id);
            if (tvShopSlogan == null) {
                break missingId;
            }

            id = R.id.tv_shop_slogan2;
            SuperTextView tvShopSlogan2 = ViewBindings.findChildViewById(rootView, id);
            if (tvShopSlogan2 == null) {
                break missingId;
            }

            id = R.id.tv_shop_slogan3;
            SuperTextView tvShopSlogan3 = ViewBindings.findChildViewById(rootView, id);
            if (tvShopSlogan3 == null) {
                break missingId;
            }

            id = R.id.tv_shop_summary;
            TextView tvShopSummary = ViewBindings.findChildViewById(rootView, id);
            if (tvShopSummary == null) {
                break missingId;
            }

            id = R.id.tv_tag_dine_in;
            TextView tvTagDineIn = ViewBindings.findChildViewById(rootView, id);
            if (tvTagDineIn == null) {
                break missingId;
            }

            id = R.id.tv_tag_dine_out;
            TextView tvTagDineOut = ViewBindings.findChildViewById(rootView, id);
            if (tvTagDineOut == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root class fails here with
            // ClassCastException even when every child id was found.
            return new LayoutTopInfoShopBinding((LinearLayout) rootView, ivShop, ivShopBg,
                    layoutShopLogo, layoutShopSloganContent, llMonthSale, rvCoupons,
                    tvShopMclzFlag, tvShopMonthSale, tvShopName, tvShopSlogan, tvShopSlogan2,
                    tvShopSlogan3, tvShopSummary, tvTagDineIn, tvTagDineOut);
        }
        // Reached only through a break, with id still holding the lookup that failed;
        // getResourceName turns it into the package:type/name form used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
