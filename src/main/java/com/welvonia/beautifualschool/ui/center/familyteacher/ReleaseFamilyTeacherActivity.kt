/*
 * Runs the screen for publishing a new family-teacher request or editing an existing one, then
 * sends it to the server. When the intent carries a FamilyTeacherEntity.ListBean, the form and the
 * id fields are filled from it and saving uses PUT update; otherwise saving uses POST save.
 * Subject, grade and teaching method come from server dictionaries through typeApi and showLabel.
 * The region comes from bundled province.json, which a worker thread parses once, handing off to
 * mHandler on the main looper. The start date comes from a time picker, and the confirm button
 * checks the fields in order before techeringSaveApi sends the id and text fields as JSON.
 */
package com.welvonia.beautifualschool.ui.center.familyteacher

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityReleaseFamilyTeacherBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.center.CommonSortEntity
import com.welvonia.beautifualschool.ui.center.familyteacher.entity.FamilyTeacherEntity
import com.welvonia.beautifualschool.ui.school.entity.CityNameCodeEntity
import com.welvonia.beautifualschool.ui.school.entity.JsonBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.AssetsFileUtils
import com.welvonia.beautifualschool.utils.KeybordUtils
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.TimeUtils
import com.zhouyou.http.EasyHttp
import com.welvonia.beautifualschool.api.CustomCallBack
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import org.json.JSONArray
import org.json.JSONObject

class ReleaseFamilyTeacherActivity : BaseActivityKt<ActivityReleaseFamilyTeacherBinding>() {

    /**
     * Built again on every tap of the start-date row, so its minimum date follows the current day;
     * shown right after initCustomTimePicker returns.
     */
    private var pvCustomTime: TimePickerView? = null
    /**
     * Single-column picker built again for each dictionary response; its finish button calls
     * returnData so that the selection listener in showLabel runs.
     */
    private var pvCustomOptions: OptionsPickerView<CommonSortEntity>? = null
    /**
     * The three dictionary ids are set from the edit entity, the picker or onActivityResult; an
     * empty value stops submission with a toast.
     */
    private var subjectId //科目类别id
            : String? = null
    /**
     * The three Common*Entity fields are only written in onActivityResult, which copies their
     * label and dictId into the form.
     */
    private var commonSubjectEntity //科目类别
            : CommonSortEntity? = null
    private var gradeId //学生年级id
            : String? = null
    private var commonGradeEntity //学生年级
            : CommonSortEntity? = null
    private var methodId //授课方式id
            : String? = null
    private var commonMethodEntity //授课方式
            : CommonSortEntity? = null
    /**
     * What codes for mHandler: start or reuse region loading, loading done, loading failed.
     */
    private val MSG_LOAD_DATA = 0x0001
    private val MSG_LOAD_SUCCESS = 0x0002
    private val MSG_LOAD_FAILED = 0x0003
    /**
     * options1Items, options2Items and options3Items are indexed province, then city, then
     * district, and hold the codes that the region callback reads.
     */
    private var options1Items: ArrayList<JsonBean> = ArrayList()
    private val options2Items = ArrayList<ArrayList<CityNameCodeEntity>>()
    /**
     * options22Items and options33Items hold only names, with the same indices as the code lists,
     * and are what the region picker displays.
     */
    private val options22Items = ArrayList<ArrayList<String>>()
    private val options3Items = ArrayList<ArrayList<ArrayList<CityNameCodeEntity>>>()
    private val options33Items = ArrayList<ArrayList<ArrayList<String>>>()
    /**
     * Region ids default to empty and are only changed by edit prefill or the region picker
     * callback.
     */
    private var provinceId = ""
    private var cityId = ""
    private var districtId = ""
    /**
     * Text fields are read from the form when the confirm button is pressed, just before
     * techeringSaveApi reads them.
     */
    private var price: String? = null
    private var classHour: String? = null
    private var classBeginTime: String? = null
    private var linkman: String? = null
    private var mobile: String? = null
    private var remark: String? = null
    /**
     * Non-null means edit mode, which picks the toolbar title, adds teachingId and chooses PUT
     * update instead of POST save.
     */
    private var familyTeacherEntity: FamilyTeacherEntity.ListBean? = null
    /**
     * Replaced by each dictionary response; the picker callback indexes it when a choice is
     * confirmed, so positions refer to the latest list loaded.
     */
    var commonDicEntityList: MutableList<CommonSortEntity> = ArrayList()

