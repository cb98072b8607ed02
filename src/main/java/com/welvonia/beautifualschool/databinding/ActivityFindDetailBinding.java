/*
 * Holds typed references to the views of the activity_find_detail layout, so callers need no
 * findViewById calls of their own. A binding is made either by inflate, which inflates the layout
 * and passes the root to bind, or by calling bind on a root that is already inflated. bind looks
 * up twelve child views by id in a fixed order and builds the binding only when every one is
 * found. The first absent view ends the search and raises an exception that names it. The root
 * must be a KeyboardLayout, and that one object serves as both rootView and keyboardLay.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.KeyboardLayout;

public final class ActivityFindDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind puts the same object here and in
   * keyboardLay.
   */
  @NonNull
  private final KeyboardLayout rootView;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ImageView imgExcellent;

  @NonNull
  public final ImageView imgShare;

  /**
   * Not found by id: bind casts the root itself into this field, so it is the same object as
   * rootView.
   */
  @NonNull
  public final KeyboardLayout keyboardLay;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final RecyclerView rvComment;

  @NonNull
  public final RecyclerView rvRecommend;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPraiseCount;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WebView wb;

  /**
   * Private, so instances come only from bind, which passes only views it has already checked for
   * null.
   */
  private ActivityFindDetailBinding(@NonNull KeyboardLayout rootView,
      @NonNull ImageView imgCollection, @NonNull ImageView imgExcellent,
      @NonNull ImageView imgShare, @NonNull KeyboardLayout keyboardLay,
      @NonNull LinearLayout llPraise, @NonNull RecyclerView rvComment,
      @NonNull RecyclerView rvRecommend, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView tvComment, @NonNull TextView tvPraiseCount, @NonNull TextView tvTime,
      @NonNull TextView tvTitle, @NonNull WebView wb) {
    this.rootView = rootView;
    this.imgCollection = imgCollection;
    this.imgExcellent = imgExcellent;
    this.imgShare = imgShare;
    this.keyboardLay = keyboardLay;
    this.llPraise = llPraise;
    this.rvComment = rvComment;
    this.rvRecommend = rvRecommend;
    this.swipeRefresh = swipeRefresh;
    this.tvComment = tvComment;
    this.tvPraiseCount = tvPraiseCount;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.wb = wb;
  }

  @Override
  @NonNull
  public KeyboardLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means inflation does not attach by itself; the parent, if given, still
    // supplies the root's layout params, and the step below adds the root only when asked.
    View root = inflater.inflate(R.layout.activity_find_detail, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so the parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // Any failed lookup breaks to the exception code after this block; the return at its end is
    // reached only when all twelve lookups succeed.
    missingId: {
      id = R.id.img_collection;
      ImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.img_excellent;
      ImageView imgExcellent = ViewBindings.findChildViewById(rootView, id);
      if (imgExcellent == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // No lookup here: the root itself is cast, so a root of another type fails with
      // ClassCastException rather than with the missing-view exception.
      KeyboardLayout keyboardLay = (KeyboardLayout) rootView;

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.rv_comment;
      RecyclerView rvComment = ViewBindings.findChildViewById(rootView, id);
      if (rvComment == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      id = R.id.swipe_refresh;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_praise_count;
      TextView tvPraiseCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseCount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wb;
      WebView wb = ViewBindings.findChildViewById(rootView, id);
      if (wb == null) {
        break missingId;
      }

      return new ActivityFindDetailBinding((KeyboardLayout) rootView, imgCollection, imgExcellent,
          imgShare, keyboardLay, llPraise, rvComment, rvRecommend, swipeRefresh, tvComment,
          tvPraiseCount, tvTime, tvTitle, wb);
    }
    // id still holds the failed lookup's id; if tv_time is absent, this resolves R.id.tv_time's
    // name, and tv_title and wb were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than building a binding with a null field, keeps the @NonNull promise
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
