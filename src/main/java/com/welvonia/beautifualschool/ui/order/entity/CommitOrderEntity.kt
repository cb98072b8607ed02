package com.welvonia.beautifualschool.ui.order.entity

import java.math.BigDecimal

/**
 * 描述：与下面一致
 */
class CommitOrderEntity {
    /**
     * shippingAddressId : ID_78895572_1542767177560_2738
     * indentOrderFlag : 2
     * shippingType : 1
     * postRemark :
     * orderFrom : 1
     * goodsList : [{"goodsId":"ID_78895572_1542768628629_4502","goodsNumber":1}]
     * schoolId : ID_78895572_1528364767022_3218
     * merchantId : ID_78895572_1528372997928_9025
     * merchantCouponId : ID_78895572_1537010121647_9112
     * upFloorFlag : 0
     * takerName :
     * takerPhone :
     * tableNumber :
     * tablewareCount : 1
     * immediatelyFlag : 1
     * estimatedTime : 15:30
     * selfTakeTime : 10分钟后
     */

    var shippingAddressId: String? = null
    var indentOrderFlag //配送单
            : String? = null
    var shippingType //配送方式
            : String? = null
    var postRemark //留言，可不填
            : String? = null
    var orderFrom //下单来源
            : String? = null
    var schoolId: String? = null
    var merchantId //商家id
            : String? = null
    /**
     * Left null when no coupon applies, because the field's own comment asks for null rather than
     * an empty string.
     */
    var merchantCouponId //不使用优惠券传null
            : String? = null
    var upFloorFlag //是否愿意上楼，自取填正数，其他配送方式不填，不填默认为0
            : String? = null
    var takerName //取餐人姓名，选填
            : String? = null
    var takerPhone //取餐人电话，选填
            : String? = null
    var tableNumber //餐桌号，选填为0 或 null
            : String? = null
    var tablewareCount //餐具个数，一般填1
            : String? = null
    var immediatelyFlag //免费时间单标识 1.立即送达 2.自定义送达时间
            : String? = null
    var estimatedTime //预计送达时间
            : String? = null
    var selfTakeTime //自取 时间
            : String? = null
    /**
     * The only non-null numeric field here; a Double default of 0.0 is sent when it is never set,
     * so amounts are not exact to the cent.
     */
    var actualAmount //实付金额
            = 0.0
    var merchantCouponUseRcdId // 优惠券(注意不是券id)使用id 可不传
            : String? = null
    /**
     * Cart entry ids, which are distinct from goods ids; a null list means no cart ids are sent.
     */
    var cartIdList //订单商品购物车id
            : List<String>? = null

    //订单商品商品Id
    class OrderGoodsListBean {
        /**
         * goodsId : ID_78895572_1542767177560_2738
         * goodsNumber : 1
         */
        var nowPrice //商品价格,注意：这种相乘的问题，请使用BigDecimal
                : BigDecimal? = null
        var goodsName: String? = null
        var goodsId //商品id
                : String? = null
        /**
         * The default 0 means a line whose count was never set orders nothing.
         */
        var goodsNumber //购买数量
                = 0
    }
}
/**
 * shippingAddressId : ID_78895572_1542790616197_5726
 * shippingType : 1
 * postRemark :
 * goodsList : [{"goodsId":"ID_78895572_1542768628629_4502","goodsNumber":1}]
 * orderFrom : 1
 * schoolId : ID_78895572_1528364767022_3218
 * merchantId : ID_78895572_1528372997928_9025
 * gainGoodCmtCouponFlag :  0
 * goodCmtCouponId : 1531979625531_9801
 */
