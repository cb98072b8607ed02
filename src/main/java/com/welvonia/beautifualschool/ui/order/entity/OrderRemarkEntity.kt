/*
 * One ready-made note label, null until set.
 */
package com.welvonia.beautifualschool.ui.order.entity

/**
 * A quick remark offered on the order note page.
 */
class OrderRemarkEntity {
    var label: String? = null
}
