/*
 * Binds PerfectInfoActivity's fields to its layout. The portrait image, the birthday text and the
 * submit button get debouncing listeners that all call the activity's onViewClicked. The nickname
 * field, the two gender radio buttons, their group and the two selection marker images are only
 * looked up and cast. The three clickable views are stored here so unbind can detach their
 * listeners. unbind clears the activity fields, then the listeners, and throws if it runs twice.
 */
package com.welvonia.beautifualschool.ui.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public class PerfectInfoActivity_ViewBinding implements Unbinder {
  private PerfectInfoActivity target;

  private View imgPortraitView;
  private View tvBirthdayView;
  private View btnPerfectView;

  public PerfectInfoActivity_ViewBinding(PerfectInfoActivity target) {
    // Searches from the window's decor view, so the activity's content must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PerfectInfoActivity_ViewBinding(final PerfectInfoActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.img_portrait, "field 'imgPortrait' and method 'onViewClicked'");
    // The portrait must be a ShapeImageView in the layout; any other class makes castView throw.
    target.imgPortrait = Utils.castView(view, R.id.img_portrait, "field 'imgPortrait'", ShapeImageView.class);
    imgPortraitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain lookups like this one attach no listener, so touching this field never reaches
    // onViewClicked.
    target.etNickName = Utils.findRequiredViewAsType(source, R.id.et_nick_name, "field 'etNickName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_perfect, "field 'btnPerfect' and method 'onViewClicked'");
    target.btnPerfect = Utils.castView(view, R.id.btn_perfect, "field 'btnPerfect'", Button.class);
    btnPerfectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Any of these ids missing from the layout, or bound to a different view class, fails binding
    // at this point with the quoted field name.
    target.rbMan = Utils.findRequiredViewAsType(source, R.id.rb_man, "field 'rbMan'", RadioButton.class);
    target.rbWoman = Utils.findRequiredViewAsType(source, R.id.rb_woman, "field 'rbWoman'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radiogroup, "field 'radioGroup'", RadioGroup.class);
    target.mIvManSelected = Utils.findRequiredViewAsType(source, R.id.iv_man_selected, "field 'mIvManSelected'", ImageView.class);
    target.mIvWomanSelected = Utils.findRequiredViewAsType(source, R.id.iv_woman_selected, "field 'mIvWomanSelected'", ImageView.class);
  }

  @Override
  public void unbind() {
    PerfectInfoActivity target = this.target;
    // Guards against a second unbind, which would otherwise call setOnClickListener on listener
    // fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgPortrait = null;
    target.etNickName = null;
    target.tvBirthday = null;
    target.btnPerfect = null;
    target.rbMan = null;
    target.rbWoman = null;
    target.radioGroup = null;
    target.mIvManSelected = null;
    target.mIvWomanSelected = null;

    // Each listener captures target, so detaching them removes the views' reference to the
    // activity.
    imgPortraitView.setOnClickListener(null);
    imgPortraitView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    btnPerfectView.setOnClickListener(null);
    btnPerfectView = null;
  }
}
