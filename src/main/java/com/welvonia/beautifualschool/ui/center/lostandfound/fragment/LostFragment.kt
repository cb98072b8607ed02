/*
 * Fragment form for publishing a new lost-item notice or editing an existing one. updateViews
 * fills the private fields and views from an optional "lostAndFoundEntity" argument and loads the
 * type list. initViews wires the address chooser, the type and date pickers and the submit button.
 * Submit re-reads the text views into the fields, checks them in a fixed order, then
 * needLostFindApi sends them as JSON. It uses PUT update when an entity was passed and POST save
 * otherwise, and finishes the host activity with RESULT_OK on success.
 */
package com.welvonia.beautifualschool.ui.center.lostandfound.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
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
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentLostBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.center.CommonSortEntity
import com.welvonia.beautifualschool.ui.center.lostandfound.entity.LostAndFoundEntity
import com.welvonia.beautifualschool.ui.mine.address.AddressListActivity
import com.welvonia.beautifualschool.ui.mine.entity.AddressListEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.KeybordUtils
import com.welvonia.beautifualschool.utils.MyLog
import com.welvonia.beautifualschool.utils.TimeUtils
import com.zhouyou.http.EasyHttp

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import org.json.JSONObject

class LostFragment : BaseFragmentKt<FragmentLostBinding>() {
    /**
     * These strings are the values sent by needLostFindApi. updateViews seeds them from the
     * entity, and submit overwrites content, address, linkman, price and lostTime from the views.
     */
    private var content: String? = null
    private var lostTime: String? = null
    private var linkman: String? = null
    private var mobile: String? = null
    private var price: String? = null
    private var address: String? = null
    /**
     * typeId is never read from a view. It is set only by updateViews, the showLabel callback or a
     * SELECT_SORT result, so submit stops at "请选择类型" until one of those has run.
     */
    private var typeId: String? = null

    /**
     * Non-null means edit mode: needLostFindApi then uses the update endpoint and adds lostId to
     * the body.
     */
    private var lostAndFoundEntity: LostAndFoundEntity.ListBean? = null

    private var addressListEntity: AddressListEntity? = null
    private var commonSortEntity: CommonSortEntity? = null

    /**
     * Empty until typeApi succeeds, so a picker opened before that has no rows.
     */
    var commonDicEntityList: MutableList<CommonSortEntity> = mutableListOf()

    private var pvCustomOptions: OptionsPickerView<CommonSortEntity>? = null //类型 条件的自定义样式
    /**
     * Rebuilt by initCustomTimePicker on every click of the time row.
     */
    private var pvCustomTime: TimePickerView? = null

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        FragmentLostBinding.inflate(inflater, container, false)

    override fun initInjector() {}
    override fun initViews() {
        binding.apply {
            includeLostFoundHeader.apply {
                //选择地址
                relSelectAddress.setOnClickListener {
                    val intent = Intent(requireContext(), AddressListActivity::class.java)
                    // The chosen address comes back through onActivityResult under the ADDRESS
                    // request code.
                    intent.putExtra("backModel", true)
                    startActivityForResult(intent, ADDRESS)
                }
            }

            //选择类型
            relSelectType.setOnClickListener {
                if (KeybordUtils.isSoftShowing(requireActivity())) {
                    KeybordUtils.closeKeybord(etContacts, requireContext())
                }
                showLabel()
            }
            //选择时间
            relLostTime.setOnClickListener {
                if (KeybordUtils.isSoftShowing(requireActivity())) {
                    KeybordUtils.closeKeybord(includeLostFoundHeader.etDetailContent, requireContext())
                }
                // The picker is rebuilt before each show so its end date is recomputed from the
                // current time.
                initCustomTimePicker()
                pvCustomTime?.show()
            }

            //确定发布
            tvSureRelease.setOnClickListener {
                includeLostFoundHeader.apply {
                    // The trim predicate removes leading and trailing characters up to and
                    // including a space, which covers ordinary whitespace and control characters.
                    content = etDetailContent.text.toString().trim { it <= ' ' }
                    address=tvAddress.text.toString().trim { it <= ' ' }

                }
                linkman=etContacts.text.toString().trim { it <= ' ' }
                // The phone stays local until it passes both checks, so mobile keeps its earlier
                // (possibly prefilled) value when validation fails.
                val phone=etPhone.text.toString().trim { it <= ' ' }
                price=etAmount.text.toString().trim { it <= ' ' }
                lostTime=tvLostTime.text.toString().trim { it <= ' ' }
                // The checks run top to bottom; the first empty or invalid field gets focus where
                // it has an input, shows its toast and ends the click without sending anything.
                if (TextUtils.isEmpty(content)) {
                    includeLostFoundHeader.etDetailContent.requestFocus()
                    AppUtil.showToastMessage("请输入详细信息")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(address)) {
                    AppUtil.showToastMessage("请选择联系地址")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(linkman)) {
                    etContacts.requestFocus()
                    AppUtil.showToastMessage("请输入联系人")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(phone)) {
                    etPhone.requestFocus()
                    AppUtil.showToastMessage("请输入联系电话")
                    return@setOnClickListener
                }else if (!AppUtil.isMobileNO(phone)){
                    etPhone.requestFocus()
                    AppUtil.showToastMessage("请输入正确的联系电话")
                    return@setOnClickListener
                }
                mobile=phone
                // Only emptiness is checked here; the amount text is sent as a string without
                // being parsed.
                if (TextUtils.isEmpty(price)) {
                    etAmount.requestFocus()
                    AppUtil.showToastMessage("请输入许诺酬金")
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(typeId)) {
                    AppUtil.showToastMessage("请选择类型")
                    return@setOnClickListener
                }
                if ( TextUtils.isEmpty(lostTime)) {
                    AppUtil.showToastMessage("请选择丢失时间")
                    return@setOnClickListener
                }

                needLostFindApi()
            }
        }
    }

