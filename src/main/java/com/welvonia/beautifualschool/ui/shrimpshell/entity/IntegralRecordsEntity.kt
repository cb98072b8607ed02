/*
 * Holds one page of integral records with its paging counters.
 */
package com.welvonia.beautifualschool.ui.shrimpshell.entity

/**
 * Counters default to 0 and list to null, so an instance builds with no arguments.
 */
data class IntegralRecordsEntity(
    val count: Int = 0,
    val pageNum: Int = 0,
    val pageSize: Int = 0,
    val totalPage: Int = 0,
    val list: List<IntegralRecordsItemEntity>? = null
) {
    data class IntegralRecordsItemEntity(
        val createTime: String? = null,
        val id: String? = null,
        val integral: String? = null,
        val integralRemark: String? = null
    )
}
