/*
 * Fills each row of a merchant list with the merchant's logo, name and count, plus two texts
 * chosen by the item's enableExchange flag. The row's only action is its button, which opens
 * ShopDetailActivity2 for that merchant.
 */
package com.welvonia.beautifualschool.ui.shop.adapter

import android.content.Intent
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.ui.shop.entity.MerchantHornEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class MineHornAdapter : BaseQuickAdapter<MerchantHornEntity, BaseViewHolder>(R.layout.item_mine_horn) {
    override fun convert(helper: BaseViewHolder, item: MerchantHornEntity) {

        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.merchantLogo,
                helper.getView(R.id.item_mine_horn_iv_logo), false, false)

        // Only the exact string "Y" counts as enabled. Null or any other value takes the second
        // status text and the second button text.
        helper.setText(R.id.item_mine_horn_tv_name, item.merchantName)
                .setText(R.id.item_mine_horn_tv_status,if ("Y" == item.enableExchange) "可兑换" else "虾角不足" )
                .setText(R.id.item_mine_horn_tv_count, item.merchantHornNum)

        val textView:TextView = helper.getView(R.id.item_mine_horn_tv_go_use)
        textView.setText(if ("Y" == item.enableExchange) "去使用" else "去领取")
        // The listener is replaced on every bind, so a recycled row always opens the merchant it
        // now shows. It fires whether or not exchange is enabled.
        textView.setOnClickListener {
            val intent = Intent(mContext, ShopDetailActivity2::class.java)
            intent.putExtra("merchantId", item.merchantId)
            intent.putExtra("curFrg", 1)
            mContext.startActivity(intent)
        }
    }
}
