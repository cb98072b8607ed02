package com.welvonia.beautifualschool.eventbus

/**
 * Description：商家切换底部导航栏事件
 */
class MerchantSwitchTabEvent(
        var msg: String,
        val tabPos: Int)
