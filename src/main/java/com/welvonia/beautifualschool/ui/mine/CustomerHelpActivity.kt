/*
 * Shows a list of help items and offers a call to a support phone number. initViews wires up the
 * contact row and the list adapter, then sends two GET requests: one fills the adapter with help
 * items, and the other stores a phone number in customerPhone for a later tap. List selection is a
 * single index on the adapter, toggled by taps, with -1 meaning none. If no number has been stored
 * when the contact row is tapped, the call uses a fixed fallback number.
 */
package com.welvonia.beautifualschool.ui.mine

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.welvonia.beautifualschool.databinding.ActivityCustomerHelpBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.api.CustomCallBack
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.mine.adapter.HelpAdapter
import com.welvonia.beautifualschool.ui.mine.entity.CommonInfoEntity
import com.welvonia.beautifualschool.ui.mine.entity.CustomerHelpEntity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.GsonUtils
import com.zhouyou.http.EasyHttp
import com.zhouyou.http.model.HttpParams
import java.lang.reflect.Type

class CustomerHelpActivity : BaseActivityKt<ActivityCustomerHelpBinding>() {

    lateinit var helpAdapter: HelpAdapter
    /**
     * This stays empty until phoneApi succeeds. onViewClicked reads it at tap time, so a tap made
     * before the response arrives uses the fallback.
     */
    var customerPhone = ""
    override fun initInjector() {

    }

    override fun createBinding(): ActivityCustomerHelpBinding {
        return ActivityCustomerHelpBinding.inflate(layoutInflater)
    }

    override fun initViews() {

        binding.llContactCustomer.setOnClickListener {
            onViewClicked(it)
        }

        mToolbarTitle?.text = "我的客服"
        helpAdapter = HelpAdapter(ArrayList())
        binding.rv.layoutManager = LinearLayoutManager(this)
        binding.rv.adapter = helpAdapter
        // Tapping the selected item again clears the selection
        helpAdapter.setOnItemClickListener { adapter, view, position ->
            if (helpAdapter.selectId != position) {
                helpAdapter.selectId = position
            } else {
                helpAdapter.selectId = -1
            }
            // Redraws every row so the old and new selection both update. For example, tapping
            // item 2 sets the index to 2, and tapping it again sets it to -1.
            helpAdapter.notifyDataSetChanged()
        }

        // The adapter must be set before these calls, because the help callback writes into it.
        customerHelpApi()
        phoneApi()
    }

    override fun updateViews() {

    }


    private fun customerHelpApi() {
        EasyHttp.get("app/v1/sysHelp/getList")
            .execute(object : CustomCallBack<String>(this@CustomerHelpActivity) {
                override fun onPostSuccess(response: String) {
                    // A null result from checkResponseFlag ends the callback and leaves the list
                    // as it was.
                    val result = checkResponseFlag(response) ?: return
                    // The TypeToken keeps the generic element type, which Gson needs to build
                    // CustomerHelpEntity items instead of maps.
                    val type: Type = object : TypeToken<List<CustomerHelpEntity?>?>() {}.type
                    val datas: List<CustomerHelpEntity> =
                        Gson().fromJson<Any>(result, type) as List<CustomerHelpEntity>
                    helpAdapter.setNewData(datas)
                }
            })

    }

    private fun onViewClicked(v: View) {

        // Uses the fetched number when AppUtil.checkIsNotNull accepts it, and otherwise uses the
        // fixed fallback.
        val phone = if (AppUtil.checkIsNotNull(customerPhone)) customerPhone else "13800000000";
        AppUtil.callPhone(
            this,
            "确认拨打客服电话吗?", phone
        )
    }

    private fun phoneApi() {
        val params = HttpParams()
        params.put("schoolId", UserHelper.getInstance().getCollageId(this))
        params.put("type", "kfPhone")
        EasyHttp.get("app/v1/common/commonInfo").params(params)
            .execute(object : CustomCallBack<String>(this@CustomerHelpActivity, false) {
                override fun onPostSuccess(response: String) {
                    val result = checkResponseFlag(response) ?: return
                    val list =
                        GsonUtils.fromJsonList(result, CommonInfoEntity::class.java)
                    // Only the first entry's value is used, and a null value is stored as an empty
                    // string.
                    if (list != null && list.size > 0) {
                        customerPhone = list[0].value ?: ""
                    }
                }
            })
    }

}
