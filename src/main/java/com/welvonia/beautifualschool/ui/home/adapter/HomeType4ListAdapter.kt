/*
 * Binds recommended-goods rows. Each convert call loads the goods image and an optional label
 * icon, fills the name and prices, and joins the discount labels into one line. Promotion items
 * show the original price struck through next to the current price, while other items hide it. Any
 * exception during binding is logged, and the row keeps whatever was filled before the failure.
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

class HomeType4ListAdapter(data: MutableList<MerchantRecommendEntity>) :
    BaseQuickAdapter<MerchantRecommendEntity, BaseViewHolder>(R.layout.item_home_recommend_goods, data) {
    override fun convert(helper: BaseViewHolder, item: MerchantRecommendEntity) {
        try {
            val goodsImage = helper.getView<ShapeImageView>(R.id.img_goods)
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.image, goodsImage, false, false)
            helper.setText(R.id.tv_goods_name, item.name)

            // Only the exact string "Y" counts as a promotion; null or any other value takes the
            // else branch.
            if ("Y" == item.isPromote) {
                helper.setText(R.id.tv_goods_now_price, String.format("¥%s", item.nowPrice))
                val goods_original_price = helper.getView<TextView>(R.id.tv_goods_original_price)
                goods_original_price.text = String.format("¥%s", item.originalPrice)
                // The strike-through flag shows the original price as the crossed-out price next
                // to the current one.
                goods_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
                goods_original_price.visibility = View.VISIBLE
            } else {
                helper.setText(R.id.tv_goods_now_price, String.format("¥%s", item.nowPrice))
                helper.setText(R.id.tv_goods_original_price, "")
                // setGone with false hides the view entirely, so the row leaves no blank space
                // where the price would be.
                helper.setGone(R.id.tv_goods_original_price, false)
            }

            //显示商品标签
            val iv_product_tag = helper.getView<ImageView>(R.id.iv_product_tag)
            val goodsLabel = item.goodsLabel
            // The tag icon is hidden when there is no label or its icon path is empty, but the
            // loader below is still called, with an empty path, in that case.
            iv_product_tag.visibility =
                if (goodsLabel == null || TextUtils.isEmpty(goodsLabel.iconPath)) View.GONE else View.VISIBLE
            ImageLoaderV4.getInstance()
                .disPlayImageSkipMemoryCache(mContext, goodsLabel?.iconPath ?: "", iv_product_tag, false, false)
            //显示商品优惠
            val tv_product_discount = helper.getView<SuperTextView>(R.id.tv_product_discount)
            // INVISIBLE rather than GONE keeps the discount area's space in the layout when
            // discountFlag is not "Y".
            tv_product_discount.visibility = if ("Y" == item.discountFlag) View.VISIBLE else View.INVISIBLE
            val discountEntity = item.discount
            val discountLabels = discountEntity?.discountLabels
            val sb = StringBuilder()
            if (discountLabels != null && discountLabels.isNotEmpty()) {
                // Each label is followed by "、", so ["A", "B"] builds "A、B、".
                for (discountLabel in discountLabels) sb.append(discountLabel).append("、")
            }
            // Dropping the last character removes the trailing separator, so "A、B、" becomes "A、B";
            // no labels gives empty text.
            tv_product_discount.text = if (sb.length > 0) sb.substring(0, sb.length - 1) else ""
        } catch (e: Exception) {
            MyLog.e("yang", "首页RV4异常" + e)
        }
    }
}
