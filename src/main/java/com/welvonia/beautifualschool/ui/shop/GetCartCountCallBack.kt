/*
 * Refreshes the shop page's cart bar and cart popup from the cart summary response, parsed with
 * CartBaseInfoTypeToken into three parts. cartInfo drives the badge, the price labels and the
 * order flags, and couponList decides whether a discount line appears. mjInfo supplies the
 * threshold text when a current price exists. Every view is reached through
 * activity.binding.layoutCart, and the bottom sheet's state decides whether the bar's discount
 * line shows. A null cartInfo resets all amounts to zero instead of leaving old values.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.core.content.ContextCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartBaseInfoBean
import com.welvonia.beautifualschool.utils.BigDecimalUtils
import com.welvonia.beautifualschool.utils.StrUtils
import java.math.BigDecimal

/**
 * 查询购物车商品总数,总价信息
 */
class GetCartCountCallBack(private val activity: ShopDetailActivity2) :
    CustomCallBack<String>(activity as Context, false) {
    override fun onPostSuccess(s: String) {
        checkResponseFlag(s)?.let { data ->
            val cartInfoBean: CartBaseInfoBean =
                Gson().fromJson<CartBaseInfoBean>(data, CartBaseInfoTypeToken().type)
            val couponList = cartInfoBean.couponList
            val mjInfo = cartInfoBean.mjInfo
            val cartInfo = cartInfoBean.cartInfo
            if (cartInfo != null) {
                // Storing allowOrderFlag on the activity keeps it available outside this callback;
                // the same value also goes to updateAmount below.
                activity.allowOrderFlag = cartInfo.allowOrderFlag
                // totalNum arrives as text: an empty value gives a badge of 0 and "3" gives 3. A
                // non-numeric value such as "3a" also falls back to 0 through toIntOrNull.
                if (TextUtils.isEmpty(cartInfo.totalNum)) {
                    activity.binding.layoutCart.includeViewCar.carMainfl.showBadge(0)
                } else {
                    activity.binding.layoutCart.includeViewCar.carMainfl.showBadge(cartInfo.totalNum?.toIntOrNull() ?: 0)
                }
                // The amount handed to carMainfl is actualOrderAmt combined with lunchBoxAmount
                // through BigDecimalUtils.add and wrapped in BigDecimal. It is passed along with
                // the activity's mOrderFlag and the server's allowOrderFlag.
                val actualOrderAmt =
                    BigDecimalUtils.add(cartInfo.actualOrderAmt, cartInfo.lunchBoxAmount)
                activity.binding.layoutCart.includeViewCar.carMainfl.updateAmount(
                    BigDecimal(actualOrderAmt),
                    activity.mOrderFlag,
                    cartInfo.allowOrderFlag
                )
                // The current and original price labels each combine their price with
                // lunchBoxAmount the same way, so the bar's totals include the lunch box amount.
                activity.binding.layoutCart.includeViewCar.tvNowAmount.text =
                    "¥" + BigDecimalUtils.add(cartInfo.nowPrice, cartInfo.lunchBoxAmount)
                activity.binding.layoutCart.includeViewCar.tvOriginAmount.text =
                    "¥" + BigDecimalUtils.add(cartInfo.originalPrice, cartInfo.lunchBoxAmount)
                // An empty shippingFee prints as 0 rather than leaving the label with only its
                // prefix.
                activity.binding.layoutCart.includeViewCar.tvShipFree.text =
                    "另需配送费¥" + if (TextUtils.isEmpty(cartInfo.shippingFee
                        )
                    ) "0" else cartInfo.shippingFee
                activity.binding.layoutCart.includeViewCarpop.tvPackingFee.text =
                    "￥" + StrUtils.fullPayPrice(cartInfo.lunchBoxAmount)
                // Assigning paintFlags replaces every flag, so anti-alias is set here along with
                // strike-through.
                activity.binding.layoutCart.includeViewCar.tvOriginAmount.paintFlags =
                    Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                // The struck original price is hidden when its sum with lunchBoxAmount is at or
                // below zero per BigDecimalUtils.lessEqual (for example when both are zero), and
                // shown otherwise.
                if (BigDecimalUtils.lessEqual(
                        BigDecimal(
                            BigDecimalUtils.add(
                                cartInfo.originalPrice,
                                cartInfo.lunchBoxAmount
                            )
                        ), BigDecimal("0")
                    )
                ) {
                    activity.binding.layoutCart.includeViewCar.tvOriginAmount.visibility =
                        View.GONE
                } else {
                    activity.binding.layoutCart.includeViewCar.tvOriginAmount.visibility =
                        View.VISIBLE
                }
            } else {
                // Without cartInfo the bar is reset: the badge shows 0, the amount is 0 with allow
                // flag "-1", every price label reads ¥0 and the original price is hidden.
                activity.binding.layoutCart.includeViewCar.carMainfl.showBadge(0)
                activity.binding.layoutCart.includeViewCar.carMainfl.updateAmount(
                    BigDecimal(
                        0
                    ), activity.mOrderFlag, "-1"
                )
                activity.binding.layoutCart.includeViewCar.tvNowAmount.text = "¥0"
                activity.binding.layoutCart.includeViewCar.tvOriginAmount.text = "¥0"
                activity.binding.layoutCart.includeViewCar.tvShipFree.text = "另需配送费¥0"
                activity.binding.layoutCart.includeViewCarpop.tvPackingFee.text = "￥0"
                activity.binding.layoutCart.includeViewCar.tvOriginAmount.paintFlags =
                    Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
                activity.binding.layoutCart.includeViewCar.tvOriginAmount.visibility = View.GONE
            }
            // A null or empty coupon list hides the discount line. INVISIBLE on the bar keeps its
            // space, GONE in the popup removes it, and the bar text is cleared.
            if (couponList == null || couponList.size == 0) {
                activity.binding.layoutCart.includeViewCar.tvDiscount.visibility = View.INVISIBLE
                activity.binding.layoutCart.includeViewCarpop.tvDiscountCart.visibility = View.GONE
                activity.binding.layoutCart.includeViewCar.tvDiscount.text = ""
            } else {
                // With no cart info or no current price, the line lists every coupon threshold
                // instead of progress toward one.
                if (cartInfo == null || TextUtils.isEmpty(cartInfo.nowPrice)) {
                    val stringBuilder = StringBuilder()
                    var i = 0
                    val len = couponList.size
                    while (i < len) {
                        val beanChild = couponList[i]
                        val faceValue = beanChild.faceValue ?: ""
                        val minUseMoney = beanChild.minUseMoney ?: ""
                        // The last coupon gets no trailing separator. Coupons (30, 5) and (50, 10)
                        // as (minUseMoney, faceValue) read "满30减5，满50减10", and null values print
                        // as empty.
                        if (i == couponList.size - 1) {
                            stringBuilder.append("满").append(minUseMoney).append("减")
                                .append(faceValue)
                        } else {
                            stringBuilder.append("满").append(minUseMoney).append("减")
                                .append(faceValue).append("，")
                        }
                        i++
                    }
                    // Both lines first get color_F56B15. The bar's color is set again a few lines
                    // below, so the bar ends in color_333333 and only the popup keeps
                    // color_F56B15.
                    activity.binding.layoutCart.includeViewCar.tvDiscount.setTextColor(
                        ContextCompat.getColor(
                            activity as Context,
                            R.color.color_F56B15
                        )
                    )
                    activity.binding.layoutCart.includeViewCarpop.tvDiscountCart.setTextColor(
                        ContextCompat.getColor(
                            activity as Context,
                            R.color.color_F56B15
                        )
                    )
                    // The bar's line is hidden while the bottom sheet is expanded and shown in any
                    // other state.
                    if (activity.behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        activity.binding.layoutCart.includeViewCar.tvDiscount.visibility =
                            View.INVISIBLE
                    } else {
                        activity.binding.layoutCart.includeViewCar.tvDiscount.visibility =
                            View.VISIBLE
                    }
                    activity.binding.layoutCart.includeViewCar.tvDiscount.setTextColor(
                        ContextCompat.getColor(
                            activity as Context,
                            R.color.color_333333
                        )
                    )
                    activity.binding.layoutCart.includeViewCar.tvDiscount.text =
                        stringBuilder.toString()
                    activity.binding.layoutCart.includeViewCarpop.tvDiscountCart.text =
                        stringBuilder.toString()
                } else {
                    // A null mjInfo leaves both discount texts unchanged, but the popup line is
                    // still made visible below.
                    if (mjInfo != null) {
                        val discountTxtSb = SpannableStringBuilder()
                        val yetFaceValue = mjInfo.yetFaceValue
                        val yetMinUseMoney = mjInfo.yetMinUseMoney
                        val extraPrice = mjInfo.extraPrice
                        val faceValue = mjInfo.faceValue
                        val minUseMoney = mjInfo.minUseMoney
                        discountTxtSb.append(activity.setBlackSpan("领取优惠券"))
                        // Take yetMinUseMoney 30, yetFaceValue 5, extraPrice 8, minUseMoney 50 and
                        // faceValue 10: the text reads 领取优惠券可享满30减5，再买8元可享满50减10[去凑单]. An empty
                        // yetMinUseMoney drops the first clause and its comma.
                        if (!TextUtils.isEmpty(yetMinUseMoney)) {
                            discountTxtSb.append(activity.setBlackSpan("可享满"))
                            yetMinUseMoney?.let { discountTxtSb.append(activity.setSpan(it)) }
                            discountTxtSb.append(activity.setSpan("减"))
                            yetFaceValue?.let { discountTxtSb.append(activity.setSpan(it)) }
                        }
                        // The comma is added only when both the reached-threshold clause and the
                        // extra-amount clause are present.
                        if (!TextUtils.isEmpty(yetMinUseMoney) && !TextUtils.isEmpty(extraPrice)) {
                            discountTxtSb.append(activity.setSpan("，"))
                        }
                        if (!TextUtils.isEmpty(extraPrice)) {
                            discountTxtSb.append(activity.setBlackSpan("再买"))
                            extraPrice?.let { discountTxtSb.append(activity.setSpan(it)) }
                            discountTxtSb.append(activity.setBlackSpan("元可享满"))
                            minUseMoney?.let { discountTxtSb.append(activity.setSpan(it)) }
                            discountTxtSb.append(activity.setSpan("减"))
                            faceValue?.let { discountTxtSb.append(activity.setSpan(it)) }
                            discountTxtSb.append(activity.setSpan("[去凑单]"))
                        }
                        if (activity.behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                            activity.binding.layoutCart.includeViewCar.tvDiscount.visibility =
                                View.INVISIBLE
                        } else {
                            activity.binding.layoutCart.includeViewCar.tvDiscount.visibility =
                                View.VISIBLE
                        }
                        activity.binding.layoutCart.includeViewCar.tvDiscount.text =
                            discountTxtSb
                        // LinkMovementMethod lets clickable spans in the text react to taps;
                        // without it they stay inert.
                        activity.binding.layoutCart.includeViewCar.tvDiscount.movementMethod =
                            LinkMovementMethod.getInstance()
                        activity.binding.layoutCart.includeViewCarpop.tvDiscountCart.text =
                            discountTxtSb
                        activity.binding.layoutCart.includeViewCarpop.tvDiscountCart.movementMethod =
                            LinkMovementMethod.getInstance()
                    }
                    // The popup's discount line is shown whenever coupons exist and a current
                    // price is set, whether or not mjInfo was present.
                    activity.binding.layoutCart.includeViewCarpop.tvDiscountCart.visibility =
                        View.VISIBLE
                }
            }
        }
    }
}
