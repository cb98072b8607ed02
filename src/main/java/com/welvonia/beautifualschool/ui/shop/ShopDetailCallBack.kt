/*
 * Fills the goods detail page's shop section from the shop detail reply. The cart count request is
 * always triggered: after a full decode, a null decode, a failed check or an error. The open, rest
 * and order flags keep their previous activity values when the reply leaves them null. On error
 * the shop section is hidden.
 */
package com.welvonia.beautifualschool.ui.shop

import android.text.TextUtils
import android.view.View
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.ShopDetailEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class ShopDetailCallBack(private val goodsDetailActivity: GoodsDetailActivity2) :
    CustomCallBack<String>(goodsDetailActivity, false) {
    public override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s)
        if (result != null) {
            //解析结果，更新店家信息
            val info = GsonBuilder().create().fromJson(result, ShopDetailEntity::class.java)
            if (info != null) {
                goodsDetailActivity.binding!!.layoutCart.includeViewCar.carMainfl.startPrice = info.startPrice
                // Each Elvis keeps the previous value when the field is null, so a partial reply
                // does not clear known state.
                goodsDetailActivity.mOpenState =
                    info.openState ?: goodsDetailActivity.mOpenState
                goodsDetailActivity.mResetState =
                    info.restState ?: goodsDetailActivity.mResetState
                goodsDetailActivity.mOrderFlag =
                    info.orderFlag ?: goodsDetailActivity.mOrderFlag
                //获取购物车数量
                goodsDetailActivity.getCartCountApi()
                // The section is shown only for a welfare entry or when showShopInfo is set;
                // otherwise it stays gone even though data arrived.
                goodsDetailActivity.binding!!.goodsDetailLayoutShopInfo.visibility =
                    if (goodsDetailActivity.isFromWelfare || goodsDetailActivity.showShopInfo) View.VISIBLE else View.GONE
                ImageLoaderV4.getInstance()
                    .disPlayImageSkipMemoryCache(goodsDetailActivity, info.logo, goodsDetailActivity.binding!!.shopLogoIvPic, false, false)
                goodsDetailActivity.binding!!.shopTvName.text = info.name
                // An empty sendToTime shows nothing, while e.g. "30" shows as "约30分钟".
                goodsDetailActivity.binding!!.shopTvSendTime.text =
                    if (TextUtils.isEmpty(info.sendToTime)) "" else ("约" + info.sendToTime + "分钟")
            } else {
                goodsDetailActivity.getCartCountApi()
            }
        } else {
            goodsDetailActivity.getCartCountApi()
        }
    }

    /**
     * The base handling runs first; the cart count is still fetched, but the shop section is
     * hidden.
     */
    override fun onPostError(message: String) {
        super.onPostError(message)
        goodsDetailActivity.getCartCountApi()
        goodsDetailActivity.binding!!.goodsDetailLayoutShopInfo.visibility = View.GONE
    }
}
