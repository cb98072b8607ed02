/*
 * Gives typed references to fifteen views of the activity_setting layout under a RelativeLayout
 * root: five RelativeLayout rows, a SwitchView and nine TextViews. inflate inflates the layout and
 * delegates to bind, which finds each view by id in a fixed order and builds the binding only when
 * every lookup succeeds. The first absent view stops the search and is the id named in a
 * NullPointerException. A layout that lacks any of these ids therefore fails at bind time rather
 * than on later field access. The private constructor means callers always get the object through
 * inflate or bind.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import ch.ielse.view.SwitchView;

import com.welvonia.beautifualschool.R;

public final class ActivitySettingBinding implements ViewBinding {
  /**
   * Kept private; getRoot() returns it typed as RelativeLayout, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout relAboutUs;

  @NonNull
  public final RelativeLayout relAccountSecurity;

  @NonNull
  public final RelativeLayout relCheckVersion;

  @NonNull
  public final RelativeLayout relCleanCache;

  @NonNull
  public final RelativeLayout relWeChatNotice;

  /**
   * Typed as the SwitchView class from ch.ielse.view. bind's generic lookup casts to this type on
   * assignment, so a different view class under switch_new_order_notice fails with
   * ClassCastException at bind time.
   */
  @NonNull
  public final SwitchView switchNewOrderNotice;

  @NonNull
  public final TextView tvCacheSize;

  @NonNull
  public final TextView tvCurrentVersion;

  @NonNull
  public final TextView tvExitLogin;

  @NonNull
  public final TextView tvPlatformRules;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvQualification;

  @NonNull
  public final TextView tvSdkList;

  @NonNull
  public final TextView tvUserAppointment;

  @NonNull
  public final TextView tvUserInfoCollectList;

  /**
   * Private and called only from bind, with the arguments in the same order as the fields, each
   * already checked non-null.
   */
  private ActivitySettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout relAboutUs, @NonNull RelativeLayout relAccountSecurity,
      @NonNull RelativeLayout relCheckVersion, @NonNull RelativeLayout relCleanCache,
      @NonNull RelativeLayout relWeChatNotice, @NonNull SwitchView switchNewOrderNotice,
      @NonNull TextView tvCacheSize, @NonNull TextView tvCurrentVersion,
      @NonNull TextView tvExitLogin, @NonNull TextView tvPlatformRules,
      @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvQualification,
      @NonNull TextView tvSdkList, @NonNull TextView tvUserAppointment,
      @NonNull TextView tvUserInfoCollectList) {
    this.rootView = rootView;
    this.relAboutUs = relAboutUs;
    this.relAccountSecurity = relAccountSecurity;
    this.relCheckVersion = relCheckVersion;
    this.relCleanCache = relCleanCache;
    this.relWeChatNotice = relWeChatNotice;
    this.switchNewOrderNotice = switchNewOrderNotice;
    this.tvCacheSize = tvCacheSize;
    this.tvCurrentVersion = tvCurrentVersion;
    this.tvExitLogin = tvExitLogin;
    this.tvPlatformRules = tvPlatformRules;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvQualification = tvQualification;
    this.tvSdkList = tvSdkList;
    this.tvUserAppointment = tvUserAppointment;
    this.tvUserInfoCollectList = tvUserInfoCollectList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back rather than parent. When
    // attachToParent is true the root is added afterwards, and a null parent then throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error below.
    int id;
    // The ids are checked in name order, rel_about_us first and tv_user_info_collect_list last.
    // The first null breaks out, so if tv_sdk_list and tv_exit_login were both missing,
    // tv_exit_login would be reported.
    missingId: {
      id = R.id.rel_about_us;
      RelativeLayout relAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (relAboutUs == null) {
        break missingId;
      }

      id = R.id.rel_account_security;
      RelativeLayout relAccountSecurity = ViewBindings.findChildViewById(rootView, id);
      if (relAccountSecurity == null) {
        break missingId;
      }

      id = R.id.rel_check_version;
      RelativeLayout relCheckVersion = ViewBindings.findChildViewById(rootView, id);
      if (relCheckVersion == null) {
        break missingId;
      }

      id = R.id.rel_clean_cache;
      RelativeLayout relCleanCache = ViewBindings.findChildViewById(rootView, id);
      if (relCleanCache == null) {
        break missingId;
      }

      id = R.id.rel_we_chat_notice;
      RelativeLayout relWeChatNotice = ViewBindings.findChildViewById(rootView, id);
      if (relWeChatNotice == null) {
        break missingId;
      }

      id = R.id.switch_new_order_notice;
      SwitchView switchNewOrderNotice = ViewBindings.findChildViewById(rootView, id);
      if (switchNewOrderNotice == null) {
        break missingId;
      }

      id = R.id.tv_cache_size;
      TextView tvCacheSize = ViewBindings.findChildViewById(rootView, id);
      if (tvCacheSize == null) {
        break missingId;
      }

      id = R.id.tv_current_version;
      TextView tvCurrentVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentVersion == null) {
        break missingId;
      }

      id = R.id.tv_exit_login;
      TextView tvExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvExitLogin == null) {
        break missingId;
      }

      id = R.id.tv_platform_rules;
      TextView tvPlatformRules = ViewBindings.findChildViewById(rootView, id);
      if (tvPlatformRules == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_qualification;
      TextView tvQualification = ViewBindings.findChildViewById(rootView, id);
      if (tvQualification == null) {
        break missingId;
      }

      id = R.id.tv_sdk_list;
      TextView tvSdkList = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkList == null) {
        break missingId;
      }

      id = R.id.tv_user_appointment;
      TextView tvUserAppointment = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAppointment == null) {
        break missingId;
      }

      id = R.id.tv_user_info_collect_list;
      TextView tvUserInfoCollectList = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoCollectList == null) {
        break missingId;
      }

      // Only reached when all fifteen lookups returned views. The cast to RelativeLayout throws
      // ClassCastException if the layout's root is of another type.
      return new ActivitySettingBinding((RelativeLayout) rootView, relAboutUs, relAccountSecurity,
          relCheckVersion, relCleanCache, relWeChatNotice, switchNewOrderNotice, tvCacheSize,
          tvCurrentVersion, tvExitLogin, tvPlatformRules, tvPrivacyPolicy, tvQualification,
          tvSdkList, tvUserAppointment, tvUserInfoCollectList);
    }
    // Converts the id left by the failed lookup into its resource name, e.g.
    // com.welvonia.beautifualschool:id/tv_sdk_list, so the exception names the view in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
