/*
 * Holds a face value, name and remarks, each a nullable String.
 */
package com.welvonia.beautifualschool.ui.shop.entity

class GoodCommentQuanEntity {
    var faceVal: String? = null
    var name: String? = null
    var remarks: String? = null
}
