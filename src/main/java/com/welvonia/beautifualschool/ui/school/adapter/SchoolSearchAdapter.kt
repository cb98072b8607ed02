/*
 * Shows search results as a simple list, putting each SearchSchoolEntity's name into a row of the
 * search item layout with no selection state.
 */
package com.welvonia.beautifualschool.ui.school.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.school.entity.SearchSchoolEntity

class SchoolSearchAdapter(schoolList: List<SearchSchoolEntity>) :
    BaseQuickAdapter<SearchSchoolEntity, BaseViewHolder>(R.layout.item_search_school_list, schoolList) {
    override fun convert(helper: BaseViewHolder, item: SearchSchoolEntity) {
        helper.getView<TextView>(R.id.tv_school_name).text = item.name
    }
}
