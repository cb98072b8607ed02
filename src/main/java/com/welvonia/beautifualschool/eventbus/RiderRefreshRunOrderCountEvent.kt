package com.welvonia.beautifualschool.eventbus

/**
 * Asks the rider screens to reload the errand order counts.
 */
class RiderRefreshRunOrderCountEvent(val msg: String)