    override fun updateViews() {
        binding.apply {
            includeLostFoundHeader.apply {
                arguments?.run {
                    // With no argument or no such key, lostAndFoundEntity stays null and the form
                    // stays in create mode.
                    lostAndFoundEntity = getSerializable("lostAndFoundEntity") as LostAndFoundEntity.ListBean?
                    lostAndFoundEntity?.let { entity ->
                        content = entity.content
                        address=entity.address
                        linkman=entity.linkman
                        mobile=entity.mobile
                        // String concatenation turns the price into text for the amount field,
                        // whatever its numeric type.
                        price= "" + entity.price
                        lostTime=entity.time
                        typeId=entity.typeId
                        etDetailContent.setText(content)
                        tvAddress.text=address
                        etContacts.setText(linkman)
                        etPhone.setText(mobile)
                        etAmount.setText(price)
                        tvLostTime.setText(lostTime)
                        tvType.setText(entity.typeName)
                    }
                }
            }
        }
        // Runs on every updateViews call and replaces commonDicEntityList when the response
        // carries data.
        typeApi()
    }

    private fun typeApi() {
        EasyHttp.get("app/v1/common/dict/NeedLostFindType")
            .execute(object : CustomCallBack<String>(requireContext()) {
                override fun onPostSuccess(response: String) {
                    // checkResponseFlag yields the data part or null; on null the previous list is
                    // kept.
                    val data = checkResponseFlag(response)
                    if (data != null) {
                        commonDicEntityList =
                            Gson().fromJson(data, object : TypeToken<MutableList<CommonSortEntity>>() {}.type)
                    }
                }
            })
    }


