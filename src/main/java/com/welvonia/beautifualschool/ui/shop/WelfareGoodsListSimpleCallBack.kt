/*
 * Handles the welfare-product list response for GoodsDetailActivity2. It parses the list and
 * checks each item whose goodsId equals the activity's mGoodsId. It then hands the list to the
 * activity's adapter and posts a smooth scroll 100 ms later toward the first checked item.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.home.entity.WelfareProductEntity

class WelfareGoodsListSimpleCallBack(private val activity:GoodsDetailActivity2) :
    CustomCallBack<String>(activity,false) {

    override fun onPostSuccess(s: String) {
        val success = checkResponseFlag(s) ?: return
        val items = Gson().fromJson<List<WelfareProductEntity>>(success
                    , object : TypeToken<List<WelfareProductEntity>>() {}.type)
        for (entity in items) {
            // A null mGoodsId checks nothing; several matching items are all checked, and the
            // scroll goes to the first.
            entity.isChecked =
                activity.mGoodsId != null && activity.mGoodsId == entity.goodsId
        }
        // Index of the first checked item; the last index when none is checked
        var welfareScrollPosition = -1
        for (entity in items) {
            welfareScrollPosition++
            if (entity.isChecked) {
                break
            }
        }
        activity.productWelfareSimpleAdapter?.setNewData(items)
        //滚动到选中的位置
        val finalWelfareScrollPosition = welfareScrollPosition
        // Only an empty list leaves -1 and posts no scroll; e.g. three items with the second
        // checked scroll to 1.
        if (finalWelfareScrollPosition >= 0) activity.binding.detailRvWelfareProduct.postDelayed({
            activity.binding.detailRvWelfareProduct.smoothScrollToPosition(
                finalWelfareScrollPosition
            )
        }, 100)
    }
}
