/*
 * Binds the item_message_report layout, a LinearLayout root holding two image views, a
 * RelativeLayout and three text views, to public fields. Callers reach bind either through inflate
 * or directly with a view already inflated from this layout. bind tries icon_more, icon_report,
 * rl_report, tv_message_content, tv_time and tv_title_report in that order. Only when all six are
 * found does it call the private constructor, so no field of an instance is null; otherwise the
 * first absent id is reported in a NullPointerException.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ItemMessageReportBinding implements ViewBinding {
    /**
     * bind fills this by casting the view it was passed, so getRoot returns that same object.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconMore;

    @NonNull
    public final ImageView iconReport;

    @NonNull
    public final RelativeLayout rlReport;

    @NonNull
    public final TextView tvMessageContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitleReport;

    private ItemMessageReportBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconMore,
                                     @NonNull ImageView iconReport, @NonNull RelativeLayout rlReport,
                                     @NonNull TextView tvMessageContent, @NonNull TextView tvTime,
                                     @NonNull TextView tvTitleReport) {
        this.rootView = rootView;
        this.iconMore = iconMore;
        this.iconReport = iconReport;
        this.rlReport = rlReport;
        this.tvMessageContent = tvMessageContent;
        this.tvTime = tvTime;
        this.tvTitleReport = tvTitleReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, leaving placement of the root to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageReportBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Giving the parent lets its layout params apply to the root, while false defers attaching
        // to the addView below; a true attachToParent with a null parent fails there.
        View root = inflater.inflate(R.layout.item_message_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageReportBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is updated ahead of each search, so after a break it names the view that was missing;
        // if icon_report is absent, id stays R.id.icon_report and the four later views are never
        // looked up.
        missingId: {
            id = R.id.icon_more;
            ImageView iconMore = ViewBindings.findChildViewById(rootView, id);
            if (iconMore == null) {
                break missingId;
            }

            id = R.id.icon_report;
            ImageView iconReport = ViewBindings.findChildViewById(rootView, id);
            if (iconReport == null) {
                break missingId;
            }

            id = R.id.rl_report;
            RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
            if (rlReport == null) {
                break missingId;
            }

            id = R.id.tv_message_content;
            TextView tvMessageContent = ViewBindings.findChildViewById(rootView, id);
            if (tvMessageContent == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title_report;
            TextView tvTitleReport = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleReport == null) {
                break missingId;
            }

            return new ItemMessageReportBinding((LinearLayout) rootView, iconMore, iconReport,
                    rlReport, tvMessageContent, tvTime, tvTitleReport);
        }
        // Reached only through a break; the label and this variable share a name, which Java
        // allows since they live in separate namespaces.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
