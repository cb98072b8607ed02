/*
 * One page of finished orders. Each ListBean holds the order's merchant, rider, amount and goods,
 * plus the comment the member left, which reuses CommentOrderEntity.ListBean.
 */
package com.welvonia.beautifualschool.ui.order.entity

/**
 * Page of finished orders with the member's comment on each (orderComment is null when there is
 * none yet).
 */
class CommentOrderListEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var orderId: String? = null
        var merchantId: String? = null
        var merchantName: String? = null
        var merchantPhone: String? = null
        var orderTime: String? = null
        var actualAmount: String? = null
        var totalNum: String? = null
        var upFloorFlag: String? = null
        var isCanComplaint: String? = null
        var complaintId: String? = null
        var riderName: String? = null
        var riderPhone: String? = null
        /**
         * Goods rows use ProductOrderEntity's item type. The list is mutable, so rows can be added
         * or removed in place.
         */
        var goodsList: MutableList<ProductOrderEntity.ListBean.GoodsListBean>? = null
        /** A val, so callers may read it directly after their own null check. */
        val orderComment: CommentOrderEntity.ListBean? = null
    }
}
