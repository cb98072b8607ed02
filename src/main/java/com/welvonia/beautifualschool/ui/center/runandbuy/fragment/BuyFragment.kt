/*
 * Builds an errand-order form. It loads two option lists from enum endpoints into three-column
 * grids, and the user can pick at most one entry in each grid. The price field shows the sum of
 * the two picked entries' code values, and the delivery address comes back from the address-list
 * screen. On submit the fields are checked, the order is posted, and a returned order number opens
 * the payment screen. When payment reports success, the host activity is finished with RESULT_OK.
 */
package com.welvonia.beautifualschool.ui.center.runandbuy.fragment

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.databinding.ActivityReleaseBuyBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.PayRewardActivity
import com.welvonia.beautifualschool.ui.center.runandbuy.adapter.AdditionalDemandAdapter
import com.welvonia.beautifualschool.ui.center.runandbuy.entity.AdditionalDemandEntity
import com.welvonia.beautifualschool.ui.mine.address.AddressListActivity
import com.welvonia.beautifualschool.ui.mine.entity.AddressListEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.zhouyou.http.EasyHttp

import org.json.JSONObject

class BuyFragment : BaseFragmentKt<ActivityReleaseBuyBinding>() {
    /**
     * Holds the address last returned by the picker; its memberAddressId is copied into addressId.
     */
    private var addressListEntity: AddressListEntity? = null
    /**
     * Holds the first grid's share of the price, taken from the picked entry's code; it is 0.0
     * when nothing is picked. It is always shown summed with payAmount2.
     */
    private var payAmount = 0.0
    private var payAmount2 = 0.0
    /**
     * Sent as "addressId" and stays null until an address comes back from the picker.
     */
    private var addressId: String? = null
    /**
     * Holds the name of the first grid's picked entry and is sent as "demand". It is null before
     * any pick and "" after a deselect, and submit rejects both.
     */
    private var demand: String? = null
    /**
     * Holds the name of the second grid's picked entry and is sent as "demandAppend". Submit
     * accepts it empty or null.
     */
    private var demandId: String? = null
    override fun initInjector() {}
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityReleaseBuyBinding {
        return ActivityReleaseBuyBinding.inflate(inflater, container, false)
    }

