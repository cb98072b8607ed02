/*
 * Fills a row of comment-category tabs. Only the tab at selectedPosition is enabled, which marks
 * it as the chosen one.
 */
package com.welvonia.beautifualschool.ui.shop.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.ProductCommentTypeEntity

class ShopCommentProductTypeAdapter(data: List<ProductCommentTypeEntity>) : BaseQuickAdapter<ProductCommentTypeEntity, BaseViewHolder>(R.layout.item_product_comment_type_list, data) {

    /**
     * Starts at the first tab. Enabled state is set only when convert runs, so after changing this
     * value the caller must refresh the adapter.
     */
    var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: ProductCommentTypeEntity) {

        val cb_item = helper.getView<TextView>(R.id.cb_item)

        cb_item.text = item.name
        cb_item.isEnabled = selectedPosition == helper.adapterPosition
    }
}
