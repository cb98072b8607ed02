/*
 * Lets the user file a complaint about one order against either its merchant or its rider, with
 * optional photos. initViews reads the order and both parties' names and logos from the launching
 * intent. It ties the merchant/rider radio group to the header and the chosen complaint type, and
 * it prefetches the merchant type list. Complaint types are fetched per party from a dictionary
 * endpoint, cached in merchantTypeList or riderTypeList, and offered in an attached popup that
 * writes the chosen id into dictId. Photos flow from the permission prompt through
 * PhotoSelectUtils and onActivityResult into selectList. On save, each photo is uploaded on an IO
 * thread before the complaint JSON is posted, and a successful response broadcasts order refresh
 * events and closes the screen.
 */
package com.welvonia.beautifualschool.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.XPopupImageLoader
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityOrderComplaintBinding
import com.welvonia.beautifualschool.eventbus.AllOrderEvent
import com.welvonia.beautifualschool.eventbus.PaidOrderEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.RequestPermissionActivityJD
import com.welvonia.beautifualschool.ui.center.CommonSortEntity
import com.welvonia.beautifualschool.ui.center.secondhandmarket.adapter.GridImageAdapter
import com.welvonia.beautifualschool.ui.login.entity.OssFilePathEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.KeybordUtils
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.OssFileUploadUtil
import com.welvonia.beautifualschool.utils.PhotoSelectUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp

import io.github.dorsabex.requestpermission.OnRequestPermissionResultListener
import io.github.dorsabex.requestpermission.PermissionRequester
import io.github.dorsabex.requestpermission.utils.PermissionUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.ArrayList
import java.util.Arrays

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * 订单投诉
 */
class OrderComplaintActivity : BaseActivityKt<ActivityOrderComplaintBinding>() {

    /**
     * Filled from the intent in initViews; a null or empty value finishes the screen before any
     * view wiring past that check.
     */
    private var orderId: String? = ""
    /**
     * Id of the chosen complaint type; empty means nothing is chosen and blocks saving, and it is
     * cleared whenever the user switches between merchant and rider because each party has its own
     * type list.
     */
    private var dictId = ""
    /**
     * Caches filled by getTypeList, one per party; while a cache is null or empty, the next
     * getTypeList call for that party requests it again.
     */
    var merchantTypeList: List<CommonSortEntity>? = null
    var riderTypeList: List<CommonSortEntity>? = null

