/*
 * Hosts the order screen: a TabLayout whose titles come from the order_tabs string array, and a
 * ViewPager with one fragment per tab. The selected page index lives in the companion's currentId.
 * It is read from the launching intent, changed on every page selection and overwritten by any
 * broadcast with orderAction. On a page selection or a broadcast, the adapter is asked to reload
 * the fragment at that index.
 */
package com.welvonia.beautifualschool.ui.order

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.google.android.material.tabs.TabLayout
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityOrderBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter
import com.welvonia.beautifualschool.utils.MyLog

/**
 * 功能：订单
 */
class OrderActivity : BaseActivityKt<ActivityOrderBinding>() {

    private var mFragmentAdapter: OrderFragmentAdapter<BaseFragmentKt<*>>? = null
    private lateinit var stringTabs: Array<String>
    /**
     * Filled once in initViewPager, in tab order, so index i holds the page for tab i.
     */
    private val mFragments: MutableList<BaseFragmentKt<*>> = ArrayList()

    override fun createBinding(): ActivityOrderBinding {
        return ActivityOrderBinding.inflate(layoutInflater)
    }

    override fun initViews() {
        toolbarTitle?.setText(R.string.my_order)

        // A missing extra gives 0, the first tab.
        currentId = intent.getIntExtra("currentId", 0)
        // Must run before initViewPager, which reads the lateinit stringTabs set here.
        addTabTitle()
        initViewPager()

        val filter = IntentFilter(orderAction)
        // reloadReceiver is a property set up at construction, so it already exists here. It is
        // unregistered in onDestroy.
        registerReceiver(reloadReceiver, filter)
    }

    private val reloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == orderAction) {
                // A broadcast without the extra also resets the page to 0.
                currentId = intent.getIntExtra("currentId", 0)
                MyLog.e("yang", "广播currentId====$currentId")
                binding.vpOrder.setCurrentItem(currentId)
                mFragmentAdapter?.reloadFragment(currentId)
            }
        }
    }


    override fun initInjector() {

    }

    override fun updateViews() {

    }

    private fun addTabTitle() {
        stringTabs = resources.getStringArray(R.array.order_tabs)
        for (str in stringTabs) {
            val tab =
                binding.tlOrder.newTab().setText(str)
            binding.tlOrder.addTab(tab)
        }
    }

    private fun initViewPager() {
        for (i in stringTabs.indices) {
            when (i) {
                // Indices 2, 4 and 5 get their own fragment types. For example, index 3 gets a
                // BaseOrderFragment whose currentId argument is 3.
                2 -> mFragments.add(PaidOrderFragment())
                4 -> mFragments.add(CommentOrderFragment())
                5 -> mFragments.add(RefundOrderFragment())
                else -> {
                    val fragment = BaseOrderFragment()
                    val bundle = Bundle()
                    bundle.putInt("currentId", i)
                    fragment.arguments = bundle
                    mFragments.add(fragment)
                }
            }
        }
        mFragmentAdapter =
            OrderFragmentAdapter(supportFragmentManager, mFragments, stringTabs)
        binding.vpOrder.adapter = mFragmentAdapter
        //添加页面的缓存
        binding.vpOrder.offscreenPageLimit = stringTabs.size
        binding.tlOrder.setupWithViewPager(binding.vpOrder)
        // Set after the adapter is attached, so the saved index selects a real page.
        binding.vpOrder.currentItem = currentId
        binding.tlOrder.tabMode = TabLayout.MODE_SCROLLABLE

        binding.vpOrder.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentId = position
                mFragmentAdapter?.reloadFragment(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(reloadReceiver)
    }

    companion object {
        @JvmField
        var orderAction = "order.action.reload.fragment"
        @JvmField
        var currentId = 0

    }
}
