/*
 * Collects a city agency application (name, ID number, phone, sex, region and three images) and
 * sends it to the server as JSON. When started with a CityAgenctEntity extra, the screen is
 * prefilled and later updated by PUT to the update path, and its inputs are locked while the
 * record is in review or approved. Otherwise the form is saved by POST to the save path. The
 * region picker is fed by a main-thread Handler: the first request parses an assets JSON file on a
 * worker thread into index-aligned lists, and the picker then shows them. Tapping an image sets
 * imgType, opens an action sheet, asks for storage permission and launches the photo picker.
 * onActivityResult then uploads the picked files and stores the returned key in the image slot
 * chosen by imgType.
 */
package com.welvonia.beautifualschool.ui.mine.cityagency

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.coorchice.library.SuperTextView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityCityAgencyBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.RequestPermissionActivityJD
import com.welvonia.beautifualschool.ui.mine.entity.CityAgenctEntity
import com.welvonia.beautifualschool.ui.school.entity.CityNameCodeEntity
import com.welvonia.beautifualschool.ui.school.entity.JsonBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.AssetsFileUtils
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
import com.zhouyou.http.request.PostRequest
import com.zhouyou.http.request.PutRequest
import io.github.dorsabex.requestpermission.OnRequestPermissionResultListener
import io.github.dorsabex.requestpermission.PermissionRequester
import io.github.dorsabex.requestpermission.PermissionResult
import io.github.dorsabex.requestpermission.utils.PermissionUtils
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.json.JSONArray
import org.json.JSONObject
import java.util.ArrayList
import java.util.Arrays

/**
 * The activity is itself the item-click and dismiss listener for the photo action sheet opened in
 * alertShow.
 */
class CityAgencyActivity : BaseActivityKt<ActivityCityAgencyBinding>(), OnItemClickListener, OnDismissListener {

    private lateinit var tvNext: SuperTextView

    /**
     * These values are overwritten from the inputs on each submit tap before validation, and
     * cityAgencyApi reads them when it builds the request body.
     */
    private var name: String? = null
    private var icard: String? = null
    private var phone: String? = null
    private var address: String? = null
    /**
     * A non-null value means an existing record is being edited, which makes cityAgencyApi send a
     * PUT instead of a POST.
     */
    private var cityAgenctEntity: CityAgenctEntity? = null

    /**
     * Sent to the server exactly as stored: "MALE" by default, changed only by the two radio
     * buttons or by the prefilled record.
     */
    private var sex = "MALE"

    /**
     * A relative request path, set in initViews according to whether a record was passed in.
     */
    private var url: String? = null

    /**
     * Created during field initialisation with this activity; its crop options are set later in
     * initImgParams.
     */
    private val photoSelectUtils = PhotoSelectUtils(this)
    /**
     * Reused for every pick: it is cleared before the picker opens and refilled from the picker
     * result.
     */
    private val selectList: MutableList<LocalMedia> = ArrayList()

    /**
     * The image slots for the ID front, the ID back and the certificate. Submit is blocked while
     * any of them is empty, and uploads fill them with keys passed through dealKey.
     */
    private var img1: String? = null
    private var img2: String? = null
    private var img3: String? = null
    /**
     * The slot the next upload fills (1 front, 2 back, 3 certificate). It is set when an image is
     * tapped and read again only when the upload finishes, so the last tapped image receives the
     * result.
     */
    private var imgType = 1

    private lateinit var myLoadView: MyLoadView

    /**
     * Bound to the main looper so the loader and the picker are touched on the UI thread even
     * though initJsonData posts from a worker thread.
     */
    private val mHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                // A non-null thread marks that parsing has already started, so later region taps
                // skip parsing and show the picker with the lists already built.
                MSG_LOAD_DATA -> if (thread == null) {
                    /**
                     * 写子线程中的操作,解析省市区数据
                     */
                    thread = Thread(Runnable { initJsonData() })
                    thread!!.start()
                } else {
                    mLoadView?.cancelLoadView()
                    showRegionPickerView()
                }

                MSG_LOAD_SUCCESS -> {
                    mLoadView?.cancelLoadView()
                    showRegionPickerView()
                }