    override fun createBinding(): ActivityReleaseFamilyTeacherBinding {
        return ActivityReleaseFamilyTeacherBinding.inflate(layoutInflater)
    }

    override fun initInjector() {
    }

    override fun updateViews() {
    }

    @SuppressLint("SetTextI18n")
    override fun initViews() {
        val binding = binding
        // A missing extra gives null, which leads to the create-mode branch below.
        familyTeacherEntity = intent.getSerializableExtra("familyTeacherEntity") as FamilyTeacherEntity.ListBean?
        mToolbarTitle?.setText(R.string.center_release_family_teacher_edit_release)
        if (familyTeacherEntity != null) {
            subjectId = familyTeacherEntity!!.subjectId
            gradeId = familyTeacherEntity!!.gradeId
            methodId = familyTeacherEntity!!.methodId
            // Null region ids become empty strings, so the JSON built later carries "" rather than
            // no value.
            provinceId = familyTeacherEntity!!.provinceId ?: ""
            districtId = familyTeacherEntity!!.districtId ?: ""
            cityId = familyTeacherEntity!!.cityId ?: ""
            // Concatenation with "" turns the value into text for the edit field and for sending
            // again unchanged.
            price = "" + familyTeacherEntity!!.price
            classHour = "" + familyTeacherEntity!!.classHour
            classBeginTime = familyTeacherEntity!!.classBegin
            linkman = familyTeacherEntity!!.linkman
            mobile = familyTeacherEntity!!.mobile
            remark = familyTeacherEntity!!.remark
            binding.tvSelectKmType.text = familyTeacherEntity!!.subjectName
            binding.tvSelectStudentGrade.text = familyTeacherEntity!!.gradeName
            // Names are joined with no separator, the same form that showRegionPickerView writes,
            // and the confirm check only requires this text to be non-empty.
            binding.tvSelectRegion.text = familyTeacherEntity!!.provinceName + familyTeacherEntity!!.cityName + familyTeacherEntity!!.districtName
            binding.etKsPrice.setText(price)
            binding.etKs.setText(classHour)
            // The confirm handler reads the start date back from this view, so this prefill is
            // what gets sent if no new date is picked.
            binding.tvSelectKkTime.text = familyTeacherEntity!!.classBegin
            binding.tvSelectSkType.text = familyTeacherEntity!!.methodName
            binding.etPhone.setText(mobile)
            binding.etContacts.setText(linkman)
            binding.etRemark.setText(remark)
        } else {
            mToolbarTitle?.setText(R.string.center_release_family_teacher_release)
        }

        //选择科目类别
        binding.relSelectKmType.setOnClickListener {
            // Each picker row first hides the soft keyboard, closing it through etContacts, so the
            // keyboard does not cover the bottom picker.
            if (KeybordUtils.isSoftShowing(this@ReleaseFamilyTeacherActivity)) {
                KeybordUtils.closeKeybord(binding.etContacts, this@ReleaseFamilyTeacherActivity)
            }
            // Opening the picker is asynchronous: typeApi fetches the list and showLabel(1) shows
            // it only when the response is accepted.
            typeApi(1)
        }

        //选择年级
        binding.relSelectStudentGrade.setOnClickListener {
            if (KeybordUtils.isSoftShowing(this@ReleaseFamilyTeacherActivity)) {
                KeybordUtils.closeKeybord(binding.etContacts, this@ReleaseFamilyTeacherActivity)
            }
            typeApi(2)
        }

        //选择授课方式
        binding.relSkType.setOnClickListener {
            if (KeybordUtils.isSoftShowing(this@ReleaseFamilyTeacherActivity)) {
                KeybordUtils.closeKeybord(binding.etContacts, this@ReleaseFamilyTeacherActivity)
            }
            typeApi(3)
        }

        //选择授课区域
        binding.relSelectRegion.setOnClickListener {
            if (KeybordUtils.isSoftShowing(this@ReleaseFamilyTeacherActivity)) {
                KeybordUtils.closeKeybord(binding.etContacts, this@ReleaseFamilyTeacherActivity)
            }
            // The loading overlay is cancelled by mHandler on success, on failure or when the
            // lists are already loaded.
            mLoadView?.showLoadView()
            // The first tap starts the background parse; later taps reuse the parsed lists and
            // open the picker directly.
            mHandler.sendEmptyMessage(MSG_LOAD_DATA)
        }


        //选择开课时间
        binding.relOpenKkTime.setOnClickListener {
            if (KeybordUtils.isSoftShowing(this@ReleaseFamilyTeacherActivity)) {
                KeybordUtils.closeKeybord(binding.etContacts, this@ReleaseFamilyTeacherActivity)
            }
            // The picker is built before show, so pvCustomTime is never null at this call.
            initCustomTimePicker()
            pvCustomTime?.show()
        }

        //确认发布
        binding.tvSureRelease.setOnClickListener {
            if (KeybordUtils.isSoftShowing(this@ReleaseFamilyTeacherActivity)) {
                KeybordUtils.closeKeybord(binding.etContacts, this@ReleaseFamilyTeacherActivity)
            }
            // Checks run in a fixed order; the first failure shows a toast, focuses the field when
            // it is editable, and stops without sending.
            if (TextUtils.isEmpty(subjectId)) {
                AppUtil.showToastMessage("请选择科目类别")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(gradeId)) {
                AppUtil.showToastMessage("请选择年级")
                return@setOnClickListener
            }
            // Region is checked through the displayed text, not the ids. trim with it <= ' '
            // strips spaces and control characters at both ends.
            val region = binding.tvSelectRegion.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(region)) {
                AppUtil.showToastMessage("请选择区域")
                return@setOnClickListener
            }
            price = binding.etKsPrice.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(price)) {
                AppUtil.showToastMessage("请输入课时价")
                binding.etKsPrice.requestFocus()
                return@setOnClickListener
            }
            classHour = binding.etKs.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(classHour)) {
                AppUtil.showToastMessage("请输入课时")
                binding.etKs.requestFocus()
                return@setOnClickListener
            }
            classBeginTime = binding.tvSelectKkTime.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(classBeginTime)) {
                AppUtil.showToastMessage("请选择开课时间")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(methodId)) {
                AppUtil.showToastMessage("请选择授课方式")
                return@setOnClickListener
            }
            // The phone must be non-empty and then pass AppUtil.isMobileNO; mobile is only stored
            // after both checks pass.
            val s = binding.etPhone.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(s)) {
                AppUtil.showToastMessage("请输入联系电话")
                binding.etPhone.requestFocus()
                return@setOnClickListener
            }
            if (!AppUtil.isMobileNO(s)) {
                AppUtil.showToastMessage("联系电话格式错误")
                binding.etPhone.requestFocus()
                return@setOnClickListener
            }
            mobile = s
            linkman = binding.etContacts.text.toString().trim { it <= ' ' }
            if (TextUtils.isEmpty(linkman)) {
                AppUtil.showToastMessage("请输入联系人")
                binding.etContacts.requestFocus()
                return@setOnClickListener
            }
            // Remark is optional, so an empty value still goes on to techeringSaveApi.
            remark = binding.etRemark.text.toString().trim { it <= ' ' }
            // Every field read above has been stored before this call, because techeringSaveApi
            // builds its JSON only from fields.
            techeringSaveApi()
        }
    }

    /**
     * Maps the type to a dictionary name, fetches that dictionary and passes the same type on to
     * showLabel, so the picker writes the matching field.
     */
    private fun typeApi(type: Int) { //type 1科目类型2学生年级3授课方式
        val api: String = when (type) {
            1 -> "NeedTeachingSubjectType"
            2 -> "NeedTeachingGradeType"
            3 -> "NeedTeachingMethodType"
            else -> ""
        }
        EasyHttp.get("app/v1/common/dict/" + api)
            .execute(object : CustomCallBack<String>(this@ReleaseFamilyTeacherActivity) {
                override fun onPostSuccess(s: String) {
                    // Only when checkResponseFlag returns data is the list replaced and the picker
                    // opened; otherwise nothing is shown.
                    val data = checkResponseFlag(s)
                    if (data != null) {
                        // The anonymous TypeToken keeps the generic list type so Gson builds
                        // CommonSortEntity items rather than maps.
                        commonDicEntityList = Gson().fromJson(
                            data,
                            object : TypeToken<List<CommonSortEntity?>?>() {}.type
                        )
                        showLabel(type)
                    }
                }
            })
    }

    /**
     * Sends the form: the same JSON body goes to PUT update in edit mode, with teachingId, or to
     * POST save otherwise. On accepted data both paths toast, return RESULT_OK and close the
     * screen.
     */
    private fun techeringSaveApi() {
        val jsonObject = JSONObject()
        // If any put throws, the exception is swallowed and the object is still sent with the keys
        // added up to that point.
        try {
            jsonObject.put("subjectId", subjectId)
            jsonObject.put("gradeId", gradeId)
            jsonObject.put("methodId", methodId)
            jsonObject.put("provinceId", provinceId)
            jsonObject.put("districtId", districtId)
            jsonObject.put("cityId", cityId)
            jsonObject.put("price", price) //每课时价格
            jsonObject.put("classHour", classHour) //课时
            jsonObject.put("classBegin", classBeginTime)
            jsonObject.put("linkman", linkman)
            jsonObject.put("mobile", mobile)
            jsonObject.put("remark", remark)
            if (familyTeacherEntity != null) {
                jsonObject.put("teachingId", familyTeacherEntity!!.teachingId)
            }
            // The member id comes from UserHelper for the current context and is added in both
            // modes.
            jsonObject.put("memberId", UserHelper.getInstance().getMemberId(this))
        } catch (ignored: Exception) {
        }
        if (familyTeacherEntity != null) {
            EasyHttp.put("app/v1/needTeaching/update")
                .upJson(jsonObject.toString())
                .execute(object : CustomCallBack<String>(this@ReleaseFamilyTeacherActivity) {
                    override fun onPostSuccess(s: String) {
                        val data = checkResponseFlag(s)
                        if (data != null) {
                            AppUtil.showToastMessage("发布成功")
                            // RESULT_OK tells the activity that started this screen that the
                            // request was stored.
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                })
        } else {
            EasyHttp.post("app/v1/needTeaching/save")
                .upJson(jsonObject.toString())
                .execute(object : CustomCallBack<String>(this@ReleaseFamilyTeacherActivity) {
                    override fun onPostSuccess(s: String) {
                        val data = checkResponseFlag(s)
                        if (data != null) {
                            AppUtil.showToastMessage("发布成功")
                            setResult(RESULT_OK)
                            finish()
                        }
                    }
                })
        }
    }

    /**
     * Builds and shows a one-level picker over commonDicEntityList. Confirming writes the chosen
     * label to the field for the type and its dictId to the matching id, and the field's current
     * text decides the starting position.
     */
    fun showLabel(type: Int) {
        val binding: ActivityReleaseFamilyTeacherBinding = binding
        pvCustomOptions = OptionsPickerBuilder(
            this
        ) { options1, option2, option3, v ->
            if (type == 1) {
                // options1 is the confirmed position in commonDicEntityList as it stands when the
                // finish button is pressed.
                binding.tvSelectKmType.text = commonDicEntityList[options1]?.label
                subjectId = commonDicEntityList[options1]?.dictId
            } else if (type == 2) {
                binding.tvSelectStudentGrade.text = commonDicEntityList[options1]?.label
                gradeId = commonDicEntityList[options1]?.dictId
            } else if (type == 3) {
                binding.tvSelectSkType.text = commonDicEntityList[options1]?.label
                methodId = commonDicEntityList[options1]?.dictId
            }
        }
            .setLayoutRes(R.layout.pickerview_custom_sort_single) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvFinish.setOnClickListener {
                    pvCustomOptions?.returnData()
                    pvCustomOptions?.dismiss()
                }
                tvCancel.setOnClickListener { pvCustomOptions?.dismiss() }
            }
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .setLineSpacingMultiplier(2f) //设置选项行间距
            .build<CommonSortEntity>()
        pvCustomOptions?.setPicker(commonDicEntityList)
        if (type == 1) {
            // Preselects the first item whose label equals the field text; for example, text
            // matching the item at index 2 opens the wheel on 2, and no match leaves the default
            // position.
            if (!TextUtils.isEmpty(binding.tvSelectKmType.text.toString()) && !commonDicEntityList.isEmpty()) {
                for (i in commonDicEntityList.indices) {
                    if (commonDicEntityList[i]?.label == binding.tvSelectKmType.text.toString()) {
                        pvCustomOptions?.setSelectOptions(i)
                        break
                    }
                }
            }
        } else if (type == 2) {
            if (!TextUtils.isEmpty(binding.tvSelectStudentGrade.text.toString()) && !commonDicEntityList.isEmpty()) {
                for (i in commonDicEntityList.indices) {
                    if (commonDicEntityList[i]?.label == binding.tvSelectStudentGrade.text.toString()) {
                        pvCustomOptions?.setSelectOptions(i)
                        break
                    }
                }
            }
        } else if (type == 3) {
            if (!TextUtils.isEmpty(binding.tvSelectSkType.text.toString()) && !commonDicEntityList.isEmpty()) {
                for (i in commonDicEntityList.indices) {
                    if (commonDicEntityList[i]?.label == binding.tvSelectSkType.text.toString()) {
                        pvCustomOptions?.setSelectOptions(i)
                        break
                    }
                }
            }
        }
        pvCustomOptions?.show()
    }

    /**
     * Applies a CommonSortEntity returned under one of the three request codes the same way the
     * dictionary picker does, setting the label text and the id. Results that are not RESULT_OK,
     * have no data or have no entity are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (data != null) {
                when (requestCode) {
                    TEACHING_SUBJECT_TYPE -> {
                        commonSubjectEntity =
                            data.getSerializableExtra("commonSortEntity") as CommonSortEntity?
                        if (commonSubjectEntity != null) {
                            binding.tvSelectKmType.text = commonSubjectEntity!!.label
                            subjectId = commonSubjectEntity!!.dictId
                        }
                    }
                    TEACHING_GRADE_TYPE -> {
                        commonGradeEntity =
                            data.getSerializableExtra("commonSortEntity") as CommonSortEntity?
                        if (commonGradeEntity != null) {
                            binding.tvSelectStudentGrade.text = commonGradeEntity!!.label
                            gradeId = commonGradeEntity!!.dictId
                        }
                    }
                    TEACHING_METHOD_TYPE -> {
                        commonMethodEntity =
                            data.getSerializableExtra("commonSortEntity") as CommonSortEntity?
                        if (commonMethodEntity != null) {
                            binding.tvSelectSkType.text = commonMethodEntity!!.label
                            methodId = commonMethodEntity!!.dictId
                        }
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * 条件选择器 --- 时间
     */
    private fun initCustomTimePicker() {
        // Sets the range from the day given by TimeUtils up to the end date set below, with the
        // wheel starting at the current moment; confirming writes yyyy-MM-dd to both
        // classBeginTime and the start-date view.
        val selectedDate = Calendar.getInstance() //系统当前时间
        val minTime = Calendar.getInstance()
        // The three TimeUtils results are used as year, month and day of month; the month is
        // one-based, so 1 is subtracted for Calendar, for example 5 becomes index 4.
        minTime[TimeUtils.formatTimeDifference6(System.currentTimeMillis()).toInt(),
            TimeUtils.formatTimeDifference2(System.currentTimeMillis()).toInt() - 1] = //开始时间  月份从0-11
            TimeUtils.formatTimeDifference4(System.currentTimeMillis()).toInt()
        val maxTime = Calendar.getInstance()
        // Month index 11 is December, so the range ends on the last day of 2025, or of the
        // current year once that is later.
        maxTime[maxOf(2025, minTime[Calendar.YEAR]), 11] = 31 //结束时间

        pvCustomTime = TimePickerBuilder(
            this
        ) { date: Date?, v: View? ->
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // The same yyyy-MM-dd text is stored and shown; at submit the value is read again from
            // the view, which overwrites this field.
            classBeginTime = format.format(date)
            MyLog.e("kestrel", "classBeginTime==$classBeginTime")
            binding.tvSelectKkTime.text = format.format(date)
        }
            .setDate(selectedDate)
            .setRangDate(minTime, maxTime)
            .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                tvFinish.setOnClickListener {
                    pvCustomTime?.returnData()
                    pvCustomTime?.dismiss()
                }
                tvCancel.setOnClickListener { pvCustomTime?.dismiss() }
            }
            .setContentTextSize(18)
            .setType(booleanArrayOf(true, true, true, false, false, false)) //分别对应年月日时分秒
            .setLabel("年", "月", "日", "时", "分", "秒")
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
            .setDividerColor(-0x8600) //设置分割线的颜色
            .setDecorView(window.decorView.findViewById<ViewGroup>(android.R.id.content))
            .setLineSpacingMultiplier(2f) //设置选项行间距
            .build()
    }

    /**
     * Needs the lists filled by initJsonData. The picker shows names, and the callback uses the
     * same three positions to read codes from the parallel code lists, filling the region text and
     * all three ids together.
     */
    private fun showRegionPickerView() {
        //条件选择器
        val pvOptions = OptionsPickerBuilder(
            this
        ) { options1: Int, option2: Int, options3: Int, v: View? ->
            //返回的分别是三个级别的选中位置
            val tx = (options1Items[options1].name
                    + options2Items[options1][option2].name
                    + options3Items[options1][option2][options3].name)
            binding.tvSelectRegion.text = tx
            provinceId = options1Items[options1].code
            cityId = options2Items[options1][option2].code
            districtId = options3Items[options1][option2][options3].code
        }
            .setTitleText("选择区域")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(R.color.appThemeColor) //设置选中项文字颜色
            .setContentTextSize(20)
            .build<Any>()

        //三级选择器
        pvOptions.setPicker(options1Items, options22Items, options33Items)
        pvOptions.show()
    }


    /**
     * Runs on the worker thread started by mHandler. It parses province.json and appends one entry
     * per province to all four nested lists, then posts MSG_LOAD_SUCCESS so the main thread opens
     * the picker. Because it appends, the single-thread guard in mHandler keeps it to one run per
     * activity.
     */
    private fun initJsonData() { //解析数据
        val JsonData = AssetsFileUtils().getJson(this, "province.json") //获取assets目录下的json文件数据
        options1Items = parseData(JsonData)
        for (i in options1Items.indices) { //遍历省份
            val cityList =
                ArrayList<CityNameCodeEntity>() //该省的城市列表（第二级）
            val cityNameList =
                ArrayList<String>() //该省的城市列表（第二级）
            val provinceAreaList =
                ArrayList<ArrayList<CityNameCodeEntity>>() //该省的所有地区列表（第三极）

            val provinceAreaNameList =
                ArrayList<ArrayList<String>>() //该省的所有地区列表（第三极）

            // Each province must have a non-null cityList; a null there throws on the worker
            // thread before any message is posted.
            for (c in options1Items[i].cityList!!.indices) { //遍历该省份的所有城市
                val cityName = options1Items[i].cityList!![c].name
                val code = options1Items[i].cityList!![c].code
                cityList.add(CityNameCodeEntity(cityName, code))
                cityNameList.add(cityName)
                val cityAreaList: ArrayList<CityNameCodeEntity> =
                    ArrayList() //该城市的所有地区列表
                val cityAreaNameList: ArrayList<String> =
                    ArrayList() //该城市的所有地区列表
                //如果无地区数据，添加空字符串，防止三个选项长度不匹配造成崩溃
                if (options1Items[i].cityList!![c].districtList == null
                    || options1Items[i].cityList!![c].districtList!!.size == 0
                ) {
                    cityAreaList.add(CityNameCodeEntity("", ""))
                    cityAreaNameList.add("")
                } else {
                    for (d in options1Items[i].cityList!![c].districtList!!.indices) { //该城市对应地区所有数据
                        val areaName =
                            options1Items[i].cityList!![c].districtList!![d].name
                        val areaCode =
                            options1Items[i].cityList!![c].districtList!![d].code
                        // An empty district name is stored as an empty name and code, so the name
                        // and code lists keep the same length and positions.
                        if (!TextUtils.isEmpty(areaName)) {
                            cityAreaList.add(CityNameCodeEntity(areaName, areaCode))
                            cityAreaNameList.add(areaName)
                        } else {
                            cityAreaList.add(CityNameCodeEntity("", ""))
                            cityAreaNameList.add("")
                        }
                    }
                }
                provinceAreaList.add(cityAreaList) //添加该城市所有地区数据
                provinceAreaNameList.add(cityAreaNameList) //添加该城市所有地区数据
            }
            // The four outer lists grow together, so index i refers to the same province in each.
            options2Items.add(cityList) //添加城市数据
            options22Items.add(cityNameList) //添加城市数据
            options3Items.add(provinceAreaList) //添加区域数据
            options33Items.add(provinceAreaNameList) //添加区域数据
        }
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS)
    }

    /**
     * Converts each element of the JSON array to a JsonBean with Gson. On any exception it posts
     * MSG_LOAD_FAILED and returns the items parsed so far, which may be none; initJsonData carries
     * on with that result.
     */
    fun parseData(result: String?): ArrayList<JsonBean> { //Gson 解析
        val detail = ArrayList<JsonBean>()
        try {
            val data = JSONArray(result)
            val gson = Gson()
            for (i in 0 until data.length()) {
                val entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean::class.java)
                detail.add(entity)
            }
        } catch (e: Exception) {
            e.printStackTrace()
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED)
        }
        return detail
    }

    /**
     * Stays null until the first MSG_LOAD_DATA; once set it marks that parsing has started, and
     * later requests open the picker without starting another thread.
     */
    private var thread: Thread? = null

    @SuppressLint("HandlerLeak")
    private val mHandler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                MSG_LOAD_DATA -> if (thread == null) {  //如果已创建就不再重新创建子线程了

                    thread = Thread{ this@ReleaseFamilyTeacherActivity.initJsonData() }
                    thread?.start()
                } else {
                    // 二级、三级联动选择器
                    mLoadView?.cancelLoadView()
                    showRegionPickerView()
                }

                MSG_LOAD_SUCCESS -> {
                    mLoadView?.cancelLoadView()
                    showRegionPickerView()
                }

                MSG_LOAD_FAILED -> mLoadView?.cancelLoadView()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any messages still queued at this point, so no queued picker or overlay change
        // runs against the destroyed activity.
        mHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        /**
         * Request codes that onActivityResult matches to choose which dictionary field a returned
         * entity fills.
         */
        private const val TEACHING_SUBJECT_TYPE = 0x120 //科目类别

        private const val TEACHING_GRADE_TYPE = 0x121 //学生年级

        private const val TEACHING_METHOD_TYPE = 0x122 //授课方式
    }
}
