/*
 * Binds layout_item_appointment_time_days, whose root is itself the only bound view: a single
 * TextView returned both by getRoot and as tvDays.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonia.beautifualschool.R;

public final class LayoutItemAppointmentTimeDaysBinding implements ViewBinding {
    @NonNull
    private final TextView rootView;

    @NonNull
    public final TextView tvDays;

    private LayoutItemAppointmentTimeDaysBinding(@NonNull TextView rootView,
            @NonNull TextView tvDays) {
        this.rootView = rootView;
        this.tvDays = tvDays;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAppointmentTimeDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAppointmentTimeDaysBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_appointment_time_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAppointmentTimeDaysBinding bind(@NonNull View rootView) {
        // With no child ids to search there is no missingId block. The only checks are this
        // explicit null test and the TextView cast below.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // tvDays and rootView are the same object. A root of another type fails with
        // ClassCastException here.
        TextView tvDays = (TextView) rootView;

        return new LayoutItemAppointmentTimeDaysBinding((TextView) rootView, tvDays);
    }
}
