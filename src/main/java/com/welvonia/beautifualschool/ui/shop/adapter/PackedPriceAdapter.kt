/*
 * Fills each package option with its title, remark and summed price, with "¥" before the price. It
 * keeps no state and handles no clicks.
 */
package com.welvonia.beautifualschool.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.PackageDetailBean

/**
 * 套餐组合 价格 item
 */
class PackedPriceAdapter : BaseQuickAdapter<PackageDetailBean.PackageListBean, BaseViewHolder>(R.layout.item_packed_price){

    override fun convert(helper: BaseViewHolder, item: PackageDetailBean.PackageListBean) {
        // Every bind rewrites all three texts, so nothing from a recycled row stays on screen.
        helper.setText(R.id.tv_name, item.title)
            .setText(R.id.tv_remark, item.remark)
            .setText(R.id.tv_sum_price, "¥" + item.sumPrice)
    }
}
