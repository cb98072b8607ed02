/*
 * Provides the form for publishing a found-item notice, or editing an existing one, and submits it
 * to the server. When arguments hold a "lostAndFoundEntity", updateViews fills the fields and the
 * form from it and then loads the item-type list. initViews wires the address picker (another
 * activity), the type and date pickers (bottom pickers attached to the activity's content view)
 * and the submit button. Submit checks the fields in a fixed order and then calls needLostFindApi,
 * which sends an update when an entity was passed in and a new save otherwise; on success it
 * finishes the host activity with RESULT_OK.
 */
package com.welvonia.beautifualschool.ui.center.lostandfound.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.CustomListener
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.bigkoo.pickerview.view.TimePickerView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.FragmentFoundBinding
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
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * 描述：发布失物招领 提交发布
 */
class FoundFragment : BaseFragmentKt<FragmentFoundBinding>() {

    /**
     * Request codes that onActivityResult uses to tell which picked result has come back.
     */
    companion object {
        private const val SELECT_SORT = 0x124 // 类型选择
        private const val ADDRESS = 0x127
    }

    /**
     * Non-null only in edit mode. needLostFindApi uses it to choose update over save and to supply
     * lostId.
     */
    private var lostAndFoundEntity: LostAndFoundEntity.ListBean? = null // 编辑过来的时候需要传递数据参数
    private var commonSortEntity: CommonSortEntity? = null
    private var addressListEntity: AddressListEntity? = null
    private var pvCustomOptions: OptionsPickerView<CommonSortEntity>? = null
    private var pvCustomTime: TimePickerView? = null
    /**
     * The fields from content to typeId hold the values sent in the request. Submit refreshes most
     * of them from the views, while typeId is set only by a type pick or by edit-mode data.
     */
    private var content: String? = null //详细信息
    private var address: String? = null //联系地址
    private var linkman: String? = null //联系人姓名
    private var mobile: String? = null //联系电话
    private var price: String? = null //金额
    private var lostTime: String? = null //丢失时间
    /**
     * Written by the date picker and logged only. The request takes lostTime, which is read back
     * from tvFoundTime.
     */
    private var foundTime: String? = null
    private var typeId: String? = null //类型id
    /**
     * Empty until typeApi succeeds. The type picker indexes into this list, so picking before the
     * load finishes finds no entry and changes nothing.
     */
    private var commonDicEntityList: List<CommonSortEntity> = ArrayList<CommonSortEntity>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentFoundBinding = FragmentFoundBinding.inflate(inflater, container, false)

    override fun initInjector() {
    }

