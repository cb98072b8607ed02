package com.welvonia.beautifualschool.ui.shop

import android.text.TextUtils
import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity

class SubCartApiCallBack(
    private val goodsDetailActivity: GoodsDetailActivity2,
    private val labels: String,
    private val newCount: Int,
    private val orderShoppingCartId: String,
    private val goodsId: String
) :
    CustomCallBack<String>(goodsDetailActivity) {
    public override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s)
            ?: return
        val cartRespEntity = Gson().fromJson<CartRespEntity>(result, SubCartApiRespTypeToken().getType())
        val selectStandardPop = goodsDetailActivity.selectStandardPop
        if (selectStandardPop != null && selectStandardPop.isShow && !TextUtils.isEmpty(labels)) {
            // The popup gets newCount, which the caller computed, not a value taken from the
            // response.
            selectStandardPop.updateCount(labels, newCount, orderShoppingCartId, cartRespEntity!!.price)
        }
        // Throws if the body parsed to null; ids come from the constructor, not from the response.
        goodsDetailActivity.updateCount(false, goodsId, orderShoppingCartId, cartRespEntity!!.price ?: "")
    }
}
