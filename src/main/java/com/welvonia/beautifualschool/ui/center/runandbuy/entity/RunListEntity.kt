/*
 * Models one page of run orders as paging counters plus an optional list of order rows, each with
 * optional demand and appended-demand entries. Every nested class is Serializable too, so a whole
 * page can go through Java serialization.
 */
package com.welvonia.beautifualschool.ui.center.runandbuy.entity

import java.io.Serializable

/**
 * The list may be null, so callers must handle a page with no rows.
 */
data class RunListEntity(
    val count: Int,
    val pageNum: Int,
    val pageSize: Int,
    val totalPage: Int,
    val list: List<ListBean>?
) : Serializable {
    /**
     * Only price and viewnum are non-null; every other field may be null.
     */
    data class ListBean(
        val addressId: String?,
        val collageId: String?,
        val content: String?,
        val demand: DemandBean?,
        val demandAppend: DemandAppendBean?,
        val memberId: String?,
        val orderNo: String?,
        val orderTime: String?,
        val orderUserLogo: String?,
        val pickUpAddress: String?,
        val price: Double,
        val receiverAddress: String?,
        val receiverName: String?,
        val receiverPhone: String?,
        val receiverSex: String?,
        val riderId: String?,
        val riderName: String?,
        val riderPhone: String?,
        val riderSex: String?,
        val runId: String?,
        val state: String?,
        val type: String?,
        val viewnum: Int
    ) : Serializable {
        data class DemandBean(
            val code: Double,
            val desc: String?,
            val name: String?
        ) : Serializable

        /**
         * Same fields as DemandBean, but a separate type, so the two cannot be used in place of
         * each other.
         */
        data class DemandAppendBean(
            val code: Double,
            val desc: String?,
            val name: String?
        ) : Serializable
    }
}
