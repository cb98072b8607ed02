/*
 * Binds the user-info screen, which has five rows: header, user name, nickname, sex and birthday.
 * Each row is a RelativeLayout that forwards taps to onViewClicked(View), and each has an image or
 * text view that shows the row's value. The constructor pairs each value view with its row in
 * layout order and stores each row's View so unbind can take its listener off. unbind nulls all
 * ten activity fields and the five listeners, and it throws if the binding was already cleared.
 */
package com.welvonia.beautifualschool.ui.mine.userinfo;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  /**
   * Row views are held only for unbind, one for each clickable row, five in all.
   */
  private View headerClickView;

  private View userNameClickView;

  private View nickNameClickView;

  private View sexClickView;

  private View birthdayClickView;

  /**
   * Searches from the window's decor view, so call it after the content view is set.
   */
  public UserInfoActivity_ViewBinding(UserInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // The header image is typed as ShapeImageView, so a view of another class under img_header
    // makes the cast throw.
    target.imgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'imgHeader'", ShapeImageView.class);
    // The message names both the field and the method, so a missing rel_header is reported against
    // each use.
    view = Utils.findRequiredView(source, R.id.rel_header, "field 'relHeader' and method 'onViewClicked'");
    target.relHeader = Utils.castView(view, R.id.rel_header, "field 'relHeader'", RelativeLayout.class);
    headerClickView = view;
    // All five rows share onViewClicked, which has to branch on the view's id to know which row
    // was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_user_name, "field 'relUserName' and method 'onViewClicked'");
    target.relUserName = Utils.castView(view, R.id.rel_user_name, "field 'relUserName'", RelativeLayout.class);
    userNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_nick_name, "field 'relNickName' and method 'onViewClicked'");
    target.relNickName = Utils.castView(view, R.id.rel_nick_name, "field 'relNickName'", RelativeLayout.class);
    nickNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_sex, "field 'relSex' and method 'onViewClicked'");
    target.relSex = Utils.castView(view, R.id.rel_sex, "field 'relSex'", RelativeLayout.class);
    sexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rel_birthday, "field 'relBirthday' and method 'onViewClicked'");
    target.relBirthday = Utils.castView(view, R.id.rel_birthday, "field 'relBirthday'", RelativeLayout.class);
    birthdayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // target is cleared before anything else, so a second unbind throws here rather than on a null
    // listener view.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgHeader = null;
    target.relHeader = null;
    target.tvUserName = null;
    target.relUserName = null;
    target.tvNickName = null;
    target.relNickName = null;
    target.tvSex = null;
    target.relSex = null;
    target.tvBirthday = null;
    target.relBirthday = null;

    // Detaching the listeners drops the rows' references to anonymous classes that capture the
    // activity, so the row views no longer keep it reachable through them.
    headerClickView.setOnClickListener(null);
    headerClickView = null;
    userNameClickView.setOnClickListener(null);
    userNameClickView = null;
    nickNameClickView.setOnClickListener(null);
    nickNameClickView = null;
    sexClickView.setOnClickListener(null);
    sexClickView = null;
    birthdayClickView.setOnClickListener(null);
    birthdayClickView = null;
  }
}
