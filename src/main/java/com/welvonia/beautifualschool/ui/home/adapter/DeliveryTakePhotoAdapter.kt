/*
 * Shows each LocalMedia as a photo slot, taking its image from compressPath and falling back to
 * cutPath. Tapping a slot that has no compressPath passes the slot's position to the listener set
 * through setOnPhotoClick. Tapping a slot that has a compressPath opens a preview popup. In edit
 * mode a delete button appears on filled slots; it clears the item's paths and rebinds the row, so
 * the slot goes back to empty.
 */
package com.welvonia.beautifualschool.ui.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.DeliveryPhotoPreviewPop

class DeliveryTakePhotoAdapter constructor(
    data: List<LocalMedia>,
    private val editMode: Boolean
) : BaseQuickAdapter<LocalMedia, BaseViewHolder>(R.layout.item_delivery_take_photo, data) {

    /**
     * Null until setOnPhotoClick is called; until then, taps on slots without a compressPath do
     * nothing.
     */
    private var onPhotoClick: View.OnClickListener? = null

    override fun convert(holder: BaseViewHolder, item: LocalMedia) {
        try {
            val ivTakePhoto = holder.getView<ImageView>(R.id.iv_take_photo)
            val ivTakePhotoDel = holder.getView<ImageView>(R.id.iv_take_photo_del)

            // compressPath wins when it is non-empty. For example, compressPath "" with a cutPath
            // set shows the cutPath image.
            val url = if (TextUtils.isEmpty(item.compressPath)) item.cutPath  else   item.compressPath

            ImageLoaderV4.getInstance().displayImageByNet(
                mContext, url, ivTakePhoto,
                R.mipmap.ic_delivery_take_photo_def, CenterCrop()
            )
            ivTakePhoto.setOnClickListener {
                // The branch checks only compressPath, so an item that has just a cutPath shows
                // its image but is still handled like an empty slot.
                if (TextUtils.isEmpty(item.compressPath)) {
                    onPhotoClick?.apply {
                        // The listener receives the delete view rather than the tapped image, with
                        // the slot index stored in its tag. layoutPosition is read at tap time, so
                        // it follows any moves made since the row was bound.
                        ivTakePhotoDel.tag = holder.layoutPosition
                        onClick(ivTakePhotoDel)
                    }
                } else {
                    showPhotoPreviewPop(item)
                }
            }

            // The button is hidden when the slot has no image or the adapter is not in edit mode.
            ivTakePhotoDel.visibility = if (TextUtils.isEmpty(url)||!editMode) View.GONE else View.VISIBLE
            ivTakePhotoDel.setOnClickListener {
                // Clearing the paths turns the item back into an empty slot, and the rebind then
                // shows the placeholder.
                item.compressPath = ""
                item.originalPath = ""
                item.cutPath = ""
                // After the rebind, url is empty, so the delete button hides itself.
                notifyItemChanged(holder.layoutPosition)
            }
        } catch (e: Exception) {
            // Any binding error is logged and swallowed, which can leave the row partly bound.
            MyLog.e("yang", "首页分类异常" + e)
        }
    }

    fun setOnPhotoClick(onPhotoClick: View.OnClickListener) {
        this.onPhotoClick = onPhotoClick
    }


    /**
     * 预览图片
     */
    private fun showPhotoPreviewPop(media: LocalMedia) {
        XPopup.Builder(mContext)
            .moveUpToKeyboard(false)
            .enableDrag(false)
            .asCustom(
                DeliveryPhotoPreviewPop(mContext, media)
            ).show()
    }
}
