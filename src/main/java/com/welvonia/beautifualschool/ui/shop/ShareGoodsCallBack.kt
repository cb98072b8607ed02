/*
 * Shares the goods to a mini program. It uses the access URL from the decoded share reply, the
 * activity's share path and the goods name.
 */
package com.welvonia.beautifualschool.ui.shop

import android.app.Activity
import com.google.gson.GsonBuilder
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.GoodsDetailEntity
import com.welvonia.beautifualschool.ui.shop.entity.GoodsShareEntity
import com.welvonia.beautifualschool.utils.ShareUtils

class ShareGoodsCallBack(private val goodsDetailActivity: GoodsDetailActivity2, private val g: GoodsDetailEntity?) :
    CustomCallBack<String>(goodsDetailActivity) {
    public override fun onPostSuccess(s: String) {
        val result = checkResponseFlag(s)
            ?: return
        val goodsShareEntity = GsonBuilder().create().fromJson(result, GoodsShareEntity::class.java)
        // A null decode, e.g. from an empty body, stops here before any sharing.
        if (goodsShareEntity == null) {
            return
        }
        // g must be non-null at this point, or g!! throws.
        ShareUtils.share2MiniProgram(
            goodsDetailActivity as Activity, goodsShareEntity.accessUrl,
            goodsDetailActivity.getSharePath(),
            g!!.name,
            ""
        )
    }
}
