/*
 * Binds each order of a day to a row showing the merchant logo, merchant name, order time, amount
 * and goods count, and nests a horizontal strip of that order's goods drawn by
 * CalendarDayOrderGoodsAdapter. Tapping the row opens ShopDetailActivity2 for the merchant
 * straight away. Tapping the reorder icon goes through orderAgain instead, which opens the same
 * screen only after the server call succeeds.
 */
package com.welvonia.beautifualschool.ui.find.adapter

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.find.entity.XiajiMonthOrderEntity
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.zhouyou.http.EasyHttp

class CalendarDayOrderAdapter(data: List<XiajiMonthOrderEntity>) :
    BaseQuickAdapter<XiajiMonthOrderEntity, BaseViewHolder>(R.layout.item_xiaji_caleadar_order, data) {

    override fun convert(helper: BaseViewHolder, item: XiajiMonthOrderEntity) {
        // 设置图片
        ImageLoaderV4.getInstance().displayImageByNet(
            mContext, item.merchantLogo,
            helper.getView(R.id.item_xiaji_calendar_order_goods_iv_pic),
            com.welvonia.beautifualschool.R.mipmap.ic_launcher,
            CenterCrop()
        )
        // 设置标题
        helper.setText(R.id.item_xiaji_calendar_order_goods_tv_title, item.merchantName)
            .setText(R.id.item_xiaji_calendar_order_goods_tv_date, "下单时间："+item.orderTime)
            .setText(R.id.item_xiaji_calendar_order_tv_money, "￥${item.orderAmount}")
            .setText(R.id.item_xiaji_calendar_order_tv_count, "共${item.orderGoodsList?.size?:0}件")
        // Listeners are set again on every bind, so a recycled holder always captures the item it
        // currently shows.
        helper.getView<ImageView>(R.id.item_xiaji_calendar_order_iv_again)
            .setOnClickListener {
                orderAgain(item.orderId, item.merchantId)
            }
        // 商品列表
        helper.getView<RecyclerView>(R.id.item_xiaji_calendar_order_goods_rv)
            .apply {
                // A fresh layout manager and adapter are built on each bind, so a recycled row
                // never keeps the previous order's goods.
                layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
                // A null goods list becomes an empty list, which leaves the strip empty.
                adapter = CalendarDayOrderGoodsAdapter(item.orderGoodsList?: emptyList())
            }
        // 点击
        helper.itemView.setOnClickListener {
            val intent = Intent(mContext, ShopDetailActivity2::class.java)
            intent.putExtra("merchantId", item.merchantId)
            mContext.startActivity(intent)
        }
    }

    /**
     * Sends a GET request with the order id in the path. Navigation happens only inside
     * onPostSuccess, so the merchant screen opens only after the server reports success.
     */
    private fun orderAgain(orderId:String, merchantId:String){
        EasyHttp.get("/app/v2/orders/carts/onceMoreOrder/$orderId")
            .execute(object:CustomCallBack<String>(mContext, true){
                override fun onPostSuccess(s: String) {
                    val intent = Intent(mContext, ShopDetailActivity2::class.java)
                    intent.putExtra("merchantId", merchantId)
                    mContext.startActivity(intent)
                }
            })
    }

}
