/*
 * Groups one month's asset record entries with that month's total and month label.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw.bean

/**
 * 资产记录实体类
 */
class AssetListBean {
    var orderMoneySplitFlowVO: MutableList<AssetRecordEntity>? = null   //明细数据集合
    var moneys: String? = null  //月总金额
    var monthTime: String? = null   //月时间
}
