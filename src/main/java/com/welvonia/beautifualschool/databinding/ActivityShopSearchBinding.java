/*
 * Gives typed, final references to the shop search screen's views. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child by id, wraps the
 * included cart layout in its own binding and hands everything to the private constructor. Nothing
 * changes after construction.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityShopSearchBinding implements ViewBinding {
    /**
     * getRoot returns this, and the public rootView field below holds the very same object, since
     * both are taken from the one cast root.
     */
    @NonNull
    private final FrameLayout rootView_;

    @NonNull
    public final EditText etContent;

    /**
     * Holds the nested binding of the included cart layout rather than the raw view, so its inner
     * views are reached through this field's own members.
     */
    @NonNull
    public final LayoutCartBinding layoutCart;

    @NonNull
    public final LinearLayout llSearch;

    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RecyclerView rvGoods;

    @NonNull
    public final TextView tvSearch;

    private ActivityShopSearchBinding(@NonNull FrameLayout rootView_, @NonNull EditText etContent,
            @NonNull LayoutCartBinding layoutCart, @NonNull LinearLayout llSearch,
            @NonNull FrameLayout rootView, @NonNull RecyclerView rvGoods,
            @NonNull TextView tvSearch) {
        this.rootView_ = rootView_;
        this.etContent = etContent;
        this.layoutCart = layoutCart;
        this.llSearch = llSearch;
        this.rootView = rootView;
        this.rvGoods = rvGoods;
        this.tvSearch = tvSearch;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShopSearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here because attachToRoot is false. Attaching
        // happens below, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_shop_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShopSearchBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // The first absent view ends the search: if rv_goods is missing after the first three
        // lookups pass, id still equals R.id.rv_goods and the exception names it.
        missingId: {
            id = R.id.et_content;
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.layout_cart;
            View layoutCart = ViewBindings.findChildViewById(rootView, id);
            if (layoutCart == null) {
                break missingId;
            }
            // The nested bind may throw for a view missing inside the cart layout, and it does so
            // before any later lookup here runs.
            LayoutCartBinding binding_layoutCart = LayoutCartBinding.bind(layoutCart);

            id = R.id.ll_search;
            LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
            if (llSearch == null) {
                break missingId;
            }

            // This cast leaves id unchanged, so a root that is not a FrameLayout raises
            // ClassCastException rather than the missing-view error, and only after three lookups
            // succeed.
            FrameLayout rootLayout = (FrameLayout) rootView;

            id = R.id.rv_goods;
            RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
            if (rvGoods == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            return new ActivityShopSearchBinding((FrameLayout) rootView, etContent,
                    binding_layoutCart, llSearch, rootLayout, rvGoods, tvSearch);
        }
        // Converts the numeric id to its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
