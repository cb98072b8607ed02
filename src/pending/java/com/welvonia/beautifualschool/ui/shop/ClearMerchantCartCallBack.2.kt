package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import com.welvonia.beautifualschool.api.CustomCallBack

class ClearMerchantCartCallBack(private val activity: ShopDetailActivity2) :
    CustomCallBack<String>(activity as Context) {
    /**
     * The response body is not checked; any successful post clears the local cart list and badge.
     */
    override fun onPostSuccess(s: String) {
        activity.carAdapter.setNewData(null)
        activity.binding.layoutCart.includeViewCar.carMainfl.dismissCar()
        // Recounts from the server so totals and discounts match the emptied cart.
        activity.getCartCountApi()
        activity.clearBadge()
    }
}
