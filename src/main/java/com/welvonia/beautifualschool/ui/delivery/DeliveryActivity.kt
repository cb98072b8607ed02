/*
 * Hosts the delivery rider screen as a FragmentTabHost with two tabs, whose titles, icons and
 * fragment classes come from DeliveryDataGenerator. The activity registers on the default EventBus
 * in initViews and unregisters in onDestroy, and in between order-count events update two badges
 * on the main thread. Tab switches are gated on checkLoginState. Scan and picture-picker results
 * reach onActivityResult and are forwarded as EventBus posts.
 */
package com.welvonia.beautifualschool.ui.delivery

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TabHost
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTabHost
import com.huawei.hms.ml.scan.HmsScan
import com.luck.picture.lib.PictureSelector
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityDeliveryBinding
import com.welvonia.beautifualschool.eventbus.DeliveryTakePhotoEvent
import com.welvonia.beautifualschool.eventbus.RiderGrabOrderEvent
import com.welvonia.beautifualschool.eventbus.RiderRunOrderEvent
import com.welvonia.beautifualschool.eventbus.RiderStateEvent
import com.welvonia.beautifualschool.ui.BaseActivityKt
import com.welvonia.beautifualschool.ui.delivery.pages.entity.EventScanResultEntity
import com.welvonia.beautifualschool.utils.AppUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class DeliveryActivity : BaseActivityKt<ActivityDeliveryBinding>(), TabHost.OnTabChangeListener {
    private var mFragments: Array<Fragment>? = null
    private var mTabHost: FragmentTabHost? = null
    /**
     * Request code that onActivityResult matches to treat the returned Intent as a scan result.
     */
    private val REQ_CODE_SCAN = 1001

    override fun createBinding(): ActivityDeliveryBinding = ActivityDeliveryBinding.inflate(layoutInflater)

    override fun initViews() {

        //注册事件
        EventBus.getDefault().register(this)
        //初始化fragment
        mFragments = DeliveryDataGenerator.fragments
        mTabHost = findViewById<View>(android.R.id.tabhost) as FragmentTabHost
        mTabHost?.setup(this, supportFragmentManager, R.id.home_container)
        mTabHost?.setOnTabChangedListener(this)
        //初始化tab
        val size = DeliveryDataGenerator.mTabTitle.size
        // Tabs follow mTabTitle, so mFragments needs at least as many entries, and each tab
        // receives an empty argument Bundle.
        for (i in 0 until size) {
            val tabItem = mTabHost?.newTabSpec(DeliveryDataGenerator.mTabTitle[i])?.setIndicator(DeliveryDataGenerator.getTabView(this, i))
            val args = Bundle()
            if (tabItem != null && mFragments != null) {
                // Only the fragment's class is handed to addTab, so the instances in mFragments
                // serve as class references and the tab host creates the fragments it shows.
                mTabHost?.addTab(tabItem, mFragments!![i].javaClass, args)
            }
        }
        //去除线
        mTabHost?.tabWidget?.dividerDrawable = null
        //默认选中第一项
        mTabHost?.currentTab = 0
    }

    override fun initInjector() {}
    override fun setStatusBar() {}
    override fun updateViews() {}


    /**
     * 接单事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiderGrabOrderEvent(event: RiderGrabOrderEvent) {
        binding.run {
            // Null, empty or "0" hides the badge with INVISIBLE, which keeps its layout space,
            // while a value such as "5" shows a visible badge reading 5.
            if (TextUtils.isEmpty(event.grabHallTotalCount) || "0" == event.grabHallTotalCount) {
                tvGrabCount.visibility = View.INVISIBLE
            } else {
                tvGrabCount.visibility = View.VISIBLE
            }
            tvGrabCount.text = event.grabHallTotalCount
        }
    }

    /**
     * 跑腿事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRiderRunOrderEvent(event: RiderRunOrderEvent) {
        binding.run {
            // Follows the same rule as the grab badge and reads the same grabHallTotalCount field,
            // here from the run-order event.
            if (TextUtils.isEmpty(event.grabHallTotalCount) || "0" == event.grabHallTotalCount) {
                tvRunCount.visibility = View.INVISIBLE
            } else {
                tvRunCount.visibility = View.VISIBLE
            }
            tvRunCount.text = event.grabHallTotalCount
        }
    }

    /**
     * tab改变事件
     */
    override fun onTabChanged(tabId: String) {
        // Both titles are tested, so with the two defined tabs every switch needs
        // checkLoginState() to be true. Otherwise the host returns to the first tab, and this call
        // leaves the tab colours unchanged.
        if ((DeliveryDataGenerator.mTabTitle[0] == tabId || DeliveryDataGenerator.mTabTitle[1] == tabId) && !checkLoginState()) {
            mTabHost?.currentTab = 0
            return
        }
        //改变tab颜色
        updateTabState()
    }

    /**
     * 控制tab状态
     */
    private fun updateTabState() {
        val tabWidget = mTabHost?.tabWidget ?: return
        for (i in 0 until tabWidget.tabCount) {
            val v: View = tabWidget.getChildTabViewAt(i)
            val img = v.findViewById<ImageView>(R.id.tab_image)
            val text = v.findViewById<TextView>(R.id.tab_title)
            // The current tab gets the pressed icon and theme colour, and every other tab gets the
            // normal icon and title colour, using indexes shared with DeliveryDataGenerator's
            // arrays.
            if (i == mTabHost?.currentTab) {
                img.setImageResource(DeliveryDataGenerator.mTabResPressed[i])
                text.setTextColor(resources.getColor(R.color.appThemeColor))
            } else {
                img.setImageResource(DeliveryDataGenerator.mTabRes[i])
                text.setTextColor(resources.getColor(R.color.appThemeTitleColor))
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // Clears the sticky RiderStateEvent so that a later subscriber doesn't receive the value
        // posted while this screen was alive.
        EventBus.getDefault().removeStickyEvent(RiderStateEvent::class.java)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Handling depends only on requestCode and a non-null data Intent, and resultCode is not
        // consulted.
        if (data == null) return
        if (requestCode == REQ_CODE_SCAN) {
            val hmsScan: HmsScan? = data.getParcelableExtra("SCAN_RESULT")
            if (hmsScan != null) {
                val eventScanResultEntity = EventScanResultEntity(hmsScan.originalValue)
                // Scan text that yields no orderId produces a toast asking for the app's own QR
                // code, and otherwise the parsed entity is posted to subscribers.
                if (TextUtils.isEmpty(eventScanResultEntity.orderId)) {
                    AppUtil.showToastMessage("请扫描校虾专属二维码哦")
                } else {
                    EventBus.getDefault().post(eventScanResultEntity)
                }
            }
        } else if (requestCode == 188) {
            // Media picked with request code 188 is wrapped in a DeliveryTakePhotoEvent and
            // posted.
            val selectList = PictureSelector.obtainMultipleResult(data)
            //选择图片回调
            EventBus.getDefault().post(DeliveryTakePhotoEvent(selectList))
        }
    }
}
