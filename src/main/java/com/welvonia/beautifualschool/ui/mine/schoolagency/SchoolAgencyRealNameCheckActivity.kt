/*
 * Runs a school rider's real-name verification form: an ID number plus four photo slots (ID front,
 * ID back, student card and an optional certificate), each uploaded to object storage before the
 * form is sent. Personal fields come from intent extras. A passed SchoolAgencyEntity switches the
 * screen to edit mode: it prefills the data, locks inputs according to checkState, and sends a PUT
 * to the update path instead of a POST to the save path. Tapping a slot records imgType and opens
 * an action sheet; choosing the album asks for storage permission and launches the picker.
 * onActivityResult then uploads the picked image and writes its processed key into the img field
 * that imgType names. Confirming the success dialog finishes the screen with RESULT_OK.
 */
package com.welvonia.beautifualschool.ui.mine.schoolagency

import android.app.Activity
import android.os.Bundle
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityRealNameCheckBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.RequestPermissionActivityJD
import com.welvonia.beautifualschool.ui.mine.entity.SchoolAgencyEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.IDCardValidate
import com.welvonia.beautifualschool.utils.KeybordUtils
import com.welvonia.beautifualschool.utils.MyLoadView
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.OssFileUploadUtil
import com.welvonia.beautifualschool.utils.PhotoSelectUtils
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnDismissListener
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp
import io.github.dorsabex.requestpermission.OnRequestPermissionResultListener
import io.github.dorsabex.requestpermission.PermissionRequester
import io.github.dorsabex.requestpermission.PermissionResult
import io.github.dorsabex.requestpermission.utils.PermissionUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * 学校骑手
 * 实名认证
 */
