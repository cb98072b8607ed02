/*
 * Loads each item string as a picture into its own row, through ImageLoaderV4 with memory-cache
 * skipping on.
 */
package com.welvonia.beautifualschool.ui.shop.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * 食品安全档案: one licence picture per row; a tap on the picture is reported as a child click.
 */
class LicensesAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.layout_item_licenses) {

    override fun convert(helper: BaseViewHolder, item: String) {
        val image = helper.getView<ShapeImageView>(R.id.image)
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, item, image, false, false)
        // Registering the child click lets the host's item child click listener receive taps on
        // the picture together with the row position.
        helper.addOnClickListener(R.id.image)
    }
}
