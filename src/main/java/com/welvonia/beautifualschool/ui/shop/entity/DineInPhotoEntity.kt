/*
 * Holds a cover, a photo list and a single photo with its type and label, all nullable.
 */
package com.welvonia.beautifualschool.ui.shop.entity

/**
 * 店铺图片信息
 */
class DineInPhotoEntity {
    var coverPhoto: String? = null
    var photoList: List<String>? = null
    var photo: String? = null
    var photoType: String? = null
    var photoLabel: String? = null
}
