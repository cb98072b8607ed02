/*
 * Handles the reply to a request that saves the merchant as a favourite, updating the shop
 * screen's cached state and like icon only when the response check yields a payload.
 */
package com.welvonia.beautifualschool.ui.shop

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.utils.AppUtil

class MerchantCollectionSaveApiCallBack(private val activity: ShopDetailActivity2) : CustomCallBack<String>(activity) {

    override fun onPostSuccess(s: String) {
        val s1 = checkResponseFlag(s)
        // A null result means the check failed, so the cached state and the icon stay as they
        // were.
        if (s1 != null) {
            AppUtil.showToastMessage(s1)
            //更新缓存的收藏状态
            activity.shopDetailEntity?.collectState="Y"
            activity.binding.ivLike.setImageResource(R.mipmap.icon_like_select)
        }
    }

}
