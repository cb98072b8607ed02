/*
 * Parses the shop's category reply and stores it on the menu fragment. It then refills the
 * fragment's goods list and hands that list to the shared food adapter.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.SortGoodsEntity

/**
 * 店铺分类: the categories go to the left list and their goods, flattened in category order, to the
 * right list.
 */
class ShopSortCallBack(private val fragment: MenuFragment, context: Context) :
    CustomCallBack<String>(context, false) {

    override fun onPostSuccess(s: String) {
        val data = checkResponseFlag(s) ?: return
        val list: MutableList<SortGoodsEntity> = Gson().fromJson<MutableList<SortGoodsEntity>>(
            data, object : TypeToken<MutableList<SortGoodsEntity>>() {}.type
        ) ?: mutableListOf()
        fragment.sortGoodsEntityList = list
        // getSortListData also refreshes the category list.
        val foods = fragment.getSortListData(list)
        // The list is refilled in place, so fragment and adapter keep referring to one list
        // object.
        fragment.sortFoodBeanList.clear()
        fragment.sortFoodBeanList.addAll(foods)
        // With no adapter yet, only the fragment's lists change.
        MenuFragment.foodAdapter?.setNewData(fragment.sortFoodBeanList)
    }
}
