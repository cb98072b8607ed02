/*
 * Covers the screens reached from mine → settings: binding QQ, the pay password code, changing the
 * login password, logging out and deleting the account. Every test starts with settings(), which
 * agrees to the terms, logs member 20001 in and walks from a fresh MainActivity to
 * SettingActivity. The MainActivity controllers it creates are collected in opened and destroyed
 * after each test. Each flow's outcome is read from toasts, from the member id left in UserHelper,
 * and from the member record held by the StandInServer.
 */
package com.welvonia.beautifualschool.ui.mine.setting;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.launch;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.login.LoginActivity;
import com.welvonia.beautifualschool.utils.MD5;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;
import standin.StandInServer;

/** Mine → settings: account security (QQ binding, login and pay password), log out, delete the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountSecurityJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * JUnit makes a new instance of the class for each test, so this list only ever holds the
     * controllers of the running test.
     */
    private final List<ActivityController<MainActivity>> opened = new ArrayList<>();


    @Test
    public void securityBindsQqAndChangesTheLoginPassword() {
        AccountSecurityActivity security = security(settings());
        assertEquals("13800000001", text(security, R.id.tv_phone));
        // The QQ account registered here is what the binding receives, so its open id is the one
        // expected in the stored member afterwards.
        ShareSDK.setStandInAccount(QQ.NAME, "qq-openid-7", "小明Q", "", "m");
        security.findViewById(R.id.rel_qq).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("绑定成功"));
        assertEquals("已绑定", text(security, R.id.tv_qq_bind));
        assertTrue(server.get("members").contains("\"qqOpenid\":\"qq-openid-7\""));

        security.findViewById(R.id.rel_paid_password).performClick();
        PaidPassWordActivity paid = next(security, PaidPassWordActivity.class);
        paid.findViewById(R.id.tv_get_sms_code).performClick();
        idle();
        // Only the countdown label is checked; no code is ever entered.
        assertTrue(text(paid, R.id.tv_get_sms_code).endsWith("秒后重新发送"));

        security.findViewById(R.id.rel_update_password).performClick();
        UpdateLoginPassWordActivity update = next(security, UpdateLoginPassWordActivity.class);
        // The two new passwords differ, so the change is refused before any request is sent; the
        // assertion below finds no updatePass call.
        changePassword(update, "123456", "abc789", "abc780");
        assertEquals("两次密码输入的不一致", toast());
        assertNull(server.lastRequest("app/v1/auths/updatePass"));
        // This time the new passwords match and only the current password is wrong.
        changePassword(update, "111111", "abc789", "abc789");
        assertEquals("原密码错误", toast());
        changePassword(update, "123456", "abc789", "abc789");
        assertEquals("修改密码成功,请重新登录", toast());
        next(update, LoginActivity.class);
        assertEquals("", UserHelper.getInstance().getMemberId(context));
        assertTrue(server.get("members").contains(MD5.stringToMD5("abc789")));
    }

    @Test
    public void logoutClearsTheLoginAndTheOrderTabAsksForItAgain() {
        SettingActivity setting = settings();
        setting.findViewById(R.id.tv_exit_login).performClick();
        idle();
        click(setting, "确定");
        assertEquals("", UserHelper.getInstance().getMemberId(context));
        assertTrue(JPushInterface.isPushStopped(context));

        // On logout the settings screen starts a new MainActivity. Building that activity from the
        // started intent and opening the order tab shows the tab asks for login once the member id
        // is empty.
        MainActivity main = main(shadowOf(setting).getNextStartedActivity());
        main.findViewById(R.id.tv_order).performClick();
        idle();
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aDeletedAccountIsLoggedOutAndCannotLogInAgain() {
        AccountSecurityActivity security = security(settings());
        security.findViewById(R.id.rel_logoff).performClick();
        LogoffActivity logoff = next(security, LogoffActivity.class);
        // The phone number is shown masked, keeping its first three and last four digits.
        assertTrue(text(logoff, R.id.tv_phone).contains("138****0001"));
        logoff.findViewById(R.id.tv_next).performClick();
        // Until the notice checkbox is ticked, pressing next only shows this toast.
        assertEquals("请阅读并同意账号注销须知", toast());
        ((CheckBox) logoff.findViewById(R.id.cb)).setChecked(true);
        logoff.findViewById(R.id.tv_next).performClick();
        idle();
        logoff.findViewById(R.id.tv_logoff).performClick();
        idle();
        assertEquals("注销成功", toast());
        assertEquals("", UserHelper.getInstance().getMemberId(context));
        assertEquals(MainActivity.class.getName(), shadowOf(logoff).getNextStartedActivity().getComponent().getClassName());

        // A fresh login with the same phone and password shows the account is gone from the
        // server, not just logged out on the device.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.et_phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        idle();
        assertEquals("该手机号尚未注册", toast());
    }

    /** Member 20001 logged in on a device that agreed to the terms, at mine → settings. */
    private SettingActivity settings() {
        // The terms are agreed to first, on the screen that launch() brings up, before any member
        // data exists.
        click(launch().get(), "同意并使用");
        // School 2001 is saved before login, and MainActivity is built after both, so its tabs
        // start with a school and a member.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Screens.login(server, "13800000001");
        MainActivity main = main(new Intent(context, MainActivity.class));
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        main.findViewById(R.id.img_setting).performClick();
        return next(main, SettingActivity.class);
    }

    /** MainActivity, closed after the test so that its tabs stop listening to events. */
    private MainActivity main(Intent intent) {
        // setup takes the activity through create, start and resume, so its tabs are live when the
        // idle below lets their first loads finish.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        opened.add(main);
        idle();
        return main.get();
    }

    @After
    public void close() {
        for (ActivityController<MainActivity> main : opened) main.destroy();
    }

    /**
     * Opens account security from the settings screen and returns the activity that next finds
     * started.
     */
    private static AccountSecurityActivity security(SettingActivity setting) {
        setting.findViewById(R.id.rel_account_security).performClick();
        return next(setting, AccountSecurityActivity.class);
    }

    /**
     * Fills the three password fields and presses confirm, then idles so that any request and
     * toast have finished before the caller asserts.
     */
    private static void changePassword(UpdateLoginPassWordActivity update, String current, String next, String again) {
        ((EditText) update.findViewById(R.id.et_current_password)).setText(current);
        ((EditText) update.findViewById(R.id.et_new_password)).setText(next);
        ((EditText) update.findViewById(R.id.et_sure_new_password)).setText(again);
        update.findViewById(R.id.tv_sure).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