                // On failure the loader is only hidden and no picker is shown.
                MSG_LOAD_FAILED -> mLoadView?.cancelLoadView()

            }
        }
    }

    /**
     * Assigned once, on the first region request; the handler uses it as the only guard against
     * parsing twice.
     */
    private var thread: Thread? = null

    override fun createBinding(): ActivityCityAgencyBinding {
        return ActivityCityAgencyBinding.inflate(layoutInflater)
    }

    override fun initInjector() {

    }

    /**
     * Routes all clicks through onViewClicked, then chooses the endpoint and screen state from the
     * optional record extra.
     */
    override fun initViews() {

        tvNext = binding.tvNext

        binding.relLocation.setOnClickListener { onViewClicked(it) }
        binding.rbMan.setOnClickListener { onViewClicked(it) }
        binding.rbWoman.setOnClickListener { onViewClicked(it) }
        binding.imgIdCardFront.setOnClickListener { onViewClicked(it) }
        binding.imgIdCardBack.setOnClickListener { onViewClicked(it) }
        binding.imgZhengShu.setOnClickListener { onViewClicked(it) }
        tvNext.setOnClickListener { onViewClicked(it) }

        mToolbarTitle?.setText(R.string.apply_city_agency)
        myLoadView = MyLoadView(this, "请稍等...", false)

        // The extra is read as nullable; when it is missing, the screen stays in create mode with
        // empty inputs.
        val cityAgenctEntity = intent.getSerializableExtra("cityAgenctEntity") as CityAgenctEntity?
        this.cityAgenctEntity = cityAgenctEntity

        if (cityAgenctEntity != null) {
            url = "app/v1/cityAgency/update"
            name = cityAgenctEntity.name
            icard = cityAgenctEntity.icard
            phone = cityAgenctEntity.mobile
            address = cityAgenctEntity.address
            // A null sex falls back to "MALE", so the man radio button is checked in that case.
            sex = cityAgenctEntity.sex ?: "MALE"
            // Fills the image slots from the existing record so that they can take part in the
            // submit checks; the three image views below load the raw record fields instead.
            img1 = OssFileUploadUtil.convertAgencySpaceImgUrl(cityAgenctEntity.icardFront ?: "")
            img2 = OssFileUploadUtil.convertAgencySpaceImgUrl(cityAgenctEntity.icardBack ?: "")
            img3 = OssFileUploadUtil.convertAgencySpaceImgUrl(cityAgenctEntity.certificate ?: "")

            binding.etName.setText(name)
            binding.etIdCardNumber.setText(icard)
            binding.etPhone.setText(phone)
            binding.tvLocation.text = address
            if ("MALE" == sex) {
                binding.rbMan.isChecked = true
                binding.rbWoman.isChecked = false
            } else {
                binding.rbMan.isChecked = false
                binding.rbWoman.isChecked = true
            }
            ImageLoaderV4.getInstance().displayImageByNet(this, cityAgenctEntity.icardFront, binding.imgIdCardFront, R.mipmap.ic_launcher, CenterCrop())
            ImageLoaderV4.getInstance().displayImageByNet(this, cityAgenctEntity.icardBack, binding.imgIdCardBack, R.mipmap.ic_launcher, CenterCrop())

            ImageLoaderV4.getInstance().displayImageByNet(this, cityAgenctEntity.certificate, binding.imgZhengShu, R.mipmap.ic_launcher, CenterCrop())

            // "UNAPPROVED" only relabels the button and keeps everything editable for a resubmit.
            // "IN_REVIEW" and "APPROVE" disable every input and grey out the button. Any other
            // state leaves the screen editable.
            when (cityAgenctEntity.checkState) {
                "UNAPPROVED" -> tvNext.text = "审核未通过"
                "IN_REVIEW" -> {
                    binding.etName.isEnabled = false
                    binding.etIdCardNumber.isEnabled = false
                    binding.etPhone.isEnabled = false
                    binding.relLocation.isEnabled = false
                    binding.rbMan.isEnabled = false
                    binding.rbWoman.isEnabled = false
                    binding.imgIdCardFront.isEnabled = false
                    binding.imgIdCardBack.isEnabled = false
                    binding.imgZhengShu.isEnabled = false

                    tvNext.text = "审核中"
                    tvNext.isEnabled = false
                    tvNext.setSolid(resources.getColor(R.color.gray2))
                }
                "APPROVE" -> {
                    binding.etName.isEnabled = false
                    binding.etIdCardNumber.isEnabled = false
                    binding.etPhone.isEnabled = false
                    binding.relLocation.isEnabled = false
                    binding.rbMan.isEnabled = false
                    binding.rbWoman.isEnabled = false
                    binding.imgIdCardFront.isEnabled = false
                    binding.imgIdCardBack.isEnabled = false
                    binding.imgZhengShu.isEnabled = false

                    tvNext.text = "审核通过"
                    tvNext.isEnabled = false
                    tvNext.setSolid(resources.getColor(R.color.gray2))
                }
            }
        } else {
            url = "app/v1/cityAgency/save"
        }

        // The crop settings apply in both modes.
        initImgParams()

    }

    /**
     * Makes picked images use a rectangular 4:3 crop with the frame and grid shown.
     */
    private fun initImgParams() {
        //不显示圆形裁剪层
        photoSelectUtils.isCircleDimmedLayer = false
        //设置比例
        photoSelectUtils.imgWidthProportion = 4
        photoSelectUtils.imgHightProportion = 3
        //显示裁剪框
        photoSelectUtils.isShowCropFrame = true
        //设置裁剪框线是否显示
        photoSelectUtils.isShowCropGrid = true
    }

    /**
     * Image taps record the target slot before the sheet opens, because the upload result is
     * routed by imgType.
     */
    private fun onViewClicked(view: View) {
        when (view.id) {
            R.id.img_id_card_front -> {
                imgType = 1
                alertShow(view)
            }

            R.id.img_id_card_back -> {
                imgType = 2
                alertShow(view)
            }

            R.id.img_zheng_shu -> {
                imgType = 3
                alertShow(view)
            }


            // Shows the loader before posting the message, since the handler hides it once parsing
            // finishes or the picker is shown.
            R.id.rel_location -> {
                mLoadView?.showLoadView()
                mHandler.sendEmptyMessage(MSG_LOAD_DATA)
            }

            R.id.rb_man -> {
                sex = "MALE"
            }

            R.id.rb_woman -> {
                sex = "FEMALE"
            }

            // Validation runs in a fixed order: name, ID number (non-empty, then
            // validate_effective), phone (non-empty, then isMobileNO), region, front, back,
            // certificate. The first failure shows a toast and returns, so only one message
            // appears per tap.
            R.id.tv_next -> {
                name = binding.etName.text.toString()
                if (TextUtils.isEmpty(name)) {
                    binding.etName.requestFocus()
                    AppUtil.showToastMessage("请输入姓名")
                    return
                }
                icard = binding.etIdCardNumber.text.toString()
                if (TextUtils.isEmpty(icard)) {
                    AppUtil.showToastMessage("请输入身份证号")
                    return
                } else {
                    if (!IDCardValidate.validate_effective(icard!!)) {
                        AppUtil.showToastMessage("请输入正确的身份证号")
                        return
                    }
                }
                phone = binding.etPhone.text.toString()
                if (TextUtils.isEmpty(phone)) {
                    binding.etPhone.requestFocus()
                    AppUtil.showToastMessage("请输入手机号码")
                    return
                } else {
                    if (!AppUtil.isMobileNO(phone!!)) {
                        binding.etPhone.requestFocus()
                        AppUtil.showToastMessage("请输入正确的手机号码")
                        return
                    }
                }
                // 去掉首尾空白字符
                val locationStr = binding.tvLocation.text.toString()
                var lastIndex = locationStr.length - 1
                var findStarted = false
                var startIndex = 0
                while (startIndex <= lastIndex) {
                    val matchIdx = if (findStarted) lastIndex else startIndex
                    val matches = locationStr[matchIdx].code <= 32
                    if (findStarted) {
                        if (!matches) break
                        --lastIndex
                    } else {
                        if (matches)
                            ++startIndex
                        else
                            findStarted = true
                    }
                }
                address = locationStr.subSequence(startIndex, lastIndex + 1).toString()
                if (TextUtils.isEmpty(address)) {
                    AppUtil.showToastMessage("请选择地区")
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
                    AppUtil.showToastMessage("请上传证书图片")
                    return
                }

                cityAgencyApi()
            }
        }
    }

    /**
     * The province, city and district ids stay "" unless the region picker was used on this
     * screen; agencyId is always sent empty.
     */
    private fun cityAgencyApi() {
        val json = JSONObject()
        try {
            json.put("address", address)
            json.put("agencyId", "")

            json.put("provinceId", provinceId)
            json.put("cityId", cityId)
            json.put("districtId", districtId)

            json.put("icard", icard)
            json.put("icardFront", img1)
            json.put("icardBack", img2)

            json.put("certificate", img3)
            json.put("memberId", UserHelper.getInstance().getMemberId(this))
            json.put("mobile", phone)
            json.put("name", name)
            json.put("platForm", "ANDROID")
            json.put("sex", sex)
            MyLog.d("yang", "保存经理参数==$json")
        } catch (e: Exception) {
        }

        if (url == null)
            return
        // Both branches send the same body; only the HTTP method differs, following whether a
        // record was passed in.
        if (cityAgenctEntity != null) {
            val postRequest = EasyHttp.put(url!!).upJson(json.toString()) as PutRequest
            postRequest.execute(object : CustomCallBack<String>(this@CityAgencyActivity) {
                override fun onPostSuccess(s: String) {
                    // A non-null result from checkResponseFlag is treated as success and opens the
                    // confirmation dialog.
                    val loginBean = checkResponseFlag(s)
                    if (loginBean != null) {
                        // The single button (position 0) finishes the activity. Because the dialog
                        // is cancelable, dismissing it without pressing the button leaves the form
                        // open.
                        AlertView("提交成功", "${"审核成功通过消息通知您,请及时关注,谢" +
                                "谢!"}", null, arrayOf("确定"), null, this@CityAgencyActivity, AlertView.Style.Alert, object : OnItemClickListener {
                            override fun onItemClick(o: Any?, position: Int) {
                                if (position == 0) {
                                    finish()
                                }
                            }
                        }).setCancelable(true).show()

                    }
                }
            })
        } else {
            val postRequest = EasyHttp.post(url!!).upJson(json.toString()) as PostRequest
            postRequest.execute(object : CustomCallBack<String>(this@CityAgencyActivity) {
                override fun onPostSuccess(s: String) {
                    val loginBean = checkResponseFlag(s)
                    if (loginBean != null) {
                        AlertView("提交成功", "${"审核成功通过消息通知您,请及时关注,谢" +
                                "谢!"}", null, arrayOf("确定"), null, this@CityAgencyActivity, AlertView.Style.Alert, object : OnItemClickListener {
                            override fun onItemClick(o: Any?, position: Int) {
                                if (position == 0) {
                                    finish()
                                }
                            }
                        }).setCancelable(true).show()
                    }
                }
            })
        }
    }


    /**
     * Opens an action sheet with a single album option and hides the soft keyboard if it is
     * showing, so the sheet is not covered.
     */
    fun alertShow(view: View) {
        AlertView("上传照片", null, "取消", null, arrayOf("从相册中选择"), this@CityAgencyActivity, AlertView.Style.ActionSheet, this@CityAgencyActivity)
                .setCancelable(true).show()
        if (KeybordUtils.isSoftShowing(this)) {
            KeybordUtils.closeKeybord(binding.etIdCardNumber, this@CityAgencyActivity)
        }
    }

    /**
     * 展示授权的弹窗并申请存储权限
     *
     * @param title 弹窗标题
     * @param content 弹窗内容，说明使用该权限的原因
     */
    private fun showPermissionTipDia(title: String, content: String, confirmListener: OnConfirmListener?) {
        // The title and the reason text travel in a Bundle with the storage permission group.
        // confirmListener runs once the permission result is delivered.
        val bundle = Bundle()
        bundle.putString("permission_title", title)
        bundle.putString("permission_desc", content)

        PermissionRequester(this as FragmentActivity)
                .addPermissionGroup(Arrays.asList(*PermissionUtils.STORAGE_PERMISSIONS), bundle)
                .requestGlobal(
                        RequestPermissionActivityJD::class.java,
                        object : OnRequestPermissionResultListener {
                            override fun onResult(permissionResult: PermissionResult) {
                                permissionResult.granted(*PermissionUtils.STORAGE_PERMISSIONS)
                                confirmListener?.onConfirm()
                            }
                        })
    }

    /**
     * Position 0 starts the album flow: the earlier selection is cleared, storage permission is
     * requested, and the picker is then launched to fill selectList.
     */
    override fun onItemClick(o: Any?, position: Int) {
        //选择相片
        when (position) {
            0 -> {
                selectList.clear()
                showPermissionTipDia(
                        "相册权限使用说明",
                        "为了帮您实现图片分享、图片上传等功能需要使用相册权限。",
                        object : OnConfirmListener {
                            override fun onConfirm() {
                                photoSelectUtils.pickImageAction(selectList)
                            }
                        })

            }
        }
    }

    /**
     * Hides the keyboard when the action sheet closes.
     */
    override fun onDismiss(o: Any?) {
        if (KeybordUtils.isSoftShowing(this)) {
            KeybordUtils.closeKeybord(binding.etIdCardNumber, this@CityAgencyActivity)
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for the picker request code is handled; any other result leaves
        // the image slots unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            myLoadView.showLoadView()
            selectList.clear()
            selectList.addAll(PictureSelector.obtainMultipleResult(data))

            // This local value shadows the url field; the preview always shows the first picked
            // item's compressed path.
            val url = selectList[0].compressPath
            // Each selected item is uploaded synchronously on the IO scheduler, and the results
            // are gathered into a list that is delivered on the main thread.
            Flowable.fromArray(*selectList.toTypedArray())
                    .subscribeOn(Schedulers.io())
                    .map { imageItem ->
                        val path: String = if (imageItem.isCompressed) imageItem.compressPath else imageItem.path
                        OssFileUploadUtil.uploadSync(path, OssFileUploadUtil.NameSpace.AGENCY)
                    }
                    .toList()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ response ->
                        val count = response.size
                        // All results write to the same slot, so with several picks the last
                        // non-null key is the one kept.
                        for (i in 0 until count) {
                            val putObjectRequest = response[i]
                            val requestKey = putObjectRequest.objectKey
                            if (requestKey != null) {
                                if (imgType == 1) {
                                    img1 = OssFileUploadUtil.dealKey(requestKey)
                                }
                                if (imgType == 2) {
                                    img2 = OssFileUploadUtil.dealKey(requestKey)
                                }
                                if (imgType == 3) {
                                    img3 = OssFileUploadUtil.dealKey(requestKey)
                                }
                            }
                        }

                        if (imgType == 1) {
                            ImageLoaderV4.getInstance().displayImageByNet(this, url, binding.imgIdCardFront, R.mipmap.ic_launcher, CenterCrop())
                        }

                        if (imgType == 2) {
                            ImageLoaderV4.getInstance().displayImageByNet(this, url, binding.imgIdCardBack, R.mipmap.ic_launcher, CenterCrop())
                        }

                        if (imgType == 3) {
                            ImageLoaderV4.getInstance().displayImageByNet(this, url, binding.imgZhengShu, R.mipmap.ic_launcher, CenterCrop())
                        }

                        myLoadView.cancelLoadView()

                    }) { throwable ->
                        AppUtil.showToastMessage("上传失败请重试")
                        myLoadView.cancelLoadView()
                        MyLog.e("yang", "throwable===$throwable")
                    }
        }
    }

    /**
     * Five index-aligned lists. options1Items holds provinces. options2Items and options22Items
     * hold each province's cities as entities and as names. options3Items and options33Items hold
     * each city's districts the same way. The picker shows the name lists, and the chosen indices
     * then read names and codes from the entity lists.
     */
    private var options1Items: ArrayList<JsonBean> = ArrayList()
    private var options2Items: ArrayList<ArrayList<CityNameCodeEntity>> = ArrayList()
    private var options22Items: ArrayList<ArrayList<String>> = ArrayList()
    private var options3Items: ArrayList<ArrayList<ArrayList<CityNameCodeEntity>>> = ArrayList()
    private var options33Items: ArrayList<ArrayList<ArrayList<String>>> = ArrayList()

    /**
     * These ids are sent in the request body even when empty; they are set only by the picker
     * callback.
     */
    private var provinceId: String = ""
    private var cityId: String = ""
    private var districtId: String = ""

    private fun showRegionPickerView() { //条件选择器

        // The three names are joined with no separator. For example, a city whose district slot is
        // the "" placeholder yields just the province name followed by the city name.
        val pvOptions = OptionsPickerBuilder(this, OnOptionsSelectListener { options1, option2, options3, v ->
            //返回的分别是三个级别的选中位置
            val tx = (options1Items[options1].name
                    + options2Items[options1][option2].name
                    + options3Items[options1][option2][options3].name)
            binding.tvLocation.text = tx
            provinceId = options1Items[options1].code ?: ""

            cityId = options2Items[options1][option2].code ?: ""

            districtId = options3Items[options1][option2][options3].code ?: ""

        })
                .setTitleText("选择区域")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(R.color.appThemeColor) //设置选中项文字颜色
                .setContentTextSize(20)
                .build<Any>()

        // The province list plus the two name lists give three picker columns; their shapes match
        // because initJsonData builds them together.
        pvOptions.setPicker(options1Items as List<Any>, options22Items, options33Items)//三级选择器
        pvOptions.show()
    }

    /**
     * Runs on the worker thread started by the handler. It reads province.json from assets, parses
     * it and fills the option lists, then tells the main thread to show the picker.
     */
    private fun initJsonData() {//解析数据

        val JsonData = AssetsFileUtils().getJson(this, "province.json")//获取assets目录下的json文件数据

        val jsonBean = parseData(JsonData)//用Gson 转成实体

        // The province list is replaced, but the other lists are appended to; the single-thread
        // guard keeps this from running twice.
        options1Items = jsonBean

        for (i in jsonBean.indices) {//遍历省份
            val CityList = ArrayList<CityNameCodeEntity>()//该省的城市列表（第二级）
            val Province_AreaList = ArrayList<ArrayList<CityNameCodeEntity>>()//该省的所有地区列表（第三级）

            val cityStringList = ArrayList<String>()//该省城市的名字列表（第二级）
            val provinceAreaStringList = ArrayList<ArrayList<String>>()

            for (c in 0 until jsonBean[i].cityList.size) {//遍历该省份的所有城市
                val cityName = jsonBean[i].cityList[c].name
                val cityCode = jsonBean[i].cityList[c].code
                CityList.add(CityNameCodeEntity(cityName, cityCode))//添加城市
                cityStringList.add(cityName)

                val City_AreaList = ArrayList<CityNameCodeEntity>()//该城市的所有地区列表
                val cityAreaStringList = ArrayList<String>()

                //如果无地区数据，建议添加空字符串，防止数据为null 导致三个选项长度不匹配造城pickerView 崩溃
                if (jsonBean[i].cityList[c].districtList.isEmpty()) {
                    City_AreaList.add(CityNameCodeEntity("", ""))
                    cityAreaStringList.add("")
                } else {
                    for (d in 0 until jsonBean[i].cityList[c].districtList.size) {//该城市对应地区所有数据
                        val AreaName = jsonBean[i].cityList[c].districtList[d].name
                        val AreaCode = jsonBean[i].cityList[c].districtList[d].code

                        // A district with an empty name is stored as ("", ""), so its code is
                        // dropped as well and keeps its position in the list.
                        if (!TextUtils.isEmpty(AreaName)) {
                            City_AreaList.add(CityNameCodeEntity(AreaName, AreaCode))
                            cityAreaStringList.add(AreaName)
                        } else {
                            City_AreaList.add(CityNameCodeEntity("", ""))
                            cityAreaStringList.add("")
                        }

                    }
                }
                Province_AreaList.add(City_AreaList)//添加该省所有地区数据
                provinceAreaStringList.add(cityAreaStringList)//添加该省所有地区数据
            }
            options2Items.add(CityList)//添加城市数据
            options22Items.add(cityStringList)
            options3Items.add(Province_AreaList)//添加地区数据
            options33Items.add(provinceAreaStringList)//添加地区数据
        }

        // Triggers the main-thread branch that hides the loader and opens the picker.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    /**
     * Each element of the JSON array is mapped to a JsonBean with Gson. On any exception it logs
     * the error, posts MSG_LOAD_FAILED and returns the entries parsed before the failing element.
     */
    fun parseData(result: String?): ArrayList<JsonBean> {//Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            val loopLength = data.length()
            var i = 0
            while (i < loopLength) {
                // optJSONObject returns null for an element that is not an object, so toString
                // throws and the catch ends parsing at that index.
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
                ++i
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }

        return detail
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clears pending handler messages so a late load result cannot open the picker after the
        // screen is gone.
        mHandler.removeCallbacksAndMessages(null)
    }

    override fun updateViews() {

    }

    /**
     * The message codes handled by mHandler: start or reuse parsing, parsing finished, parsing
     * failed.
     */
    companion object {

        private val MSG_LOAD_DATA = 0x0001
        private val MSG_LOAD_SUCCESS = 0x0002
        private val MSG_LOAD_FAILED = 0x0003
    }
}
