/*
 * Binds the merchant_detail_tab_layout layout: its LinearLayout root serves both as getRoot() and
 * as the llTab field, and it has one required child, tv_tab. Both inflate overloads end in bind,
 * which throws with the resource name if tv_tab is absent.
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

public final class MerchantDetailTabLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final TextView tvTab;

    private MerchantDetailTabLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llTab, @NonNull TextView tvTab) {
        this.rootView = rootView;
        this.llTab = llTab;
        this.tvTab = tvTab;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MerchantDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it directly after
     * inflating.
     */
    @NonNull
    public static MerchantDetailTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.merchant_detail_tab_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * llTab needs no lookup or null check because it is the root itself; findChildViewById
     * searches only below the root, so tv_tab must be a descendant.
     */
    @NonNull
    public static MerchantDetailTabLayoutBinding bind(@NonNull View rootView) {
        // The root layout itself is the tab container.
        LinearLayout llTab = (LinearLayout) rootView;

        // id keeps the failed lookup for the error message below.
        int id;
        missingId: {
            id = R.id.tv_tab;
            TextView tvTab = ViewBindings.findChildViewById(rootView, id);
            if (tvTab == null) {
                break missingId;
            }

            // llTab and getRoot() return the same object, so a listener or background set through
            // either one applies to the whole tab.
            return new MerchantDetailTabLayoutBinding((LinearLayout) rootView, llTab, tvTab);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
