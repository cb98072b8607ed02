/*
 * Binds the category list on the menu's left side and tracks one checked row by its index.
 * setChecked marks a row and redraws all rows. setType maps a goodsTypeId coming from the
 * scrolling goods list to a row, checks that row and scrolls this list to it. updateBadge
 * refreshes every badge from counts keyed by category name. The RecyclerView is kept from
 * onAttachedToRecyclerView so that setType can scroll it.
 */
package com.welvonia.beautifualschool.ui.shop.adapter

import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.TypeBean

/**
 * 店铺点餐页 左侧分类列表adapter
 *
 * Each row's tag is its goodsTypeId, which the menu matches against the goods rows. The badge shows
 * how many goods of the category are in the cart.
 */
class TypeAdapter(data: MutableList<TypeBean>?) :
    BaseQuickAdapter<TypeBean, BaseViewHolder>(R.layout.item_type, data) {

    /**
     * True while the goods list scrolls because a category was clicked; setType then leaves the
     * checked row alone.
     */
    var fromClick = false

    /**
     * Index into data of the highlighted row; it starts at the first category.
     */
    private var checked = 0

    private var attachedList: RecyclerView? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        attachedList = recyclerView
    }

    override fun convert(helper: BaseViewHolder, item: TypeBean) {
        // Headers are subtracted so the position matches the data index kept in checked.
        val position = helper.layoutPosition - headerLayoutCount
        helper.itemView.tag = item.goodsTypeId
        val isChecked = position == checked
        helper.itemView.setBackgroundColor(if (isChecked) Color.WHITE else Color.parseColor("#F5F5F5"))
        val tvName = helper.getView<TextView>(R.id.tv_name)
        tvName.text = item.name
        tvName.typeface = if (isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        helper.setGone(R.id.item_badge_type, item.selectCount > 0)
        helper.setText(R.id.item_badge_type, item.selectCount.toString())
    }

    fun setChecked(position: Int) {
        checked = position
        notifyDataSetChanged()
    }

    /**
     * Checks the category with this goodsTypeId, unless the scroll comes from a category click.
     */
    fun setType(type: String) {
        if (fromClick) return
        val position = data.indexOfFirst { it.goodsTypeId == type }
        // Skips when the type is unknown (-1) or already checked, which avoids needless redraws
        // and scrolls.
        if (position >= 0 && position != checked) {
            setChecked(position)
            attachedList?.scrollToPosition(position)
        }
    }

    /**
     * Sets each category's badge from the counts keyed by category name; a name missing from the
     * map gets 0.
     */
    fun updateBadge(badges: Map<String, Int>) {
        for (bean in data) {
            // A null name is looked up as the empty string, so it matches only an empty-name key.
            bean.selectCount = badges[bean.name ?: ""] ?: 0
        }
        notifyDataSetChanged()
    }
}
