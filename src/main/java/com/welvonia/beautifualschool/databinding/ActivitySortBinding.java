/*
 * Gives typed references to the sort screen's app bar, included screen layout, two RecyclerViews,
 * swipe-refresh container and related views. inflate builds the tree and passes its root to bind.
 * bind checks seven ids in a fixed order and turns the included layout into a nested binding. Only
 * then does it cast the root and construct the immutable holder.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.welvonia.beautifualschool.R;

public final class ActivitySortBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appbarLayout;

    /**
     * Holds the nested binding, not the raw included view, so the included children are reached
     * through this field's own members.
     */
    @NonNull
    public final IncludeScreenLayoutBinding includeScreenLayout;

    @NonNull
    public final LinearLayout llRecommend;

    @NonNull
    public final RecyclerView rvProduct;

    @NonNull
    public final RecyclerView rvRecommend;

    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final TextView tvTypeRecommend;

    private ActivitySortBinding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appbarLayout, @NonNull IncludeScreenLayoutBinding includeScreenLayout,
            @NonNull LinearLayout llRecommend, @NonNull RecyclerView rvProduct,
            @NonNull RecyclerView rvRecommend, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull TextView tvTypeRecommend) {
        this.rootView = rootView;
        this.appbarLayout = appbarLayout;
        this.includeScreenLayout = includeScreenLayout;
        this.llRecommend = llRecommend;
        this.rvProduct = rvProduct;
        this.rvRecommend = rvRecommend;
        this.swipeRefresh = swipeRefresh;
        this.tvTypeRecommend = tvTypeRecommend;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater) {
        // Overload with no parent: the returned root is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySortBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent serves only as a source of layout params. Attaching
        // is done by hand below, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_sort, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySortBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // For example, with appbar_layout and include_screen_layout present but ll_recommend
        // absent, the third check breaks out and the exception reports ll_recommend. The later ids
        // are never looked up.
        missingId: {
            id = R.id.appbar_layout;
            AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appbarLayout == null) {
                break missingId;
            }

            id = R.id.include_screen_layout;
            View includeScreenLayout = ViewBindings.findChildViewById(rootView, id);
            if (includeScreenLayout == null) {
                break missingId;
            }
            // The included layout's own bind runs immediately. A view missing inside it throws
            // from there, naming that inner id, before ll_recommend is checked.
            IncludeScreenLayoutBinding binding_includeScreenLayout = IncludeScreenLayoutBinding.bind(includeScreenLayout);

            id = R.id.ll_recommend;
            LinearLayout llRecommend = ViewBindings.findChildViewById(rootView, id);
            if (llRecommend == null) {
                break missingId;
            }

            id = R.id.rv_product;
            RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
            if (rvProduct == null) {
                break missingId;
            }

            id = R.id.rv_recommend;
            RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (rvRecommend == null) {
                break missingId;
            }

            id = R.id.swipe_refresh;
            SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
            if (swipeRefresh == null) {
                break missingId;
            }

            id = R.id.tv_type_recommend;
            TextView tvTypeRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeRecommend == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after all seven lookups succeed, and a
            // different root type throws ClassCastException.
            return new ActivitySortBinding((LinearLayout) rootView, appbarLayout,
                    binding_includeScreenLayout, llRecommend, rvProduct, rvRecommend, swipeRefresh,
                    tvTypeRecommend);
        }
        // The numeric id is resolved to its resource name so the error is readable. This call runs
        // only on the failure path.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
