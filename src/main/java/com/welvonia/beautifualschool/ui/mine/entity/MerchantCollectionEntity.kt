/*
 * Each entry pairs merchantId with a nullable merchantIndexDTO; startPrice is a Double reading 0.0
 * when unset, while sales and delivery time stay text.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * Page of merchants the member collected.
 */
class MerchantCollectionEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var merchantId: String? = null
        var merchantIndexDTO: MerchantIndexDTO? = null

        class MerchantIndexDTO {
            var logo: String? = null
            var name: String? = null
            var salesVolume: String? = null
            var startPrice: Double = 0.0
            var sendToTime: String? = null
        }
    }
}