    /**
     * The adapter is built from this list, and needAppendTypeApi later swaps in the fetched
     * entries.
     */
    protected var additionalDemandAdapter: AdditionalDemandAdapter? = null
    protected var additionalDemandEntityList: List<AdditionalDemandEntity> =
        ArrayList<AdditionalDemandEntity>()
    protected var additionalDemandAdapter2: AdditionalDemandAdapter? = null
    protected var additionalDemandEntityList2: List<AdditionalDemandEntity> =
        ArrayList<AdditionalDemandEntity>()
    override fun initViews() {
        val binding = binding
        additionalDemandAdapter = AdditionalDemandAdapter(additionalDemandEntityList)
        binding.rvList.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvList.adapter = additionalDemandAdapter
        additionalDemandAdapter2 = AdditionalDemandAdapter(additionalDemandEntityList2)
        binding.rvList2.layoutManager = GridLayoutManager(requireContext(), 3)
        binding.rvList2.adapter = additionalDemandAdapter2
        // Tapping the entry that is already picked deselects it (-1) and zeroes its price; tapping
        // any other entry moves the selection there. Example: pick code 5.0 here and 2.0 in the
        // second grid, so the field reads "7.0"; tap the first entry again and it reads "2.0".
        additionalDemandAdapter?.setOnItemClickListener({ adapter, view, position ->
            if (null != additionalDemandAdapter && additionalDemandAdapter!!.selectedPostion == position) {
                if (null != additionalDemandAdapter) additionalDemandAdapter!!.selectedPostion = -1
                payAmount = 0.0
                demand = ""
            } else {
                if (null != additionalDemandAdapter) additionalDemandAdapter!!.selectedPostion =
                    position
                val additionalDemandEntity = adapter.data[position] as AdditionalDemandEntity
                payAmount = additionalDemandEntity.code
                demand = additionalDemandEntity.name
            }
            if (null != additionalDemandAdapter) additionalDemandAdapter!!.notifyDataSetChanged()
            // Adding two Doubles and appending the result to a string gives text such as "7.0".
            // The field is rewritten on every tap, so a value typed by hand is lost at the next
            // selection change.
            binding.etPayAmount.setText("" + (payAmount + payAmount2))
        })
        // Follows the same toggle rules as the first grid, but writes payAmount2 and demandId.
        additionalDemandAdapter2?.setOnItemClickListener({ adapter, view, position ->
            if (null != additionalDemandAdapter2 && additionalDemandAdapter2!!.selectedPostion == position) {
                if (null != additionalDemandAdapter2) additionalDemandAdapter2!!.selectedPostion =
                    -1
                payAmount2 = 0.0
                demandId = ""
            } else {
                if (null != additionalDemandAdapter2) additionalDemandAdapter2!!.selectedPostion =
                    position
                val additionalDemandEntity = adapter.data[position] as AdditionalDemandEntity
                payAmount2 = additionalDemandEntity.code
                demandId = additionalDemandEntity.name
            }
            if (null != additionalDemandAdapter2) additionalDemandAdapter2!!.notifyDataSetChanged()
            binding.etPayAmount.setText("" + (payAmount + payAmount2))
        })
        // Opens the address list with "backModel" set to true. The chosen address comes back under
        // the ADDRESS request code.
        binding.includePtdgHeader.relSelectAddress.setOnClickListener {
            val intent = Intent(requireContext(), AddressListActivity::class.java)
            intent.putExtra("backModel", true)
            startActivityForResult(intent, ADDRESS)
        }
        binding.relSelectCoupons.setOnClickListener(fun(v: View) {
        })
        // Runs only when checkLoginState passes. The checks go in order: detail, pickup address,
        // delivery address, then first-grid demand. The first failure shows a toast and stops. The
        // price text is sent as typed.
        binding.tvSureRelease.setOnClickListener(fun(v: View) {
            if (checkLoginState()) {
                val binding1 = binding.includePtdgHeader
                val detail = binding1.etDetailContent.text.toString().trim { it <= ' ' }
                val address = binding1.tvAddress.text.toString().trim { it <= ' ' }
                val binding2 = binding.etPayAmount
                val price = binding2.text.toString().trim { it <= ' ' }
                val getAddress = binding1.etGetAddress.text.toString()
                if (TextUtils.isEmpty(detail)) {
                    AppUtil.showToastMessage("请输入详细信息")
                    binding1.etDetailContent.requestFocus()
                    return
                }
                if (TextUtils.isEmpty(getAddress)) {
                    AppUtil.showToastMessage("请输入您的取货地址")
                    binding1.etGetAddress.requestFocus()
                    return
                }
                if (TextUtils.isEmpty(address)) {
                    AppUtil.showToastMessage("请选择您的送达地址")
                    return
                }
                // TextUtils.isEmpty is true for both null and "", so submit is blocked before any
                // pick and after a deselect.
                if (TextUtils.isEmpty(demand)) {
                    AppUtil.showToastMessage("需求不能为空")
                    return
                }
                needRunApi(detail, price, getAddress)
            }
        })
    }

    /**
     * Starts both enum requests; each one fills its own grid when it returns, in either order.
     */
    override fun updateViews() {
        needAppendTypeApi()
        needAppendOtherTypeApi()
    }

