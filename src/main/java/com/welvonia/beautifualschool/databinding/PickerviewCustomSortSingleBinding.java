/*
 * Inflates the pickerview_custom_sort_single layout and binds seven required children of its
 * LinearLayout root: three WheelView columns, the optionspicker container and three TextViews for
 * cancel, finish and title. Both inflate overloads end in bind. bind checks every id in
 * declaration order and builds the holder only when all are present. Items, selection and
 * listeners for the wheels and buttons are not set here, so the caller configures them after
 * binding.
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

import com.contrarywind.view.WheelView;
import com.welvonia.beautifualschool.R;

public final class PickerviewCustomSortSingleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * All three wheel columns must exist in the layout for bind to succeed, whether or not a
     * caller uses them.
     */
    @NonNull
    public final WheelView options1;

    @NonNull
    public final WheelView options2;

    @NonNull
    public final WheelView options3;

    /**
     * Found by id under the root, not taken as the root, so this container is a descendant and a
     * different object from getRoot().
     */
    @NonNull
    public final LinearLayout optionspicker;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvFinish;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so only bind creates instances, and only after each view has passed its null check.
     */
    private PickerviewCustomSortSingleBinding(@NonNull LinearLayout rootView,
            @NonNull WheelView options1, @NonNull WheelView options2, @NonNull WheelView options3,
            @NonNull LinearLayout optionspicker, @NonNull TextView tvCancel,
            @NonNull TextView tvFinish, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.options1 = options1;
        this.options2 = options2;
        this.options3 = options3;
        this.optionspicker = optionspicker;
        this.tvCancel = tvCancel;
        this.tvFinish = tvFinish;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PickerviewCustomSortSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes layout params; the root is attached by addView, which throws
     * NullPointerException if attachToParent is true and parent is null.
     */
    @NonNull
    public static PickerviewCustomSortSingleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.pickerview_custom_sort_single, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups stop at the first absent id. If both optionspicker and tv_title were absent, the
     * fourth check, on optionspicker, fails first and the message names optionspicker.
     */
    @NonNull
    public static PickerviewCustomSortSingleBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.options1;
            WheelView options1 = ViewBindings.findChildViewById(rootView, id);
            if (options1 == null) {
                break missingId;
            }

            id = R.id.options2;
            WheelView options2 = ViewBindings.findChildViewById(rootView, id);
            if (options2 == null) {
                break missingId;
            }

            id = R.id.options3;
            WheelView options3 = ViewBindings.findChildViewById(rootView, id);
            if (options3 == null) {
                break missingId;
            }

            id = R.id.optionspicker;
            LinearLayout optionspicker = ViewBindings.findChildViewById(rootView, id);
            if (optionspicker == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_finish;
            TextView tvFinish = ViewBindings.findChildViewById(rootView, id);
            if (tvFinish == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other class fails with ClassCastException even
            // when all seven children were found.
            return new PickerviewCustomSortSingleBinding((LinearLayout) rootView, options1, options2,
                    options3, optionspicker, tvCancel, tvFinish, tvTitle);
        }
        // Reached only through a break, with id holding the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
