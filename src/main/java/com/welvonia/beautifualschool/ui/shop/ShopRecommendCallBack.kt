/*
 * Handles the shop's recommended goods reply. It parses the JSON list, stores it on the menu
 * fragment, shows or hides the header, and then refreshes the shared recommend adapter in place.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.RecommendGoodsEntity

/**
 * 商家推荐商品: fills the menu's recommend strip, which is hidden when the shop recommends nothing.
 */
class ShopRecommendCallBack(private val fragment: MenuFragment, context: Context) :
    CustomCallBack<String>(context, false) {

    override fun onPostSuccess(s: String) {
        // A null result from checkResponseFlag ends the handling and leaves the fragment
        // untouched.
        val data = checkResponseFlag(s) ?: return
        val list: List<RecommendGoodsEntity> = Gson().fromJson<List<RecommendGoodsEntity>>(
            data, object : TypeToken<List<RecommendGoodsEntity>>() {}.type
        ) ?: emptyList()
        fragment.recommendGoodsEntityList = list
        fragment.view?.findViewById<View>(R.id.header_layout)?.visibility =
            if (list.isEmpty()) View.GONE else View.VISIBLE
        // With no adapter yet, the list is stored on the fragment but no rows are refreshed.
        val adapter = MenuFragment.recommendGoodAdapter ?: return
        // The adapter's flist and data stay the same list, so counts read from flist match the rows.
        val foods = fragment.getRecommendListData(list)
        adapter.flist?.let {
            it.clear()
            it.addAll(foods)
        }
        adapter.setNewData(adapter.flist)
    }
}
