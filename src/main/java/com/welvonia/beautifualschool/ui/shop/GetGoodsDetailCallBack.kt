/*
 * On a reply that passes the check, stores the decoded goods detail on the activity and renders
 * it.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.GoodsDetailEntity

/**
 * 商品详情
 */
class GetGoodsDetailCallBack(private val goodsDetailActivity: GoodsDetailActivity2) :
    CustomCallBack<String>(goodsDetailActivity) {
    public override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s)
        if (result != null) {
            goodsDetailActivity.mGoodsDetailEntity =
                Gson().fromJson<GoodsDetailEntity>(result, GetGoodsDetailTypeToken().getType())
            goodsDetailActivity.loadGoodsDetail()
        }
        // shopDetailApi runs on every success callback, even when no detail was decoded, so the
        // shop section still loads.
        goodsDetailActivity.shopDetailApi()
    }

}
