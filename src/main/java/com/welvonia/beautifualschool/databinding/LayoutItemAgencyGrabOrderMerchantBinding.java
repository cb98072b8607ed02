/*
 * Binds the layout_item_agency_grab_order_merchant layout, a LinearLayout root with a checkbox, a
 * picture, a telephone row container and five text views, to typed final fields. inflate builds
 * the view tree, optionally adds it to a parent, and passes it to bind. bind looks up the eight
 * child ids in a fixed order and either returns a fully populated binding or throws a
 * NullPointerException that names the first id it could not find. The instance holds no other
 * state, so each binding maps to exactly one inflated tree.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class LayoutItemAgencyGrabOrderMerchantBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox cbxBatch;

    @NonNull
    public final ImageView itemOrderMerchantIvPic;

    /**
     * A LinearLayout found by its own id, distinct from the root LinearLayout that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout itemOrderMerchantLayoutTel;

    @NonNull
    public final TextView itemOrderMerchantTvAddress;

    @NonNull
    public final TextView itemOrderMerchantTvCount;

    @NonNull
    public final TextView itemOrderMerchantTvName;

    @NonNull
    public final TextView itemOrderMerchantTvSchool;

    @NonNull
    public final TextView itemOrderMerchantTvTel;

    /**
     * Takes the root plus eight views, in the same order as the fields. Every argument has already
     * passed bind's null check.
     */
    private LayoutItemAgencyGrabOrderMerchantBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbxBatch, @NonNull ImageView itemOrderMerchantIvPic,
            @NonNull LinearLayout itemOrderMerchantLayoutTel,
            @NonNull TextView itemOrderMerchantTvAddress, @NonNull TextView itemOrderMerchantTvCount,
            @NonNull TextView itemOrderMerchantTvName, @NonNull TextView itemOrderMerchantTvSchool,
            @NonNull TextView itemOrderMerchantTvTel) {
        this.rootView = rootView;
        this.cbxBatch = cbxBatch;
        this.itemOrderMerchantIvPic = itemOrderMerchantIvPic;
        this.itemOrderMerchantLayoutTel = itemOrderMerchantLayoutTel;
        this.itemOrderMerchantTvAddress = itemOrderMerchantTvAddress;
        this.itemOrderMerchantTvCount = itemOrderMerchantTvCount;
        this.itemOrderMerchantTvName = itemOrderMerchantTvName;
        this.itemOrderMerchantTvSchool = itemOrderMerchantTvSchool;
        this.itemOrderMerchantTvTel = itemOrderMerchantTvTel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAgencyGrabOrderMerchantBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAgencyGrabOrderMerchantBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching the root, so whether the root joins the
        // parent depends only on attachToParent.
        View root = inflater.inflate(R.layout.layout_item_agency_grab_order_merchant, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAgencyGrabOrderMerchantBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The house item layout uses the same id name, cbx_batch. Each binding searches only
            // under its own root, so the two do not collide.
            id = R.id.cbx_batch;
            CheckBox cbxBatch = ViewBindings.findChildViewById(rootView, id);
            if (cbxBatch == null) {
                break missingId;
            }

            id = R.id.item_order_merchant_iv_pic;
            ImageView itemOrderMerchantIvPic = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderMerchantIvPic == null) {
                break missingId;
            }

            id = R.id.item_order_merchant_layout_tel;
            // The generic lookup takes its type from this variable. If the id resolves to a view
            // that is not a LinearLayout, the assignment throws ClassCastException instead of
            // breaking out.
            LinearLayout itemOrderMerchantLayoutTel = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderMerchantLayoutTel == null) {
                break missingId;
            }

            id = R.id.item_order_merchant_tv_address;
            TextView itemOrderMerchantTvAddress = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderMerchantTvAddress == null) {
                break missingId;
            }

            id = R.id.item_order_merchant_tv_count;
            TextView itemOrderMerchantTvCount = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderMerchantTvCount == null) {
                break missingId;
            }

            id = R.id.item_order_merchant_tv_name;
            TextView itemOrderMerchantTvName = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderMerchantTvName == null) {
                break missingId;
            }

            id = R.id.item_order_merchant_tv_school;
            TextView itemOrderMerchantTvSchool = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderMerchantTvSchool == null) {
                break missingId;
            }

            // The last of eight checks, so reaching the return below means no id was missing. If
            // only this one is absent, seven views were found, but id still names
            // item_order_merchant_tv_tel in the exception.
            id = R.id.item_order_merchant_tv_tel;
            TextView itemOrderMerchantTvTel = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderMerchantTvTel == null) {
                break missingId;
            }

            return new LayoutItemAgencyGrabOrderMerchantBinding((LinearLayout) rootView, cbxBatch,
                    itemOrderMerchantIvPic, itemOrderMerchantLayoutTel, itemOrderMerchantTvAddress,
                    itemOrderMerchantTvCount, itemOrderMerchantTvName, itemOrderMerchantTvSchool,
                    itemOrderMerchantTvTel);
        }
        // Converts the stored id to its readable resource name for the message, so the exception
        // shows, for example, package:id/item_order_merchant_tv_address rather than an integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
