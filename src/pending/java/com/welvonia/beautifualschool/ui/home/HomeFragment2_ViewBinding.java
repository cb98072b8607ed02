/*
 * Binds a HomeFragment2's view fields to views found under a given root, routes clicks on fourteen
 * views to the fragment's onViewClicked, and undoes both in unbind. The constructor looks up each
 * view by resource id, casts it to the field's declared class and stores it on the fragment. For
 * each clickable view it also keeps its own uncast reference, so unbind can detach the listener
 * even where the fragment holds no field for that view. Construction needs the layout to be
 * inflated already, and unbind may run only once after it, because a second call throws.
 */
package com.welvonia.beautifualschool.ui.home;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hjq.shape.view.ShapeButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.view.MarqueeView;
import com.youth.banner.Banner;

public class HomeFragment2_ViewBinding implements Unbinder {
  /**
   * Unbind reads this field and then sets it to null, which marks the binding as spent.
   */
  private HomeFragment2 target;

  /**
   * Each ...View field keeps a clicked view apart from the fragment's field, so unbind can still
   * remove its listener after the fragment's fields are nulled. The last five such views have no
   * fragment field at all.
   */
  private View tvSelectSchoolView;

  private View imgCarView;

  private View imgRiderView;

  private View llZhpxView;

  private View llHaopinView;

  private View llShaixuanView;

  private View btnExperienceView;

  private View llSearchView;

  private View llSearch2View;

  private View llZhpxTopView;

  private View llHaopinTopView;

  private View llShaixuanTopView;

  private View llXxzxTopView;

  private View llXxzxView;