    override fun initViews() {
        val includeLostFoundHeader = binding.includeLostFoundHeader
        // Opens the address list with "backModel" set to true. The chosen address comes back under
        // request code ADDRESS.
        includeLostFoundHeader.relSelectAddress.setOnClickListener {
            val intent = Intent(requireContext(), AddressListActivity::class.java)
            intent.putExtra("backModel", true)
            startActivityForResult(intent, ADDRESS)
        }
        //选择失物类型
        binding.relSelectType.setOnClickListener {
            if (KeybordUtils.isSoftShowing(requireActivity())) {
                KeybordUtils.closeKeybord(binding.etContacts, requireContext())
            }
            //各种类型失物
           showLabel()
        }
        //拾到时间
        binding.relFoundTime.setOnClickListener {
            if (KeybordUtils.isSoftShowing(requireActivity())) {
                KeybordUtils.closeKeybord(includeLostFoundHeader.etDetailContent, requireContext())
            }
            // The time picker is rebuilt on every tap, so its end date follows the current day.
            initCustomTimePicker()

            pvCustomTime?.show()
        }
        // 发布
        binding.tvSureRelease.setOnClickListener {
            content = includeLostFoundHeader.etDetailContent.text.toString().trim() //详细信息
            address = includeLostFoundHeader.tvAddress.text.toString().trim() //联系地址
            linkman = binding.etContacts.text.toString().trim() //联系人姓名
            val phone = binding.etPhone.text.toString().trim() //联系电话
            price = binding.etAmount.text.toString().trim() //金额
            // The date is taken from the text view rather than from foundTime. A picked date
            // therefore reaches the request only through the displayed text, and in edit mode the
            // entity's time is kept until a new date is picked.
            lostTime = binding.tvFoundTime.text.toString().trim() //丢失时间
            // The checks run in the order of the form and stop at the first failure with a toast.
            // When the field is a text input, focus also moves to it.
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
                binding.etContacts.requestFocus()
                AppUtil.showToastMessage("请输入联系人")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phone)) {
                binding.etPhone.requestFocus()
                AppUtil.showToastMessage("请输入联系电话")
                return@setOnClickListener
            }
            if (!AppUtil.isMobileNO(phone)) {
                binding.etPhone.requestFocus()
                AppUtil.showToastMessage("请输入正确的联系电话")
                return@setOnClickListener
            }
            // mobile is assigned only after the number passes AppUtil.isMobileNO, so a rejected
            // number never replaces the earlier value.
            mobile = phone
            if (TextUtils.isEmpty(price)) {
                binding.etAmount.requestFocus()
                AppUtil.showToastMessage("请输入许诺酬金")
                return@setOnClickListener
            }
            // typeId comes from a picker, not a text field, so it can still be empty after every
            // text field has been filled.
            if (TextUtils.isEmpty(typeId)) {
                AppUtil.showToastMessage("请选择类型")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(lostTime)) {
                AppUtil.showToastMessage("请选择拾到时间")
                return@setOnClickListener
            }
            needLostFindApi()
        }


    }

    override fun updateViews() {
        val includeLostFoundHeader = binding.includeLostFoundHeader
        if (arguments != null) {
            // The extra may be missing or null. In that case the form stays blank and submitting
            // creates a new record.
            lostAndFoundEntity = arguments!!.getSerializable("lostAndFoundEntity") as LostAndFoundEntity.ListBean?

            if (lostAndFoundEntity != null) {
                content = lostAndFoundEntity!!.content
                address = lostAndFoundEntity!!.address
                linkman = lostAndFoundEntity!!.linkman
                mobile = lostAndFoundEntity!!.mobile
                // Concatenating with an empty string turns price into its text form, for the
                // amount field and the request.
                price = "" + lostAndFoundEntity!!.price
                lostTime = lostAndFoundEntity!!.time
                typeId = lostAndFoundEntity!!.typeId

                includeLostFoundHeader.etDetailContent.setText(content)
                includeLostFoundHeader.tvAddress.setText(address)
                binding.etContacts.setText(linkman)
                binding.etPhone.setText(mobile)
                binding.etAmount.setText(price)
                binding.tvFoundTime.setText(lostTime)
                // Only the label is shown. The matching id is kept in typeId, so the type need not
                // be picked again when editing.
                binding.tvType.setText(lostAndFoundEntity!!.typeName)
            }
        }
        // Runs on every updateViews, whether or not the form is in edit mode. The result replaces
        // commonDicEntityList only when checkResponseFlag returns data, and that data is parsed as
        // a JSON array of CommonSortEntity.
        typeApi()
    }

    //获取类型
    private fun typeApi() {
        EasyHttp.get("app/v1/common/dict/NeedLostFindType")
                .execute(object : CustomCallBack<String>(requireContext()) {
                    override fun onPostSuccess(response: String) {
                        checkResponseFlag(response)?.let { data ->
                            commonDicEntityList = Gson().fromJson(data, object : TypeToken<List<CommonSortEntity>>() {}.getType())
                        }
                    }
                })
    }

    // 选择类型
    private fun showLabel() {
        // Rebuilt on each call so the picker shows the latest commonDicEntityList. options1 is the
        // picked row index into that list.
        pvCustomOptions = OptionsPickerBuilder(requireContext(), OnOptionsSelectListener { options1, _, _, _ ->
            val selected = commonDicEntityList.getOrNull(options1) ?: return@OnOptionsSelectListener
                binding.tvType.text = selected.label
            typeId = selected.dictId
            })
                .setLayoutRes(R.layout.pickerview_custom_sort_single, CustomListener { v ->
                    val tvFinish = v.findViewById(R.id.tv_finish) as TextView
                    val tvCancel = v.findViewById(R.id.tv_cancel) as TextView
                    tvFinish.setOnClickListener {
                        // returnData fires the select listener above, which sets tvType and
                        // typeId, and dismiss then closes the picker. Cancel only dismisses, so
                        // nothing changes.
                        pvCustomOptions?.returnData()
                        pvCustomOptions?.dismiss()
                    }
                    tvCancel.setOnClickListener { pvCustomOptions?.dismiss() }
                })
                .setDecorView(requireActivity().window.decorView.findViewById(android.R.id.content) as ViewGroup)
                .setLineSpacingMultiplier(2.0f)
                .build<CommonSortEntity>()

        pvCustomOptions?.setPicker(commonDicEntityList)
        // Scrolls the wheel to the current choice by comparing labels with the text in tvType. For
        // example, if tvType shows the label of the third entry, the picker opens at index 2. With
        // no match, or with an empty list, the wheel stays at the first row.
        if (!TextUtils.isEmpty(binding.tvType.text.toString()) && commonDicEntityList.isNotEmpty()) {
            for (i in 0 until  commonDicEntityList.size) {
                if (commonDicEntityList[i].label == binding.tvType.text.toString()) {
                    pvCustomOptions?.setSelectOptions(i)
                    break
                }
            }
        }
        pvCustomOptions?.show()

    }

    /**
     * Api 提交
     */
    private fun needLostFindApi() {
        // The keys sent to the server. "type" is always "FIND" for this form. On Android, putting
        // a null value removes the key, so an unset field is left out rather than sent as null.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("content", content)
            jsonObject.put("address", address)
            jsonObject.put("linkman", linkman)
            jsonObject.put("mobile", mobile)
            jsonObject.put("price", price)
            jsonObject.put("time", lostTime)
            jsonObject.put("type", "FIND")
            jsonObject.put("typeId", typeId)
            if (lostAndFoundEntity != null)
                // Sent only when editing, so the update call knows which record to change.
                jsonObject.put("lostId", lostAndFoundEntity!!.lostId)
            jsonObject.put("memberId", UserHelper.getInstance().getMemberId(requireContext()))
            jsonObject.put("collageId", UserHelper.getInstance().getCollageId(requireContext()))
        } catch (e: Exception) {
        }
        // The same JSON body goes either to a PUT on update or to a POST on save, chosen by
        // whether an entity was passed in.
        if (lostAndFoundEntity != null) {
            EasyHttp.put("app/v1/needLostFind/update")
                    .upJson(jsonObject.toString())
                    .execute(object : CustomCallBack<String>(requireContext()) {
                        override fun onPostSuccess(response: String) {
                            // The success path runs only when checkResponseFlag gives a non-null
                            // value. It then reports success, sets RESULT_OK on the host activity
                            // and closes it.
                            checkResponseFlag(response)?.let {
                                AppUtil.showToastMessage("发布成功")
                                requireActivity().setResult(Activity.RESULT_OK)
                                requireActivity().finish()
                            }
                        }
                    })
        } else {
            EasyHttp.post("app/v1/needLostFind/save")
                    .upJson(jsonObject.toString())
                    .execute(object : CustomCallBack<String>(requireContext()) {
                        override fun onPostSuccess(response: String) {
                            checkResponseFlag(response)?.let {

                                AppUtil.showToastMessage("发布成功")
                                requireActivity().setResult(Activity.RESULT_OK)
                                requireActivity().finish()
                            }
                        }
                    })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Ignores results that are not RESULT_OK or that come back with no Intent, so cancelling a
        // picker screen leaves the form as it was.
        super.onActivityResult(requestCode, resultCode, data)
        val includeLostFoundHeader = binding.includeLostFoundHeader
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                SELECT_SORT -> {
                    if (data == null) {
                        return
                    }
                    // Sets both the shown label and typeId, in the same way as the in-page type
                    // picker.
                    commonSortEntity = data.getSerializableExtra("commonSortEntity") as CommonSortEntity?
                    // 选择类型
                    if (commonSortEntity != null) {
                        binding.tvType.text = commonSortEntity!!.label
                        typeId = commonSortEntity!!.dictId
                    }
                }
                ADDRESS -> {
                    if (data == null) {
                        return
                    }
                    addressListEntity = data.getSerializableExtra("addressListEntity") as AddressListEntity?
                    if (addressListEntity != null) {
                        // Only the address text is kept. The submit handler reads it back from
                        // tvAddress.
                        includeLostFoundHeader.tvAddress.text = addressListEntity!!.address     // 选择联系地址
                    }
                }
            }
        }
    }

    // 拾到时间
    private fun initCustomTimePicker() {
        // The picker opens on today's date and allows dates from 31 January 2018 up to the end
        // date below. Calendar months are zero-based.
        val selectedDate = Calendar.getInstance()//系统当前时间
        val startDate = Calendar.getInstance()
        startDate.set(2018, 0, 31)
        val endDate = Calendar.getInstance()

        // Keeps the current year. The value from formatTimeDifference2, minus one, is used as the
        // zero-based month, so a value of 6 gives July. The value from formatTimeDifference4 is
        // used as the day of the month.
        endDate.set(endDate[Calendar.YEAR], TimeUtils.formatTimeDifference2(System.currentTimeMillis()).toInt() - 1, TimeUtils.formatTimeDifference4(System.currentTimeMillis()).toInt())
        //时间选择器 ，自定义布局
        pvCustomTime = TimePickerBuilder(requireContext(), OnTimeSelectListener { date, _ ->
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            foundTime = format.format(date)
            MyLog.e("devlog", "foundTime==$foundTime")
            binding.tvFoundTime.text = format.format(date)
        })
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, CustomListener { v ->
                    val tvFinish = v.findViewById(R.id.tv_finish) as TextView
                    val tvCancel = v.findViewById(R.id.tv_cancel) as TextView
                    tvFinish.setOnClickListener {
                        pvCustomTime?.returnData()
                        pvCustomTime?.dismiss()
                    }
                    tvCancel.setOnClickListener {
                        pvCustomTime?.dismiss()
                    }
                })
                .setContentTextSize(18)
                .setType(booleanArrayOf(true, true, true, false, false, false))
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(-0x8600)
                .setDecorView(requireActivity().window.decorView.findViewById(android.R.id.content) as ViewGroup)
                .setLineSpacingMultiplier(2.0f)
                .build()
    }

}
