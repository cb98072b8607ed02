/*
 * Tabbed screen of record lists for one merchant. startActivity passes the merchant id as an
 * extra, and initViews reads it. initViews then adds one tab per entry of the horn_record_tabs
 * string array and builds one HornRecordFragment per tab, giving each its tab index and the
 * merchant id as arguments. The TabLayout is linked to the ViewPager. Each page selection is
 * stored in currentId and passed to the adapter's reloadFragment.
 */
package com.welvonia.beautifualschool.ui.shop.hornrecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityHornRecordBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.order.adapter.OrderFragmentAdapter

class HornRecordActivity : BaseActivityKt<ActivityHornRecordBinding>(){
    private val mFragments = ArrayList<Fragment>()
    private var mFragmentAdapter: OrderFragmentAdapter<Fragment>? = null
    private var currentId = 0
    private lateinit var stringTabs: Array<String>
    private lateinit var merchantId:String

    companion object {
        @JvmStatic
        fun startActivity(context: Context,merchantId:String) {
            context.startActivity(Intent(context, HornRecordActivity::class.java).putExtra("merchantId",merchantId))
        }
    }
    override fun createBinding(): ActivityHornRecordBinding = ActivityHornRecordBinding.inflate(layoutInflater)

    override fun initInjector() {

    }

    override fun initViews() {
        val b = binding
        mToolbarTitle?.text = "虾角记录"
        // startActivity sets no currentId extra, so screens opened through it start at index 0.
        currentId = intent.getIntExtra("currentId",0)
        merchantId = intent.getStringExtra("merchantId")?:""
        // addTabTitle must run first because it fills stringTabs, a lateinit that initViewPager
        // reads.
        addTabTitle(b.tlOrder)
        initViewPager(b)
    }

    private fun addTabTitle(tlOrder: TabLayout) {
        stringTabs = resources.getStringArray(R.array.horn_record_tabs)
        for (s in stringTabs) {
            tlOrder.addTab(tlOrder.newTab().setText(s))
        }
        tlOrder.tabMode = TabLayout.MODE_FIXED

    }
    private fun initViewPager(b: ActivityHornRecordBinding){
        mFragments.clear()
        for (i in stringTabs.indices) {
            val fragment = HornRecordFragment()
            val bundle = Bundle()
            // The tab index becomes the fragment's currentId; the fragment sends type 1 for index
            // 0 and type 2 for any other index.
            bundle.putInt("currentId",i)
            bundle.putString("merchantId",merchantId)
            fragment.arguments = bundle
            mFragments.add(fragment)
        }
        mFragmentAdapter = OrderFragmentAdapter(supportFragmentManager,
            mFragments, stringTabs)
        b.vpOrder.adapter = mFragmentAdapter
        // A limit equal to the tab count keeps every page's fragment alive instead of destroying
        // off-screen ones.
        b.vpOrder.offscreenPageLimit = stringTabs.size
        // setupWithViewPager rebuilds the tabs from the pager adapter, replacing the tabs added in
        // addTabTitle.
        b.tlOrder.setupWithViewPager(b.vpOrder)
        b.vpOrder.currentItem = currentId
        b.vpOrder.addOnPageChangeListener( object: ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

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
        })
    }

    override fun updateViews() {

    }
}
