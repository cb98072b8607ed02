package com.welvonia.beautifualschool.eventbus

/**
 * Posted after an order was placed, so shop and goods screens can close or refresh.
 */
class CommitOrderEvent(val msg: String)
