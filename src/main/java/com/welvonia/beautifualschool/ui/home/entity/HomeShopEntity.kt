/*
 * Parsed reply for the home shop list; it reuses SearchResultEntity's opening time and coupon
 * types.
 */
package com.welvonia.beautifualschool.ui.home.entity

import com.welvonia.beautifualschool.ui.search.entity.SearchResultEntity

/**
 * Page of shops of the home list.
 */
class HomeShopEntity {
    var list: List<ListBean>? = null

    /**
     * One shop row. openState, hornFlag and displayCouponFlag are "Y"/"N". The lists callers
     * null-check and then read directly are vals, which Gson still fills.
     */
    class ListBean {
        var merchantId: String? = null
        var name: String? = null
        var logo: String? = null
        var label: String? = null
        var promotionLabel: String? = null
        var openState: String? = null
        var topRightLabel: String? = null
        var bottomLabel: String? = null
        var bottomLabelTitle: String? = null
        var salesVolume: String? = null
        var startPrice: String? = null
        var sendToTime: String? = null
        var deliveryTips: String? = null
        var hornFlag: String? = null
        /**
         * These three flags are Booleans, unlike the Y/N strings beside them, and false when
         * absent.
         */
        var isSelfDeliverFlag: Boolean = false
        var isDineInFlag: Boolean = false
        var isOpenKitchenFlag: Boolean = false
        var displayCouponFlag: String? = null
        /**
         * Kept as text and parsed by intDisplayCouponIndex: "2" gives 2, "x" or null gives 0.
         * Nothing here checks it against couponListList's size.
         */
        var displayCouponIndex: String? = null
        val signBoards: List<String>? = null
        var openTimeList: List<SearchResultEntity.ListBean.OpenTimeListBean>? = null
        var couponListList: List<SearchResultEntity.ListBean.CouponListListBean>? = null
        var merchantSpecOffersGoodsList: MutableList<HomeProductDiscountEntity>? = null

        /**
         * Index into couponListList of the coupon shown on the row; 0 when absent or not a number.
         */
        val intDisplayCouponIndex: Int
            get() = displayCouponIndex?.toIntOrNull() ?: 0
    }
}
