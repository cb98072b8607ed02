/*
 * Shows search-result entries as recommendation tiles, each made of a logo image and a name.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.search.entity.SearchResultEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

import android.widget.TextView

class SortRecommendAdapter(data: MutableList<SearchResultEntity.ListBean>) : BaseQuickAdapter<SearchResultEntity.ListBean, BaseViewHolder>(R.layout.item_home_recommend, data) {

    override fun convert(helper: BaseViewHolder, item: SearchResultEntity.ListBean) {
        val img = helper.getView<ShapeImageView>(R.id.img)
        val tv_recommend_name = helper.getView<TextView>(R.id.tv_recommend_name)
        // The logo is loaded into the ShapeImageView without using the memory cache, and the name
        // is set exactly as given, with no formatting or fallback.
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item.logo, img, false, false)
        tv_recommend_name.text = item.name
    }

}
