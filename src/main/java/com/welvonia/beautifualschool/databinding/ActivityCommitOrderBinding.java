/*
 * Gives typed access to the activity_commit_order layout, which has twelve plain views and six
 * included sub-layouts, each sub-layout wrapped in its own binding. Either inflate method creates
 * the view tree and passes its root to bind. bind finds each child by ID in a fixed order and
 * binds each included sub-layout as soon as its container view is found. It builds this object
 * only when every lookup succeeds. All fields are set once in the constructor and stay tied to
 * that one view tree.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityCommitOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding for the container found under include_order_detail; views inside that
   * sub-layout are reached through this object, not through fields of this class.
   */
  @NonNull
  public final IncludeOrderDetailBinding includeOrderDetail;

  /**
   * Like the other include fields, this holds a binding built from its container view by that
   * binding type's own bind method.
   */
  @NonNull
  public final ViewCheckZitiWaimaiBinding includeViewCheckZitiWaimai;

  @NonNull
  public final ViewOrderRemarksBinding includeViewOrderRemarks;

  @NonNull
  public final ViewPayWaysBinding includeViewPayWays;

  @NonNull
  public final ViewWaimaiBinding includeViewWaimai;

  @NonNull
  public final ViewZitiBinding includeViewZiti;

  @NonNull
  public final ImageView ivSettingHouseGuide;

  /**
   * Declared as RelativeLayout, so the view found under ll_sel_house must be one, or the cast in
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout llSelHouse;

  @NonNull
  public final RelativeLayout llUpstairs;

  @NonNull
  public final Switch switchUpstairs;

  @NonNull
  public final TextView tvCommitDiscount;

  @NonNull
  public final TextView tvCommitPaidAmount;

  @NonNull
  public final TextView tvPayForAnother;

  @NonNull
  public final TextView tvSettingHouse;

  @NonNull
  public final TextView tvSureCommitOrder;

  @NonNull
  public final TextView tvSwitchDown;

  @NonNull
  public final TextView tvSwitchUp;

  @NonNull
  public final TextView tvUpstairsTip;

  /**
   * Private, so the only way to get an instance is bind, which supplies the six nested bindings
   * already built and every plain view already checked for null.
   */
  private ActivityCommitOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeOrderDetailBinding includeOrderDetail,
      @NonNull ViewCheckZitiWaimaiBinding includeViewCheckZitiWaimai,
      @NonNull ViewOrderRemarksBinding includeViewOrderRemarks,
      @NonNull ViewPayWaysBinding includeViewPayWays, @NonNull ViewWaimaiBinding includeViewWaimai,
      @NonNull ViewZitiBinding includeViewZiti, @NonNull ImageView ivSettingHouseGuide,
      @NonNull RelativeLayout llSelHouse, @NonNull RelativeLayout llUpstairs,
      @NonNull Switch switchUpstairs, @NonNull TextView tvCommitDiscount,
      @NonNull TextView tvCommitPaidAmount, @NonNull TextView tvPayForAnother,
      @NonNull TextView tvSettingHouse, @NonNull TextView tvSureCommitOrder,
      @NonNull TextView tvSwitchDown, @NonNull TextView tvSwitchUp,
      @NonNull TextView tvUpstairsTip) {
    this.rootView = rootView;
    this.includeOrderDetail = includeOrderDetail;
    this.includeViewCheckZitiWaimai = includeViewCheckZitiWaimai;
    this.includeViewOrderRemarks = includeViewOrderRemarks;
    this.includeViewPayWays = includeViewPayWays;
    this.includeViewWaimai = includeViewWaimai;
    this.includeViewZiti = includeViewZiti;
    this.ivSettingHouseGuide = ivSettingHouseGuide;
    this.llSelHouse = llSelHouse;
    this.llUpstairs = llUpstairs;
    this.switchUpstairs = switchUpstairs;
    this.tvCommitDiscount = tvCommitDiscount;
    this.tvCommitPaidAmount = tvCommitPaidAmount;
    this.tvPayForAnother = tvPayForAnother;
    this.tvSettingHouse = tvSettingHouse;
    this.tvSureCommitOrder = tvSureCommitOrder;
    this.tvSwitchDown = tvSwitchDown;
    this.tvSwitchUp = tvSwitchUp;
    this.tvUpstairsTip = tvUpstairsTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root receives no layout parameters from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommitOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build fitting layout parameters, and false keeps the
    // inflater from attaching. The explicit addView then attaches the root exactly once.
    // attachToParent set to true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_commit_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommitOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID, which the exception below reports.
    int id;
    // The checks run top to bottom and stop at the first absence, leaving id holding the ID that
    // was not found. The includes are checked first, then the plain views, so a missing include is
    // reported ahead of any missing plain view.
    missingId: {
      id = R.id.include_order_detail;
      View includeOrderDetail = ViewBindings.findChildViewById(rootView, id);
      if (includeOrderDetail == null) {
        break missingId;
      }
      // The sub-layout is bound right away, before the next outer ID is looked up, so any failure
      // inside that nested bind surfaces ahead of the later checks here. This block's break covers
      // only a missing container view.
      IncludeOrderDetailBinding binding_includeOrderDetail = IncludeOrderDetailBinding.bind(includeOrderDetail);

      id = R.id.include_view_check_ziti_waimai;
      View includeViewCheckZitiWaimai = ViewBindings.findChildViewById(rootView, id);
      if (includeViewCheckZitiWaimai == null) {
        break missingId;
      }
      // Each remaining include follows the same three steps: find the container, break if it is
      // absent, then bind its contents.
      ViewCheckZitiWaimaiBinding binding_includeViewCheckZitiWaimai = ViewCheckZitiWaimaiBinding.bind(includeViewCheckZitiWaimai);

      id = R.id.include_view_order_remarks;
      View includeViewOrderRemarks = ViewBindings.findChildViewById(rootView, id);
      if (includeViewOrderRemarks == null) {
        break missingId;
      }
      ViewOrderRemarksBinding binding_includeViewOrderRemarks = ViewOrderRemarksBinding.bind(includeViewOrderRemarks);

      id = R.id.include_view_pay_ways;
      View includeViewPayWays = ViewBindings.findChildViewById(rootView, id);
      if (includeViewPayWays == null) {
        break missingId;
      }
      ViewPayWaysBinding binding_includeViewPayWays = ViewPayWaysBinding.bind(includeViewPayWays);

      id = R.id.include_view_waimai;
      View includeViewWaimai = ViewBindings.findChildViewById(rootView, id);
      if (includeViewWaimai == null) {
        break missingId;
      }
      ViewWaimaiBinding binding_includeViewWaimai = ViewWaimaiBinding.bind(includeViewWaimai);

      id = R.id.include_view_ziti;
      View includeViewZiti = ViewBindings.findChildViewById(rootView, id);
      if (includeViewZiti == null) {
        break missingId;
      }
      ViewZitiBinding binding_includeViewZiti = ViewZitiBinding.bind(includeViewZiti);

      // Plain views follow the includes. From here, each found view is cast straight to its widget
      // type on assignment, and a type mismatch throws ClassCastException.
      id = R.id.iv_setting_house_guide;
      ImageView ivSettingHouseGuide = ViewBindings.findChildViewById(rootView, id);
      if (ivSettingHouseGuide == null) {
        break missingId;
      }

      id = R.id.ll_sel_house;
      RelativeLayout llSelHouse = ViewBindings.findChildViewById(rootView, id);
      if (llSelHouse == null) {
        break missingId;
      }

      id = R.id.ll_upstairs;
      RelativeLayout llUpstairs = ViewBindings.findChildViewById(rootView, id);
      if (llUpstairs == null) {
        break missingId;
      }

      id = R.id.switch_upstairs;
      Switch switchUpstairs = ViewBindings.findChildViewById(rootView, id);
      if (switchUpstairs == null) {
        break missingId;
      }

      id = R.id.tv_commit_discount;
      TextView tvCommitDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitDiscount == null) {
        break missingId;
      }

      id = R.id.tv_commit_paid_amount;
      TextView tvCommitPaidAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCommitPaidAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_for_another;
      TextView tvPayForAnother = ViewBindings.findChildViewById(rootView, id);
      if (tvPayForAnother == null) {
        break missingId;
      }

      id = R.id.tv_setting_house;
      TextView tvSettingHouse = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingHouse == null) {
        break missingId;
      }

      id = R.id.tv_sure_commit_order;
      TextView tvSureCommitOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvSureCommitOrder == null) {
        break missingId;
      }

      id = R.id.tv_switch_down;
      TextView tvSwitchDown = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchDown == null) {
        break missingId;
      }

      id = R.id.tv_switch_up;
      TextView tvSwitchUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSwitchUp == null) {
        break missingId;
      }

      id = R.id.tv_upstairs_tip;
      TextView tvUpstairsTip = ViewBindings.findChildViewById(rootView, id);
      if (tvUpstairsTip == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The root itself is cast here, so a root
      // that is not a RelativeLayout throws ClassCastException after every child was found.
      return new ActivityCommitOrderBinding((RelativeLayout) rootView, binding_includeOrderDetail,
          binding_includeViewCheckZitiWaimai, binding_includeViewOrderRemarks,
          binding_includeViewPayWays, binding_includeViewWaimai, binding_includeViewZiti,
          ivSettingHouseGuide, llSelHouse, llUpstairs, switchUpstairs, tvCommitDiscount,
          tvCommitPaidAmount, tvPayForAnother, tvSettingHouse, tvSureCommitOrder, tvSwitchDown,
          tvSwitchUp, tvUpstairsTip);
    }
    // Example: if include_view_pay_ways is absent, id still holds that value at the break, and the
    // message gives its full resource name. The resource name identifies the missing layout entry.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
