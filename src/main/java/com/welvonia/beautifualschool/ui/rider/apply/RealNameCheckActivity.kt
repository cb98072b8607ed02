/*
 * Collects a rider's ID card number and up to four document photos, uploads each chosen photo to
 * object storage, and submits the application as JSON. initViews reads the applicant's fields from
 * the intent. If a UserInfoEntity is also passed, it prefills the stored images and ID number,
 * locks editing according to checkState, and targets the update endpoint, which riderSaveApi sends
 * with PUT instead of the save endpoint with POST. Tapping a photo slot records imgType, opens an
 * action sheet, then a storage-permission prompt, then the picker. onActivityResult uploads the
 * picked file and stores its key in the field that imgType selects.
 */
package com.welvonia.beautifualschool.ui.rider.apply

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.content.ContextCompat

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityRealNameCheckBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.RequestPermissionActivityJD
import com.welvonia.beautifualschool.ui.mine.entity.UserInfoEntity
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
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.eventbus.MineEvent
import com.zhouyou.http.EasyHttp

import io.github.dorsabex.requestpermission.PermissionRequester
import io.github.dorsabex.requestpermission.utils.PermissionUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

/**
 * Implements OnItemClickListener and OnDismissListener because alertShow passes this activity as
 * both listeners of the photo action sheet.
 */
