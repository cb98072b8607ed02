/*
 * Plain holder for two tab counts, kept as nullable strings that stay null until assigned.
 */
package com.welvonia.beautifualschool.ui.delivery.pages.entity

/**
 * 首页顶部tab栏对应的数字，"inDeliveryNum":0,"toReceiveNum":1
 */
class DeliveryTabNumEntity {
    var inDeliveryNum: String? = null  //派送中 (商家列表tab)
    var toReceiveNum: String? = null  //待领取（抢单大厅tab）
}
