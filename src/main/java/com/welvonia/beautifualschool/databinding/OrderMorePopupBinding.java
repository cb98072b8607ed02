/*
 * Inflates the order_more_popup layout and binds its LinearLayout root and two required TextViews,
 * tv_complaint_progress and tv_del_order, checked in that order. Any absent id stops bind with a
 * NullPointerException that names it. The resulting holder only exposes the views and sets no
 * click handling.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class OrderMorePopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvComplaintProgress;

    @NonNull
    public final TextView tvDelOrder;

    private OrderMorePopupBinding(@NonNull LinearLayout rootView,
            @NonNull TextView tvComplaintProgress, @NonNull TextView tvDelOrder) {
        this.rootView = rootView;
        this.tvComplaintProgress = tvComplaintProgress;
        this.tvDelOrder = tvDelOrder;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderMorePopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only supplies layout params; addView attaches the root afterwards, so
     * attachToParent true requires a non-null parent.
     */
    @NonNull
    public static OrderMorePopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.order_more_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * If both ids were absent, the check on tv_complaint_progress fails first and the message
     * names only that id.
     */
    @NonNull
    public static OrderMorePopupBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.tv_complaint_progress;
            TextView tvComplaintProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvComplaintProgress == null) {
                break missingId;
            }

            id = R.id.tv_del_order;
            TextView tvDelOrder = ViewBindings.findChildViewById(rootView, id);
            if (tvDelOrder == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other class fails with ClassCastException.
            return new OrderMorePopupBinding((LinearLayout) rootView, tvComplaintProgress,
                    tvDelOrder);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
