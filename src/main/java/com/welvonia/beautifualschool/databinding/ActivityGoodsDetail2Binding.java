/*
 * Gives typed, final references to the views of the activity_goods_detail2 layout, so callers
 * reach them through fields instead of repeated id lookups. Both inflate methods build the tree
 * from that layout and pass its root to bind. bind finds each required child by id, wraps the
 * included cart layout in its own binding, and hands the results to the private constructor. If
 * any child is absent, bind stops at the first one in its lookup order and throws a
 * NullPointerException carrying that view's resource name. The root is kept twice: as the private
 * rootView_ returned by getRoot, and as the public rootView field.
 */
package com.welvonia.beautifualschool.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.coorchice.library.SuperTextView;
import com.stx.xhb.xbanner.XBanner;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.utils.ShapeImageView;
import com.welvonia.beautifualschool.view.CustomScrollView;
import com.welvonia.beautifualschool.view.SaleProgressView;
import com.welvonia.beautifualschool.view.storedetail.view.GoodsDetailAddWidget;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Instances come only from bind, since the constructor is private, and every field is final and
 * set once there.
 */
public final class ActivityGoodsDetail2Binding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot. It is the same object as the public rootView field,
   * since both come from the view passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final GoodsDetailAddWidget addWidget;

  @NonNull
  public final XBanner banner;

  @NonNull
  public final LinearLayout detailLayoutWelfare;

  @NonNull
  public final RecyclerView detailRvWelfareProduct;

  @NonNull
  public final TextView detailTvWelfareAll;

  @NonNull
  public final TagFlowLayout flowLayout;

  @NonNull
  public final RelativeLayout goodsDetailLayoutShopInfo;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollect;

  @NonNull
  public final ImageView ivShare;

  /**
   * Holds the binding of the included cart layout rather than a plain view, so the views inside it
   * are reached through that object's own fields.
   */
  @NonNull
  public final LayoutCartBinding layoutCart;

  @NonNull
  public final LinearLayout llDiscountNum;

  @NonNull
  public final LinearLayout llGoodsDesc;

  @NonNull
  public final LinearLayout llGoodsInfo;

  @NonNull
  public final SaleProgressView progressDiscount;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final RelativeLayout rlTitleBarBg;

  /**
   * Not a looked-up child: bind fills it by casting the root itself, so it refers to the same
   * object as rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CustomScrollView scrollView;

  @NonNull
  public final ShapeImageView shopLogoIvPic;

  @NonNull
  public final TextView shopTvName;

  @NonNull
  public final TextView shopTvSendTime;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMonthSalesVolume;

  @NonNull
  public final TextView tvNowPrice;

  @NonNull
  public final TextView tvOriginPrice;

  @NonNull
  public final TextView tvPackedPrice;

  @NonNull
  public final SuperTextView tvProductDiscount;

  @NonNull
  public final SuperTextView tvProductDiscountLimit;

  @NonNull
  public final TextView tvTitleDesc;

  @NonNull
  public final TextView tvTotalDiscount;

  /**
   * Only stores its arguments and checks nothing. The non-null guarantee of each field rests on
   * bind having found every view first.
   */
  private ActivityGoodsDetail2Binding(@NonNull RelativeLayout rootView_,
      @NonNull GoodsDetailAddWidget addWidget, @NonNull XBanner banner,
      @NonNull LinearLayout detailLayoutWelfare, @NonNull RecyclerView detailRvWelfareProduct,
      @NonNull TextView detailTvWelfareAll, @NonNull TagFlowLayout flowLayout,
      @NonNull RelativeLayout goodsDetailLayoutShopInfo, @NonNull ImageView ivBack,
      @NonNull ImageView ivCollect, @NonNull ImageView ivShare, @NonNull LayoutCartBinding layoutCart,
      @NonNull LinearLayout llDiscountNum, @NonNull LinearLayout llGoodsDesc,
      @NonNull LinearLayout llGoodsInfo, @NonNull SaleProgressView progressDiscount,
      @NonNull RelativeLayout rlTitleBar, @NonNull RelativeLayout rlTitleBarBg,
      @NonNull RelativeLayout rootView, @NonNull CustomScrollView scrollView,
      @NonNull ShapeImageView shopLogoIvPic, @NonNull TextView shopTvName,
      @NonNull TextView shopTvSendTime, @NonNull TextView tvCollect, @NonNull TextView tvGoodsName,
      @NonNull TextView tvLabel, @NonNull TextView tvLimit, @NonNull TextView tvMonthSalesVolume,
      @NonNull TextView tvNowPrice, @NonNull TextView tvOriginPrice, @NonNull TextView tvPackedPrice,
      @NonNull SuperTextView tvProductDiscount, @NonNull SuperTextView tvProductDiscountLimit,
      @NonNull TextView tvTitleDesc, @NonNull TextView tvTotalDiscount) {
    this.rootView_ = rootView_;
    this.addWidget = addWidget;
    this.banner = banner;
    this.detailLayoutWelfare = detailLayoutWelfare;
    this.detailRvWelfareProduct = detailRvWelfareProduct;
    this.detailTvWelfareAll = detailTvWelfareAll;
    this.flowLayout = flowLayout;
    this.goodsDetailLayoutShopInfo = goodsDetailLayoutShopInfo;
    this.ivBack = ivBack;
    this.ivCollect = ivCollect;
    this.ivShare = ivShare;
    this.layoutCart = layoutCart;
    this.llDiscountNum = llDiscountNum;
    this.llGoodsDesc = llGoodsDesc;
    this.llGoodsInfo = llGoodsInfo;
    this.progressDiscount = progressDiscount;
    this.rlTitleBar = rlTitleBar;
    this.rlTitleBarBg = rlTitleBarBg;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.shopLogoIvPic = shopLogoIvPic;
    this.shopTvName = shopTvName;
    this.shopTvSendTime = shopTvSendTime;
    this.tvCollect = tvCollect;
    this.tvGoodsName = tvGoodsName;
    this.tvLabel = tvLabel;
    this.tvLimit = tvLimit;
    this.tvMonthSalesVolume = tvMonthSalesVolume;
    this.tvNowPrice = tvNowPrice;
    this.tvOriginPrice = tvOriginPrice;
    this.tvPackedPrice = tvPackedPrice;
    this.tvProductDiscount = tvProductDiscount;
    this.tvProductDiscountLimit = tvProductDiscountLimit;
    this.tvTitleDesc = tvTitleDesc;
    this.tvTotalDiscount = tvTotalDiscount;
  }

  /**
   * Returns the outermost RelativeLayout of the tree, the view to attach when the whole layout is
   * shown.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  /**
   * Inflates with no parent and no attachment, so layout parameters on the root element are not
   * resolved against any container. The result is the same as calling inflate(inflater, null,
   * false).
   */
  @NonNull
  public static ActivityGoodsDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws a NullPointerException.
   */
  @NonNull
  public static ActivityGoodsDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it, but false
    // stops the inflater from attaching. Attachment is done by hand below, so the value returned
    // here is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_goods_detail2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attachment. A missing view therefore surfaces as the exception
    // from bind even though the tree may already have been added to parent.
    return bind(root);
  }

  /**
   * Looks up each required id in a fixed order and builds the binding only when all are found.
   * When several views are absent, only the first in this order is reported.
   */
  @NonNull
  public static ActivityGoodsDetail2Binding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // throw below, with no nested ifs or flag.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the id that failed.
      // For example, if banner is missing, id equals R.id.banner when control reaches the throw.
      id = R.id.addWidget;
      // findChildViewById returns null rather than throwing when no view below rootView has this
      // id. The typed local assumes the view found is of the declared class.
      GoodsDetailAddWidget addWidget = ViewBindings.findChildViewById(rootView, id);
      if (addWidget == null) {
        break missingId;
      }

      id = R.id.banner;
      XBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.detail_layout_welfare;
      LinearLayout detailLayoutWelfare = ViewBindings.findChildViewById(rootView, id);
      if (detailLayoutWelfare == null) {
        break missingId;
      }

      id = R.id.detail_rv_welfare_product;
      RecyclerView detailRvWelfareProduct = ViewBindings.findChildViewById(rootView, id);
      if (detailRvWelfareProduct == null) {
        break missingId;
      }

      id = R.id.detail_tv_welfare_all;
      TextView detailTvWelfareAll = ViewBindings.findChildViewById(rootView, id);
      if (detailTvWelfareAll == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      TagFlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.goods_detail_layout_shop_info;
      RelativeLayout goodsDetailLayoutShopInfo = ViewBindings.findChildViewById(rootView, id);
      if (goodsDetailLayoutShopInfo == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_collect;
      ImageView ivCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivCollect == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_cart;
      // Found as a plain View because it is the root of an included layout, whose own children are
      // then bound separately.
      View layoutCart = ViewBindings.findChildViewById(rootView, id);
      if (layoutCart == null) {
        break missingId;
      }
      // Wraps the included layout in its own binding. This line is reached only after the null
      // check above, so the nested bind is never given null.
      LayoutCartBinding binding_layoutCart = LayoutCartBinding.bind(layoutCart);

      id = R.id.ll_discount_num;
      LinearLayout llDiscountNum = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountNum == null) {
        break missingId;
      }

      id = R.id.ll_goods_desc;
      LinearLayout llGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsDesc == null) {
        break missingId;
      }

      id = R.id.ll_goods_info;
      LinearLayout llGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsInfo == null) {
        break missingId;
      }

      id = R.id.progress_discount;
      SaleProgressView progressDiscount = ViewBindings.findChildViewById(rootView, id);
      if (progressDiscount == null) {
        break missingId;
      }

      id = R.id.rl_title_bar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.rl_title_bar_bg;
      RelativeLayout rlTitleBarBg = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBarBg == null) {
        break missingId;
      }

      // The root is not searched for but cast directly, and becomes the public rootView field. A
      // root that is not a RelativeLayout fails here with a ClassCastException, not with the
      // missing-view exception.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      id = R.id.scrollView;
      CustomScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.shop_logo_iv_pic;
      ShapeImageView shopLogoIvPic = ViewBindings.findChildViewById(rootView, id);
      if (shopLogoIvPic == null) {
        break missingId;
      }

      id = R.id.shop_tv_name;
      TextView shopTvName = ViewBindings.findChildViewById(rootView, id);
      if (shopTvName == null) {
        break missingId;
      }

      id = R.id.shop_tv_send_time;
      TextView shopTvSendTime = ViewBindings.findChildViewById(rootView, id);
      if (shopTvSendTime == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_monthSalesVolume;
      TextView tvMonthSalesVolume = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSalesVolume == null) {
        break missingId;
      }

      id = R.id.tv_now_price;
      TextView tvNowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNowPrice == null) {
        break missingId;
      }

      id = R.id.tv_origin_price;
      TextView tvOriginPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginPrice == null) {
        break missingId;
      }

      id = R.id.tv_packedPrice;
      TextView tvPackedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPackedPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_discount;
      SuperTextView tvProductDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscount == null) {
        break missingId;
      }

      id = R.id.tv_product_discount_limit;
      SuperTextView tvProductDiscountLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDiscountLimit == null) {
        break missingId;
      }

      id = R.id.tv_title_desc;
      TextView tvTitleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDesc == null) {
        break missingId;
      }

      id = R.id.tv_total_discount;
      TextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalDiscount == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point. The root is cast again for rootView_, so both
      // root fields hold the same object.
      return new ActivityGoodsDetail2Binding((RelativeLayout) rootView, addWidget, banner,
          detailLayoutWelfare, detailRvWelfareProduct, detailTvWelfareAll, flowLayout,
          goodsDetailLayoutShopInfo, ivBack, ivCollect, ivShare, binding_layoutCart, llDiscountNum,
          llGoodsDesc, llGoodsInfo, progressDiscount, rlTitleBar, rlTitleBarBg, rootView_, scrollView,
          shopLogoIvPic, shopTvName, shopTvSendTime, tvCollect, tvGoodsName, tvLabel, tvLimit,
          tvMonthSalesVolume, tvNowPrice, tvOriginPrice, tvPackedPrice, tvProductDiscount,
          tvProductDiscountLimit, tvTitleDesc, tvTotalDiscount);
    }
    // Turns the numeric id into its resource name, in the package:type/entry form, so the message
    // names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break, so this exception names the single view that stopped the
    // lookup.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
