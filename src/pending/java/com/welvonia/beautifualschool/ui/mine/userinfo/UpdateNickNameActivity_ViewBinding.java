/*
 * Connects an UpdateNickNameActivity to its layout. The constructor finds the nickname edit box
 * and stores it in the activity, then routes clicks on the toolbar subtitle to save. unbind undoes
 * both, so the views stop holding the activity.
 */
package com.welvonia.beautifualschool.ui.mine.userinfo;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.MyEditText;

public class UpdateNickNameActivity_ViewBinding implements Unbinder {
  private UpdateNickNameActivity target;

  /**
   * Kept only so unbind can detach the listener, since the activity has no field for this view.
   */
  private View toolbarSubtitleClickView;

  @UiThread
  public UpdateNickNameActivity_ViewBinding(UpdateNickNameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpdateNickNameActivity_ViewBinding(final UpdateNickNameActivity target, View source) {
    this.target = target;

    View view;
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", MyEditText.class);
    view = Utils.findRequiredView(source, R.id.toolbar_subtitle, "method 'save'");
    toolbarSubtitleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // save receives the clicked subtitle view. The listener captures the final target, which
        // is why unbind has to remove it.
        target.save(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpdateNickNameActivity target = this.target;
    // Clearing target before the field writes makes a second unbind throw here instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNickName = null;

    toolbarSubtitleClickView.setOnClickListener(null);
    toolbarSubtitleClickView = null;
  }
}
