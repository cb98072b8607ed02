/*
 * Holds one page of goods records as paging counters and a nullable list, all with defaults of 0
 * or null.
 */
package com.welvonia.beautifualschool.ui.shrimpshell.entity

data class IntegralGoodsRecordsEntity(
        val count: Int = 0,
        val pageNum: Int = 0,
        val pageSize: Int = 0,
        val totalPage: Int = 0,
        val list: List<IntegralGoodsRecordsItemEntity>? = null
) {
    /**
     * Every field is a nullable string, including integral; ConvertRecordsAdapter reads image,
     * goodsName, createTime and integral.
     */
    data class IntegralGoodsRecordsItemEntity(
            val createTime: String? = null,
            val id: String? = null,
            val integral: String? = null,
            val goodsDesc: String? = null,
            val goodsId: String? = null,
            val goodsName: String? = null,
            val image: String? = null,
            val state: String? = null,
            val stateLabel: String? = null
    )
}
