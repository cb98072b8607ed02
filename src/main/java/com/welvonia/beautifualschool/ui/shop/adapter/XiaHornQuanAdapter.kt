/*
 * Fills each exchangeable coupon with its value, name, condition, validity, cost and an exchange
 * button. The isXiaHorn flag, read on every bind, picks which of two currency texts and icons a
 * row shows, so it must be set before rows appear or followed by a refresh. Button clicks reach
 * the listener set through setExchangeListener only for items that can be exchanged.
 */
package com.welvonia.beautifualschool.ui.shop.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.XiaHornQuanEntity

class XiaHornQuanAdapter : BaseQuickAdapter<XiaHornQuanEntity, BaseViewHolder>(R.layout.item_xia_horn_quan) {
    /**
     * 是否是虾角 兑换 仅仅是 icon  与 文案显示不同
     */
    var isXiaHorn = false

    private var exchangeListener: View.OnClickListener? = null
    override fun convert(helper: BaseViewHolder, item: XiaHornQuanEntity) {
        // An isHavCondition of "Y" gives a minimum-spend text, and anything else gives "无门槛". An
        // empty or null validEndDate shows "长期" after the start date.
        helper.setText(R.id.item_xia_horn_quan_tv_money, item.couponFaceVal)
                .setText(R.id.item_xia_horn_quan_tv_name, item.couponName)
                .setText(R.id.item_xia_horn_quan_tv_limit, if ("Y" == item.isHavCondition) "满" + item.minUseMoney + "可用" else "无门槛")
                .setText(R.id.item_xia_horn_quan_tv_date, item.validStartDate + " - " + if (TextUtils.isEmpty(item.validEndDate)) "长期" else item.validEndDate)
                .setText(R.id.item_xia_horn_quan_tv_recharge_count, item.exchangeHornNum)
                .setText(R.id.item_xia_horn_quan_tv_recharge_type, if (isXiaHorn) " 虾角" else " 虾贝")
                .setImageResource(R.id.item_xia_horn_quan_iv_recharge_type, if (isXiaHorn) R.mipmap.ic_reward_horn_pop else R.mipmap.ic_quan_xia_bei_logo)

        val canExchange = "Y" == item.enableExchange

        val item_xia_horn_quan_tv_recharge = helper.getView<TextView>(R.id.item_xia_horn_quan_tv_recharge)
        // An exchangeable row reads "立即兑". Otherwise the row names the lacking currency, which is
        // the opposite of the isXiaHorn choice order above but gives the same word.
        item_xia_horn_quan_tv_recharge.text = if (canExchange) "立即兑" else (if (!isXiaHorn) " 虾贝" else " 虾角") + "不足"
        item_xia_horn_quan_tv_recharge.setBackgroundResource(if (canExchange) R.mipmap.ic_horn_get_reward_bg else R.mipmap.ic_horn_un_exchange)

        item_xia_horn_quan_tv_recharge.setOnClickListener {
            // The listener field is read at click time, so it can be set after binding. The item
            // is stored in the view's tag just before the call, so the listener reads which coupon
            // was tapped from view.tag.
            if (canExchange && exchangeListener != null) {
                item_xia_horn_quan_tv_recharge.tag = item
                exchangeListener!!.onClick(item_xia_horn_quan_tv_recharge)
            }
        }
    }

    fun setExchangeListener(exchangeListener: View.OnClickListener) {
        this.exchangeListener = exchangeListener
    }

}
