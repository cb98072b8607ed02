/*
 * Holds typed references to the views of one inflated comment/order list item so callers can reach
 * them without repeated lookups. Instances come only from bind, which both inflate overloads call
 * after inflating the layout. bind looks up twenty-five child views by resource id in a fixed
 * order. On the first one it cannot find, it throws with that id's resource name instead of
 * returning a partial binding. Beyond the optional addView in inflate, the class keeps no state
 * other than the views it found and does nothing to them.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class LayoutItemCommentOrderListBinding implements ViewBinding {
  /**
   * The layout's top-level view, exposed only through getRoot; bind casts it to FrameLayout, so
   * the layout's root element must be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is final and assigned once in the constructor from a lookup that bind has
   * already null-checked, so callers can use them without null checks for the life of the binding.
   */
  @NonNull
  public final ShapeImageView imgHeader;

  @NonNull
  public final ImageView ivContractService;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivUpstairsFlag;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutCommentReply;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView rvCommentImg;

  @NonNull
  public final TagFlowLayout rvLabel;

  @NonNull
  public final RecyclerView rvOrderGoods;

  @NonNull
  public final TextView tvCommentInput;

  @NonNull
  public final TextView tvCommentReplyContent;

  @NonNull
  public final SuperTextView tvComplaint;

  @NonNull
  public final TextView tvGoodCount;

  @NonNull
  public final TextView tvGoodPrice;

  @NonNull
  public final SuperTextView tvOrderAgain;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvStoreName;

  @NonNull
  public final ImageView tvStorePhone;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vLine;

  /**
   * Private so that every instance goes through bind; it stores the arguments as given and checks
   * nothing, relying on bind to have rejected nulls.
   */
  private LayoutItemCommentOrderListBinding(@NonNull FrameLayout rootView,
      @NonNull ShapeImageView imgHeader, @NonNull ImageView ivContractService,
      @NonNull ImageView ivStar, @NonNull ImageView ivUpstairsFlag,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutCommentReply,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llTop, @NonNull RecyclerView rvCommentImg,
      @NonNull TagFlowLayout rvLabel, @NonNull RecyclerView rvOrderGoods,
      @NonNull TextView tvCommentInput, @NonNull TextView tvCommentReplyContent,
      @NonNull SuperTextView tvComplaint, @NonNull TextView tvGoodCount,
      @NonNull TextView tvGoodPrice, @NonNull SuperTextView tvOrderAgain,
      @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime, @NonNull TextView tvStar,
      @NonNull TextView tvStoreName, @NonNull ImageView tvStorePhone, @NonNull TextView tvTime,
      @NonNull TextView tvUserName, @NonNull View vLine) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.ivContractService = ivContractService;
    this.ivStar = ivStar;
    this.ivUpstairsFlag = ivUpstairsFlag;
    this.layoutComment = layoutComment;
    this.layoutCommentReply = layoutCommentReply;
    this.llPrice = llPrice;
    this.llTop = llTop;
    this.rvCommentImg = rvCommentImg;
    this.rvLabel = rvLabel;
    this.rvOrderGoods = rvOrderGoods;
    this.tvCommentInput = tvCommentInput;
    this.tvCommentReplyContent = tvCommentReplyContent;
    this.tvComplaint = tvComplaint;
    this.tvGoodCount = tvGoodCount;
    this.tvGoodPrice = tvGoodPrice;
    this.tvOrderAgain = tvOrderAgain;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvStar = tvStar;
    this.tvStoreName = tvStoreName;
    this.tvStorePhone = tvStorePhone;
    this.tvTime = tvTime;
    this.tvUserName = tvUserName;
    this.vLine = vLine;
  }

  /**
   * Returns the same root view that was passed to bind, typed as FrameLayout rather than plain
   * View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemCommentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is inflated without layout parameters from any
    // parent and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemCommentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off here, so the returned view is the layout root itself rather than the
    // parent; a non-null parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.layout_item_comment_order_list, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true and a null parent, this
    // call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing id still throws even though the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static LayoutItemCommentOrderListBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the id whose lookup
    // failed, which the message below then names.
    int id;
    // Each null lookup breaks out of this block, and the return at its end is reached only when
    // all twenty-five succeed. The order of checks decides which id gets reported: if both
    // img_header and tv_star are absent, only img_header appears in the message.
    missingId: {
      id = R.id.img_header;
      // findChildViewById searches the root's descendants and returns null when the root is not a
      // ViewGroup. Its generic result means a view of the wrong class under this id fails with
      // ClassCastException at the assignment rather than at the null check.
      ShapeImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.iv_contract_service;
      ImageView ivContractService = ViewBindings.findChildViewById(rootView, id);
      if (ivContractService == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_upstairs_flag;
      ImageView ivUpstairsFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivUpstairsFlag == null) {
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

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rv_comment_img;
      RecyclerView rvCommentImg = ViewBindings.findChildViewById(rootView, id);
      if (rvCommentImg == null) {
        break missingId;
      }

      id = R.id.rv_label;
      TagFlowLayout rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.rv_order_goods;
      RecyclerView rvOrderGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderGoods == null) {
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

      id = R.id.tv_complaint;
      SuperTextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_good_count;
      TextView tvGoodCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodCount == null) {
        break missingId;
      }

      id = R.id.tv_good_price;
      TextView tvGoodPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodPrice == null) {
        break missingId;
      }

      id = R.id.tv_order_again;
      SuperTextView tvOrderAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAgain == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreName == null) {
        break missingId;
      }

      id = R.id.tv_store_phone;
      ImageView tvStorePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvStorePhone == null) {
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
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout; reached only when every lookup
      // above returned non-null.
      return new LayoutItemCommentOrderListBinding((FrameLayout) rootView, imgHeader,
          ivContractService, ivStar, ivUpstairsFlag, layoutComment, layoutCommentReply, llPrice,
          llTop, rvCommentImg, rvLabel, rvOrderGoods, tvCommentInput, tvCommentReplyContent,
          tvComplaint, tvGoodCount, tvGoodPrice, tvOrderAgain, tvOrderStatus, tvOrderTime, tvStar,
          tvStoreName, tvStorePhone, tvTime, tvUserName, vLine);
    }
    // Resolves the failed int id to its full package:type/entry resource name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, so code that wants to handle it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
