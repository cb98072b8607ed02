/*
 * Launches PictureSelector camera and gallery screens for choosing images, and the results reach
 * the host Activity's onActivityResult under request code 188. The constructor casts the context
 * to FragmentActivity for RxPermissions, so any other kind of context throws ClassCastException at
 * construction. showCameraAction asks for the camera permission first and opens the camera only if
 * it is granted; the other launchers open their screens directly. The public crop and size fields
 * shape only the single-image camera and gallery flows. The two multi-select methods use fixed 160
 * sizes, a 1:1 ratio and no cropping.
 */
package com.welvonia.beautifualschool.utils

import android.Manifest.permission.CAMERA
import android.app.Activity
import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.tbruyelle.rxpermissions2.RxPermissions
import com.welvonia.beautifualschool.R

/**
 * APP拍照选择图片工具类
 * @param context 传入的上下文
 */
class PhotoSelectUtils(private val context: Context){

    /**
     * One instance serves every permission request this utility makes, and it is bound to the host
     * activity.
     */
    private val rxPermissions = RxPermissions((context as FragmentActivity))
    /**
     * These fields are read only when showCameraActionView or pickImageAction builds its request,
     * so set them before calling; showCameraAction2 and pickImageAction2 ignore them.
     */
    var isShowCropFrame = false
    var isShowCropGrid = false
    /**
     * Passed to glideOverride as width, then height, with a default of 160 by 160.
     */
    var imgWidth = 160//Glide加载的图片宽高
    var imgHight = 160
    /**
     * Passed to withAspectRatio together with imgHightProportion: 1 and 1 give a square crop,
     * while 16 and 9 would give a wide one.
     */
    var imgWidthProportion = 1// 裁剪宽高比
    var imgHightProportion = 1
    /**
     * The circle mask is on by default, and the frame and grid defaults above are off to match it.
     */
    var isCircleDimmedLayer = true

    /**
     * 调用相机
     */
    fun showCameraAction() {
        // The emitted value is true only when the permission is granted; a refusal shows a toast
        // and opens nothing.
        rxPermissions.request(CAMERA)
                .subscribe { aBoolean ->
                    if (aBoolean) {
                        showCameraActionView()
                    } else {
                        AppUtil.showToastMessage("相机权限拒绝")
                    }
                }
    }

    /**
     * Reached only after the camera permission is granted; the captured image is cropped and
     * compressed, and compressed output is saved under the activity's cache directory.
     */
    private fun showCameraActionView() {
        PictureSelector.create((context as Activity))
                .openCamera(PictureMimeType.ofImage())
                .previewImage(true)
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩
                .glideOverride(imgWidth, imgHight)// 动态GLide加载大小
                .withAspectRatio(imgWidthProportion, imgHightProportion)
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(isCircleDimmedLayer)// 所是否需要圆形裁剪框
                .showCropFrame(isShowCropFrame)// 是否显示裁剪矩阵边框(圆形裁剪时建议设为false)
                .showCropGrid(isShowCropGrid)// 是否显示裁剪矩阵网格(圆形裁剪时建议设为false)
                .minimumCompressSize(10)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .compressSavePath((context as Activity).cacheDir.toString())
                .forResult(188)//结果回调onActivityResult code
    }

    /**
     * 选择相册
     */
    fun pickImageAction(selectList: List<LocalMedia?>?) {
        // Exactly one image can be chosen, since both min and max are 1; selectList marks images
        // already chosen and may be null.
        PictureSelector.create((context as Activity))
                .openGallery(PictureMimeType.ofImage())// 全部PictureMimeType.ofAll()、图片PictureMimeType.ofImage()、视频PictureMimeType.ofVideo()、音频PictureMimeType.ofAudio()
                .theme(R.style.picture_QQ_style)// 主题样式
                .maxSelectNum(1)// 最大图片选择数量
                .minSelectNum(1)// 最小选择数量
                .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎 需要继承ImageEngine接口
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .previewImage(true)// 是否可预览图片
                .previewVideo(false)// 是否可预览视频
                .enablePreviewAudio(false) // 是否可播放音频
                .isCamera(false)// 是否显示拍照按钮
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .enableCrop(true)// 是否裁剪
                .compress(true)// 是否压缩 true or false
                .synOrAsy(true)//同步true或异步false 压缩
            .glideOverride(imgWidth, imgHight)// 动态GLide加载大小
            .withAspectRatio(imgWidthProportion, imgHightProportion)
                .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
                .isGif(false)// 是否显示gif图片
                .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
                .circleDimmedLayer(isCircleDimmedLayer)// 所是否需要圆形裁剪框
                .showCropFrame(isShowCropFrame)// 是否显示裁剪矩阵边框(圆形裁剪时建议设为false)
                .showCropGrid(isShowCropGrid)// 是否显示裁剪矩阵网格(圆形裁剪时建议设为false)
                .openClickSound(true)// 是否开启点击声音
                .selectionMedia(selectList)// 是否传入已选图片
                .minimumCompressSize(10)
                .rotateEnabled(true)
                .scaleEnabled(true)
                .compressSavePath((context as Activity).cacheDir.toString())
                .forResult(188)//结果回调onActivityResult code
    }