class RealNameCheckActivity: BaseActivityKt<ActivityRealNameCheckBinding>(), OnItemClickListener,
    OnDismissListener {

    /**
     * Lazy, so the helper is built on first access, which is initImgParams during initViews.
     */
    private val photoSelectUtils: PhotoSelectUtils by lazy {
        PhotoSelectUtils(this)
    }
    /**
     * Shared by onItemClick, which clears it and hands it to the picker, and onActivityResult,
     * which refills it from the picker result before uploading.
     */
    private val selectList = ArrayList<LocalMedia>()

    private var myLoadView: MyLoadView?= null
    /**
     * img1 to img4 hold the ID card front, ID card back, student card and certificate. Commit
     * requires the first three, and img4 is optional. They are prefilled through dealImgUrl from
     * stored rider info and replaced through dealKey after each upload.
     */
    private var img1: String? = null
    private var img2: String? = null
    private var img3: String? = null
    private var img4: String? = null
    /**
     * Set by the photo click handlers before the picker opens and read in onActivityResult to pick
     * the target slot. Because it is one field, only the most recently tapped slot receives the
     * upload.
     */
    private var imgType: Int = 1

    /**
     * Applicant details from the intent, sent unchanged in the request body.
     */
    private var name: String? = null
    private var sex: String? = null
    private var phone: String? = null
    private var address: String? = null

    private var collegeId: String? = null

    /**
     * Chosen in initViews. riderSaveApi sends nothing while it is null.
     */
    private var url: String? = null

    private var userInfoEntity: UserInfoEntity? = null

    override fun createBinding(): ActivityRealNameCheckBinding {
        return ActivityRealNameCheckBinding.inflate(layoutInflater)
    }

    override fun initInjector() { }

    override fun initViews() {
        toolbarTitle?.setText(R.string.real_name_check)

        myLoadView = MyLoadView(this@RealNameCheckActivity, "请稍等...", false)

        name = intent.getStringExtra("name")
        phone = intent.getStringExtra("phone")
        sex = intent.getStringExtra("sex")
        collegeId = intent.getStringExtra("collegeId")
        address = intent.getStringExtra("address")
        userInfoEntity = intent.getSerializableExtra("userInfoEntity") as? UserInfoEntity

        binding.tvName.text = name


        // IN_REVIEW and APPROVE disable every input and grey out the commit button. UNAPPROVED
        // only relabels the button, so the fields stay editable for resubmission. Any other state
        // keeps the default layout.
        if (userInfoEntity != null) {
            if ("IN_REVIEW" == userInfoEntity!!.checkState) {
                binding.etIdCardNumber.isEnabled = false
                binding.imgIdCardFront.isEnabled = false
                binding.imgIdCardBack.isEnabled = false
                binding.imgStudentPic.isEnabled = false
                binding.imgReward.isEnabled = false

                binding.tvCommit.isEnabled = false
                binding.tvCommit.text = "审核中"
                binding.tvCommit.setSolid(ContextCompat.getColor(this@RealNameCheckActivity, R.color.gray2))
            } else if ("UNAPPROVED" == userInfoEntity!!.checkState) {
                binding.tvCommit.text = "审核未通过"
            } else if ("APPROVE" == userInfoEntity!!.checkState) {
                binding.etIdCardNumber.isEnabled = false
                binding.imgIdCardFront.isEnabled = false
                binding.imgIdCardBack.isEnabled = false
                binding.imgStudentPic.isEnabled = false
                binding.imgReward.isEnabled = false

                binding.tvCommit.isEnabled = false
                binding.tvCommit.setSolid(ContextCompat.getColor(this@RealNameCheckActivity, R.color.gray2))
                binding.tvCommit.text = "审核通过"
            }

            // Update endpoint. riderSaveApi pairs it with PUT because userInfoEntity is non-null
            // on this path.
            url = "app/v1/rider/update"

            val riderInfo = userInfoEntity!!.riderInfo
            // Prefilling the image fields lets commit validation pass without uploading again. The
            // previews below load the raw riderInfo values, while the fields keep the dealImgUrl
            // result.
            img1 = OssFileUploadUtil.dealImgUrl(riderInfo?.icardFront)
            img2 = OssFileUploadUtil.dealImgUrl(riderInfo?.icardBack)
            img3 = OssFileUploadUtil.dealImgUrl(riderInfo?.studentCard)
            img4 = OssFileUploadUtil.dealImgUrl(riderInfo?.certificate)
            binding.etIdCardNumber.setText(riderInfo?.icard)

            ImageLoaderV4.getInstance().displayImageByNet(this@RealNameCheckActivity,
                    riderInfo?.icardFront, binding.imgIdCardFront, R.mipmap.ic_launcher, CenterCrop())
            ImageLoaderV4.getInstance().displayImageByNet(this@RealNameCheckActivity,
                riderInfo?.icardBack, binding.imgIdCardBack, R.mipmap.ic_launcher, CenterCrop())
            ImageLoaderV4.getInstance().displayImageByNet(this@RealNameCheckActivity,
                riderInfo?.studentCard, binding.imgStudentPic, R.mipmap.ic_launcher, CenterCrop())
            ImageLoaderV4.getInstance().displayImageByNet(this@RealNameCheckActivity,
                riderInfo?.certificate, binding.imgReward, R.mipmap.ic_launcher, CenterCrop())

        }else {
            url = "app/v1/rider/save"
        }



        // Crop settings must be in place before any click can open the picker.
        initImgParams()

        // One listener serves all five views, and onRealNameViewClicked tells them apart by view
        // id.
        val listener = View.OnClickListener {
            onRealNameViewClicked(it)
        }

        binding.imgIdCardFront.setOnClickListener(listener)
        binding.imgIdCardBack.setOnClickListener(listener)
        binding.imgStudentPic.setOnClickListener(listener)
        binding.imgReward.setOnClickListener(listener)
        binding.tvCommit.setOnClickListener(listener)

    }

    /**
     * Rectangular 4:3 crop with a visible frame and grid, with no circular dimmed overlay.
     */
    private fun initImgParams(){
        photoSelectUtils.isCircleDimmedLayer = false
        photoSelectUtils.imgWidthProportion = 4
        photoSelectUtils.imgHightProportion = 3
        photoSelectUtils.isShowCropFrame = true
        photoSelectUtils.isShowCropGrid = true

    }

    private fun onRealNameViewClicked(v: View){
        when(v.id) {
            R.id.img_id_card_front -> {
                // Slot numbers match the img fields: front 1, back 2, student card 3, certificate
                // 4.
                imgType = 1
                alertShow(v)
            }
            R.id.img_reward -> {
                imgType = 4
                alertShow(v)
            }
            R.id.img_id_card_back -> {
                imgType = 2
                alertShow(v)
            }
            R.id.img_student_pic -> {
                imgType = 3
                alertShow(v)
            }
            R.id.tv_commit -> {
                // Checks run in order: empty ID, invalid ID, then missing front, back and student
                // card. The first failure shows a toast and returns, so only one message appears
                // per tap. img4 is never checked.
                val idCardStr = binding.etIdCardNumber.text.toString()
                if (TextUtils.isEmpty(idCardStr)) {
                    AppUtil.showToastMessage("请输入身份证号")
                    return
                } else if (!IDCardValidate.validate_effective(idCardStr)) {
                    AppUtil.showToastMessage("请输入正确的身份证号")
                    return
                }else if (TextUtils.isEmpty(img1)) {
                    AppUtil.showToastMessage("请上传身份证正面")
                    return
                }
                else if (TextUtils.isEmpty(img2)){
                    AppUtil.showToastMessage("请上传身份证反面")
                    return
                }
                else if (TextUtils.isEmpty(img3)){
                    AppUtil.showToastMessage("请上传学生证")
                    return
                }
                riderSaveApi(idCardStr)
            }
        }
    }


    private fun riderSaveApi(id_card: String) {

        // Body fields mirror the applicant data from the intent plus the ID number and the image
        // keys.
        val params = JSONObject()
        try {
            params.put("address", address)
            params.put("collegeId", collegeId)
            params.put("icard", id_card)
            params.put("memberId", UserHelper.getInstance().getMemberId(this))
            params.put("mobile", phone)
            params.put("name", name)
            params.put("platForm", "ANDROID")
            params.put("sex", sex)

            params.put("icardBack", img2)
            params.put("icardFront", img1)
            params.put("studentCard", img3)
            // The certificate is added only when one was uploaded or prefilled, so a new
            // application without it omits the key entirely.
            if (!TextUtils.isEmpty(img4)) {
                params.put("certificate", img4!!)
            }
            // riderId is sent only when editing an existing record that carries one.
            if (userInfoEntity != null
                    && userInfoEntity!!.riderInfo != null
                    && userInfoEntity!!.riderInfo!!.riderId != null) {
                params.put("riderId", userInfoEntity!!.riderInfo!!.riderId)
            }

            MyLog.d("yang", "保存骑手参数==$params")
        }catch (ignored: Exception){ }

        val callback = object : CustomCallBack<String>(this@RealNameCheckActivity){
            override fun onPostSuccess(response: String) {
                // checkResponseFlag yielding null stops here. Otherwise its string is shown as a
                // toast once the dialog is confirmed.
                val res = checkResponseFlag(response) ?: return

                // Posts a MineEvent so subscribers can reload the user's info.
                EventBus.getDefault().post(MineEvent("刷新我的信息"))

                val alert = AlertView("提交成功", "审核成功通过消息通知您,请及时关注,谢谢!", null,
                        arrayOf("确定"), null, this@RealNameCheckActivity, AlertView.Style.Alert,
                        OnItemClickListener { _, position ->
                            if (position == 0) {
                                AppUtil.showToastMessage(res)
                                // RESULT_OK tells the caller the submission succeeded before this
                                // screen closes.
                                setResult(Activity.RESULT_OK)
                                finish()
                            }
                        })
                alert.setCancelable(true).show()
            }

        }

        if(url == null) return

        // An existing record (userInfoEntity present) is updated with PUT, and a new application
        // is created with POST, each matching the url chosen in initViews.
        if (userInfoEntity != null) {
            EasyHttp.put(url!!).upJson(params.toString()).execute(callback)
        } else {
            EasyHttp.post(url!!).upJson(params.toString()).execute(callback)
        }

    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 188: request code of the image picker
        if(resultCode == RESULT_OK && requestCode == 188) {
            // The loading view stays up until either the success or the error handler cancels it.
            myLoadView?.showLoadView()

            selectList.clear()
            selectList.addAll(PictureSelector.obtainMultipleResult(data))

            // The preview uses the first item's compressPath, not the uploaded URL.
            val path = selectList[0].compressPath

            // Each selected item is uploaded synchronously on an io thread, using the compressed
            // file when compression happened and the original path otherwise. The results are
            // collected into a list and handled on the main thread.
            Flowable.fromArray(*selectList.toTypedArray())
                .subscribeOn(Schedulers.io())
                .map { imageItem ->
                        val uploadPath = if (imageItem.isCompressed)
                            imageItem.compressPath else imageItem.path
                    OssFileUploadUtil.uploadSync(uploadPath, OssFileUploadUtil.NameSpace.RIDER)
                }.toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { arrayList ->

                            for( item in arrayList){
                                // Every result writes the same field chosen by imgType, so with
                                // several items the last key wins. For example, with imgType 2 and
                                // one item, img2 becomes dealKey of that item's objectKey.
                                val _path = item.objectKey
                                when(imgType) {
                                    1 -> img1 = OssFileUploadUtil.dealKey(_path)
                                    2 -> img2 = OssFileUploadUtil.dealKey(_path)
                                    3 -> img3 = OssFileUploadUtil.dealKey(_path)
                                    4 -> img4 = OssFileUploadUtil.dealKey(_path)
                                }
                            }

                            // The preview is loaded from the local file path into the view
                            // matching imgType.
                            when(imgType) {
                                1 -> {
                                    ImageLoaderV4.getInstance().displayImageByNet(this@RealNameCheckActivity,
                                            path, binding.imgIdCardFront, R.mipmap.ic_launcher, CenterCrop())
                                }
                                2 -> {
                                    ImageLoaderV4.getInstance().displayImageByNet(this@RealNameCheckActivity,
                                            path, binding.imgIdCardBack, R.mipmap.ic_launcher, CenterCrop())
                                }
                                3 -> {
                                    ImageLoaderV4.getInstance().displayImageByNet(this@RealNameCheckActivity,
                                            path, binding.imgStudentPic, R.mipmap.ic_launcher, CenterCrop())
                                }
                                4 -> {
                                    ImageLoaderV4.getInstance().displayImageByNet(this@RealNameCheckActivity,
                                            path, binding.imgReward, R.mipmap.ic_launcher, CenterCrop())
                                }
                            }


                            myLoadView?.cancelLoadView()
                        },
                        { throwable: Throwable? ->
                            AppUtil.showToastMessage("上传失败请重试")

                            myLoadView?.cancelLoadView()
                            MyLog.e("yang", "throwable===$throwable")
                        }
                )
        }

    }

    /**
     * Shows an action sheet with a cancel button and one item, "from album", at position 0. Both
     * its item clicks and its dismissal come back to this activity.
     */
    fun alertShow(v: View) {
        val alertView = AlertView("上传照片", null, "取消", null,
            arrayOf("从相册中选择"), this,
            AlertView.Style.ActionSheet, this)
        alertView.setCancelable(true).show()

        // Closes the soft keyboard of the ID number field if it is open when the sheet appears.
        if (KeybordUtils.isSoftShowing(this)) {
            KeybordUtils.closeKeybord(binding.etIdCardNumber, this)
        }

    }

    /**
     * Closes the keyboard again when the sheet is dismissed.
     */
    override fun onDismiss(o: Any?) {
        if (KeybordUtils.isSoftShowing(this)) {
            KeybordUtils.closeKeybord(binding.etIdCardNumber, this)
        }
    }

    /**
     * Position 0 is the only item, the album choice. It shows the storage-permission explanation
     * first, then clears the selection and opens the picker.
     */
    override fun onItemClick(o: Any?, position: Int) {
        if (position == 0) {
            showPermissionTipDia("相册权限使用说明", "为了帮您实现图片分享、图片上传等功能需要使用相册权限。",
                OnConfirmListener {
                    selectList.clear()
                    photoSelectUtils.pickImageAction(selectList)
                })
        }
    }

    /**
     * 提示授权弹窗
     */
    private fun showPermissionTipDia(title: String, content: String, confirmListener: OnConfirmListener) {
        // The keys permission_title and permission_desc carry the explanation text along with the
        // storage permission group.
        val requestBundle = Bundle()
        requestBundle.putString("permission_title", title)
        requestBundle.putString("permission_desc", content)
        val requester: PermissionRequester = PermissionRequester(this)
        requester.addPermissionGroup(PermissionUtils.STORAGE_PERMISSIONS.asList(), requestBundle)
            .requestGlobal(
                RequestPermissionActivityJD::class.java
            ) { permissionResult ->
                permissionResult.granted(PermissionUtils.STORAGE_PERMISSIONS)
                // Runs the listener from onItemClick, which is what opens the picker.
                confirmListener.onConfirm()
            }
    }

    override fun updateViews() { }

}
