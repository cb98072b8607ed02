/*
 * Runs the city partner and school supervisor applications, reached by tapping labels in the mine
 * tab's grid as a logged-in member. MineTab.photo attaches each picture and uploads it, so the
 * server's upload list grows in order and the last upload is checked against the certificate key
 * that was sent. After each first save, the test rewrites the stored status from IN_REVIEW to
 * UNAPPROVED in the server table. It then reopens the form to check that saved values come back
 * and that a resend goes out as an update reusing the uploaded keys.
 */
package com.welvonia.beautifualschool.ui.mine;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.welvonia.beautifualschool.Screens.clickRow;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonParser;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.ui.WebViewActivity;
import com.welvonia.beautifualschool.ui.mine.schoolagency.SchoolAgencyApplyActivity;
import com.welvonia.beautifualschool.ui.mine.schoolagency.SchoolAgencyRealNameCheckActivity;
import com.welvonia.beautifualschool.ui.school.SelectSchoolActivity;
import com.welvonia.beautifualschool.utils.SharedPreferencesUtils;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.mine.cityagency.CityAgencyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.IOException;
import java.util.Map;

import standin.StandInServer;

/** The city partner and school supervisor applications from the mine tab's join grid. */
@RunWith(RobolectricTestRunner.class)
public class AgencyJobsTest {
    /**
     * A fresh rule per test, so upload counts such as 3 and 4 start from zero.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void aCityPartnerApplicationIsSavedShownAgainAndUpdatedAfterARefusal() throws IOException {
        MainActivity main = MineTab.open(server, "13800000001");
        MineTab.tap(main, "校虾合伙人");
        CityAgencyActivity form = next(main, CityAgencyActivity.class);
        ((EditText) form.findViewById(R.id.et_name)).setText("王小明");
        ((EditText) form.findViewById(R.id.et_id_card_number)).setText("330106199001011234");
        ((EditText) form.findViewById(R.id.et_phone)).setText("13800000001");
        // The ID number is refused on the device; the same number with a final X is accepted
        // further down.
        form.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入正确的身份证号", toast());

        ((EditText) form.findViewById(R.id.et_id_card_number)).setText("33010619900101123X");
        form.findViewById(R.id.rb_woman).performClick();
        form.findViewById(R.id.rel_location).performClick();
        // Idles up to 5 rounds until the region picker's title shows. Confirming its first
        // selection gives the province, city and district shown next.
        for (int i = 0; i < 5 && !screenHas(form, "选择区域"); i++) idle();
        click(form, "确定");
        assertEquals("浙江省杭州市西湖区", ((TextView) form.findViewById(R.id.tv_location)).getText().toString());
        MineTab.photo(server, form, R.id.img_id_card_front, "front.jpg");
        MineTab.photo(server, form, R.id.img_id_card_back, "back.jpg");
        // Both ID photos alone are not enough: the certificate is missing, so nothing is saved.
        form.findViewById(R.id.tv_next).performClick();
        assertEquals("请上传证书图片", toast());
        assertNull(server.lastRequest("app/v1/cityAgency/save"));

        MineTab.photo(server, form, R.id.img_zheng_shu, "certificate.jpg");
        form.findViewById(R.id.tv_next).performClick();
        idle();
        Map<String, String> sent = server.lastRequest("app/v1/cityAgency/save");
        // cityId and districtId come from the region picked, not from typed text.
        assertEquals("FEMALE", sent.get("sex"));
        assertEquals("330106", sent.get("districtId"));
        assertEquals("330100", sent.get("cityId"));
        // Uploads are kept in order: front, back, certificate. The third must therefore end with
        // the certificate key that was sent.
        assertEquals(3, server.uploads().size());
        assertTrue(server.uploads().get(2).endsWith(sent.get("certificate")));
        // Confirming the success dialog closes the form.
        click(form, "确定");
        assertTrue(form.isFinishing());

        // In review: the saved application shows and can't be sent again.
        MineTab.tap(main, "校虾合伙人");
        CityAgencyActivity again = next(main, CityAgencyActivity.class);
        // Reopening loads the saved application; the submit button shows the review status and is
        // disabled.
        assertEquals("浙江省杭州市西湖区", ((TextView) again.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("审核中", ((TextView) again.findViewById(R.id.tv_next)).getText().toString());
        assertFalse(again.findViewById(R.id.tv_next).isEnabled());

        // Refused: the applicant mends the phone and sends it again as an update.
        server.put("cityAgencies", server.get("cityAgencies").replace("IN_REVIEW", "UNAPPROVED"));
        MineTab.tap(main, "校虾合伙人");
        CityAgencyActivity refused = next(main, CityAgencyActivity.class);
        assertEquals("审核未通过", ((TextView) refused.findViewById(R.id.tv_next)).getText().toString());
        ((EditText) refused.findViewById(R.id.et_phone)).setText("13900000009");
        // A refused application goes out as an update with the new mobile and the earlier
        // front-photo key, not a fresh upload.
        refused.findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals("13900000009", server.lastRequest("app/v1/cityAgency/update").get("mobile"));
        assertEquals(sent.get("icardFront"), server.lastRequest("app/v1/cityAgency/update").get("icardFront"));
        String shown = JsonParser.parseString(server.get("cityAgencies")).getAsJsonArray().get(0).getAsJsonObject().get("icardFront").getAsString();
        // Fetching the stored key returns the content MineTab.photo uploaded for front.jpg.
        assertEquals("photo front.jpg", Screens.fetch(shown));
        String saved = server.get("cityAgencies");
        // The stored row carries the new mobile, keeps the same district, and is back in review.
        assertTrue(saved, saved.contains("\"mobile\":\"13900000009\"") && saved.contains("\"districtId\":\"330106\"") && saved.contains("IN_REVIEW"));
    }

    @Test
    public void aSchoolSupervisorPicksTheSchoolThenSendsTheIdAndFourPhotos() throws IOException {
        // Stored before main opens, so every screen in this test reads this location from the
        // preferences.
        SharedPreferencesUtils.setParam(ApplicationProvider.getApplicationContext(), "locLongitude", "120.08");
        SharedPreferencesUtils.setParam(ApplicationProvider.getApplicationContext(), "locLatitude", "30.30");
        MainActivity main = MineTab.open(server, "13800000002");
        MineTab.tap(main, "校主管申请");
        SchoolAgencyApplyActivity apply = next(main, SchoolAgencyApplyActivity.class);
        ((EditText) apply.findViewById(R.id.et_name)).setText("李小红");
        ((EditText) apply.findViewById(R.id.et_phone)).setText("13800000002");
        ((EditText) apply.findViewById(R.id.et_su_she)).setText("5号楼312");
        ((CheckBox) apply.findViewById(R.id.cb)).setChecked(true);
        apply.findViewById(R.id.tv_xieyi).performClick();
        assertTrue(Screens.loadedPage(next(apply, WebViewActivity.class)).contains("学校代理协议"));
        // Without a school the form refuses with a toast and starts no activity.
        apply.findViewById(R.id.tv_next).performClick();
        assertEquals("请选择校区", toast());
        assertNull(shadowOf(apply).getNextStartedActivity());

        apply.findViewById(R.id.tv_school).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(apply).getNextStartedActivityForResult();
        // The school picker is asked for a result, with isHomeSelectedSchool set to 3.
        assertEquals(3, asked.intent.getIntExtra("isHomeSelectedSchool", 0));
        SelectSchoolActivity select = Screens.open(SelectSchoolActivity.class, asked.intent);
        // Picks the first school row and hands the picker's result back to the form by hand.
        clickRow(select.findViewById(R.id.rv_school_list), 0);
        shadowOf(apply).receiveResult(asked.intent, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
        assertEquals("紫金港示例大学", ((TextView) apply.findViewById(R.id.tv_school)).getText().toString());
        apply.findViewById(R.id.tv_next).performClick();
        // With a school chosen, next opens the real-name step for a result.
        ShadowActivity.IntentForResult step2 = shadowOf(apply).getNextStartedActivityForResult();
        SchoolAgencyRealNameCheckActivity check = Screens.open(SchoolAgencyRealNameCheckActivity.class, step2.intent);
        ((EditText) check.findViewById(R.id.et_id_card_number)).setText("33010619900101123X");
        MineTab.photo(server, check, R.id.img_id_card_front, "front.jpg");
        MineTab.photo(server, check, R.id.img_id_card_back, "back.jpg");
        MineTab.photo(server, check, R.id.img_student_pic, "student.jpg");
        MineTab.photo(server, check, R.id.img_reward, "reward.jpg");
        check.findViewById(R.id.tv_commit).performClick();
        idle();
        Map<String, String> sent = server.lastRequest("app/v1/schoolAgency/save");
        // collegeId comes from the school picked, and address from the dorm field.
        assertEquals("2001", sent.get("collegeId"));
        assertEquals("5号楼312", sent.get("address"));
        // Four uploads in order, so the fourth, the reward photo, must be the certificate that was
        // sent.
        assertEquals(4, server.uploads().size());
        assertTrue(server.uploads().get(3).endsWith(sent.get("certificate")));
        click(check, "确定");
        assertEquals("提交成功", toast());
        // The step's result is forwarded with no data, and that alone makes the apply form finish.
        shadowOf(apply).receiveResult(step2.intent, shadowOf(check).getResultCode(), null);
        assertTrue(apply.isFinishing());

        // Refused: it opens again on its school and photos, and goes again as an update with the same keys.
        server.put("schoolAgencies", server.get("schoolAgencies").replace("IN_REVIEW", "UNAPPROVED"));
        MineTab.tap(main, "校主管申请");
        SchoolAgencyApplyActivity again = next(main, SchoolAgencyApplyActivity.class);
        // The reopened form is filled from the saved application, school and dorm included.
        assertEquals("紫金港示例大学", ((TextView) again.findViewById(R.id.tv_school)).getText().toString());
        assertEquals("5号楼312", ((EditText) again.findViewById(R.id.et_su_she)).getText().toString());
        ((CheckBox) again.findViewById(R.id.cb)).setChecked(true);
        again.findViewById(R.id.tv_next).performClick();
        SchoolAgencyRealNameCheckActivity recheck = Screens.open(SchoolAgencyRealNameCheckActivity.class,
                shadowOf(again).getNextStartedActivityForResult().intent);
        // Committing with no new photos sends the update with the same four photo keys as the
        // first save.
        recheck.findViewById(R.id.tv_commit).performClick();
        idle();
        Map<String, String> resent = server.lastRequest("app/v1/schoolAgency/update");
        for (String photo : new String[] {"icardFront", "icardBack", "studentCard", "certificate"}) {
            assertEquals(sent.get(photo), resent.get(photo));
        }
    }

    private static boolean screenHas(android.app.Activity activity, String text) {
        // Checks the whole text on screen, as Screens.screen gathers it.
        return com.welvonia.beautifualschool.Screens.screen(activity).contains(text);
    }
}
