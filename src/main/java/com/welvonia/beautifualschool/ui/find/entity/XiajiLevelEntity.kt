/*
 * Holds one member level as nullable strings. intId and intReachDays convert the numeric fields to
 * Int on every read, and XiajiLevelFragmentAdapter uses levelName for tab titles.
 */
package com.welvonia.beautifualschool.ui.find.entity

import java.io.Serializable

/**
 * 下级会员等级等级实体：等级列表
 */
class XiajiLevelEntity : Serializable {

    var id: String? = null                      //id
    var levelName: String? = null               //等级名称
    var reachDays: String? = null               //达成的天数
    var levelIcon: String? = null               //等级Icon图标
    var levelIconActive: String? = null         //等级Icon图标-激活状态
    var levelIconUser: String? = null           //等级person Icon图标
    var levelIconUserActive: String? = null     //等级person Icon图标-激活状态
    var levelCode: String? = null               //等级CODE
    var levelFont: String? = null               //等级字体颜色
    var levelAnimation: String? = null          //等级动效

    val intId: Int
        get() {
            var id = 0
            // A null or unparsable id yields 0. "12" gives 12, while "12.0" or "abc" throws
            // NumberFormatException, which is printed and then swallowed.
            try {
                if (this.id != null) {
                    id = Integer.parseInt(this.id!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return id
        }

    val intReachDays: Int
        get() {
            // Parsed again on every access with the same fallback, so a missing reachDays reads as
            // 0 days.
            var reachDays = 0
            try {
                if (this.reachDays != null) {
                    reachDays = Integer.parseInt(this.reachDays!!)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            return reachDays
        }

}
