/*
 * Shows merchant categories as a name plus an icon. The entry whose merchantTypeId is "-1" uses a
 * bundled icon. Every other entry loads its icon from item.icon, and binding errors are logged
 * instead of thrown.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.HomeEntity2
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class HomeClassificationListAdapter constructor(
    data: MutableList<HomeEntity2.MerchantTypeDTOListBean>
) : BaseQuickAdapter<HomeEntity2.MerchantTypeDTOListBean, BaseViewHolder>(R.layout.item_home_type1, data) {

    override fun convert(holder: BaseViewHolder, item: HomeEntity2.MerchantTypeDTOListBean) {
        try {
            val tvClassification = holder.getView<TextView>(R.id.tv_home_classification)
            val imgClassification = holder.getView<ImageView>(R.id.img_home_classification)

            tvClassification.text = item.name

            // "-1" marks the entry that gets the bundled all-categories image. A null id does not
            // match, so it goes to the loader branch.
            if("-1"==item.merchantTypeId){
                imgClassification.setImageResource(R.mipmap.ic_home_category_all)
            }else {
                // Every other entry loads item.icon into the image view.
                ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(
                    mContext,
                    item.icon,
                    imgClassification,
                    false,
                    false
                )
            }
        } catch (e: Exception) {
            // Exceptions are caught here, so one bad item cannot break binding of the rest.
            MyLog.e("yang", "首页分类异常" + e)
        }
    }
}
