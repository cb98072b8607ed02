/*
 * Models an order complaint as a mutable holder whose fields are all nullable, so any key absent
 * from the JSON stays null. Status, type and id values are kept as strings, not numbers. Images
 * appear both as a single string field and as list fields.
 */
package com.welvonia.beautifualschool.ui.order.entity

class OrderComplaintEntity {
    /**
     * id : 1540376539699_1055
     * schoolId : ID_78877989_1540288108107_5215
     * orderId : 1546849091188_7068
     * complainantUserId : ID_74495220_1541614065503_2935
     * targetType : 2
     * complaintType : 2
     * targetId : ID_78877989_1540288108107_3620
     * complaintContent : 送餐太慢
     * complaintRequest :
     * complaintTime : 2018-10-24 14:28:59
     * status : 3
     * replyMemberId : null
     * replyMemberType : null
     * replyTime : null
     * replyContent : null
     * replyImages : null
     * replyImageArray : null
     */

    var id: String? = null
    var schoolId: String? = null
    var orderId: String? = null
    var todayNum: String? = null
    var complainantUserId: String? = null
    var targetType: String? = null
    var complaintType: String? = null
    var targetId: String? = null
    var targetName: String? = null
    var targetImage: String? = null
    var complaintContent: String? = null
    var complaintRequest: String? = null
    var complaintTime: String? = null
    var complaintImages: String? = null
    var status: String? = null
    var replyMemberId: String? = null
    var replyMemberType: String? = null
    var replyTime: String? = null
    var replyContent: String? = null
    var replyImages: String? = null
    var complaintImageArray: List<String>? = null
    var replyImageArray: List<String>? = null
    /**
     * Recursive: each reply is itself an OrderComplaintEntity and may carry its own replyList,
     * while a null list means there are no replies.
     */
    var replyList: List<OrderComplaintEntity>? = null

}
