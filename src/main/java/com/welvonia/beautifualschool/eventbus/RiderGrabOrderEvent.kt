package com.welvonia.beautifualschool.eventbus

/**
 * Description：骑手抢单页面小红点提醒
 */
class RiderGrabOrderEvent(val grabHallTotalCount: String)