    /**
     * Opens the camera directly with no permission request here; cropping is off, and the fixed
     * 160 size and 1:1 ratio replace the instance's fields.
     */
    fun showCameraAction2(selectList: List<LocalMedia?>?, maxSelectNum: Int) {
        PictureSelector.create((context as Activity))
            .openCamera(PictureMimeType.ofImage())
            .theme(R.style.picture_QQ_style)// 主题样式
            .maxSelectNum(maxSelectNum)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
            .previewImage(true)// 是否可预览图片
            .previewVideo(false)// 是否可预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(false)// 是否显示拍照按钮
            .enableCrop(false)// 是否裁剪
            .compress(true)// 是否压缩
            .glideOverride(160, 160)// 动态GLide加载大小
            .withAspectRatio(1, 1)
            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(false)// 裁剪框是否可拖拽
            .circleDimmedLayer(false)// 所是否需要圆形裁剪框
            .showCropFrame(false)// 是否显示裁剪矩阵边框(圆形裁剪时建议设为false)
            .showCropGrid(false)// 是否显示裁剪矩阵网格(圆形裁剪时建议设为false)
            .openClickSound(true)// 是否开启点击声音
            .selectionMedia(selectList)// 是否传入已选图片
            .previewEggs(false)//预览图片时 是否增强左右滑动图片体验(图片滑动一半即可看到上一张是否选中)
            .minimumCompressSize(10)
            .compressSavePath((context as Activity).cacheDir.toString())
            .forResult(188)//结果回调onActivityResult code
    }

    /**
     * 选择相册
     */
    fun pickImageAction2(selectList: List<LocalMedia?>?, maxSelectNum: Int) {
        // Allows from 1 to maxSelectNum images in a four-column grid, and items from selectList
        // show as already selected; cropping is off, so each chosen image comes back uncropped.
        PictureSelector.create((context as Activity))
            .openGallery(PictureMimeType.ofImage())// 全部PictureMimeType.ofAll()、图片PictureMimeType.ofImage()、视频PictureMimeType.ofVideo()、音频PictureMimeType.ofAudio()
            .theme(R.style.picture_QQ_style)// 主题样式
            .maxSelectNum(maxSelectNum)// 最大图片选择数量
            .minSelectNum(1)// 最小选择数量
            .imageEngine(GlideEngine.createGlideEngine())// 图片加载引擎 需要继承ImageEngine接口
            .imageSpanCount(4)// 每行显示个数
            .selectionMode(PictureConfig.MULTIPLE)// 多选 or 单选
            .previewImage(true)// 是否可预览图片
            .previewVideo(false)// 是否可预览视频
            .enablePreviewAudio(false) // 是否可播放音频
            .isCamera(false)// 是否显示拍照按钮
            .isZoomAnim(true)// 图片列表点击 缩放效果
            .enableCrop(false)// true时可裁剪
            .compress(true)// 是否压缩 true or false
            .synOrAsy(true)//同步true或异步false 压缩
            .glideOverride(160, 160)// 动态GLide加载大小
            .withAspectRatio(1, 1)
            .hideBottomControls(false)// 是否显示uCrop工具栏，默认不显示
            .isGif(false)// 是否显示gif图片
            .freeStyleCropEnabled(true)// 裁剪框是否可拖拽
            .circleDimmedLayer(false)// 所是否需要圆形裁剪框
            .showCropFrame(false)// 是否显示裁剪矩阵边框(圆形裁剪时建议设为false)
            .showCropGrid(false)// 是否显示裁剪矩阵网格(圆形裁剪时建议设为false)
            .openClickSound(true)// 是否开启点击声音
            .selectionMedia(selectList)// 是否传入已选图片
            .minimumCompressSize(10)
            .compressSavePath((context as Activity).cacheDir.toString())
            .forResult(188)//结果回调onActivityResult code
    }

}
