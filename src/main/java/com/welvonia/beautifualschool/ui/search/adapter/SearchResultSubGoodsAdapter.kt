/*
 * Binds one goods entry of a search result into item_search_good_result, showing its image, name,
 * total sales, current price to two decimals, and a struck-through original price only when it is
 * above zero. The layout's add widget is always hidden, and taps are handled by the item click
 * listener SearchResultListAdapter sets on this adapter.
 */
package com.welvonia.beautifualschool.ui.search.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.search.entity.SearchResultEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.storedetail.view.AddWidget

class SearchResultSubGoodsAdapter(data: List<SearchResultEntity.ListBean.GoodsDTOListBean>) :
    BaseQuickAdapter<SearchResultEntity.ListBean.GoodsDTOListBean, BaseViewHolder>(
        R.layout.item_search_good_result,
        data
    ) {
    @SuppressLint("SetTextI18n")
    override fun convert(
        helper: BaseViewHolder,
        item: SearchResultEntity.ListBean.GoodsDTOListBean
    ) {
        val ivFood = helper.getView<ShapeImageView>(R.id.iv_food)
        val tvName = helper.getView<TextView?>(R.id.tv_name)
        val tvSale = helper.getView<TextView?>(R.id.tv_sale)
        val tvPrice = helper.getView<TextView?>(R.id.tv_price)
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.image, ivFood, false, false)
        tvName!!.text = item.name
        tvSale!!.text = "总销量" + item.monthSalesVolume
        // %.2f rounds to two places using the default locale, so 12.5 becomes "12.50".
        val format = String.format("%.2f", item.nowPrice)
        tvPrice!!.text = "￥$format"

        val tvOriginalPrice = helper.getView<TextView?>(R.id.tv_original_price)
        tvOriginalPrice!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvOriginalPrice.text = "￥" + item.originalPrice
        // A zero or negative original price removes the struck-through line.
        tvOriginalPrice.visibility = if (item.originalPrice > 0) View.VISIBLE else View.GONE

        //添加按钮
        val carAdd = helper.getView<AddWidget>(R.id.car_add)
        // Hidden because these rows only open the shop detail screen through the item click
        // listener.
        carAdd.visibility = View.GONE
    }
}
