/*
 * Renders one goods item in an order's horizontal strip: image, name, current price and a
 * struck-through original price. Empty fields fall back to placeholder text or ￥0 so that no cell
 * is left blank.
 */
package com.welvonia.beautifualschool.ui.find.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.find.entity.XiajiMonthOrderEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class CalendarDayOrderGoodsAdapter(data: List<XiajiMonthOrderEntity>) :
    BaseQuickAdapter<XiajiMonthOrderEntity, BaseViewHolder>(R.layout.item_xiaji_calendar_day_order_goods, data) {

    override fun convert(helper: BaseViewHolder, item: XiajiMonthOrderEntity) {
        // 设置图片
        ImageLoaderV4.getInstance().displayImageByNet(
            helper.getView<ImageView>(R.id.item_xiaji_calendar_order_goods_iv_pic).context,
            item.goodsImage,
            helper.getView(R.id.item_xiaji_calendar_order_goods_iv_pic),
            R.mipmap.ic_launcher,
            CenterCrop()
        )
        // 设置标题
        helper.getView<TextView>(R.id.item_xiaji_calendar_order_goods_tv_title)
            .text = if (TextUtils.isEmpty(item.goodsName)) "商品" else item.goodsName
        // 现在的价格
        helper.getView<TextView>(R.id.item_xiaji_calendar_order_goods_tv_now_price)
            .text = String.format("￥%s", if (TextUtils.isEmpty(item.nowPrice)) "0" else item.nowPrice)

        // 原价
        helper.getView<TextView>(R.id.item_xiaji_calendar_order_goods_tv_original_price)
            .apply {
                val price = String.format(
                    "￥%s", if (TextUtils.isEmpty(item.originalPrice)) "0" else item.originalPrice
                )
                text = price

                // OR-ing adds the strike-through bit and keeps the other paint flags. Repeating it
                // on a recycled view changes nothing once the bit is already set.
                paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }

    }

}
