/*
 * Binds the order-complaint layout's views to typed fields: two text inputs, a logo image, a type
 * row, a save row and its label, a radio group with two buttons, an image list and two more
 * labels. inflate builds the layout and hands the root to bind, which looks up twelve views by id
 * in a fixed order. Only when all twelve are found does it call the private constructor, so no
 * field of a returned instance is null. The first lookup that fails stops the search and throws a
 * NullPointerException naming that id. Fields are final and no other state is kept.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public final class ActivityOrderComplaintBinding implements ViewBinding {
  /**
   * Also a LinearLayout, like llSave, but this one is the whole layout's root and is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComplaintAppeal;

  @NonNull
  public final EditText etComplaintContent;

  /**
   * Typed as ShapeImageView, so the lookup's result is cast to that class rather than to
   * ImageView.
   */
  @NonNull
  public final ShapeImageView ivLogo;

  @NonNull
  public final RelativeLayout layoutComplaintType;

  /**
   * llSave and tvSave are separate lookups, and both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout llSave;

  @NonNull
  public final RadioButton rbMerchant;

  @NonNull
  public final RadioButton rbRider;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rvImg;

  @NonNull
  public final TextView tvComplaintType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSave;

  /**
   * Private so only bind, after its null checks, can create an instance.
   */
  private ActivityOrderComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etComplaintAppeal, @NonNull EditText etComplaintContent,
      @NonNull ShapeImageView ivLogo, @NonNull RelativeLayout layoutComplaintType,
      @NonNull LinearLayout llSave, @NonNull RadioButton rbMerchant, @NonNull RadioButton rbRider,
      @NonNull RadioGroup rgType, @NonNull RecyclerView rvImg, @NonNull TextView tvComplaintType,
      @NonNull TextView tvName, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etComplaintAppeal = etComplaintAppeal;
    this.etComplaintContent = etComplaintContent;
    this.ivLogo = ivLogo;
    this.layoutComplaintType = layoutComplaintType;
    this.llSave = llSave;
    this.rbMerchant = rbMerchant;
    this.rbRider = rbRider;
    this.rgType = rgType;
    this.rvImg = rvImg;
    this.tvComplaintType = tvComplaintType;
    this.tvName = tvName;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout params are not resolved against any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater make fitting layout params, while false keeps the return
    // value the inflated root; attaching, when asked for, is left to addView.
    View root = inflater.inflate(R.layout.activity_order_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderComplaintBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every search, so at a break it names exactly the view that was not
    // found, and the views after it are not searched.
    missingId: {
      id = R.id.et_complaint_appeal;
      EditText etComplaintAppeal = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintAppeal == null) {
        break missingId;
      }

      id = R.id.et_complaint_content;
      EditText etComplaintContent = ViewBindings.findChildViewById(rootView, id);
      if (etComplaintContent == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      // A view with this id that is not a ShapeImageView fails here with a ClassCastException, not
      // with the missing-id exception.
      ShapeImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.layout_complaint_type;
      RelativeLayout layoutComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (layoutComplaintType == null) {
        break missingId;
      }

      id = R.id.ll_save;
      LinearLayout llSave = ViewBindings.findChildViewById(rootView, id);
      if (llSave == null) {
        break missingId;
      }

      id = R.id.rb_merchant;
      RadioButton rbMerchant = ViewBindings.findChildViewById(rootView, id);
      if (rbMerchant == null) {
        break missingId;
      }

      id = R.id.rb_rider;
      RadioButton rbRider = ViewBindings.findChildViewById(rootView, id);
      if (rbRider == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rv_img;
      RecyclerView rvImg = ViewBindings.findChildViewById(rootView, id);
      if (rvImg == null) {
        break missingId;
      }

      id = R.id.tv_complaint_type;
      TextView tvComplaintType = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaintType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // All twelve were found; the cast requires the layout's root element to be a LinearLayout.
      return new ActivityOrderComplaintBinding((LinearLayout) rootView, etComplaintAppeal,
          etComplaintContent, ivLogo, layoutComplaintType, llSave, rbMerchant, rbRider, rgType,
          rvImg, tvComplaintType, tvName, tvSave);
    }
    // Builds the message from the resource's full package:type/entry name; a missing tv_save, for
    // example, gives one ending in com.welvonia.beautifualschool:id/tv_save.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
