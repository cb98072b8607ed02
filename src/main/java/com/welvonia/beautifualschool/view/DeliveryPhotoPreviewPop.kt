/*
 * Shows one picked photo in a centered popup, with a default image as placeholder. The photo loads
 * from its compressed path when that path is non-empty, and from its cropped path otherwise.
 * Tapping the delete icon only closes the popup.
 */
package com.welvonia.beautifualschool.view

import android.content.Context
import android.text.TextUtils
import android.widget.ImageView

import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.core.CenterPopupView
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4

import com.bumptech.glide.load.resource.bitmap.CenterCrop

class DeliveryPhotoPreviewPop(context: Context, private val picData: LocalMedia) :
    CenterPopupView(context) {
    //需要重写此方法返回弹窗内容布局
    override fun getImplLayoutId(): Int = R.layout.delivery_photo_preview_pop

    //执行初始化操作，比如：findView，设置点击，或者任何你弹窗内的业务逻辑
    override fun onCreate() {
        super.onCreate()
        val ivPhoto = findViewById<ImageView>(R.id.iv_photo)
        findViewById<ImageView>(R.id.iv_photo_del).setOnClickListener { dismiss() }
        // TextUtils.isEmpty treats null and an empty string alike, so both fall back to cutPath.
        val picPath =
            if (!TextUtils.isEmpty(picData.compressPath)) picData.compressPath else picData.cutPath
        ImageLoaderV4.getInstance().displayImageByNet(context,picPath,ivPhoto,R.mipmap.ic_delivery_take_photo_def,CenterCrop())
    }
}
