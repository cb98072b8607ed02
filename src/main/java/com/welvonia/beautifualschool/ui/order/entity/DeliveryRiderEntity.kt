/*
 * Name, phone and photo of a rider, each null until set.
 */
package com.welvonia.beautifualschool.ui.order.entity

/**
 * The rider who delivers an order.
 */
class DeliveryRiderEntity {
    var name: String? = null
    var phone: String? = null
    var photo: String? = null
}
