/*
 * Holds typed references to sixteen views of the fragment_grab_order layout, among them an
 * EditText, a CheckBox, a RadioGroup, two RadioButtons, a RecyclerView, a ViewPager and a
 * CardView, so a screen can reach them without its own lookups. Either inflate call builds the
 * view tree and passes its root to bind, and bind can also be used on a tree inflated elsewhere.
 * bind searches the ids in alphabetical order, stops at the first absent one and throws with its
 * resource name, so an instance exists only when all sixteen were found. The root is kept private
 * and returned by getRoot.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvonia.beautifualschool.R;

public final class FragmentGrabOrderBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, whose return type is narrowed to LinearLayout from
   * the View declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbxBatchAll;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView iconBack;

  @NonNull
  public final ImageView ivSelBuild;

  @NonNull
  public final ImageView ivSelUpstairs;

  /**
   * Typed as CardView, so layout_batch must be a CardView in the layout; the generic lookup result
   * is cast to the declared type, and a mismatch fails with ClassCastException at the assignment
   * in bind.
   */
  @NonNull
  public final CardView layoutBatch;

  @NonNull
  public final FrameLayout llSearch;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbWorkOff;

  @NonNull
  public final RadioButton rbWorking;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView tvBatchCancel;

  @NonNull
  public final TextView tvBatchConfirm;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final ViewPager vpOrder;

  /**
   * Takes the views in the same order bind finds them; private access keeps bind as the only
   * source of instances, so no field is ever null.
   */
  private FragmentGrabOrderBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbxBatchAll,
      @NonNull EditText etSearch, @NonNull ImageView iconBack, @NonNull ImageView ivSelBuild,
      @NonNull ImageView ivSelUpstairs, @NonNull CardView layoutBatch,
      @NonNull FrameLayout llSearch, @NonNull RadioGroup radioGroup, @NonNull RadioButton rbWorkOff,
      @NonNull RadioButton rbWorking, @NonNull RelativeLayout rlTitle,
      @NonNull RecyclerView rvTabs, @NonNull TextView tvBatchCancel,
      @NonNull TextView tvBatchConfirm, @NonNull TextView tvSearch, @NonNull ViewPager vpOrder) {
    this.rootView = rootView;
    this.cbxBatchAll = cbxBatchAll;
    this.etSearch = etSearch;
    this.iconBack = iconBack;
    this.ivSelBuild = ivSelBuild;
    this.ivSelUpstairs = ivSelUpstairs;
    this.layoutBatch = layoutBatch;
    this.llSearch = llSearch;
    this.radioGroup = radioGroup;
    this.rbWorkOff = rbWorkOff;
    this.rbWorking = rbWorking;
    this.rlTitle = rlTitle;
    this.rvTabs = rvTabs;
    this.tvBatchCancel = tvBatchCancel;
    this.tvBatchConfirm = tvBatchConfirm;
    this.tvSearch = tvSearch;
    this.vpOrder = vpOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGrabOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand that inflates without a parent and leaves the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGrabOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that this class, not LayoutInflater, decides whether to
    // attach; with false the inflater returns the layout's own root, which bind then casts. A null
    // parent with attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_grab_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGrabOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // The sixteen lookups run in sequence and a miss reports only the first absent id, so fixing
    // one missing view can reveal the next one on the following run.
    missingId: {
      id = R.id.cbx_batch_all;
      CheckBox cbxBatchAll = ViewBindings.findChildViewById(rootView, id);
      if (cbxBatchAll == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.icon_back;
      ImageView iconBack = ViewBindings.findChildViewById(rootView, id);
      if (iconBack == null) {
        break missingId;
      }

      id = R.id.iv_sel_build;
      ImageView ivSelBuild = ViewBindings.findChildViewById(rootView, id);
      if (ivSelBuild == null) {
        break missingId;
      }

      id = R.id.iv_sel_upstairs;
      ImageView ivSelUpstairs = ViewBindings.findChildViewById(rootView, id);
      if (ivSelUpstairs == null) {
        break missingId;
      }

      id = R.id.layout_batch;
      CardView layoutBatch = ViewBindings.findChildViewById(rootView, id);
      if (layoutBatch == null) {
        break missingId;
      }

      id = R.id.ll_search;
      FrameLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      // rb_work_off is looked up before rb_working, so if both are absent the message names
      // rb_work_off.
      id = R.id.rb_work_off;
      RadioButton rbWorkOff = ViewBindings.findChildViewById(rootView, id);
      if (rbWorkOff == null) {
        break missingId;
      }

      id = R.id.rb_working;
      RadioButton rbWorking = ViewBindings.findChildViewById(rootView, id);
      if (rbWorking == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rv_tabs;
      RecyclerView rvTabs = ViewBindings.findChildViewById(rootView, id);
      if (rvTabs == null) {
        break missingId;
      }

      id = R.id.tv_batch_cancel;
      TextView tvBatchCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchCancel == null) {
        break missingId;
      }

      id = R.id.tv_batch_confirm;
      TextView tvBatchConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBatchConfirm == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.vp_order;
      ViewPager vpOrder = ViewBindings.findChildViewById(rootView, id);
      if (vpOrder == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, and the LinearLayout cast runs last,
      // after all lookups have passed.
      return new FragmentGrabOrderBinding((LinearLayout) rootView, cbxBatchAll, etSearch, iconBack,
          ivSelBuild, ivSelUpstairs, layoutBatch, llSearch, radioGroup, rbWorkOff, rbWorking,
          rlTitle, rvTabs, tvBatchCancel, tvBatchConfirm, tvSearch, vpOrder);
    }
    // id holds the value from the last assignment that ran, which is the failing lookup;
    // getResourceName turns it into the readable name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
