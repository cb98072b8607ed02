/*
 * Carries one asset, withdrawal or unsettled-today row as nullable strings, and reports its view
 * type through MultiItemEntity so a multi-type list adapter can pick a layout for each item.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * 资产记录
 */
class AssetRecordEntity : MultiItemEntity {
    var createTime: String? = null
    var money: String? = null
    var moneyName: String? = null
    var orderId: String? = null
    var moneyType: String? = null
    var orderType: String? = null
    var monthTime: String? = null   //月时间
    var srMoney: String? = null    //收入
    var txMoney: String? = null    //支出
    var bankAccountName: String?=null
    var bankAccountNumber:String?=null
    var status:String?=null
    var statusName:String?=null
    var flowId:String?=null
    var flowStatus:String?=null
    /**
     * Stays 0 when the no-argument constructor is used, and 0 matches none of the companion
     * constants.
     */
    var itemViewType = 0
    companion object {
        /**
         * Each title type is two digits and its data row type is the same number times ten, e.g.
         * 10 and 100.
         */
        const val ITEM_TITLE_TODAY_UN_WITHDRAW = 10//今日未结算的 title
        const val ITEM_NORMAL_TODAY_UN_WITHDRAW = 100//今日未结算的 data

        const val ITEM_TITLE_WITHDRAW_RECORD = 20//提现记录 title
        const val ITEM_NORMAL_WITHDRAW_RECORD = 200//提现记录 data

        const val ITEM_TITLE_ASSET_RECORD = 30//资产记录 title
        const val ITEM_NORMAL_ASSET_RECORD = 300//资产记录 data

    }
    constructor(itemViewType: Int) {
        this.itemViewType = itemViewType
    }
    constructor()

    override fun getItemType(): Int {
        return itemViewType
    }


}
