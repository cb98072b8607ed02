/*
 * One entry of the parsed category list; value is null when absent.
 */
package com.welvonia.beautifualschool.ui.find.entity

/**
 * A news category; value is its tab title.
 */
class NewTypeEntity {
    var value: String? = null
}
