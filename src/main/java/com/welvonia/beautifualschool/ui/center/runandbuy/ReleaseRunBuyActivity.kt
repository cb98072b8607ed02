/*
 * Hosts two pages, RunFragment and BuyFragment, in a ViewPager with a back button that finishes
 * the activity. A radio group and the pager are kept in step: swiping checks the matching button,
 * and checking a button moves the pager.
 */
package com.welvonia.beautifualschool.ui.center.runandbuy

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.welvonia.beautifualschool.databinding.ActivityReleaseRunBuyBinding
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.center.lostandfound.adapter.LostAndFoundAdapter
import com.welvonia.beautifualschool.ui.center.runandbuy.fragment.BuyFragment
import com.welvonia.beautifualschool.ui.center.runandbuy.fragment.RunFragment

/**
 *@description 发布跑腿代买
 */
class ReleaseRunBuyActivity : BaseActivityKt<ActivityReleaseRunBuyBinding>() {

    /**
     * 加载布局文件
     */
    override fun createBinding(): ActivityReleaseRunBuyBinding {
        return ActivityReleaseRunBuyBinding.inflate(layoutInflater)
    }
    override fun initInjector() {

    }
    /**
     * Wires the back button, then builds the pager and both sync listeners through initEvent.
     */
    override fun initViews() {
        binding.llBack.setOnClickListener { finish() }
        initEvent()
    }
    override fun updateViews() {

    }

    private fun initEvent() {
        //添加到Fragment集合中
        val mFragmentList: MutableList<Fragment> = ArrayList()
        mFragmentList.add(RunFragment())
        mFragmentList.add(BuyFragment())
        // Reuses the lost-and-found package's fragment adapter over this list.
        val adapter = LostAndFoundAdapter(supportFragmentManager, mFragmentList)
        binding.viewpager.adapter = adapter
        binding.viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}
            // Any position other than 0 checks the buy button. This is correct only while there
            // are exactly two pages.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.rbRun.isChecked = true
                } else {
                    binding.rbBuy.isChecked = true
                }
            }

            override fun onPageScrollStateChanged(i: Int) {}
        })
        // Checking a button from onPageSelected also fires this listener, which then requests the
        // page already shown.
        binding.radiogroup.setOnCheckedChangeListener { _, i ->
            when (i) {
                binding.rbRun.id -> binding.viewpager.currentItem = 0
                binding.rbBuy.id -> binding.viewpager.currentItem = 1
                else -> {
                }
            }
        }
        // Starts on page 0, the run page.
        binding.viewpager.currentItem = 0
    }
}
