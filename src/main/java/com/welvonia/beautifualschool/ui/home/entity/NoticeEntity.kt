package com.welvonia.beautifualschool.ui.home.entity

/**
 * Popup notice whose counters are lowered locally each time it is shown; advertType, btnTextDict
 * and fadeType are enum codes held as strings.
 */
class NoticeEntity {
    var advertContent: String? = null //公告内容
    var advertId: String? = null //公告id
    var advertTitle: String? = null //公告标题
    var advertType: String? = null //公告类型【0外链， 1内链， 2不可跳转】枚举
    var btnTextDict: String? = null //按钮文字【0，我知道了，1，查看详情】枚举
    var collegeId: String? = null //校区id
    var dayEjectCount: Int = 0 //每天弹出次数
    var ejectCount: Int = 0
    var ejectType: String? = null //公告弹出方式
    var fadeType: String? = null //隐藏方式[ 0等待自动消失， 1点击关闭按钮消失 ] 枚举
    var imageUrl: String? = null //图片地址
    var imgRelMerchantId: String? = null //关联商户 id
    var todayFirst: String? = null // 计算
    var originCount = 0 // 赋值初始值


    /**
     * Decrements with no floor, so repeated calls can drive the count below zero; callers check it
     * before showing.
     */
    fun updateEjectCount(){
        ejectCount--
    }

    fun updateDayEjectCount(){
        dayEjectCount--
    }
}
