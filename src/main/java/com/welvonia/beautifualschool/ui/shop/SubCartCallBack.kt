/*
 * Applies a successful one-unit decrement to an item in the detail page's cart list. The row is
 * removed when its count reaches zero, and the page's cart count is updated either way.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity
import com.welvonia.beautifualschool.utils.StrUtils

class SubCartCallBack(
    private val goodsDetailActivity: GoodsDetailActivity2, private val cartItemBean: CartBean.CartItemBean,
    private val position: Int
) : CustomCallBack<String>(goodsDetailActivity) {
    public override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s)
            ?: return
        val cartRespEntity = Gson().fromJson<CartRespEntity>(result, SubCartRespTypeToken().getType())

        //然后再更新当前条目的数字
        var goodsNum = cartItemBean.getGoodsNum()
        goodsNum = goodsNum - 1
        // For example, goodsNum 1 becomes 0 and the row at position is removed, while 3 becomes 2
        // and the row is rewritten with the new count and formatted price.
        if (goodsNum == 0) {
            //如果为0,那么移除
            goodsDetailActivity.carAdapter!!.remove(position)
        } else {
            cartItemBean.setGoodsNum(goodsNum)
            cartItemBean.setTotalPrice(StrUtils.fullPayPrice(cartRespEntity!!.price))
            goodsDetailActivity.carAdapter!!.setData(position, cartItemBean)
        }
        goodsDetailActivity.updateCount(false, cartItemBean.goodsId ?: "", cartItemBean.cartId ?: "", cartRespEntity!!.price ?: "")
    }
}
