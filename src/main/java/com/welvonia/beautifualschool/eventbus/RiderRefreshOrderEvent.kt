package com.welvonia.beautifualschool.eventbus

/**
 * Asks the rider order lists to reload after a grab or pick-up.
 */
class RiderRefreshOrderEvent(val msg: String)
