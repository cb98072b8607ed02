/*
 * Hosts the rider screen as a FragmentTabHost with three bottom tabs, whose tags, icons and
 * fragment classes come from DataGenerator. initViews registers with EventBus and onDestroy
 * unregisters, so the two Subscribe methods can update the tvGrabCount and tvRunCount badges from
 * count events in between. Every tab change passes through onTabChanged, which sends logged-out
 * users back to tab 0 and otherwise recolours all tab indicators. Picture results that succeed
 * with request code 188 are reposted on EventBus as DeliveryTakePhotoEvent for other subscribers.
 */
package com.welvonia.beautifualschool.ui.rider

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTabHost

import com.luck.picture.lib.PictureSelector
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityMainRiderBinding
import com.welvonia.beautifualschool.eventbus.DeliveryTakePhotoEvent
import com.welvonia.beautifualschool.eventbus.RiderGrabOrderEvent
import com.welvonia.beautifualschool.eventbus.RiderRunOrderEvent
import com.welvonia.beautifualschool.eventbus.RiderStateEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.MainActivity
import com.welvonia.beautifualschool.ui.rider.generator.DataGenerator

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RiderActivity : BaseActivityKt<ActivityMainRiderBinding>(), TabHost.OnTabChangeListener {
    private lateinit var mTabHost: FragmentTabHost
    /**
     * Only each entry's class is used: the tab host builds its own fragment instances from these
     * classes.
     */
    private lateinit var mFragments: Array<Fragment>
    override fun createBinding(): ActivityMainRiderBinding = ActivityMainRiderBinding.inflate(layoutInflater)

    override fun setStatusBar() {}

    override fun initViews() {
        // Must run before any count event is posted, and stays paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this)

        mFragments = DataGenerator.fragments
        mTabHost = binding.root.findViewById<View>(android.R.id.tabhost) as FragmentTabHost
        mTabHost.setup(this, supportFragmentManager, R.id.home_container)
        mTabHost.setOnTabChangedListener(this)
        // DataGenerator's title, icon and fragment arrays need at least three entries. Each title
        // becomes the tab tag that onTabChanged compares against.
        for (i in 0 until 3) { // 初始化底部
            val spec = mTabHost.newTabSpec(DataGenerator.mTabTitle[i])
                .setIndicator(DataGenerator.getTabView(this, i))
            val bundle = Bundle()
            // An empty Bundle is passed, so tab fragments get no arguments from here.
            mTabHost.addTab(
                spec,
                mFragments[i]!!.javaClass, bundle
            )
        }

        // 去掉分割线
        mTabHost.tabWidget.setDividerDrawable(null)
        mTabHost.currentTab = 0
    }

    override fun updateViews() {}
    override fun initInjector() {}


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiderGrabOrderEvent(event: RiderGrabOrderEvent) {
        // The badge is hidden when the count is null, empty or "0". INVISIBLE keeps its layout
        // space. A count of "3" shows the badge with text 3.
        if (TextUtils.isEmpty(event.grabHallTotalCount) || "0" == event.grabHallTotalCount) {
            binding.tvGrabCount.visibility = View.INVISIBLE
        } else {
            binding.tvGrabCount.visibility = View.VISIBLE
        }
        binding.tvGrabCount.text = event.grabHallTotalCount
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiderRunOrderEvent(event: RiderRunOrderEvent) {
        if (TextUtils.isEmpty(event.grabHallTotalCount) || "0" == event.grabHallTotalCount) {
            binding.tvRunCount.visibility = View.INVISIBLE
        } else {
            binding.tvRunCount.visibility = View.VISIBLE
        }
        binding.tvRunCount.text = event.grabHallTotalCount
    }

    override fun onTabChanged(tabId: String) {
        // When a guarded tab is picked while logged out, setting tab 0 fires this listener again
        // with tab 0's tag. That nested call does the recolouring, so the return here skips a
        // second pass.
        if ((tabId == "个人中心" || tabId == "抢单大厅" || tabId == "跑腿代购") && !checkLoginState()) {
            mTabHost.currentTab = 0
            return
        }
        updateTabState()
    }

    /**
     * Index i picks both the pressed and normal icon arrays, so each needs at least tabCount
     * entries.
     */
    private fun updateTabState() {
        val tabWidget = mTabHost.tabWidget
        val color = ContextCompat.getColor(this, R.color.appThemeColor)
        val color1 = ContextCompat.getColor(this, R.color.appThemeTitleColor)
        for (i in 0 until tabWidget.tabCount) {
            val child = tabWidget.getChildTabViewAt(i)
            val image = child.findViewById<View>(R.id.tab_image) as ImageView
            val text = child.findViewById<View>(R.id.tab_title) as TextView
            if (i == mTabHost.currentTab) {
                image.setImageResource(DataGenerator.mTabResPressed[i])
                text.setTextColor(color)
            } else {
                image.setImageResource(DataGenerator.mTabRes[i])
                text.setTextColor(color1)
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // super has already handled the back press. MainActivity is started only when its isLife
        // flag is false.
        if (!MainActivity.isLife) {
            val intent = Intent(this, MainActivity::class.java)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Removing the sticky RiderStateEvent stops later subscribers from receiving the last
        // state posted during this screen's lifetime.
        EventBus.getDefault().removeStickyEvent(RiderStateEvent::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results and other request codes are ignored. The selected media list
        // goes out as a DeliveryTakePhotoEvent.
        if (RESULT_OK == resultCode) {
            if (requestCode == 188) {
                val images = PictureSelector.obtainMultipleResult(data)
                EventBus.getDefault().post(DeliveryTakePhotoEvent(images))
            }
        }
    }
}
