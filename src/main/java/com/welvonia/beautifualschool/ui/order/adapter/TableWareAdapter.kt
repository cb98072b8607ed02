/*
 * Lists tableware portion counts as text and colours the entry equal to name with the theme
 * colour.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R

class TableWareAdapter(data: MutableList<String>, private val name: String) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pop_tableware, data) {
    override fun convert(helper: BaseViewHolder, item: String) {
        val textView = helper.getView<TextView>(R.id.tv_name)
        // Item "11" is shown as the over-ten label instead of "11份". Any other string gets 份
        // appended.
        if ("11" == item) {
            textView.text = "10份以上"
        } else {
            textView.text = "$item" + "份"
        }
        // With name "3", item "3" uses appThemeColor and every other row uses appThemeTitleColor.
        // An empty name colours all rows the same. The colour is set on every call because rows
        // are recycled.
        if (!TextUtils.isEmpty(name)) {
            if (name == item) {
                textView.setTextColor(mContext.resources.getColor(R.color.appThemeColor))
            } else {
                textView.setTextColor(mContext.resources.getColor(R.color.appThemeTitleColor))
            }
        } else {
            textView.setTextColor(mContext.resources.getColor(R.color.appThemeTitleColor))
        }
    }

}
