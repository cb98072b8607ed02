/*
 * Drives member 20001's user info screen through four edits, and each edit is expected to send a
 * member update that lastPut reads back from the StandInServer. The avatar goes through a gallery
 * pick and an upload. Sex and birthday go through dialogs. The nickname goes through
 * UpdateNickNameActivity, whose result the test hands back by hand. The final update must still
 * carry the uploaded photo, and the mine tab and the stored member record are checked last.
 */
package com.welvonia.beautifualschool.ui.mine;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.screen;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.mine.userinfo.UpdateNickNameActivity;
import com.welvonia.beautifualschool.ui.mine.userinfo.UserInfoActivity;

import io.github.dorsabex.requestpermission.utils.PermissionUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import standin.StandInServer;

/** The member's own data: avatar, sex, birthday and nickname, and the mine tab showing them. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Returns the newest update request for member 20001, or null while none has been sent; the
     * avatar step relies on that null to know how long to keep waiting.
     */
    private Map<String, String> lastPut() {
        return server.lastRequest("app/v1/member/memberInfo/20001");
    }

    @Test
    public void anAvatarSexBirthdayAndNicknameAreSavedAndTheTabShowsThem() throws IOException {
        MainActivity main = MineTab.open(server, "13800000001");
        main.findViewById(R.id.rel_user_info).performClick();
        UserInfoActivity info = next(main, UserInfoActivity.class);
        assertTrue(screen(info).contains("王小明") && screen(info).contains("2003-05-01"));

        // The upload settings are copied from the server's oss record into UserHelper, and storage
        // permission is granted before the header is clicked, so the gallery path that follows
        // starts with both in place.
        UserHelper.getInstance().saveOssInfo(context, server.get("oss"));
        shadowOf((Application) context).grantPermissions(PermissionUtils.STORAGE_PERMISSIONS);
        info.findViewById(R.id.rel_header).performClick();
        click(info, "从相册中选择");
        File file = new File(context.getCacheDir(), "me.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write("my face".getBytes());
        }
        LocalMedia picked = new LocalMedia();
        picked.setPath(file.getAbsolutePath());
        picked.setMimeType("image/jpeg");
        ShadowActivity.IntentForResult gallery = shadowOf(info).getNextStartedActivityForResult();
        // Robolectric runs no gallery, so the test answers the started request itself with one
        // picked jpeg, wrapped the way PictureSelector packs its results.
        shadowOf(info).receiveResult(gallery.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(picked))));
        // The upload and the update complete over several idles; up to ten are allowed before the
        // update is read.
        for (int i = 0; i < 10 && lastPut() == null; i++) idle();
        String photo = lastPut().get("photo");
        assertEquals(1, server.uploads().size());
        // The recorded upload path must end with the photo value sent in the update, which ties
        // the saved avatar to the uploaded file; the path itself is the failure message.
        assertTrue(server.uploads().get(0), server.uploads().get(0).endsWith(photo));
        assertEquals("修改成功", toast());

        info.findViewById(R.id.rel_sex).performClick();
        click(info, "女");
        assertEquals("FEMALE", lastPut().get("sex"));
        assertEquals("女", ((TextView) info.findViewById(R.id.tv_sex)).getText().toString());

        info.findViewById(R.id.rel_birthday).performClick();
        idle();
        // The picker's finish button is looked up in the window's decor view rather than the
        // activity's content. It is pressed without moving the date, so today's date is the
        // expected birthday.
        info.getWindow().getDecorView().findViewById(R.id.tv_finish).performClick();
        idle();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        assertEquals(today, lastPut().get("birthday"));

        // 20 latin characters are kept whole; 12 Chinese characters are 24 units: from the eleventh on they are cut off.
        info.findViewById(R.id.rel_nick_name).performClick();
        ShadowActivity.IntentForResult ask = shadowOf(info).getNextStartedActivityForResult();
        // The nickname screen is built from the very intent the info screen started, so it
        // receives the same extras.
        UpdateNickNameActivity nick = org.robolectric.Robolectric.buildActivity(UpdateNickNameActivity.class, ask.intent).setup().get();
        EditText name = nick.findViewById(R.id.et_nick_name);
        name.setText("ZijingangNightOwl_20");
        assertEquals("ZijingangNightOwl_20", name.getText().toString());
        name.setText("紫金港最爱吃夜宵的同学们");
        assertEquals("昵称不能超过10个汉字或20个字符", toast());
        assertEquals("紫金港最爱吃夜宵的同", name.getText().toString());
        click(nick, "保存");
        // Robolectric does not return a finished activity's result to its caller, so the nickname
        // screen's code and intent are passed to the info screen here.
        shadowOf(info).receiveResult(ask.intent, shadowOf(nick).getResultCode(), shadowOf(nick).getResultIntent());
        idle();
        Map<String, String> put = lastPut();
        assertEquals("紫金港最爱吃夜宵的同", put.get("nickname"));
        // The photo from the first step is still present, so the nickname update carries the
        // earlier fields and not just the new name.
        assertEquals(photo, put.get("photo"));
        assertEquals("20001", put.get("memberId"));

        // The tab hears of the change and reads the member again.
        assertTrue(screen(main).contains("紫金港最爱吃夜宵的同"));
        // The stored member is JSON with double quotes, so the checks match the escaped form of
        // sex and today's birthday.
        String member = server.get("members");
        assertTrue(member.contains("\"sex\":\"FEMALE\"") && member.contains("\"birthday\":\"" + today + "\""));
    }
}