    companion object {

        /**
         * Packs the extras under the same keys initViews reads back; any of them may be null, but
         * a null or empty orderId makes the opened screen finish at once.
         */
        @JvmStatic
        fun startActivity(
            context: Context,
            orderId: String?,
            merchantName: String?,
            merchantLogo: String?,
            riderName: String?,
            riderLogo: String?
        ) {
            val intent = Intent(context, OrderComplaintActivity::class.java)
            intent.putExtra("orderId", orderId)
            intent.putExtra("merchantName", merchantName)
            intent.putExtra("merchantLogo", merchantLogo)
            intent.putExtra("riderName", riderName)
            intent.putExtra("riderLogo", riderLogo)
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityOrderComplaintBinding {
        return ActivityOrderComplaintBinding.inflate(layoutInflater);
    }

    override fun initInjector() {
    }

    override fun initViews() {
        // Uses whichever party is checked at tap time, so the popup always lists types for the
        // currently selected target.
        binding.tvComplaintType.setOnClickListener {

            getTypeList(binding.rbMerchant.isChecked, true)
        }
        binding.llSave.setOnClickListener {

            saveComplaint()
        }

        toolbarTitle?.text = "投诉"

        orderId = intent.getStringExtra("orderId")
        // Returning here leaves the radio group unwired and skips the type prefetch, since the
        // screen is closing.
        if (TextUtils.isEmpty(orderId)) {
            finish()
            return
        }
        val merchantName = intent.getStringExtra("merchantName")
        val merchantLogo = intent.getStringExtra("merchantLogo")
        val riderName = intent.getStringExtra("riderName")
        val riderLogo = intent.getStringExtra("riderLogo")

        // Registered before the check call below, so the merchant header can be filled by that
        // call.
        binding.rgType.setOnCheckedChangeListener { _, checkedId ->

            if (checkedId == R.id.rb_merchant) {
                binding.rgType.setBackgroundResource(R.mipmap.ic_order_complain_merchant)

                binding.tvName.text = merchantName
                ImageLoaderV4.getInstance().displayImageByNet(this, merchantLogo, binding.ivLogo, R.mipmap.ic_launcher,
                    CenterCrop())
            } else {
                binding.rgType.setBackgroundResource(R.mipmap.ic_order_complain_rider)

                binding.tvName.text = riderName
                ImageLoaderV4.getInstance().displayImageByNet(this, riderLogo, binding.ivLogo, R.mipmap.ic_launcher, CenterCrop())
            }

            // Resetting both the label and dictId stops a type id from one party's list being
            // submitted against the other party.
            binding.tvComplaintType.text = ""
            dictId = ""
        }
        // When this changes the checked button, the listener above shows the merchant name and
        // logo as the starting state.
        binding.rgType.check(R.id.rb_merchant)

        initRv()

        // Prefetches the merchant list without opening the popup, so the first tap on the type
        // field can show it without waiting.
        getTypeList(true, false)
    }

    override fun updateViews() {
    }

    /**
     * Assigned in initRv, which runs from initViews; touching it earlier would throw.
     */
    private lateinit var imgAdapter: GridImageAdapter
    /**
     * Single list shared by the adapter, both pickers and the upload step; onActivityResult
     * replaces its contents in place so every holder sees the same selection.
     */
    private val selectList: MutableList<LocalMedia> = ArrayList<LocalMedia>()
    /**
     * Caps photos at three, both in the adapter's add slot and in the camera and album pickers.
     */
    private val maxSelectNum = 3
    private val photoSelectUtils = PhotoSelectUtils(this)

    /**
     * 初始化 图片选择
     */
    private fun initRv() {
        binding.rvImg.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        imgAdapter = GridImageAdapter(this, onAddPicClickListener)
        imgAdapter.setList(selectList)
        binding.rvImg.adapter = imgAdapter
        imgAdapter.setSelectMax(maxSelectNum)
        // Opens a viewer over the paths of all selected photos, starting at the tapped position
        // and anchored on the tapped view for the open animation.
        imgAdapter.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                if (selectList.isNotEmpty()) {
                    val list: MutableList<Any> = mutableListOf<Any>()
                    for (media in selectList) {
                        // The viewer takes a list of Any, so each media path is copied into a
                        // fresh list rather than passing selectList itself.
                        list.add(media.path)
                    }
                    XPopup.Builder(this@OrderComplaintActivity).asImageViewer(
                        v as ImageView,
                        position,
                        list, true, true, -1, -1, -1, false, null,
                        ImageLoader()
                    ).show()
                }
            }
        })
    }

    private val onAddPicClickListener = object : GridImageAdapter.OnAddPicClickListener {
        override fun onAddPicClick(type: Int) {
            // Only type 1 opens the source sheet; any other value from the adapter does nothing
            // here.
            if (type == 1) {
                alertShow()
            }

        }
    }

    /**
     * Offers camera at position 0 and album at position 1; each choice first goes through the
     * permission dialog, then starts the picker with the current selection and the cap.
     */
    fun alertShow() {
        AlertView("上传图片", null, "取消", null, arrayOf("拍照", "从相册中选择"), this, AlertView.Style.ActionSheet, object :
            OnItemClickListener {
            override fun onItemClick(o: Any?, position: Int) {
                when (position) {
                    0 -> {
                        showPermissionTipDia(
                            permission_title = "相机权限使用说明",
                            permission_desc = "实现您拍照功能，方便商品图片、个人信息更新等功能。",
                            confirmListener = object : OnConfirmListener {
                                override fun onConfirm() {
                                    photoSelectUtils.showCameraAction2(selectList, maxSelectNum)
                                }
                            })
                    }

                    1 -> {
                        showPermissionTipDia(
                            permission_title = "存储权限使用说明",
                            permission_desc = "为了帮您实现分享、图片保存等功能。",
                            confirmListener = object : OnConfirmListener {
                                override fun onConfirm() {
                                    photoSelectUtils.pickImageAction2(selectList, maxSelectNum)
                                }
                            })
                    }
                }
            }
        }).setCancelable(true).show()
    }

    /**
     * Passes the title and description to RequestPermissionActivityJD through the bundle keys,
     * requests the storage permission group, and calls confirmListener from inside the result
     * callback, so the picker starts only after a result arrives.
     */
    private fun showPermissionTipDia(
        permission_title: String,
        permission_desc: String,
        confirmListener: OnConfirmListener
    ) {
        val extraData = Bundle()
        extraData.putString("permission_title", permission_title)
        extraData.putString("permission_desc", permission_desc)

        val requester = PermissionRequester(this)
        requester.addPermissionGroup(Arrays.asList(*PermissionUtils.STORAGE_PERMISSIONS), extraData)
            .requestGlobal(RequestPermissionActivityJD::class.java, OnRequestPermissionResultListener { permissionResult ->
                permissionResult.granted(*PermissionUtils.STORAGE_PERMISSIONS)
                confirmListener.onConfirm()
            })
    }

    /**
     * 图片选择回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results with request code 188 and RESULT_OK are taken; a cancelled picker leaves
        // the current selection untouched.
        if (resultCode == Activity.RESULT_OK && requestCode == 188) {
            // The picker returns the full selection, not just additions, so clearing first keeps
            // photos the user unselected from staying in the list.
            selectList.clear()
            val list: List<LocalMedia> = ArrayList<LocalMedia>(PictureSelector.obtainMultipleResult(data))
            selectList.addAll(list)
            imgAdapter.setList(selectList)
            imgAdapter.notifyDataSetChanged()
        }
    }

    /**
     * A null list shows nothing. The popup attaches under the type field; choosing an entry stores
     * its id in dictId and its label in the field, and opening or closing the popup flips the
     * arrow.
     */
    fun showTypeListPop(isMerchant: Boolean, typeList: List<CommonSortEntity>?) {
        if (typeList == null) return

        XPopup.Builder(this)
            .atView(binding.layoutComplaintType)
            .offsetY(-5)
            .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop) //指定动画
            .hasShadowBg(false)
            .asCustom(ComplaintTypesAttachPopup(this, typeList, object :
                ComplaintTypesAttachPopup.OnSelectTypeListener {

                override fun onSelect(id: String, label: String) {

                    dictId = id
                    binding.tvComplaintType.text = label
                }

                override fun onShow(isShow: Boolean) {
                    setTypeArrow(isShow)
                }
            }))
            .show()
    }

    /**
     * Shows the up arrow while the popup is open and the down arrow otherwise, replacing only the
     * right-hand compound drawable.
     */
    private fun setTypeArrow(show: Boolean) {
        val drawable = getDrawable(
            if (show) R.mipmap.ic_order_complain_up_arrow else R.mipmap.ic_order_complain_down_arrow
        )
        if (drawable != null) {
            // setCompoundDrawables draws with the drawable's existing bounds, so they are set here
            // from its minimum size.
            drawable.bounds = Rect(0, 0, drawable.minimumWidth, drawable.minimumHeight) //必须设置图片大小，否则不显示
            binding.tvComplaintType.setCompoundDrawables(null, null, drawable, null) //设置到控件中
        }
    }

    /**
     * Serves the cached list when present; otherwise it fetches, caches and optionally shows it.
     * For isMerchant true the request path is app/v1/common/dict/OrderComplaintMerchantType.
     */
    private fun getTypeList(isMerchant: Boolean, isShowPop: Boolean) {
        var typeList = if (isMerchant) merchantTypeList else riderTypeList
        if (typeList.isNullOrEmpty()) {
            var url =
                String.format("%s%s", "app/v1/common/dict/", if (isMerchant) "OrderComplaintMerchantType" else "OrderComplaintRiderType")
            EasyHttp.get(url)
                .execute(object : CustomCallBack<String>(this@OrderComplaintActivity, false) {
                    override fun onPostSuccess(result: String) {

                        result?.let {

                            // Only a non-null value from checkResponseFlag is parsed; otherwise
                            // the cache stays empty and no popup opens.
                            val typeListStr = checkResponseFlag(result)
                            if (typeListStr != null) {

                                // The parsed list is cached even when empty, but an empty cache
                                // still counts as missing on the next call.
                                typeList = Gson().fromJson(typeListStr, object : TypeToken<List<CommonSortEntity>>() {}.type)
                                if (isMerchant) {

                                    merchantTypeList = typeList
                                } else {
                                    riderTypeList = typeList

                                }
                                if (isShowPop) {

                                    showTypeListPop(isMerchant, typeList)
                                }
                            }
                        }
                    }
                })
        } else {

            if (isShowPop) {

                showTypeListPop(isMerchant, typeList)
            }
        }

    }

    /**
     * Checks the type, then the content, then the appeal, stopping at the first gap; each failure
     * toasts that field's hint, and the two text fields also take focus.
     */
    private fun saveComplaint() {

        if (TextUtils.isEmpty(dictId)) {

            AppUtil.showToastMessage(binding.tvComplaintType.hint.toString())
            return
        }
        val toString = binding.etComplaintContent.getText().toString()
        if (TextUtils.isEmpty(toString)) {
            binding.etComplaintContent.requestFocus()
            AppUtil.showToastMessage(binding.etComplaintContent.hint.toString())
            return
        }
        val appeal = binding.etComplaintAppeal.getText().toString()
        if (TextUtils.isEmpty(appeal)) {
            binding.etComplaintAppeal.requestFocus()
            AppUtil.showToastMessage(binding.etComplaintAppeal.hint.toString())
            return
        }
        KeybordUtils.closeKeybord(binding.etComplaintAppeal, this)

        // Snapshots the selection, so later picker changes do not alter this upload.
        val images = selectList.toTypedArray() //最原始url
        val pathList: MutableList<OssFilePathEntity> = mutableListOf<OssFilePathEntity>()
        mLoadView?.showLoadView()
        // Each photo is uploaded one after another on an IO thread, and toList gathers every
        // result before the main-thread handler runs. One failed upload routes to the error
        // handler and nothing is posted. With no photos, an empty list arrives and the complaint
        // is posted without images.
        Flowable.fromArray(*images)
            .subscribeOn(Schedulers.io())
            .map { imageItem ->

                val compressPath: String = if (imageItem.isCompressed()) imageItem.getCompressPath() else imageItem.getPath()
                // Prefers the compressed file when the picker produced one; otherwise it uploads
                // the original path.
                return@map OssFileUploadUtil.uploadSync(compressPath, OssFileUploadUtil.NameSpace.COMPLAINT)
            }.toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { result ->
                    for (request in result) {

                        // map keeps emission order, so pathList follows the order of the selected
                        // photos.
                        val ossFilePathEntity = OssFilePathEntity()
                        ossFilePathEntity.originalDrawingUrl = OssFileUploadUtil.dealKey(request.getObjectKey())
                        pathList.add(ossFilePathEntity)
                    }
                    // 图片上传成功
                    mLoadView?.cancelLoadView()
                    var jsonObject = JSONObject()
                    try {

                        jsonObject.put("complaintContent", toString)
                        jsonObject.put("complaintRequest", appeal)

                        val range = 0 until pathList.size
                        var images = ""
                        for (i in range) {

                            // Joins the URLs with commas and no trailing separator; for two
                            // uploads a and b the field becomes a,b.
                            images += (if (TextUtils.isEmpty(images)) "" else ",") + pathList[i].originalDrawingUrl
                        }
                        jsonObject.put("complaintImages", images)
                        jsonObject.put("complaintType", dictId)
                        jsonObject.put("orderId", orderId)
                        // Sends "3" when the merchant is checked and "2" for the rider, read at
                        // submit time rather than when the type was chosen.
                        jsonObject.put("targetType", (if (binding.rbMerchant.isChecked()) "3" else "2"))

                        var url = "app/v2/orders/complaint/submitComplaint"
                        EasyHttp.post(url)
                            .upJson(jsonObject.toString())
                            ?.execute(object : CustomCallBack<String>(this@OrderComplaintActivity) {

                                override fun onPostSuccess(result: String) {

                                    result?.let {

                                        backMode(result)
                                    }
                                }
                            })
                    } catch (e: Exception) {
                        // Catches failures while building the JSON; in that case the request is
                        // never sent, and the loading view has already been hidden above.
                        MyLog.e("OrderComplaintActivity", "throwable===$e")
                    }
                }, { throwable ->

                MyLog.e("OrderComplaintActivity", "throwable===$throwable")
                // Upload failures hide the loading view and toast a message while the form stays
                // filled in, so the user can retry.
                mLoadView?.cancelLoadView()
                AppUtil.showToastMessage("图片上传失败")
            })
    }

    /**
     * Acts only when checkResponseFlag returns non-null: it posts both order events so order lists
     * refresh, toasts, returns RESULT_OK and closes. Any other response leaves the screen open.
     */
    fun backMode(result: String?) {
        result?.let {

            val checkResponseFlag = CustomCallBack.checkResponseFlag(result)
            if (checkResponseFlag != null) {

                EventBus.getDefault().post(AllOrderEvent(""))
                EventBus.getDefault().post(PaidOrderEvent("刷新订单数量"))
                AppUtil.showToastMessage("已提交投诉申请")
                setResult(Activity.RESULT_OK, Intent())
                finish()
            }
        }
    }

    /**
     * Image source for the photo viewer. loadImage shows the path with Glide, and getImageFile
     * blocks the calling thread until Glide downloads the file, returning null on any exception.
     */
    private class ImageLoader : XPopupImageLoader {
        override fun loadImage(position: Int, url: Any, imageView: ImageView) {
            Glide.with(imageView).load(url).into(imageView)
        }

        override fun getImageFile(context: Context, uri: Any): File? {
            var file: File? = null
            try {
                file = Glide.with(context).downloadOnly().load(uri).submit().get()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return file
        }
    }
}
