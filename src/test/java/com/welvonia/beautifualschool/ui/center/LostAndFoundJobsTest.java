/*
 * Covers the lost-and-found list and the release flow for a lost item. The current school is saved
 * first, and two posts from different schools are seeded so that the list can be checked to show
 * only that school's post. The release screen's first fragment is filled in and submitted once
 * with a short phone, which must send nothing. The test then corrects the phone, picks a type and
 * a time, submits again, checks the saved form against the screen, and returns the result so that
 * the list shows both posts.
 */
package com.welvonia.beautifualschool.ui.center;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.login;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.open;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.center.lostandfound.LostAndFoundActivity;
import com.welvonia.beautifualschool.ui.center.lostandfound.ReleaseLostAndFoundActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Lost and found: the school's open posts and posting a lost item. */
@RunWith(RobolectricTestRunner.class)
public class LostAndFoundJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Builds one post as JSON text and is reused by MyReleaseJobsTest. The school argument fills
     * collageId, which the list filters on. Arguments are concatenated raw.
     */
    static String item(String lostId, String memberId, String school, String type, String content) {
        return "{\"lostId\":\"" + lostId + "\",\"memberId\":\"" + memberId + "\",\"collageId\":\"" + school + "\",\"type\":\""
                + type + "\",\"typeId\":\"5201\",\"content\":\"" + content + "\",\"address\":\"图书馆\",\"linkman\":\"小红\","
                + "\"mobile\":\"13800000002\",\"price\":10,\"time\":\"2026-12-01\",\"state\":\"OPEN\","
                + "\"createDate\":\"2026-12-01 12:00:00\",\"viewNum\":\"3\"}";
    }

    @Test
    public void aLostItemIsPostedAndShowsAmongTheSchoolsPosts() {
        Context context = ApplicationProvider.getApplicationContext();
        // The school is saved before the list opens, so that the first load already uses 2001.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        // The school 1001 post must stay hidden, as the one-row count below expects.
        Releases.add(server, "needLostFinds", item("62001", "20002", "2001", "FIND", "捡到一张校园卡"),
                item("62002", "20002", "1001", "LOST", "别校的"));
        // pickAddress later takes the member's first address, so at least one must be in the
        // state.
        Releases.address(server, "71001", "20001", "王小明");
        login(server, "13800000001");
        LostAndFoundActivity posts = open(LostAndFoundActivity.class, new Intent(context, LostAndFoundActivity.class));
        RecyclerView list = posts.findViewById(R.id.rv);
        assertEquals(1, Releases.rows(list));
        // A FIND post is labelled "招领类型", while the LOST post added later is labelled "丢寻类型".
        assertEquals("招领类型: 证件", rowText(list, 0, R.id.tv_lost_find_type));

        shadowOf(posts).clickMenuItem(R.id.img_release);
        ReleaseLostAndFoundActivity release = next(posts, ReleaseLostAndFoundActivity.class);
        // The release screen holds its form in fragments; the lost page is the first one, and its
        // views are reached through Releases.in.
        Fragment lost = release.getSupportFragmentManager().getFragments().get(0);
        Releases.<EditText>in(lost, R.id.et_detail_content).setText("丢了一串钥匙，挂着小熊");
        // This click starts the address list for a result, and pickAddress consumes that started
        // intent.
        Releases.in(lost, R.id.rel_select_address).performClick();
        Releases.pickAddress(release);
        Releases.<EditText>in(lost, R.id.et_contacts).setText("王小明");
        // A seven-digit phone must fail validation.
        Releases.<EditText>in(lost, R.id.et_phone).setText("1380000");
        Releases.<EditText>in(lost, R.id.et_amount).setText("20");
        Releases.in(lost, R.id.tv_sure_release).performClick();
        idle();
        // The type and time have not been picked yet, and the rejection names only the phone.
        assertEquals("请输入正确的联系电话", toast());
        assertNull(server.lastRequest("app/v1/needLostFind/save"));

        Releases.<EditText>in(lost, R.id.et_phone).setText("13800000001");
        // Each picker is confirmed on its first item; the assertions below show that this gives
        // typeId 5201 and today's date.
        Releases.in(lost, R.id.rel_select_type).performClick();
        Releases.pickFirst(release);
        Releases.in(lost, R.id.rel_lost_time).performClick();
        Releases.pickFirst(release);
        Releases.in(lost, R.id.tv_sure_release).performClick();
        idle();
        assertEquals("发布成功", toast());
        Map<String, String> sent = server.lastRequest("app/v1/needLostFind/save");
        assertEquals("LOST", sent.get("type"));
        assertEquals("5201", sent.get("typeId"));
        // Today's date is formatted the same way so that the check holds on any day the test runs.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date()), sent.get("time"));
        // The address that is sent must be exactly the text the picked address put on screen.
        assertEquals(Releases.<TextView>in(lost, R.id.tv_address).getText().toString(), sent.get("address"));

        // Robolectric does not deliver the result by itself; handing it to the list makes the list
        // show two rows.
        shadowOf(posts).receiveResult(shadowOf(posts).getNextStartedActivityForResult().intent,
                shadowOf(release).getResultCode(), null);
        idle();
        assertEquals(2, Releases.rows(list));
        assertEquals("丢寻类型: 证件", rowText(list, 0, R.id.tv_lost_find_type));
    }
}
