/*
 * Binds one ordered goods entry to a row of item_merchantorders_task_sub_goods_list. The row shows
 * the entry's logo, loaded from the network through ImageLoaderV4 with a center crop, along with
 * its name, quantity and price.
 */
package com.welvonia.beautifualschool.ui.rider.task.adapter

import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.rider.task.entity.MerchantOrdersTaskEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class MerchantSubGoodsListAdapter(data: List<MerchantOrdersTaskEntity.ListBean.OrderGoodsListBean>) : BaseQuickAdapter<MerchantOrdersTaskEntity.ListBean.OrderGoodsListBean, BaseViewHolder>(R.layout.item_merchantorders_task_sub_goods_list, data) {

    override fun convert(helper: BaseViewHolder, item: MerchantOrdersTaskEntity.ListBean.OrderGoodsListBean) {
        val ivLogo: ShapeImageView = helper.getView(R.id.img)

        val tvGoodsName: TextView = helper.getView(R.id.tv_goods_name)

        val tvCount: TextView = helper.getView(R.id.tv_count)

        val tvGoodsPrice: TextView = helper.getView(R.id.tv_price)


        // The launcher icon is passed along with the URL as the default image for this view.
        ImageLoaderV4.getInstance().displayImageByNet(mContext, item.logoUrl, ivLogo, R.mipmap.ic_launcher, CenterCrop())

        tvGoodsName.setText(item.goodsName)

        // The quantity gets an x prefix, so a goodsNumber of 2 reads x2.
        tvCount.setText("x" + item.goodsNumber)

        // The price is kept to two decimals, so 8.5 becomes ￥8.50.
        val newPrice = String.format("%.2f", item.nowPrice)
        tvGoodsPrice.setText("￥$newPrice")
    }

}
