/*
 * Immutable value for the cart bar button, built only through the static factories because the
 * constructor is private. Each factory fixes type to one TYPE_ constant and passes the offer texts
 * through unchanged. Only startWithPerson fills personNum, and startOrder leaves every text null.
 * @JvmStatic lets Java callers write CarBottomEntity.startOrder() without going through Companion.
 */
package com.welvonia.beautifualschool.ui.shop

/**
 * What the cart bar's order button shows: plain "start order", or an offer line (spend-and-save,
 * multi-piece discount, group of people, rebate) with the merchant's order flag, the button text
 * and the offer tips.
 */
class CarBottomEntity private constructor(
    val type: Int,
    val orderFlag: String?,
    val buttonInfo: String?,
    val activityTips: String?,
    val personNum: String?
) {
    companion object {
        /**
         * Type codes 0 to 4, read by whatever renders the bar; each factory sets exactly one of
         * them.
         */
        const val TYPE_ORDER = 0
        const val TYPE_MINUS = 1
        const val TYPE_DISCOUNT = 2
        const val TYPE_PERSON = 3
        const val TYPE_REBATE = 4

        @JvmStatic
        fun startOrder() = CarBottomEntity(TYPE_ORDER, null, null, null, null)

        @JvmStatic
        fun startWithMinus(orderFlag: String?, buttonInfo: String?, activityTips: String?) =
            CarBottomEntity(TYPE_MINUS, orderFlag, buttonInfo, activityTips, null)

        @JvmStatic
        fun startWithDiscount(orderFlag: String?, buttonInfo: String?, activityTips: String?) =
            CarBottomEntity(TYPE_DISCOUNT, orderFlag, buttonInfo, activityTips, null)

        @JvmStatic
        fun startWithPerson(orderFlag: String?, buttonInfo: String?, activityTips: String?, personNum: String?) =
            CarBottomEntity(TYPE_PERSON, orderFlag, buttonInfo, activityTips, personNum)

        @JvmStatic
        fun startWithRebate(orderFlag: String?, buttonInfo: String?, activityTips: String?) =
            CarBottomEntity(TYPE_REBATE, orderFlag, buttonInfo, activityTips, null)
    }
}
