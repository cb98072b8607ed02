/*
 * Carries a goods item's id, name and image URL and implements Parcelable by hand.
 */
package com.welvonia.beautifualschool.ui.order.entity

import android.os.Parcel
import android.os.Parcelable

class ShelvesGoodsItemEntity : Parcelable {
    var goodsId: String? = null
    var goodsName: String? = null
    var imageUrl: String? = null

    constructor() {}
    /**
     * Reads strings in the same order writeToParcel writes them (id, name, image URL), and
     * reordering either side would swap fields.
     */
    constructor(`in`: Parcel) {
        goodsId = `in`.readString()
        goodsName = `in`.readString()
        imageUrl = `in`.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(goodsId)
        dest.writeString(goodsName)
        dest.writeString(imageUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android finds the static creator that rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ShelvesGoodsItemEntity> {
        override fun createFromParcel(source: Parcel): ShelvesGoodsItemEntity {
            return ShelvesGoodsItemEntity(source)
        }

        override fun newArray(size: Int): Array<ShelvesGoodsItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
