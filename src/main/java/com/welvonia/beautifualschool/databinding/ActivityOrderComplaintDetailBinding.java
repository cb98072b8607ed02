/*
 * Holds typed references to the views of the activity_order_complaint_detail layout, so callers
 * can reach them without repeated ID lookups. Callers get an instance from inflate, which inflates
 * the layout and passes it to bind, or call bind directly on an already inflated view. bind looks
 * up sixteen child views in a fixed order and stops with the resource name of the first one that
 * is absent. The private constructor only stores what bind found, so every public field of an
 * instance is non-null. getRoot returns the LinearLayout at the top of the layout.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ActivityOrderComplaintDetailBinding implements ViewBinding {
      /**
       * The layout's top view, cast from the view passed to bind; getRoot returns it.
       */
      private final LinearLayout rootView;

      public final ShapeImageView ivLogo;

      public final RelativeLayout ivServicePhone;

      public final LinearLayout layoutReply;

      public final RecyclerView rvContentImg;

      public final RecyclerView rvReplyImg;

      public final TextView tvComplaintAppeal;

      public final TextView tvComplaintAppealDesc;

      public final TextView tvComplaintContent;

      public final TextView tvComplaintContentDesc;

      public final TextView tvComplaintTime;

      public final TextView tvComplaintType;

      public final TextView tvComplaintTypeDesc;

      public final TextView tvName;

      public final TextView tvReplyContent;

      public final TextView tvReplyTime;

      public final TextView tvTargetType;

      /**
       * Private so that only bind, after every lookup has succeeded, can build an instance; it
       * stores its arguments without further checks.
       */
      private ActivityOrderComplaintDetailBinding(LinearLayout rootView, ShapeImageView ivLogo,
            RelativeLayout ivServicePhone, LinearLayout layoutReply, RecyclerView rvContentImg,
            RecyclerView rvReplyImg, TextView tvComplaintAppeal, TextView tvComplaintAppealDesc,
            TextView tvComplaintContent, TextView tvComplaintContentDesc,
            TextView tvComplaintTime, TextView tvComplaintType, TextView tvComplaintTypeDesc,
            TextView tvName, TextView tvReplyContent, TextView tvReplyTime, TextView tvTargetType) {
          this.rootView = rootView;
          this.ivLogo = ivLogo;
          this.ivServicePhone = ivServicePhone;
          this.layoutReply = layoutReply;
          this.rvContentImg = rvContentImg;
          this.rvReplyImg = rvReplyImg;
          this.tvComplaintAppeal = tvComplaintAppeal;
          this.tvComplaintAppealDesc = tvComplaintAppealDesc;
          this.tvComplaintContent = tvComplaintContent;
          this.tvComplaintContentDesc = tvComplaintContentDesc;
          this.tvComplaintTime = tvComplaintTime;
          this.tvComplaintType = tvComplaintType;
          this.tvComplaintTypeDesc = tvComplaintTypeDesc;
          this.tvName = tvName;
          this.tvReplyContent = tvReplyContent;
          this.tvReplyTime = tvReplyTime;
          this.tvTargetType = tvTargetType;
      }

      /**
       * Narrows the ViewBinding return type to LinearLayout so callers need no cast.
       */
      @Override
      public LinearLayout getRoot() {
          return rootView;
      }

      /**
       * Inflates with no parent, so nothing is attached; the caller must place getRoot in a
       * container or window itself.
       */
      public static ActivityOrderComplaintDetailBinding inflate(LayoutInflater inflater) {
          return inflate(inflater, null, false);
      }

      public static ActivityOrderComplaintDetailBinding inflate(LayoutInflater inflater,
          ViewGroup parent, boolean attachToParent) {
          // Always inflates with attachToParent false so that root is the layout's own top view
          // rather than parent, which is what bind expects. Attaching is then done by hand.
          // Passing attachToParent true with a null parent makes addView throw a
          // NullPointerException.
          View root = inflater.inflate(R.layout.activity_order_complaint_detail, parent, false);
          if (attachToParent) {
            parent.addView(root);
          }
          return bind(root);
      }

      public static ActivityOrderComplaintDetailBinding bind(View rootView) {
        // Each lookup records its ID first so the first missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labeled block while id still holds the missing view's
        // ID. The return inside the block runs only when all sixteen lookups succeed, so the code
        // after the block is reached only on failure.
        missingId: {
          // Lookups run in declaration order. If both iv_logo and tv_name were absent, the error
          // would name iv_logo.
          id = R.id.iv_logo;
          ShapeImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
          if (ivLogo == null) {
            break missingId;
          }

          id = R.id.iv_service_phone;
          RelativeLayout ivServicePhone = ViewBindings.findChildViewById(rootView, id);
          if (ivServicePhone == null) {
            break missingId;
          }

          id = R.id.layout_reply;
          LinearLayout layoutReply = ViewBindings.findChildViewById(rootView, id);
          if (layoutReply == null) {
            break missingId;
          }

          id = R.id.rv_content_img;
          RecyclerView rvContentImg = ViewBindings.findChildViewById(rootView, id);
          if (rvContentImg == null) {
            break missingId;
          }

          id = R.id.rv_reply_img;
          RecyclerView rvReplyImg = ViewBindings.findChildViewById(rootView, id);
          if (rvReplyImg == null) {
            break missingId;
          }

          id = R.id.tv_complaint_appeal;
          TextView tvComplaintAppeal = ViewBindings.findChildViewById(rootView, id);
          if (tvComplaintAppeal == null) {
            break missingId;
          }

          id = R.id.tv_complaint_appeal_desc;
          TextView tvComplaintAppealDesc = ViewBindings.findChildViewById(rootView, id);
          if (tvComplaintAppealDesc == null) {
            break missingId;
          }

          id = R.id.tv_complaint_content;
          TextView tvComplaintContent = ViewBindings.findChildViewById(rootView, id);
          if (tvComplaintContent == null) {
            break missingId;
          }

          id = R.id.tv_complaint_content_desc;
          TextView tvComplaintContentDesc = ViewBindings.findChildViewById(rootView, id);
          if (tvComplaintContentDesc == null) {
            break missingId;
          }

          id = R.id.tv_complaint_time;
          TextView tvComplaintTime = ViewBindings.findChildViewById(rootView, id);
          if (tvComplaintTime == null) {
            break missingId;
          }

          id = R.id.tv_complaint_type;
          TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
          if (tvComplaintType == null) {
            break missingId;
          }

          id = R.id.tv_complaint_type_desc;
          TextView tvComplaintTypeDesc = ViewBindings.findChildViewById(rootView, id);
          if (tvComplaintTypeDesc == null) {
            break missingId;
          }

          id = R.id.tv_name;
          TextView tvName = ViewBindings.findChildViewById(rootView, id);
          if (tvName == null) {
            break missingId;
          }

          id = R.id.tv_reply_content;
          TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
          if (tvReplyContent == null) {
            break missingId;
          }

          id = R.id.tv_reply_time;
          TextView tvReplyTime = ViewBindings.findChildViewById(rootView, id);
          if (tvReplyTime == null) {
            break missingId;
          }

          id = R.id.tv_target_type;
          TextView tvTargetType = ViewBindings.findChildViewById(rootView, id);
          if (tvTargetType == null) {
            break missingId;
          }

          // The cast assumes the layout's top view is a LinearLayout. Binding a view of another
          // type throws ClassCastException here, after all lookups have succeeded.
          return new ActivityOrderComplaintDetailBinding((LinearLayout) rootView, ivLogo,
              ivServicePhone, layoutReply, rvContentImg, rvReplyImg, tvComplaintAppeal,
              tvComplaintAppealDesc, tvComplaintContent, tvComplaintContentDesc, tvComplaintTime,
              tvComplaintType, tvComplaintTypeDesc, tvName, tvReplyContent, tvReplyTime,
              tvTargetType);
        }
        // Turns the numeric ID into its resource name in the form package:id/entry, such as one
        // ending in id/tv_reply_time, so the message points at the layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }
}
