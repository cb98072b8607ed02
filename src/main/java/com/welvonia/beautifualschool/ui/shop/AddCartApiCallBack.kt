/*
 * Handles a successful add-to-cart request from the goods detail screen. It parses the reply into
 * a CartRespEntity and refreshes the spec popup's count when that popup is showing for a labelled
 * spec. It then always passes the returned price to the activity's count update.
 */
package com.welvonia.beautifualschool.ui.shop

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity

/**
 * 添加购物车回调
 */
class AddCartApiCallBack(
    private val activity: GoodsDetailActivity2,
    private val labels: String,
    private val newCount: Int,
    private val orderShoppingCartId: String,
    private val goodsId: String
) : CustomCallBack<String>(activity) {

    override fun onPostSuccess(response: String) {
        // When checkResponseFlag yields null, the handler returns, so neither the popup nor the
        // activity count changes.
        val realData = CustomCallBack.checkResponseFlag(response) ?: return
        val res: CartRespEntity = Gson().fromJson<CartRespEntity>(
            realData,
            object : TypeToken<CartRespEntity?>() {}.type
        )
        val pop = activity.selectStandardPop
        if (pop != null && pop.isShow && !TextUtils.isEmpty(labels)) {
            pop.updateCount(
                labels,
                newCount,
                orderShoppingCartId,
                res.price
            )
        }
        // A null price reaches the activity as an empty string, while the popup receives it
        // unchanged.
        activity.updateCount(true, goodsId, orderShoppingCartId, res.price ?: "")
    }
}
