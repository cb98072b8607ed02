/*
 * Lists sort options for a popup. The row whose key equals the preselected OrderByEntity gets a
 * check mark and the theme background color, and every other row gets no mark and a white
 * background.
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
import com.welvonia.beautifualschool.ui.home.entity.OrderByEntity

class PopPxListAdapter(data: List<OrderByEntity>, private var orderByEntity: OrderByEntity?) :
    BaseQuickAdapter<OrderByEntity, BaseViewHolder>(R.layout.item_school_list, data) {

    override fun convert(helper: BaseViewHolder, item: OrderByEntity) {

        val rel_school = helper.getView<RelativeLayout>(R.id.rel_school)
        val tv_school_name = helper.getView<TextView>(R.id.tv_school_name)
        val img_gou = helper.getView<ImageView>(R.id.img_gou)
        tv_school_name.text = item.value

        // With no preselected entity or an empty key, neither branch runs, so the check mark and
        // background are left untouched.
        if (orderByEntity != null && !TextUtils.isEmpty(orderByEntity?.key)) {
            // Matching is by key, so a different OrderByEntity instance with the same key is still
            // marked.
            if (orderByEntity?.key == item.key) {
                img_gou.visibility = View.VISIBLE
                rel_school.setBackgroundColor(mContext.resources.getColor(R.color.appThemeBackgroundColor))
            } else {
                img_gou.visibility = View.GONE
                rel_school.setBackgroundColor(mContext.resources.getColor(R.color.white))
            }
        }
    }
}
