/*
 * Binds discounted products with two layouts, chosen by each item's type. Type 1000 is a text card
 * and type 1001 adds a product picture and a flag icon. Both show the name, the current price and
 * a struck-through original price. specOfferFlag "T" marks a special offer and any other value
 * means a discount. Items of any other type have no registered layout and get nothing bound in
 * convert.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.HomeProductDiscountEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * 首页多入口适配器
 */
class HomeProductDiscountAdapter constructor(
    list: MutableList<HomeProductDiscountEntity>
) : BaseMultiItemQuickAdapter<HomeProductDiscountEntity, BaseViewHolder>(list) {

    init {
        // These numbers must match the branches in convert; changing one means changing both.
        addItemType(1000, R.layout.item_home_product_discount_tj)
        addItemType(1001, R.layout.item_home_product_discount_pic)
    }

    override fun convert(holder: BaseViewHolder, item: HomeProductDiscountEntity) {
        when (holder.itemViewType) {
            1000 -> {
                holder
                    .setText(
                        R.id.tv_part_label,
                        if ("T" == item.specOfferFlag) "特价" else "折扣"
                    )
                    .setText(R.id.tv_part_discounts, item.discountInfo)
                    .setGone(R.id.tv_part_discounts, !TextUtils.isEmpty(item.discountInfo))
                    .setText(R.id.tv_part_name, item.goodName)
                    .setText(R.id.tv_part_price, item.nowPrice)

                // The original price shows only when the flag is "T" and the price is non-empty.
                // For example, "T" with "99" shows "￥99" struck through, while any other flag with
                // "99" hides it.
                val tvPartOriginalPrice = holder.getView<TextView>(R.id.tv_part_original_price)
                tvPartOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                // A null price would render as "￥null", but isEmpty(null) is true, so the view is
                // hidden in that case.
                tvPartOriginalPrice.text = "￥${item.originalPrice}"
                tvPartOriginalPrice.visibility =
                    if (TextUtils.isEmpty(item.originalPrice) || "T" != item.specOfferFlag) View.GONE else View.VISIBLE
            }
            1001 -> {
                // Only the picture card loads the product image.
                ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(
                    mContext, item.goodImgUrl,
                    holder.getView(R.id.iv_part_product_pic), false, false
                )
                holder
                    .setText(R.id.tv_part_name, item.goodName)
                    .setText(R.id.tv_part_price, item.nowPrice)


                // This uses the same visibility rule as the text card, so the two card types agree
                // on when the original price shows.
                val tvPartOriginalPrice = holder.getView<TextView>(R.id.tv_part_original_price)
                tvPartOriginalPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                tvPartOriginalPrice.text = "￥${item.originalPrice}"
                tvPartOriginalPrice.visibility =
                    if (TextUtils.isEmpty(item.originalPrice) || "T" != item.specOfferFlag) View.GONE else View.VISIBLE

                // The badge icon follows the same flag: "T" gives the special-offer icon and any
                // other value gives the discount icon.
                holder.setImageResource(
                    R.id.iv_part_product_flag,
                    if ("T" == item.specOfferFlag) R.mipmap.ic_product_flag_tj else R.mipmap.ic_product_flag_zk
                )
            }
        }
    }
}
