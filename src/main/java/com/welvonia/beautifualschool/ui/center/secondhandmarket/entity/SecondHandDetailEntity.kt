/*
 * Parsed reply for one second-hand post's details.
 */
package com.welvonia.beautifualschool.ui.center.secondhandmarket.entity

/**
 * A second-hand post in full; collectState and likeState are "Y"/"N" for the signed-in member.
 */
class SecondHandDetailEntity {
    var memberPhoto: String? = null
    var memberNickname: String? = null
    var createDate: String? = null
    var title: String? = null
    var content: String? = null
    var mobile: String? = null
    /**
     * 0.0 when absent.
     */
    var price: Double = 0.0
    var typeId: String? = null
    var typeTitle: String? = null
    /**
     * The post's pictures; each PhotoBean holds one address.
     */
    var needSecondHandPhotoDTOList: List<PhotoBean>? = null
    var collectState: String? = null
    var likeState: String? = null
    /**
     * Like count, 0 when absent.
     */
    var likeNum: Int = 0

    class PhotoBean {
        var photo: String? = null
    }
}
