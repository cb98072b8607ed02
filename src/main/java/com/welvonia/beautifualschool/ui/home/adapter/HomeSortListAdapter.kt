/*
 * Binds each search-result merchant entry to an item_home_product row: open state, promotion and
 * corner labels, logo, business hours, sales figures, coupon tags, a nested list of discounted
 * goods and one highlighted coupon. All of it happens in convert, which BaseQuickAdapter calls for
 * each row it shows, so views are switched on or off per item and a recycled row does not keep the
 * previous merchant's state. Each bind builds a fresh TagAdapter for the coupons, and a fresh
 * layout manager and HomeProductDiscountAdapter for the goods. Tapping a goods item opens
 * ShopDetailActivity2.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.HomeProductDiscountEntity
import com.welvonia.beautifualschool.ui.search.entity.SearchResultEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class HomeSortListAdapter(data: MutableList<SearchResultEntity.ListBean>) :
    BaseQuickAdapter<SearchResultEntity.ListBean, BaseViewHolder>(
        R.layout.item_home_product,
        data
    ) {

    override fun convert(helper: BaseViewHolder, item: SearchResultEntity.ListBean) {
        // Only the exact value "Y" marks the shop open; "N", null or any other value leaves
        // shopOpen false.
        var shopOpen: Boolean = false
        try {
            when (item.openState) {
                "Y" -> {
                    shopOpen = true
                }
                "N" -> {
                    shopOpen = false
                }
            }
            // In this library setVisible(false) makes a view INVISIBLE, so it keeps its space,
            // while setGone(id, false) makes it GONE; the second argument is the visible state in
            // both.
            helper.setVisible(
                R.id.ll_shop_discount_tag,
                !TextUtils.isEmpty(item?.promotionLabel)
            )
                .setText(R.id.tv_shop_discount_tag, item?.promotionLabel)
                .setGone(R.id.tv_more, !("Y" == item?.openState))
                .setVisible(R.id.iv_top_label, !TextUtils.isEmpty(item.topRightLabel))
                .setText(R.id.tv_bottom_label, item.bottomLabelTitle)
                .setVisible(R.id.tv_bottom_label, !TextUtils.isEmpty(item.bottomLabelTitle))
                .setVisible(
                    R.id.iv_bottom_label,
                    !TextUtils.isEmpty(item.bottomLabel) && !TextUtils.isEmpty(item.bottomLabelTitle)
                )


            // The row background is grey for every shop not marked open.
            if (shopOpen) {
                helper.setBackgroundRes(R.id.ll_view, R.drawable.home_bg)
            } else {
                helper.setBackgroundRes(R.id.ll_view, R.drawable.home_bg_grey)
            }

            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(
                mContext, item?.logo, helper.getView<ImageView>(R.id.img), false, false
            )

            //顶部角标
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext,
                item.topRightLabel,
                helper.getView<ImageView>(R.id.iv_top_label), false, false)

            // The bottom label image is loaded even when iv_bottom_label is hidden because the
            // label or its title is empty.
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext,
                item.bottomLabel,
                helper.getView<ImageView>(R.id.iv_bottom_label), false, false)

            val sb = StringBuilder()
            // Each slot adds "start-end，", so slots 09:00–11:00 and 17:00–21:00 give
            // "09:00-11:00，17:00-21:00，". The trailing full-width comma is then cut by substring.
            if (item.openTimeList != null && item.openTimeList.size != 0) {
                for (bean in item.openTimeList) {
                    sb.append(bean.startTime + "-" + bean.endTime + "，")
                }
            }
            // An empty builder means there were no time slots, and the business-hours line is
            // removed from the layout.
            if (TextUtils.isEmpty(sb)) {
                helper.setGone(R.id.tv_business_time, false)
            } else {
                helper.setText(
                    R.id.tv_business_time,
                    "营业时间 " + sb.substring(0, sb.length - 1)
                )
                    .setGone(R.id.tv_business_time, true)
            }
            helper.setText(R.id.tv_name, item?.name)
                .setText(R.id.tv_rating_bar, "5.0")
                .setText(R.id.tv_ship_target, item?.label)
                .setGone(R.id.tv_ship_target, !TextUtils.isEmpty(item?.label))
                .setText(R.id.tv_mouth_count, "总销量 ${item?.salesVolume}")
                .setText(R.id.tv_start_amount, "起送 ¥${item?.startPrice}")
                .setText(R.id.tv_minute, "约 ${item?.sendToTime}分钟")

            val fl_coupons = helper.getView<TagFlowLayout>(R.id.fl_coupons)
            // A null coupon list becomes an empty one, so the TagAdapter below always gets a list.
            val couponList = item.couponListList ?: emptyList()
            //优惠券
            helper.setGone(R.id.fl_coupons, couponList.isNotEmpty())
            // A new adapter is assigned on every bind, so a recycled row's flow layout shows only
            // this item's coupons.
            fl_coupons.adapter = object :
                TagAdapter<SearchResultEntity.ListBean.CouponListListBean>(
                    couponList
                ) {
                override fun getView(
                    parent: FlowLayout,
                    position: Int,
                    couponListItemBean: SearchResultEntity.ListBean.CouponListListBean
                ): View {
                    // The view is inflated against fl_coupons with attachToRoot false, so it takes
                    // the flow layout's layout params and the flow layout adds it itself.
                    val inflate = LayoutInflater.from(mContext)
                        .inflate(R.layout.item_coupon_tag_home, fl_coupons, false)
                    val tvTag = inflate.findViewById<TextView>(R.id.tv_tag)
                    // openMinUseMoney "N" means the coupon has no minimum spend. Otherwise the
                    // threshold is shown: minUseMoney 30 and faceValue 5 give "满30减5".
                    if ("N" == couponListItemBean.openMinUseMoney) {
                        tvTag.text = "无门槛减${couponListItemBean.faceValue}"
                    } else {
                        tvTag.text =
                            "满${couponListItemBean.minUseMoney}减${couponListItemBean.faceValue}"
                    }

                    return inflate
                }
            }


            //1.自取标签目前不显示
            helper.setGone(R.id.iv_self_deliver_flag, false)

            //2.预定描述为空不显示
            helper.setGone(
                R.id.layout_reserve_time,
                !TextUtils.isEmpty(item.deliveryTips)
            )
            helper.setText(R.id.tv_reserve_time, item.deliveryTips)

            //TODO 3.首页商品展示
            val rvProductList = helper.getView<RecyclerView>(R.id.rv_product_discount)
            val mData = item.merchantSpecOffersGoodsList
            if (mData != null && mData.isNotEmpty()) {
                // With 3 goods the list scrolls horizontally and each entity gets itemShowType
                // 1001. With 1 or 2 goods it is vertical and each gets 1000.
                val moreThanTwo = mData.size > 2
                rvProductList.visibility = View.VISIBLE
                rvProductList.layoutManager = LinearLayoutManager(
                    mContext,
                    if (moreThanTwo) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
                    false
                )
                // 1001: horizontal item style, 1000: vertical item style
                mData.forEach { itemShop ->
                    itemShop.itemShowType =
                        if (moreThanTwo) 1001 else 1000
                }
                // The type is written onto the entities before this adapter is built, so it
                // already sees the chosen style.
                val adapterProduct = HomeProductDiscountAdapter(mData)
                rvProductList.adapter = adapterProduct
                // The clicked row's item is cast to HomeProductDiscountEntity. The intent combines
                // the outer merchant's id with that goods item's id, and passes the goods name as
                // "keyword".
                adapterProduct.setOnItemClickListener { adapter, view, position ->
                    val itemData = adapter.getItem(position) as HomeProductDiscountEntity
                    val intentShop = Intent(mContext, ShopDetailActivity2::class.java)
                    intentShop.putExtra("merchantId", item.merchantId)
                    intentShop.putExtra("goodsId", itemData.goodsId)
                    intentShop.putExtra("keyword", itemData.goodName)
                    mContext.startActivity(intentShop)
                }
            } else {
                // The list is hidden when there are no goods, so a recycled row does not show
                // another merchant's products.
                rvProductList.visibility = View.GONE
            }

            //TODO 4.优惠券展示
            val layoutCoupon = helper.getView<View>(R.id.layout_coupon)
            val tvUseCoupons = helper.getView<TextView>(R.id.tv_use_coupons)
            val tvUseCouponsLimit = helper.getView<TextView>(R.id.tv_use_coupons_limit)
            // The coupon block is shown only when displayCouponFlag is exactly "Y".
            val isDisplayCoupon = "Y" == item.displayCouponFlag
            layoutCoupon.visibility = if (isDisplayCoupon) View.VISIBLE else View.GONE

            if (isDisplayCoupon) {
                val displayCouponIndex = item.intDisplayCouponIndex
                // The chosen coupon is used only when couponListList is long enough for the index.
                // Index 1 with one coupon hides the block again.
                if (item.couponListList != null && item.couponListList.size > displayCouponIndex) {
                    val couponBean = item.couponListList[displayCouponIndex]
                    tvUseCoupons.text = couponBean.faceValue
                    // The minimum spend goes into the template, so minUseMoney 20 reads "满20可用".
                    val tmp = String.format("满%s可用", couponBean.minUseMoney)
                    tvUseCouponsLimit.text = tmp
                } else layoutCoupon.visibility = View.GONE
            }
        } catch (e: Exception) {
            // An exception ends the bind at the failing step. Views after that point keep whatever
            // an earlier bind left in them.
            MyLog.e("yang", "首页分类异常" + e)
        }
    }


}
