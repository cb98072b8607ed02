package com.welvonia.beautifualschool.eventbus

/**
 * Tells the shop screen that the cart changed.
 */
class CartsEvent(val msg: String)
