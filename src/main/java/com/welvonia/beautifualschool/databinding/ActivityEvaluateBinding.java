/*
 * Binds the activity_evaluate layout. inflate builds the tree, and bind resolves nineteen required
 * descendants of the RelativeLayout root: an EditText, six ImageViews, a ShapeImageView, four
 * LinearLayouts, two RecyclerViews, a SuperTextView and four TextViews. The lookups run in a fixed
 * order, and the private constructor receives the views only after all nineteen were found. As a
 * result, every public field is non-null for the life of the binding. The binding holds no other
 * state, and callers read the fields directly.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ActivityEvaluateBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, typed as RelativeLayout to match the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etNote;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCommentHeadBg;

  @NonNull
  public final ImageView ivEmoBmy;

  @NonNull
  public final ImageView ivEmoGif;

  @NonNull
  public final ImageView ivEmoHky;

  @NonNull
  public final ImageView ivEmoMy;

  /**
   * Declared as ShapeImageView, so findChildViewById is assigned to that type; a view of another
   * class under this id makes the assignment throw ClassCastException during bind.
   */
  @NonNull
  public final ShapeImageView ivMerchantPic;

  @NonNull
  public final LinearLayout layoutEmoBmy;

  @NonNull
  public final LinearLayout layoutEmoHky;

  @NonNull
  public final LinearLayout layoutEmoMy;

  @NonNull
  public final LinearLayout layoutInput;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final RecyclerView rvLabel;

  @NonNull
  public final SuperTextView tvCommit;

  @NonNull
  public final TextView tvCouponTip;

  @NonNull
  public final TextView tvEmoTip;

  @NonNull
  public final TextView tvLength;

  @NonNull
  public final TextView tvMerchantName;

  /**
   * The parameter order matches the lookup order in bind. Many parameters share a type (six
   * ImageViews, four LinearLayouts, four TextViews), so swapping two arguments still compiles but
   * binds the wrong views. Any change here must be mirrored at the call in bind.
   */
  private ActivityEvaluateBinding(@NonNull RelativeLayout rootView, @NonNull EditText etNote,
      @NonNull ImageView ivClose, @NonNull ImageView ivCommentHeadBg,
      @NonNull ImageView ivEmoBmy, @NonNull ImageView ivEmoGif, @NonNull ImageView ivEmoHky,
      @NonNull ImageView ivEmoMy, @NonNull ShapeImageView ivMerchantPic,
      @NonNull LinearLayout layoutEmoBmy, @NonNull LinearLayout layoutEmoHky,
      @NonNull LinearLayout layoutEmoMy, @NonNull LinearLayout layoutInput,
      @NonNull RecyclerView rvImg, @NonNull RecyclerView rvLabel, @NonNull SuperTextView tvCommit,
      @NonNull TextView tvCouponTip, @NonNull TextView tvEmoTip, @NonNull TextView tvLength,
      @NonNull TextView tvMerchantName) {
    this.rootView = rootView;
    this.etNote = etNote;
    this.ivClose = ivClose;
    this.ivCommentHeadBg = ivCommentHeadBg;
    this.ivEmoBmy = ivEmoBmy;
    this.ivEmoGif = ivEmoGif;
    this.ivEmoHky = ivEmoHky;
    this.ivEmoMy = ivEmoMy;
    this.ivMerchantPic = ivMerchantPic;
    this.layoutEmoBmy = layoutEmoBmy;
    this.layoutEmoHky = layoutEmoHky;
    this.layoutEmoMy = layoutEmoMy;
    this.layoutInput = layoutInput;
    this.rvImg = rvImg;
    this.rvLabel = rvLabel;
    this.tvCommit = tvCommit;
    this.tvCouponTip = tvCouponTip;
    this.tvEmoTip = tvEmoTip;
    this.tvLength = tvLength;
    this.tvMerchantName = tvMerchantName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating unattached makes the returned view the layout root, which bind needs. When
   * attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluateBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // id is overwritten before each of the nineteen lookups, so a break leaves it naming the
    // failed view. For example, if the first seven are found and iv_merchant_pic is absent, the
    // message names iv_merchant_pic and the remaining views are never searched.
    missingId: {
      id = R.id.et_note;
      EditText etNote = ViewBindings.findChildViewById(rootView, id);
      if (etNote == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_comment_head_bg;
      ImageView ivCommentHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentHeadBg == null) {
        break missingId;
      }

      id = R.id.iv_emo_bmy;
      ImageView ivEmoBmy = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoBmy == null) {
        break missingId;
      }

      id = R.id.iv_emo_gif;
      ImageView ivEmoGif = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoGif == null) {
        break missingId;
      }

      id = R.id.iv_emo_hky;
      ImageView ivEmoHky = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoHky == null) {
        break missingId;
      }

      id = R.id.iv_emo_my;
      ImageView ivEmoMy = ViewBindings.findChildViewById(rootView, id);
      if (ivEmoMy == null) {
        break missingId;
      }

      id = R.id.iv_merchant_pic;
      ShapeImageView ivMerchantPic = ViewBindings.findChildViewById(rootView, id);
      if (ivMerchantPic == null) {
        break missingId;
      }

      id = R.id.layout_emo_bmy;
      LinearLayout layoutEmoBmy = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoBmy == null) {
        break missingId;
      }

      id = R.id.layout_emo_hky;
      LinearLayout layoutEmoHky = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoHky == null) {
        break missingId;
      }

      id = R.id.layout_emo_my;
      LinearLayout layoutEmoMy = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmoMy == null) {
        break missingId;
      }

      id = R.id.layout_input;
      LinearLayout layoutInput = ViewBindings.findChildViewById(rootView, id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.rv_label;
      RecyclerView rvLabel = ViewBindings.findChildViewById(rootView, id);
      if (rvLabel == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      SuperTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_coupon_tip;
      TextView tvCouponTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTip == null) {
        break missingId;
      }

      id = R.id.tv_emo_tip;
      TextView tvEmoTip = ViewBindings.findChildViewById(rootView, id);
      if (tvEmoTip == null) {
        break missingId;
      }

      id = R.id.tv_length;
      TextView tvLength = ViewBindings.findChildViewById(rootView, id);
      if (tvLength == null) {
        break missingId;
      }

      id = R.id.tv_merchant_name;
      TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
      if (tvMerchantName == null) {
        break missingId;
      }

      // The arguments must line up with the constructor parameters; the RelativeLayout cast throws
      // ClassCastException if the root is another layout type.
      return new ActivityEvaluateBinding((RelativeLayout) rootView, etNote, ivClose,
          ivCommentHeadBg, ivEmoBmy, ivEmoGif, ivEmoHky, ivEmoMy, ivMerchantPic, layoutEmoBmy,
          layoutEmoHky, layoutEmoMy, layoutInput, rvImg, rvLabel, tvCommit, tvCouponTip, tvEmoTip,
          tvLength, tvMerchantName);
    }
    // Only reached by a break from the block; getResourceName converts the stored id into its
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
