package com.welvonia.beautifualschool.eventbus

/**
 * The rider's work state ("on" or another server value) changed.
 */
class RiderStateEvent(val workState: String)
