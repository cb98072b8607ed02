package com.welvonia.beautifualschool.eventbus

/**
 * Asks the second-hand collection list to reload.
 */
class SecondCollectionEvent(val msg: String)
