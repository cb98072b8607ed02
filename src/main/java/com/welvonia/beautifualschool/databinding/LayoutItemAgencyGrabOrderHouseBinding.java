/*
 * Binds the layout_item_agency_grab_order_house layout, a LinearLayout root holding a checkbox, a
 * picture and three text views, into one object with a final field per view. Callers either
 * inflate the layout through one of the two inflate methods or hand an already inflated root to
 * bind. Both paths end in bind, which checks the five ids one after another and constructs the
 * binding only once all five are found.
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

public final class LayoutItemAgencyGrabOrderHouseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The checkbox found under cbx_batch. Like the other public fields, it is set once in the
     * constructor and never reassigned.
     */
    @NonNull
    public final CheckBox cbxBatch;

    @NonNull
    public final ImageView itemOrderHouseIvPic;

    @NonNull
    public final TextView itemOrderHouseTvCount;

    @NonNull
    public final TextView itemOrderHouseTvName;

    @NonNull
    public final TextView itemOrderHouseTvSchool;

    /**
     * Takes the root and the five children in the order bind finds them. Being private, it only
     * ever receives references that bind has already checked for null.
     */
    private LayoutItemAgencyGrabOrderHouseBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox cbxBatch, @NonNull ImageView itemOrderHouseIvPic,
            @NonNull TextView itemOrderHouseTvCount, @NonNull TextView itemOrderHouseTvName,
            @NonNull TextView itemOrderHouseTvSchool) {
        this.rootView = rootView;
        this.cbxBatch = cbxBatch;
        this.itemOrderHouseIvPic = itemOrderHouseIvPic;
        this.itemOrderHouseTvCount = itemOrderHouseTvCount;
        this.itemOrderHouseTvName = itemOrderHouseTvName;
        this.itemOrderHouseTvSchool = itemOrderHouseTvSchool;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAgencyGrabOrderHouseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and without a parent, leaving attachment to the caller through
        // getRoot().
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAgencyGrabOrderHouseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_agency_grab_order_house, parent, false);
        // Calling with attachToParent true and a null parent ends in a NullPointerException from
        // addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAgencyGrabOrderHouseBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // The lookups run in field order and stop at the first miss. With cbx_batch and
            // item_order_house_iv_pic present but item_order_house_tv_count absent, id is left at
            // item_order_house_tv_count, and the name and school views are never searched.
            id = R.id.cbx_batch;
            CheckBox cbxBatch = ViewBindings.findChildViewById(rootView, id);
            if (cbxBatch == null) {
                break missingId;
            }

            id = R.id.item_order_house_iv_pic;
            ImageView itemOrderHouseIvPic = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderHouseIvPic == null) {
                break missingId;
            }

            id = R.id.item_order_house_tv_count;
            TextView itemOrderHouseTvCount = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderHouseTvCount == null) {
                break missingId;
            }

            id = R.id.item_order_house_tv_name;
            TextView itemOrderHouseTvName = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderHouseTvName == null) {
                break missingId;
            }

            id = R.id.item_order_house_tv_school;
            TextView itemOrderHouseTvSchool = ViewBindings.findChildViewById(rootView, id);
            if (itemOrderHouseTvSchool == null) {
                break missingId;
            }

            return new LayoutItemAgencyGrabOrderHouseBinding((LinearLayout) rootView, cbxBatch,
                    itemOrderHouseIvPic, itemOrderHouseTvCount, itemOrderHouseTvName,
                    itemOrderHouseTvSchool);
        }
        // getResourceName turns the numeric id back into its package:type/name string, so the
        // message shows the layout's id name rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
