package com.welvonia.beautifualschool.eventbus

/**
 * Asks the main screen to show the order tab and the order lists to reload.
 */
class AllOrderEvent(val msg: String)
