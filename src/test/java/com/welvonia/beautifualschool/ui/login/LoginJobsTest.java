package com.welvonia.beautifualschool.ui.login;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.utils.MD5;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Logging in with the password, from LoginActivity. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    private static void fill(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        idle();
    }

    @Test
    public void thePasswordLogsInAndOpensMain() {
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, "13800000001", "123456");

        assertEquals(MD5.stringToMD5("123456"), server.lastRequest("app/v1/auths/login").get("loginToken"));
        assertEquals("20001", UserHelper.getInstance().getMemberId(context));
        assertTrue(server.lastRequest("app/v1/member/20001") != null);
        next(login, MainActivity.class);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndAnEmptyOneTheCodes() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, "13800000001", "");
        assertEquals("账号密码不能为空", toast());
        assertNull(server.lastRequest("app/v1/auths/login"));

        fill(login, "13800000001", "654321");
        assertEquals("账号或密码错误", toast());
        assertEquals("", UserHelper.getInstance().getMemberId(context));
    }
}
