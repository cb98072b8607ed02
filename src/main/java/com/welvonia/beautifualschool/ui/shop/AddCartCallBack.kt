/*
 * Handles the reply to adding one unit to a cart entry, for either the goods detail page or the
 * shop page. The private constructor holds fields for both pages. Each secondary constructor fills
 * its own page's fields and passes null or 0 for the rest. onPostSuccess picks the path by whether
 * activity is non-null. The shop path passes its stored goods, labels, count and cart id, with the
 * returned price, to updateGoodsCartCount. The detail path increments the stored cart item,
 * redraws its adapter row and updates the page count.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity
import com.welvonia.beautifualschool.utils.StrUtils

/**
 * 点击加号
 */
class AddCartCallBack private constructor(
    context: Context,
    private val goodsDetailActivity: GoodsDetailActivity2?,
    private val cartItemBean: CartBean.CartItemBean?,
    private val position: Int,
    private val activity: ShopDetailActivity2?,
    private val goodId: String?,
    private val labels: String?,
    private val newCount: Int,
    private val orderShoppingCartId: String?
) :
    CustomCallBack<String>(context) {

    constructor(
        goodsDetailActivity: GoodsDetailActivity2,
        cartItemBean: CartBean.CartItemBean,
        position: Int
    ) : this(goodsDetailActivity, goodsDetailActivity, cartItemBean, position, null, null, null, 0, null)

    constructor(
        activity: ShopDetailActivity2,
        goodId: String?,
        labels: String?,
        newCount: Int,
        orderShoppingCartId: String?
    ) : this(activity, null, null, 0, activity, goodId, labels, newCount, orderShoppingCartId)

    public override fun onPostSuccess(s: String) {
        if (activity != null) {
            checkResponseFlag(s)?.let { data ->
                val cartRespEntity = Gson().fromJson<CartRespEntity>(data, CartRespTypeToken().type)
                activity.updateGoodsCartCount(
                    true, goodId, labels, newCount,
                    orderShoppingCartId, cartRespEntity.price
                )
            }
            // Returning here keeps the shop path from falling into the detail path, even when
            // checkResponseFlag yields null.
            return
        }
        val goodsDetailActivity = goodsDetailActivity ?: return
        val cartItemBean = cartItemBean ?: return
        val result = checkResponseFlag(s)
            ?: return
        val cartRespEntity = Gson().fromJson<CartRespEntity>(result, AddCartRespTypeToken().getType())
        // The count only goes up after a reply passes the check, e.g. goodsNum 2 becomes 3, and
        // the row total is reformatted from the returned price.
        cartItemBean.setGoodsNum(cartItemBean.getGoodsNum() + 1)
        cartItemBean.setTotalPrice(StrUtils.fullPayPrice(cartRespEntity!!.price))
        goodsDetailActivity.carAdapter.setData(position, cartItemBean)
        goodsDetailActivity.updateCount(true, cartItemBean.goodsId ?: "", cartItemBean.cartId ?: "", cartRespEntity.price ?: "")
    }
}
