/*
 * Inflates or wraps the report-message detail layout and holds typed references to a merchant logo
 * and name, three report image slots with their container, a reply section and its text, the
 * report content, phone and time labels, and a scroll view. Both inflate overloads end in bind,
 * which resolves all twelve required views below the root in a fixed order and throws naming the
 * first absent one. Every field is final and set once by the private constructor, so a returned
 * binding always has all twelve references.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ActivityReportMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView ivMerchantLogo;

  /**
   * The images are three separate fields rather than a list, so bind requires all three slots to
   * exist, each looked up and checked on its own.
   */
  @NonNull
  public final ShapeImageView ivReportImages1;

  @NonNull
  public final ShapeImageView ivReportImages2;

  @NonNull
  public final ShapeImageView ivReportImages3;

  @NonNull
  public final LinearLayout llImages;

  @NonNull
  public final LinearLayout llReply;

  /**
   * bind finds this scroll view below the root, so it is a descendant of the LinearLayout root
   * rather than the root itself.
   */
  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvReplyContent;

  @NonNull
  public final TextView tvReportContent;

  @NonNull
  public final TextView tvReportPhone;

  @NonNull
  public final TextView tvReportTime;

  private ActivityReportMessageDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView ivMerchantLogo, @NonNull ShapeImageView ivReportImages1,
      @NonNull ShapeImageView ivReportImages2, @NonNull ShapeImageView ivReportImages3,
      @NonNull LinearLayout llImages, @NonNull LinearLayout llReply,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView tvMerchantName,
      @NonNull TextView tvReplyContent, @NonNull TextView tvReportContent,
      @NonNull TextView tvReportPhone, @NonNull TextView tvReportTime) {
    this.rootView = rootView;
    this.ivMerchantLogo = ivMerchantLogo;
    this.ivReportImages1 = ivReportImages1;
    this.ivReportImages2 = ivReportImages2;
    this.ivReportImages3 = ivReportImages3;
    this.llImages = llImages;
    this.llReply = llReply;
    this.nestedScrollView = nestedScrollView;
    this.tvMerchantName = tvMerchantName;
    this.tvReplyContent = tvReplyContent;
    this.tvReportContent = tvReportContent;
    this.tvReportPhone = tvReportPhone;
    this.tvReportTime = tvReportTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent informs layout params only; the addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportMessageDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_merchant_logo;
      ShapeImageView ivMerchantLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantLogo == null) {
        break missingId;
      }

      // The image slots are checked in numeric order, so with images2 and images3 both absent the
      // exception names iv_report_images2.
      id = R.id.iv_report_images1;
      ShapeImageView ivReportImages1 = ViewBindings.findChildViewById(rootView, id);
      if (ivReportImages1 == null) {
        break missingId;
      }

      id = R.id.iv_report_images2;
      ShapeImageView ivReportImages2 = ViewBindings.findChildViewById(rootView, id);
      if (ivReportImages2 == null) {
        break missingId;
      }

      id = R.id.iv_report_images3;
      ShapeImageView ivReportImages3 = ViewBindings.findChildViewById(rootView, id);
      if (ivReportImages3 == null) {
        break missingId;
      }

      id = R.id.ll_images;
      LinearLayout llImages = ViewBindings.findChildViewById(rootView, id);
      if (llImages == null) {
        break missingId;
      }

      id = R.id.ll_reply;
      LinearLayout llReply = ViewBindings.findChildViewById(rootView, id);
      if (llReply == null) {
        break missingId;
      }

      // Every lookup searches from rootView, so finding the scroll view does not limit where the
      // later text views may sit in the hierarchy.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_report_content;
      TextView tvReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReportContent == null) {
        break missingId;
      }

      id = R.id.tv_report_phone;
      TextView tvReportPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvReportPhone == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the root must be a LinearLayout for this
      // cast to succeed.
      return new ActivityReportMessageDetailBinding((LinearLayout) rootView, ivMerchantLogo,
          ivReportImages1, ivReportImages2, ivReportImages3, llImages, llReply, nestedScrollView,
          tvMerchantName, tvReplyContent, tvReportContent, tvReportPhone, tvReportTime);
    }
    // id holds the last assigned value, which is the failed lookup; e.g. if only tv_report_time is
    // missing, every earlier check passed and its name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
