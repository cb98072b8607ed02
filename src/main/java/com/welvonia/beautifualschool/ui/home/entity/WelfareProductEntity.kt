/*
 * Holds one welfare product's listing data: ids, image, name, prices, sales volume, merchant,
 * labels and an optional nested label object.
 */
package com.welvonia.beautifualschool.ui.home.entity

class WelfareProductEntity {
    var goodsId: String? = null
    var merchantId: String? = null
    var sendToTime: String? = null
    var goodsImage: String? = null
    var labels: List<String>? = null
    var goodsName: String? = null
    var nowPrice: String? = null
    var originalPrice: String? = null
    var monthSalesVolume: String? = null
    var merchantName: String? = null
    var goodsLabel: WelfareProductLabelEntity? = null
    var goodsLabelFlag: String? = null
    var isPromote: String? = null
    /**
     * Unlike the other fields, isChecked is non-null and starts false.
     */
    var isChecked = false
}
