package com.welvonia.beautifualschool.eventbus

/**
 * Asks the shop's horn (虾角) counts to reload.
 */
class MerchantHornRefreshEvent(val msg: String)
