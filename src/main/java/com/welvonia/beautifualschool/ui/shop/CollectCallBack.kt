/*
 * On success, shows the collected drawable and sets the shared GoodsDetailEntity's collectState to
 * "Y", mirroring CancelCollectCallBack. The response body is never read.
 */
package com.welvonia.beautifualschool.ui.shop

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.GoodsDetailEntity

class CollectCallBack(
    private val activity: GoodsDetailActivity2,
    private val g: GoodsDetailEntity
) : CustomCallBack<String>(activity) {

    override fun onPostSuccess(response: String) {
        activity.binding.ivCollect.setImageResource(R.drawable.icon_collected)
        g.collectState = "Y"
    }
}
