/*
 * Plain mutable record of merchant fields, all nullable strings defaulting to null, counts such as
 * orderNum included, so numeric use must parse them and handle null.
 */
package com.welvonia.beautifualschool.ui.delivery.pages.entity

class OrdersMerchantEntity {
    var merchantState: String? = null
    var houseName: String? = null
    var merchantId: String? = null
    var collegeId: String? = null
    var orderNum: String? = null
    var collegeName: String? = null
    var merchantAddress: String? = null
    var houseId: String? = null
    var merchantPhone: String? = null
    var merchantNo: String? = null
    var merchantName: String? = null
    var merchantLogo: String? = null
    var merchantNum: String? = null
    var houseNum: String? = null
}
