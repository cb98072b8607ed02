/*
 * Handles the reply to a merchant share request. With a usable share URL and a cached shop entity,
 * it shares the shop as a mini program. A failed check, an empty URL, a missing entity or a
 * request error each fall back to the activity's default share.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.MerchantShareEntity
import com.welvonia.beautifualschool.utils.ShareUtils

class ShareMerchantCallBack(private val activity: ShopDetailActivity2) : CustomCallBack<String>(activity) {

    override fun onPostSuccess(data: String) {
        val s1 = checkResponseFlag(data)
        if(s1 != null) {
            val entity : MerchantShareEntity? =  GsonBuilder().create().fromJson(s1, MerchantShareEntity::class.java)
            val accessUrl = entity?.accessUrl
            val shopDetailEntity = activity.shopDetailEntity
            // Both values are required because the shared name and description come from the
            // cached shop entity.
            if (accessUrl.isNullOrEmpty() || shopDetailEntity == null){
                activity.shareDefaultInfo()
            }else{
                ShareUtils.share2MiniProgram(
                    activity,
                    accessUrl,
                    activity.getSharePath(),
                    shopDetailEntity.name,
                    shopDetailEntity.description,
                    )
            }
        }else{
            activity.shareDefaultInfo()
        }
    }

    /**
     * The base error handling runs first, and then the default share, so a failed request still
     * leads to a share.
     */
    override fun onPostError(message: String) {
        super.onPostError(message)
        activity.shareDefaultInfo()
    }


}
