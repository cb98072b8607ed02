/*
 * Builds the coupon screen: a tab strip whose titles come from a string array, over a ViewPager
 * with one BaseCouponsFragment per title. Each fragment gets its index as currentId, plus the
 * merchant and source filters from the launching intent. Selecting a page, or receiving a
 * broadcast with couponsAction, moves to that index and asks the adapter to reload that fragment.
 * The receiver is registered in initViews and released in onDestroy. addTabTitle must run before
 * initViewPager because it fills stringTabs.
 */
package com.welvonia.beautifualschool.ui.mine.coupons

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityCouponsBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter

/**
 * 优惠券界面(滚动页+tabLayout)
 */
class CouponsActivity : BaseActivityKt<ActivityCouponsBinding>()  {

    companion object {

        /**
         * Action the reload receiver matches; senders put the target tab index in the "currentId"
         * extra.
         */
        @JvmField
        var couponsAction = "order.action.coupons.reload.fragment"

        @JvmStatic
        fun startActivity(context: Context) {
            // The empty strings reach the fragments unchanged, so both filters are left out of
            // their requests.
            startActivity(context, "", "")
        }

        @JvmStatic
        fun startActivity(context: Context, merchantId :String?, sourceType: String?) {
            val intent = Intent(context, CouponsActivity::class.java)
            intent.putExtra("merchantId", merchantId)
            intent.putExtra("sourceType", sourceType)
            context.startActivity(intent)
        }
    }

    private var currentId = 0
    private lateinit var stringTabs: Array<String>
    private val mFragments: MutableList<BaseFragmentKt<*>> = ArrayList()
    private lateinit var mFragmentAdapter: OrderFragmentAdapter<BaseFragmentKt<*>>

    private var merchantId: String? = null
    private var sourceType: String? = null

    override fun createBinding(): ActivityCouponsBinding {
        return ActivityCouponsBinding.inflate(layoutInflater)
    }

    override fun initInjector() {}

    override fun initViews() {
        mToolbarTitle?.setText(R.string.center_coupons)
        // Neither helper above sets this extra, so it is 0 unless another caller supplies it.
        currentId = intent.getIntExtra("currentId", 0)
        merchantId = intent.getStringExtra("merchantId")
        sourceType = intent.getStringExtra("sourceType")
        addTabTitle()
        initViewPager()

        val filter = IntentFilter()
        filter.addAction(couponsAction)
        // Must stay paired with the unregisterReceiver call in onDestroy.
        registerReceiver(reloadReceiver, filter)
    }

    override fun updateViews() {}

    private fun addTabTitle() {
        stringTabs = resources.getStringArray(R.array.coupons_tabs)
        for (i in stringTabs.indices) {
            val title =  stringTabs[i]
            binding.tlOrder.addTab(binding.tlOrder.newTab().setText(title))
        }
        binding.tlOrder.tabMode = TabLayout.MODE_FIXED
    }

    private fun initViewPager() {
        for (i in stringTabs.indices) {
            val fragment = BaseCouponsFragment()
            val bundle = Bundle()
            // The index becomes the fragment's state: 0 is NOT_USE, 1 is USED and 2 is INVALID.
            bundle.putInt("currentId", i)
            bundle.putString("merchantId", merchantId)
            bundle.putString("sourceType", sourceType)
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        mFragmentAdapter = OrderFragmentAdapter(supportFragmentManager, mFragments, stringTabs)
        binding.vpOrder.adapter = mFragmentAdapter
        // Keeps every tab's fragment alive, so switching tabs does not destroy them.
        binding.vpOrder.offscreenPageLimit = stringTabs.size
        binding.tlOrder.setupWithViewPager(binding.vpOrder)
        /* 设置初始化fragment的位置 */binding.vpOrder.currentItem = currentId
        binding.vpOrder.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                currentId = position
                mFragmentAdapter.reloadFragment(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    private val reloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == couponsAction) {
                // A broadcast without the extra selects tab 0.
                currentId = intent.getIntExtra("currentId", 0)
                binding.vpOrder.currentItem = currentId
                // Reloads even when the pager is already on that page, where no page-selected
                // callback would fire.
                mFragmentAdapter.reloadFragment(currentId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(reloadReceiver)
    }
}
