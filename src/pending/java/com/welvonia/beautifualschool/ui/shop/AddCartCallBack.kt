package com.welvonia.beautifualschool.ui.shop

import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity
import com.welvonia.beautifualschool.utils.StrUtils

/**
 * 点击加号
 */
class AddCartCallBack(
    private val goodsDetailActivity: GoodsDetailActivity2,
    private val cartItemBean: CartBean.CartItemBean,
    private val position: Int
) :
    CustomCallBack<String>(goodsDetailActivity) {
    public override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s)
            ?: return
        val cartRespEntity = Gson().fromJson<CartRespEntity>(result, AddCartRespTypeToken().getType())
        // The local count goes up by one only after the server accepts the add.
        cartItemBean.setGoodsNum(cartItemBean.getGoodsNum() + 1)
        // The row total comes from the server's price, not from count times unit price.
        cartItemBean.setTotalPrice(StrUtils.fullPayPrice(cartRespEntity!!.price))
        goodsDetailActivity.carAdapter.setData(position, cartItemBean)
        // Null ids and price become "" so updateCount always gets non-null strings.
        goodsDetailActivity.updateCount(true, cartItemBean.goodsId ?: "", cartItemBean.cartId ?: "", cartRespEntity.price ?: "")
    }
}
