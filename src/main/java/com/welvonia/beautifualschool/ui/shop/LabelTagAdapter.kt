/*
 * Builds one tag view per label for a flow layout, choosing the row layout by descCode.
 */
package com.welvonia.beautifualschool.ui.shop

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.GoodsDetailEntity
import com.zhy.view.flowlayout.FlowLayout
import com.zhy.view.flowlayout.TagAdapter

/**
 * 标签
 */
class LabelTagAdapter(private val descCode: String,private val goodsDetailActivity: GoodsDetailActivity2,datas:List<GoodsDetailEntity.DescListBean.LabelsBean>):TagAdapter<GoodsDetailEntity.DescListBean.LabelsBean>(datas) {
    /**
     * Only descCode "MerchantDesc" uses the merchant layout; any other value, e.g. "X", gets
     * item_label_desc_goods_detail.
     */
    override fun getView(parent: FlowLayout, position: Int, labelsBean: GoodsDetailEntity.DescListBean.LabelsBean): View {
        val tv: View
        if ("MerchantDesc" == descCode) {
            tv = LayoutInflater.from(goodsDetailActivity)
                .inflate(R.layout.item_label_merchant_desc_goods_detail, parent, false)
        } else {
            tv = LayoutInflater.from(goodsDetailActivity)
                .inflate(R.layout.item_label_desc_goods_detail, parent, false)
        }
        // Both layouts need a TextView with id tv_label, or findViewById returns null and setting
        // its text throws.
        val tvLabel = tv.findViewById<TextView>(R.id.tv_label)
        tvLabel.text = labelsBean.label
        return tv
    }
}
