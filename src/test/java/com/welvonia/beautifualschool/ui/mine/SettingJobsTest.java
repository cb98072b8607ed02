/*
 * Walks one logged-in member through the settings screen in a single test, and every step reuses
 * the SettingActivity reached from the mine tab. The notice switch is checked against stored
 * preferences. Cache clearing is checked against a real file in the image disk cache, and the
 * version check against the request the StandInServer recorded. The agreement, privacy and about
 * pages are checked against what they were opened with or show. Because the steps share one
 * activity, a step that leaves a dialog or page open can break the steps after it.
 */
package com.welvonia.beautifualschool.ui.mine;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.screen;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.WebViewActivity;
import com.welvonia.beautifualschool.ui.mine.setting.AboutUsActivity;
import com.welvonia.beautifualschool.ui.mine.setting.SettingActivity;
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import standin.StandInServer;

/** Settings: the order-notice switch, clearing the image cache, the version check, the agreement pages, about. */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void theSwitchIsKeptTheCacheClearedAndTheOtherPagesOpen() throws IOException {
        MainActivity main = MineTab.open(server, "13800000001");
        main.findViewById(R.id.img_setting).performClick();
        SettingActivity setting = next(main, SettingActivity.class);

        setting.findViewById(R.id.switch_new_order_notice).performClick();
        // The default passed here is true, so the assertion only passes if the click actually
        // stored false.
        assertEquals(false, SharedPreferencesUtils.getParam(context, "school_sp_file_switch_order", true));

        // A 2048-byte file under the image disk cache gives the clear step something to delete,
        // and lets the test check afterwards that it is gone.
        File cached = new File(context.getCacheDir(), "image_manager_disk_cache/a.0");
        cached.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[2048]);
        }
        setting.findViewById(R.id.rel_clean_cache).performClick();
        idle();
        assertTrue(screen(setting).contains("确定清除缓存吗?"));
        click(setting, "确定");
        // The success toast may not be there after one idle, so the loop idles up to 40 more times
        // and stops as soon as the toast appears.
        for (int i = 0; i < 40 && !"清理成功".equals(toast()); i++) idle();
        assertEquals("清理成功", toast());
        // With the only cached file removed, the size label must read zero in the screen's own
        // format.
        assertEquals("0.0KB", ((TextView) setting.findViewById(R.id.tv_cache_size)).getText().toString());
        assertTrue(!cached.exists());

        setting.findViewById(R.id.rel_check_version).performClick();
        idle();
        // Only the presence of a version parameter in the recorded request is checked, not its
        // value.
        assertNotNull(server.lastRequest("app/v1/common/updateAndroidApp").get("version"));

        setting.findViewById(R.id.tv_user_appointment).performClick();
        // The agreement page is checked through the started intent's extras. The privacy page
        // below goes through next instead, so that the page it loaded can be read.
        Intent page = shadowOf(setting).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("用户协议", page.getStringExtra("title"));
        assertEquals("app/v1/html/memberRegister", page.getStringExtra("htmlUrl"));
        setting.findViewById(R.id.tv_privacy_policy).performClick();
        assertTrue(Screens.loadedPage(next(setting, WebViewActivity.class)).contains("隐私政策"));

        setting.findViewById(R.id.rel_about_us).performClick();
        AboutUsActivity about = next(setting, AboutUsActivity.class);
        assertEquals("www.campus-service.example", ((TextView) about.findViewById(R.id.tv_website)).getText().toString());
        assertEquals("800800800", ((TextView) about.findViewById(R.id.tv_qq)).getText().toString());
    }
}
