/*
 * Binds cart items to order-confirmation goods rows in item_order_detail_goods; BaseQuickAdapter
 * calls convert once per row with that row's CartItemBean. Each call sets name, quantity, price
 * and label, loads the logo and optional tag icon, then decides from the item's fields whether the
 * struck-through original price and the two discount badges are shown.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class CommitOrderListAdapter(data: MutableList<CartBean.CartItemBean>) : BaseQuickAdapter<CartBean.CartItemBean, BaseViewHolder>(R.layout.item_order_detail_goods, data) {
    override fun convert(helper: BaseViewHolder, item: CartBean.CartItemBean) {
        val img = helper.getView<ShapeImageView>(R.id.img)
        val tvName = helper.getView<TextView>(R.id.tv_goods_name)
        val tvCount = helper.getView<TextView>(R.id.tv_goods_count)
        val tvPrice = helper.getView<TextView>(R.id.tv_goods_price)
        val originalPrice = helper.getView<TextView>(R.id.tv_goods_original_price)
        tvName.text = item.goodsName
        tvCount.text = "x" + item.goodsNum
        tvPrice.text = "￥" + item.totalPrice
        // The original price shows only when it is non-empty and differs from totalPrice as a
        // string; e.g. total 90 with original 100 shows a struck-through ￥100.
        originalPrice.visibility = if (TextUtils.isEmpty(item.originalTotalPrice) || item.originalTotalPrice == item.totalPrice) View.GONE else View.VISIBLE
        originalPrice.text = "￥" + item.originalTotalPrice
        originalPrice.paint.isAntiAlias = true// 抗锯齿
        originalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //删除线
        helper.setText(R.id.tv_goods_label, item.label)
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.logo, img, false, false)
        val iconPath = helper.getView<ImageView>(R.id.iv_product_tag)
        // The tag icon is visible only when goodsLabel exists and has a non-empty iconPath.
        iconPath.visibility = if (item.goodsLabel != null && !TextUtils.isEmpty(item.goodsLabel.iconPath)) View.VISIBLE else View.GONE
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.goodsLabel?.iconPath ?: "", iconPath, false, false)
        val tvDiscount = helper.getView<SuperTextView>(R.id.tv_product_discount)
        // The discount badge shows only for the exact flag "Y"; any other value, null included,
        // hides it with GONE so it takes no space.
        tvDiscount.visibility = if ("Y" == item.discountFlag) View.VISIBLE else View.GONE
        val discountLabels = item.discount?.discountLabels
        val stringBuilder = StringBuilder()
        if (discountLabels != null && discountLabels.isNotEmpty()) {
            for (label in discountLabels) {
                stringBuilder.append(label).append("、")
            }
        }
        // Labels [A, B] build "A、B、", and dropping the last character removes the trailing
        // separator to give "A、B"; a null or empty list leaves the text empty.
        tvDiscount.text = if (stringBuilder.isNotEmpty()) stringBuilder.substring(0, stringBuilder.length - 1) else ""
        val tvDiscountLimit = helper.getView<SuperTextView>(R.id.tv_product_discount_limit)
        tvDiscountLimit.text = item.discount?.discountLimitedLabel ?: ""
        // The limit badge is visible only when discount exists and its limited label is non-empty.
        tvDiscountLimit.visibility = if (item.discount != null && !TextUtils.isEmpty(item.discount.discountLimitedLabel)) View.VISIBLE else View.GONE
    }

}
