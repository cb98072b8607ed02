/*
 * Binds the message-center layout's views to typed fields so callers reach them without repeated
 * lookups. A caller either passes an inflater to inflate, which builds the layout and hands it to
 * bind, or passes an already built view straight to bind. bind looks up thirteen child views by
 * id. Only when every one is found does it call the private constructor, so a returned object
 * never holds a null field. If any lookup fails it throws a NullPointerException naming the
 * missing id instead of returning a partial binding. Every field is final and no other state is
 * kept, so the references stay fixed for the instance's lifetime.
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

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ActivityMessageCenterBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView iconFeedback;

  @NonNull
  public final ImageView iconReport;

  @NonNull
  public final ImageView iconSys;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlReport;

  @NonNull
  public final RelativeLayout rlSys;

  /**
   * Typed as the library's SuperTextView rather than a plain TextView, so callers get that class's
   * methods without a cast; tvCountReport below has the same type.
   */
  @NonNull
  public final SuperTextView tvCountFeedback;

  @NonNull
  public final SuperTextView tvCountReport;

  @NonNull
  public final TextView tvFeedbackTime;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvTitleFeedback;

  @NonNull
  public final TextView tvTitleReport;

  @NonNull
  public final TextView tvTitleSys;

  /**
   * Private so instances come only from bind, which has already checked each argument against
   * null; the arguments arrive in the same order as the lookups there.
   */
  private ActivityMessageCenterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView iconFeedback, @NonNull ImageView iconReport, @NonNull ImageView iconSys,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlReport,
      @NonNull RelativeLayout rlSys, @NonNull SuperTextView tvCountFeedback,
      @NonNull SuperTextView tvCountReport, @NonNull TextView tvFeedbackTime,
      @NonNull TextView tvReportTime, @NonNull TextView tvTitleFeedback,
      @NonNull TextView tvTitleReport, @NonNull TextView tvTitleSys) {
    this.rootView = rootView;
    this.iconFeedback = iconFeedback;
    this.iconReport = iconReport;
    this.iconSys = iconSys;
    this.rlFeedback = rlFeedback;
    this.rlReport = rlReport;
    this.rlSys = rlSys;
    this.tvCountFeedback = tvCountFeedback;
    this.tvCountReport = tvCountReport;
    this.tvFeedbackTime = tvFeedbackTime;
    this.tvReportTime = tvReportTime;
    this.tvTitleFeedback = tvTitleFeedback;
    this.tvTitleReport = tvTitleReport;
    this.tvTitleSys = tvTitleSys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view bind received, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the root's layout attributes have no
    // container to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMessageCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root from it, but
    // attachToRoot is always false here; attaching is done below with addView, so the value bound
    // is the inflated root itself and not the parent.
    View root = inflater.inflate(R.layout.activity_message_center, parent, false);
    // When attachToParent is true, parent must be non-null because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMessageCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this
    // labeled block to the throw below, so id then holds the first id in this order that was not
    // found and later views are not searched.
    missingId: {
      id = R.id.icon_feedback;
      // Gives null when no view under rootView has this id; a view of another type under the id
      // would instead fail the assignment with a ClassCastException.
      ImageView iconFeedback = ViewBindings.findChildViewById(rootView, id);
      if (iconFeedback == null) {
        break missingId;
      }

      id = R.id.icon_report;
      ImageView iconReport = ViewBindings.findChildViewById(rootView, id);
      if (iconReport == null) {
        break missingId;
      }

      id = R.id.icon_sys;
      ImageView iconSys = ViewBindings.findChildViewById(rootView, id);
      if (iconSys == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = ViewBindings.findChildViewById(rootView, id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_report;
      RelativeLayout rlReport = ViewBindings.findChildViewById(rootView, id);
      if (rlReport == null) {
        break missingId;
      }

      id = R.id.rl_sys;
      RelativeLayout rlSys = ViewBindings.findChildViewById(rootView, id);
      if (rlSys == null) {
        break missingId;
      }

      id = R.id.tv_count_feedback;
      SuperTextView tvCountFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvCountFeedback == null) {
        break missingId;
      }

      id = R.id.tv_count_report;
      SuperTextView tvCountReport = ViewBindings.findChildViewById(rootView, id);
      if (tvCountReport == null) {
        break missingId;
      }

      id = R.id.tv_feedback_time;
      TextView tvFeedbackTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackTime == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_title_feedback;
      TextView tvTitleFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleFeedback == null) {
        break missingId;
      }

      id = R.id.tv_title_report;
      TextView tvTitleReport = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleReport == null) {
        break missingId;
      }

      id = R.id.tv_title_sys;
      TextView tvTitleSys = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSys == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the cast assumes the root is a
      // LinearLayout and throws ClassCastException for any other type.
      return new ActivityMessageCenterBinding((LinearLayout) rootView, iconFeedback, iconReport,
          iconSys, rlFeedback, rlReport, rlSys, tvCountFeedback, tvCountReport, tvFeedbackTime,
          tvReportTime, tvTitleFeedback, tvTitleReport, tvTitleSys);
    }
    // getResourceName gives the full name in package:type/entry form, so if icon_report were
    // absent the message would end in com.welvonia.beautifualschool:id/icon_report.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
