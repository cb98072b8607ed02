/*
 * Gives typed access to the eleven child views of the item_shop_comment_list layout, whose root is
 * a LinearLayout. It covers two nested LinearLayouts, a RecyclerView, a TagFlowLayout and a plain
 * View. Every path to an instance runs through bind: it resolves the children one by one in a set
 * order, either fails on the first missing id or passes all of them to the private constructor. No
 * listeners, adapters or data are set here; the fields are bare references.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Construction is private, so the only way to get an instance is through bind and its full set of
 * lookups.
 */
public final class ItemShopCommentListBinding implements ViewBinding {
  /**
   * Returned by getRoot; its LinearLayout type is forced by the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShapeImageView imgHeader;

  @NonNull
  public final ImageView ivCommentEmo;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutCommentReply;

  @NonNull
  public final RecyclerView rvCommentImg;

  /**
   * Despite its rv prefix, this field is a TagFlowLayout and not a RecyclerView, so code using it
   * must use that class's API.
   */
  @NonNull
  public final TagFlowLayout rvLabel;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final TextView tvCommentReplyContent;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so any element with id v_line satisfies the lookup whatever its class.
   */
  @NonNull
  public final View vLine;

  private ItemShopCommentListBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeImageView imgHeader, @NonNull ImageView ivCommentEmo,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutCommentReply,
      @NonNull RecyclerView rvCommentImg, @NonNull TagFlowLayout rvLabel,
      @NonNull TextView tvCommentInput, @NonNull TextView tvCommentReplyContent,
      @NonNull TextView tvTime, @NonNull TextView tvUserName, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.ivCommentEmo = ivCommentEmo;
    this.layoutComment = layoutComment;
    this.layoutCommentReply = layoutCommentReply;
    this.rvCommentImg = rvCommentImg;
    this.rvLabel = rvLabel;
    this.tvCommentInput = tvCommentInput;
    this.tvCommentReplyContent = tvCommentReplyContent;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShopCommentListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShopCommentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: with true it would return the parent, and bind
    // needs the row's own root.
    View root = inflater.inflate(R.layout.item_shop_comment_list, parent, false);
    // parent is annotated nullable, yet it must be non-null whenever attachToParent is true,
    // because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShopCommentListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Any lookup that comes back null jumps past the return to the code after this block, carrying
    // the failing id in id.
    missingId: {
      // The order of these checks decides which id is reported; img_header is checked first, so it
      // wins if several views are missing.
      id = R.id.img_header;
      ShapeImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.iv_comment_emo;
      ImageView ivCommentEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentEmo == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_comment_reply;
      LinearLayout layoutCommentReply = ViewBindings.findChildViewById(rootView, id);
      if (layoutCommentReply == null) {
        break missingId;
      }

      id = R.id.rv_comment_img;
      RecyclerView rvCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentImg == null) {
        break missingId;
      }

      id = R.id.rv_label;
      // The generic lookup returns whatever type the assignment asks for, so an element of the
      // wrong class fails with a ClassCastException here and not with the missing-view error.
      TagFlowLayout rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_comment_input;
      TextView tvCommentInput = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentInput == null) {
        break missingId;
      }

      id = R.id.tv_comment_reply_content;
      TextView tvCommentReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentReplyContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_line;
      // For a plain View the assignment needs no narrower type, so only absence can fail this
      // step.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Casting requires the layout's root element to be a LinearLayout; a different root throws a
      // ClassCastException.
      return new ItemShopCommentListBinding((LinearLayout) rootView, imgHeader, ivCommentEmo,
          layoutComment, layoutCommentReply, rvCommentImg, rvLabel, tvCommentInput,
          tvCommentReplyContent, tvTime, tvUserName, vLine);
    }
    // Turns the id into its full resource name, such as ...:id/tv_time, so the message says which
    // view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
