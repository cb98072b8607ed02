/*
 * Binds one shop row of the home list from a ListBean: visibility toggles, images, opening hours,
 * sales figures, coupon chips, up to three slogans, a nested list of discounted goods and one
 * featured coupon. All of this happens in convert, which the base adapter calls for each row it
 * binds. Rows are recycled, so most views are set both to shown and to hidden depending on the
 * item, not only switched on. Two nested adapters are rebuilt on every bind: a TagAdapter for
 * coupon chips and a HomeProductDiscountAdapter whose item clicks open ShopDetailActivity2.
 * couponListList feeds both the chips and the featured coupon.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.HomeShopEntity.ListBean
import com.welvonia.beautifualschool.ui.search.entity.SearchResultEntity.ListBean.CouponListListBean
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter
import com.zhy.view.flowlayout.TagFlowLayout

class HomeProductListAdapter(data: List<ListBean>) : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_home_product, data) {
    override fun convert(helper: BaseViewHolder, item: ListBean) {
        // Any exception in the steps below is caught and logged at the end, and every later step
        // is skipped, so the row can keep views from the item it showed before.
        try {
            helper
                    .setVisible(R.id.ll_shop_discount_tag, !TextUtils.isEmpty(item.promotionLabel))
                    .setText(R.id.tv_shop_discount_tag, item.promotionLabel)
            // setGone shows the view when its flag is true and removes it (GONE) otherwise;
            // setVisible uses INVISIBLE, which keeps the space. Here tv_more appears only when
            // openState is not "Y".
            helper.setGone(R.id.tv_more, !item.openState.equals("Y"))
                    .setVisible(R.id.iv_top_label, !TextUtils.isEmpty(item.topRightLabel))
                    .setText(R.id.tv_bottom_label, item.bottomLabelTitle)
                    .setVisible(R.id.tv_bottom_label, !TextUtils.isEmpty(item.bottomLabelTitle))
                    .setVisible(R.id.iv_bottom_label, !TextUtils.isEmpty(item.bottomLabel) && !TextUtils.isEmpty(item.bottomLabelTitle))
            // Grey background unless the shop is open ("Y")
            if ("Y" == item.openState) {
                helper.setBackgroundRes(R.id.ll_view, R.drawable.home_bg)
            } else {
                helper.setBackgroundRes(R.id.ll_view, R.drawable.home_bg_grey)
            }

            val imageLoaderV4 = ImageLoaderV4.getInstance()
            imageLoaderV4.disPlayImageSkipMemoryCache(mContext, item.logo, helper.getView(R.id.img), false, false)
            imageLoaderV4.disPlayImageSkipMemoryCache(mContext, item.topRightLabel, helper.getView(R.id.iv_top_label), false, false)
            imageLoaderV4.disPlayImageSkipMemoryCache(mContext, item.bottomLabel, helper.getView(R.id.iv_bottom_label), false, false)
            // Each slot is written as "start-end" followed by a separator, and the last character
            // is cut off below.
            var openTimeListBuilder = StringBuilder()
            val openTimeList = item.openTimeList
            if (openTimeList != null && openTimeList.isNotEmpty()) {
                for (i in openTimeList.indices) {
                    val openTime = openTimeList[i]
                    openTimeListBuilder.append(openTime.startTime).append("-").append(openTime.endTime)
                    // When the shop has the self-deliver flag, a newline follows the first slot
                    // only, so later slots start on the next line; every other slot is followed by
                    // three spaces.
                    if (i == 0 && item.isSelfDeliverFlag) {
                        openTimeListBuilder.append("\n")
                    } else {
                        openTimeListBuilder.append("   ")
                    }
                }
            }
            if (TextUtils.isEmpty(openTimeListBuilder)) {
                helper.setVisible(R.id.layout_business_time, false)
            } else {
                // Drops only the final character: one slot 09:00-11:00 with self-deliver gives
                // "09:00-11:00\n" and shows "09:00-11:00"; without self-deliver two of the three
                // trailing spaces stay.
                helper.setText(R.id.tv_business_time, openTimeListBuilder.substring(0, openTimeListBuilder.length - 1)).setVisible(R.id.layout_business_time, true)
            }
            // The rating text is the fixed "5.0", not a field of the item; the ship target appears
            // only when label is non-empty, and the self-deliver icon only when the flag is true.
            helper
                    .setText(R.id.tv_name, item.name)
                    .setText(R.id.tv_rating_bar, "5.0")
                    .setText(R.id.tv_ship_target, item.label)
                    .setGone(R.id.tv_ship_target, !TextUtils.isEmpty(item.label))
                    .setGone(R.id.iv_self_deliver_flag, item.isSelfDeliverFlag)
                    .setText(R.id.tv_mouth_count, "总销量 " + item.salesVolume)
                    .setText(R.id.tv_start_amount, "起送 ¥" + item.startPrice)
                    .setText(R.id.tv_minute, "约 " + item.sendToTime + "分钟")

            val flowLayout = helper.getView<TagFlowLayout>(R.id.fl_coupons)
            val couponListList = item.couponListList
            // The chip area is shown only for a non-null, non-empty coupon list, but the
            // TagAdapter below is set either way.
            val bol = couponListList != null && couponListList.size > 0
            helper.setGone(R.id.fl_coupons, bol)

            flowLayout.adapter = object : TagAdapter<CouponListListBean>(couponListList) {
                override fun getView(parent: FlowLayout, position: Int, couponListItemBean: CouponListListBean): View {
                    val tv = LayoutInflater.from(mContext).inflate(R.layout.item_coupon_tag_home, flowLayout, false)
                    val tagView = tv.findViewById<TextView>(R.id.tv_tag)
                    // openMinUseMoney "N" means no spending threshold; otherwise minUseMoney 30
                    // with faceValue 5 gives "满30减5".
                    when ("N" == couponListItemBean.openMinUseMoney) {
                        true -> tagView.text = "无门槛减" + couponListItemBean.faceValue
                        false -> tagView.text = "满" + couponListItemBean.minUseMoney + "减" + couponListItemBean.faceValue
                    }
                    return tv
                }
            }
            // 推荐标签
            helper.setGone(R.id.iv_top_horn_flag_reward, "Y" == item.hornFlag)

            val shopSloganLayout = helper.getView<LinearLayout>(R.id.layout_shop_slogan_content)
            val shopSlogan = helper.getView<TextView>(R.id.tv_shop_slogan)
            val shopSlogan2 = helper.getView<TextView>(R.id.tv_shop_slogan2)
            val shopSlogan3 = helper.getView<TextView>(R.id.tv_shop_slogan3)
            // Only the first three signBoards entries are shown, one per TextView; further entries
            // are ignored.
            if (item.signBoards != null && item.signBoards.isNotEmpty()) {
                shopSloganLayout.visibility = View.VISIBLE
                // All three slogan views are hidden first, so a shop with fewer slogans does not
                // keep text from a recycled row.
                shopSlogan.visibility = View.GONE
                shopSlogan2.visibility = View.GONE
                shopSlogan3.visibility = View.GONE
                if (item.signBoards.size > 0) {
                    shopSlogan.text = item.signBoards[0]
                    shopSlogan.visibility = View.VISIBLE
                }
                if (item.signBoards.size > 1) {
                    shopSlogan2.text = item.signBoards[1]
                    shopSlogan2.visibility = View.VISIBLE
                }
                if (item.signBoards.size > 2) {
                    shopSlogan3.text = item.signBoards[2]
                    shopSlogan3.visibility = View.VISIBLE
                }
            } else {
                shopSloganLayout.visibility = View.GONE
            }

            // 预定时间
            helper.setGone(R.id.layout_reserve_time, !TextUtils.isEmpty(item.deliveryTips))
            helper.setText(R.id.tv_reserve_time, item.deliveryTips)

            // 商品活动
            val productDiscountView = helper.getView<RecyclerView>(R.id.rv_product_discount)
            val discountList = item.merchantSpecOffersGoodsList
            var isHorizontal = false
            if (discountList != null && discountList.isNotEmpty()) {
                // More than two discounted goods gives a horizontal strip; one or two are stacked
                // vertically.
                isHorizontal = discountList.size > 2
                productDiscountView.visibility = View.VISIBLE
                productDiscountView.layoutManager = LinearLayoutManager(mContext, if (isHorizontal) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL, false)
                for (bean in discountList) {
                    // Every bean gets the same show type, 1001 for horizontal and 1000 for
                    // vertical, so all goods of one shop share one layout.
                    bean.itemShowType = if (isHorizontal) {
                        1001
                    } else {
                        1000
                    }
                }
                val productDiscountAdapter = HomeProductDiscountAdapter(discountList)
                productDiscountView.adapter = productDiscountAdapter
                // The click opens the shop detail page for this row's merchant and passes the
                // clicked goods id and name as goodsId and keyword.
                productDiscountAdapter.setOnItemClickListener { _, _, position ->
                    val clickProduct = productDiscountAdapter.getItem(position)!!
                    val detailIntent = Intent(mContext, ShopDetailActivity2::class.java)
                    detailIntent.putExtra("merchantId", item.merchantId)
                    detailIntent.putExtra("goodsId", clickProduct.goodsId)
                    detailIntent.putExtra("keyword", clickProduct.goodName)
                    mContext.startActivity(detailIntent)
                }
            } else {
                productDiscountView.visibility = View.GONE
            }

            // 优惠券活动
            val couponLayout = helper.getView<View>(R.id.layout_coupon)
            val couponPriceView = helper.getView<TextView>(R.id.tv_use_coupons)
            val couponLimitView = helper.getView<TextView>(R.id.tv_use_coupons_limit)
            val isDisplayCoupon = "Y" == item.displayCouponFlag
            couponLayout.visibility = if (isDisplayCoupon) View.VISIBLE else View.GONE
            if (isDisplayCoupon) {
                // Picks one coupon by index: with two coupons an index of 1 shows the second, and
                // an index of 2 hides the whole block.
                val index = item.intDisplayCouponIndex
                if (couponListList != null && couponListList.size > index) {
                    val coupon = couponListList[index]
                    couponPriceView.text = coupon.faceValue
                    val condition = String.format("满%s可用", coupon.minUseMoney)
                    couponLimitView.text = condition
                } else {
                    couponLayout.visibility = View.GONE
                }
            }

            // 堂食和外卖标签
            helper.setGone(R.id.tv_tag_dine_in, item.isDineInFlag)
                    .setGone(R.id.tv_tag_dine_out, !item.isDineInFlag)
                    .setGone(R.id.tv_tag_open_kitchen, item.isOpenKitchenFlag)
        } catch (e: Exception) {
            MyLog.e("dev", "首页RV3异常$e")
        }
    }
}
