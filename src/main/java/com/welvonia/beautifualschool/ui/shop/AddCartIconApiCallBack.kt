/*
 * Stores the parsed AddCartIconBean on the goods detail activity, and only when its configType is
 * "1" applies its image as the icon through ViewUtils.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.AddCartIconBean
import com.welvonia.beautifualschool.view.storedetail.util.ViewUtils

class AddCartIconApiCallBack(private val activity: GoodsDetailActivity2) :
    CustomCallBack<String>(activity) {

    override fun onPostSuccess(response: String) {
        val realData = checkResponseFlag(response) ?: return
        val gson = GsonBuilder().create()
        val entity = gson.fromJson(realData, AddCartIconBean::class.java)
        // The bean is stored even when configType is not "1", so the activity keeps the latest one
        // either way.
        activity.addCartIconBean = entity
        if ("1" == entity?.configType) {
            ViewUtils.setIcon(activity.addCartIconBean?.image, activity)
        }
    }
}
