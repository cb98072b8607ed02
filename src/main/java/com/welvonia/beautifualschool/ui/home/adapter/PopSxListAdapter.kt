/*
 * Lists SxEntity options for a popup. The row whose hallId equals the preselected entity's hallId
 * is marked with a check mark and the theme background color, and all other rows are shown
 * unmarked on white.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.home.entity.SxEntity

class PopSxListAdapter(data: List<SxEntity>, private var sxEntity: SxEntity?) :
    BaseQuickAdapter<SxEntity, BaseViewHolder>(R.layout.item_school_list, data) {

    override fun convert(helper: BaseViewHolder, item: SxEntity) {

        val rel_school = helper.getView<RelativeLayout>(R.id.rel_school)
        val tv_school_name = helper.getView<TextView>(R.id.tv_school_name)
        val img_gou = helper.getView<ImageView>(R.id.img_gou)
        tv_school_name.text = item.name

        // When there is no preselected entity or its hallId is empty, this block is skipped, and
        // the check mark and background stay as they were.
        if (sxEntity != null && !TextUtils.isEmpty(sxEntity?.hallId)) {
            // Comparison is by hallId, not by object identity.
            if (sxEntity?.hallId == item.hallId) {
                img_gou.visibility = View.VISIBLE
                rel_school.setBackgroundColor(mContext.resources.getColor(R.color.appThemeBackgroundColor))
            } else {
                img_gou.visibility = View.GONE
                rel_school.setBackgroundColor(mContext.resources.getColor(R.color.white))
            }
        }
    }
}
