/*
 * Groups the option lists for one goods. specification and sidedish share the SpecificationBean
 * shape: a name plus options with id, name and price. attribute holds label groups, and cart holds
 * CartValueBean lines. All are nullable and start null.
 */
package com.welvonia.beautifualschool.ui.shop.entity

/**
 * Choices of a goods with specifications: its specifications, side dishes and attribute groups,
 * and the cart lines it already has (one per chosen label combination).
 */
class StandardListBean {
    var specification: SpecificationBean? = null
    var sidedish: SpecificationBean? = null
    var attribute: List<AttributeBean>? = null
    var cart: List<CartValueBean>? = null

    class SpecificationBean {
        var name: String? = null
        var list: List<ListBean>? = null

        class ListBean {
            var id: String? = null
            var name: String? = null
            var price: String? = null
        }
    }

    class AttributeBean {
        var id: String? = null
        var name: String? = null
        var labels: List<String>? = null
    }

    /**
     * Unlike the other beans it takes all four values in its constructor; its counts and prices
     * are text.
     */
    class CartValueBean(
        var cartCount: String?,
        var cartId: String?,
        var label: String?,
        var totalPrice: String?
    )
}
