/*
 * Fills each cart line with its name, label, price and image, a quantity widget, an optional tag
 * icon and two optional discount labels. This adapter does not handle quantity clicks itself. It
 * gives the widget the OnCartAddClick passed in, together with the item, the constant -1 and the
 * row's adapter position read at bind time.
 */
package com.welvonia.beautifualschool.ui.shop.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.GoodsDiscountEntity
import com.welvonia.beautifualschool.ui.home.entity.GoodsTagEntity
import com.welvonia.beautifualschool.ui.shop.entity.CartBean
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.storedetail.view.CartAddWidget

class NewCartAdapter(data: MutableList<CartBean.CartItemBean>?, private val onCartAddClick: CartAddWidget.OnCartAddClick) :
BaseQuickAdapter<CartBean.CartItemBean, BaseViewHolder>(R.layout.item_car2, data) {

    override fun convert(helper: BaseViewHolder, item: CartBean.CartItemBean) {

        helper.setText(R.id.tv_goods_name, item.goodsName)
            .setText(R.id.tv_labels, item.label)
            .setText(R.id.tv_goods_price, "￥" + item.totalPrice)

        val imageView = helper.getView<ShapeImageView>(R.id.img)

        ImageLoaderV4.getInstance()
                .disPlayImageSkipMemoryCache(mContext, item.logo, imageView, false, false)

        val addWidget = helper.getView<CartAddWidget>(R.id.car_addwidget)
        addWidget.setData(onCartAddClick, item,-1, helper.adapterPosition)

        val ivProductTag = helper.getView<ImageView>(R.id.iv_product_tag)

        val label: GoodsTagEntity? = item.goodsLabel
        // The tag icon shows only when goodsLabel exists and has a non-empty iconPath. Otherwise
        // the load below still runs, with an empty path, while the view stays GONE.
        ivProductTag.visibility = if (label != null && !TextUtils.isEmpty(label.iconPath))
        View.VISIBLE else View.GONE

        ImageLoaderV4.getInstance()
            .disPlayImageSkipMemoryCache(mContext, label?.iconPath?:"", ivProductTag, false, false)

        val discountTv = helper.getView<SuperTextView>(R.id.tv_product_discount)
        // Visibility follows discountFlag alone, whether or not any labels are joined below.
        discountTv.visibility = if ("Y" == item.discountFlag) View.VISIBLE else View.GONE
        val tmp: GoodsDiscountEntity? = item.discount
        val discountStr: List<String>? = tmp?.discountLabels
        val strContent = StringBuilder()
        if (discountStr != null && discountStr.isNotEmpty()) {
            for (str in discountStr) {
                strContent.append(str).append("、")
            }
        }
        discountTv.setText(if (strContent.length > 0) strContent.substring(0, strContent.length - 1) else "")

        val tvProductDiscountLimit = helper.getView<SuperTextView>(R.id.tv_product_discount_limit)
        val discount = item.discount
        tvProductDiscountLimit.setText(discount?.discountLimitedLabel?:"")
        // Shown only when a discount exists with a non-empty limited label. The text is always set
        // first, so a hidden view holds "" rather than an earlier row's label.
        tvProductDiscountLimit.visibility = if (discount != null && !TextUtils.isEmpty(discount.discountLimitedLabel))
        View.VISIBLE else View.GONE
    }
}
