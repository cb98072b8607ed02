/*
 * Holds the daily sign-in flag, read from Java as isDaySignInFlag, plus integral text.
 */
package com.welvonia.beautifualschool.ui.mine.entity

class UserIntegralDayEntity {

    @get:JvmName("isDaySignInFlag")
    var daySignInFlag: Boolean = false
    var integral: String? = null
}
