package com.welvonia.beautifualschool.eventbus

/**
 * Asks the rider screens to reload their order counts.
 */
class RiderRefreshOrderCountEvent(val msg: String)