    /*选择类型*/
    private fun showLabel() {
        binding.apply {
            pvCustomOptions = OptionsPickerBuilder(
                    requireContext()
            ) { options1, _, _, _ ->
                val selected = commonDicEntityList.getOrNull(options1) ?: return@OptionsPickerBuilder
                tvType.text = selected.label
                typeId = selected.dictId
            }
                    .setLayoutRes(R.layout.pickerview_custom_sort_single) { v: View ->
                        v.apply {
                            val tvFinish = findViewById<TextView>(R.id.tv_finish)
                            val tvCancel = findViewById<TextView>(R.id.tv_cancel)
                            tvFinish.setOnClickListener {
                                // returnData fires the builder's selection callback with the
                                // current row, which sets tvType and typeId.
                                pvCustomOptions?.returnData()
                                pvCustomOptions?.dismiss()
                            }
                            tvCancel.setOnClickListener { pvCustomOptions?.dismiss() }
                        }
                    }
                    .setDecorView(requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                    .setLineSpacingMultiplier(2f)
                    .build()
            // The picker gets the list as it is at this moment, so types loaded later appear only
            // the next time the row is tapped.
            pvCustomOptions?.setPicker(commonDicEntityList)


            //选中当前类型
            if (!TextUtils.isEmpty(tvType.text.toString()) && commonDicEntityList.isNotEmpty()) {
                run {
                    commonDicEntityList.indices.forEach {
                        if (commonDicEntityList[it].label == tvType.text.toString()) {
                            pvCustomOptions?.setSelectOptions(it)
                            return@run
                        }
                    }
                }

            }
            pvCustomOptions?.show()
        }

    }

    /*发布/编辑丢失*/
    private fun needLostFindApi() {
        binding.includeLostFoundHeader.apply {
            // With org.json, putting a null value removes that key, so any field still null is
            // left out of the body.
            val jsonObject = JSONObject()
            try {
                jsonObject.put("content", content)
                jsonObject.put("address", address)
                jsonObject.put("linkman", linkman)
                jsonObject.put("mobile", mobile)
                jsonObject.put("price", price)
                jsonObject.put("time", lostTime)
                // The type is fixed to "LOST"; lostId is added only in edit mode.
                jsonObject.put("type", "LOST")
                jsonObject.put("typeId", typeId)
                lostAndFoundEntity?.run {
                    jsonObject.put("lostId", lostId)
                }
                // Member and college ids come from UserHelper for the current context.
                jsonObject.put("memberId", UserHelper.getInstance().getMemberId(requireContext()))
                jsonObject.put("collageId", UserHelper.getInstance().getCollageId(requireContext()))
            } catch (e: Exception) {
            }

            //修改
            if (lostAndFoundEntity != null) {
                EasyHttp.put("app/v1/needLostFind/update").upJson(jsonObject.toString())
                        .execute(object : CustomCallBack<String>(requireContext()) {
                            override fun onPostSuccess(response: String) {
                                val data = checkResponseFlag(response)
                                if (data != null) {
                                    AppUtil.showToastMessage("发布成功")
                                    // The result is set before finish so the launching screen
                                    // receives RESULT_OK; both branches handle success the same
                                    // way.
                                    requireActivity().setResult(RESULT_OK)
                                    requireActivity().finish()
                                }
                            }
                        })
            } else {
                //添加
                EasyHttp.post("app/v1/needLostFind/save").upJson(jsonObject.toString())
                        .execute(object : CustomCallBack<String>(requireContext()) {
                            override fun onPostSuccess(response: String) {
                                val data = checkResponseFlag(response)
                                if (data != null) {
                                    AppUtil.showToastMessage("发布成功")
                                    requireActivity().setResult(RESULT_OK)
                                    requireActivity().finish()
                                }
                            }
                        })
            }

        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.includeLostFoundHeader.apply {
            // Cancelled or failed results are ignored, and a null Intent returns early in both
            // cases.
            if (resultCode == RESULT_OK) {
                when (requestCode) {
                    //类型
                    SELECT_SORT -> {
                        if (data == null) return
                        // The picked CommonSortEntity supplies both the shown label and the typeId
                        // that is sent.
                        commonSortEntity = data.getSerializableExtra("commonSortEntity") as CommonSortEntity?
                        commonSortEntity?.run {
                            binding.tvType.text = label
                            typeId = dictId
                        }

                    }
                    //地址
                    ADDRESS -> {
                        if (data == null) return
                        addressListEntity = data.getSerializableExtra("addressListEntity") as AddressListEntity?
                        addressListEntity?.run {
                            // Only the text view changes; submit later reads address back from
                            // tvAddress.
                            tvAddress.text = address
                        }

                    }

                }

            }
        }
    }

    /*时间选择*/
    private fun initCustomTimePicker() {
        binding.apply {
            // The picker opens on the current date.
            val selectedDate = Calendar.getInstance()
            val startDate = Calendar.getInstance()
            // Calendar.set(year, month, day) with a zero-based month, so this makes the earliest
            // date day 31 of January 2018.
            startDate[2018, 0] = 31
            val endDate = Calendar.getInstance()
            val year = endDate[Calendar.YEAR]
            val day1 = TimeUtils.formatTimeDifference2(System.currentTimeMillis())
            val day2 = TimeUtils.formatTimeDifference4(System.currentTimeMillis())

            val monthDay = Integer.valueOf(day1)
            val dayMonth = Integer.valueOf(day2)
            // The first parsed value is used as a one-based month, hence the minus one, and the
            // second as the day of the current year. For example, 5 and 20 give month index 4, day
            // 20. Integer.valueOf throws if either text is not a number.
            endDate[year, monthDay - 1] = dayMonth
            //时间选择器 ，自定义布局
            pvCustomTime = TimePickerBuilder(
                    requireContext()
            ) { date, _ ->
                val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                // Formats as zero-padded year-month-day and stores it both in lostTime and in
                // tvLostTime, which submit reads again.
                lostTime = dateFormat.format(date)
                MyLog.e("yang", "LostTime==$lostTime")
                tvLostTime.text = dateFormat.format(date)
            }
                    .setDate(selectedDate)
                    .setRangDate(startDate, endDate)
                    .setLayoutRes(R.layout.pickerview_custom_time) { v ->
                        val tvFinish = v.findViewById<TextView>(R.id.tv_finish)
                        val tvCancel = v.findViewById<TextView>(R.id.tv_cancel)
                        tvFinish.setOnClickListener {
                            // Same pattern as the type picker: returnData runs the builder
                            // callback above, then the dialog closes.
                            pvCustomTime?.returnData()
                            pvCustomTime?.dismiss()
                        }
                        tvCancel.setOnClickListener { pvCustomTime?.dismiss() }
                    }
                    .setContentTextSize(18)
                    .setType(booleanArrayOf(true, true, true, false, false, false)) //"年","月","日","时","分","秒"
                    .setLabel("年", "月", "日", "时", "分", "秒")
                    .setTextXOffset(0, 0, 0, 40, 0, -40)
                    .isCenterLabel(false) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                    .setDividerColor(-0x8600)
                    .setDecorView(requireActivity().window.decorView.findViewById<View>(android.R.id.content) as ViewGroup)
                    .setLineSpacingMultiplier(2f)
                    .build()
        }

    }


    companion object {

        /**
         * Request codes that onActivityResult uses to tell which screen returned.
         */
        private const val SELECT_SORT = 0x125
        private const val ADDRESS = 0x126

    }
}
