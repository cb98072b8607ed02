package com.welvonia.beautifualschool.eventbus

/**
 * Asks the shopping cart page to reload.
 */
class ShopCarsEvent(val msg: String)
