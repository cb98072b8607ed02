/*
 * Callback for an order-carts request whose response is only checked; nothing is parsed and no
 * screen state changes.
 */
package com.welvonia.beautifualschool.ui.shop

import com.welvonia.beautifualschool.api.CustomCallBack

class OrderCartsApiCallBack(activity: ShopDetailActivity2) : CustomCallBack<String>(activity, false) {
    override fun onPostSuccess(t: String) {
        checkResponseFlag(t)
    }
}
