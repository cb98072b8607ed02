/*
 * Carries only a name, null until set, for one filter entry.
 */
package com.welvonia.beautifualschool.ui.shop.entity

/**
 * Comment filter of a shop.
 */
class ProductCommentTypeEntity {
    var name: String? = null
}
