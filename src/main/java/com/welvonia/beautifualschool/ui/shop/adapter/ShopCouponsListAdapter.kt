/*
 * Fills each of a shop's coupons with its minimum spend and face value, both passed through
 * StrUtils.fullPayPrice first.
 */
package com.welvonia.beautifualschool.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.ShopDetailEntity
import com.welvonia.beautifualschool.utils.StrUtils

class ShopCouponsListAdapter(data: MutableList<ShopDetailEntity.CouponListListBean>) : BaseQuickAdapter<ShopDetailEntity.CouponListListBean, BaseViewHolder>(R.layout.item_shop_detail_coupons_list_new, data) {
    override fun convert(helper: BaseViewHolder, item: ShopDetailEntity.CouponListListBean) {
       val minUseMoney = StrUtils.fullPayPrice(item.minUseMoney)
        // A formatted minimum of exactly "0" takes the fixed "满0减" text. Any other value is placed
        // in front of "减".
        helper.setText(R.id.tv_min_use_money,if ("0"==minUseMoney) "满0减" else "${minUseMoney}减")
                .setText(R.id.tv_face_value,StrUtils.fullPayPrice(item.faceValue))
    }

}
