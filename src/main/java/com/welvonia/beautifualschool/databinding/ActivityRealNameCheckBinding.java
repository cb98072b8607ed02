/*
 * Wraps the activity_real_name_check layout: it holds the RelativeLayout root privately and seven
 * child widgets as public final fields. Both inflate overloads build the view tree and hand its
 * root to bind. bind looks up each child by ID in a fixed order and calls the private constructor
 * only after every lookup has returned a view. If any is absent, it throws a NullPointerException
 * naming the first missing ID.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.welvonia.beautifualschool.R;

public final class ActivityRealNameCheckBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to RelativeLayout, so a root of any other type raises
   * a ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etIdCardNumber;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final ImageView imgReward;

  @NonNull
  public final ImageView imgStudentPic;

  @NonNull
  public final SuperTextView tvCommit;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which passes a found view for every parameter.
   */
  private ActivityRealNameCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etIdCardNumber, @NonNull ImageView imgIdCardBack,
      @NonNull ImageView imgIdCardFront, @NonNull ImageView imgReward,
      @NonNull ImageView imgStudentPic, @NonNull SuperTextView tvCommit, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.etIdCardNumber = etIdCardNumber;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.imgReward = imgReward;
    this.imgStudentPic = imgStudentPic;
    this.tvCommit = tvCommit;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRealNameCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRealNameCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here: parent only supplies layout parameters, and the explicit
    // addView below does the attaching. This way bind always receives the inflated layout root and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_real_name_check, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRealNameCheckBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still names the failure. For
      // example, with img_reward absent, three lookups succeed, the break leaves id at
      // R.id.img_reward, and tv_commit and tv_name are never searched.
      id = R.id.et_id_card_number;
      EditText etIdCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etIdCardNumber == null) {
        break missingId;
      }

      id = R.id.img_id_card_back;
      ImageView imgIdCardBack = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardBack == null) {
        break missingId;
      }

      id = R.id.img_id_card_front;
      ImageView imgIdCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgIdCardFront == null) {
        break missingId;
      }

      id = R.id.img_reward;
      ImageView imgReward = ViewBindings.findChildViewById(rootView, id);
      if (imgReward == null) {
        break missingId;
      }

      id = R.id.img_student_pic;
      ImageView imgStudentPic = ViewBindings.findChildViewById(rootView, id);
      if (imgStudentPic == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      SuperTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ActivityRealNameCheckBinding((RelativeLayout) rootView, etIdCardNumber,
          imgIdCardBack, imgIdCardFront, imgReward, imgStudentPic, tvCommit, tvName);
    }
    // Converts the integer ID to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
