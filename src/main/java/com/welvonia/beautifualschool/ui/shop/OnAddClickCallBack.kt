/*
 * Handles the reply to a plus click on a cart list row. Once the response check passes, it parses
 * the returned price and tells the activity the goods was increased. It then bumps the row's
 * quantity and price and rebinds the row at the position captured when the click happened.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity
import com.welvonia.beautifualschool.utils.StrUtils

class OnAddClickCallBack(
    private val activity: ShopDetailActivity2,
    private val cartItemBean: CartBean.CartItemBean,
    private val position: Int
) : CustomCallBack<String>(activity) {

    override fun onPostSuccess(data: String) {
        val s1 = checkResponseFlag(data)
        if (s1 != null) {
            val respEntity = Gson().fromJson<CartRespEntity>(s1,
                object : TypeToken<CartRespEntity?>() {}.type
            )
            activity.updateGoodsRecommends(
                true,
                cartItemBean.goodsId,
                cartItemBean.cartId
            )
            // Quantity rises by one locally, so 2 becomes 3, while totalPrice comes from the
            // server's price rather than being recomputed here.
            cartItemBean.goodsNum = cartItemBean.goodsNum + 1
            cartItemBean.totalPrice = StrUtils.fullPayPrice(respEntity.price)
            activity.carAdapter.setData(position, cartItemBean)
        }
    }

}
