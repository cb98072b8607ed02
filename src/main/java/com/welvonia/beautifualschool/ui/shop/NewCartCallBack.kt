/*
 * Handles the reply to creating a new cart entry from the goods detail page. It decodes the
 * returned cart id and price and refreshes the spec popup when it applies. It then always updates
 * the page's cart count.
 */
package com.welvonia.beautifualschool.ui.shop

import android.text.TextUtils
import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity
import com.welvonia.beautifualschool.ui.shop.entity.GoodsDetailEntity
import com.welvonia.beautifualschool.ui.shop.entity.PostGoodsItemBean

class NewCartCallBack(
    private val goodsDetailActivity: GoodsDetailActivity2,
    private val labels: String,
    private val detail: GoodsDetailEntity,
    private val selectGoods: PostGoodsItemBean
) :
    CustomCallBack<String>(goodsDetailActivity) {
    public override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s)
            ?: return
        val cartRespEntity = Gson().fromJson<CartRespEntity>(result, NewCartRespTypeToken().getType())
        val selectStandardPop = goodsDetailActivity.selectStandardPop
        // The popup is only touched when it exists, is showing and labels is non-empty; otherwise
        // only the page count changes.
        if (selectStandardPop != null && selectStandardPop.isShow && !TextUtils.isEmpty(labels)) {
            val min = "Y" == detail.minSaleNumFlag
            // 没有最小起售数量时默认为1
            val minSaleNum = if (min) detail.intMinSaleNum else 1
            // The popup count starts at the minimum sale quantity: flag "Y" with intMinSaleNum 3
            // gives 3, and any other flag gives 1.
            selectStandardPop.updateCount(
                labels,
                minSaleNum,
                cartRespEntity!!.cartId,
                cartRespEntity.price
            )
        }
        goodsDetailActivity.updateCount(
            true, selectGoods.goodsId ?: "",
            cartRespEntity!!.cartId ?: "", cartRespEntity.price ?: ""
        )
    }
}
