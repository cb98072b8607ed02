/*
 * Wraps the views of the fragment_found layout so callers can reach three EditTexts, two
 * RelativeLayouts, two TextViews, a SuperTextView and a nested header binding without their own
 * lookups. Callers either inflate the layout, which passes the new root to bind, or call bind on a
 * view tree they already have. bind looks up each required id in a fixed alphabetical order and
 * builds the object only when every one is found; otherwise it throws with the name of the first
 * absent id. All fields are final and are set once in the private constructor.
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

public final class FragmentFoundBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final EditText etContacts;

  @NonNull
  public final EditText etPhone;

  /**
   * Holds a nested binding rather than a raw view: bind wraps the included layout's root with
   * IncludeReleaseLostFoundHeaderBinding.bind, so that layout's children are reached through this
   * object.
   */
  @NonNull
  public final IncludeReleaseLostFoundHeaderBinding includeLostFoundHeader;

  @NonNull
  public final RelativeLayout relFoundTime;

  @NonNull
  public final RelativeLayout relSelectType;

  @NonNull
  public final TextView tvFoundTime;

  @NonNull
  public final SuperTextView tvSureRelease;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so bind is the only way to get an instance, and bind passes each argument only after
   * its null check; that is what keeps every NonNull field non-null.
   */
  private FragmentFoundBinding(@NonNull LinearLayout rootView, @NonNull EditText etAmount,
      @NonNull EditText etContacts, @NonNull EditText etPhone,
      @NonNull IncludeReleaseLostFoundHeaderBinding includeLostFoundHeader,
      @NonNull RelativeLayout relFoundTime, @NonNull RelativeLayout relSelectType,
      @NonNull TextView tvFoundTime, @NonNull SuperTextView tvSureRelease,
      @NonNull TextView tvType) {
    this.rootView = rootView;
    this.etAmount = etAmount;
    this.etContacts = etContacts;
    this.etPhone = etPhone;
    this.includeLostFoundHeader = includeLostFoundHeader;
    this.relFoundTime = relFoundTime;
    this.relSelectType = relSelectType;
    this.tvFoundTime = tvFoundTime;
    this.tvSureRelease = tvSureRelease;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the view by hand below; passing parent
    // still lets LayoutInflater build layout params that suit it. If attachToParent is true,
    // parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoundBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Every break leaves this labeled block and skips the return, landing on the throw with id
    // still set to the lookup that failed; for example, if et_amount is found but et_contacts is
    // not, the message names et_contacts and no later id is searched.
    missingId: {
      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_contacts;
      EditText etContacts = ViewBindings.findChildViewById(rootView, id);
      if (etContacts == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.include_lost_found_header;
      View includeLostFoundHeader = ViewBindings.findChildViewById(rootView, id);
      if (includeLostFoundHeader == null) {
        break missingId;
      }
      // Called only once the included root is known to be non-null, so the nested bind never
      // receives null.
      IncludeReleaseLostFoundHeaderBinding binding_includeLostFoundHeader = IncludeReleaseLostFoundHeaderBinding.bind(includeLostFoundHeader);

      id = R.id.rel_found_time;
      RelativeLayout relFoundTime = ViewBindings.findChildViewById(rootView, id);
      if (relFoundTime == null) {
        break missingId;
      }

      id = R.id.rel_select_type;
      RelativeLayout relSelectType = ViewBindings.findChildViewById(rootView, id);
      if (relSelectType == null) {
        break missingId;
      }

      id = R.id.tv_found_time;
      TextView tvFoundTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFoundTime == null) {
        break missingId;
      }

      id = R.id.tv_sure_release;
      SuperTextView tvSureRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvSureRelease == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after every lookup succeeds, and it throws
      // ClassCastException if the root is some other view type.
      return new FragmentFoundBinding((LinearLayout) rootView, etAmount, etContacts, etPhone,
          binding_includeLostFoundHeader, relFoundTime, relSelectType, tvFoundTime, tvSureRelease,
          tvType);
    }
    // getResourceName returns the full package:type/entry form, so the message reads like "Missing
    // required view with ID: <package>:id/tv_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
