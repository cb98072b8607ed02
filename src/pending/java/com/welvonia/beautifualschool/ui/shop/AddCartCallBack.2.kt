package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity

class AddCartCallBack(
    private val activity: ShopDetailActivity2,
    private val goodId: String,
    private val labels: String,
    private val newCount: Int,
    private val orderShoppingCartId: String
) :
    CustomCallBack<String>(activity as Context) {
    override fun onPostSuccess(s: String) {
        // Runs only when checkResponseFlag returns non-null data; otherwise the cart count is not
        // updated.
        checkResponseFlag(s)?.let { data ->
            val cartRespEntity = Gson().fromJson<CartRespEntity>(data, CartRespTypeToken().type)
            // Passes the count and cart id captured when the request was made, plus the price
            // returned by the server.
            activity.updateGoodsCartCount(
                true, goodId, labels, newCount,
                orderShoppingCartId, cartRespEntity.price
            )
        }
    }
}
