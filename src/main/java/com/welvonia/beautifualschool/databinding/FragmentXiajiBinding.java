/*
 * Gives typed access to the twenty-seven views of R.layout.fragment_xiaji under a LinearLayout
 * root: a MaterialCalendarView, image views, radio buttons in a RadioGroup, a ViewPager, three
 * RecyclerViews, two RelativeLayouts and many text views. inflate builds the tree and hands its
 * root to bind. bind looks up every view by id in one fixed order and builds the binding only when
 * all are found; otherwise it throws naming the first missing id. The binding stores references
 * only and changes no view state, so adapters, listeners, texts and checked buttons are all the
 * caller's job.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.welvonia.beautifualschool.R;

public final class FragmentXiajiBinding implements ViewBinding {
  /**
   * Root of the inflated tree; each field below is a descendant found under it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A view class from the material calendar library; bind only finds it, so mode, date range and
   * listeners are left to the caller.
   */
  @NonNull
  public final MaterialCalendarView frgXiajiCalendar;

  /**
   * The image views are used as declared in the layout; no drawable or click listener is set on
   * them here.
   */
  @NonNull
  public final ImageView frgXiajiCouponIvBg;

  @NonNull
  public final ImageView frgXiajiIvAiSearch;

  @NonNull
  public final ImageView frgXiajiIvNextLevel;

  @NonNull
  public final ImageView frgXiajiIvPreLevel;

  @NonNull
  public final ImageView frgXiajiIvWeather;

  /**
   * Typed as plain View rather than a more specific class, so callers get only View methods on it
   * without casting.
   */
  @NonNull
  public final View frgXiajiLayoutCalendar;

  /**
   * The four RadioButtons and the RadioGroup are looked up separately by id; bind does not check
   * that the buttons sit inside this group, nor does it choose a checked button.
   */
  @NonNull
  public final RadioButton frgXiajiRbCk;

  @NonNull
  public final RadioButton frgXiajiRbXb;

  @NonNull
  public final RadioButton frgXiajiRbXm;

  @NonNull
  public final RadioButton frgXiajiRbZs;

  @NonNull
  public final RadioGroup frgXiajiRgLevel;

  /**
   * Neither this list nor the next gets an adapter or layout manager here; both stay empty until
   * the caller sets them.
   */
  @NonNull
  public final RecyclerView frgXiajiRvLevelStep;

  @NonNull
  public final RecyclerView frgXiajiRvLevelStepBg;

  /**
   * All text views keep the layout's text until the caller writes to them.
   */
  @NonNull
  public final TextView frgXiajiTotalOrderCount;

  @NonNull
  public final TextView frgXiajiTvCity;

  @NonNull
  public final TextView frgXiajiTvOrderCount;

  @NonNull
  public final TextView frgXiajiTvOrderTotal;

  @NonNull
  public final TextView frgXiajiTvTemp;

  @NonNull
  public final TextView frgXiajiTvTempRange;

  @NonNull
  public final TextView frgXiajiTvWeather;

  /**
   * No adapter is set on this ViewPager here; pages appear only once the caller attaches one.
   */
  @NonNull
  public final ViewPager frgXiajiVpLevel;

  /**
   * Stored with its concrete RelativeLayout type, so RelativeLayout-specific methods are available
   * without a cast.
   */
  @NonNull
  public final RelativeLayout frgXiajiXbLayout;

  @NonNull
  public final TextView frgXiajiXbTvCount;

  @NonNull
  public final RelativeLayout frgXiajiYhqLayout;

  /**
   * Third list of the layout; like the other two it gets no adapter or layout manager here.
   */
  @NonNull
  public final RecyclerView frgXiajiYhqRv;

  @NonNull
  public final TextView frgXiajiYhqTvCount;

  /**
   * Takes the root and all twenty-seven views in the same order bind finds them; only bind calls
   * it, after every lookup succeeded.
   */
  private FragmentXiajiBinding(@NonNull LinearLayout rootView, @NonNull MaterialCalendarView frgXiajiCalendar, @NonNull ImageView frgXiajiCouponIvBg, @NonNull ImageView frgXiajiIvAiSearch, @NonNull ImageView frgXiajiIvNextLevel, @NonNull ImageView frgXiajiIvPreLevel, @NonNull ImageView frgXiajiIvWeather, @NonNull View frgXiajiLayoutCalendar, @NonNull RadioButton frgXiajiRbCk, @NonNull RadioButton frgXiajiRbXb, @NonNull RadioButton frgXiajiRbXm, @NonNull RadioButton frgXiajiRbZs, @NonNull RadioGroup frgXiajiRgLevel, @NonNull RecyclerView frgXiajiRvLevelStep, @NonNull RecyclerView frgXiajiRvLevelStepBg, @NonNull TextView frgXiajiTotalOrderCount, @NonNull TextView frgXiajiTvCity, @NonNull TextView frgXiajiTvOrderCount, @NonNull TextView frgXiajiTvOrderTotal, @NonNull TextView frgXiajiTvTemp, @NonNull TextView frgXiajiTvTempRange, @NonNull TextView frgXiajiTvWeather, @NonNull ViewPager frgXiajiVpLevel, @NonNull RelativeLayout frgXiajiXbLayout, @NonNull TextView frgXiajiXbTvCount, @NonNull RelativeLayout frgXiajiYhqLayout, @NonNull RecyclerView frgXiajiYhqRv, @NonNull TextView frgXiajiYhqTvCount) {
    this.rootView = rootView;
    this.frgXiajiCalendar = frgXiajiCalendar;
    this.frgXiajiCouponIvBg = frgXiajiCouponIvBg;
    this.frgXiajiIvAiSearch = frgXiajiIvAiSearch;
    this.frgXiajiIvNextLevel = frgXiajiIvNextLevel;
    this.frgXiajiIvPreLevel = frgXiajiIvPreLevel;
    this.frgXiajiIvWeather = frgXiajiIvWeather;
    this.frgXiajiLayoutCalendar = frgXiajiLayoutCalendar;
    this.frgXiajiRbCk = frgXiajiRbCk;
    this.frgXiajiRbXb = frgXiajiRbXb;
    this.frgXiajiRbXm = frgXiajiRbXm;
    this.frgXiajiRbZs = frgXiajiRbZs;
    this.frgXiajiRgLevel = frgXiajiRgLevel;
    this.frgXiajiRvLevelStep = frgXiajiRvLevelStep;
    this.frgXiajiRvLevelStepBg = frgXiajiRvLevelStepBg;
    this.frgXiajiTotalOrderCount = frgXiajiTotalOrderCount;
    this.frgXiajiTvCity = frgXiajiTvCity;
    this.frgXiajiTvOrderCount = frgXiajiTvOrderCount;
    this.frgXiajiTvOrderTotal = frgXiajiTvOrderTotal;
    this.frgXiajiTvTemp = frgXiajiTvTemp;
    this.frgXiajiTvTempRange = frgXiajiTvTempRange;
    this.frgXiajiTvWeather = frgXiajiTvWeather;
    this.frgXiajiVpLevel = frgXiajiVpLevel;
    this.frgXiajiXbLayout = frgXiajiXbLayout;
    this.frgXiajiXbTvCount = frgXiajiXbTvCount;
    this.frgXiajiYhqLayout = frgXiajiYhqLayout;
    this.frgXiajiYhqRv = frgXiajiYhqRv;
    this.frgXiajiYhqTvCount = frgXiajiYhqTvCount;
  }

  /**
   * Returns the same LinearLayout bind received, typed narrower than the View the ViewBinding
   * interface declares.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout attributes on the root tag are not turned into
   * LayoutParams until the root is added somewhere.
   */
  @NonNull
  public static FragmentXiajiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentXiajiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by hand below so the same root
    // reaches bind either way. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_xiaji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root; when attachToParent is true the root is already in parent by
    // the time bind would throw for a missing id.
    return bind(root);
  }

  @NonNull
  public static FragmentXiajiBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block runs the lookups top to bottom; any null jumps past the return to the
    // throw, with id still set to the view that was missing.
    missingId: {
      // Lookups search rootView's children by id, and rootView itself is not matched; if two
      // descendants shared an id, the first one found is used.
      id = R.id.frg_xiaji_calendar;
      MaterialCalendarView frgXiajiCalendar = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiCalendar == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_coupon_iv_bg;
      ImageView frgXiajiCouponIvBg = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiCouponIvBg == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_iv_ai_search;
      ImageView frgXiajiIvAiSearch = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiIvAiSearch == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_iv_next_level;
      ImageView frgXiajiIvNextLevel = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiIvNextLevel == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_iv_pre_level;
      ImageView frgXiajiIvPreLevel = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiIvPreLevel == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_iv_weather;
      ImageView frgXiajiIvWeather = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiIvWeather == null) {
        break missingId;
      }

      // A View-typed lookup accepts any class at this id, so unlike the others it cannot throw a
      // cast error.
      id = R.id.frg_xiaji_layout_calendar;
      View frgXiajiLayoutCalendar = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiLayoutCalendar == null) {
        break missingId;
      }

      // If this id holds a different widget class, the assignment throws ClassCastException before
      // the null check is reached.
      id = R.id.frg_xiaji_rb_ck;
      RadioButton frgXiajiRbCk = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiRbCk == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_rb_xb;
      RadioButton frgXiajiRbXb = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiRbXb == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_rb_xm;
      RadioButton frgXiajiRbXm = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiRbXm == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_rb_zs;
      RadioButton frgXiajiRbZs = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiRbZs == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_rg_level;
      RadioGroup frgXiajiRgLevel = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiRgLevel == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_rv_level_step;
      RecyclerView frgXiajiRvLevelStep = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiRvLevelStep == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_rv_level_step_bg;
      RecyclerView frgXiajiRvLevelStepBg = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiRvLevelStepBg == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_total_order_count;
      TextView frgXiajiTotalOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiTotalOrderCount == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_tv_city;
      TextView frgXiajiTvCity = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiTvCity == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_tv_order_count;
      TextView frgXiajiTvOrderCount = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiTvOrderCount == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_tv_order_total;
      TextView frgXiajiTvOrderTotal = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiTvOrderTotal == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_tv_temp;
      TextView frgXiajiTvTemp = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiTvTemp == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_tv_temp_range;
      TextView frgXiajiTvTempRange = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiTvTempRange == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_tv_weather;
      TextView frgXiajiTvWeather = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiTvWeather == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_vp_level;
      ViewPager frgXiajiVpLevel = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiVpLevel == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_xb_layout;
      RelativeLayout frgXiajiXbLayout = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiXbLayout == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_xb_tv_count;
      TextView frgXiajiXbTvCount = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiXbTvCount == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_yhq_layout;
      RelativeLayout frgXiajiYhqLayout = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiYhqLayout == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_yhq_rv;
      RecyclerView frgXiajiYhqRv = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiYhqRv == null) {
        break missingId;
      }

      id = R.id.frg_xiaji_yhq_tv_count;
      TextView frgXiajiYhqTvCount = ViewBindings.findChildViewById(rootView, id);
      if (frgXiajiYhqTvCount == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout, so bind on a view of another type throws
      // ClassCastException even when all children were found.
      return new FragmentXiajiBinding((LinearLayout) rootView, frgXiajiCalendar, frgXiajiCouponIvBg, frgXiajiIvAiSearch, frgXiajiIvNextLevel, frgXiajiIvPreLevel, frgXiajiIvWeather, frgXiajiLayoutCalendar, frgXiajiRbCk, frgXiajiRbXb, frgXiajiRbXm, frgXiajiRbZs, frgXiajiRgLevel, frgXiajiRvLevelStep, frgXiajiRvLevelStepBg, frgXiajiTotalOrderCount, frgXiajiTvCity, frgXiajiTvOrderCount, frgXiajiTvOrderTotal, frgXiajiTvTemp, frgXiajiTvTempRange, frgXiajiTvWeather, frgXiajiVpLevel, frgXiajiXbLayout, frgXiajiXbTvCount, frgXiajiYhqLayout, frgXiajiYhqRv, frgXiajiYhqTvCount);
    }
    // The failed id is turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
