/*
 * Shows one merchant's grab orders by hosting a GrabOrderListFragment, and posts that list's
 * checked order ids on the EventBus when the screen is destroyed. startActivity packs the launch
 * parameters into Intent extras. initViews reads them back, sets the toolbar title from the name
 * and order count, and passes the remaining values to the fragment as arguments. The adapter is
 * taken from the fragment at creation so that onDestroy can collect the checked ids.
 */
package com.welvonia.beautifualschool.ui.rider.pages.grab

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityMerchantPartOrderBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.rider.pages.adapter.GrabOrderAdapter
import com.welvonia.beautifualschool.ui.rider.pages.entity.MerchantOrderBatchEvent

import org.greenrobot.eventbus.EventBus

class MerchantPartOrderActivity : BaseActivityKt<ActivityMerchantPartOrderBinding>() {
    private var currentId = 0
    private var merchantId: String? = null
    private var orderNum: String? = null
    private var merchantName: String? = null
    private var adapter: GrabOrderAdapter? = null
    private var isMerchant: Boolean = true
    private var showCbx: Boolean = false
    private var searchKey: String? = null

    companion object {
        @JvmStatic
        fun startActivity(
            context: Context,
            currentId: Int,
            merchantId: String?,
            merchantName: String?,
            orderNum: String?,
            isMerchant: Boolean,
            showCbx: Boolean,
            searchKey: String?
        ) {
            // The extra keys must match the ones read in initViews. A mismatched key silently
            // falls back to that method's defaults.
            val intent = Intent(context, MerchantPartOrderActivity::class.java)
            intent.putExtra("currentId", currentId)
            intent.putExtra("merchantId", merchantId)
            intent.putExtra("merchantName", merchantName)
            intent.putExtra("orderNum", orderNum)
            intent.putExtra("isMerchant", isMerchant)
            intent.putExtra("showCbx", showCbx)
            intent.putExtra("searchKey", searchKey)
            context.startActivity(intent)
        }
    }

    override fun createBinding(): ActivityMerchantPartOrderBinding =
        ActivityMerchantPartOrderBinding.inflate(layoutInflater)

    override fun initInjector() {
    }

    override fun initViews() {
        currentId = intent.getIntExtra("currentId", 0)
        merchantId = intent.getStringExtra("merchantId")
        merchantName = intent.getStringExtra("merchantName")
        orderNum = intent.getStringExtra("orderNum")
        // When extras are missing, currentId becomes 0, isMerchant becomes true and showCbx
        // becomes false.
        isMerchant = intent.getBooleanExtra("isMerchant", true)
        showCbx = intent.getBooleanExtra("showCbx", false)
        searchKey = intent.getStringExtra("searchKey")

        setTitleBar()
        val grabOrderListFragment = GrabOrderListFragment()
        // onDestroy reads the checked ids through this reference. If the fragment exposes null
        // here, no event is posted.
        adapter = grabOrderListFragment.grabOrderAdapter
        val bundle = Bundle()
        bundle.putInt("currentId", currentId)
        bundle.putString("merchantId", merchantId)
        bundle.putBoolean("isMerchant", isMerchant)
        bundle.putBoolean("showCbx", showCbx)
        bundle.putString("searchKey", searchKey)
        // merchantName and orderNum stay in the activity and are only used for the title.
        grabOrderListFragment.arguments = bundle
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, grabOrderListFragment).commit()
    }

    override fun updateViews() {
    }

    private fun setTitleBar() {
        // An orderNum of "0" hides the count. For name "A" and orderNum "3" the title is "A（3）". A
        // null orderNum is not equal to "0", so it takes the else branch.
        if (TextUtils.equals(orderNum, "0")) {
            toolbarTitle?.text = String.format("%s", merchantName)
        } else {
            toolbarTitle?.text = String.format("%s（%s）", merchantName, orderNum)
        }
    }

    override fun onDestroy() {
        // Report the orders checked in the list back to the caller when leaving
        adapter?.apply {
            // The flag passed is true only when currentId is 1.
            val checkedOrderIdList: List<String> = getCheckedOrderIdList(currentId == 1)
            // The event is posted even when no order is checked, carrying an empty list.
            EventBus.getDefault().post(MerchantOrderBatchEvent(isMerchant, merchantId, checkedOrderIdList))
        }
        super.onDestroy()
    }
}
