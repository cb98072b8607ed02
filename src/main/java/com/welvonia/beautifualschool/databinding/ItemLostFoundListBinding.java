/*
 * Binds the nine views of the item_lost_found_list layout to final fields: an ExpandableTextView,
 * a ShapeImageView and seven text views, with a LinearLayout root. inflate builds the view tree
 * from the layout and passes it to bind, which may also be called on an existing tree. bind
 * searches each view by id in a fixed order, returns an instance only when all nine were found,
 * and otherwise throws naming the first miss. Every field of a built instance is therefore
 * non-null, and the references never change afterwards.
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
import com.welvonia.beautifualschool.view.ExpandableTextView;

public final class ItemLostFoundListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ExpandableTextView expandTv;

  @NonNull
  public final ShapeImageView imgHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvLostFindType;

  @NonNull
  public final TextView tvLostTime;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvType;

  /**
   * Private, and called only from bind once every lookup has succeeded, so all nine arguments are
   * non-null.
   */
  private ItemLostFoundListBinding(@NonNull LinearLayout rootView,
      @NonNull ExpandableTextView expandTv, @NonNull ShapeImageView imgHeader,
      @NonNull TextView tvAddress, @NonNull TextView tvLostFindType, @NonNull TextView tvLostTime,
      @NonNull TextView tvMoney, @NonNull TextView tvNickName, @NonNull TextView tvReleaseTime,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.expandTv = expandTv;
    this.imgHeader = imgHeader;
    this.tvAddress = tvAddress;
    this.tvLostFindType = tvLostFindType;
    this.tvLostTime = tvLostTime;
    this.tvMoney = tvMoney;
    this.tvNickName = tvNickName;
    this.tvReleaseTime = tvReleaseTime;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLostFoundListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLostFoundListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with parent to pick up its layout params, but it is not attached
    // there. Attaching happens below only on request, and a true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.item_lost_found_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLostFoundListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups follow the order of the fields, from expand_tv to tv_type, and id is reassigned
    // before each one, so on a break it names the view that was missing. Suppose tv_money and
    // tv_type are both absent: the first six lookups pass, the seventh breaks, the message names
    // tv_money, and tv_nick_name, tv_release_time and tv_type are never searched. Adding a view to
    // the layout means adding a step here in the same pattern.
    missingId: {
      id = R.id.expand_tv;
      // The lookup returns the type this call site asks for, so expand_tv in the layout must
      // really be an ExpandableTextView.
      ExpandableTextView expandTv = ViewBindings.findChildViewById(rootView, id);
      if (expandTv == null) {
        break missingId;
      }

      id = R.id.img_header;
      // Likewise, img_header must be a ShapeImageView in the layout.
      ShapeImageView imgHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_lost_find_type;
      TextView tvLostFindType = ViewBindings.findChildViewById(rootView, id);
      if (tvLostFindType == null) {
        break missingId;
      }

      id = R.id.tv_lost_time;
      TextView tvLostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLostTime == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast fails even after all nine views were found.
      return new ItemLostFoundListBinding((LinearLayout) rootView, expandTv, imgHeader, tvAddress,
          tvLostFindType, tvLostTime, tvMoney, tvNickName, tvReleaseTime, tvType);
    }
    // Reached only through a break, so id holds the missing view and its resource name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
