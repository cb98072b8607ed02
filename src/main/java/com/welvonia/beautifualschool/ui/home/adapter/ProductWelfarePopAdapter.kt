/*
 * Binds welfare products in a popup list. Each row shows the product image, an optional label
 * icon, the name, a description joined from the product's labels, and the price. Promoted items,
 * those with isPromote "Y", also show the original price struck through. Other items hide the
 * original price.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.WelfareProductEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 *  优选福利专区pop
 */
class ProductWelfarePopAdapter : BaseQuickAdapter<WelfareProductEntity, BaseViewHolder>(R.layout.item_product_welfare_pop, null) {
    override fun convert(helper: BaseViewHolder, item: WelfareProductEntity) {
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.goodsImage, helper.getView(R.id.iv_product_pic), false, false)
        val iv_label = helper.getView<ImageView>(R.id.iv_label)
        val goodsLabel = item.goodsLabel
        // The label view is shown whenever a label object exists, even if its icon path is empty;
        // without a label object the view is GONE.
        if (goodsLabel != null) {
            iv_label.visibility = View.VISIBLE
            ImageLoaderV4.getInstance()
                .disPlayImageSkipMemoryCache(mContext, goodsLabel.iconPath, iv_label, false, false)
        } else {
            iv_label.visibility = View.GONE
        }
        helper.setText(R.id.tv_product_name, item.goodsName)
        val sb = StringBuilder()
        val labels = item.labels
        if (labels != null) {
            for (label in labels) {
                // Labels are joined with "、" and the trailing separator is cut below, so ["A",
                // "B"] gives "A、B"; a null or empty list gives an empty description.
                sb.append(label).append("、")
            }
        }
        helper.setText(R.id.tv_product_desc, if (sb.isNotEmpty()) sb.substring(0, sb.length - 1) else "")
        val tv_now_price = helper.getView<TextView>(R.id.tv_now_price)
        val tv_original_price = helper.getView<TextView>(R.id.tv_original_price)
        if ("Y" == item.isPromote) {
            tv_now_price.text = "¥" + item.nowPrice
            tv_original_price.text = "¥" + item.originalPrice
            // The strike-through marks this as the price before promotion.
            tv_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tv_original_price.visibility = View.VISIBLE
        } else {
            tv_now_price.text = "¥" + item.nowPrice
            tv_original_price.text = ""
            // GONE collapses the original-price view so the row leaves no gap.
            tv_original_price.visibility = View.GONE
        }
    }
}
