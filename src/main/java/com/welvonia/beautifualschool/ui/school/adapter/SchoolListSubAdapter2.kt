/*
 * Renders a flat school list grouped by district. A row shows a district header only where its
 * district differs from the previous row's. Each row also shows a divider or a rounded bottom,
 * depending on whether the next row is in the same district. The row's tag records whether it
 * starts a group, and its content description holds the district name.
 */
package com.welvonia.beautifualschool.ui.school.adapter

import android.util.Log
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.school.entity.RegionEntity

class SchoolListSubAdapter2(schoolList: List<RegionEntity.SchoolListBean>) :
    BaseQuickAdapter<RegionEntity.SchoolListBean, BaseViewHolder>(R.layout.item_school_sub_list, schoolList) {


    /**
     * Tag values on each row's itemView: the first row, a row that starts a new district, and a
     * row that continues the previous district.
     */
    companion object {
        private const val TAG = "SchoolListSubAdapter2"
        const val FIRST_STICKY_VIEW = 1
        const val HAS_STICKY_VIEW = 2
        const val NONE_STICKY_VIEW = 3
    }

    override fun convert(helper: BaseViewHolder, item: RegionEntity.SchoolListBean) {
        val name = helper.getView<TextView>(R.id.tv_school_name)

        val header = helper.getView<TextView>(R.id.tv_sticky_header_view)

        val lineView = helper.getView<View>(R.id.v_line)


        name.text = item.name

        // Row 0 has no previous row, so it always shows its district header.
        if (helper.adapterPosition == 0) {
            header.visibility = View.VISIBLE
            header.text = item.districtName
            helper.itemView.tag = FIRST_STICKY_VIEW

        } else {
            // For districts [A, A, B], row 1 hides its header and is tagged NONE, and row 2 shows
            // "B" and is tagged HAS.
            if (item.districtName != data[helper.adapterPosition - 1].districtName) {
                header.visibility = View.VISIBLE
                header.text = item.districtName
                helper.itemView.tag = HAS_STICKY_VIEW

            } else {
                header.visibility = View.GONE
                helper.itemView.tag = NONE_STICKY_VIEW
            }
        }


        // The size check keeps the lookahead inside the list. For [A, A, B], row 0 gets a white
        // background and a divider, while rows 1 and 2 get the bottom shape and no divider; the
        // last row always gets the bottom shape.
        if (helper.adapterPosition + 1 < data.size && item.districtName == data[helper.adapterPosition + 1].districtName) {
            name.setBackgroundResource(R.color.white)
            lineView.visibility = View.VISIBLE
        } else {
            name.setBackgroundResource(R.drawable.shape_school_list_bottom_bg)
            lineView.visibility = View.GONE
        }

        Log.d(TAG, "convert: ======= >> position = ${helper.adapterPosition}")
        Log.d(TAG, "convert: ======= >> size = ${data.size}")

        // The content description carries the district, not the school name.
        helper.itemView.contentDescription = item.districtName

    }


}
