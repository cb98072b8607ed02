package com.welvonia.beautifualschool.eventbus

/**
 * Asks the shop collection list to reload.
 */
class MerchantCollectionEvent(val msg: String)
