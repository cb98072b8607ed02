/*
 * Wraps one page of welfare goods in list, null until set.
 */
package com.welvonia.beautifualschool.ui.home.entity

/**
 * Page of welfare goods.
 */
class WelfareProductListDataEntity {
    var list: List<WelfareProductEntity>? = null
}
