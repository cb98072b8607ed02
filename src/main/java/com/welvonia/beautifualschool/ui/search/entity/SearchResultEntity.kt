/*
 * Data model for one page of shop search or category results. The page holds shops, and each shop
 * holds its opening times, its coupons and the goods that matched. Most fields are nullable
 * strings kept as received. intDisplayCouponIndex is the only derived value: it turns the coupon
 * index text into a number used to pick from couponListList. goodsDTOList starts as an empty
 * mutable list, so a row can be read or filled without a null check, while the other lists stay
 * null when absent.
 */
package com.welvonia.beautifualschool.ui.search.entity

import com.welvonia.beautifualschool.ui.home.entity.HomeProductDiscountEntity

/**
 * Page of shops found by a search or listed for a category, each with its matching goods.
 */
class SearchResultEntity {
    var list: List<ListBean>? = null
    /**
     * Page count used for paging; null until set.
     */
    var totalPage: Int? = null

    /**
     * One shop. openState and displayCouponFlag are "Y"/"N". The lists callers null-check and then
     * read directly are vals, which Gson still fills.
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
        var displayCouponFlag: String? = null
        var displayCouponIndex: String? = null
        val openTimeList: List<OpenTimeListBean>? = null
        val couponListList: List<CouponListListBean>? = null
        /**
         * Starts empty and is mutable, so callers can clear it or add to it directly without
         * creating a list first.
         */
        var goodsDTOList: MutableList<GoodsDTOListBean> = ArrayList()
        var merchantSpecOffersGoodsList: MutableList<HomeProductDiscountEntity>? = null

        /**
         * Index into couponListList of the coupon shown on the row; 0 when absent or not a number.
         */
        val intDisplayCouponIndex: Int
            get() = displayCouponIndex?.toIntOrNull() ?: 0

        class OpenTimeListBean {
            var startTime: String? = null
            var endTime: String? = null
        }

        /**
         * openMinUseMoney "N" means the coupon has no minimum spend.
         */
        class CouponListListBean {
            var openMinUseMoney: String? = null
            var faceValue: String? = null
            var minUseMoney: String? = null
        }

        class GoodsDTOListBean {
            var merchantId: String? = null
            var goodsId: String? = null
            var image: String? = null
            var name: String? = null
            var monthSalesVolume: String? = null
            /**
             * Both prices are doubles that default to 0.0, unlike the BigDecimal prices of
             * FoodBean.
             */
            var nowPrice: Double = 0.0
            var originalPrice: Double = 0.0
        }
    }
}
