/*
 * Inflates or wraps the release lost-and-found layout and holds typed references to its back
 * controls, the found and lost radio buttons, the edit title and the view pager. Both inflate
 * overloads end in bind. bind looks up each required view below the root in a fixed order, and
 * either builds an instance holding all seven references or throws on the first view it cannot
 * find. Every view field is final and set once by the private constructor, so callers get an
 * instance only through inflate or bind.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welvonia.beautifualschool.R;

/**
 * Implements ViewBinding so getRoot hands the LinearLayout root to whatever host displays it.
 */
public final class ActivityReleaseLostAndFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llBack;

  @NonNull
  public final RadioGroup radiogroup;

  @NonNull
  public final RadioButton rbFound;

  @NonNull
  public final RadioButton rbLost;

  @NonNull
  public final TextView tvEditTitle;

  @NonNull
  public final ViewPager viewpager;

  private ActivityReleaseLostAndFoundBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBack, @NonNull LinearLayout llBack, @NonNull RadioGroup radiogroup,
      @NonNull RadioButton rbFound, @NonNull RadioButton rbLost, @NonNull TextView tvEditTitle,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.llBack = llBack;
    this.radiogroup = radiogroup;
    this.rbFound = rbFound;
    this.rbLost = rbLost;
    this.tvEditTitle = tvEditTitle;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout params from a
   * parent.
   */
  @NonNull
  public static ActivityReleaseLostAndFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseLostAndFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while attaching stays under
    // the caller's flag; attachToParent true needs a non-null parent, since addView is then called
    // on it.
    View root = inflater.inflate(R.layout.activity_release_lost_and_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseLostAndFoundBinding bind(@NonNull View rootView) {
    // Any missing view breaks out so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_back;
      LinearLayout llBack = ViewBindings.findChildViewById(rootView, id);
      if (llBack == null) {
        break missingId;
      }

      id = R.id.radiogroup;
      RadioGroup radiogroup = ViewBindings.findChildViewById(rootView, id);
      if (radiogroup == null) {
        break missingId;
      }

      id = R.id.rb_found;
      RadioButton rbFound = ViewBindings.findChildViewById(rootView, id);
      if (rbFound == null) {
        break missingId;
      }

      id = R.id.rb_lost;
      RadioButton rbLost = ViewBindings.findChildViewById(rootView, id);
      if (rbLost == null) {
        break missingId;
      }

      id = R.id.tv_edit_title;
      TextView tvEditTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new ActivityReleaseLostAndFoundBinding((LinearLayout) rootView, imgBack, llBack,
          radiogroup, rbFound, rbLost, tvEditTitle, viewpager);
    }
    // id still holds the first lookup that failed; e.g. if img_back and ll_back exist but
    // radiogroup does not, the reported name is the radiogroup entry in package:id/radiogroup
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
