package com.welvonia.beautifualschool.eventbus

/**
 * Description：清除购物车徽标事件
 */
class ClearGoodsBadgeEvent
