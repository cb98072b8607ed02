/*
 * Base for view-binding fragments. onCreateView builds the binding once and sets up soft input,
 * the optional status bar colour, the load view and the toolbar. It then calls initInjector and
 * initViews, in that order. updateViews runs once, guarded by mIsMulti. Whichever of
 * onActivityCreated or setUserVisibleHint first finds the fragment visible with a binding triggers
 * it. The login helpers read the stored member id and open LoginActivity when it is not accepted.
 */
package com.welvonia.beautifualschool.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.jaeger.library.StatusBarUtil
import com.welvonia.beautifualschool.R
import com.welvonia.beautifualschool.db.UserHelper
import com.welvonia.beautifualschool.ui.login.LoginActivity
import com.welvonia.beautifualschool.utils.AppUtil
import com.welvonia.beautifualschool.utils.MyLoadView

abstract class BaseFragmentKt<VB : ViewBinding> : Fragment(){

    /**
     * Simple name of the concrete subclass, not of this base class.
     */
    protected val TAG = javaClass.simpleName

    protected var mLoadView : MyLoadView ?= null	//加载转圈圈
    var mToolbar : Toolbar ?= null
    var mToolbarTitle : TextView ?= null
    var mToolbarSubTitle :  TextView ?= null

    private var _binding: VB? = null
    /**
     * Throws IllegalArgumentException if read before onCreateView builds the binding or after
     * onDestroy clears it.
     */
    val binding get() = requireNotNull(_binding)

    /**
     * Set once updateViews has run, so later visibility changes do not repeat that first refresh.
     */
    var mIsMulti = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding lives until onDestroy, so setup runs only the first time. On a later call
        // the old root is detached from its previous parent, because a view that already has a
        // parent cannot be added to a new container.
        if (_binding == null) {
            _binding = createBinding(inflater,container)
            activity?.let {
                it.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            }
            if(hasInitStatusBar()){
                setStatusBar()
            }

            // Built before initViews so subclasses can use mLoadView there; the user can cancel
            // it.
            setmLoadView(true)
            // These ids are optional. A layout without them leaves the fields null and the toolbar
            // steps below are skipped.
            mToolbar = binding.root.findViewById<Toolbar>(R.id.toolbar)
            mToolbarTitle = binding.root.findViewById<TextView>(R.id.toolbar_title)
            mToolbarSubTitle = binding.root.findViewById<TextView>(R.id.toolbar_subtitle)
            val activity = activity
            val appCompatActivity = (if (activity is AppCompatActivity) activity else null) as AppCompatActivity?
            if (mToolbar != null && appCompatActivity != null) {
                appCompatActivity.setSupportActionBar(mToolbar)
            }
            // The title comes from the host activity, and the action bar's own title is hidden so
            // it is not drawn twice.
            if (mToolbarTitle != null) {
                mToolbarTitle!!.text = activity?.title
                if (appCompatActivity != null) {
                    val supportActionBar: ActionBar? = appCompatActivity.supportActionBar
                    if (supportActionBar != null) {
                        supportActionBar.setDisplayShowTitleEnabled(false)
                    }
                }
            }
            // showBack is called only when the host is a BaseActivityKt whose isShowBacking is
            // true.
            val isShowBacking = if (activity is BaseActivityKt<*>) activity.isShowBacking else true
            if (mToolbar != null && isShowBacking) {
                val currentActivity = activity
                if (currentActivity is BaseActivityKt<*>) {
                    currentActivity.showBack()
                }
            }

            // initInjector runs before initViews, so whatever it sets up is ready when views are
            // initialised.
            initInjector()
            initViews()
        } else {
            (binding.root.parent as? ViewGroup)?.removeView(binding.root)
        }
        return binding.root
    }

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Covers a fragment that is already visible when its activity is created; mIsMulti keeps
        // updateViews to a single call.
        if (userVisibleHint && _binding != null && !mIsMulti) {

            mIsMulti = true
            updateViews()
        }
        if(userVisibleHint && _binding != null){
            onVisible()
        }
    }

    override fun setUserVisibleHint(isFragmentVisible: Boolean) {
        // isVisible is false until the fragment is added and its view shown. A hint that arrives
        // earlier falls through to super, and updateViews waits for onActivityCreated.
        if (isFragmentVisible && isVisible && _binding != null && !mIsMulti) {
            mIsMulti = true
            updateViews()
        } else {
            super.setUserVisibleHint(isFragmentVisible)
        }
    }

    val toolbarTitle: TextView?
        get() = mToolbarTitle

    fun getSubTitle(): TextView? {
        return mToolbarSubTitle
    }

    protected open fun hasInitStatusBar(): Boolean {
        return false
    }
    protected open fun setStatusBar() {
        if (activity == null) return
        // Runs only when a subclass returns true from hasInitStatusBar, and is skipped when
        // detached.
        val color = ContextCompat.getColor(activity!!, R.color.appThemeColor)
        StatusBarUtil.setColor(activity!!, color, 0)
    }

    /**
     * describe : 添加加载数据加载圈
     */
    fun setmLoadView(isLoadViewCancelable: Boolean) {
        // Replaces any earlier load view; requireContext throws if the fragment is not attached.
        mLoadView = MyLoadView(requireContext(), "数据加载中",isLoadViewCancelable)
    }

    /**
     * 初始化依赖注入
     */
    protected abstract fun initInjector()

    /**
     * 初始化视图
     */
    protected abstract fun initViews()

    /**
     * 更新视图
     */
    protected abstract fun updateViews()

    open fun reloadData() {}

    /**
     * 每次显示页面会回调这个函数 lazyload starts
     */
    protected open fun onVisible() {}

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    /**
     * Returns true when AppUtil.checkIsNotNull accepts the stored member id. Otherwise it opens
     * LoginActivity and returns false, so the caller can stop the action that needed login.
     */
    fun checkLoginState() : Boolean {
        var isLogin = false
        if(AppUtil.checkIsNotNull(UserHelper.instance.getMemberId(requireContext())))
            isLogin = true
        else run {
            startActivity(Intent(activity, LoginActivity::class.java)
                .putExtra("schooltransmission_content", false))
        }
        return isLogin
    }

    /**
     * Same check as checkLoginState, without navigating.
     */
    protected fun isLogin() : Boolean {
        return AppUtil.checkIsNotNull(UserHelper.instance.getMemberId(requireContext()))
    }

    protected fun login() {
        startActivity(Intent(activity, LoginActivity::class.java)
            .putExtra("schooltransmission_content", false))
    }
}
