/*
 * Hosts the screen for binding a payout account as a two-page ViewPager, with the Alipay form
 * first and the bank form second; each page submits on its own. initViews reads the starting page
 * from the intent, loads the tab titles, then builds the pager. The titles must load first because
 * stringTabs is lateinit and feeds both the adapter and the offscreen limit. The tab strip is
 * bound to the pager but hidden, so the page is chosen by the intent extra or by swiping.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager.OnPageChangeListener
import com.google.android.material.tabs.TabLayout
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.CommonActivityTablayout2Binding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter
import java.util.ArrayList

/**
 * 绑定账户，银行或支付宝新增
 */
class AddAccountActivity : BaseActivityKt<CommonActivityTablayout2Binding>() {
    private lateinit var stringTabs: Array<String>
    private val mFragments: MutableList<Fragment> = ArrayList()
    /**
     * Index of the shown page, matching the order fragments are added in initViewPager: 0 is
     * Alipay, 1 is bank.
     */
    private var currentId = 0
    private lateinit var mFragmentAdapter: OrderFragmentAdapter<Fragment>
    override fun createBinding() = CommonActivityTablayout2Binding.inflate(layoutInflater)
    override fun initInjector() {}

    override fun initViews() {
        toolbarTitle?.setText(R.string.bind_get_cash)
        // A missing extra gives 0, so the screen opens on the Alipay page.
        currentId = intent.getIntExtra("currentId", 0)
        addTabTitle()          //添加tab值
        initViewPager()
        // The tabs are still added and linked to the pager, only hidden.
        binding.tlOrder.visibility = View.GONE
    }

    override fun updateViews() {}

    //添加tab值
    private fun addTabTitle() {
        stringTabs = resources.getStringArray(R.array.bind_type_title)
        for (stringTab in stringTabs) {
            binding.tlOrder.addTab(binding.tlOrder.newTab().setText(stringTab))
        }
        binding.tlOrder.tabMode = TabLayout.MODE_FIXED
    }

    private fun initViewPager() {
        mFragments.add(AlipayFragment())
        mFragments.add(BankFragment())
        mFragmentAdapter = OrderFragmentAdapter(
            supportFragmentManager,
            mFragments,
            stringTabs
        )
        binding.vpOrder.adapter = mFragmentAdapter
        // The limit equals the title count, so with two titles both pages stay alive and a
        // half-filled form survives a swipe away and back.
        binding.vpOrder.offscreenPageLimit = stringTabs.size
        binding.tlOrder.setupWithViewPager(binding.vpOrder)
        binding.vpOrder.currentItem = currentId

        //设置监听事件
        binding.vpOrder.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                currentId = position
                mFragmentAdapter.reloadFragment(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

}
