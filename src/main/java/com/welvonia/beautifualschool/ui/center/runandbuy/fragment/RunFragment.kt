/*
 * Builds and submits a run-errand request form. Two grids of options, loaded from enum endpoints
 * in updateViews, let the user pick at most one demand and one additional demand. Each pick sets
 * one price part, and the sum of the two parts is written into the pay amount field. The delivery
 * address comes back from a result-returning address screen. Submitting checks login and the
 * required fields, then posts a JSON body. A non-null response flag opens the payment screen, and
 * a successful payment result finishes the hosting activity.
 */
package com.welvonia.beautifualschool.ui.center.runandbuy.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.databinding.ActivityReleaseRunBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.center.runandbuy.adapter.AdditionalDemandAdapter
import com.welvonia.beautifualschool.ui.center.runandbuy.entity.AdditionalDemandEntity
import com.welvonia.beautifualschool.ui.mine.address.AddressListActivity
import com.welvonia.beautifualschool.ui.mine.entity.AddressListEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.PayRewardActivity
import com.zhouyou.http.EasyHttp

import org.json.JSONObject

class RunFragment:BaseFragmentKt<ActivityReleaseRunBinding>() {
    companion object{
        /**
         * Request codes that onActivityResult uses to tell the address pick apart from the payment
         * result.
         */
        private const val ADDRESS = 0x121
        private const val PAID_SUCCESS = 0x214
    }
    override fun initInjector() {

    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityReleaseRunBinding=ActivityReleaseRunBinding.inflate(inflater, container, false)

    /**
     * The first adapter and list hold demand options, and the second pair holds additional-demand
     * options; both grids show three columns.
     */
    var additionalDemandAdapter: AdditionalDemandAdapter? = null
    var additionalDemandAdapter2: AdditionalDemandAdapter? = null
    var additionalDemandEntityList: MutableList<AdditionalDemandEntity> = ArrayList()
    var additionalDemandEntityList2: MutableList<AdditionalDemandEntity> = ArrayList()
    /**
     * Price part from the selected demand option's code; it is 0.0 when nothing is selected.
     */
    private var payAmount:Double = 0.0
    /**
     * Price part from the selected additional-demand option's code; it is 0.0 when nothing is
     * selected.
     */
    private var payAmount2:Double = 0.0

    private var addressListEntity:AddressListEntity? = null
    /**
     * Set only from memberAddressId in an ADDRESS result; until then it is null.
     */
    private var addressId:String? = null //送达地址
    private var demand:String?=null //需求
    /**
     * Holds the selected option's name rather than an id, and is sent as demandAppend.
     */
    private var demandId:String? = null //附加需求

    override fun initViews() {
        binding.apply {
            additionalDemandAdapter = AdditionalDemandAdapter(additionalDemandEntityList)
            rvList.layoutManager = GridLayoutManager(requireContext(), 3)
            rvList.adapter = additionalDemandAdapter

            additionalDemandAdapter2 = AdditionalDemandAdapter(additionalDemandEntityList2)
            rvList2.layoutManager = GridLayoutManager(requireContext(), 3)
            rvList2.adapter = additionalDemandAdapter2

            //需求
            additionalDemandAdapter?.setOnItemClickListener { adapter, view, position ->
                if (additionalDemandAdapter?.selectedPostion == position) {
                    // Tapping the already selected item clears the selection, zeroes its price
                    // part and blanks demand, which makes the required-demand check fail again.
                    additionalDemandAdapter?.selectedPostion = -1 //没有数据被选中
                    payAmount = 0.0
                    demand = ""
                } else {
                    additionalDemandAdapter?.selectedPostion = position
                    val item = adapter.data[position] as AdditionalDemandEntity
                    // For example, picking a demand with code 5.0 while the additional part is 2.0
                    // makes the field show "7.0"; tapping the same demand again brings it back to
                    // "2.0".
                    payAmount = item.code
                    demand = item.name
                }
                additionalDemandAdapter?.notifyDataSetChanged()
                etPayAmount.setText("${payAmount+payAmount2}")
            }
            //附加需求
            additionalDemandAdapter2?.setOnItemClickListener { adapter, view, position ->
                if (additionalDemandAdapter2?.selectedPostion == position) {
                    // Deselecting the additional demand clears only its own price part, and
                    // submitting is still allowed because this choice is optional.
                    additionalDemandAdapter2?.selectedPostion = -1 //没有数据被选中
                    payAmount2 = 0.0
                    demandId = ""
                } else {
                    additionalDemandAdapter2?.selectedPostion = position
                    val item = adapter.data[position] as AdditionalDemandEntity
                    payAmount2 = item.code
                    demandId = item.name
                }
                additionalDemandAdapter2?.notifyDataSetChanged()
                etPayAmount.setText("${payAmount+payAmount2}")
            }
            includePtdgHeader.relSelectAddress.setOnClickListener {
                val intent = Intent(requireContext(),AddressListActivity::class.java)
                intent.putExtra("backModel",true)
                // The chosen address returns through onActivityResult under ADDRESS.
                startActivityForResult(intent,ADDRESS)
            }
            relSelectCoupons.setOnClickListener {
            }
            //立即发布, 检查必填
            tvSureRelease.setOnClickListener {
                // Stops here without validating anything when checkLoginState reports false.
                if (!checkLoginState()) {return@setOnClickListener}
                // The predicate trim strips spaces and control characters from both ends; the
                // pickup address on the next line is the only field left untrimmed.
                val detail = includePtdgHeader.etDetailContent.text.toString().trim { it <= ' ' }
                val address = includePtdgHeader.etGetAddress.text.toString()
                val getAddress = includePtdgHeader.tvAddress.text.toString().trim { it <= ' ' }
                val needPrice = etPayAmount.text.toString().trim { it <= ' ' }

                if (TextUtils.isEmpty(detail)) {
                    AppUtil.showToastMessage("请输入详细信息")
                    includePtdgHeader.etDetailContent.requestFocus()
                    return@setOnClickListener
                }
                if (TextUtils.isEmpty(address)) {
                    AppUtil.showToastMessage("请输入您的取货地址")
                    includePtdgHeader.etGetAddress.requestFocus()
                    return@setOnClickListener
                }
                // This checks the label set from an ADDRESS result, not addressId itself.
                if (TextUtils.isEmpty(getAddress)) {
                    AppUtil.showToastMessage("请选择您的送达地址")
                    return@setOnClickListener
                }
                // Both null (never chosen) and "" (deselected) count as empty here; the price
                // field is not validated.
                if (TextUtils.isEmpty(demand)) {
                    AppUtil.showToastMessage("需求不能为空")
                    return@setOnClickListener
                }
                // The price sent is the field's text, which the user may have edited after picking
                // options.
                needRunApi(detail,needPrice,address)
            }
        }
    }

    override fun updateViews() {
        needAppendTypeApi()
        needAppendOtherTypeApi()
    }

    /**
     * 新增代跑
     */
    private fun needRunApi(content:String,price:String,pickUpAddress:String){
        // On Android, putting a null value removes the key, so an unset addressId or demandId is
        // left out of the body; the catch swallows any JSONException.
        val jsonObj = JSONObject()
        try {
            jsonObj.put("content", content)
            jsonObj.put("addressId", addressId)
            jsonObj.put("demand", demand)
            jsonObj.put("demandAppend", demandId)
            jsonObj.put("type", "RUN")
            jsonObj.put("price", price)
            jsonObj.put("memberId", UserHelper.getInstance().getMemberId(requireContext()))
            jsonObj.put("collageId", UserHelper.getInstance().getCollageId(requireContext()))
            jsonObj.put("pickUpAddress", pickUpAddress)
        } catch (e: Exception) {
        }
        val params = jsonObj.toString()
        EasyHttp.post("app/v1/needRun/save")
            .upJson(params)
            .execute(object : CustomCallBack<String>(requireContext()) {
                override fun onPostSuccess(response: String) {
                    // A non-null flag from this save call is treated as the order number for
                    // payment.
                    val flag = checkResponseFlag(response)
                    if (flag != null) {
                        val intent = Intent(requireContext(), PayRewardActivity::class.java)
                        intent.putExtra("type",1) //跑腿
                        intent.putExtra("orderNumber",flag)
                        // If the price text doesn't parse, for example when it is empty, the
                        // option sum payAmount+payAmount2 is passed instead.
                        intent.putExtra("actualAmount",price.toDoubleOrNull() ?: (payAmount+payAmount2))
                        // The payment outcome is handled under PAID_SUCCESS below.
                        startActivityForResult(intent, PAID_SUCCESS)
                    }
                }
            })
    }

    /**
     * 需求
     */
    private fun needAppendTypeApi() {
        // Loads the demand options; a non-null flag is parsed by Gson as a JSON list of
        // AdditionalDemandEntity.
        EasyHttp.get("/common/enum/NeedRunDemandEnum")
            .execute(object : CustomCallBack<String>(requireContext()) {
                override fun onPostSuccess(response: String) {
                    val flag = checkResponseFlag(response)
                    if (flag != null) {
                        additionalDemandEntityList = Gson().fromJson(flag, object :
                            TypeToken<List<AdditionalDemandEntity?>?>() {}.type)
                        // The field is replaced by the parsed list, and that list is handed to the
                        // adapter.
                        additionalDemandAdapter?.setNewData(additionalDemandEntityList)
                    }
                }
            })
    }

    /**
     * 附加需求
     */
    private fun needAppendOtherTypeApi() {
        // Loads the additional-demand options in the same way as needAppendTypeApi, but into the
        // second adapter.
        EasyHttp.get("/common/enum/NeedRunDemandAppendEnum")
            .execute(object : CustomCallBack<String>(requireContext()) {
                override fun onPostSuccess(response: String) {
                    val flag = checkResponseFlag(response)
                    if (flag != null) {
                        additionalDemandEntityList2 = Gson().fromJson(flag, object :
                            TypeToken<List<AdditionalDemandEntity?>?>() {}.type)
                        additionalDemandAdapter2?.setNewData(additionalDemandEntityList2)
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK, such as a cancelled address pick or payment, is ignored
        // for both request codes.
        if (resultCode != Activity.RESULT_OK){return}
        when(requestCode){
            ADDRESS->{
                // If the extra is missing, the nullable cast yields null and the label and
                // addressId stay as they were.
                addressListEntity = data?.getSerializableExtra("addressListEntity") as AddressListEntity?
                addressListEntity?.run {
                    binding.includePtdgHeader.tvAddress.text = address
                    addressId = memberAddressId
                }
            }
            PAID_SUCCESS->{
                // Passes RESULT_OK up to whatever started the hosting activity, then closes it
                // after a successful payment.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

}
