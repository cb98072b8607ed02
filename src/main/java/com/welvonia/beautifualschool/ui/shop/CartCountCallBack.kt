/*
 * Turns a cart summary response into the cart bar and the cart popup on the goods detail screen.
 * The parsed CartBaseInfoBean feeds two independent passes. The first uses cartInfo to set the
 * badge, totals, prices, delivery fee and packing fee, and resets all of them to zero when
 * cartInfo is null. The second uses couponList and mjInfo to build the discount line shown in both
 * the bar and the popup. Every displayed amount adds lunchBoxAmount onto the server price through
 * BigDecimalUtils.
 */
package com.welvonia.beautifualschool.ui.shop

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartBaseInfoBean
import com.welvonia.beautifualschool.utils.BigDecimalUtils
import com.welvonia.beautifualschool.utils.StrUtils
import java.math.BigDecimal

class CartCountCallBack(private val activity: GoodsDetailActivity2) :
    CustomCallBack<String>(activity, false) {

    override fun onPostSuccess(response: String) {
        // If checkResponseFlag yields null, nothing on screen changes.
        val realData = checkResponseFlag(response) ?: return
        
        val cartBean: CartBaseInfoBean = Gson().fromJson(realData, object : TypeToken<CartBaseInfoBean>() {}.type)
        
        val couponList: List<CartBaseInfoBean.CouponItem>? = cartBean.couponList
        val mjInfo: CartBaseInfoBean.MJInfo? = cartBean.mjInfo
        val cartInfo: CartBaseInfoBean.CartInfo? = cartBean.cartInfo

        // 如果购物车信息不为空
        if (cartInfo != null) {
            //更新是否可提交订单
            activity.allowOrderFlag = cartInfo.allowOrderFlag
            // 更新购物车账面数量
            if (TextUtils.isEmpty(cartInfo.totalNum)) {
                activity.binding.layoutCart.includeViewCar.carMainfl.showBadge(0)
            } else {
                // A non-numeric totalNum such as "3a" falls back to a badge of 0 through
                // toIntOrNull, while "3" shows 3.
                activity.binding.layoutCart.includeViewCar.carMainfl.showBadge(cartInfo.totalNum?.toIntOrNull() ?: 0)
            }

            //更新购物车账面金额
            val result = BigDecimalUtils.add(cartInfo.actualOrderAmt,cartInfo.lunchBoxAmount)
            // The packing fee is folded into this amount. For example, actualOrderAmt "25.5" with
            // lunchBoxAmount "2" is shown as their sum.
            activity.binding.layoutCart.includeViewCar.carMainfl.updateAmount(BigDecimal(result),
                activity.mOrderFlag, cartInfo.allowOrderFlag)

            //更新现价
            activity.binding.layoutCart.includeViewCar.tvNowAmount.text =
                "¥" + BigDecimalUtils.add(cartInfo.nowPrice,cartInfo.lunchBoxAmount)
            activity.binding.layoutCart.includeViewCar.tvOriginAmount.text =
                "¥" + BigDecimalUtils.add(cartInfo.originalPrice,cartInfo.lunchBoxAmount)

            //更新是否包邮
            activity.binding.layoutCart.includeViewCar.tvShipFree.text =
                "另需配送费¥" + (if (TextUtils.isEmpty(cartInfo.shippingFee)) "0" else cartInfo.shippingFee)

            // 设置打包费
            activity.binding.layoutCart.includeViewCarpop.tvPackingFee.text = "￥${StrUtils.fullPayPrice(cartInfo.lunchBoxAmount)}"

            //原价添加中划线
            activity.binding.layoutCart.includeViewCar.tvOriginAmount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            //大于0时才显示原价
            if (BigDecimalUtils.lessEqual(
                    BigDecimal(BigDecimalUtils.add(cartInfo.originalPrice,cartInfo.lunchBoxAmount)),
                    BigDecimal("0")
                )
            ) {
                activity.binding.layoutCart.includeViewCar.tvOriginAmount.visibility = View.GONE
            } else {
                activity.binding.layoutCart.includeViewCar.tvOriginAmount.visibility = View.VISIBLE
            }
        } else {
            // 购物车为空，更新购物车账面为空
            activity.binding.layoutCart.includeViewCar.carMainfl.showBadge(0)
            //更新购物车账面金额
            activity.binding.layoutCart.includeViewCar.carMainfl
                .updateAmount(BigDecimal(0), activity.mOrderFlag, "-1")

            //更新现价
            activity.binding.layoutCart.includeViewCar.tvNowAmount.text = "¥0"
            activity.binding.layoutCart.includeViewCar.tvOriginAmount.text ="¥0"

            //更新是否包邮
            activity.binding.layoutCart.includeViewCar.tvShipFree.text = "另需配送费¥0"

            // 设置打包费
            activity.binding.layoutCart.includeViewCarpop.tvPackingFee.text = "￥0"

            //原价添加中划线
            activity.binding.layoutCart.includeViewCar.tvOriginAmount.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            activity.binding.layoutCart.includeViewCar.tvOriginAmount.visibility = View.GONE
        }

        // 如果优惠券列表不为空
        if (couponList != null && !couponList.isEmpty()) {
            // 如果购物车信息不为空
            if (cartInfo != null && !TextUtils.isEmpty(cartInfo.nowPrice)) {
                // 如果满减信息不为空
                if (mjInfo != null) {
                    // 创建一个SpannableStringBuilder用于构建带样式的字符串
                    val ssb = SpannableStringBuilder()

                    // 根据条件构建满减信息
                    ssb.append(activity.setBlackSpan("领取优惠券"))
                    if (!TextUtils.isEmpty(mjInfo.yetMinUseMoney)) {
                        ssb.append(activity.setBlackSpan("可享满"))
                        mjInfo.yetMinUseMoney?.let { ssb.append(activity.setSpan(it)) }
                        ssb.append(activity.setSpan("减"))
                        mjInfo.yetFaceValue?.let { ssb.append(activity.setSpan(it)) }
                    }

                    // The comma is added only when both the reached tier and the next tier are
                    // present, so a lone part has no trailing separator.
                    if (!TextUtils.isEmpty(mjInfo.yetMinUseMoney)
                        && !TextUtils.isEmpty(mjInfo.extraPrice)
                    ) {
                        ssb.append(activity.setSpan("，"))
                    }

                    if (!TextUtils.isEmpty(mjInfo.extraPrice)) {
                        ssb.append(activity.setBlackSpan("再买"))
                        mjInfo.extraPrice?.let { ssb.append(activity.setSpan(it)) }
                        ssb.append(activity.setBlackSpan("元可享满"))
                        mjInfo.minUseMoney?.let { ssb.append(activity.setSpan(it)) }
                        ssb.append(activity.setSpan("减"))
                        mjInfo.faceValue?.let { ssb.append(activity.setSpan(it)) }
                        ssb.append(activity.setSpan("[去凑单]"))
                    }

                    // 设置TextView的可见性并显示满减信息
                    activity.binding.layoutCart.includeViewCar.tvDiscount.visibility =
                        if (activity.behavior.state != BottomSheetBehavior.STATE_EXPANDED) View.VISIBLE else View.INVISIBLE
                    // The bar line's visibility above follows the bottom sheet: it is visible only
                    // while the sheet is not expanded. INVISIBLE rather than GONE keeps its space
                    // in the layout.
                    activity.binding.layoutCart.includeViewCar.tvDiscount.text = ssb
                    // 添加点击事件
                    activity.binding.layoutCart.includeViewCar.tvDiscount.movementMethod =
                        LinkMovementMethod.getInstance()
                    // The same builder is set on both the bar and the popup text, and
                    // LinkMovementMethod lets clickable spans in it receive taps.
                    activity.binding.layoutCart.includeViewCarpop.tvDiscountCart.text = ssb
                    activity.binding.layoutCart.includeViewCarpop.tvDiscountCart.movementMethod =
                        LinkMovementMethod.getInstance()
                    activity.binding.layoutCart.includeViewCarpop.tvDiscountCart.setVisibility(
                        View.VISIBLE
                    )
                }
            } else {
                //更新满减优惠券
                val sb = StringBuilder()
                // Example: coupons with minUseMoney/faceValue (100, 10) and (200, 30) give
                // 满100减10，满200减30. Only the last entry omits the trailing comma.
                for (i in couponList.indices) {
                    val bean = couponList[i]
                    val faceValue = bean.faceValue
                    val minUseMoney = bean.minUseMoney
                    if (i == couponList.size - 1) {
                        sb.append("满").append(minUseMoney).append("减").append(faceValue)
                    } else {
                        sb.append("满").append(minUseMoney).append("减").append(faceValue)
                            .append("，")
                    }
                }
                activity.binding.layoutCart.includeViewCar.tvDiscount.setTextColor(
                    ContextCompat.getColor(activity, R.color.color_F56B15)
                )
                activity.binding.layoutCart.includeViewCarpop.tvDiscountCart.setTextColor(
                    ContextCompat.getColor(activity, R.color.color_F56B15)
                )
                // The same bottom-sheet rule sets the bar line's visibility here, while the popup
                // line is always made visible.
                activity.binding.layoutCart.includeViewCar.tvDiscount.visibility = if (activity.behavior.state != BottomSheetBehavior.STATE_EXPANDED) View.VISIBLE else View.INVISIBLE
                activity.binding.layoutCart.includeViewCar.tvDiscount.setTextColor(
                    ContextCompat.getColor(activity, R.color.color_333333)
                )
                activity.binding.layoutCart.includeViewCar.tvDiscount.text = sb
                activity.binding.layoutCart.includeViewCarpop.tvDiscountCart.text = sb
                activity.binding.layoutCart.includeViewCarpop.tvDiscountCart.setVisibility(View.VISIBLE)
            }
        } else {
            // With no coupons, the bar line is made INVISIBLE and its text cleared, while the
            // popup line is removed with GONE.
            activity.binding.layoutCart.includeViewCar.tvDiscount.visibility = View.INVISIBLE
            activity.binding.layoutCart.includeViewCarpop.tvDiscountCart.visibility = View.GONE
            activity.binding.layoutCart.includeViewCar.tvDiscount.text = ""
        }
    }
}
