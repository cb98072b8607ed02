/*
 * Drives the rider application end to end under Robolectric against a StandInServer that records
 * requests and uploads. A member opens the application from the mine tab of MainActivity, fills in
 * RideApplyActivity, picks a school in SelectSchoolActivity, then submits an ID number and three
 * photos in RealNameCheckActivity. Each screen is reached by reading the intent the one before it
 * started, and results between activities are handed over by hand. setUp leaves the same logged-in
 * member, college id and location for both tests; the second test checks that bad input is stopped
 * before any save request.
 */
package com.welvonia.beautifualschool.ui.rider;

import static com.welvonia.beautifualschool.Screens.awaitUploads;
import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.open;
import static com.welvonia.beautifualschool.Screens.pickPhotos;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.WebViewActivity;
import com.welvonia.beautifualschool.ui.rider.apply.RealNameCheckActivity;
import com.welvonia.beautifualschool.ui.rider.apply.RideApplyActivity;
import com.welvonia.beautifualschool.ui.school.SelectSchoolActivity;
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RiderApplyJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // The photo steps pick images from the album, so both storage permissions are granted
        // before any screen is built.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The college id saved here is the one the save request is later expected to carry as
        // collegeId.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        SharedPreferencesUtils.setParam(context, "locLongitude", "120.08");
        SharedPreferencesUtils.setParam(context, "locLatitude", "30.30");
        Screens.login(server, "13800000001");
    }

    /**
     * Sets the whole text at once instead of simulating keystrokes, so text listeners see the
     * final value in one change.
     */
    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /**
     * Builds a fresh MainActivity on each call and idles after setup and after the tab click, so
     * the join list is loaded before rows are read; calling it again after approval is what makes
     * the list show the changed row.
     */
    private MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        return main;
    }

    @Test
    public void aMemberAppliesWithPhotosAndOnceApprovedOpensTheRiderWorkspace() throws java.io.IOException {
        MainActivity main = mineTab();
        RecyclerView join = main.findViewById(R.id.rv_join_mine);
        assertEquals("骑手申请", rowText(join, 2, R.id.tv_name));
        clickRow(join, 2);
        RideApplyActivity apply = next(main, RideApplyActivity.class);

        type(apply, R.id.et_name, "张小三");
        type(apply, R.id.et_phone, "13912345678");
        apply.findViewById(R.id.rb_woman).performClick();
        apply.findViewById(R.id.tv_xieyi).performClick();
        // The agreement link must open a WebViewActivity whose loaded page contains the agreement
        // title.
        assertTrue(Screens.loadedPage(next(apply, WebViewActivity.class)).contains("配送骑手服务质量保证协议"));
        apply.findViewById(R.id.tv_school).performClick();
        // The school picker is started for a result, and Robolectric does not pass results back by
        // itself, so the next step hands the picker's result code and intent to the apply screen.
        SelectSchoolActivity select = open(SelectSchoolActivity.class, shadowOf(apply).getNextStartedActivityForResult().intent);
        clickRow(select.findViewById(R.id.rv_school_list), 0);
        shadowOf(apply).receiveResult(new Intent(apply, SelectSchoolActivity.class), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        type(apply, R.id.et_su_she, "7号楼305");
        apply.findViewById(R.id.cb).performClick();
        apply.findViewById(R.id.tv_next).performClick();
        RealNameCheckActivity check = open(RealNameCheckActivity.class, shadowOf(apply).getNextStartedActivityForResult().intent);

        type(check, R.id.et_id_card_number, "330106200103200010");
        // The slots are filled in order and awaitUploads takes the running total (1, then 2, then
        // 3), so after the loop uploads().get(2) is the student picture that studentCard must end
        // with.
        int[] slots = {R.id.img_id_card_front, R.id.img_id_card_back, R.id.img_student_pic};
        for (int i = 0; i < slots.length; i++) {
            check.findViewById(slots[i]).performClick();
            click(check, "从相册中选择");
            pickPhotos(check, 1);
            awaitUploads(server, i + 1);
        }
        check.findViewById(R.id.tv_commit).performClick();
        idle();
        // The woman radio button is expected to be sent as FEMALE, and the phone and name exactly
        // as typed.
        Map<String, String> sent = server.lastRequest("app/v1/rider/save");
        assertEquals("张小三", sent.get("name"));
        assertEquals("FEMALE", sent.get("sex"));
        assertEquals("13912345678", sent.get("mobile"));
        assertEquals("2001", sent.get("collegeId"));
        assertTrue(server.uploads().get(2).endsWith(sent.get("studentCard")));
        click(check, "确定");
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("申请已提交，请等待审核"));

        // Approval changes the member on the server, so a freshly built mine tab is expected to
        // relabel row 2 and open RiderActivity from it.
        server.approveRider("13800000001");
        main = mineTab();
        join = main.findViewById(R.id.rv_join_mine);
        assertEquals("骑手", rowText(join, 2, R.id.tv_name));
        clickRow(join, 2);
        assertEquals(RiderActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aBadPhoneOrIdNumberShowsTheMessageAndSendsNothing() {
        RideApplyActivity apply = Robolectric.buildActivity(RideApplyActivity.class).setup().get();
        type(apply, R.id.et_name, "张小三");
        // A 7-digit phone is refused before any screen is requested for a result.
        type(apply, R.id.et_phone, "1391234");
        apply.findViewById(R.id.tv_next).performClick();
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("请输入正确的手机号码"));
        assertNull(shadowOf(apply).getNextStartedActivityForResult());

        RealNameCheckActivity check = Robolectric.buildActivity(RealNameCheckActivity.class,
                new Intent(context, RealNameCheckActivity.class).putExtra("name", "张小三")).setup().get();
        // This number differs from the accepted one only in its last character, so the check goes
        // beyond length and format; the refusal must leave no save request on the server.
        type(check, R.id.et_id_card_number, "330106200103200011");
        check.findViewById(R.id.tv_commit).performClick();
        idle();
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("请输入正确的身份证号"));
        assertNull(server.lastRequest("app/v1/rider/save"));
    }
}
