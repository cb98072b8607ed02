/*
 * Binds the delivery screen's two count labels, found by id in the activity's window, to its
 * fields; unbind clears them again, and a second unbind throws.
 */
package com.welvonia.beautifualschool.ui.delivery;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;

public class DeliveryActivity_ViewBinding implements Unbinder {
  private DeliveryActivity target;

  public DeliveryActivity_ViewBinding(DeliveryActivity target) {
    // Uses the window's decor view, so it must run after the content view is set, or the required
    // lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public DeliveryActivity_ViewBinding(DeliveryActivity target, View source) {
    this.target = target;

    target.mTabRunCount = Utils.findRequiredViewAsType(source, R.id.tv_run_count, "field 'mTabRunCount'", TextView.class);
    target.mTabGrabCount = Utils.findRequiredViewAsType(source, R.id.tv_grab_count, "field 'mTabGrabCount'", TextView.class);
  }

  @Override
  public void unbind() {
    DeliveryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabRunCount = null;
    target.mTabGrabCount = null;
  }
}
