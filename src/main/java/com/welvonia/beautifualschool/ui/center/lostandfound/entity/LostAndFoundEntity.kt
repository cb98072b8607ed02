/*
 * Parsed page of lost-and-found posts together with the reply's paging counts; list is null when
 * the reply has none.
 */
package com.welvonia.beautifualschool.ui.center.lostandfound.entity

import java.io.Serializable

/**
 * Page of lost-and-found posts.
 */
data class LostAndFoundEntity(
    var count: Int,
    var pageNum: Int,
    var pageSize: Int,
    var totalPage: Int,
    var list: List<ListBean>?
) {
    /**
     * One post: type tells lost from found, typeId/typeName its category, price the reward.
     * It travels in Intents and Bundles.
     */
    class ListBean : Serializable {
        /**
         * Ids and most values are text, and null when absent.
         */
        var lostId: String? = null
        var type: String? = null
        var typeId: String? = null
        var typeName: String? = null
        var content: String? = null
        var address: String? = null
        var linkman: String? = null
        var mobile: String? = null
        var time: String? = null
        /**
         * Reward amount, 0.0 when absent.
         */
        var price: Double = 0.0
        var createDate: String? = null
        var viewNum: String? = null
        var memberPhoto: String? = null
        var memberNickname: String? = null
    }
}
