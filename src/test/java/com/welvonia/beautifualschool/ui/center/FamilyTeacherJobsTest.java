/*
 * Drives the tutor-request screens end to end under Robolectric against the StandInServer rule. It
 * seeds two requests into the server state, logs in, opens the list, and then walks the release
 * screen through every dictionary picker and the region picker. The release is submitted once with
 * a bad phone, which must leave the save endpoint untouched, and then with a valid one. The sent
 * form is checked, and the release screen's result is handed back to the list, which must then
 * show the new request first.
 */
package com.welvonia.beautifualschool.ui.center;

import static com.welvonia.beautifualschool.Screens.click;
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.ui.center.familyteacher.FamilyTeacherActivity;
import com.welvonia.beautifualschool.ui.center.familyteacher.ReleaseFamilyTeacherActivity;

import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Tutors: the open tutor requests and posting one with the dictionaries' pickers. */
@RunWith(RobolectricTestRunner.class)
public class FamilyTeacherJobsTest {
    /**
     * JUnit builds a new test instance for every test method, so each test gets its own server and
     * its own state.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Builds one request as JSON text; only the ids and the state vary, and MyReleaseJobsTest
     * reuses it. Arguments are concatenated raw, so they must not contain quotes or backslashes.
     */
    static String request(String teachingId, String memberId, String state) {
        return "{\"teachingId\":\"" + teachingId + "\",\"memberId\":\"" + memberId + "\",\"subjectId\":\"5302\","
                + "\"gradeId\":\"5402\",\"methodId\":\"5502\",\"provinceId\":\"110000\",\"cityId\":\"110100\","
                + "\"districtId\":\"110108\",\"price\":80,\"classHour\":10,\"classBegin\":\"2026-12-20\",\"linkman\":\"李老师\","
                + "\"mobile\":\"13800000002\",\"remark\":\"周末\",\"state\":\"" + state + "\",\"createDate\":\"2026-12-01 08:00:00\"}";
    }

    @Test
    public void aTutorRequestPickedFromTheDictionariesIsPostedAndListed() {
        Context context = ApplicationProvider.getApplicationContext();
        // Only the OPEN request is expected on screen, so the CLOSE one checks that closed
        // requests are filtered out of the list.
        Releases.add(server, "needTeachings", request("63001", "20002", "OPEN"), request("63002", "20002", "CLOSE"));
        login(server, "13800000001");
        FamilyTeacherActivity tutors = open(FamilyTeacherActivity.class, new Intent(context, FamilyTeacherActivity.class));
        RecyclerView list = tutors.findViewById(R.id.rv);
        assertEquals(1, Releases.rows(list));
        // The seeded JSON carries only the subject and grade ids, so this text can only come from
        // looking those ids up.
        assertEquals("高一英语", rowText(list, 0, R.id.tv_grade));
        assertEquals("北京市北京市海淀区", rowText(list, 0, R.id.tv_address));

        // The release screen is opened from the list's menu item, so that the list is the activity
        // that receives its result later.
        shadowOf(tutors).clickMenuItem(R.id.img_release);
        ReleaseFamilyTeacherActivity release = next(tutors, ReleaseFamilyTeacherActivity.class);
        // Each picker is opened and then confirmed on its first wheel item; idle() lets the picker
        // appear before pickFirst looks for its visible done button.
        for (int picker : new int[] {R.id.rel_select_km_type, R.id.rel_select_student_grade, R.id.rel_sk_type, R.id.rel_open_kk_time}) {
            release.findViewById(picker).performClick();
            idle();
            Releases.pickFirst(release);
        }
        // The region picker is confirmed with "确定" and no wheel change, so the asserted text is
        // whatever region it selects by default.
        release.findViewById(R.id.rel_select_region).performClick();
        idle();
        click(release, "确定");
        assertEquals("浙江省杭州市西湖区", ((TextView) release.findViewById(R.id.tv_select_region)).getText().toString());
        ((EditText) release.findViewById(R.id.et_ks_price)).setText("100");
        ((EditText) release.findViewById(R.id.et_ks)).setText("12");
        ((EditText) release.findViewById(R.id.et_phone)).setText("12345");
        ((EditText) release.findViewById(R.id.et_contacts)).setText("王家长");
        // The first submission uses a five-digit phone, which must be rejected with a toast.
        release.findViewById(R.id.tv_sure_release).performClick();
        idle();
        assertEquals("联系电话格式错误", toast());
        // A null last request proves validation stopped the release before anything was sent.
        assertNull(server.lastRequest("app/v1/needTeaching/save"));

        ((EditText) release.findViewById(R.id.et_phone)).setText("13800000001");
        release.findViewById(R.id.tv_sure_release).performClick();
        idle();
        assertEquals("发布成功", toast());
        Map<String, String> sent = server.lastRequest("app/v1/needTeaching/save");
        // The first picker items give 5301 and 5501 here, while the seeded request has 5302 and
        // 5502, so these values can only come from the pickers.
        assertEquals("5301", sent.get("subjectId"));
        assertEquals("5501", sent.get("methodId"));
        assertEquals("330106", sent.get("districtId"));
        // Robolectric does not pass results between activities by itself; handing the release
        // screen's result code to the list is what lets the list refresh.
        shadowOf(tutors).receiveResult(shadowOf(tutors).getNextStartedActivityForResult().intent,
                shadowOf(release).getResultCode(), null);
        idle();
        assertEquals(2, Releases.rows(list));
        // The new request is listed first, ahead of the seeded one.
        assertEquals("初二数学", rowText(list, 0, R.id.tv_grade));
        // The typed "100" comes back as 100.0, so the price travels as a floating-point number.
        assertEquals("100.0元/小时", rowText(list, 0, R.id.tv_ke_price));
    }
}
