/*
 * Parsed reply for the home header; either list is null when absent.
 */
package com.welvonia.beautifualschool.ui.home.entity

/**
 * Home header: the banner ads and the merchant categories of the school.
 */
class HomeEntity2 {
    var sysAdverDTOList: List<SysAdverDTOListBean>? = null
    var merchantTypeDTOList: List<MerchantTypeDTOListBean>? = null

    /**
     * One banner ad; siteType says what a tap opens (inner_html, outer_link, browser,
     * inner_merchant, inner_recommend, inner_rider, inner_image), flags are "Y"/"N".
     */
    class SysAdverDTOListBean {
        var siteType: String? = null
        var enabled: String? = null
        var link: String? = null
        var remark: String? = null
        var merchantId: String? = null
        var lable: String? = null
        var loginFlag: String? = null
        var photo: String? = null
    }

    /**
     * Merchant category; merchantBelongFlg "Y" means it stands for the single merchant merchantId.
     */
    class MerchantTypeDTOListBean() {
        var merchantTypeId: String? = null
        var name: String? = null
        var icon: String? = null
        var merchantBelongFlg: String? = null
        var merchantId: String? = null

        /**
         * Builds a category from id and name only, leaving icon, flag and merchantId null. The
         * empty primary constructor still provides a no-argument one for parsing.
         */
        constructor(merchantTypeId: String?, name: String?) : this() {
            this.merchantTypeId = merchantTypeId
            this.name = name
        }
    }
}
