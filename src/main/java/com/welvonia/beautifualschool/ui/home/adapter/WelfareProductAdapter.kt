/*
 * Binds welfare product cards with an image, an optional label icon, the name, monthly sales, the
 * merchant, an estimated delivery time and a price. A struck-through original price appears only
 * for promoted items. Each optional view is set in both branches, so a reused holder never keeps
 * the previous item's state.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.WelfareProductEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * Starts with null data, which BaseQuickAdapter replaces with an empty list; items are supplied to
 * it afterwards.
 */
class WelfareProductAdapter : BaseQuickAdapter<WelfareProductEntity, BaseViewHolder>(R.layout.item_welfare_product,null) {


    override fun convert(helper: BaseViewHolder, item: WelfareProductEntity) {
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.goodsImage, helper.getView(R.id.iv_product_pic), false, false)
        val iv_label = helper.getView<ImageView>(R.id.iv_label)
        var labelBean = item.goodsLabel
        // A missing goodsLabel hides the icon view rather than leaving an empty image in place.
        if (labelBean != null) {
            iv_label.visibility = View.VISIBLE
            ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, labelBean.iconPath, iv_label, false, false)
        } else {
            iv_label.visibility = View.GONE
        }

        helper.setText(R.id.tv_product_name,item.goodsName)
                .setText(R.id.tv_mouth_count,"月售 "+item.monthSalesVolume)
                .setText(R.id.tv_shop_name,item.merchantName)

        val tv_minute = helper.getView<TextView>(R.id.tv_minute)
        // An empty or null sendToTime leaves the text blank, while 30 becomes 约30分钟.
        tv_minute.text = if (TextUtils.isEmpty(item.sendToTime)) "" else "约${item.sendToTime}分钟"

        val tv_now_price = helper.getView<TextView>(R.id.tv_now_price)
        val tv_original_price = helper.getView<TextView>(R.id.tv_original_price)
        // Only the exact value "Y" counts as promoted; any other value, including null, takes the
        // plain-price branch.
        if ("Y"==item.isPromote){
            tv_now_price.text = "¥"+item.nowPrice
            tv_original_price.text = "¥"+item.originalPrice
            // The original price is drawn struck through next to the current price.
            tv_original_price.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            tv_original_price.visibility = View.VISIBLE
        }else{
            tv_now_price.text = "¥"+item.nowPrice
            tv_original_price.text = ""
            tv_original_price.visibility = View.GONE
        }

    }



}
