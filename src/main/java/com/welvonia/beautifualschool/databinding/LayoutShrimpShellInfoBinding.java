/*
 * Binds the layout_shrimp_shell_info resource, whose root must be a RelativeLayout, and exposes a
 * ViewFlipper, a DigitalAnimationView from this app's view package and a Button. Both inflate
 * overloads send the root to bind, which finds the three children in order and constructs the
 * binding only when all exist. Each field's declared type is enforced when the lookup result is
 * assigned.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.DigitalAnimationView;

public final class LayoutShrimpShellInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewFlipper flipper;

  /**
   * Typed as the app's DigitalAnimationView; a view of another class at R.id.tv_integral throws
   * ClassCastException during bind.
   */
  @NonNull
  public final DigitalAnimationView tvIntegral;

  /**
   * A Button despite the tv prefix; the lookup result is assigned to Button, so the layout must
   * place a Button at this id.
   */
  @NonNull
  public final Button tvReceiveIntegral;

  private LayoutShrimpShellInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull ViewFlipper flipper, @NonNull DigitalAnimationView tvIntegral,
      @NonNull Button tvReceiveIntegral) {
    this.rootView = rootView;
    this.flipper = flipper;
    this.tvIntegral = tvIntegral;
    this.tvReceiveIntegral = tvReceiveIntegral;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShrimpShellInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShrimpShellInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent is used only for layout params; the flag below decides attachment.
    View root = inflater.inflate(R.layout.layout_shrimp_shell_info, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShrimpShellInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run flipper, then tv_integral, then tv_receive_integral, and stop at the first
      // miss.
      id = R.id.flipper;
      ViewFlipper flipper = ViewBindings.findChildViewById(rootView, id);
      if (flipper == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      DigitalAnimationView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_receive_integral;
      Button tvReceiveIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiveIntegral == null) {
        break missingId;
      }

      return new LayoutShrimpShellInfoBinding((RelativeLayout) rootView, flipper, tvIntegral,
          tvReceiveIntegral);
    }
    // For example, a missing tv_integral leaves id at R.id.tv_integral, so the message names it
    // and the Button is never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
