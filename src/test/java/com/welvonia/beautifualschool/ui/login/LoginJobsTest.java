/*
 * Walks the login screen through every account flow under Robolectric, while the server rule
 * records each request and upload and holds the JSON tables that the assertions read back. Each
 * test starts logged out. It builds an activity directly or follows the intent the previous screen
 * started, types and clicks, then runs idle() so queued work and server replies land before any
 * check. Helpers submit the login form, find a row by mobile in the server's "members" or
 * "smsCodes" table, and compare the next started activity without ever launching it. The QQ and
 * registration tests call consent() first, since their avatar and portrait uploads run after it.
 */
package com.welvonia.beautifualschool.ui.login;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.launch;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Environment;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.SplashActivity;
import com.welvonia.beautifualschool.ui.WebViewActivity;
import com.welvonia.beautifualschool.utils.MD5;

import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.tencent.qq.QQ;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The account jobs that start at LoginActivity: password and QQ login, agreements, registration, password reset. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * JUnit makes a new test-class instance per test, so each test gets a fresh rule and never
     * sees another test's requests, uploads or rows.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * UserHelper reads and writes its saved login, member and college values through this
     * application context.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void loggedOut() {
        // Saving a null entity clears any stored login, so getMemberId starts out empty, as the
        // wrong-password test later relies on.
        UserHelper.getInstance().saveLoginEntity(context, null);
    }

    /**
     * Always ticks the agreement box, so the outcome turns only on the phone and password given.
     */
    private static void fill(LoginActivity login, String phone, String password) {
        ((EditText) login.findViewById(R.id.et_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.et_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        login.findViewById(R.id.btn_login).performClick();
        // Lets the login reply, the saved member id and any started activity settle before the
        // caller asserts.
        idle();
    }

    @Test
    public void thePasswordLogsInAndOpensMain() {
        // College 2001 is stored before the activity is built, so the login runs with a college
        // already chosen.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        fill(login, "13800000001", "123456");

        // The password goes out only as its MD5 under loginToken; the test hashes with the app's
        // own MD5 helper so both sides match.
        assertEquals(MD5.stringToMD5("123456"), server.lastRequest("app/v1/auths/login").get("loginToken"));
        // The member id comes from the login reply, and the app then fetches that member's record,
        // as the next line checks.
        assertEquals("20001", UserHelper.getInstance().getMemberId(context));
        assertTrue(server.lastRequest("app/v1/member/20001") != null);
        started(login, MainActivity.class);
    }

    @Test
    public void aWrongPasswordShowsTheServersMessageAndAnEmptyOneTheCodes() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // An empty password is refused on the device: the toast appears and no login request is
        // ever sent.
        fill(login, "13800000001", "");
        assertEquals("账号密码不能为空", toast());
        assertNull(server.lastRequest("app/v1/auths/login"));

        // The same activity is reused; this time the request reaches the server, its error text
        // becomes the toast, and no member id is saved.
        fill(login, "13800000001", "654321");
        assertEquals("账号或密码错误", toast());
        assertEquals("", UserHelper.getInstance().getMemberId(context));
    }

    @Test
    public void theAgreementsOpenTheirPages() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_xieyi).performClick();
        WebViewActivity page = next(login, WebViewActivity.class);
        // The agreement URL is checked exactly, and the page text separately through
        // Screens.loadedPage.
        assertEquals("https://member.campus.example/app/v1/html/memberRegister", shadowOf(Screens.webView(page)).getLastLoadedUrl());
        assertTrue(Screens.loadedPage(page).contains("用户注册协议"));
        login.findViewById(R.id.tv_private).performClick();
        page = next(login, WebViewActivity.class);
        // The privacy page is matched by path suffix only, so the host it is served from does not
        // matter here.
        assertTrue(shadowOf(Screens.webView(page)).getLastLoadedUrl().endsWith("/h5/app/privacy/new-privacy-clause.html"));
        assertTrue(Screens.loadedPage(page).contains("隐私政策"));
        // RegisterActivity's own privacy link is checked on an activity built directly, not one
        // reached from login.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
        register.findViewById(R.id.tv_private).performClick();
        assertTrue(Screens.loadedPage(next(register, WebViewActivity.class)).contains("隐私政策"));
    }

    @Test
    public void aQqAccountNotYetBoundBindsAPhoneAndThenLogsInAtOnce() throws Exception {
        // Consent, storage permissions and mounted storage are all set before the QQ login,
        // because its avatar is fetched and then uploaded.
        consent();
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The avatar bytes sit on the server under the same key that the QQ account's avatar URL
        // points to, so the download succeeds.
        server.putObject("qq/avatar1.png", new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        // The trailing "f" is the account's gender, which later shows up as FEMALE in the new
        // member row.
        ShareSDK.setStandInAccount(QQ.NAME, "qq-openid-1", "QQ小王", "http://oss.assets.example/qq/avatar1.png", "f");
        LoginActivity login = qqLogin();
        assertEquals("qq-openid-1", server.lastRequest("app/v1/auths/login").get("openid"));
        // The photo key sent with the login must match an upload, which shows the avatar was put
        // to the OSS endpoint.
        String photo = server.lastRequest("app/v1/auths/login").get("photo");
        assertTrue(uploaded(photo));

        // An openid with no member yet leads to the bind-phone screen instead of main.
        ThirdLoginBindPhoneActivity bind = next(login, ThirdLoginBindPhoneActivity.class);
        type(bind, R.id.et_phone, "13900000021");
        // Asking for a code makes the server store one under this mobile in smsCodes, which
        // smsCode() reads back at the next step.
        bind.findViewById(R.id.tv_get_sms_code).performClick();
        idle();
        type(bind, R.id.et_login_password, "qq2024");
        // Binding with no code is refused on the device, and no register request is sent.
        bind.findViewById(R.id.tv_bind).performClick();
        assertEquals("验证码不能为空", toast());
        assertNull(server.lastRequest("app/v1/auths/register"));

        type(bind, R.id.et_sms_code, smsCode("13900000021"));
        // With the code, binding registers the account and opens main directly, with no second
        // login.
        bind.findViewById(R.id.tv_bind).performClick();
        idle();
        started(bind, MainActivity.class);
        JsonObject member = member("13900000021");
        assertEquals("qq-openid-1", member.get("qqOpenid").getAsString());
        assertTrue(member.get("photo").getAsString().endsWith("/" + photo));
        assertEquals("FEMALE", member.get("sex").getAsString());

        // A second QQ login with the now-bound openid goes straight to main and stores that
        // member's id.
        started(qqLogin(), MainActivity.class);
        assertEquals(member.get("memberId").getAsString(), UserHelper.getInstance().getMemberId(context));

        // An avatar that cannot be downloaded: the bundled default one is uploaded instead.
        ShareSDK.setStandInAccount(QQ.NAME, "qq-openid-2", "QQ小李", "http://oss.assets.example/qq/gone.png", "m");
        // Counting uploads before the second account logs in proves its unreachable avatar still
        // leads to exactly one upload.
        int uploads = server.uploads().size();
        qqLogin();
        assertEquals("qq-openid-2", server.lastRequest("app/v1/auths/login").get("openid"));
        assertTrue(uploaded(server.lastRequest("app/v1/auths/login").get("photo")));
        assertEquals(uploads + 1, server.uploads().size());
    }

    @Test
    public void registrationWithTheSmsCodeAndProfileMakesAnAccountThatLogsIn() throws Exception {
        consent();
        // Stored before registering, so the new member's collegeId comes out as 2001, as checked
        // further down.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        RegisterActivity register = next(login, RegisterActivity.class);
        type(register, R.id.et_phone, "13900000031");
        register.findViewById(R.id.tv_get_code).performClick();
        idle();
        // Only the suffix is checked, because the leading seconds count down.
        assertTrue(((TextView) register.findViewById(R.id.tv_get_code)).getText().toString().endsWith("秒后重新发送"));
        type(register, R.id.et_code, smsCode("13900000031"));
        type(register, R.id.et_password, "pass31");
        type(register, R.id.et_password_again, "pass13");
        ((CheckBox) register.findViewById(R.id.cb)).setChecked(true);
        // The mismatched confirmation is refused with a toast, and no activity is started.
        register.findViewById(R.id.btn_register).performClick();
        idle();
        assertEquals("再次密码输入的不一致", toast());
        assertNull(shadowOf(register).getNextStartedActivity());
        type(register, R.id.et_password_again, "pass31");
        register.findViewById(R.id.btn_register).performClick();
        idle();

        PerfectInfoActivity info = next(register, PerfectInfoActivity.class);
        type(info, R.id.et_nick_name, "新同学");
        // A nickname alone is not enough: with no birthday yet, the form refuses and names the
        // birthday.
        info.findViewById(R.id.btn_perfect).performClick();
        assertEquals("请选择出生日期", toast());
        // The portrait dialog leads to the picker. Its for-result intent is answered with a
        // LocalMedia pointing at a file written into the cache dir, wrapped by
        // PictureSelector.putIntentResult so the activity parses it as picker output.
        info.findViewById(R.id.img_portrait).performClick();
        click(info, "从相册中选择");
        click(info, "确定");
        File picked = new File(context.getCacheDir(), "picked.png");
        Files.write(picked.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G', 1});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getPath());
        shadowOf(info).receiveResult(shadowOf(info).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The portrait upload runs in the background, so the loop idles up to 20 rounds and stops
        // early once the server records an upload.
        for (int i = 0; i < 20 && server.uploads().isEmpty(); i++) idle();
        info.findViewById(R.id.rb_woman).performClick();
        // Opening the birthday picker and pressing finish takes whatever date it shows; no
        // particular date is asserted.
        info.findViewById(R.id.tv_birthday).performClick();
        info.findViewById(R.id.tv_finish).performClick();
        info.findViewById(R.id.btn_perfect).performClick();
        idle();

        started(info, MainActivity.class);
        JsonObject member = member("13900000031");
        assertEquals("新同学", member.get("nickname").getAsString());
        assertEquals("FEMALE", member.get("sex").getAsString());
        assertEquals("2001", member.get("collegeId").getAsString());
        // Fetching the stored photo path back proves the portrait bytes were kept, not just a key.
        assertFalse(Screens.fetch(member.get("photo").getAsString()).isEmpty());

        // A fresh login with the new credentials must resolve to the same member the registration
        // created.
        fill(Robolectric.buildActivity(LoginActivity.class).setup().get(), "13900000031", "pass31");
        assertEquals(member.get("memberId").getAsString(), UserHelper.getInstance().getMemberId(context));
    }

    @Test
    public void aResetPasswordLogsInAndTheOldOneNoLonger() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The phone is typed before tapping forget-password; the find screen then sends exactly
        // one code request for that number on its own.
        type(login, R.id.et_phone, "13800000002");
        login.findViewById(R.id.tv_forget_password).performClick();
        FindPasswordActivity find = next(login, FindPasswordActivity.class);
        assertEquals(1, server.requests("app/v1/jiguang/sendSMSCode/13800000002/2").size());
        type(find, R.id.et_password, "newpw2");
        // Submitting without a code is refused on the device, and no forgetPassword request goes
        // out.
        find.findViewById(R.id.btn_find_password).performClick();
        idle();
        assertEquals("验证码不能为空", toast());
        assertNull(server.lastRequest("app/v1/auths/forgetPassword"));

        type(find, R.id.et_code, smsCode("13800000002"));
        find.findViewById(R.id.btn_find_password).performClick();
        idle();
        // On success the find screen finishes, so the original login activity is reused below.
        assertEquals("找回密码成功,请重新登录", toast());
        assertTrue(find.isFinishing());

        // The old password is now rejected, and only the new one logs in as member 20002.
        fill(login, "13800000002", "123456");
        assertEquals("账号或密码错误", toast());
        fill(login, "13800000002", "newpw2");
        assertEquals("20002", UserHelper.getInstance().getMemberId(context));
    }

    /** That activity started one of type: MainActivity is not opened, its tabs would go on answering later tests' events. */
    private static void started(Activity activity, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one. If
        // nothing was started, getComponent fails on null and the test errors out.
        assertEquals(type.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** A device where the privacy terms were agreed to: the SDKs run and the OSS settings are kept. */
    private static void consent() {
        SplashActivity splash = launch().get();
        click(splash, "同意并使用");
        // The intent the splash starts is taken off its queue and never launched.
        shadowOf(splash).getNextStartedActivity();
    }

    /**
     * Builds a fresh login with the agreement ticked, taps QQ, and idles up to 20 rounds until
     * some activity is started. peekNextStartedActivity leaves that intent queued for next() or
     * started(). The login is returned even if nothing started.
     */
    private LoginActivity qqLogin() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        login.findViewById(R.id.img_qq).performClick();
        for (int i = 0; i < 20 && shadowOf(login).peekNextStartedActivity() == null; i++) idle();
        return login;
    }

    /** Whether the app put the picture it names by photo (its OSS key without the first parts) to the OSS endpoint. */
    private boolean uploaded(String photo) {
        // An empty key never counts as uploaded. The leading "/" makes the match fall on a path
        // segment, so a key that merely ends another file's name does not match.
        return !photo.isEmpty() && server.uploads().stream().anyMatch(path -> path.endsWith("/" + photo));
    }

    /**
     * Only sets the text; the caller clicks separately.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The code the stand-in sent to the phone, as the user reads it there. */
    private String smsCode(String mobile) {
        return member(mobile, "smsCodes").get("code").getAsString();
    }

    private JsonObject member(String mobile) {
        return member(mobile, "members");
    }

    private JsonObject member(String mobile, String key) {
        // server.get(key) holds a JSON array, and the first row whose mobile matches is returned.
        // If none matches, an AssertionError naming the mobile and the table fails the test.
        for (JsonElement e : JsonParser.parseString(server.get(key)).getAsJsonArray()) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) return e.getAsJsonObject();
        }
        throw new AssertionError("no " + mobile + " in " + key);
    }
}
