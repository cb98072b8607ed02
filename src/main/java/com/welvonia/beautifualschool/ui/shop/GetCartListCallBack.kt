/*
 * Fetches the cart list and, depending on settle, either opens order submission or refreshes the
 * cart popup. The response is parsed with CartTypeToken, and a null result stops here.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Context
import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.order.CommitOrderActivity
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.utils.StrUtils
import java.io.Serializable

/**
 * 获取购物车列表
 * settle 为 true 时提交订单
 */
class GetCartListCallBack(private val activity: ShopDetailActivity2, private val settle: Boolean) :
    CustomCallBack<String>(activity as Context) {
    override fun onPostSuccess(s: String) {
        checkResponseFlag(s)?.let { data ->
            val cartBean: CartBean =
                Gson().fromJson<CartBean>(data, CartTypeToken().type) ?: return
            // When settling, an empty or null goodsList returns before any Intent is built, so no
            // order screen opens for an empty cart.
            if (settle) {
                /**
                settle 为 true 提交订单的时候用的
                 */
                if (cartBean.goodsList.isNullOrEmpty()) return
                val intent = Intent(activity as Context, CommitOrderActivity::class.java)
                intent.putExtra("merchantId", cartBean.merchantId)
                intent.putExtra("cartBean", cartBean as Serializable)
                // 273 is the request code the activity receives back with the result.
                activity.startActivityForResult(intent, 273)
            } else {
                activity.carAdapter.setNewData(cartBean.goodsList)
                // The packing-fee row shows only when lunchBoxAmountCharge is exactly "Y"; null or
                // any other value hides it.
                activity.binding.layoutCart.includeViewCarpop.llPackedPrice.visibility =
                    if ("Y" == cartBean.lunchBoxAmountCharge) View.VISIBLE else View.GONE
                activity.binding.layoutCart.includeViewCarpop.tvPackingFee.text =
                    "￥" + StrUtils.fullPayPrice(cartBean.lunchBoxAmount)
                activity.binding.layoutCart.includeViewCar.carMainfl.showCar(cartBean.goodsList)
            }
        }
    }
}
