/*
 * Each list entry holds secondId and the post in needSecondHandListAppDTO, which may be null;
 * price is a Double reading 0.0 when unset.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * Page of second-hand posts the member collected.
 */
class CollectionSecondEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var secondId: String? = null
        var needSecondHandListAppDTO: NeedSecondHandListAppDTO? = null

        class NeedSecondHandListAppDTO {
            var photo: String? = null
            var title: String? = null
            var schoolName: String? = null
            var price: Double = 0.0
            var createDate: String? = null
        }
    }
}
