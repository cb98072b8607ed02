/*
 * Hosts the app's four bottom-tab fragments in one container and switches between them by hiding
 * the old one and showing the new one, with oldIndex tracking the fragment on screen. initViews
 * builds the fragment and tab-view lists in matching order and registers with EventBus. It then
 * sets a push alias for a logged-in member, may show a notification prompt, and wires the tab
 * clicks to showCurrentFragment. Home and order requests also arrive as EventBus events. Other
 * screens can observe raw touches by registering a MyTouchListener, which dispatchTouchEvent calls
 * before normal dispatch.
 */
package com.welvonia.beautifualschool.ui

import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.iflytek.cloud.Setting
import com.iflytek.cloud.SpeechUtility
import com.lxj.xpopup.XPopup
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.databinding.ActivityMainBinding
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.eventbus.AllOrderEvent
import com.welvonia.beautifualschool.eventbus.HomeEvent
import com.welvonia.beautifualschool.jpush.TagAliasOperatorHelper
import com.welvonia.beautifualschool.ui.find.XiaJiFragment
import com.welvonia.beautifualschool.ui.home.HomeFragment2
import com.welvonia.beautifualschool.ui.mine.MineFragment
import com.welvonia.beautifualschool.ui.order.OrderContainerFragment
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils
import com.welvonia.beautifualschool.utils.TTSUtils
import com.welvonia.beautifualschool.view.PopupMenuUtil
import com.welvonia.beautifualschool.view.popup.CenterNoticePopup
import java.util.ArrayList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class MainActivity : BaseActivityKt<ActivityMainBinding>() {


    /**
     * Receives every MotionEvent reaching this activity; filled and emptied through
     * registerMyTouchListener and unRegisterMyTouchListener.
     */
    private val myTouchListeners = ArrayList<MyTouchListener>()

    /**
     * 首页
     */
    private lateinit var homeFragment: HomeFragment2

    /**
     * 下级Fragment
     */
   private lateinit  var xiaJiFragment: XiaJiFragment

    /**
     * 订单
     */
    private lateinit var orderFragment: OrderContainerFragment

    /**
     * 我的
     */
    private lateinit var mineFragment: MineFragment

    /**
     * Indexes 0 to 3 hold home, XiaJi, order and mine; the same index selects the tab view in
     * views, so both lists must keep the same order.
     */
    private lateinit var fragments: MutableList<Fragment>

  private  var currentIndex = 0

    /**
     * Index of the fragment currently shown; starts at 0 because initFragments leaves only the
     * home fragment visible.
     */
    private var oldIndex = 0

    private lateinit var views: MutableList<TextView>

    // 上次按返回键的时间
    private var mExitTime = 0L


    override fun createBinding() = ActivityMainBinding.inflate(layoutInflater)


    override fun initViews() {
        // Published through the companion so other code can reach this instance; isLife marks that
        // setup has run.
        mInstance = this

        (binding.animation.background as AnimationDrawable).start()


        isLife = true
        // Paired with the unregister in onDestroy; both onHomeThread handlers receive events only
        // while registered.
        EventBus.getDefault().register(this)

        SharedPreferencesUtils.setParam(this, "school_sp_file_app_guide", false)

        initFragments()
        initTextView()

        // The push alias is set only when AppUtil.checkIsNotNull accepts the stored member id; the
        // sequence is incremented before the call, so each request carries a new number.
        if (AppUtil.checkIsNotNull(UserHelper.getInstance().getMemberId(this))) {
            TagAliasOperatorHelper.getInstance().handleAction(
                applicationContext,
                ++TagAliasOperatorHelper.sequence,
                com.welvonia.beautifualschool.jpush.TagAliasOperatorHelper.TagAliasBean().apply {
                    action = 2
                    alias = UserHelper.getInstance().getMemberId(this@MainActivity)
                    isAliasAction = true
                })
        }

        val notification = NotificationManagerCompat.from(this)
        val areNotificationsEnabled = notification.areNotificationsEnabled()
        if (!areNotificationsEnabled) {
            val s = SharedPreferencesUtils.getParam(
                this,
                "school_sp_file_check_notification",
                0L
            )
            // 未提示过或距上次提示已超过7天
            val check = (s as Long) <= 0 || System.currentTimeMillis() - s > 60 * 60 * 24 * 7.toLong() * 1000
            if (check) {
                XPopup.Builder(this)
                    .moveUpToKeyboard(false)
                    .enableDrag(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(CenterNoticePopup(this))
                    .show()
                // Saving the time right after showing the popup starts the next seven-day wait,
                // whether or not the user then enables notifications.
                SharedPreferencesUtils.setParam(
                    this,
                    "school_sp_file_check_notification",
                    System.currentTimeMillis()
                )
            }
        }


        /**
         * 点击事件
         */
        val onClickListener: View.OnClickListener = View.OnClickListener {
            when (it.id) {
                R.id.iv_home_logo -> {
                    currentIndex = 0
                    showCurrentFragment(currentIndex)
                }
                R.id.tv_home -> {
                    currentIndex = 0
                    showCurrentFragment(currentIndex)
                }
                // The find and order tabs switch only when checkLoginState returns true; home and
                // mine switch for any user.
                R.id.tv_find -> {
                    if (checkLoginState()) {
                        currentIndex = 1
                        showCurrentFragment(currentIndex)
                    }
                }
                R.id.tv_order -> {
                    if (checkLoginState()) {
                        currentIndex = 2
                        showCurrentFragment(currentIndex)
                    }
                }
                R.id.tv_mine -> {
                    currentIndex = 3
                    showCurrentFragment(currentIndex)
                }
                R.id.animation->{//点击动画图标
                    PopupMenuUtil.getInstance()._show(this,binding.animation)
                }
            }
        }

        binding.tvHome.setOnClickListener(onClickListener)
        binding.ivHomeLogo.setOnClickListener(onClickListener)
        binding.tvFind.setOnClickListener(onClickListener)
        binding.tvOrder.setOnClickListener(onClickListener)
        binding.tvMine.setOnClickListener(onClickListener)
        binding.animation.setOnClickListener(onClickListener)
    }

    override fun initInjector() {

    }

    override fun updateViews() {
    }



    /**
     * 返回键：弹出菜单显示时先关闭菜单，否则两次返回将应用退到后台
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A repeatCount of 0 ignores auto-repeat events from a held key, so holding back counts as
        // one press.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            if(PopupMenuUtil.getInstance()._isShowing()){
                PopupMenuUtil.getInstance()._rlClickAction()
            }else {
                // Two presses within 2000 ms send the task to the background: a press at time t
                // shows the toast and stores t, and a second press at t+1500 gives 1500, which is
                // not over 2000, so moveTaskToBack runs.
                if (System.currentTimeMillis() - mExitTime > 2000) {
                    AppUtil.showToastMessage("再按一次退出应用")
                    mExitTime = System.currentTimeMillis()
                } else {
                    moveTaskToBack(true)//将任务移到后台，不结束Activity
                }
            }
            // Back is consumed in every branch, so the default handler never finishes the activity
            // from here.
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * 初始化相关类
     */
    private fun initFragments() {
        homeFragment = HomeFragment2()
        xiaJiFragment =XiaJiFragment()
        orderFragment = OrderContainerFragment()
        mineFragment = MineFragment()
        fragments = ArrayList()
        fragments.add(homeFragment)
        fragments.add(xiaJiFragment)
        fragments.add(orderFragment)
        fragments.add(mineFragment)

        //设置到fragment中去----手动创建后，要手动的id，添加，隐藏，显示等
        supportFragmentManager
            .beginTransaction()
            .add(R.id.content, homeFragment)
            .add(R.id.content, xiaJiFragment)
            .add(R.id.content, orderFragment)
            .add(R.id.content, mineFragment)
            .hide(xiaJiFragment)
            .hide(orderFragment)
            .hide(mineFragment)
            .commitAllowingStateLoss()//放到fragmentTransition 事务提交中去
    }

    /**
     * 设置初始的textView 的显示
     */
    private fun initTextView() {
        // Index 0 is represented by the logo image rather than the home text, so the text stays
        // hidden while home is selected.
        binding.tvHome.isSelected = true //首页Home且被选中
        binding.tvHome.visibility = View.GONE
        binding.ivHomeLogo.visibility = View.VISIBLE
        views = ArrayList()
        views.add(binding.tvHome)
        views.add(binding.tvFind)
        views.add(binding.tvOrder)
        views.add(binding.tvMine)

    }


    /**
     * 显示当前的Fragment
     *
     * @param currentIndex
     */
    private fun showCurrentFragment(currentIndex: Int) {
        // 判断点击的条目是否是本身
        if (currentIndex == oldIndex) return
        // Tapping the active tab does nothing. Going from home to order (oldIndex 0, currentIndex
        // 2) deselects tvHome, selects tvOrder, shows the home text, hides the logo, hides
        // fragment 0, shows fragment 2, and stores 2 in oldIndex.
        if (currentIndex < fragments.size) {
            views[oldIndex].isSelected = false
            views[currentIndex].isSelected = true
            binding.tvHome.visibility = if (currentIndex == 0)  View.GONE else View.VISIBLE
            binding.ivHomeLogo.visibility = if (currentIndex == 0) View.VISIBLE else View.GONE
            val transaction = supportFragmentManager.beginTransaction()
            transaction.hide(fragments[oldIndex])
            // Adds the target fragment if it is not yet attached, so showing it does not depend on
            // the initial transaction having run.
            if (!fragments[currentIndex].isAdded) transaction.add(
                R.id.content,
                fragments[currentIndex]
            )
            transaction.show(fragments[currentIndex]).commitAllowingStateLoss()
            oldIndex = currentIndex
        }
    }



    override fun setStatusBar() {
        //设置共同沉浸式样式
        ImmersionBar.with(this).reset()
            .init()
    }

    fun showHomePage(context: Context) {
        // Closes activities stacked above this one while keeping MainActivity, then selects the
        // home tab.
        ActivityUtils.finishToActivity(MainActivity::class.java, false) //关闭MainActivity之上的页面
        currentIndex = 0
        showCurrentFragment(currentIndex)
    }


    /**
     * 注册事件管理
     */
    fun registerMyTouchListener(myTouchListener: MyTouchListener) {
        myTouchListeners.add(myTouchListener)
    }

    /**
     * 取消事件管理
     */
    fun unRegisterMyTouchListener(myTouchListener: MyTouchListener) {
        myTouchListeners.remove(myTouchListener)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Listeners run in registration order and cannot stop the event, because
        // super.dispatchTouchEvent always runs afterwards.
        for (myTouchListener in myTouchListeners) {
            myTouchListener.onTouchEvent(ev)
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * EventBus chooses the handler by parameter type, so the two same-named methods receive
     * HomeEvent and AllOrderEvent separately.
     */
    @Subscribe
    fun onHomeThread(homeEvent: HomeEvent) {
        showHomePage(this)
    }

    @Subscribe
    fun onHomeThread(orderEvent: AllOrderEvent) {
        // Switches to the order tab without the checkLoginState call made by the order tab click.
        showCurrentFragment(2)
    }

    interface MyTouchListener {
        fun onTouchEvent(ev: MotionEvent)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops event delivery to this instance, then releases the shared TTSUtils instance.
        EventBus.getDefault().unregister(this)
        //释放资源
        TTSUtils.getInstance().release()
    }

    /**
     * 初始化语音合成对象
     */
    private fun initTTS() {
        // The speech utility is created with its app id before TTSUtils is initialized.
        SpeechUtility.createUtility(
            this, "appid=YOUR_APP_ID")
        Setting.setShowLog(true)
        TTSUtils.getInstance().init()
    }


    companion object {
        /**
         * 当前的MainActivity实例
         */
        @JvmField
        var mInstance: MainActivity? = null

        /**
         * MainActivity是否已初始化
         */
        @JvmField
        var isLife = false
        /**
         * Intent action for the system screen that shows an app's details.
         */
        const val SETTINGS_ACTION = "android.settings.APPLICATION_DETAILS_SETTINGS"
    }



}
