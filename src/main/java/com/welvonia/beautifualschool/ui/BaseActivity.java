/*
 * Gives app screens a shared setup. onCreate sets the subclass's layout, binds views with
 * ButterKnife, colours the status bar and builds a cancellable loading view. It then wires an
 * optional toolbar and registers the activity through ActivityHelper.pushOneActivity, which
 * onDestroy balances with popOneActivity. Only after that does it call the subclass hooks
 * initInjector, initViews and updateViews, in that order. On API 28 and above, a process whose
 * name differs from the package name gets its own WebView data directory suffix. The two login
 * helpers both decide by whether UserHelper holds a member id.
 */
package com.welvonia.beautifualschool.ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import com.jaeger.library.StatusBarUtil;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.login.LoginActivity;
import com.welvonia.beautifualschool.utils.ActivityHelper;
import com.welvonia.beautifualschool.utils.MyLoadView;
import com.welvonia.beautifualschool.utils.PhoneUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Taken from the runtime class, so each subclass logs under its own simple name.
     */
    protected final String TAG = getClass().getSimpleName();
    public Toolbar mToolbar;
    public TextView mToolbarTitle;
    public TextView mToolbarSubTitle;

    /**
     * Replaced on every setmLoadView call; onCreate creates a cancellable one before the subclass
     * hooks run, so they can use it.
     */
    protected MyLoadView mLoadView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //绑定当前的activity
        setContentView(attachLayoutRes());
        //软键盘的弹出会把底部的布局及按钮顶上去
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //绑定ButterKnife
        ButterKnife.bind(this);
        //设置状态栏颜色
        setStatusBar();
        setmLoadView(true);
        //初始化ToolBar
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        // Either of these stays null when the layout lacks the id, and the getters then return
        // null.
        mToolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        mToolbarSubTitle = (TextView) findViewById(R.id.toolbar_subtitle);
        ActivityHelper.getInstance().pushOneActivity(this);
        if (mToolbar != null) {
            setSupportActionBar(mToolbar);
        }
        if (mToolbarTitle != null) {
            // Shows the activity title in the custom TextView and hides the action bar's own title
            // so it does not appear twice.
            mToolbarTitle.setText(getTitle());
            //隐藏原标题
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The back arrow needs both a toolbar in the layout and isShowBacking left at its default
        // true.
        if (mToolbar != null && isShowBacking()) {
            //显示返回键
            showBack();
        }

        //初始化，这些方法由子类实现，绑定View，和其他操作
        initInjector();
        // Runs after binding and toolbar setup, so subclasses can rely on bound fields and the
        // action bar here.
        initViews();
        updateViews();

        // 非主进程使用独立的WebView数据目录
        if (Build.VERSION.SDK_INT >= 28) {
            // From Android 9 one WebView data directory cannot be shared by several processes, and
            // the suffix must be set before any WebView is created in that process.
            String processName = getProcessName(this);
            // The main process is named after the package, so it keeps the default directory.
            if (!getPackageName().equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }

    }

    /**
     * Scans the running app processes for the entry whose pid matches this process; returns null
     * for a null context or when nothing matches.
     */
    private String getProcessName(Context context) {
        if (context == null) return null;
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == android.os.Process.myPid()) {
                return info.processName;
            }
        }
        return null;
    }

    /**
     * 返回toolbar_title，布局中没有时为null
     */
    public TextView getToolbarTitle() {
        return mToolbarTitle;
    }

    public TextView getSubTitle() {
        return mToolbarSubTitle;
    }

    /**
     * 展示返回按钮
     */
    public void showBack() {
        if (mToolbar != null) {
            mToolbar.setNavigationIcon(R.mipmap.icon_back);
            mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes the toolbar arrow through onBackPressed so it behaves like the system
                    // back key.
                    onBackPressed();
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 弹出任务栈
        ActivityHelper.getInstance().popOneActivity(this);
    }

    /**
     * 返回当前Activity的布局
     */
    protected abstract int attachLayoutRes();

    /**
     * 是否显示返回键，默认显示
     */
    protected boolean isShowBacking() {
        return true;
    }

    /**
     * 用于初始化控件
     */
    protected abstract void initViews();

    /**
     * 初始化需要用到的数据以及其他模块
     */
    protected abstract void initInjector();

    protected abstract void updateViews();

    /**
     * 设置状态栏颜色
     */
    protected void setStatusBar() {
        // The final argument is StatusBarUtil's status bar alpha; 0 applies the theme colour with
        // no dark overlay.
        StatusBarUtil.setColor(this, getResources().getColor(R.color.appThemeColor), 0);
    }

    /**
     * 设置状态栏颜色，白底黑字
     */
    protected void setWhiteStatusBar() {
        StatusBarUtil.setColor(this, getResources().getColor(R.color.white), 0);
        // Light mode switches the status bar icons to dark so they stay visible on white.
        StatusBarUtil.setLightMode(this);
    }

    public void setmLoadView(boolean canCancel) {
        // The message text means "loading data"; canCancel is passed straight through to the new
        // view.
        mLoadView = new MyLoadView(this, "数据加载中", canCancel);
    }

    protected boolean checkLoginState() {
        // With no usable member id this opens LoginActivity and returns false, so the caller
        // should stop its action.
        if (!PhoneUtils.checkIsNotNull(UserHelper.getInstance().getMemberId(this))) {
            startActivity(new Intent(this, LoginActivity.class).putExtra("schooltransmission_content", false));
            return false;
        }
        return true;
    }


    /**
     * Same member id test as checkLoginState, but it never navigates.
     */
    protected boolean checkLoginStateNotLogin() {
        if (!PhoneUtils.checkIsNotNull(UserHelper.getInstance().getMemberId(this))) {
            return false;
        }
        return true;
    }
}
