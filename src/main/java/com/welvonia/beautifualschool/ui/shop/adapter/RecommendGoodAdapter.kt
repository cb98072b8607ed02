/*
 * Fills each recommended item with its image, name, monthly sales, current price, an add widget, a
 * struck-through original price and a per-order limit. Add clicks go to the OnAddClick passed in,
 * along with the item and the row's adapter position. Both optional views get a set visibility on
 * every bind. The limit label is shown by setGone only for items promoted with "Y" and a non-empty
 * perDiscountNum, so "3" shows "限3份"; its text is set either way.
 */
package com.welvonia.beautifualschool.ui.shop.adapter

import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.FoodBean
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.storedetail.view.AddWidget
import java.math.BigDecimal

/**
 *
 * @说明: 商家为您推荐  商品列表adapter
 */

class RecommendGoodAdapter(data: MutableList<FoodBean>?, private val onAddClick: AddWidget.OnAddClick) : BaseQuickAdapter<FoodBean, BaseViewHolder>(R.layout.item_nice_goods_new, data) {

    var flist: MutableList<FoodBean>? = null

    init {
        flist = data
    }

    override fun convert(helper: BaseViewHolder, item: FoodBean) {

        val iv_goods_img = helper.getView<ShapeImageView>(R.id.iv_goods_img)
        val iv_goods_name = helper.getView<TextView>(R.id.iv_goods_name)
        val iv_goods_month_sale = helper.getView<TextView>(R.id.iv_goods_month_sale)
        val iv_goods_price = helper.getView<TextView>(R.id.iv_goods_price)
        val tv_old_price = helper.getView<TextView>(R.id.tv_old_price)

        val iv_goods_count = helper.getView<AddWidget>(R.id.iv_goods_count)

        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.image, iv_goods_img, false, false)
        iv_goods_name.text = item.name
        iv_goods_month_sale.text = item.monthSalesVolume
        iv_goods_price.text = item.nowPrice.toString()
        iv_goods_count.setData(onAddClick, item, 0, helper.adapterPosition)

        var originalPrice = item.originalPrice
        // The old price is hidden when isPromote is "N", when there is no original price, or when
        // the price is zero. BigDecimal.compareTo ignores scale, so 0.00 also counts as zero.
        if ("N" == item.isPromote || originalPrice == null || TextUtils.isEmpty(originalPrice!!.toString()) || originalPrice!!.compareTo(BigDecimal.ZERO) == 0) {
            tv_old_price.visibility = View.GONE
        } else {
            // This branch sets VISIBLE, so a row recycled from a hidden state is shown again.
            tv_old_price.visibility = View.VISIBLE
            tv_old_price.text = "￥$originalPrice"
            //中划线  +   抗锯齿
            tv_old_price.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        }

        //Y 为限时打折
        helper.setGone(R.id.tv_limit, "Y" == item.isPromote && !TextUtils.isEmpty(item.perDiscountNum))
                .setText(R.id.tv_limit, "限" + item.perDiscountNum + "份")
    }
}
