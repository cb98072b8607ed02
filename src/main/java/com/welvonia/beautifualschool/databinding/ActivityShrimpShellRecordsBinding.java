/*
 * Exposes the records screen's tab strip and pager as typed fields. inflate builds the layout and
 * passes its root to bind, which requires both children and fails on the first one absent. The
 * root itself must be a LinearLayout.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.welvonia.beautifualschool.R;

public final class ActivityShrimpShellRecordsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TabLayout tlOrder;

    @NonNull
    public final ViewPager vpRecords;

    private ActivityShrimpShellRecordsBinding(@NonNull LinearLayout rootView,
            @NonNull TabLayout tlOrder, @NonNull ViewPager vpRecords) {
        this.rootView = rootView;
        this.tlOrder = tlOrder;
        this.vpRecords = vpRecords;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShrimpShellRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the view unattached, so the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShrimpShellRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false, so the inflater only borrows layout params from the
        // parent. Adding the view happens next, and that needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_shrimp_shell_records, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShrimpShellRecordsBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // If tl_order is found but vp_records is not, id holds R.id.vp_records when the block
        // exits, and that name goes into the message.
        missingId: {
            id = R.id.tl_order;
            TabLayout tlOrder = ViewBindings.findChildViewById(rootView, id);
            if (tlOrder == null) {
                break missingId;
            }

            id = R.id.vp_records;
            ViewPager vpRecords = ViewBindings.findChildViewById(rootView, id);
            if (vpRecords == null) {
                break missingId;
            }

            // The cast runs only after both lookups succeed, so a wrong root type surfaces as
            // ClassCastException.
            return new ActivityShrimpShellRecordsBinding((LinearLayout) rootView, tlOrder, vpRecords);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
