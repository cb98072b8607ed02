package com.welvonia.beautifualschool.ui.shop

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity

class SubCartApiCallback(
    private val activity: ShopDetailActivity2,
    private val goodId: String,
    private val labels: String,
    private val newCount: Int,
    private val orderShoppingCartId: String
): CustomCallBack<String>(activity) {
    override fun onPostSuccess(res: String) {
        val data = CustomCallBack.checkResponseFlag(res) ?: return
        // Uses the price the server returns after the change, not one computed on the device.
        val entity: CartRespEntity = Gson().fromJson(data, object :TypeToken<CartRespEntity>(){}.type)
        // false marks this as a decrease, and newCount is the quantity after removal.
        activity.updateGoodsCartCount(
            false, goodId, labels,
            newCount, orderShoppingCartId, entity.price
        )
    }
}
