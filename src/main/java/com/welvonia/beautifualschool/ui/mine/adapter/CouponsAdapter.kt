/*
 * Binds one coupon to item_coupons_list_new. The look and the visible parts depend on two inputs:
 * whether the coupon is a merchant or a platform coupon, and currentId, the list tab given at
 * construction. convert first sets the colours, text and visibility in one chain. It then picks
 * the stamp image and the logo, draws the expand arrow and registers child clicks. Last, it lets
 * sourceType override the name label. Each state is set on every bind, so recycled rows do not
 * keep stale visibility.
 */
package com.welvonia.beautifualschool.ui.mine.adapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.mine.entity.CouponsEntity.ListBean
import com.welvonia.beautifualschool.utils.StrUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * @packageName com.welvonia.beautifualschool.ui.mine.adapter
 * @ClassName：CouponsAdapter
 */
class CouponsAdapter(data: List<ListBean>, private val currentId: Int) : BaseQuickAdapter<ListBean, BaseViewHolder>(R.layout.item_coupons_list_new, data) {
    override fun convert(helper: BaseViewHolder, item: ListBean) {
        // Any couponType other than "MERCHANT" gets the platform palette.
        val isMerchant: Boolean = "MERCHANT" == item.couponType //优惠券类型  MERCHANT  商家  PLATFORM  平台
        // In this library, setGone shows a view when its flag is true and sets it to GONE
        // otherwise. For example, a merchant coupon with currentId 0 and expireStatus "1" has no
        // stamp and no mask. It shows the use button and the expires-soon label, and keeps the
        // validity time. An expireStatus of "2" hides both tv_used_time and tv_expire_today.
        helper.setBackgroundRes(R.id.rl_top, if (isMerchant) R.drawable.shape_coupon_bg_top else R.drawable.shape_coupon_bg_top_platform)
            .setBackgroundRes(R.id.ll_bottom, if (isMerchant) R.drawable.shape_coupon_bg_bottom else R.drawable.shape_coupon_bg_bottom_platform)
            .setTextColor(R.id.tv_used_time, if (isMerchant) ContextCompat.getColor(mContext, R.color.color_B9793B) else ContextCompat.getColor(mContext, R.color.color_333333))
            .setTextColor(R.id.tv_use_date, if (isMerchant) ContextCompat.getColor(mContext, R.color.color_B9793B) else ContextCompat.getColor(mContext, R.color.color_333333))
            .setTextColor(R.id.tv_use_notice, if (isMerchant) ContextCompat.getColor(mContext, R.color.color_B9793B) else ContextCompat.getColor(mContext, R.color.color_333333))
            .setTextColor(R.id.tv_unit, if (isMerchant) ContextCompat.getColor(mContext, R.color.color_62370D) else ContextCompat.getColor(mContext, R.color.color_FF0000))
            .setTextColor(R.id.tv_face_value, if (isMerchant) ContextCompat.getColor(mContext, R.color.color_62370D) else ContextCompat.getColor(mContext, R.color.color_FF0000))
            .setTextColor(R.id.tv_min_use_money, if (isMerchant) ContextCompat.getColor(mContext, R.color.color_875320) else ContextCompat.getColor(mContext, R.color.color_333333))
            .setTextColor(R.id.tv_coupon_name, if (isMerchant) ContextCompat.getColor(mContext, R.color.color_FEE0B3) else ContextCompat.getColor(mContext, R.color.white))
            .setBackgroundRes(
                R.id.tv_coupon_name,
                if (isMerchant) R.drawable.icon_coupon_name_merchant else R.drawable.icon_coupon_name_platform
            )//优惠券名称背景
            .setText(R.id.tv_coupon_name, item.couponTypeName)
            .setText(R.id.tv_merchant_name, item.name)
            .setText(R.id.tv_face_value, StrUtils.fullPayPrice(item.faceValue))
            .setText(R.id.tv_used_time, item.validateStartDate + "~" + item.validateEndDate)
            .setText(R.id.tv_min_use_money, if ("N" == item.openMinUseMoney) "无门槛" else "满" + StrUtils.fullPayPrice(item.minUseMoney) + "元可用")
            .setGone(R.id.tv_use_notice, item.isLocalExpand)
            .setText(R.id.tv_use_notice, "使用说明：" + item.remark)
            .setGone(R.id.iv_tag_cant_use, currentId == 1 || currentId == 2) //类型（0:未使用 1：已使用 2：已失效 3:不可用）
            .setGone(R.id.view_mc, !(currentId == 0 && "3" != item.expireStatus)) //类型（0:未使用 1：已使用 2：已失效 3:不可用）
            .setGone(R.id.tv_use_coupons, isMerchant && currentId == 0 && ("0" == item.expireStatus || "1" == item.expireStatus || "2" == item.expireStatus))
            .setGone(R.id.cb, false)
            .setVisible(R.id.tv_expired_future, "1" == item.expireStatus)
            .setGone(R.id.tv_used_time, "2" != item.expireStatus)
            .setGone(R.id.tv_expire_today, "2" != item.expireStatus)
            .setText(R.id.tv_use_date, "限" + item.validateStartDate + "至" + item.validateEndDate + "使用")
        // The stamp is only visible when currentId is 1 or 2, so this else branch matters only for
        // 2.
        if (currentId == 1) {
            helper.setImageResource(R.id.iv_tag_cant_use, R.drawable.icon_coupon_used)
        } else {
            helper.setImageResource(R.id.iv_tag_cant_use, R.drawable.icon_coupon_expired)
        }
        val img: ImageView = helper.getView(R.id.iv_logo)
        // Setting the app logo explicitly also replaces a logo left over from a recycled row.
        if (TextUtils.isEmpty(item.logo)) { //数据可能为空
            img.setImageResource(R.mipmap.app_logo)
        } else {
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.logo, img, false, false)
        }
        val useDate: TextView = helper.getView(R.id.tv_use_date)
        // The same isLocalExpand flag shows or hides tv_use_notice above. This method reads it and
        // never changes it.
        val drawable: Drawable = if (item.isLocalExpand) mContext.resources.getDrawable(R.drawable.icon_arrow_up) else mContext.resources.getDrawable(R.drawable.icon_arrow_down)
        // setCompoundDrawables draws with the drawable's own bounds. Without setBounds, the arrow
        // would have no size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        useDate.setCompoundDrawables(null, null, drawable, null)
        // Taps on these two views reach the adapter's child click listener, not the item click
        // listener.
        helper.addOnClickListener(R.id.tv_use_coupons)
            .addOnClickListener(R.id.ll_arrow)
        val iv: ImageView = helper.getView(R.id.iv_source_type)
        // This runs after the chain, so for sourceType "5" on a merchant coupon it replaces the
        // name label's colour, background and text set there.
        when (item.sourceType) {
            "2" -> {
                iv.visibility = View.VISIBLE
                iv.setImageResource(R.mipmap.ic_quan_type_xiajiao)
            }
            "3" -> {
                iv.visibility = View.VISIBLE
                iv.setImageResource(R.mipmap.ic_quan_type_xiabei)
            }
            "5" -> if (isMerchant) {
                iv.visibility = View.GONE
                helper.setTextColor(R.id.tv_coupon_name, ContextCompat.getColor(mContext, R.color.white))
                    .setBackgroundRes(R.id.tv_coupon_name, R.mipmap.ic_good_comment_bg)
                    .setText(R.id.tv_coupon_name, item.sourceTypeName)
            } else {
                iv.visibility = View.GONE
            }
            else -> iv.visibility = View.GONE
        }
        // The available flag is hidden on every row.
        helper.setGone(R.id.layout_available_flag, false)
    }

}
