/*
 * Gives activities a common setup built on a view binding that the subclass supplies. In onCreate
 * it shows the binding's root, sets the status bar colour and a cancelable loading view, and wires
 * the optional toolbar views. It then registers the activity with ActivityHelper and calls
 * initInjector, initViews and updateViews in that order. onDestroy unregisters the activity and
 * clears the binding. Two helpers check for a stored member ID, and only one of them opens
 * LoginActivity when the ID is missing.
 */
package com.welvonia.beautifualschool.ui

import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.view.WindowManager
import android.webkit.WebView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

import com.jaeger.library.StatusBarUtil
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.login.LoginActivity
import com.welvonia.beautifualschool.utils.ActivityHelper
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.MyLoadView

/**
 * 抽象基础Activity
 */

abstract class BaseActivityKt<VB: ViewBinding> : AppCompatActivity() {

    protected val TAG: String = javaClass.simpleName
    var mToolbar: Toolbar? = null
    var mToolbarTitle: TextView? = null
    var mToolbarSubTitle: TextView? = null
    protected var mLoadView: MyLoadView? = null
    private var _binding: VB? = null
    /**
     * Throws before onCreate assigns the binding and after onDestroy clears it, so only use it
     * between those two calls.
     */
    val binding: VB
        get() = _binding ?: throw IllegalArgumentException("Required value was null.")
    abstract fun createBinding() : VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setContentView and before the toolbar lookups below,
        // because both read binding.root.
        _binding = createBinding()
        setContentView(binding.root)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        setStatusBar()
        setLoadView(true)

        // Each lookup returns null when the layout lacks that id, and the null checks below then
        // skip the related toolbar setup.
        with(binding.root) {
            mToolbar = findViewById(R.id.toolbar)
            mToolbarTitle = findViewById(R.id.toolbar_title)
            mToolbarSubTitle = findViewById(R.id.toolbar_subtitle)
        }

        ActivityHelper.getInstance().pushOneActivity(this)

        if (mToolbar != null) {
            setSupportActionBar(mToolbar)
        }

        if (mToolbarTitle != null) {
            mToolbarTitle!!.text = title
            // The default action bar title is turned off so the title shows only once, in the
            // custom title TextView.
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }

        if (mToolbar != null && isShowBacking) {
            showBack()
        }
        // The subclass hooks run after the toolbar and action bar are set, so the hooks can rely
        // on them.
        initInjector()
        initViews()
        updateViews()

        //设置WebView9以上使用
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getProcessName(this)
            // Only a process whose name differs from the package name gets a suffix, for example a
            // name such as "pkg:remote". The main process keeps the default WebView data
            // directory.
            if (processName != null && packageName != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    private fun getProcessName(context: Context?): String? {
        if (context == null) return null
        (context.getSystemService(ACTIVITY_SERVICE) as ActivityManager).run {
            // Returns the name of the entry whose pid matches this process, or null when no entry
            // matches.
            for (info in this.runningAppProcesses) {
                if (info.pid == Process.myPid()) {
                    return info.processName
                }
            }
        }
        return null
    }

    val toolbarTitle: TextView? get() = mToolbarTitle

    fun getSubTitle(): TextView? = mToolbarSubTitle

    /**
     * 是否需要左侧返回按键，默认开启这个功能
     */
    open val isShowBacking: Boolean
        get() = true

    /**
     * 显示返回按键
     */

    fun showBack() {
        with(mToolbar) {
            this?.setNavigationIcon(R.mipmap.icon_back)
            this?.setNavigationOnClickListener { onBackPressed() }
        }
    }

    protected abstract fun initViews()

    protected abstract fun updateViews()
    override fun onDestroy() {
        super.onDestroy()
        ActivityHelper.getInstance().popOneActivity(this)
        // Clearing the reference makes any later binding access throw instead of keeping the
        // destroyed views.
        _binding = null
    }

    protected abstract fun initInjector()

    /**
     * 设置状态栏颜色，如需更改状态栏颜色可以再此方法内直接修改
     */
    protected open fun setStatusBar() {
        StatusBarUtil.setColor(
                this, ContextCompat.getColor(this, R.color.appThemeColor), 0
        )
    }

    /**
     * 设置状态栏白色，如需更改状态栏颜色可以再此方法内直接修改
     */

    protected fun setWhiteStatusBar() {
        StatusBarUtil.setColor(
                this, ContextCompat.getColor(this, R.color.white), 0
        )
        StatusBarUtil.setLightMode(
                this
        )
    }

    fun setLoadView(isLoadViewCancelable: Boolean) {
        // Each call replaces the previous loading view. onCreate passes true, so a subclass must
        // call this again with false to get a non-cancelable one.
        mLoadView = MyLoadView(this, "数据加载中", isLoadViewCancelable)
    }

    /**
     * 检查是否有登录信息，如果有直接通行，反之跳转登录页
     *
     * @return boolean value.
     */

    protected fun checkLoginState(): Boolean {
        return if (AppUtil.checkIsNotNull(
                        UserHelper.getInstance().getMemberId(this)
                )
        ) {
            true
        } else {
            startActivity(Intent(this, LoginActivity::class.java).putExtra("schooltransmission_content", false)
            )
            false
        }
    }

    /**
     * 检查会员 ID 是否不为空
     *
     * @return boolean value.
     */

    protected fun checkLoginStateNotLogin(): Boolean {
        // Does the same check as checkLoginState but never opens the login screen.
        return (AppUtil.checkIsNotNull(
                UserHelper.getInstance().getMemberId(this)))
    }
}
