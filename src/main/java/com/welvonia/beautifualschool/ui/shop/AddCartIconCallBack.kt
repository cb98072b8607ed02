/*
 * Handles the cart icon response. When checkResponseFlag returns data, Gson parses it into
 * AddCartIconBean and stores it on activity.addCartIconBean. ViewUtils.setIcon applies the bean's
 * image only when configType equals "1"; any other type is stored but not applied.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.AddCartIconBean
import com.welvonia.beautifualschool.view.storedetail.util.ViewUtils

class AddCartIconCallBack(private val activity: ShopDetailActivity2) :
    CustomCallBack<String>(activity as Context) {
    override fun onPostSuccess(s: String) {
        checkResponseFlag(s)?.let {
            activity.addCartIconBean = GsonBuilder().create().fromJson(
                it,
                AddCartIconBean::class.java
            )
            activity.addCartIconBean?.let {
                if ("1" == it.configType) {
                    ViewUtils.setIcon(it.image, activity as Context)
                }
            }
        }
    }
}
