/*
 * Lets the user publish a new second-hand listing or edit an existing one: a form, a category
 * picker, a 4-column grid of up to 9 images, then an upload-and-submit step. A non-empty
 * "secondId" intent extra selects edit mode in every path: the listing is fetched, the form is
 * filled, and its photos are put into selectList with cutPath "1". On submit, only images without
 * that mark are uploaded to OSS on an IO thread. The uploaded URLs and the kept remote URLs are
 * then joined into one "photo" string and sent by PUT update or POST save. typeApi must have
 * filled commonDicEntityList before showLabel is opened, or the picker has no options.
 */
package com.welvonia.beautifualschool.ui.center.secondhandmarket

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityReleaseSecondHandMarketBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.RequestPermissionActivityJD
import com.welvonia.beautifualschool.ui.center.CommonSortEntity
import com.welvonia.beautifualschool.ui.center.secondhandmarket.adapter.GridImageAdapter
import com.welvonia.beautifualschool.ui.center.secondhandmarket.entity.SecondHandDetailEntity
import com.welvonia.beautifualschool.ui.login.entity.OssFilePathEntity
import com.welvonia.beautifualschool.utils.AppUtil.showToastMessage
import com.welvonia.beautifualschool.utils.KeybordUtils.closeKeybord
import com.welvonia.beautifualschool.utils.KeybordUtils.isSoftShowing
import com.welvonia.beautifualschool.utils.MyLoadView
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.OssFileUploadUtil
import com.welvonia.beautifualschool.utils.PhotoSelectUtils
import com.welvonia.beautifualschool.view.FullyGridLayoutManager
import com.welvonia.beautifualschool.view.aleretview.AlertView
import com.welvonia.beautifualschool.view.aleretview.OnDismissListener
import com.welvonia.beautifualschool.view.aleretview.OnItemClickListener
import com.zhouyou.http.EasyHttp
import io.github.dorsabex.requestpermission.PermissionRequester
import io.github.dorsabex.requestpermission.PermissionResult
import io.github.dorsabex.requestpermission.utils.PermissionUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * The activity passes itself to AlertView as both the item-click and the dismiss listener, so
 * those two overrides below handle the image-source action sheet.
 */
