/*
 * Binds AI-picked goods to rows of a recycled list. Each row gets the same picture, title and
 * price rules as the carousel card, plus a promotion badge and a tap that opens the goods detail
 * screen.
 */
package com.welvonia.beautifualschool.ui.find.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.find.entity.XiajiGoodsEntity
import com.welvonia.beautifualschool.ui.shop.GoodsDetailActivity2
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * AI选品结果列表
 */
class AiGoodsResultAdapter(data: MutableList<XiajiGoodsEntity>?) : BaseQuickAdapter<XiajiGoodsEntity, BaseViewHolder>(R.layout.item_xiaji_ai_goods_2, data) {

    /**
     * Every field is set in both of its branches, because holders are recycled and values from an
     * earlier row would otherwise stay visible.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: XiajiGoodsEntity) {
        helper.getView<ImageView>(R.id.item_xiaji_ai_goods_iv_pic).let { image ->
            ImageLoaderV4.getInstance().displayImageByNet(
                image.context,
                item.image,
                image,
                R.mipmap.ic_launcher,
                CenterCrop()
            )
        }

        val title = helper.getView<TextView>(R.id.item_xiaji_ai_goods_tv_title).apply {
            text = if (TextUtils.isEmpty(item.name)) "商品" else item.name
        }

        val nowPrice0 = helper.getView<TextView>(R.id.item_xiaji_ai_goods_tv_now_price)
        val nowPrice = if (TextUtils.isEmpty(item.nowPrice)) "0" else item.nowPrice
        nowPrice0.text = "￥${nowPrice}"

        val originalPrice = helper.getView<TextView>(R.id.item_xiaji_ai_goods_tv_original_price)
        val originalPriceStr = if (item.floatOriginalPrice > 0) item.originalPrice else "0"
        originalPrice.text = "￥${originalPriceStr}"
        // OR-ing the strike-through flag changes nothing if it is already set, so it does not
        // build up on reused rows.
        originalPrice.paintFlags = originalPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        originalPrice.visibility = if (item.floatOriginalPrice > 0) View.VISIBLE else View.GONE

        // The badge shows only when isPromote equals exactly "Y"; any other value, null included,
        // hides it.
        helper.getView<ImageView>(R.id.item_xiaji_ai_goods_iv_czbt).visibility = if ("Y" == item.isPromote) View.VISIBLE else View.GONE

        helper.itemView.setOnClickListener {
            // The detail screen needs both ids, so a row missing either one ignores taps.
            if (!TextUtils.isEmpty(item.goodsId) && !TextUtils.isEmpty(item.merchantId)) {
                GoodsDetailActivity2.startGoodsDetailActivity(mContext, item.goodsId, item.merchantId, true)
            }
        }
    }
}
