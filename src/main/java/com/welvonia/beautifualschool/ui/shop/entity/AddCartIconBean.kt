/*
 * Two nullable strings that decide which cart icon to show.
 */
package com.welvonia.beautifualschool.ui.shop.entity

/**
 * Cart icon setting; configType "1" means image replaces the default icon.
 */
class AddCartIconBean {
    var configType: String? = null
    var image: String? = null
}
