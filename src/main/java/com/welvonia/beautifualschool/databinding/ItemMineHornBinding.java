/*
 * Binds the item_mine_horn layout, a LinearLayout root with one ShapeImageView and four text views
 * whose ids all start with item_mine_horn. inflate builds the tree and passes its root to bind,
 * which also accepts a view inflated elsewhere. bind finds the logo, count, go_use, name and
 * status views in that order, and it calls the private constructor only after all five are
 * present; otherwise it throws a NullPointerException carrying the first missing id's resource
 * name.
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
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ItemMineHornBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Of the ShapeImageView type from the app's utils package; bind looks it up first, under
     * R.id.item_mine_horn_iv_logo.
     */
    @NonNull
    public final ShapeImageView itemMineHornIvLogo;

    @NonNull
    public final TextView itemMineHornTvCount;

    @NonNull
    public final TextView itemMineHornTvGoUse;

    @NonNull
    public final TextView itemMineHornTvName;

    @NonNull
    public final TextView itemMineHornTvStatus;

    private ItemMineHornBinding(@NonNull LinearLayout rootView,
                                @NonNull ShapeImageView itemMineHornIvLogo, @NonNull TextView itemMineHornTvCount,
                                @NonNull TextView itemMineHornTvGoUse, @NonNull TextView itemMineHornTvName,
                                @NonNull TextView itemMineHornTvStatus) {
        this.rootView = rootView;
        this.itemMineHornIvLogo = itemMineHornIvLogo;
        this.itemMineHornTvCount = itemMineHornTvCount;
        this.itemMineHornTvGoUse = itemMineHornTvGoUse;
        this.itemMineHornTvName = itemMineHornTvName;
        this.itemMineHornTvStatus = itemMineHornTvStatus;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineHornBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineHornBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // false stops LayoutInflater from attaching, while passing parent still lets the root's
        // layout attributes produce params for it; addView attaches instead and throws on a null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_mine_horn, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineHornBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Writing id before each search means a break carries out the id that failed; with the
        // logo and count found but item_mine_horn_tv_go_use absent, id holds that id and the name
        // and status views are skipped.
        missingId: {
            id = R.id.item_mine_horn_iv_logo;
            ShapeImageView itemMineHornIvLogo = ViewBindings.findChildViewById(rootView, id);
            if (itemMineHornIvLogo == null) {
                break missingId;
            }

            id = R.id.item_mine_horn_tv_count;
            TextView itemMineHornTvCount = ViewBindings.findChildViewById(rootView, id);
            if (itemMineHornTvCount == null) {
                break missingId;
            }

            id = R.id.item_mine_horn_tv_go_use;
            TextView itemMineHornTvGoUse = ViewBindings.findChildViewById(rootView, id);
            if (itemMineHornTvGoUse == null) {
                break missingId;
            }

            id = R.id.item_mine_horn_tv_name;
            TextView itemMineHornTvName = ViewBindings.findChildViewById(rootView, id);
            if (itemMineHornTvName == null) {
                break missingId;
            }

            id = R.id.item_mine_horn_tv_status;
            TextView itemMineHornTvStatus = ViewBindings.findChildViewById(rootView, id);
            if (itemMineHornTvStatus == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for a root of any other type.
            return new ItemMineHornBinding((LinearLayout) rootView, itemMineHornIvLogo,
                    itemMineHornTvCount, itemMineHornTvGoUse, itemMineHornTvName, itemMineHornTvStatus);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
