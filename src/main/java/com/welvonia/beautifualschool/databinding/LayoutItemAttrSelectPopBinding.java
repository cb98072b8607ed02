/*
 * Binds layout_item_attr_select_pop, a LinearLayout root holding one CheckableTextView under
 * tv_value. inflate hands the tree to bind, which returns the binding or throws when tv_value is
 * absent.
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

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.CheckableTextView;

public final class LayoutItemAttrSelectPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The single bound child. getRoot returns its LinearLayout container, not this view.
     */
    @NonNull
    public final CheckableTextView tvValue;

    private LayoutItemAttrSelectPopBinding(@NonNull LinearLayout rootView,
            @NonNull CheckableTextView tvValue) {
        this.rootView = rootView;
        this.tvValue = tvValue;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutItemAttrSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no layout parameters from a parent and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutItemAttrSelectPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_item_attr_select_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutItemAttrSelectPopBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // With only one lookup, a break here always means tv_value was missing, and the
            // message after the block names it.
            id = R.id.tv_value;
            CheckableTextView tvValue = ViewBindings.findChildViewById(rootView, id);
            if (tvValue == null) {
                break missingId;
            }

            // The cast to LinearLayout runs only after tv_value is found. A root of another type
            // throws ClassCastException at this point.
            return new LayoutItemAttrSelectPopBinding((LinearLayout) rootView, tvValue);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
