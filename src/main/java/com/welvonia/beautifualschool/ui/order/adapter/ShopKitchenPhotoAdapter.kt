/*
 * Shows kitchen photos in a list, loading each image with the memory cache skipped and passing
 * taps to the host through the shared itemClick listener.
 */
package com.welvonia.beautifualschool.ui.order.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.ui.shop.entity.DineInPhotoEntity
import com.welvonia.beautifualschool.utils.ShapeImageView
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

/**
 * 堂食厨房图片adapter
 */
class ShopKitchenPhotoAdapter(data: List<DineInPhotoEntity>?) : BaseQuickAdapter<DineInPhotoEntity, BaseViewHolder>(R.layout.item_shop_kitchen_photo, data) {

    var itemClick: View.OnClickListener? = null

    override fun convert(helper: BaseViewHolder, item: DineInPhotoEntity) {
        val photo: ShapeImageView = helper.getView(R.id.iv_photo)
        // When photoType is "1", the cover photo is loaded and tv_play is shown. Any other value
        // loads photo and hides tv_play. tv_desc is shown whenever photoLabel is non-null, even if
        // it is empty.
        val photoUrl = if ("1" == item.photoType) item.coverPhoto else item.photo
        ImageLoaderV4.getInstance().disPlayImageSkipMemoryCache(mContext, photoUrl, photo, false, false)
        helper.setGone(R.id.tv_play, "1" == item.photoType)
                .setGone(R.id.tv_desc, item.photoLabel != null)
                .setText(R.id.tv_desc, item.photoLabel)
        photo.setOnClickListener {
            // The row's position is stored as a tag under R.id.iv_photo at tap time, so itemClick
            // can read it from the view it receives. It can be NO_POSITION if the row is being
            // removed.
            it.setTag(R.id.iv_photo, helper.getBindingAdapterPosition())
            itemClick?.onClick(it)
        }
    }

}
