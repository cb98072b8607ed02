/*
 * Binds each demand entity's description to a row's text view and enables only the row whose
 * position equals selectedPostion.
 */
package com.welvonia.beautifualschool.ui.center.runandbuy.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.center.runandbuy.entity.AdditionalDemandEntity

class AdditionalDemandAdapter(data: List<AdditionalDemandEntity>) :
    BaseQuickAdapter<AdditionalDemandEntity, BaseViewHolder>(R.layout.item_add_class_list, data) {

    /**
     * Adapter position of the chosen row; -1 matches no row, so every row starts disabled.
     */
    public var selectedPostion:Int = -1


    override fun convert(helper: BaseViewHolder, item: AdditionalDemandEntity) {

        helper.getView<TextView>(R.id.cb_item).let {
            it.text=item.desc
            it.isEnabled= selectedPostion == helper.adapterPosition
        }
    }


}
