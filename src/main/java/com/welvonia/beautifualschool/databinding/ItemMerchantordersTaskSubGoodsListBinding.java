/*
 * Binds the item_merchantorders_task_sub_goods_list layout, a RelativeLayout root holding one
 * ShapeImageView and three text views. inflate builds the view tree and hands the root to bind,
 * which finds img, tv_count, tv_goods_name and tv_price in that order and constructs the object
 * only when all four exist. A missing view instead ends in a NullPointerException naming its id,
 * so an instance never carries a null field.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemMerchantordersTaskSubGoodsListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ShapeImageView img;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvPrice;

    private ItemMerchantordersTaskSubGoodsListBinding(@NonNull RelativeLayout rootView,
                                                      @NonNull ShapeImageView img, @NonNull TextView tvCount,
                                                      @NonNull TextView tvGoodsName, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.img = img;
        this.tvCount = tvCount;
        this.tvGoodsName = tvGoodsName;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, so the caller adds the returned root to a
     * container itself.
     */
    @NonNull
    public static ItemMerchantordersTaskSubGoodsListBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMerchantordersTaskSubGoodsListBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the root get layout params for it even though attaching is left to
        // the addView below, which needs parent to be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_merchantorders_task_sub_goods_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMerchantordersTaskSubGoodsListBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is set ahead of each search, so on a break it holds the failing id: with img and
        // tv_count present but tv_goods_name absent, the message names tv_goods_name and tv_price
        // is never searched.
        missingId: {
            id = R.id.img;
            ShapeImageView img = ViewBindings.findChildViewById(rootView, id);
            if (img == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            return new ItemMerchantordersTaskSubGoodsListBinding((RelativeLayout) rootView, img,
                    tvCount, tvGoodsName, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
