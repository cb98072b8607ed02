package com.welvonia.beautifualschool.eventbus

/**
 * Asks the paid order list to reload its counts.
 */
class PaidOrderEvent(val msg: String)
