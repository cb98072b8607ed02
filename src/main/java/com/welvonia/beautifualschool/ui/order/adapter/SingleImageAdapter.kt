/*
 * Shows one image per string, passing each string to the loader as the image source with the
 * memory cache skipped.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

class SingleImageAdapter : BaseQuickAdapter<String, BaseViewHolder> {
    constructor(data: List<String>?) : super(R.layout.include_order_single_img, data)
    /**
     * Any layout passed here must contain a ShapeImageView with id img_single_small, because
     * convert looks it up by that id.
     */
    constructor(layoutResId: Int, data: List<String>?) : super(layoutResId, data)

    override fun convert(helper: BaseViewHolder, item: String) {
        //加载图片
        val image = helper.getView<ShapeImageView>(R.id.img_single_small)
        ImageLoaderV4.getInstance()
            .disPlayImageSkipMemoryCache(mContext, item, image, false, false)
    }

}
