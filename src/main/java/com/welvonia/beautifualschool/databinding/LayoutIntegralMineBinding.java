/*
 * Binds the layout_integral_mine layout: it inflates the layout or takes an existing root view,
 * finds the two required children by id, and keeps them with the root in final fields. Both
 * inflate overloads end in bind, which either returns a complete binding or throws, so a caller
 * never holds a binding with a null field.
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
import com.welvonia.beautifualschool.view.DigitalAnimationView;

public final class LayoutIntegralMineBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final DigitalAnimationView tvIntegral;

    @NonNull
    public final TextView tvReceiveIntegral;

    /**
     * Private, so bind is the only way to get an instance, and every reference it receives has
     * already been checked for null.
     */
    private LayoutIntegralMineBinding(@NonNull LinearLayout rootView,
            @NonNull DigitalAnimationView tvIntegral, @NonNull TextView tvReceiveIntegral) {
        this.rootView = rootView;
        this.tvIntegral = tvIntegral;
        this.tvReceiveIntegral = tvReceiveIntegral;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutIntegralMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutIntegralMineBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflation and attachment apart, and addView below handles
        // attachment. The parent, when given, still supplies layout parameters to the root.
        View root = inflater.inflate(R.layout.layout_integral_mine, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutIntegralMineBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        missingId: {
            // id is set before each lookup so that, after a break, it still holds the id that was
            // not found. For example, if tv_receive_integral is absent, the message ends with its
            // resource name in the form package:id/tv_receive_integral.
            id = R.id.tv_integral;
            DigitalAnimationView tvIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvIntegral == null) {
                break missingId;
            }

            id = R.id.tv_receive_integral;
            TextView tvReceiveIntegral = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveIntegral == null) {
                break missingId;
            }

            return new LayoutIntegralMineBinding((LinearLayout) rootView, tvIntegral,
                    tvReceiveIntegral);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
