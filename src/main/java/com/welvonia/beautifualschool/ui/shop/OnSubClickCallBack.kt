/*
 * Handles the reply to a minus click on a cart list row. After the response check passes, it tells
 * the activity the goods was decreased. It then either lowers the row's quantity and price or
 * removes the row entirely.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity
import com.welvonia.beautifualschool.utils.StrUtils

class OnSubClickCallBack(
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
                false,
                cartItemBean.goodsId,
                cartItemBean.cartId
            )
            val nub = cartItemBean.goodsNum - 1
            // Reaching zero removes the row rather than showing 0. For example, quantity 1 drops
            // to 0 and the row goes, while quantity 3 drops to 2 and the row is rebound with the
            // server's price.
            if (nub == 0) {
                activity.carAdapter.remove(position)
            } else {
                cartItemBean.goodsNum = nub
                cartItemBean.totalPrice = StrUtils.fullPayPrice(respEntity.price)
                activity.carAdapter.setData(position, cartItemBean)
            }
        }
    }

}
