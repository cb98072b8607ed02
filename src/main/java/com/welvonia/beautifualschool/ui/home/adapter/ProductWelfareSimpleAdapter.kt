/*
 * Shows welfare products as cards where, after a tap, one card is checked. A checked card gets the
 * stroked background. Tapping an unchecked card moves the check to it, redraws the list and passes
 * the goods id to the listener set through setOnCheckedListener.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.WelfareProductEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 *  优选福利专区拟态
 */
class ProductWelfareSimpleAdapter : BaseQuickAdapter<WelfareProductEntity, BaseViewHolder>(R.layout.item_product_welfare_simple, null) {
    /**
     * Holds the last item bound with isChecked true; a tap clears its flag before checking the new
     * item.
     */
    private var preCheckedGoods: WelfareProductEntity? = null
    private var onCheckedListener: View.OnClickListener? = null
    override fun convert(helper: BaseViewHolder, item: WelfareProductEntity) {
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.goodsImage, helper.getView(R.id.iv_product_pic), false, false)
        helper.setText(R.id.tv_product_name, item.goodsName)
        val tv_now_price = helper.getView<TextView>(R.id.tv_now_price)
        tv_now_price.text = "¥" + item.nowPrice
        if (item.isChecked) {
            helper.itemView.setBackgroundResource(R.drawable.shape_8dp_corner_f66f2f_stroke)
            preCheckedGoods = item
        } else {
            helper.itemView.setBackgroundResource(R.drawable.shape_8dp_white)
        }
        helper.itemView.setOnClickListener { v ->
            if (preCheckedGoods !== item) {
                if (preCheckedGoods != null) {
                    preCheckedGoods!!.isChecked = false
                }
                item.isChecked = true
                // A full refresh rebinds both the old and the new card, so each gets its new
                // background and preCheckedGoods is reset during binding.
                notifyDataSetChanged()
                if (onCheckedListener != null) {
                    // The goods id travels in the view tag, so the listener reads it from v.tag.
                    v.tag = item.goodsId //商品id
                    onCheckedListener!!.onClick(v)
                }
            }
        }
    }

    /**
     * Without this call, taps still change the selection but nothing is notified.
     */
    fun setOnCheckedListener(onCheckedListener: View.OnClickListener) {
        this.onCheckedListener = onCheckedListener
    }
}
