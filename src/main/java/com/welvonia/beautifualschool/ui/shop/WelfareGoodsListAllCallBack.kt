/*
 * Stores the full welfare goods list on the activity, marks each entry whose goodsId matches the
 * current goods as checked, and then shows the popup.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.home.entity.WelfareProductEntity

class WelfareGoodsListAllCallBack(private val goodsDetailActivity: GoodsDetailActivity2) :
    CustomCallBack<String>(goodsDetailActivity, false) {
    public override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s)
            ?: return
        goodsDetailActivity.welfareProductListAll =
            Gson().fromJson<List<WelfareProductEntity>>(
                result,
                WelfareGoodsListAllTypeToken().getType()
            )
        //选中状态修改
        goodsDetailActivity.welfareProductListAll?.forEach {
            // A null mGoodsId unchecks every entry, even entries whose goodsId is also null.
            it.isChecked = goodsDetailActivity.mGoodsId != null && goodsDetailActivity.mGoodsId == it.goodsId
        }
        goodsDetailActivity.showWelfareAllPop()
    }
}
