package com.welvonia.beautifualschool.ui.find.adapter

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * 单张小图
 */
class SingleImageAdapter(data: List<String>) : BaseQuickAdapter<String, BaseViewHolder>(
        R.layout.include_single_img, data) {
    /**
     * Each item is an image URL; the launcher icon serves as the placeholder while loading and on
     * failure, and CenterCrop fills the small square view.
     */
    override fun convert(helper: BaseViewHolder, item: String) {
        //设置图片
        ImageLoaderV4.getInstance()
                .displayImageByNet(mContext,
                        item,
                        helper.getView(R.id.img_single_small),
                        R.mipmap.ic_launcher, CenterCrop())
    }
}