  /**
   * Every lookup is required: ButterKnife's Utils throws IllegalStateException, naming the quoted
   * field or method, if the id is missing under source or the view is not of the requested class.
   * The layout must therefore contain all these ids with matching classes.
   */
  public HomeFragment2_ViewBinding(HomeFragment2 target, View source) {
    this.target = target;

    target.ivSchoolBg = Utils.findRequiredViewAsType(source, R.id.iv_school_bg, "field 'ivSchoolBg'", ImageView.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefresh'", SmartRefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.llFilterLayout = Utils.findRequiredViewAsType(source, R.id.ll_home_product_type, "field 'llFilterLayout'", LinearLayout.class);
    target.llFilterLayoutTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llFilterLayoutTop'", LinearLayout.class);
    target.relTop = Utils.findRequiredViewAsType(source, R.id.rel_top, "field 'relTop'", LinearLayout.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    // This is a reused scratch variable. For views that are both a field and a click target, the
    // raw view is found first, then cast for the fragment's field, and kept uncast in the matching
    // ...View field.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_select_school, "field 'tvSelectSchool' and method 'onViewClicked'");
    target.tvSelectSchool = Utils.castView(view, R.id.tv_select_school, "field 'tvSelectSchool'", TextView.class);
    tvSelectSchoolView = view;
    // ButterKnife's DebouncingOnClickListener ignores clicks that arrive before its posted
    // re-enable runs, so a quick double tap calls onViewClicked once. All fourteen clickable views
    // share this one handler and pass themselves as v.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llMarqueeView = Utils.findRequiredViewAsType(source, R.id.ll_marqueeView, "field 'llMarqueeView'", LinearLayout.class);
    target.marqueeView = Utils.findRequiredViewAsType(source, R.id.marqueeView, "field 'marqueeView'", MarqueeView.class);
    target.rvHomeType1 = Utils.findRequiredViewAsType(source, R.id.rv_home_type1, "field 'rvHomeType1'", RecyclerView.class);
    // The field is typed as ViewGroup rather than LinearLayout, so any container class under this
    // id passes the cast.
    target.llHomeRecommendType = Utils.findRequiredViewAsType(source, R.id.ll_home_recommend_type, "field 'llHomeRecommendType'", ViewGroup.class);
    target.rvHomeProduct = Utils.findRequiredViewAsType(source, R.id.rv_home_product, "field 'rvHomeProduct'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.img_car, "field 'imgCar' and method 'onViewClicked'");
    target.imgCar = Utils.castView(view, R.id.img_car, "field 'imgCar'", ImageView.class);
    imgCarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_rider, "field 'imgRider' and method 'onViewClicked'");
    target.imgRider = Utils.castView(view, R.id.img_rider, "field 'imgRider'", ImageView.class);
    imgRiderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The tab texts and icons come in pairs, an in-content one and a ...Top copy, and both copies
    // are bound here. Both row containers of each pair (ll_zhpx and ll_zhpx_top, for example) send
    // their clicks to the same onViewClicked.
    target.tvTab1 = Utils.findRequiredViewAsType(source, R.id.tv_tab1, "field 'tvTab1'", TextView.class);
    target.ivZhpx = Utils.findRequiredViewAsType(source, R.id.iv_zhpx, "field 'ivZhpx'", ImageView.class);
    target.tvTab1Top = Utils.findRequiredViewAsType(source, R.id.tv_tab1_top, "field 'tvTab1Top'", TextView.class);
    target.ivZhpxTop = Utils.findRequiredViewAsType(source, R.id.iv_zhpx_top, "field 'ivZhpxTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_zhpx, "field 'llZhpx' and method 'onViewClicked'");
    target.llZhpx = Utils.castView(view, R.id.ll_zhpx, "field 'llZhpx'", LinearLayout.class);
    llZhpxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTab2 = Utils.findRequiredViewAsType(source, R.id.tv_tab2, "field 'tvTab2'", TextView.class);
    target.tvTab2Top = Utils.findRequiredViewAsType(source, R.id.tv_tab2_top, "field 'tvTab2Top'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_haopin, "field 'llHaopin' and method 'onViewClicked'");
    target.llHaopin = Utils.castView(view, R.id.ll_haopin, "field 'llHaopin'", LinearLayout.class);
    llHaopinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTabXxzx = Utils.findRequiredViewAsType(source, R.id.tv_tab_xxzx, "field 'tvTabXxzx'", TextView.class);
    target.tvTabXxzxTop = Utils.findRequiredViewAsType(source, R.id.tv_tab_xxzx_top, "field 'tvTabXxzxTop'", TextView.class);
    target.tvTab3 = Utils.findRequiredViewAsType(source, R.id.tv_tab3, "field 'tvTab3'", TextView.class);
    target.ivSx = Utils.findRequiredViewAsType(source, R.id.iv_sx, "field 'ivSx'", ImageView.class);
    target.tvTab3Top = Utils.findRequiredViewAsType(source, R.id.tv_tab3_top, "field 'tvTab3Top'", TextView.class);
    target.ivSxTop = Utils.findRequiredViewAsType(source, R.id.iv_sx_top, "field 'ivSxTop'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_shaixuan, "field 'llShaixuan' and method 'onViewClicked'");
    target.llShaixuan = Utils.castView(view, R.id.ll_shaixuan, "field 'llShaixuan'", LinearLayout.class);
    llShaixuanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llViewEmpty = Utils.findRequiredViewAsType(source, R.id.ll_view_empty, "field 'llViewEmpty'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_experience, "field 'mBtnExperience' and method 'onViewClicked'");
    // castView checks against the library ShapeButton here, so btn_experience must be that class
    // in the layout or construction throws.
    target.mBtnExperience = Utils.castView(view, R.id.btn_experience, "field 'mBtnExperience'", ShapeButton.class);
    btnExperienceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutWelfare = Utils.findRequiredViewAsType(source, R.id.layout_home_welfare, "field 'layoutWelfare'", ViewGroup.class);
    target.rvWelfare = Utils.findRequiredViewAsType(source, R.id.rv_home_welfare, "field 'rvWelfare'", RecyclerView.class);
    // Two banner libraries are in use. banner must be an XBanner, while both recommend banners
    // must be the youth Banner.
    target.recommendGoodsBanner1 = Utils.findRequiredViewAsType(source, R.id.recommend_goods_banner_1, "field 'recommendGoodsBanner1'", Banner.class);
    target.recommendGoodsBanner2 = Utils.findRequiredViewAsType(source, R.id.recommend_goods_banner_2, "field 'recommendGoodsBanner2'", Banner.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'layoutSearch' and method 'onViewClicked'");
    target.layoutSearch = Utils.castView(view, R.id.ll_search, "field 'layoutSearch'", LinearLayout.class);
    llSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_search2, "field 'layoutSearch2' and method 'onViewClicked'");
    // ll_search2 is cast to RelativeLayout while ll_search is a LinearLayout. castView enforces
    // whichever class is passed, regardless of the id's prefix.
    target.layoutSearch2 = Utils.castView(view, R.id.ll_search2, "field 'layoutSearch2'", RelativeLayout.class);
    llSearch2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view is bound for its click only: the message names just the method, and the fragment
    // gets no field for it. llZhpxTopView is therefore the only reference unbind can use.
    view = Utils.findRequiredView(source, R.id.ll_zhpx_top, "method 'onViewClicked'");
    llZhpxTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_haopin_top, "method 'onViewClicked'");
    llHaopinTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shaixuan_top, "method 'onViewClicked'");
    llShaixuanTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xxzx_top, "method 'onViewClicked'");
    llXxzxTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_xxzx, "method 'onViewClicked'");
    llXxzxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before this.target is cleared, so the fields below can still
    // be nulled. Clearing first means a repeated unbind hits the null check and throws instead of
    // touching the views twice.
    HomeFragment2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these fields are nulled, any fragment code that reads them gets null. The fragment
    // object stops holding the view tree.
    target.ivSchoolBg = null;
    target.swipeRefresh = null;
    target.scrollView = null;
    target.llFilterLayout = null;
    target.llFilterLayoutTop = null;
    target.relTop = null;
    target.llContent = null;
    target.banner = null;
    target.tvSelectSchool = null;
    target.llMarqueeView = null;
    target.marqueeView = null;
    target.rvHomeType1 = null;
    target.llHomeRecommendType = null;
    target.rvHomeProduct = null;
    target.imgCar = null;
    target.imgRider = null;
    target.tvTab1 = null;
    target.ivZhpx = null;
    target.tvTab1Top = null;
    target.ivZhpxTop = null;
    target.llZhpx = null;
    target.tvTab2 = null;
    target.tvTab2Top = null;
    target.llHaopin = null;
    target.tvTabXxzx = null;
    target.tvTabXxzxTop = null;
    target.tvTab3 = null;
    target.ivSx = null;
    target.tvTab3Top = null;
    target.ivSxTop = null;
    target.llShaixuan = null;
    target.llViewEmpty = null;
    target.mBtnExperience = null;
    target.layoutWelfare = null;
    target.rvWelfare = null;
    target.recommendGoodsBanner1 = null;
    target.recommendGoodsBanner2 = null;
    target.layoutSearch = null;
    target.layoutSearch2 = null;

    // Removing each listener drops the anonymous listener object, which captures the fragment,
    // from its view.
    tvSelectSchoolView.setOnClickListener(null);
    tvSelectSchoolView = null;
    imgCarView.setOnClickListener(null);
    imgCarView = null;
    imgRiderView.setOnClickListener(null);
    imgRiderView = null;
    llZhpxView.setOnClickListener(null);
    llZhpxView = null;
    llHaopinView.setOnClickListener(null);
    llHaopinView = null;
    llShaixuanView.setOnClickListener(null);
    llShaixuanView = null;
    btnExperienceView.setOnClickListener(null);
    btnExperienceView = null;
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    llSearch2View.setOnClickListener(null);
    llSearch2View = null;
    llZhpxTopView.setOnClickListener(null);
    llZhpxTopView = null;
    llHaopinTopView.setOnClickListener(null);
    llHaopinTopView = null;
    llShaixuanTopView.setOnClickListener(null);
    llShaixuanTopView = null;
    llXxzxTopView.setOnClickListener(null);
    llXxzxTopView = null;
    llXxzxView.setOnClickListener(null);
    llXxzxView = null;
  }
}
