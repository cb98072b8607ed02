package com.welvonia.beautifualschool.eventbus

/**
 * Description：骑手抢跑腿订单页面小红点提醒
 */
class RiderRunOrderEvent(val grabHallTotalCount: String)
