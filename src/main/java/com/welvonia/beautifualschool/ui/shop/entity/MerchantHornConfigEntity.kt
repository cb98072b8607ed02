/*
 * Holds a merchant's horn settings as Strings, and two getters parse two of them to Int.
 */
package com.welvonia.beautifualschool.ui.shop.entity

class MerchantHornConfigEntity {
    var merchantName: String? = null
    var dayGetLimitCnt: String? = null
    var merchantHornNum: String? = null
    var browseHorns: String? = null
    var browseCountdown: String? = null
    /**
     * Null or non-integer text such as "5.0" yields 0 after the stack trace is printed, while "5"
     * yields 5.
     */
    fun getIntDayGetLimitCnt(): Int {
        try {
            return dayGetLimitCnt?.toInt() ?: 0
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return 0
    }

    /**
     * Falls back to 0 in the same way as getIntDayGetLimitCnt.
     */
    fun getIntBrowseCountdown(): Int {
        try {
            return browseCountdown?.toInt() ?: 0
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        return 0
    }

}
