/*
 * On success, switches the collect icon back to the uncollected drawable and sets the shared
 * entity's collectState to "N". The response body is never read.
 */
package com.welvonia.beautifualschool.ui.shop

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.GoodsDetailEntity

class CancelCollectCallBack(
    private val activity: GoodsDetailActivity2,
    private val g: GoodsDetailEntity
) : CustomCallBack<String>(activity) {

    override fun onPostSuccess(response: String) {
        activity.binding.ivCollect.setImageResource(R.drawable.icon_collect)
        g.collectState = "N"
    }
}
