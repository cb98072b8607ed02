/*
 * Holds a member's level record as nullable strings. intLevelId and intCurrentContinuousDays parse
 * two of those fields to Int on every read and fall back to 0.
 */
package com.welvonia.beautifualschool.ui.find.entity

import java.io.Serializable

/**
 * 下级等级实体：
 */
class XiajiMemberLevelEntity : Serializable {

    var id: String? = null                    //id
    var collegeId: String? = null             //院校
    var memberId: String? = null              //用户Id
    var levelId: String? = null               //等级ID
    var readFlag: String? = null              //是否已读标记
    var currentContinuousDays: String? = null //当前连续天数
    var maxContinuousDays: String? = null     //最大连续天数
    var lastOrderDate: String? = null         //最后下单日期
    var continuousOrderNum: String? = null    //连续下单天数
    var currentMonthOrderNum: String? = null  //当前月份下单数
    var currentMonthOrderDays: String? = null  //当前月份下单天数

    val intLevelId: Int
        get() {
            var levelId = 0
            // Integer.parseInt accepts only whole numbers with an optional sign, so "3" gives 3
            // but " 3" or "3.5" throw. The exception is printed and 0 is returned, the same as for
            // null.
            try {
                if (this.levelId != null) {
                    levelId = Integer.parseInt(this.levelId!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return levelId
        }

    val intCurrentContinuousDays: Int
        get() {
            // A result of 0 therefore cannot tell a real zero-day streak apart from a missing or
            // malformed value.
            var currentContinuousDays = 0
            try {
                if (this.currentContinuousDays != null) {
                    currentContinuousDays = Integer.parseInt(this.currentContinuousDays!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return currentContinuousDays
        }

}
