/*
 * Inflates or wraps the second-hand-market release layout and holds typed references to its five
 * text inputs, an image list, a type selector row and label, a location label and a confirm
 * button. Both inflate overloads end in bind. bind resolves each of the ten required views below
 * the root in a fixed order, and either returns a fully populated instance or throws with the
 * resource name of the first absent view. Fields are final and assigned once by the private
 * constructor, so a binding never holds a partial set of views.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.MyRecyclerView;

public final class ActivityReleaseSecondHandMarketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etMaiPrice;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final EditText etYunPrice;

  /**
   * Typed as the app's MyRecyclerView, so the layout element with this id must be that class or
   * the generic lookup's assignment fails with ClassCastException.
   */
  @NonNull
  public final MyRecyclerView recycler;

  @NonNull
  public final RelativeLayout relSelectType;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final SuperTextView tvSureRelease;

  /**
   * Private so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityReleaseSecondHandMarketBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etContent, @NonNull EditText etMaiPrice, @NonNull EditText etPhone,
      @NonNull EditText etTitle, @NonNull EditText etYunPrice, @NonNull MyRecyclerView recycler,
      @NonNull RelativeLayout relSelectType, @NonNull TextView tvLocation,
      @NonNull TextView tvSelectType, @NonNull SuperTextView tvSureRelease) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etMaiPrice = etMaiPrice;
    this.etPhone = etPhone;
    this.etTitle = etTitle;
    this.etYunPrice = etYunPrice;
    this.recycler = recycler;
    this.relSelectType = relSelectType;
    this.tvLocation = tvLocation;
    this.tvSelectType = tvSelectType;
    this.tvSureRelease = tvSureRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseSecondHandMarketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseSecondHandMarketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attachToParent true calls addView on it and so needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_release_second_hand_market, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseSecondHandMarketBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing the one reported is the
      // earliest here, e.g. et_content ahead of et_title.
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_mai_price;
      EditText etMaiPrice = ViewBindings.findChildViewById(rootView, id);
      if (etMaiPrice == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.et_yun_price;
      EditText etYunPrice = ViewBindings.findChildViewById(rootView, id);
      if (etYunPrice == null) {
        break missingId;
      }

      id = R.id.recycler;
      MyRecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.rel_select_type;
      RelativeLayout relSelectType = ViewBindings.findChildViewById(rootView, id);
      if (relSelectType == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_select_type;
      TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectType == null) {
        break missingId;
      }

      id = R.id.tv_sure_release;
      SuperTextView tvSureRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvSureRelease == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, the declared return type of getRoot.
      return new ActivityReleaseSecondHandMarketBinding((LinearLayout) rootView, etContent,
          etMaiPrice, etPhone, etTitle, etYunPrice, recycler, relSelectType, tvLocation,
          tvSelectType, tvSureRelease);
    }
    // Resolves id, left at the failed lookup, to its full resource name; Resources throws its own
    // NotFoundException if the id is unknown to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
