/*
 * Binds the item_merchant_search layout, whose root is a RelativeLayout, to typed fields for its
 * tag flow, image, inner LinearLayout and eight text views. The two inflate methods create the
 * view tree and pass its root to bind, which can also be called on a view inflated elsewhere. bind
 * looks up the eleven children one by one in a fixed order and stops at the first one that is
 * absent, throwing an exception that names its id. Because the constructor is private and is
 * reached only from bind, every instance holds all twelve views and none of them is null.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ItemMerchantSearchBinding implements ViewBinding {
    /**
     * Kept as the root of this layout; bind fills it by casting the view it receives to
     * RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Of the TagFlowLayout type from the imported flow-layout library; bind searches for it under
     * R.id.fl_coupons before any other child.
     */
    @NonNull
    public final TagFlowLayout flCoupons;

    @NonNull
    public final ShapeImageView img;

    @NonNull
    public final LinearLayout llView;

    @NonNull
    public final TextView tvBusinessTime;

    @NonNull
    public final TextView tvMinute;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvMouthCount;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRatingBar;

    @NonNull
    public final TextView tvShipTarget;

    @NonNull
    public final TextView tvStartAmount;

    private ItemMerchantSearchBinding(@NonNull RelativeLayout rootView,
                                      @NonNull TagFlowLayout flCoupons, @NonNull ShapeImageView img, @NonNull LinearLayout llView,
                                      @NonNull TextView tvBusinessTime, @NonNull TextView tvMinute, @NonNull TextView tvMore,
                                      @NonNull TextView tvMouthCount, @NonNull TextView tvName, @NonNull TextView tvRatingBar,
                                      @NonNull TextView tvShipTarget, @NonNull TextView tvStartAmount) {
        this.rootView = rootView;
        this.flCoupons = flCoupons;
        this.img = img;
        this.llView = llView;
        this.tvBusinessTime = tvBusinessTime;
        this.tvMinute = tvMinute;
        this.tvMore = tvMore;
        this.tvMouthCount = tvMouthCount;
        this.tvName = tvName;
        this.tvRatingBar = tvRatingBar;
        this.tvShipTarget = tvShipTarget;
        this.tvStartAmount = tvStartAmount;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMerchantSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent leaves the root's own layout attributes without a parent to
        // resolve them against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMerchantSearchBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is given so LayoutInflater can build layout params for the root, while false
        // stops it from attaching; the addView below attaches instead, so a true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_merchant_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMerchantSearchBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every step sets id before searching, so leaving the block by break keeps the id of the
        // view that was not found; as the order is fixed, if both img and tv_name are missing, id
        // ends at R.id.img because img is checked earlier.
        missingId: {
            id = R.id.fl_coupons;
            TagFlowLayout flCoupons = ViewBindings.findChildViewById(rootView, id);
            if (flCoupons == null) {
                break missingId;
            }

            id = R.id.img;
            ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ll_view;
            LinearLayout llView = ViewBindings.findChildViewById(rootView, id);
            if (llView == null) {
                break missingId;
            }

            id = R.id.tv_business_time;
            TextView tvBusinessTime = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessTime == null) {
                break missingId;
            }

            id = R.id.tv_minute;
            TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvMinute == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
                break missingId;
            }

            id = R.id.tv_mouth_count;
            TextView tvMouthCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMouthCount == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rating_bar;
            TextView tvRatingBar = ViewBindings.findChildViewById(rootView, id);
            if (tvRatingBar == null) {
                break missingId;
            }

            id = R.id.tv_ship_target;
            TextView tvShipTarget = ViewBindings.findChildViewById(rootView, id);
            if (tvShipTarget == null) {
                break missingId;
            }

            id = R.id.tv_start_amount;
            TextView tvStartAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvStartAmount == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast throws ClassCastException
            // if the root is not a RelativeLayout.
            return new ItemMerchantSearchBinding((RelativeLayout) rootView, flCoupons, img, llView,
                    tvBusinessTime, tvMinute, tvMore, tvMouthCount, tvName, tvRatingBar, tvShipTarget,
                    tvStartAmount);
        }
        // getResourceName turns the numeric id into its resource name for the message, and the
        // label and this string can coexist because Java keeps label and variable names apart.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
