package com.welvonia.beautifualschool.eventbus

/**
 * A rider grabbed a takeaway order.
 */
class OrderRobbingEvent(val msg: String)
