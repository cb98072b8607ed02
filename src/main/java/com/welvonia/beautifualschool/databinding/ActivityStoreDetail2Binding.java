/*
 * Holds typed references to the second store detail screen's views: a collapsing toolbar with app
 * bar, tabs and pager, three icon views, a FloatingMagnetView with two SuperTextView labels, and
 * two included layouts. inflate builds the tree and hands its root to bind. bind checks fifteen
 * ids in a fixed order, wraps the cart and top-info includes in their own bindings and casts the
 * root partway through. It then passes seventeen values to the private constructor, and the result
 * is immutable.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.coorchice.library.SuperTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.imuxuan.floatingview.FloatingMagnetView;
import com.welvonia.beautifualschool.R;

public final class ActivityStoreDetail2Binding implements ViewBinding {
    /**
     * Returned by getRoot. The public rootView field is the same object, because both come from
     * the single cast of the root view.
     */
    @NonNull
    private final RelativeLayout rootView_;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CoordinatorLayout coordinator;

    @NonNull
    public final ImageView ivLike;

    @NonNull
    public final ImageView ivSearch;

    @NonNull
    public final ImageView ivShare;

    /**
     * Wraps the included cart layout, and its inner views are reached through this binding's own
     * fields.
     */
    @NonNull
    public final LayoutCartBinding layoutCart;

    /**
     * Kept as the concrete FloatingMagnetView, not wrapped, because bind finds it as a plain view
     * rather than binding it as an include.
     */
    @NonNull
    public final FloatingMagnetView layoutHornCountdown;

    /**
     * Same pattern as layoutCart, for the included top info layout.
     */
    @NonNull
    public final LayoutTopInfoShopBinding layoutTopInfoShop;

    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final LinearLayout scrollContainer;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final CollapsingToolbarLayout toolbarLayout;

    @NonNull
    public final SuperTextView tvHornCountdown;

    @NonNull
    public final SuperTextView tvHornReward;

    @NonNull
    public final ViewPager viewpager;

    private ActivityStoreDetail2Binding(@NonNull RelativeLayout rootView_,
            @NonNull AppBarLayout appbar, @NonNull CoordinatorLayout coordinator,
            @NonNull ImageView ivLike, @NonNull ImageView ivSearch, @NonNull ImageView ivShare,
            @NonNull LayoutCartBinding layoutCart, @NonNull FloatingMagnetView layoutHornCountdown,
            @NonNull LayoutTopInfoShopBinding layoutTopInfoShop, @NonNull RelativeLayout rootView,
            @NonNull LinearLayout scrollContainer, @NonNull TabLayout tab, @NonNull Toolbar toolbar,
            @NonNull CollapsingToolbarLayout toolbarLayout, @NonNull SuperTextView tvHornCountdown,
            @NonNull SuperTextView tvHornReward, @NonNull ViewPager viewpager) {
        this.rootView_ = rootView_;
        this.appbar = appbar;
        this.coordinator = coordinator;
        this.ivLike = ivLike;
        this.ivSearch = ivSearch;
        this.ivShare = ivShare;
        this.layoutCart = layoutCart;
        this.layoutHornCountdown = layoutHornCountdown;
        this.layoutTopInfoShop = layoutTopInfoShop;
        this.rootView = rootView;
        this.scrollContainer = scrollContainer;
        this.tab = tab;
        this.toolbar = toolbar;
        this.toolbarLayout = toolbarLayout;
        this.tvHornCountdown = tvHornCountdown;
        this.tvHornReward = tvHornReward;
        this.viewpager = viewpager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityStoreDetail2Binding inflate(@NonNull LayoutInflater inflater) {
        // Creates an unattached tree, so the caller must add getRoot() to a parent or use it as
        // content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityStoreDetail2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only supplies layout params. Attaching is done by
        // hand next, so attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_store_detail2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityStoreDetail2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id left in "id".
        int id;
        // Lookups follow the field order. With the first eight found and scroll_container absent,
        // the block exits at the ninth check with id equal to R.id.scroll_container, and tab
        // through viewpager are never looked up.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.coordinator;
            CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
            if (coordinator == null) {
                break missingId;
            }

            id = R.id.iv_like;
            ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
            if (ivLike == null) {
                break missingId;
            }

            id = R.id.iv_search;
            ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
            if (ivSearch == null) {
                break missingId;
            }

            id = R.id.iv_share;
            ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }

            id = R.id.layout_cart;
            View layoutCart = ViewBindings.findChildViewById(rootView, id);
            if (layoutCart == null) {
                break missingId;
            }
            // Binding the cart include right away means a view missing inside it throws from
            // LayoutCartBinding.bind, reporting that inner id, before layout_horn_countdown is
            // checked.
            LayoutCartBinding binding_layoutCart = LayoutCartBinding.bind(layoutCart);

            id = R.id.layout_horn_countdown;
            FloatingMagnetView layoutHornCountdown = ViewBindings.findChildViewById(rootView, id);
            if (layoutHornCountdown == null) {
                break missingId;
            }

            id = R.id.layout_top_info_shop;
            View layoutTopInfoShop = ViewBindings.findChildViewById(rootView, id);
            if (layoutTopInfoShop == null) {
                break missingId;
            }
            // The top info include works the same way: an inner failure stops binding before the
            // root cast and the remaining lookups.
            LayoutTopInfoShopBinding binding_layoutTopInfoShop = LayoutTopInfoShopBinding.bind(layoutTopInfoShop);

            // The cast sits between lookups but leaves id untouched. If the root is not a
            // RelativeLayout, ClassCastException is thrown after eight successful lookups and
            // before scroll_container is checked.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.scroll_container;
            LinearLayout scrollContainer = ViewBindings.findChildViewById(rootView, id);
            if (scrollContainer == null) {
                break missingId;
            }

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.toolbar_layout;
            CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
            if (toolbarLayout == null) {
                break missingId;
            }

            id = R.id.tv_horn_countdown;
            SuperTextView tvHornCountdown = ViewBindings.findChildViewById(rootView, id);
            if (tvHornCountdown == null) {
                break missingId;
            }

            id = R.id.tv_horn_reward;
            SuperTextView tvHornReward = ViewBindings.findChildViewById(rootView, id);
            if (tvHornReward == null) {
                break missingId;
            }

            id = R.id.viewpager;
            ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
            if (viewpager == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order. Several share a type, such
            // as the three ImageViews and the two SuperTextViews, so a swap would still compile
            // but would put views in the wrong fields.
            return new ActivityStoreDetail2Binding((RelativeLayout) rootView, appbar, coordinator,
                    ivLike, ivSearch, ivShare, binding_layoutCart, layoutHornCountdown,
                    binding_layoutTopInfoShop, rootLayout, scrollContainer, tab, toolbar,
                    toolbarLayout, tvHornCountdown, tvHornReward, viewpager);
        }
        // Reached only by a break. getResourceName yields the package:type/entry name of the
        // missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
