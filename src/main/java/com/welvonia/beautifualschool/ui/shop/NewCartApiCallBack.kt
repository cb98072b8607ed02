/*
 * Handles the reply to an add-to-cart request from the shop detail screen. It parses the returned
 * cart entry and tells the activity to raise that goods' cart count. The goods, food and label
 * values are captured when the request is made, so the response supplies only the cart id and
 * price.
 */
package com.welvonia.beautifualschool.ui.shop

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.shop.entity.CartRespEntity
import com.welvonia.beautifualschool.ui.shop.entity.FoodBean
import com.welvonia.beautifualschool.ui.shop.entity.PostGoodsItemBean

class NewCartApiCallBack(
    private val activity: ShopDetailActivity2,
    private val selectGoods: PostGoodsItemBean,
    private val food : FoodBean,
    private val labels: String) : CustomCallBack<String>(activity){

    override fun onPostSuccess(data: String) {
        val s1 = checkResponseFlag(data)
        if (s1 != null) {
            val respEntity = Gson().fromJson<CartRespEntity>(s1,
                object : TypeToken<CartRespEntity?>() {}.type
            )
            val goodsId = selectGoods.goodsId
            //有最小起售数量时按起售数量加购，否则加1
            val isHasMinSaleNum = "Y" == food.minSaleNumFlag
            // The true argument marks an increase. For example, a food with minSaleNumFlag "Y" and
            // intMinSaleNum 3 adds 3, while any other flag value, null included, adds 1.
            activity.updateGoodsCartCount(
                true,
                goodsId,
                labels,
                if (isHasMinSaleNum) food.intMinSaleNum else 1,
                respEntity.cartId,
                respEntity.price
            )
        }
    }

}
