/*
 * Shows regions as a list of names where one row can be marked as selected. The selected row gets
 * a gray container, the select2 drawable behind its text and the theme text color. The other rows
 * get white backgrounds and black text. setCheckPosition stores the index and redraws every row so
 * convert can recompute the look.
 */
package com.welvonia.beautifualschool.ui.school.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.school.entity.RegionBean

class SchoolCategoryListAdapter2(data: List<RegionBean>) :
    BaseQuickAdapter<RegionBean, BaseViewHolder>(R.layout.item_school_category_list, data) {

    /**
     * -1 means that no row has been picked yet.
     */
    private var selectPosition = -1

    override fun convert(helper: BaseViewHolder, item: RegionBean) {
        val relativeLayout = helper.getView<RelativeLayout>(R.id.root_view)

        val tvSchoolName = helper.getView<TextView>(R.id.tv_school_name)

        tvSchoolName.text = item.name

        if (selectPosition != -1) {
            // For example, after setCheckPosition(1), row 1 is gray with theme-colored text and
            // rows 0 and 2 are white with black text.
            if (selectPosition == helper.adapterPosition) {
                relativeLayout.setBackgroundResource(R.color.gray)
                tvSchoolName.setBackgroundResource(R.drawable.goods_category_list_bg_select2)
                tvSchoolName.setTextColor(ContextCompat.getColor(tvSchoolName.context, R.color.appThemeColor))
            } else {
                tvSchoolName.setTextColor(ContextCompat.getColor(tvSchoolName.context, R.color.black))
                relativeLayout.setBackgroundResource(R.color.white)
                tvSchoolName.setBackgroundResource(R.color.white)
            }
        } else {
            // With no selection only the container background is set; the text color and text
            // background are not touched here.
            relativeLayout.setBackgroundResource(R.color.white)
        }
    }

    fun setCheckPosition(position: Int) {
        selectPosition = position

        // Redraws every row so the old selection loses its highlight.
        notifyDataSetChanged()
    }
}
