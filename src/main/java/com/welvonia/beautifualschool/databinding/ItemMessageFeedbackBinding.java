/*
 * Binds the item_message_feedback layout: a LinearLayout root with two image views, a
 * RelativeLayout and three text views. inflate creates the tree and passes the root to bind, and
 * bind may also be called directly on an inflated view. It searches for icon_more, icon_report,
 * rl_report, tv_message_content, tv_time and tv_title_feedback in that order, builds the object
 * through the private constructor only if every search succeeds, and otherwise throws a
 * NullPointerException whose message holds the resource name of the first missing id.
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

public final class ItemMessageFeedbackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView iconMore;

    @NonNull
    public final ImageView iconReport;

    /**
     * bind fills this from R.id.rl_report, the third lookup, so its absence is reported only if
     * both icons were found.
     */
    @NonNull
    public final RelativeLayout rlReport;

    @NonNull
    public final TextView tvMessageContent;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitleFeedback;

    private ItemMessageFeedbackBinding(@NonNull LinearLayout rootView, @NonNull ImageView iconMore,
                                       @NonNull ImageView iconReport, @NonNull RelativeLayout rlReport,
                                       @NonNull TextView tvMessageContent, @NonNull TextView tvTime,
                                       @NonNull TextView tvTitleFeedback) {
        this.rootView = rootView;
        this.iconMore = iconMore;
        this.iconReport = iconReport;
        this.rlReport = rlReport;
        this.tvMessageContent = tvMessageContent;
        this.tvTime = tvTime;
        this.tvTitleFeedback = tvTitleFeedback;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMessageFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached and with no parent; the caller attaches the returned root where
        // needed.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMessageFeedbackBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps LayoutInflater from attaching, while the parent still shapes the root's
        // layout params; the addView below attaches instead and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_message_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMessageFeedbackBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Because id is written before every lookup, a break leaves it at the view that was not
        // found; a row lacking only tv_time stops there with id equal to R.id.tv_time, and
        // tv_title_feedback is never searched.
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

            id = R.id.tv_title_feedback;
            TextView tvTitleFeedback = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleFeedback == null) {
                break missingId;
            }

            // The cast throws ClassCastException when the bound view is not a LinearLayout, so
            // only a root of that type fits.
            return new ItemMessageFeedbackBinding((LinearLayout) rootView, iconMore, iconReport,
                    rlReport, tvMessageContent, tvTime, tvTitleFeedback);
        }
        // Reached only after a break; getResourceName gives the full resource name of the missing
        // id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
