/*
 * Updates the cart view after a clear-cart request. The private constructor holds both screen
 * references. Each public constructor fills exactly one of them and leaves the other null, and
 * onPostSuccess branches on which one is set. Both paths empty the cart adapter, dismiss the cart
 * panel and request a fresh cart count.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.eventbus.ClearGoodsBadgeEvent
import com.welvonia.beautifualschool.ui.shop.entity.GoodsDetailEntity
import org.greenrobot.eventbus.EventBus

class ClearMerchantCartCallBack private constructor(
    context: Context,
    private val activity: GoodsDetailActivity2?,
    private val shopActivity: ShopDetailActivity2?
) :
    CustomCallBack<String>(context) {

    constructor(activity: GoodsDetailActivity2) : this(activity, activity, null)

    constructor(activity: ShopDetailActivity2) : this(activity, null, activity)

    override fun onPostSuccess(response: String) {
        // The shop screen path also clears its badge and returns before any goods detail work.
        if (shopActivity != null) {
            shopActivity.carAdapter.setNewData(null)
            shopActivity.binding.layoutCart.includeViewCar.carMainfl.dismissCar()
            shopActivity.getCartCountApi()
            shopActivity.clearBadge()
            return
        }
        val activity = activity ?: return
        activity.carAdapter.setNewData(null)
        activity.binding.layoutCart.includeViewCar.carMainfl.dismissCar()
        //更新商家购物车数量角标，购物车按钮数量变0清空
        activity.getCartCountApi()
        // Only the goods detail path resets the entity's cart count to 0, rebinds the add widget
        // and posts ClearGoodsBadgeEvent. Without an entity, it returns before all three.
        val g: GoodsDetailEntity = activity.mGoodsDetailEntity ?: return
        g.orderShoppingCartNum = 0
        activity.binding.addWidget.setData(
            activity,
            g
        )
        EventBus.getDefault().post(ClearGoodsBadgeEvent())
    }
}
