/*
 * Binds layout_item_appointment_time_hours, a RelativeLayout root with a selection image and an
 * hours text view, to final fields. bind looks up iv_select and then tv_hours, and constructs the
 * binding only when both exist. Otherwise it throws, naming the missing id.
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

public final class LayoutItemAppointmentTimeHoursBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvHours;

    /**
     * Private constructor. Instances come only from bind, so both fields are non-null from the
     * start.
     */
    private LayoutItemAppointmentTimeHoursBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView ivSelect, @NonNull TextView tvHours) {
        this.rootView = rootView;
        this.ivSelect = ivSelect;
        this.tvHours = tvHours;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAppointmentTimeHoursBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAppointmentTimeHoursBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, shapes the root's layout parameters, even though attachment
        // happens only through addView below.
        View root = inflater.inflate(R.layout.layout_item_appointment_time_hours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAppointmentTimeHoursBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // If iv_select is missing, the search stops here and tv_hours is not examined, so a
            // layout lacking both reports only iv_select.
            id = R.id.iv_select;
            ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
            if (ivSelect == null) {
                break missingId;
            }

            id = R.id.tv_hours;
            TextView tvHours = ViewBindings.findChildViewById(rootView, id);
            if (tvHours == null) {
                break missingId;
            }

            // The root cast happens last, after both children are found, so a missing child is
            // reported even when the root is not a RelativeLayout.
            return new LayoutItemAppointmentTimeHoursBinding((RelativeLayout) rootView, ivSelect,
                    tvHours);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
