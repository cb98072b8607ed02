/*
 * Wraps the report_view layout, whose root is itself the LinearLayout exposed as llReport, so no
 * child lookup takes place. inflate builds the view and bind only checks it for null and casts it.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welvonia.beautifualschool.R;

public final class ReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llReport;

  private ReportViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llReport) {
    this.rootView = rootView;
    this.llReport = llReport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the inflated layout rather than parent; adding it
    // to parent happens separately below.
    View root = inflater.inflate(R.layout.report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // llReport and rootView are the same object, and this cast throws ClassCastException if the
    // view is not a LinearLayout.
    LinearLayout llReport = (LinearLayout) rootView;

    return new ReportViewBinding((LinearLayout) rootView, llReport);
  }
}
