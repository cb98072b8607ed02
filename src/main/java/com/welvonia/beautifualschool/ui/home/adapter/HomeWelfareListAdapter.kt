/*
 * Shows the home page welfare section. Each entry is drawn with one of three layouts chosen by its
 * item type, and tapping an entry opens WelfareProductListActivity with that entry's ids, titles
 * and icon path.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.WelfareProductListActivity
import com.welvonia.beautifualschool.ui.home.entity.WelfareEntity
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 *  首页福利专区
 */
class HomeWelfareListAdapter : BaseMultiItemQuickAdapter<WelfareEntity, BaseViewHolder>(null){
    
    /**
     * Item types 0, 1 and 2 map to the _one, _two and _muiti layouts; the base adapter picks the
     * layout from each WelfareEntity's type.
     */
    init {
        addItemType(0, R.layout.item_home_welfare_one)
        addItemType(1, R.layout.item_home_welfare_two)
        addItemType(2, R.layout.item_home_welfare_muiti)
    }

    override fun convert(helper: BaseViewHolder, item: WelfareEntity) {
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.iconPath, helper.getView(R.id.home_welfare_iv_pic), false, false)
        helper.getView<TextView>(R.id.home_welfare_tv_title).text = item.titleName
        helper.getView<TextView>(R.id.home_welfare_tv_sub_title).text = item.subTitleName
        // The listener is set again on every bind, so a recycled row opens the entry it currently
        // shows.
        helper.itemView.setOnClickListener { 
            WelfareProductListActivity.startActivity(mContext, item.collegeId, item.ruleId, item.titleName, item.subTitleName, item.iconPath)
        }
    }
}