class SchoolAgencyRealNameCheckActivity : BaseActivityKt<ActivityRealNameCheckBinding>(),
    OnItemClickListener, OnDismissListener {
    /**
     * Relative endpoint set in initViews: "save" for a new record, "update" when an entity was
     * passed. schoolAgencySaveApi sends nothing while it is null.
     */
    private var url: String? = null
    /**
     * name, phone, collegeId, address and sex are copied from intent extras and passed unchanged
     * into the request body; name is also shown in tvName.
     */
    private var name: String? = null
    private var phone: String? = null
    private var collegeId: String? = null
    private var address: String? = null
    private var sex: String? = null
    /**
     * Non-null means an existing record is being edited. It also selects PUT over POST and adds
     * agencyId to the body.
     */
    private var schoolAgencyEntity: SchoolAgencyEntity? = null
    /**
     * Created in initViews, so onActivityResult relies on initViews having run first.
     */
    private lateinit var myLoadView: MyLoadView

    /**
     * img1 to img4 hold the processed storage keys for ID front, ID back, student card and
     * certificate. Submit requires img1 to img3, while img4 is sent only when non-empty.
     */
    private var img1: String? = null
    private var img2: String? = null
    private var img3: String? = null
    private var img4: String? = null
    override fun createBinding(): ActivityRealNameCheckBinding {
        return ActivityRealNameCheckBinding.inflate(layoutInflater)
    }

    /**
     * Built at construction with this activity; initImgParams sets its crop options before any
     * pick.
     */
    private val photoSelectUtils = PhotoSelectUtils(this)
    /**
     * Reused for every pick: cleared before launching the picker and again when results arrive.
     */
    private val selectList = ArrayList<LocalMedia>()

    /**
     * Slot targeted by the current pick (1 to 4), set on tap and read only when the upload
     * finishes. Because it is a single field, the slot tapped last decides where the result goes.
     */
    private var imgType = 1
    override fun initViews() {
        binding.run {
            imgIdCardFront.setOnClickListener(this@SchoolAgencyRealNameCheckActivity::onViewClicked)
            imgIdCardBack.setOnClickListener(this@SchoolAgencyRealNameCheckActivity::onViewClicked)
            imgStudentPic.setOnClickListener(this@SchoolAgencyRealNameCheckActivity::onViewClicked)
            imgReward.setOnClickListener(this@SchoolAgencyRealNameCheckActivity::onViewClicked)

            tvCommit.setOnClickListener(this@SchoolAgencyRealNameCheckActivity::onViewClicked)
        }

        mToolbarTitle?.setText(R.string.real_name_check)
        myLoadView = MyLoadView(this, "请稍等...", false)

        // Extras may be absent. org.json's put removes a key when given a null value, so a missing
        // extra is simply left out of the request body.
        name = intent.getStringExtra("name")
        phone = intent.getStringExtra("phone")
        sex = intent.getStringExtra("sex")
        collegeId = intent.getStringExtra("collegeId")
        address = intent.getStringExtra("address")
        schoolAgencyEntity =
            intent.getSerializableExtra("schoolAgencyEntity") as SchoolAgencyEntity?

        binding?.tvName?.setText(name)
        // Edit mode: the request goes to the update endpoint, and the stored images are loaded so
        // unchanged photos still pass the submit checks.
        if (null != schoolAgencyEntity) {
            // UNAPPROVED keeps every input enabled for resubmission and only relabels the button.
            // APPROVE and IN_REVIEW disable the inputs and the button and gray it out. Any other
            // state leaves everything editable.
            when (schoolAgencyEntity?.checkState) {
                "UNAPPROVED" -> {//审核未通过
                    binding?.tvCommit?.setText("审核未通过")
                }
                "APPROVE" -> {//通过
                    binding?.etIdCardNumber?.setEnabled(false)
                    binding?.imgIdCardFront?.setEnabled(false)
                    binding?.imgIdCardBack?.setEnabled(false)
                    binding?.imgStudentPic?.setEnabled(false)
                    binding?.imgReward?.setEnabled(false)

                    binding?.tvCommit?.setEnabled(false)
                    binding?.tvCommit?.setSolid(resources.getColor(R.color.gray2))
                    binding?.tvCommit?.setText("审核通过")
                }
                "IN_REVIEW" -> {//审核中
                    binding?.etIdCardNumber?.setEnabled(false)
                    binding?.imgIdCardFront?.setEnabled(false)
                    binding?.imgIdCardBack?.setEnabled(false)
                    binding?.imgStudentPic?.setEnabled(false)
                    binding?.imgReward?.setEnabled(false)

                    binding?.tvCommit?.setEnabled(false)
                    binding?.tvCommit?.setText("审核中")
                    binding?.tvCommit?.setSolid(resources.getColor(R.color.gray2))
                }
            }

            url = "app/v1/schoolAgency/update"
            // Seeding img1 to img4 from the entity lets a resubmission keep photos the user did
            // not replace.
            img1 = OssFileUploadUtil.dealImgUrl(schoolAgencyEntity!!.icardFront)
            img2 = OssFileUploadUtil.dealImgUrl(schoolAgencyEntity!!.icardBack)
            img3 = OssFileUploadUtil.dealImgUrl(schoolAgencyEntity!!.studentCard)
            img4 = OssFileUploadUtil.dealImgUrl(schoolAgencyEntity!!.certificate)
            binding?.etIdCardNumber?.setText(schoolAgencyEntity!!.icard)
            // Network images load into each slot with the launcher icon as placeholder and a
            // center crop, matching the previews shown after a fresh upload.
            ImageLoaderV4.getInstance().displayImageByNet(
                this,
                schoolAgencyEntity!!.icardFront,
                binding.imgIdCardFront,
                R.mipmap.ic_launcher,
                CenterCrop()
            )
            ImageLoaderV4.getInstance().displayImageByNet(
                this,
                schoolAgencyEntity!!.icardBack,
                binding.imgIdCardBack,
                R.mipmap.ic_launcher,
                CenterCrop()
            )
            ImageLoaderV4.getInstance().displayImageByNet(
                this,
                schoolAgencyEntity!!.studentCard,
                binding.imgStudentPic,
                R.mipmap.ic_launcher,
                CenterCrop()
            )
            ImageLoaderV4.getInstance().displayImageByNet(
                this,
                schoolAgencyEntity!!.certificate,
                binding.imgReward,
                R.mipmap.ic_launcher,
                CenterCrop()
            )

        } else {
            url = "app/v1/schoolAgency/save"
        }

        // Crop settings must be applied before the first pickImageAction call.
        initImgParams()
    }


    /**
     * Crop is a rectangular 4:3 frame with a visible grid, not a circular dimmed layer.
     */
    private fun initImgParams() {
        photoSelectUtils.isCircleDimmedLayer = false
        photoSelectUtils.imgWidthProportion = 4
        photoSelectUtils.imgHightProportion = 3
        photoSelectUtils.isShowCropFrame = true
        photoSelectUtils.isShowCropGrid = true
    }


    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.img_id_card_front -> {// 身份证正面
                // imgType is set before the sheet opens because the upload callback reads it later
                // to choose img1 to img4 and the preview view.
                imgType = 1
                alertShow(view)
            }
            R.id.img_id_card_back -> {// 身份证反面
                imgType = 2
                alertShow(view)
            }
            R.id.img_student_pic -> {// 学生证
                imgType = 3
                alertShow(view)
            }
            R.id.img_reward -> {// 荣誉证书
                imgType = 4
                alertShow(view)
            }
            // Checks run in a fixed order: empty ID, ID format, then img1, img2 and img3. The
            // first failure shows a toast and returns, so only one message appears per tap. img4
            // is never checked.
            R.id.tv_commit -> { // 提 交
                MyLog.d("yang", "img1==" + img1)
                MyLog.d("yang", "img2==" + img2)
                MyLog.d("yang", "img3==" + img3)
                MyLog.d("yang", "img4==" + img4)
                val icard = binding.etIdCardNumber.text.toString()
                if (TextUtils.isEmpty(icard)) {
                    AppUtil.showToastMessage("请输入身份证号")
                    return
                }
                if (!IDCardValidate.validate_effective(icard)) {
                    AppUtil.showToastMessage("请输入正确的身份证号")
                    return
                }
                if (TextUtils.isEmpty(img1)) {
                    AppUtil.showToastMessage("请上传身份证正面")
                    return
                }
                if (TextUtils.isEmpty(img2)) {
                    AppUtil.showToastMessage("请上传身份证反面")
                    return
                }
                if (TextUtils.isEmpty(img3)) {
                    AppUtil.showToastMessage("请上传学生证")
                    return
                }
                // Only the trimmed-free text of the ID field is passed; every other value comes
                // from fields.
                schoolAgencySaveApi(icard)
            }
        }
    }

    /**
     * 提交保存-学校骑手实名认证审核
     */
    private fun schoolAgencySaveApi(icard: String) {
        // Body fields mirror the form. The photo keys are the processed values stored by
        // onActivityResult or seeded from the entity.
        val obj = JSONObject()
        try {
            obj.put("address", address)
            obj.put("collegeId", collegeId)
            obj.put("icard", icard)
            // memberId is read from UserHelper at submit time, not at screen start.
            obj.put("memberId", UserHelper.getInstance().getMemberId(this@SchoolAgencyRealNameCheckActivity))
            obj.put("mobile", phone)
            obj.put("name", name)
            obj.put("platForm", "ANDROID")
            obj.put("sex", sex)
            obj.put("icardBack", img2)
            obj.put("icardFront", img1)
            obj.put("studentCard", img3)
            // The certificate is optional, so its key is left out entirely when no photo was
            // uploaded.
            if (!TextUtils.isEmpty(img4)) {
                obj.put("certificate", img4)
            }
            // agencyId tells the update endpoint which existing record to change.
            if (null != schoolAgencyEntity) {
                obj.put("agencyId", schoolAgencyEntity!!.agencyId)
            }
            MyLog.d("yang", "保存骑手参数==" + obj)
        } catch (e: Exception) {
        }
        // Shadows the field so the request builders below get a non-null String.
        val url = this.url ?: return
        // Uses the same test as the url choice in initViews, so PUT always pairs with update and
        // POST with save.
        if (null != schoolAgencyEntity) {
            EasyHttp.put(url)
                .upJson(obj.toString())
                .execute<String>(object : CustomCallBack<String>(this@SchoolAgencyRealNameCheckActivity) {
                    override fun onPostSuccess(returnData: String) {
                        // The dialog opens only when checkResponseFlag yields a non-null string,
                        // and that string becomes the toast text.
                        val data = checkResponseFlag(returnData)
                        data?.let { showSubmitSuccessDialog(it) }
                    }
                })
        } else {
            EasyHttp.post(url)
                .upJson(obj.toString())
                .execute<String>(object : CustomCallBack<String>(this@SchoolAgencyRealNameCheckActivity) {
                    override fun onPostSuccess(returnData: String) {
                        val data = checkResponseFlag(returnData)
                        data?.let { showSubmitSuccessDialog(it) }
                    }
                })
        }
    }

    /**
     * Index 0, the only button, shows the server text, sets RESULT_OK and finishes. The dialog is
     * cancelable, so dismissing it any other way leaves the activity open.
     */
    fun showSubmitSuccessDialog(data: String) {
        AlertView(
            "提交成功", "审核成功通过消息通知您,请及时关注,谢谢!", null, arrayOf("确定"),
            null, this, AlertView.Style.Alert
        ) { o, position ->
            when (position) {
                0 -> {
                    AppUtil.showToastMessage(data)
                    setResult(Activity.RESULT_OK)
                    finish()
                }
            }
        }.setCancelable(true).show()
    }


    override fun initInjector() {}

    override fun updateViews() {}

    /**
     * Only successful picker results are handled; cancels and other request codes fall through to
     * super only.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // The loading view stays up until either the success or the error callback cancels it.
            myLoadView.showLoadView()
            selectList.clear()
            selectList.addAll(PictureSelector.obtainMultipleResult(data))
            // The preview uses the local compressed file of the first item, not the uploaded URL.
            val compressPath = selectList[0].compressPath

            // Each item is uploaded on the io scheduler, using the compressed path when
            // compression happened and the original path otherwise. toList gathers every result,
            // so the subscriber runs once on the main thread.
            Flowable.fromArray(*selectList.toTypedArray())
                .subscribeOn(Schedulers.io())
                .map { imageItem: LocalMedia ->
                    var uploadPath = if (imageItem.isCompressed) imageItem.compressPath else imageItem.path
                    // uploadSync blocks, which is why this map runs on Schedulers.io rather than
                    // the UI thread.
                    OssFileUploadUtil.uploadSync(uploadPath, OssFileUploadUtil.NameSpace.AGENCY)
                }
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { resultImageList ->
                        for (result in resultImageList) {
                            // Results with a null objectKey are skipped, keeping the slot's
                            // previous value. With several results, all go to the same slot and
                            // the last non-null key wins; for example, two keys with imgType 2
                            // leave img2 holding the second.
                            val objectKey = result.objectKey
                            if (objectKey != null) {
                                when (imgType) {
                                    1 ->
                                        img1 = OssFileUploadUtil.dealKey(objectKey)
                                    2 ->
                                        img2 = OssFileUploadUtil.dealKey(objectKey)
                                    3 ->
                                        img3 = OssFileUploadUtil.dealKey(objectKey)
                                    4 ->
                                        img4 = OssFileUploadUtil.dealKey(objectKey)
                                }
                            }
                        }
                        // The preview is chosen by the same imgType, so the picture and the stored
                        // key always refer to the same slot.
                        binding?.run {
                            when(imgType){
                                1 ->
                                    ImageLoaderV4.getInstance().displayImageByNet(this@SchoolAgencyRealNameCheckActivity, compressPath, imgIdCardFront, R.mipmap.ic_launcher, CenterCrop())
                                2 ->
                                    ImageLoaderV4.getInstance().displayImageByNet(this@SchoolAgencyRealNameCheckActivity, compressPath, imgIdCardBack, R.mipmap.ic_launcher, CenterCrop())
                                3 ->
                                    ImageLoaderV4.getInstance().displayImageByNet(this@SchoolAgencyRealNameCheckActivity, compressPath, imgStudentPic, R.mipmap.ic_launcher, CenterCrop())
                                4 ->
                                    ImageLoaderV4.getInstance().displayImageByNet(this@SchoolAgencyRealNameCheckActivity, compressPath, imgReward, R.mipmap.ic_launcher, CenterCrop())
                            }
                        }
                        myLoadView.cancelLoadView()
                    }
                ) { throwable ->
                    AppUtil.showToastMessage("上传失败请重试")
                    // An error from any upload ends the whole list, so no img field changes and
                    // the user must pick again.
                    myLoadView.cancelLoadView()
                    MyLog.e("yang", "throwable===" + throwable)
                }

        }
    }

    /**
     * Opens an action sheet with Cancel plus one album option; this activity receives its item
     * clicks and dismissal. The keyboard is closed so it does not cover the sheet.
     */
    fun alertShow(view: View) {
        AlertView(
            "上传照片",
            null,
            "取消",
            null,
            arrayOf("从相册中选择"),
            this,
            AlertView.Style.ActionSheet,
            this
        ).setCancelable(true).show()
        //关闭软键盘
        if (KeybordUtils.isSoftShowing(this@SchoolAgencyRealNameCheckActivity)) {
            KeybordUtils.closeKeybord(binding.etIdCardNumber, this@SchoolAgencyRealNameCheckActivity)
        }
    }

    /**
     * 弹框消失回调
     */
    override fun onDismiss(o: Any?) {
        // Closes the keyboard again after the sheet is dismissed, in case it was reopened while
        // the sheet was shown.
        if (KeybordUtils.isSoftShowing(this@SchoolAgencyRealNameCheckActivity)) {
            KeybordUtils.closeKeybord(binding.etIdCardNumber, this@SchoolAgencyRealNameCheckActivity)
        }
    }


    override fun onItemClick(o: Any, position: Int) {
        // Position 0 is the only non-cancel option, "choose from album"; any other position does
        // nothing.
        if (position == 0) {

            showPermissionTipDia("相册权限使用说明", "为了帮您实现图片分享、图片上传等功能需要使用相册权限。") {
                // Cleared so the picker starts with no preselected items.
                selectList.clear()
                photoSelectUtils.pickImageAction(selectList)
            }

        }
    }

    /**
     * Puts the title and description in a bundle under the keys permission_title and
     * permission_desc, then requests the storage permission group through
     * RequestPermissionActivityJD.
     */
    private fun showPermissionTipDia(
        title: String,
        content: String,
        confirmListener: OnConfirmListener?,
    ) {
        val bundle = Bundle()
        bundle.putString("permission_title", title)
        bundle.putString("permission_desc", content)
        PermissionRequester(this)
            .addPermissionGroup(PermissionUtils.STORAGE_PERMISSIONS.toList(), bundle)
            .requestGlobal(
                RequestPermissionActivityJD::class.java,
                object : OnRequestPermissionResultListener {
                    override fun onResult(permissionResult: PermissionResult) {
                        // The picker is launched from this result callback, after the permission
                        // flow has returned.
                        permissionResult.granted(PermissionUtils.STORAGE_PERMISSIONS)
                        confirmListener?.onConfirm()
                    }
                })
    }

}
