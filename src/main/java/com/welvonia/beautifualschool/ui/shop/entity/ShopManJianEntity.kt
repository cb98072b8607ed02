/*
 * Serializable data holder whose face value is stored as text and can also be read as a Float.
 */
package com.welvonia.beautifualschool.ui.shop.entity

import java.io.Serializable

class ShopManJianEntity:Serializable {
    var faceVal:String?=null
    var merchantCouponUseRcdId:String?=null
    var remarks:String?=null
    fun getFloatFaceVal():Float{
        var num  = 0F
        try {
            // Null or unparsable text yields 0F.
            num = faceVal?.toFloat()?:0F
        }catch (e:Exception){
        }
        return num
    }
}
