/*
 * Provides the looping carousel's page views for AI-picked goods, building one product card for
 * each position from its XiajiGoodsEntity.
 */
package com.welvonia.beautifualschool.ui.find.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.beltetra.library.adapter.LoopViewAdapter
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.find.entity.XiajiGoodsEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * 商品轮播
 */
class AiGoodsLoopAdapter : LoopViewAdapter<XiajiGoodsEntity>() {

    /**
     * A new view is inflated on every call, and convertView is never reused.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.item_xiaji_ai_goods, null)
        val itemData = getItemAs(position)
        itemView.findViewById<ImageView>(R.id.item_xiaji_ai_goods_iv_pic).let { image ->
            ImageLoaderV4.getInstance().displayImageByNet(
                image.context,
                itemData.image,
                image,
                R.mipmap.ic_launcher,
                CenterCrop()
            )
        }

        val title = itemView.findViewById<TextView>(R.id.item_xiaji_ai_goods_tv_title).apply {
            // An empty name shows the fixed "商品" title instead.
            text = if (TextUtils.isEmpty(itemData.name)) "商品" else itemData.name
        }

        val nowPrice0 = itemView.findViewById<TextView>(R.id.item_xiaji_ai_goods_tv_now_price)
        val nowPrice = if (TextUtils.isEmpty(itemData.nowPrice)) "0" else itemData.nowPrice
        nowPrice0.text = "￥${nowPrice}"

        val originalPrice = itemView.findViewById<TextView>(R.id.item_xiaji_ai_goods_tv_original_price)
        // The original price is shown, struck through, only when its numeric value is above zero.
        // Otherwise the field is hidden, so the "0" text is never seen.
        val originalPriceStr = if (itemData.floatOriginalPrice > 0) itemData.originalPrice else "0"
        originalPrice.text = "￥${originalPriceStr}"
        originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        originalPrice.visibility = if (itemData.floatOriginalPrice > 0) View.VISIBLE else View.GONE
        return itemView
    }
}
