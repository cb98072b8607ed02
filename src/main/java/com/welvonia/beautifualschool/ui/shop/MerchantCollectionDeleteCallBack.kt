/*
 * After a successful collection delete, shows the returned text as a toast. It then marks
 * shopDetailEntity.collectState "N" when the entity exists and resets the like icon to its normal
 * image.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.utils.AppUtil

class MerchantCollectionDeleteCallBack(private val activity: ShopDetailActivity2) :
    CustomCallBack<String>(activity as Context) {
    override fun onPostSuccess(s: String) {
        checkResponseFlag(s)?.let {
            AppUtil.showToastMessage(it)
            /**
            更新商家详情信息
             */
            activity.shopDetailEntity?.collectState = "N"
            activity.binding.ivLike.setImageResource(R.mipmap.icon_like_normal)
        }
    }
}
