/*
 * Handles the reply to removing one unit of a cart entry, for either the shop page or the goods
 * detail page. The path is chosen by whether activity is non-null. Each secondary constructor
 * fills its own page's fields and passes null for the other page. The shop path forwards the
 * stored goodId, labels, newCount and cart id with the returned price. The detail path refreshes
 * the spec popup when it is showing and labels is non-empty, then updates the page count.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity

class SubCartApiCallBack private constructor(
    context: Context,
    private val goodsDetailActivity: GoodsDetailActivity2?,
    private val activity: ShopDetailActivity2?,
    private val goodId: String?,
    private val labels: String?,
    private val newCount: Int,
    private val orderShoppingCartId: String?
) :
    CustomCallBack<String>(context) {

    /**
     * This constructor takes goodsId last but stores it in goodId, which the private constructor
     * expects before labels.
     */
    constructor(
        goodsDetailActivity: GoodsDetailActivity2,
        labels: String,
        newCount: Int,
        orderShoppingCartId: String,
        goodsId: String
    ) : this(goodsDetailActivity, goodsDetailActivity, null, goodsId, labels, newCount, orderShoppingCartId)

    constructor(
        activity: ShopDetailActivity2,
        goodId: String?,
        labels: String?,
        newCount: Int,
        orderShoppingCartId: String?
    ) : this(activity, null, activity, goodId, labels, newCount, orderShoppingCartId)

    public override fun onPostSuccess(s: String) {
        if (activity != null) {
            val data = CustomCallBack.checkResponseFlag(s) ?: return
            val entity: CartRespEntity = Gson().fromJson(data, object :TypeToken<CartRespEntity>(){}.type)
            activity.updateGoodsCartCount(
                false, goodId, labels,
                newCount, orderShoppingCartId, entity.price
            )
            return
        }
        val goodsDetailActivity = goodsDetailActivity ?: return
        val result = checkResponseFlag(s)
            ?: return
        val cartRespEntity = Gson().fromJson<CartRespEntity>(result, SubCartApiRespTypeToken().getType())
        val selectStandardPop = goodsDetailActivity.selectStandardPop
        if (selectStandardPop != null && selectStandardPop.isShow && !TextUtils.isEmpty(labels)) {
            selectStandardPop.updateCount(labels, newCount, orderShoppingCartId, cartRespEntity!!.price)
        }
        // goodId and orderShoppingCartId are passed as stored; only a null price is replaced by an
        // empty string.
        goodsDetailActivity.updateCount(false, goodId, orderShoppingCartId, cartRespEntity!!.price ?: "")
    }
}
