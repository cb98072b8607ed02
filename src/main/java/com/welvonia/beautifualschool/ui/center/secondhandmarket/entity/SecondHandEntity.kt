/*
 * Parsed reply for the second-hand list, one ListBean per post.
 */
package com.welvonia.beautifualschool.ui.center.secondhandmarket.entity

/**
 * Page of second-hand posts.
 */
class SecondHandEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var secondId: String? = null
        /**
         * One picture address per post.
         */
        var photo: String? = null
        var title: String? = null
        /**
         * 0.0 when absent.
         */
        var price: Double = 0.0
        var schoolName: String? = null
        var createDate: String? = null
    }
}
