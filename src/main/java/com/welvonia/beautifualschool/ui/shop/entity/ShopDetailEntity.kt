/*
 * Serializable snapshot of one shop's details: identity, contact, state flags, fees, photos,
 * opening times, horn config and coupons. Flags and states are nullable Strings, and their values
 * are not defined here. The three fee fields are Doubles that read 0.0 when unset.
 */
package com.welvonia.beautifualschool.ui.shop.entity

import java.io.Serializable
import java.util.ArrayList

class ShopDetailEntity:Serializable {
    var merchantId: String? = null
    var name: String? = null
    var phone: String? = null
    var mobile: String? = null
    var typeId: String? = null
    var typeTitle: String? = null
    var restState: String? = null //营业状态
    var openState: String? = null //手动开关
    var merchantState: String? = null //商家状态
    var address: String? = null
    var logo: String? = null
    var businessLicense: String? = null
    var navBackground: String? = null

    /**
     * Unlike the String amounts in CartBaseInfoBean, these are Doubles.
     */
    var startPrice = 0.00 //起送金额
    var shippingFee = 0.00 //配送费金额
    var lunchBoxAmount = 0.00 //餐盒费金额

    var description: String? = null //规则
    var dineInFlag: String? = null //堂食开关
    var orderFlag: String? = null //外卖开关

    var isAutoOrder: String? = null // 自动下单

    var merchantsPhotoList: MutableList<MerchantsPhotoListBean>? = null

    // 公告
    var announcement: String? = null
    /**
     * List form kept beside the single businessLicense String, and either may be set or null on
     * its own.
     */
    var businessLicenses: ArrayList<String>? = null
    var businessLicenseNumber: String? = null //营业执照号码
    /**
     * Int that defaults to 0 when not set.
     */
    var salesVolume = 0
    var collectState: String? = null // 收藏状态

    var merchantHornConfig: MerchantHornConfigEntity? = null

    /**
     * A single String, separate from the per-slot merchantOpenTimeList.
     */
    var merchantOpenTimeWeekList: String? = null //每周营业日
    var merchantOpenTimeList: MutableList<MerchantOpenTimeListBean>? = null

    var sendToTime: String? = null //最长等待时间

    var dineInPhotoList: MutableList<DineInPhotoEntity>? = null

    var browseFlag: String? = null //联系商家开关

    var signBoards: List<String>? = null //商家标签

    var openKitchenFlag: String? = null //商家开放后厨开关

    var openKitchenPhotoList: List<DineInPhotoEntity>? = null //后厨信息相关

    var couponListList: MutableList<CouponListListBean>? = null //优惠券列表

    class MerchantsPhotoListBean:Serializable{
        var photo: String? = null
    }

    /**
     * One opening-time slot, whose start and end times are kept as unparsed Strings.
     */
    class MerchantOpenTimeListBean :Serializable{
        var week: String? = null
        var type: String? = null
        var timeId: String? = null
        var startTime: String? = null
        var endTime: String? = null
    }

    /**
     * faceValue and minUseMoney are Doubles that default to 0.0, while openMinUseMoney holds a
     * String form of the spend threshold. The count fields are Ints that default to 0.
     */
    class CouponListListBean : Serializable {
        var merchantCouponId: String? = null

        var faceValue = 0.0 //面值
        var openMinUseMoney: String? = null //满足使用的金额
        /**
         * 最小使用价格
         */
        var minUseMoney = 0.0
        var name: String? = null
        var remark: String? = null
        var totalCount = 0 //可抢总数量
        var countPerPerson = 0 // 最大领取数目
        var validateStartDate: String? = null // 有效期开始时间
        var validateEndDate: String? = null
        var canUseCount = 0 // 可领取数目


    }

}