    private fun needRunApi(detail: String, price: String, getAddress: String) {
        // Every field goes into one JSON body. A null addressId or demandId is passed to put as a
        // null value.
        val jsonObject = JSONObject()
        try {
            jsonObject.put("content", detail)
            jsonObject.put("addressId", addressId)
            jsonObject.put("demand", demand)
            jsonObject.put("demandAppend", demandId)
            // Every order sent from this form uses the fixed type "HOTBOOM".
            jsonObject.put("type", "HOTBOOM")
            jsonObject.put("price", price)
            jsonObject.put("memberId", UserHelper.getInstance().getMemberId(requireContext()))
            jsonObject.put("collageId", UserHelper.getInstance().getCollageId(requireContext()))
            jsonObject.put("pickUpAddress", getAddress)
        } catch (e: Exception) {
        }
        // The JSON is posted as the raw request body.
        EasyHttp.post("app/v1/needRun/save").upJson(jsonObject.toString())
            .execute(object : CustomCallBack<String>(requireContext()) {
                override fun onPostSuccess(response: String) {
                    // A non-null value from checkResponseFlag is treated as the order number and
                    // passed to the payment screen. When it is null, nothing follows.
                    val s = checkResponseFlag(response)
                    if (null != s) {
                        val intent = Intent(requireContext(), PayRewardActivity::class.java)
                        intent.putExtra("type", 1)
                        intent.putExtra("orderNumber", s)
                        // This is parsed from the same price text that was posted, so the paid
                        // amount matches the order; an emptied field gives the demands' total.
                        intent.putExtra("actualAmount", price.toDoubleOrNull() ?: (payAmount + payAmount2))
                        // When the payment screen returns RESULT_OK under PAID_SUCCESS,
                        // onActivityResult closes the host activity.
                        startActivityForResult(intent, PAID_SUCCESS)
                    }
                }
            })
    }

    /**
     * Fetches the first grid's options.
     */
    private fun needAppendTypeApi() {
        EasyHttp.get("/common/enum/NeedRunDemandEnum").execute(object :
            CustomCallBack<String>(
                requireContext()
            ) {
            override fun onPostSuccess(response: String) {
                val s = checkResponseFlag(response)
                if (null != s) {
                    val listType = object : TypeToken<List<AdditionalDemandEntity?>?>() {}.type
                    // The checked payload is read as a JSON array of AdditionalDemandEntity, with
                    // the element type taken from the TypeToken.
                    val list = Gson().fromJson<List<AdditionalDemandEntity>>(s, listType)
                    additionalDemandEntityList = list
                    // The adapter is null only before initViews; in that case just the list is
                    // replaced, and initViews builds the adapter from it.
                    if (null != additionalDemandAdapter) additionalDemandAdapter!!.setNewData(
                        additionalDemandEntityList
                    )
                }
            }
        })
    }

    /**
     * Fetches the second grid's options, following the same steps as needAppendTypeApi but writing
     * the second list and adapter.
     */
    private fun needAppendOtherTypeApi() {
        EasyHttp.get("/common/enum/NeedRunDemandAppendEnum").execute(object :
            CustomCallBack<String>(
                requireContext()
            ) {
            override fun onPostSuccess(response: String) {
                val s = checkResponseFlag(response)
                if (null != s) {
                    val listType = object : TypeToken<List<AdditionalDemandEntity?>?>() {}.type
                    val list = Gson().fromJson<List<AdditionalDemandEntity>>(s, listType)
                    additionalDemandEntityList2 = list
                    if (null != additionalDemandAdapter2) additionalDemandAdapter2!!.setNewData(
                        additionalDemandEntityList2
                    )
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled picker leaves the current
        // address in place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                ADDRESS -> {
                    // The nullable cast means a missing extra sets addressListEntity to null but
                    // leaves the shown address and addressId as they were.
                    addressListEntity = data?.getSerializableExtra("addressListEntity") as AddressListEntity?
                    if (null != addressListEntity) {
                        val binding = binding
                        binding.includePtdgHeader.tvAddress.setText(addressListEntity!!.address)
                        addressId = addressListEntity!!.memberAddressId
                    }
                }

                PAID_SUCCESS -> {
                    // Reports success to the host before finishing it, so whatever opened the host
                    // sees RESULT_OK.
                    requireActivity().setResult(Activity.RESULT_OK)
                    requireActivity().finish()
                }
            }
        }
    }

    companion object {
        /**
         * The two request codes differ, so that onActivityResult can tell the address result apart
         * from the payment result.
         */
        private const val ADDRESS = 289
        private const val PAID_SUCCESS = 532
    }
}
