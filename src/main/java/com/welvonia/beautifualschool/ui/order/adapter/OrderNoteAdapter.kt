/*
 * Lists note strings, each bound as the text of the cb_item view in the item_add_class_list row
 * layout.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R

class OrderNoteAdapter(data: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_add_class_list, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val text = helper.getView<TextView>(R.id.cb_item)
        text.text = item
    }

}
