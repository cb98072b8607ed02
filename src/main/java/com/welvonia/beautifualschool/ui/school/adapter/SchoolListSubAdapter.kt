/*
 * Lists the schools of a region as plain rows and binds each school's name into the sub-list item
 * layout.
 */
package com.welvonia.beautifualschool.ui.school.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.school.entity.RegionEntity

class SchoolListSubAdapter(schoolList: List<RegionEntity.SchoolListBean>) :
    BaseQuickAdapter<RegionEntity.SchoolListBean, BaseViewHolder>(R.layout.item_school_sub_list, schoolList) {

    override fun convert(helper: BaseViewHolder, item: RegionEntity.SchoolListBean) {
        val name = helper.getView<TextView>(R.id.tv_school_name)

        name.text = item.name
    }

    init {
        // RecyclerView rejects this call once an observer is registered, so it is made in init
        // before the adapter is attached.
        setHasStableIds(true)
    }


}
