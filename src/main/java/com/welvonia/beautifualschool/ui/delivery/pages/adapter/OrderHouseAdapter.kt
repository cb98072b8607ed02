/*
 * Binds one row per dormitory group, showing college name, house name and order count. A tap on
 * the row opens `PartMerchantOrderActivity` for that house. `currentId`, set by the owner, chooses
 * whether the opened list holds in-delivery or delivered orders.
 */
package com.welvonia.beautifualschool.ui.delivery.pages.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.delivery.pages.PartMerchantOrderActivity
import com.welvonia.beautifualschool.ui.delivery.pages.entity.OrdersMerchantEntity

/**
 * 配送单列表(按宿舍分组) adapter
 */
class OrderHouseAdapter : BaseQuickAdapter<OrdersMerchantEntity, BaseViewHolder>(R.layout.layout_item_order_house) {

    /**
     * currentId =
     * 1 配送中的配送单列表页
     * 2 配送完成的配送单列表页
     */
    var currentId: Int = 0

    /**
     * Only delegates to the base class.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return super.onCreateViewHolder(parent, viewType)
    }

    override fun convert(helper: BaseViewHolder, item: OrdersMerchantEntity) {
        helper.setText(R.id.item_order_house_tv_school, item.collegeName)
                .setText(R.id.item_order_house_tv_name, item.houseName)
        val ivPic = helper.getView(R.id.item_order_house_iv_pic) as ImageView
        helper.setText(R.id.item_order_house_tv_count, item.orderNum)

        // `currentId` 1 opens "InDelivery"; any other value, including the default 0, opens
        // "Delivered". The trailing `false` separates house groups from merchant groups, which
        // pass `true`.
        helper.itemView.setOnClickListener {
            if (currentId == 1) {//配送中的单子
                PartMerchantOrderActivity.startActivity(mContext, item.houseId, item.houseName, "InDelivery", false)
            } else { //配送完成的单子
                PartMerchantOrderActivity.startActivity(mContext, item.houseId, item.houseName, "Delivered", false)
            }
        }
    }
}
