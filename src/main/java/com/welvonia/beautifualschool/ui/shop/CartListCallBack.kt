/*
 * Parses the cart contents and uses them in one of two ways, chosen by settle. When settle is
 * true, it opens CommitOrderActivity with the merchant id and the whole CartBean. Otherwise it
 * refreshes the cart popup list, the cart panel and the packing fee row.
 */
package com.welvonia.beautifualschool.ui.shop

import android.content.Intent
import android.view.View
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.order.CommitOrderActivity
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.utils.StrUtils

class CartListCallBack(
    private val activity: GoodsDetailActivity2,
    private val settle: Boolean
) : CustomCallBack<String>(activity) {

    override fun onPostSuccess(response: String) {
        val realData = checkResponseFlag(response) ?: return
        // Parsing stops the handler if Gson yields null for the data.
        val cartBean: CartBean = Gson().fromJson(realData, object : TypeToken<CartBean?>() {}.type)
            ?: return


        if (settle) {
            //结算
            if (cartBean.goodsList.isNullOrEmpty()) return

            val intent = Intent(activity, CommitOrderActivity::class.java).apply {
                putExtra("merchantId", cartBean.merchantId)
                putExtra("cartBean", cartBean)
            }
            activity.startActivityForResult(intent, 273)
        } else {
            //显示打包费
            activity.binding.layoutCart.includeViewCarpop.llPackedPrice.visibility =
                if ("Y" == cartBean.lunchBoxAmountCharge) View.VISIBLE else View.GONE
            activity.binding.layoutCart.includeViewCarpop.tvPackingFee.text =
                "￥${StrUtils.fullPayPrice(cartBean.lunchBoxAmount)}"

            activity.carAdapter.setNewData(cartBean.goodsList)
            activity.binding.layoutCart.includeViewCar.carMainfl
                .showCar(cartBean.goodsList)
        }
    }
}
