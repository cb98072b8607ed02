/*
 * Collects a complaint or suggestion about the record passed in the launching intent, with an
 * optional contact and up to three picked images, and submits it. Image picking runs only after
 * storage permission is granted, and onActivityResult with request code 188 replaces selectList,
 * which the grid adapter shows as the same list instance. On commit, the text and contact are
 * validated, then each selected image is uploaded synchronously on an IO thread. The returned
 * object keys are collected into imageList, joined into a JSON body and posted, and the screen
 * closes when the response check yields a message.
 */
package com.welvonia.beautifualschool.ui.shop

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityComplaintBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.RequestPermissionActivityJD
import com.welvonia.beautifualschool.ui.center.secondhandmarket.adapter.GridImageAdapter
import com.welvonia.beautifualschool.ui.login.entity.OssFilePathEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.MyLoadView
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.OssFileUploadUtil
import com.welvonia.beautifualschool.utils.PhotoSelectUtils
import com.welvonia.beautifualschool.view.FullyGridLayoutManager
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp
import io.github.dorsabex.requestpermission.OnRequestPermissionResultListener
import io.github.dorsabex.requestpermission.PermissionRequester
import io.github.dorsabex.requestpermission.utils.PermissionUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

class ComplaintActivity : BaseActivityKt<ActivityComplaintBinding>() {
    /**
     * Assigned in initViews, so using it earlier, for example in onActivityResult, throws because
     * the lateinit property is not yet initialized.
     */
    private lateinit var adapter: GridImageAdapter
    private var myLoadView: MyLoadView? = null
    private var recordId: String? = null
    private var recordName: String? = null
    /**
     * The same instance backs the adapter, is handed to the picker as the current selection, and
     * is read by the upload, so changes made in place show up everywhere.
     */
    private val selectList = ArrayList<LocalMedia>()
    /**
     * The same limit is given to the grid adapter and to the picker call.
     */
    private val maxSelectNum = 3
    /**
     * Built lazily, so the helper is created only on the first pick.
     */
    private val photoSelectUtils by lazy {
        PhotoSelectUtils(this@ComplaintActivity)
    }
    override fun createBinding(): ActivityComplaintBinding =
        ActivityComplaintBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.tvCommit.setOnClickListener {
            onCommitClick()
        }
        mToolbarTitle?.text = "投诉建议"
        // Either extra may be null; JSONObject.put with a null value removes the key, so a missing
        // extra is simply left out of the request body.
        recordId = intent.getStringExtra("recordId")
        recordName = intent.getStringExtra("recordName")
        myLoadView = MyLoadView(this@ComplaintActivity, "请稍等...", false)
        // Four columns in a vertical grid.
        var manager = FullyGridLayoutManager(this@ComplaintActivity, 4, GridLayoutManager.VERTICAL, false)
        binding.rv.layoutManager = manager
        adapter = GridImageAdapter(this@ComplaintActivity, onAddPicClickListener)
        adapter.list = selectList
        binding.rv.adapter = adapter
        adapter.selectMax = maxSelectNum
        adapter.onItemClickListener = object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                // The guard skips the lookup when nothing is selected; position indexes selectList
                // directly.
                if (selectList.size > 0) {
                    val media = selectList[position]
                    val mimeType = media.mimeType
                    // Only image media open the external preview; other types ignore the tap.
                    if (PictureMimeType.isHasImage(mimeType)) {
                        PictureSelector.create(this@ComplaintActivity)
                            .themeStyle(R.style.picture_QQ_style).openExternalPreview(
                                position,
                                selectList
                            )
                    }
                }
            }
        }

        binding.etContent.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                val text = s.toString()
                // For example "abc" shows "3/200"; the 200 is only displayed and is not enforced
                // here.
                binding.tvInputNum.text = if (!TextUtils.isEmpty(text)){
                    "${text.length}/200"
                } else{
                    "0/200"
                }
            }

        })
    }
    private val onAddPicClickListener = object : GridImageAdapter.OnAddPicClickListener {
        override fun onAddPicClick(type: Int) {
            // Only type 1 opens the action sheet; other values do nothing.
            if (type == 1) {
                alertShow()
            }
        }
    }
    fun alertShow() {
        AlertView(
            "上传图片",
            null,
            "取消",
            null,
            arrayOf("从相册中选择"),
            this@ComplaintActivity,
            AlertView.Style.ActionSheet
        ) { o, position ->
            if (position == 0) {
                // The sheet has a single option, and the picker opens only once storage permission
                // is granted; a denial gives no feedback.
                showPermissionTipDia(
                    "存储权限使用说明",
                    "为了帮您实现分享、图片保存等功能。"
                ) {
                    // Passes the current selection and the limit of 3.
                    photoSelectUtils.pickImageAction2(selectList,maxSelectNum)
                }
            }
        }.setCancelable(true).show()
    }

    private fun showPermissionTipDia(title: String, content: String, confirmListener: OnConfirmListener) {
        //携带参数
        val bundle = Bundle()
        // The title and description travel with the storage permission group to the global request
        // screen.
        bundle.putString("permission_title", title)
        bundle.putString("permission_desc", content)

        PermissionRequester(this@ComplaintActivity as FragmentActivity)
            .addPermissionGroup(listOf(*PermissionUtils.STORAGE_PERMISSIONS), bundle)
            .requestGlobal(
                RequestPermissionActivityJD::class.java,
                OnRequestPermissionResultListener { permissionResult ->
                    if (permissionResult.granted(PermissionUtils.STORAGE_PERMISSIONS)) {
                        confirmListener.onConfirm()
                    }
                })
    }

    override fun initInjector() {
    }

    override fun updateViews() {
    }
    /**
     * 结果回调
     */
    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) { // 图片选择结果回调
            // The result replaces the whole selection rather than adding to it, so the picker's
            // result is treated as the complete new set.
            if (requestCode == 188) {
                selectList.clear()
                selectList.addAll(PictureSelector.obtainMultipleResult(data))
                adapter.list = selectList
                adapter.notifyDataSetChanged()
            }
        }
    }
    /**
     * Filled only by the upload subscriber and cleared at the start of each submit, so earlier
     * attempts do not leak keys into a new request.
     */
    private val imageList = ArrayList<OssFilePathEntity>()

    /**
     * 提交投诉建议
     */
    private fun onCommitClick() {
        var reportContent = binding.etContent.text.toString()
        var contacts = binding.etContacts.text.toString()
        // Empty content stops the submit and moves focus to the field.
        if (TextUtils.isEmpty(reportContent)) {
            AppUtil.showToastMessage("请输入您的问题")
            binding.etContent.apply {
                requestFocus()
            }
            return
        }

        // Contact is optional, but if given it must pass the mobile or the email check.
        if (!TextUtils.isEmpty(contacts)) {
            if (!AppUtil.isMobileNO(contacts) && !AppUtil.isEmail(contacts)) {
                AppUtil.showToastMessage("请输入正确的手机号码或者邮箱")
                return
            }
        }

        memberReportApi(reportContent, contacts)
    }

    /**
     * 投诉建议接口
     */
    private fun memberReportApi(reportContent: String, contacts: String) {
        myLoadView?.showLoadView()
        // A snapshot array, so later changes to selectList do not alter the running upload stream.
        val asList = selectList.toTypedArray()
        imageList.clear()
        // With no images the Flowable is empty and toList emits an empty list, so the report is
        // still posted without reportImages.
        Flowable.fromArray(*asList)
            .subscribeOn(Schedulers.io())//异步线程已执行耗时操作
            .map { imageItem ->
                val path: String = if (imageItem.isCompressed) {
                    imageItem.compressPath
                } else {
                    imageItem.path
                }
                // This is a blocking upload on the IO thread; an exception here reaches the error
                // Consumer and no report is posted.
                OssFileUploadUtil.uploadSync(
                    path, OssFileUploadUtil.NameSpace.REPORT
                )
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer { result: MutableList<PutObjectRequest> ->
                run {
                    val size = result.size
                    for (i in 0 until size) {
                        val entity = OssFilePathEntity()
                        // Each upload's objectKey is turned by dealKey into the value sent as the
                        // image URL.
                        val originalDrawingUrl = OssFileUploadUtil.dealKey(result[i].objectKey)
                        entity.originalDrawingUrl = originalDrawingUrl
                        imageList.add(entity)
                    }
                    // The loading view is hidden before the report request is sent.
                    myLoadView?.cancelLoadView()
                }
                val json = JSONObject()
                try {
                    if (imageList.size > 0) {
                        var drawingKeys: String = ""
                        for (i in imageList.indices) {
                            // A comma goes before every key except the first; for example the keys
                            // a and b give "a,b".
                            drawingKeys += if (TextUtils.isEmpty(drawingKeys)) "" else ","
                            drawingKeys += imageList[i].originalDrawingUrl
                        }
                        if (!TextUtils.isEmpty(drawingKeys)) {
                            json.put("reportImages", drawingKeys)
                        }
                    }
                    // The record type is fixed to merchant for every report.
                    json.put("recordType", "merchant")
                    json.put("recordName", recordName)
                    json.put("recordId", recordId)
                    json.put("reportContent", reportContent)

                    // A contact that matches both checks is sent under both the mobile and
                    // memberMail keys.
                    if (!TextUtils.isEmpty(contacts)) {
                        if (AppUtil.isMobileNO(contacts)) {
                            json.put("mobile", contacts)
                        }
                        if (AppUtil.isEmail(contacts)) {
                            json.put("memberMail", contacts)
                        }
                    }

                } catch (e: Exception) {
                }

                EasyHttp.post("app/v1/memberReport/report")
                    .upJson(json.toString())
                    .execute(object : CustomCallBack<String>(this@ComplaintActivity) {
                        override fun onPostSuccess(s: String) {
                            // A null result leaves the screen open; otherwise the message is shown
                            // as a toast and the activity finishes.
                            val result = CustomCallBack.checkResponseFlag(s)
                            if (null == result) return
                            AppUtil.showToastMessage(result)
                            finish()
                        }
                    })
            }, Consumer {
                // On upload failure the loading view is hidden and the error is only logged, with
                // nothing shown to the user.
                myLoadView?.cancelLoadView()
                MyLog.e("yang", "throwable===$it")
            })

    }

}
