/*
 * Shows regions in a list where at most one row is highlighted. setCheckPosition stores the chosen
 * index and redraws every row. convert then compares each row's adapter position with that index
 * to pick the selected or the normal background.
 */
package com.welvonia.beautifualschool.ui.school.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.school.entity.RegionEntity

class SchoolCategoryListAdapter(data: List<RegionEntity>) :
    BaseQuickAdapter<RegionEntity, BaseViewHolder>(R.layout.item_school_category_list, data) {

    /**
     * -1 means that no row is selected, and every row then gets the normal background.
     */
    private var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: RegionEntity) {
        val linearLayout = helper.getView<RelativeLayout>(R.id.root_view)

        val tvSchoolName = helper.getView<TextView>(R.id.tv_school_name)

        tvSchoolName.text = item.name

        if (selectPosition != -1) {
            // For example, after setCheckPosition(2), row 2 gets the select drawable and rows 0, 1
            // and 3 get the normal one.
            if (selectPosition == helper.adapterPosition) {
                linearLayout.setBackgroundResource(R.drawable.goods_category_list_bg_select)
            } else {
                linearLayout.setBackgroundResource(R.drawable.goods_category_list_bg_normal)
            }
        } else {
            linearLayout.setBackgroundResource(R.drawable.goods_category_list_bg_normal)
        }
    }

    fun setCheckPosition(position: Int) {
        selectPosition = position

        // A full refresh rebinds the row that was highlighted before, so it goes back to the
        // normal background.
        notifyDataSetChanged()
    }
}
