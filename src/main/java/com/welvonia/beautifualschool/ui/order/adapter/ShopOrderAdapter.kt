/*
 * Binds merchant cards for an order list: logo, name, a fixed 5.0 rating, total sales (empty is
 * shown as 0) and an opening-hours line that depends on openState.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.OrderShopEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class ShopOrderAdapter : BaseQuickAdapter<OrderShopEntity, BaseViewHolder>(R.layout.item_shop_order) {
    override fun convert(helper: BaseViewHolder, item: OrderShopEntity) {
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.merchantLogoUrl, helper.getView(R.id.img), false, false)
        helper.setText(R.id.tv_name, item.merchantName)
                .setText(R.id.tv_rating_bar, "5.0")
                .setText(R.id.tv_mouth_count, String.format("总销量 %s", (if (TextUtils.isEmpty(item.salesVolume)) "0" else item.salesVolume)))
        val view = helper.getView<TextView>(R.id.tv_business_time)
        if ("Y" == item.openState) {
            val openTimeList = item.openTimeList
            if (openTimeList != null && openTimeList.isNotEmpty()) {
                val sb =StringBuilder()
                // Each range is followed by a full-width comma, and the last character is then cut
                // off. For example, 09:00–11:00 and 17:00–20:00 give "营业时间 09:00 - 11:00，17:00 -
                // 20:00".
                openTimeList.forEach { open ->
                    sb.append(open.startTime).append(" - ").append(open.endTime).append("，")
                }
                view.text = String.format("营业时间 %s", sb.subSequence(0, sb.length - 1))
            } else {
                view.text = "营业中"
            }
            // Alpha is set in both branches because a recycled row would otherwise keep the 0.3
            // dimming left by a closed shop.
            helper.itemView.alpha = 1f
        } else {
            view.text = "已打样"
            helper.itemView.alpha = 0.3f
        }
    }
}
