/*
 * Binds a layout with an included section, two radio buttons in a radio group, three RecyclerViews
 * and a title label to typed fields. inflate builds the layout and passes it to bind, which finds
 * each view by id in a fixed order. The included section is wrapped in its own
 * LayoutShrimpShellInfoBinding as soon as it is found, so this object exposes that nested binding
 * rather than the raw view. An instance is built only when every lookup succeeds; the first
 * missing id ends the search with a NullPointerException naming it.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welvonia.beautifualschool.R;

public final class ActivityMyShrimpShellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the binding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutShrimpShellInfoBinding layoutShrimpShellInfo;

  @NonNull
  public final RadioButton rbHornQuanExchange;

  @NonNull
  public final RadioButton rbRedQuanExchange;

  @NonNull
  public final RadioGroup rgQuanExchange;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final RecyclerView rvHorns;

  @NonNull
  public final RecyclerView rvTasks;

  @NonNull
  public final TextView tvTitleTasks;

  /**
   * Private; bind supplies the already wrapped nested binding in place of the raw included view.
   */
  private ActivityMyShrimpShellBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutShrimpShellInfoBinding layoutShrimpShellInfo,
      @NonNull RadioButton rbHornQuanExchange, @NonNull RadioButton rbRedQuanExchange,
      @NonNull RadioGroup rgQuanExchange, @NonNull RecyclerView rvGoods,
      @NonNull RecyclerView rvHorns, @NonNull RecyclerView rvTasks,
      @NonNull TextView tvTitleTasks) {
    this.rootView = rootView;
    this.layoutShrimpShellInfo = layoutShrimpShellInfo;
    this.rbHornQuanExchange = rbHornQuanExchange;
    this.rbRedQuanExchange = rbRedQuanExchange;
    this.rgQuanExchange = rgQuanExchange;
    this.rvGoods = rvGoods;
    this.rvHorns = rvHorns;
    this.rvTasks = rvTasks;
    this.tvTitleTasks = tvTitleTasks;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShrimpShellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShrimpShellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_shrimp_shell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShrimpShellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout_shrimp_shell_info;
      // Looked up as a plain View because only its id matters here; typed access comes from the
      // nested binding made next.
      View layoutShrimpShellInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutShrimpShellInfo == null) {
        break missingId;
      }
      // Wrapping happens before the remaining lookups, so if this call throws, the exception
      // passes out of bind unchanged and none of the later views is checked, since nothing here
      // catches it.
      LayoutShrimpShellInfoBinding binding_layoutShrimpShellInfo = LayoutShrimpShellInfoBinding.bind(layoutShrimpShellInfo);

      id = R.id.rb_horn_quan_exchange;
      RadioButton rbHornQuanExchange = ViewBindings.findChildViewById(rootView, id);
      if (rbHornQuanExchange == null) {
        break missingId;
      }

      id = R.id.rb_red_quan_exchange;
      RadioButton rbRedQuanExchange = ViewBindings.findChildViewById(rootView, id);
      if (rbRedQuanExchange == null) {
        break missingId;
      }

      id = R.id.rg_quan_exchange;
      RadioGroup rgQuanExchange = ViewBindings.findChildViewById(rootView, id);
      if (rgQuanExchange == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.rv_horns;
      RecyclerView rvHorns = ViewBindings.findChildViewById(rootView, id);
      if (rvHorns == null) {
        break missingId;
      }

      id = R.id.rv_tasks;
      RecyclerView rvTasks = ViewBindings.findChildViewById(rootView, id);
      if (rvTasks == null) {
        break missingId;
      }

      id = R.id.tv_title_tasks;
      TextView tvTitleTasks = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTasks == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the root must be a LinearLayout for the
      // cast.
      return new ActivityMyShrimpShellBinding((LinearLayout) rootView,
          binding_layoutShrimpShellInfo, rbHornQuanExchange, rbRedQuanExchange, rgQuanExchange,
          rvGoods, rvHorns, rvTasks, tvTitleTasks);
    }
    // For example, if rv_tasks were absent, id would be R.id.rv_tasks and the message would name
    // that id, even though every earlier lookup had succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
