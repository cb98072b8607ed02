/*
 * Lists colleges and marks the one whose id matches the collageId given to the constructor. The
 * matching row shows the check image on the theme background color, and the other rows hide it on
 * white.
 */
package com.welvonia.beautifualschool.ui.school.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.school.entity.SchoolListV2Entity

/**
 * collageId is the college to mark; when it is null or empty, no row is marked.
 */
class SelectSchoolListAdapter(data: List<SchoolListV2Entity.CollegeListBean>, private var collageId: String?) :
    BaseQuickAdapter<SchoolListV2Entity.CollegeListBean, BaseViewHolder>(R.layout.item_school_list, data) {
    override fun convert(helper: BaseViewHolder, item: SchoolListV2Entity.CollegeListBean) {
        val linearLayout = helper.getView<RelativeLayout>(R.id.rel_school)

        val tvSchoolName = helper.getView<TextView>(R.id.tv_school_name)

        val imgGou = helper.getView<ImageView>(R.id.img_gou)

        tvSchoolName.text = item.name


        // When collageId is null or empty, this block is skipped and convert sets neither the
        // check image nor the background.
        if (collageId != null && !TextUtils.isEmpty(collageId)) {
            // For example, with collageId "7", only the row whose item collageId is "7" shows the
            // check image.
            if (collageId == item.collageId) {
                imgGou.visibility = View.VISIBLE
                linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.appThemeBackgroundColor))
            } else {
                imgGou.visibility = View.GONE
                linearLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.white))
            }
        }

    }

}
