/*
 * Binds each goods record to one list row: the library calls convert for every row it shows, which
 * loads the goods picture and fills in the name, time and points.
 */
package com.welvonia.beautifualschool.ui.shrimpshell.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shrimpshell.entity.IntegralGoodsRecordsEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class ConvertRecordsAdapter :
    BaseQuickAdapter<IntegralGoodsRecordsEntity.IntegralGoodsRecordsItemEntity, BaseViewHolder>(R.layout.item_shrimp_shell_convert_records){

    override fun convert(helper: BaseViewHolder, item: IntegralGoodsRecordsEntity.IntegralGoodsRecordsItemEntity) {
        ImageLoaderV4.getInstance()
                .disPlayImageSkipMemoryCache(
                        mContext,
                        item.image,
                        helper.getView(R.id.iv_goods) as ImageView,
                        false,
                        false
                )

        // Points get a leading minus sign, the counterpart of the plus in ReceiveRecordsAdapter;
        // Kotlin's string template turns a null integral into the text -null.
        helper.setText(R.id.tv_goods_name,item.goodsName)
                .setText(R.id.tv_time,item.createTime)
                .setText(R.id.tv_integral,"-${item.integral}")
    }
}
