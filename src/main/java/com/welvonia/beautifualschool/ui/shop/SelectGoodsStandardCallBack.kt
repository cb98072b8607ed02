/*
 * Decodes the goods' spec list and opens a SelectStandardPop for it, built from the stored goods
 * entity g.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.Gson
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.GoodsDetailEntity
import com.welvonia.beautifualschool.ui.shop.entity.StandardListBean

class SelectGoodsStandardCallBack(
    private val goodsDetailActivity: GoodsDetailActivity2,
    private val g: GoodsDetailEntity?
) :
    CustomCallBack<String>(goodsDetailActivity, false) {
    public override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s)
            ?: return
        val standardListBean = Gson().fromJson<StandardListBean>(
            result,
            SelectGoodsStandardTypeToken().getType()
        )
        // g must be non-null here, or g!! throws. The popup gets the goods name, id and
        // minimum-sale settings, with 0 as its sixth argument.
        val selectStandardPop = SelectStandardPop(
            goodsDetailActivity,
            g!!.name,
            g.goodsId,
            g.minSaleNumFlag,
            g.intMinSaleNum,
            0,
            standardListBean
        )
        // The activity becomes the add-cart listener and keeps the popup. NewCartCallBack and
        // SubCartApiCallBack later read this reference and its isShow to update counts.
        selectStandardPop.setOnAddCartListener(goodsDetailActivity)
        goodsDetailActivity.selectStandardPop = selectStandardPop
        XPopup.Builder(goodsDetailActivity).moveUpToKeyboard(false) //如果不加这个，弹窗会移动到软键盘上面
            .enableDrag(false)
            .asCustom(selectStandardPop)
            .show()
    }
}
