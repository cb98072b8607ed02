/*
 * Inflates the num_keyboard_pop layout and binds fifteen required children under a LinearLayout
 * root: one ImageView, ten TextViews numbered 0 through 9, and four more TextViews named First,
 * Second, Third and Four. Both inflate overloads pass the inflated tree to bind. bind looks up
 * each id in a fixed order and builds the holder only when all fifteen exist. The fields refer to
 * the live views, and nothing here sets text or click handling, so all keyboard behavior comes
 * from the caller.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

/**
 * Every field is final and set once by the private constructor, so a binding cannot be pointed at
 * another tree; binding a new root gives a new instance.
 */
public final class NumKeyboardPopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The only child that is not a TextView; it is looked up first, so a layout lacking it reports
     * num_keyboard_iv_del even if other ids are absent too.
     */
    @NonNull
    public final ImageView numKeyboardIvDel;

    /**
     * The ten digit views are separate fields matching ids num_keyboard_tv_0 to num_keyboard_tv_9;
     * there is no array, so code that works by digit value must map each digit to its field
     * itself.
     */
    @NonNull
    public final TextView numKeyboardTv0;

    @NonNull
    public final TextView numKeyboardTv1;

    @NonNull
    public final TextView numKeyboardTv2;

    @NonNull
    public final TextView numKeyboardTv3;

    @NonNull
    public final TextView numKeyboardTv4;

    @NonNull
    public final TextView numKeyboardTv5;

    @NonNull
    public final TextView numKeyboardTv6;

    @NonNull
    public final TextView numKeyboardTv7;

    @NonNull
    public final TextView numKeyboardTv8;

    @NonNull
    public final TextView numKeyboardTv9;

    /**
     * Names are used as the ids give them (First, Four, Second, Third), and bind checks them in
     * that order, after the ten digit views.
     */
    @NonNull
    public final TextView numKeyboardTvFirst;

    @NonNull
    public final TextView numKeyboardTvFour;

    @NonNull
    public final TextView numKeyboardTvSecond;

    @NonNull
    public final TextView numKeyboardTvThird;

    /**
     * Private, so bind is the only path to an instance and each argument has already passed its
     * null check.
     */
    private NumKeyboardPopBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView numKeyboardIvDel, @NonNull TextView numKeyboardTv0,
            @NonNull TextView numKeyboardTv1, @NonNull TextView numKeyboardTv2,
            @NonNull TextView numKeyboardTv3, @NonNull TextView numKeyboardTv4,
            @NonNull TextView numKeyboardTv5, @NonNull TextView numKeyboardTv6,
            @NonNull TextView numKeyboardTv7, @NonNull TextView numKeyboardTv8,
            @NonNull TextView numKeyboardTv9, @NonNull TextView numKeyboardTvFirst,
            @NonNull TextView numKeyboardTvFour, @NonNull TextView numKeyboardTvSecond,
            @NonNull TextView numKeyboardTvThird) {
        this.rootView = rootView;
        this.numKeyboardIvDel = numKeyboardIvDel;
        this.numKeyboardTv0 = numKeyboardTv0;
        this.numKeyboardTv1 = numKeyboardTv1;
        this.numKeyboardTv2 = numKeyboardTv2;
        this.numKeyboardTv3 = numKeyboardTv3;
        this.numKeyboardTv4 = numKeyboardTv4;
        this.numKeyboardTv5 = numKeyboardTv5;
        this.numKeyboardTv6 = numKeyboardTv6;
        this.numKeyboardTv7 = numKeyboardTv7;
        this.numKeyboardTv8 = numKeyboardTv8;
        this.numKeyboardTv9 = numKeyboardTv9;
        this.numKeyboardTvFirst = numKeyboardTvFirst;
        this.numKeyboardTvFour = numKeyboardTvFour;
        this.numKeyboardTvSecond = numKeyboardTvSecond;
        this.numKeyboardTvThird = numKeyboardTvThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NumKeyboardPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent only shapes the root's layout params; addView attaches it afterwards, so
     * attachToParent true with a null parent throws NullPointerException.
     */
    @NonNull
    public static NumKeyboardPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.num_keyboard_pop, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks run in sequence and the first failure ends the method, so later ids are never
     * searched. With num_keyboard_tv_5 absent, seven lookups run: the delete view and digits 0 to
     * 4 succeed, digit 5 fails, and the message names num_keyboard_tv_5.
     */
    @NonNull
    public static NumKeyboardPopBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, so a missing one can be reported.
        int id;
        missingId: {
            id = R.id.num_keyboard_iv_del;
            ImageView numKeyboardIvDel = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardIvDel == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_0;
            TextView numKeyboardTv0 = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTv0 == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_1;
            TextView numKeyboardTv1 = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTv1 == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_2;
            TextView numKeyboardTv2 = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTv2 == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_3;
            TextView numKeyboardTv3 = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTv3 == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_4;
            TextView numKeyboardTv4 = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTv4 == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_5;
            TextView numKeyboardTv5 = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTv5 == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_6;
            TextView numKeyboardTv6 = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTv6 == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_7;
            TextView numKeyboardTv7 = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTv7 == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_8;
            TextView numKeyboardTv8 = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTv8 == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_9;
            TextView numKeyboardTv9 = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTv9 == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_first;
            TextView numKeyboardTvFirst = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTvFirst == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_four;
            TextView numKeyboardTvFour = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTvFour == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_second;
            TextView numKeyboardTvSecond = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTvSecond == null) {
                break missingId;
            }

            id = R.id.num_keyboard_tv_third;
            TextView numKeyboardTvThird = ViewBindings.findChildViewById(rootView, id);
            if (numKeyboardTvThird == null) {
                break missingId;
            }

            // Needs a LinearLayout root; any other root class fails here with ClassCastException
            // even after all fifteen lookups succeed.
            return new NumKeyboardPopBinding((LinearLayout) rootView, numKeyboardIvDel,
                    numKeyboardTv0, numKeyboardTv1, numKeyboardTv2, numKeyboardTv3,
                    numKeyboardTv4, numKeyboardTv5, numKeyboardTv6, numKeyboardTv7,
                    numKeyboardTv8, numKeyboardTv9, numKeyboardTvFirst, numKeyboardTvFour,
                    numKeyboardTvSecond, numKeyboardTvThird);
        }
        // Reached only by a break, with id still holding the failed lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
