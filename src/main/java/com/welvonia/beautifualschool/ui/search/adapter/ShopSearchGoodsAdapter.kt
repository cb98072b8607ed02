/*
 * Binds goods (FoodBean) found by searching within a shop into the same item_search_good_result
 * layout used by SearchResultSubGoodsAdapter, with the same image, name, sales and price display.
 * Unlike that adapter, it shows the add widget and hands it the callback given to the constructor,
 * so adding to the cart is handled outside this adapter.
 */
package com.welvonia.beautifualschool.ui.search.adapter

import android.annotation.SuppressLint
import android.graphics.Paint
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.FoodBean
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.storedetail.view.AddWidget

class ShopSearchGoodsAdapter(
    onAddClick: AddWidget.OnAddClick,
    data: List<FoodBean>
) : BaseQuickAdapter<FoodBean, BaseViewHolder>(
    R.layout.item_search_good_result, data
) {
    /**
     * One callback shared by every row's add widget.
     */
    private val onAddClick: AddWidget.OnAddClick = onAddClick

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: FoodBean) {
        val ivFood = helper.getView<ShapeImageView>(R.id.iv_food)
        val tvName = helper.getView<TextView?>(R.id.tv_name)
        val tvSale = helper.getView<TextView?>(R.id.tv_sale)
        val tvPrice = helper.getView<TextView?>(R.id.tv_price)
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.image, ivFood, false, false)
        tvName!!.text = item.name
        tvSale!!.text = "总销量" + item.monthSalesVolume
        val format = String.format("%.2f", item.nowPrice)
        tvPrice!!.text = "￥$format"

        val tvOriginalPrice = helper.getView<TextView?>(R.id.tv_original_price)
        tvOriginalPrice!!.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvOriginalPrice.text = "￥" + item.originalPrice
        // A null originalPrice counts as 0, so the struck-through price is removed; any positive
        // value shows it.
        tvOriginalPrice.visibility = if ((item.originalPrice?.toFloat() ?: 0f) > 0f) View.VISIBLE else View.GONE

        //添加按钮
        val carAdd = helper.getView<AddWidget>(R.id.car_add)
        // Set on each bind rather than relying on the layout's default visibility.
        carAdd.visibility = View.VISIBLE
        // The position is the row's layout position at this bind and is handed to the widget
        // together with the item and the callback.
        carAdd.setData(onAddClick, item, 1, helper.layoutPosition)
    }
}
