/*
 * Handles the reply to a request for a food's standard options. It parses the option list and
 * opens a SelectStandardPop for that food as a popup over the shop detail screen. The activity is
 * registered as the popup's add-to-cart listener, so choices made in the popup go back to it.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.FoodBean
import com.welvonia.beautifualschool.ui.shop.entity.StandardListBean

class OnSelectStandardCallBack(
    private val activity: ShopDetailActivity2,
    private val fb: FoodBean,
    private val position: Int
) : CustomCallBack<String>(activity, false) {

    override fun onPostSuccess(data: String) {
        val s1 = checkResponseFlag(data)
        if (s1 != null) {
            val standardListBean = Gson().fromJson<StandardListBean>(s1,
                object : TypeToken<StandardListBean?>() {}.type
            )
            // Stored on the activity before the popup is shown, so the activity's current food
            // matches the popup that is open.
            activity.mFoodBean = fb
            val selectStandardPop = SelectStandardPop(
                activity as Context, fb.name, fb.goodsId,
                fb.minSaleNumFlag, fb.intMinSaleNum, position, standardListBean
            )
            selectStandardPop.setOnAddCartListener(activity)
            // The activity keeps this reference so it can reach the open popup later.
            activity.selectStandardPop = selectStandardPop
            XPopup.Builder(activity)
                .moveUpToKeyboard(false)
                .enableDrag(false)
                .asCustom(selectStandardPop).show()
        }
    }
}
