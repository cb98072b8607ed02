/*
 * Each entry pairs goodsId with goodsIndexDTO, which may be null, so readers reach the goods
 * through a nullable chain.
 */
package com.welvonia.beautifualschool.ui.mine.entity

/**
 * Page of goods the member collected.
 */
class GoodsCollectionEntity {
    var list: List<ListBean>? = null

    class ListBean {
        var goodsId: String? = null
        var goodsIndexDTO: GoodsIndexDTODTO? = null

        /**
         * The goods as listed, with its merchant.
         */
        class GoodsIndexDTODTO {
            /**
             * Prices, sales and times are text, not numbers; photos and image are separate
             * nullable fields.
             */
            var photos: List<String>? = null
            var image: String? = null
            var logo: String? = null
            var name: String? = null
            var monthSalesVolume: String? = null
            var nowPrice: String? = null
            var startPrice: String? = null
            var sendToTime: String? = null
            var merchantId: String? = null
            var merchantName: String? = null
        }
    }
}
