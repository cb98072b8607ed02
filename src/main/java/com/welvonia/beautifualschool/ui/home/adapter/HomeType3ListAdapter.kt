/*
 * Binds each MerchantRecommendEntity to an item_home_recommend_goods row: the goods image, name,
 * current price, a struck-through original price for promoted goods, an optional tag icon, and a
 * line of discount labels. Each branch also clears or hides what the other branch would show, so a
 * recycled row does not keep stale prices or tags. Any exception is logged and ends that row's
 * bind.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.MerchantRecommendEntity
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * 首页→推荐商品
 */
class HomeType3ListAdapter(data: MutableList<MerchantRecommendEntity>) :
    BaseQuickAdapter<MerchantRecommendEntity, BaseViewHolder>(
        R.layout.item_home_recommend_goods,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: MerchantRecommendEntity) {
        try {
            val imgGoods = helper.getView<ShapeImageView>(R.id.img_goods)
            ImageLoaderV4.getInstance()
                .disPlayImageSkipMemoryCache(mContext, item.image, imgGoods, false, false)
            helper.setText(R.id.tv_goods_name, item.name)
            //特价
            if ("Y" == item.isPromote) {
                // Prices are shown as "¥" plus the raw value, so nowPrice "12.5" reads "¥12.5".
                helper.setText(R.id.tv_goods_now_price, String.format("¥%s", item.nowPrice))
                helper.getView<TextView>(R.id.tv_goods_original_price).apply {
                    text = String.format("¥%s", item.originalPrice)
                    // Assigning the strike-through flag draws the original price crossed out, next
                    // to the promoted price.
                    paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                    visibility = View.VISIBLE
                }
            } else {
                helper.setText(R.id.tv_goods_now_price, String.format("¥%s", item.nowPrice))
                // For goods that are not promoted, the original price is cleared and removed from
                // the layout.
                helper.setText(R.id.tv_goods_original_price, "")
                helper.setGone(R.id.tv_goods_original_price, false)
            }
            val ivProductTag = helper.getView<ImageView>(R.id.iv_product_tag)
            //商品标签
            val goodsLabel = item.goodsLabel
            // The tag icon is visible only when a label exists and its iconPath has text.
            ivProductTag.visibility =
                if (goodsLabel != null && !TextUtils.isEmpty(goodsLabel.iconPath)) View.VISIBLE else View.GONE //判断标签是否显示
            // The loader is still called when there is no label, so the view does not keep a
            // previous row's icon source.
            val iconPath = goodsLabel?.iconPath ?: ""
            ImageLoaderV4.getInstance()
                .disPlayImageSkipMemoryCache(mContext, iconPath, ivProductTag, false, false)

            //商品优惠活动标签
            val tvProductDiscount = helper.getView<SuperTextView>(R.id.tv_product_discount)
            // INVISIBLE keeps the discount line's space when discountFlag is not "Y". Its text is
            // still filled below.
            tvProductDiscount.visibility = if ("Y" == item.discountFlag) View.VISIBLE else View.INVISIBLE
            val discount = item.discount
            val discountLabels0: List<String>? = discount?.discountLabels
            val sbDiscount = StringBuilder()
            if (discountLabels0 != null && discountLabels0.isNotEmpty()) {
                for (label in discountLabels0) {
                    // Labels are joined with "、", and the last separator is dropped at assignment.
                    // ["A", "B"] becomes "A、B", and no labels gives an empty string.
                    sbDiscount.append(label).append("、")
                }
            }
            tvProductDiscount.text = if (sbDiscount.isNotEmpty()) sbDiscount.substring(0,sbDiscount.length-1) else ""
        } catch (e: Exception) {
            MyLog.e("yang", "首页RV3异常" + e)
        }
    }
}