class ReleaseSecondHandMarketActivity :
    BaseActivityKt<ActivityReleaseSecondHandMarketBinding>(), OnItemClickListener, OnDismissListener {
    /**
     * In edit mode secondHandDetailApi fills these from the loaded listing; the submit handler
     * reads the form fields directly, and only mobile is reassigned there from the phone field.
     */
    var content: String? = null
    var mobile: String? = null
    var price: String? = null
    var title: String? = null
    var adapter: GridImageAdapter? = null

    /**
     * Backing list for the grid adapter, holding both picked local media and remote photos marked
     * with cutPath "1"; because onActivityResult replaces this reference, the adapter is handed
     * the list again after each change.
     */
    var selectList: MutableList<LocalMedia> = ArrayList<LocalMedia>()
    /**
     * Scratch list rebuilt on every edit-mode submit, holding only the entries of selectList that
     * still need uploading.
     */
    private val selectList2 = mutableListOf<LocalMedia>()
    /**
     * Cap of 9 images, given both to the grid adapter and to the picker launched from onItemClick.
     */
    private val maxSelectNum = 9
    private val photoSelectUtils = PhotoSelectUtils(this@ReleaseSecondHandMarketActivity)
    /**
     * Cleared at the start of each submit, then filled with one entity per uploaded image in
     * upload order.
     */
    private val imageList = ArrayList<OssFilePathEntity>()
    /**
     * Empty until typeApi succeeds; showLabel uses it for the picker options and for matching the
     * current label.
     */
    var commonDicEntityList: List<CommonSortEntity> = ArrayList()
    /**
     * Required for submit; set by the picker, by the loaded listing, or by a SELECT_SORT result,
     * whichever happened last.
     */
    var typeId: String? = null
    private var myLoadView: MyLoadView? = null
    private var pvCustomOptions: OptionsPickerView<CommonSortEntity>? = null
    /**
     * Null or empty means create mode; any other value switches the title, the upload filter and
     * the endpoint to edit mode.
     */
    private var secondId: String? = null
    var secondHandDetailEntity: SecondHandDetailEntity? = null
    override fun createBinding(): ActivityReleaseSecondHandMarketBinding {
        return ActivityReleaseSecondHandMarketBinding.inflate(layoutInflater)
    }

    override fun initInjector() {}
    override fun updateViews() {
        typeApi()
    }

    override fun initViews() {
        secondId = intent.getStringExtra("secondId")
        if (!TextUtils.isEmpty(secondId)) {
            mToolbarTitle?.setText(R.string.center_edit_release_erss)
            // Runs asynchronously; the form and grid are filled only when the response arrives.
            secondHandDetailApi(secondId!!)
        } else mToolbarTitle?.setText(R.string.center_release_erss)
        binding.tvLocation.text = UserHelper.getInstance().getSchoolName(this)

        myLoadView = MyLoadView(this, "请稍等...", false)
        // Grid with 4 columns, so 9 images plus the add cell take three rows.
        val manager: RecyclerView.LayoutManager =
            FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false)
        binding.recycler.setLayoutManager(manager)
        adapter = GridImageAdapter(this, onAddPicClickListener)
        // The adapter gets the current list reference; later replacements must call setList again.
        adapter!!.setList(selectList)
        binding.recycler.setAdapter(adapter)
        adapter!!.setSelectMax(maxSelectNum)
        adapter!!.setOnItemClickListener(object : GridImageAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, v: View) {
                // position indexes selectList directly; preview opens only when that entry reports
                // an image mime type.
                if (selectList.size > 0) {
                    if (PictureMimeType.isHasImage(selectList[position].getMimeType())) {
                        PictureSelector.create(this@ReleaseSecondHandMarketActivity)
                            .themeStyle(R.style.picture_QQ_style) // xml设置主题
                            .openExternalPreview(position, selectList)
                    }
                }
            }
        })
        binding.tvLocation.setOnClickListener(View.OnClickListener { v: View? -> })
        // Hides the soft keyboard, if it is showing, before the picker is built and shown.
        binding.relSelectType.setOnClickListener {
            if (isSoftShowing(this@ReleaseSecondHandMarketActivity)) closeKeybord(
                binding.etYunPrice,
                this@ReleaseSecondHandMarketActivity
            )
            showLabel()
        }
        // Checks run in order: title, description, images, phone, category, price. The first
        // failure focuses that field where there is one, shows a toast and returns without sending
        // anything. For example, with a title but an empty description, only the description
        // prompt appears.
        binding.tvSureRelease.setOnClickListener(View.OnClickListener { v: View? ->
            val trim = binding.etTitle.text.toString().trim { it <= ' ' }
            val trim1 = binding.etContent.text.toString().trim { it <= ' ' }

            mobile = binding.etPhone.text.toString().trim { it <= ' ' }
            val trim2 = binding.etMaiPrice.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(trim)) {
                binding.etTitle.requestFocus()
                showToastMessage("请输入宝贝标题")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(trim1)) {
                binding.etContent.requestFocus()
                showToastMessage("请输入宝贝描述")
                return@OnClickListener
            }
            if (selectList.isEmpty()) {
                showToastMessage("请添加图片")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(mobile)) {
                binding.etPhone.requestFocus()
                showToastMessage("请输入联系电话")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(typeId)) {
                showToastMessage("请选择分类")
                return@OnClickListener
            }
            if (TextUtils.isEmpty(trim2)) {
                binding.etMaiPrice.requestFocus()
                showToastMessage("请输入售价")
                return@OnClickListener
            }
            val mTitle=trim
            val mContent=trim1
            val mMobile=mobile
            val mPrice=trim2

            needSecondSaveApi(mTitle,mContent!!,mMobile!!,mPrice)
        })
    }

    private fun typeApi() {
        // Loads the category dictionary; when checkResponseFlag yields a non-null payload, it is
        // parsed as a list of CommonSortEntity and replaces commonDicEntityList.
        EasyHttp.get("app/v1/common/dict/NeedSecondHandType")
            .execute(object : CustomCallBack<String?>(this@ReleaseSecondHandMarketActivity) {
                override fun onPostSuccess(_result: String?) {
                    val s = checkResponseFlag(_result)
                    s?.let {  commonDicEntityList = Gson().fromJson(s, object : TypeToken<List<CommonSortEntity?>?>() {}.type)
                    }
                }
            })
    }

    private var commonSortEntity: CommonSortEntity? = null

    /**
     * Builds a new picker on every call, so it always reflects the current commonDicEntityList.
     */
    private fun showLabel() {
        //条件选择器初始化
        pvCustomOptions = OptionsPickerBuilder(
            this,
            OnOptionsSelectListener { options1: Int, option2: Int, options3: Int, v: View? ->
                if (options1 !in commonDicEntityList.indices) return@OnOptionsSelectListener
                binding.tvSelectType.text = commonDicEntityList[options1].label
                typeId = commonDicEntityList[options1].dictId

            }).setLayoutRes(R.layout.pickerview_custom_sort_single,
            object : CustomListener {
                override fun customLayout(v: View) {
                    val tvFinish: TextView =
                        v.findViewById<View>(R.id.tv_finish) as TextView
                    val tvCancel: TextView =
                        v.findViewById<View>(R.id.tv_cancel) as TextView
                    tvFinish.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            // returnData fires the OnOptionsSelectListener above with the current
                            // wheel position, which writes the label and typeId, before the picker
                            // closes.
                            pvCustomOptions?.returnData()
                            pvCustomOptions?.dismiss()
                        }
                    })
                    tvCancel.setOnClickListener(object : View.OnClickListener {
                        override fun onClick(view: View) {
                            pvCustomOptions?.dismiss()
                        }
                    })
                }
            }
        )
            .setDecorView(
                this.getWindow().getDecorView()
                    .findViewById<View>(android.R.id.content) as ViewGroup
            )
            .setLineSpacingMultiplier(2.0f).build()
        pvCustomOptions?.setPicker(commonDicEntityList)
        // Preselects the first entry whose label equals the shown category text; with no match,
        // the picker keeps its default position.
        if (!TextUtils.isEmpty(binding.tvSelectType.text.toString())) {
            if (commonDicEntityList.isNotEmpty()) {
                for (i in commonDicEntityList.indices) {
                    if (commonDicEntityList[i].label == binding.tvSelectType.text.toString()) {
                        pvCustomOptions?.setSelectOptions(i)
                        break
                    }
                }
            }
        }
        pvCustomOptions?.show()
    }

    /**
     * Uploads the images, then builds the JSON body and sends it. The loading view stays up only
     * during the upload phase, and every later step runs on the main thread.
     */
    private fun needSecondSaveApi(
        title: String,
        content: String,
        mobile: String,
        price: String
    ) {
        myLoadView?.showLoadView()
        imageList.clear()
        val medias: Array<LocalMedia>
        // Edit mode skips entries marked cutPath "1"; for example, 3 remote photos plus 2 new
        // picks give medias of size 2.
        if (!TextUtils.isEmpty(secondId)){
            // when editing, only the newly added local images get uploaded
            selectList2.clear()
            for (i in selectList.indices){
                if (!"1".equals(selectList[i].getCutPath())){
                    selectList2.add(selectList[i])
                }
            }
            medias = selectList2.toTypedArray()
        }else{
            medias = selectList.toTypedArray()
        }

        // Each map call uploads one file synchronously on the IO scheduler, one after another.
        // toList waits for all of them and keeps their order. An empty medias array still emits an
        // empty list, so an edit with no new images goes straight to the request. Any upload error
        // skips the request and lands in the error handler.
        Flowable.fromArray(*medias)
            .subscribeOn(Schedulers.io()) // 在 IO 线程中执行上传操作
            .map { imageItem: LocalMedia ->
                val path =
                    if (imageItem.isCompressed) imageItem.getCompressPath() else imageItem.getPath()
                OssFileUploadUtil.uploadSync(path, OssFileUploadUtil.NameSpace.NEED)
            } // 同步上传图片
            .toList() // 将结果转换为 List
            .observeOn(AndroidSchedulers.mainThread()) // 在主线程中处理结果
            .subscribe({ objectKeys: List<PutObjectRequest> ->
                for (i in objectKeys.indices) {
                    val imageEntity = OssFilePathEntity()
                    val originalDrawingUrl =
                        OssFileUploadUtil.dealKey(objectKeys[i].objectKey)
                    imageEntity.originalDrawingUrl = originalDrawingUrl
                    imageList.add(imageEntity)
                }
                myLoadView?.cancelLoadView()
                val jsonObject = JSONObject()
                try {
                    jsonObject.put("title", title)
                    jsonObject.put("content", content)
                    jsonObject.put("mobile", mobile)
                    jsonObject.put("price", price)
                    jsonObject.put("typeId", typeId)
                    // secondId is added only in edit mode, matching the update endpoint chosen
                    // below.
                    if (!TextUtils.isEmpty(secondId))
                        jsonObject.put("secondId",secondId)
                    jsonObject.put("collageId", UserHelper.getInstance().getCollageId(this))
                    jsonObject.put("memberId", UserHelper.getInstance().getMemberId(this))
                    // Uploaded URLs come first, comma-separated, then the kept remote photos; for
                    // example, uploaded a and b plus remote c gives "a,b,c".
                    var images = ""
                    for (i in imageList.indices) {
                        images += (if (TextUtils.isEmpty(images)) "" else ",") + imageList[i].originalDrawingUrl
                    }
                    if (!TextUtils.isEmpty(secondId)){
                        for (i in selectList.indices){
                            if ("1".equals(selectList[i].getCutPath())){//网络
                                // Remote entries hold the URL from the listing in path, which
                                // dealImgUrl converts before appending.
                                images+=(if (TextUtils.isEmpty(images)) "" else ",")+ OssFileUploadUtil.dealImgUrl(selectList[i].getPath())
                            }

                        }
                    }
                    jsonObject.put("photo", images)
                } catch (e: Exception) {
                }
                MyLog.d("yang", "二手发布参数==$jsonObject")
                // Both branches treat a non-null checkResponseFlag result as success: they show a
                // toast, return RESULT_OK to the caller and close the screen.
                if (!TextUtils.isEmpty(secondId)){
                    EasyHttp.put("app/v1/needSecondHand/update")
                        .upJson(jsonObject.toString())
                        .execute(object : CustomCallBack<String?>(this@ReleaseSecondHandMarketActivity) {
                            override fun onPostSuccess(s: String?) {
                                val result = CustomCallBack.checkResponseFlag(s)
                                if (result != null) {
                                    showToastMessage("发布成功")
                                    setResult(RESULT_OK)
                                    finish()
                                }
                            }
                        })
                }else{
                    EasyHttp.post("app/v1/needSecondHand/save")
                        .upJson(jsonObject.toString())
                        .execute(object : CustomCallBack<String?>(this@ReleaseSecondHandMarketActivity) {
                            override fun onPostSuccess(s: String?) {
                                val result = CustomCallBack.checkResponseFlag(s)
                                if (result != null) {
                                    showToastMessage("发布成功")
                                    setResult(RESULT_OK)
                                    finish()
                                }
                            }
                        })
                }

            }) { throwable: Throwable? ->
                myLoadView?.cancelLoadView()
                MyLog.e("yang", "throwable===$throwable")
            }
    }

    /**
     * Fetches one listing by id and copies its fields into the form; nothing is shown if
     * checkResponseFlag yields null.
     */
    private fun secondHandDetailApi(secondId: String) {
        EasyHttp.get("app/v1/needSecondHand/" + secondId)
            .execute(object : CustomCallBack<String?>(this@ReleaseSecondHandMarketActivity) {
                override fun onPostSuccess(_result: String?) {
                    val s = checkResponseFlag(_result)
                    s?.let {
                        secondHandDetailEntity = GsonBuilder().create()
                            .fromJson(s, SecondHandDetailEntity::class.java)
                        title = secondHandDetailEntity?.title
                        content = secondHandDetailEntity?.content
                        mobile = secondHandDetailEntity?.mobile
                        typeId = secondHandDetailEntity?.typeId
                        price = secondHandDetailEntity?.price.toString() + ""
                        binding.etTitle.setText(title)
                        binding.etContent.setText(content)
                        if (!TextUtils.isEmpty(mobile)) binding.etPhone.setText(mobile)
                        // The price field shows two decimals, so 12.5 appears as "12.50",
                        // formatted in the default locale.
                        binding.etMaiPrice.setText(
                            String.format(
                                "%.2f",
                                secondHandDetailEntity?.price
                            )
                        )
                        binding.tvSelectType.text = secondHandDetailEntity?.typeTitle

                        // existing remote photos are marked with cutPath "1"
                        if (secondHandDetailEntity?.needSecondHandPhotoDTOList != null) {
                            for (i in secondHandDetailEntity?.needSecondHandPhotoDTOList!!.indices) {
                                val localMedia = LocalMedia()
                                localMedia.path = secondHandDetailEntity?.needSecondHandPhotoDTOList?.
                                    get(i)?.photo
                                localMedia.cutPath = "1"
                                selectList.add(localMedia)
                            }
                        }
                        // The list is handed to the adapter again before notifying, so the grid
                        // reads the current reference.
                        adapter?.setList(selectList)
                        MyLog.d("yang", "selectList==" + selectList.size)
                        adapter?.notifyDataSetChanged()
                    }
                }
            })
    }

    /**
     * title and content go into a bundle under "permission_title" and "permission_desc" for the
     * request activity; confirmListener runs when the request flow calls back.
     */
    private fun showPermissionTipDia(title: String, content: String, confirmListener: Runnable) {
        val bundle = Bundle()
        bundle.putString("permission_title", title)
        bundle.putString("permission_desc", content)
        PermissionRequester(this)
            .addPermissionGroup(PermissionUtils.STORAGE_PERMISSIONS.toList(), bundle)
            .requestGlobal(
                RequestPermissionActivityJD::class.java
            ) { permissionResult: PermissionResult ->
                permissionResult.granted(PermissionUtils.STORAGE_PERMISSIONS)
                confirmListener.run()
            }
    }

    /**
     * Only type 1 from the adapter opens the image-source sheet; other values do nothing.
     */
    private val onAddPicClickListener = object : GridImageAdapter.OnAddPicClickListener {
        override fun onAddPicClick(type: Int) {
            if (type == 1) {
                alertShow()
            }
        }
    }

    /**
     * The sheet has one option at index 0, handled in onItemClick; the keyboard is closed right
     * after the sheet is shown.
     */
    fun alertShow() {
        AlertView("上传图片", null, "取消", null,
            arrayOf("从相册中选择"), this, AlertView.Style.ActionSheet, this)
            .setCancelable(true).show()
        if (isSoftShowing(this)) {
            closeKeybord(
                binding.etYunPrice,
                this
            )
        }
    }

    /**
     * Hides the keyboard again when the sheet closes.
     */
    override fun onDismiss(o: Any?) {
        if (isSoftShowing(this)) {
            closeKeybord(
                binding.etYunPrice,
                this
            )
        }
    }

    /**
     * Index 0 is the album option; picking runs only through the permission callback and gets the
     * current selectList and the 9-item cap.
     */
    override fun onItemClick(o: Any?, position: Int) {
        if (position == 0) {
            showPermissionTipDia(
                "存储权限使用说明", "为了帮您实现分享、图片保存等功能。"
            ) { photoSelectUtils.pickImageAction2(selectList, maxSelectNum) }
        }
    }


    /**
     * Handles only RESULT_OK results. The CHOOSE_REQUEST branch replaces selectList with the
     * picker result and re-points the adapter. The SELECT_SORT branch sets the label and typeId
     * from a serialized CommonSortEntity, leaving both unchanged when data is null.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                PictureConfig.CHOOSE_REQUEST -> {
                    // 图片选择结果回调
                    selectList = PictureSelector.obtainMultipleResult(data)
                    adapter?.setList(selectList)
                    adapter?.notifyDataSetChanged()
                }

                SELECT_SORT -> {
                    if (data != null) {
                        commonSortEntity =
                            data.getSerializableExtra("commonSortEntity") as CommonSortEntity?
                        binding.tvSelectType.setText(commonSortEntity?.label)
                        typeId = commonSortEntity?.dictId
                        MyLog.d("yang", "label==" + commonSortEntity?.label)
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Request code compared against in onActivityResult to recognize a category chosen on
         * another screen.
         */
        private const val SELECT_SORT = 0x77
    }
}
