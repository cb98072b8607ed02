/*
 * Binds each points-shop goods item to a list row. convert loads the picture, styles the action
 * button from the item's status code, and then fills in the texts. Both the button and the picture
 * are registered for child clicks, which the hosting screen handles.
 */
package com.welvonia.beautifualschool.ui.shrimpshell.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shrimpshell.entity.IntegralGoodsEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class ShrimpShellGoodsAdapter :
    BaseQuickAdapter<IntegralGoodsEntity.IntegralGoodsItemEntity, BaseViewHolder>(R.layout.item_shrimp_shell_goods) {
    override fun convert(helper: BaseViewHolder, item: IntegralGoodsEntity.IntegralGoodsItemEntity) {
        ImageLoaderV4.getInstance()
            .disPlayImageSkipMemoryCache(
                mContext,
                item.image,
                helper.getView(R.id.iv_goods) as ImageView,
                false,
                false
            )

        val button: TextView = helper.getView(R.id.tv_operate) as TextView
        // Only the exact codes LACK and SOLD_OUT get their own background and text colour; a null
        // or any other status falls through to the default look.
        when (item.status) {
            "LACK" -> {
                button.setBackgroundResource(R.drawable.shape_received_shrimp_shell)
                button.setTextColor(ContextCompat.getColor(mContext, R.color.color_333333))
            }
            /**
             * 已抢光
             */
            "SOLD_OUT" -> {
                button.setBackgroundResource(R.drawable.shape_sold_out_shrimp_shell)
                button.setTextColor(ContextCompat.getColor(mContext, R.color.color_F66C15))
            }
            else -> {
                button.setBackgroundResource(R.drawable.shape_receive_shrimp_shell_goods)
                button.setTextColor(ContextCompat.getColor(mContext, R.color.color_000000))
            }
        }

        // The button text comes from statusLabel while its colours came from status. Taps on
        // either registered view reach the adapter's item-child click listener along with the
        // row's position.
        helper.setText(R.id.tv_goods_name, item.goodsName)
            .setText(R.id.tv_goods_desc, item.goodsDesc)
            .setText(R.id.tv_integral, item.integral)
            .setText(R.id.tv_operate, item.statusLabel)
            .addOnClickListener(R.id.tv_operate)
            .addOnClickListener(R.id.iv_goods)
    }
}
