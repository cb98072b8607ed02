package com.welvonia.beautifualschool.ui.shop.entity

/**
 * One option picked in the specification popup.
 */
class SelectStandardBean(var name: String?, var price: String?, var id: String?)
