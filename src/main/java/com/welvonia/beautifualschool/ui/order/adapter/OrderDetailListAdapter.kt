/*
 * Binds order-detail goods into item_order_detail_goods rows and makes each row's container open
 * ShopDetailActivity2. The merchant id is held once per adapter rather than per item, so every row
 * opens the same merchant's shop, and the discount badge text is built by joining the item's
 * discount labels.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import android.content.Intent
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.coorchice.library.SuperTextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.order.entity.OrderDetailEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class OrderDetailListAdapter : BaseQuickAdapter<OrderDetailEntity.GoodsListBean, BaseViewHolder> {
    /**
     * With no primary constructor, delegating to this(data) runs super and the merchantId
     * initializer first, so the assignment in this body is the value that remains.
     */
    constructor(data: MutableList<OrderDetailEntity.GoodsListBean>, merchantId: String?) : this(data) {
        this.merchantId = merchantId
    }

    private var merchantId: String? = null

    constructor(data: MutableList<OrderDetailEntity.GoodsListBean>) : super(R.layout.item_order_detail_goods, data)

    override fun convert(helper: BaseViewHolder, item: OrderDetailEntity.GoodsListBean) {
        val img = helper.getView<ShapeImageView>(R.id.img)
        val tvName = helper.getView<TextView>(R.id.tv_goods_name)
        val tvCount = helper.getView<TextView>(R.id.tv_goods_count)
        val tvPrice = helper.getView<TextView>(R.id.tv_goods_price)
        val relative = helper.getView<RelativeLayout>(R.id.rl)
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.logoUrl, img, false, false)
        tvName.text = item.goodsName
        tvCount.text = "x" + item.goodsNumber
        tvPrice.text = "￥" + item.nowPrice//当前价格
        helper.setText(R.id.tv_goods_label, item.label)

        // The listener reads merchantId at tap time and sends it as the "merchantId" extra; it is
        // null when the one-argument constructor was used.
        relative.setOnClickListener {
            val intent = Intent(mContext, ShopDetailActivity2::class.java)
            intent.putExtra("merchantId", merchantId)
            mContext.startActivity(intent)
        }
        val tvDiscount = helper.getView<SuperTextView>(R.id.tv_product_discount)
        // Unlike the cart adapter, a non-"Y" flag uses INVISIBLE, so the hidden badge still keeps
        // its space in the row.
        tvDiscount.visibility = if ("Y" == item.discountFlag) View.VISIBLE else View.INVISIBLE
        val discountLabels = item.discount?.discountLabels
        val stringBuilder = StringBuilder()
        if (discountLabels != null && discountLabels.isNotEmpty()) {
            for (label in discountLabels) {
                stringBuilder.append(label).append("、")
            }
        }
        // Labels are joined with 、 and the final separator is cut off; a single label "A" yields
        // "A", and no labels give empty text.
        tvDiscount.text = if (stringBuilder.isNotEmpty()) stringBuilder.substring(0, stringBuilder.length - 1) else ""
    }

}
