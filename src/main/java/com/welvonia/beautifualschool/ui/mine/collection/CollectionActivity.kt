/*
 * Hosts a three-page tabbed screen of collected goods, merchants and second-hand items in a
 * ViewPager tied to a TabLayout. initViews reads the start page from the intent, builds the tabs
 * and pager, and registers a broadcast receiver that onDestroy unregisters. Both a page change by
 * the user and a matching broadcast store the page in currentId and ask the adapter to reload that
 * page's fragment.
 */
package com.welvonia.beautifualschool.ui.mine.collection

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.CollectActivityTablayoutBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter
import com.welvonia.beautifualschool.utils.MyLog

/**
 * 我的收藏
 */
class CollectionActivity : BaseActivityKt<CollectActivityTablayoutBinding>() {

    private val mFragments = ArrayList<BaseFragmentKt<*>>()

    private lateinit var mFragmentAdapter: OrderFragmentAdapter<BaseFragmentKt<*>>
    private lateinit var stringTabs: Array<String>

    /**
     * Index of the page on show. It is 0, the goods page, when the intent or broadcast carries no
     * currentId extra.
     */
    private var currentId = 0

    override fun initInjector() {
    }

    /**
     * 获取布局文件
     */
    override fun createBinding(): CollectActivityTablayoutBinding {
        return CollectActivityTablayoutBinding.inflate(layoutInflater)
    }

    /**
     * 初始化控件
     */
    override fun initViews() {
        mToolbarTitle?.text = "我的收藏"
        currentId = intent.getIntExtra("currentId", 0)
        addTabTitle()

        initViewPager()

        // This registration is paired with unregisterReceiver in onDestroy. While the activity
        // lives, any broadcast whose action equals collectionAction reaches reloadReceiver.
        registerReceiver(reloadReceiver, IntentFilter().apply { addAction(collectionAction) })
    }

    private fun addTabTitle() {
        stringTabs = resources.getStringArray(R.array.collection_tabs)
        for (title in stringTabs) {
            binding.tlOrder.addTab(binding.tlOrder.newTab().setText(title))
        }
        binding.tlOrder.tabMode = TabLayout.MODE_FIXED
    }

    private fun initViewPager() {
        // Fragment order must match the title order in collection_tabs, because both are handed to
        // the adapter and paired by index.
        mFragments.add(CollectionGoodsFragment())  // 商品
        mFragments.add(CollectionMerchantFragment())// 商家
        mFragments.add(CollectionSecondFragment()) // 二手货

        mFragmentAdapter = OrderFragmentAdapter(supportFragmentManager, mFragments, stringTabs)

        binding.vpOrder.apply {
            adapter = mFragmentAdapter
            // A limit equal to the tab count keeps all three pages alive once created.
            offscreenPageLimit = stringTabs.size
        }
        binding.tlOrder.setupWithViewPager(binding.vpOrder)
        // The start page is set before the listener is added, so this first selection does not go
        // through reloadFragment.
        binding.vpOrder.currentItem = currentId
        binding.vpOrder.addOnPageChangeListener(
                object : ViewPager.OnPageChangeListener {
                    override fun onPageScrollStateChanged(state: Int) {}
                    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        currentId = position
                        mFragmentAdapter.reloadFragment(position)
                    }
                })
    }

    /**
     * 更新视图
     */
    override fun updateViews() {
    }


    private val reloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (intent.action == collectionAction) {
                currentId = intent.getIntExtra("currentId", 0)
                MyLog.e("yang", "广播currentId====" + currentId)
                // If this changes the page, onPageSelected runs and reloads it, and the call below
                // reloads the same page again. If the page is already on show, only the call below
                // runs.
                binding.vpOrder.currentItem = currentId
                mFragmentAdapter.reloadFragment(currentId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unregisterReceiver(reloadReceiver)
    }

    companion object {
        @JvmField
        var collectionAction = "order.action.collection.reload.fragment"
    }
}
