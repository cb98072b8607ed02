/*
 * Holds one information post, with its title, content, counters, timestamps and attached
 * resources, as mutable properties with defaults. Counters default to 0 and timestamps are Long,
 * so a missing key leaves 0 rather than null, while flags such as showFlag and top stay strings.
 */
package com.welvonia.beautifualschool.ui.order.entity

class OrderEntity {
    /**
     * createUserId : 14
     * infoId : 6
     * releaseTime : 1548704831107
     * praiseCount : 0
     * infoBaseName : 商家服务
     * homePageUrl :
     * showFlag : 1
     * subTitle :
     * top : 3
     * from : null
     * viewCount : 58
     * toStore :
     * infoBaseId : 3
     * showInBanner : 0
     * updateTime : 1549265835376
     * allowComment : 0
     * sort : 6
     * commentCount : 0
     * useNickName : null
     * createTime : 1548704831107
     * toOwner :
     * reportCount : 0
     */

    var createUserId = 0
    var infoId = 0
    /**
     * These values need Long because sample values such as 1548704831107 far exceed the Int
     * maximum of 2147483647.
     */
    var releaseTime: Long = 0
    var praiseCount = 0
    var infoBaseName: String? = null
    var title: String? = null
    var homePageUrl: String? = null
    var content: String? = null
    var showFlag: String? = null
    var subTitle: String? = null
    var top: String? = null
    var from: String? = null
    var viewCount = 0
    var codeUrl: String? = null
    var toStore: String? = null
    var infoBaseId = 0
    var showInBanner: String? = null
    var updateTime: Long = 0
    var allowComment: String? = null
    var sort = 0
    var commentCount = 0
    var useNickName: String? = null
    var coverUrl: String? = null
    var createTime: Long = 0
    var toOwner: String? = null
    var reportCount = 0
    var resList: List<ResListBean>? = null

    /**
     * Describes one attached resource of the post, with resUrl and thumbnailUrl for media.
     */
    class ResListBean {
        /**
         * infoId : 6
         * infoResId : 6
         * infoResType : 1
         * sort : 0
         */

        var resUrl: String? = null
        var infoId = 0
        var infoResId = 0
        /**
         * Typed Any, so whatever JSON value arrives here is kept without a fixed type.
         */
        var context: Any? = null
        var infoResType: String? = null
        var sort = 0
        var thumbnailUrl: String? = null
    }
}
