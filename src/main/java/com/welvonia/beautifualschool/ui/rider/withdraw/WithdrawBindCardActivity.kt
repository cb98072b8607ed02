/*
 * Collects a rider's name, ID number, card number and a province-city pair, then posts them with
 * the phone from the launching intent to add a bank card. When the screen starts, the region list
 * is loaded into two parallel lists: the provinces, and at the same index the cities of each
 * province. The two-level picker reads those lists and stores the chosen province and city codes,
 * which submission requires. A successful save closes this screen and opens the withdraw home
 * screen.
 */
package com.welvonia.beautifualschool.ui.rider.withdraw

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityWithdrawBindCardBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.withdraw.bean.AreaBean
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp
import org.json.JSONObject

// 添加银行卡
class WithdrawBindCardActivity : BaseActivityKt<ActivityWithdrawBindCardBinding>() {

    companion object {
        @JvmStatic
        fun startActivity(context: Context, phone: String?) {
            val intent = Intent(context, WithdrawBindCardActivity::class.java)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }
    }

    private var phone: String? = null
    private var provinceList: MutableList<AreaBean>? = null
    /**
     * Indexed the same as provinceList: entry i holds the cities of province i and is never null
     * once filled.
     */
    private var cityList: MutableList<MutableList<AreaBean>?>? = null
    /**
     * Both codes stay null until a picker selection is made; addBankCard refuses to submit without
     * them.
     */
    private var areaId: String? = null
    private var provId: String? = null

    override fun initInjector() {
        phone = intent.getStringExtra("phone")
        getProvinceCityList()
    }

    override fun createBinding() = ActivityWithdrawBindCardBinding.inflate(layoutInflater)

    override fun initViews() {
        binding.withdrawBindCardTvSubmit.setOnClickListener {
            addBankCard()
        }
        binding.withdrawBindCardTvCity.setOnClickListener {
            showProvinceAreaPicker()
        }
        toolbarTitle?.text = "添加银行卡"
    }

    private fun showProvinceAreaPicker() {
        // With no data yet, the tap only starts another load, and the user must tap again after it
        // arrives.
        if (provinceList.isNullOrEmpty() || cityList.isNullOrEmpty()) {
            getProvinceCityList()
            return
        }
        val build = OptionsPickerBuilder(this) { options1, options2, _, _ ->
            val tx = provinceList!![options1]
            // Example: choosing the third province and its first city reads provinceList[2] and
            // cityList[2][0]; the field then shows the two names joined with no separator.
            val opt2Tx = cityList!![options1]!![options2]
            //返回的分别是三个级别的选中位置
            provId = tx.code
            areaId = opt2Tx.code
            binding.withdrawBindCardTvCity.text = tx.name + opt2Tx.name
        }
            .setTitleText("城市选择")
            .setContentTextSize(20) //设置滚轮文字大小
            .setSelectOptions(0, 0) //默认选中项
            .isCenterLabel(false)
            .setLabels("", "", "")
            .build<AreaBean>()

        // Passing both lists gives a two-wheel picker whose second wheel follows the first wheel's
        // choice.
        build.setPicker(provinceList, cityList)//二级选择器
        build.show()
    }

    //汇付-添加银行卡
    private fun addBankCard() {
        val name = binding.withdrawBindCardEtName.text.toString()
        if (TextUtils.isEmpty(name)) {
            // An empty field shows its own hint text as the message, and checking stops at the
            // first missing value in form order.
            AppUtil.showToastMessage(binding.withdrawBindCardEtName.hint.toString())
            return
        }

        val idNo = binding.withdrawBindCardEtIdNo.text.toString()
        if (TextUtils.isEmpty(idNo)) {
            AppUtil.showToastMessage(binding.withdrawBindCardEtIdNo.hint.toString())
            return
        }

        val bankNo = binding.withdrawBindCardEtBankNo.text.toString()
        if (TextUtils.isEmpty(bankNo)) {
            AppUtil.showToastMessage(binding.withdrawBindCardEtBankNo.hint.toString())
            return
        }
        if (TextUtils.isEmpty(provId)) {
            AppUtil.showToastMessage("请选择省份")
            return
        }
        if (TextUtils.isEmpty(areaId)) {
            AppUtil.showToastMessage("请选择城市")
            return
        }

        val jsonParams = JSONObject()
        try {
            jsonParams.put("name", name)
            jsonParams.put("certNo", idNo)
            jsonParams.put("cardNo", bankNo)
            jsonParams.put("provId", provId)
            jsonParams.put("areaId", areaId)
            // org.json removes a key that is put with a null value, so a null phone leaves
            // mobileNo out of the request body.
            jsonParams.put("mobileNo", phone)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
        EasyHttp
            .post("app/v2/huiFu/huiFuUserSave")
            .upJson(jsonParams.toString())
            .execute(object : CustomCallBack<String>(this@WithdrawBindCardActivity, true) {
                override fun onPostSuccess(json: String) {
                    val result = checkResponseFlag(json)
                    if (result != null) {
                        AppUtil.showToastMessage("添加银行卡成功")
                        // This screen finishes before the home screen starts, so pressing back
                        // from home does not return to this form.
                        finish()
                        WithdrawHomeActivity.startActivity(this@WithdrawBindCardActivity)
                    }

                }
            })
    }

    private fun getProvinceCityList() {
        // The lists are cleared before the request, so while it is in flight a tap on the city
        // field reloads them instead of opening the picker with empty data.
        if (provinceList == null) provinceList = ArrayList()
        if (cityList == null) cityList = ArrayList()
        provinceList!!.clear()
        cityList!!.clear()
        EasyHttp
            .post("app/v1/region/getList")
            .execute(object : CustomCallBack<String>(this@WithdrawBindCardActivity) {
                override fun onPostSuccess(json: String) {
                    val result = checkResponseFlag(json)
                    if (result != null) {
                        val gson = GsonBuilder().create()
                        val itemType =
                            object : TypeToken<List<AreaBean>>() {}.type
                        val _list: List<AreaBean>? = gson.fromJson(
                            result,
                            itemType
                        )

                        _list?.let {
                            for (i in it.indices) {
                                provinceList!!.add(it[i])
                                val cities: MutableList<AreaBean>? = it[i].cityList
                                // A province without cities still gets an empty list, which keeps
                                // both lists the same length so the picker indexes line up.
                                if (cities == null) {
                                    cityList!!.add(ArrayList())
                                } else {
                                    cityList!!.add(cities)
                                }
                            }
                        }
                    }
                }
            })

    }

    override fun updateViews() {

    }
}
