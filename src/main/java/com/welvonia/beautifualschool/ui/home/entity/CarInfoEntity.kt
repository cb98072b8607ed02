/*
 * Holds one car's record, which is Serializable so it can travel in an Intent or Bundle. The
 * record covers purchase, registration, mileage, service, insurance, inspection and part details,
 * plus owner and brand ids. Number fields start at 0 and text fields at null, and nothing here
 * checks or converts them. toString writes every field for logging.
 */
package com.welvonia.beautifualschool.ui.home.entity

import java.io.Serializable

class CarInfoEntity : Serializable {
    /**
     * 购车时间
     */
    var buyTime: Long = 0
    /**
     * 车辆品牌id
     */
    var carBrandId: Long = 0
    /**
     * 车架号
     */
    var chassisNumber: String? = null
    /**
     * 车型名字
     */
    var chName: String? = null
    /**
     * 创建时间
     */
    var createTime: Long = 0
    /**
     * 当前公里数
     */
    var currentMileage: Long = 0
    var engineType: String? = null //发动机型号
    var imageSrc: String? = null//图片地址
    var infoProcess: Int = 0 //信息完整程度
    var licenseAddTime: Long = 0 //上牌时间
    var licenseNumber: String? = null // 车牌号
    /**
     * Owner and car ids are Long and start at 0 until they are filled in.
     */
    var ownerCarId: Long = 0
    var ownerId: Long = 0
    /**
     * 0.toFloat() gives 0.0f, so price is a Float and not a Double like a JSON decimal might
     * suggest.
     */
    var price: Float = 0.toFloat() //新车购买价格
    var color: String? = null
    var serviceMileage: Long = 0 //保养公里数
    var lastServiceTime: Long = 0
    var note: String? = null
    var delFlag: String? = null
    /**
     * All time fields are plain Long values, and the class does no date conversion.
     */
    var serviceTime: Long = 0 //质保时间
    var nextInsuranceTime: Long = 0
    var nextInspectionTime: Long = 0
    /**
     * Kotlin names the accessors of an is-prefixed property isDefault() and setDefault(), which
     * matters to any mapping by JavaBean names.
     */
    var isDefault: Boolean = false  //默认车辆
    var antifreezeColor: String? = null //防冻液颜色
    var engineModel: String? = null //发动机型号
    var tireSpec: String? = null //轮胎规格
    var wiperType: String? = null //雨刮器类型
    var transmissionType: String? = null //变速箱类型
    /**
     * insuranceId is an Int, while the other ids here are Long.
     */
    var insuranceId: Int = 0
    var insuranceName: String? = null //保险服务名字

    /**
     * Text fields are wrapped in single quotes, so a null prints as 'null'. The prefix is
     * "CarInfo", and wiperType and transmissionType come before antifreezeColor, engineModel and
     * tireSpec, which differs from the declaration order.
     */
    override fun toString(): String {
        return ("CarInfo{" +
                "buyTime=" + buyTime +
                ", carBrandId=" + carBrandId +
                ", chassisNumber='" + chassisNumber + '\'' +
                ", chName='" + chName + '\'' +
                ", createTime=" + createTime +
                ", currentMileage=" + currentMileage +
                ", engineType='" + engineType + '\'' +
                ", imageSrc='" + imageSrc + '\'' +
                ", infoProcess=" + infoProcess +
                ", licenseAddTime=" + licenseAddTime +
                ", licenseNumber='" + licenseNumber + '\'' +
                ", ownerCarId=" + ownerCarId +
                ", ownerId=" + ownerId +
                ", price=" + price +
                ", color='" + color + '\'' +
                ", serviceMileage=" + serviceMileage +
                ", lastServiceTime=" + lastServiceTime +
                ", note='" + note + '\'' +
                ", delFlag='" + delFlag + '\'' +
                ", serviceTime=" + serviceTime +
                ", nextInsuranceTime=" + nextInsuranceTime +
                ", nextInspectionTime=" + nextInspectionTime +
                ", isDefault=" + isDefault +
                ", wiperType='" + wiperType + '\'' +
                ", transmissionType='" + transmissionType + '\'' +
                ", antifreezeColor='" + antifreezeColor + '\'' +
                ", engineModel='" + engineModel + '\'' +
                ", tireSpec='" + tireSpec + '\'' +
                ", insuranceId=" + insuranceId +
                ", insuranceName='" + insuranceName + '\'' +
                '}')
    }
}
