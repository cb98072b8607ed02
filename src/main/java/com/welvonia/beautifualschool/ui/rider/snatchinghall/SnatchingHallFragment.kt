/*
 * Hosts the rider order hall: a title bar with a back control, a two-button radio group and a view
 * pager whose pages come from a list of child fragments. initViews looks up the pager and back
 * control, then initEvent builds the pager and links it to the radio group in both directions.
 * Paging checks a button, and checking the go-to-work button returns the pager to page 0. Checking
 * either button also posts a GoOffWorkEvent on the default EventBus for other components to react
 * to. onVisible and updateViews apply the same status-bar styling.
 */
package com.welvonia.beautifualschool.ui.rider.snatchinghall

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.gyf.immersionbar.ImmersionBar
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.FragmentSnatchingHallBinding
import com.welvonia.beautifualschool.eventbus.GoOffWorkEvent
import com.welvonia.beautifualschool.ui.BaseFragmentKt
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.ui.center.lostandfound.adapter.LostAndFoundAdapter
import com.welvonia.beautifualschool.view.MyViewPager
import org.greenrobot.eventbus.EventBus

class SnatchingHallFragment : BaseFragmentKt<FragmentSnatchingHallBinding>() {

    /**
     * Assigned in initViews before initEvent reads it; any access before initViews throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewpager: MyViewPager

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentSnatchingHallBinding {
        return FragmentSnatchingHallBinding.inflate(inflater, container, false)
    }

    override fun initViews() {
        val llBack = binding.root.findViewById<View>(R.id.ll_back)
        viewpager = binding.root.findViewById(R.id.viewpager)

        llBack.setOnClickListener {
            // When MainActivity.isLife is false, MainActivity is started and the current activity
            // is left open; otherwise the host activity is finished.
            if (!MainActivity.isLife) {
                startActivity(Intent(activity, MainActivity::class.java))
            } else {
                activity?.finish()
            }
        }

        binding.root.findViewById<View>(R.id.img_message_tip).setOnClickListener {
        }

        initEvent()
    }

    override fun onVisible() {
        // reset() drops bar settings left by an earlier configuration before the theme colour is
        // applied; the title margin keeps rlTitle clear of the status bar.
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(R.color.appThemeColor)
            .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.rlTitle)
    }

    override fun updateViews() {
        // Repeats the styling from onVisible, so both entry points leave the bars in the same
        // state.
        ImmersionBar.with(this)
            .reset()
            .statusBarColor(R.color.appThemeColor)
            .init()
        ImmersionBar.setTitleBarMarginTop(this, binding.rlTitle)
    }

    private fun initEvent() {
        val fragmentList = ArrayList<Fragment>()
        fragmentList.add(GoToWorkFragment())
        val fm = childFragmentManager
        // childFragmentManager makes the pages children of this fragment, so they follow its
        // lifecycle.
        val adapter = LostAndFoundAdapter(fm, fragmentList)
        viewpager.adapter = adapter

        viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            // Page 0 checks the go-to-work button and any other page checks go-off-work; checking
            // a button then runs the radio group listener below.
            override fun onPageSelected(position: Int) {
                if (position == 0) {
                    binding.rbGoToWork.isChecked = true
                } else {
                    binding.rbGoOffWork.isChecked = true
                }
            }
            override fun onPageScrollStateChanged(state: Int) {}
        })

        binding.radiogroup.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == binding.rbGoToWork.id) {
                viewpager.currentItem = 0
                EventBus.getDefault().post(GoOffWorkEvent("上班"))
            } else if (checkedId == binding.rbGoOffWork.id) {
                EventBus.getDefault().post(GoOffWorkEvent("下班"))
            }
        }
        // Selects the first page after both listeners are attached.
        viewpager.currentItem = 0
    }

    override fun initInjector() {}
}
