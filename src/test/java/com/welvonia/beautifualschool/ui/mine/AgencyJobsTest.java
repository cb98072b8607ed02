package com.welvonia.beautifualschool.ui.mine;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;
import android.widget.TextView;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.mine.cityagency.CityAgencyActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.Map;

import standin.StandInServer;

/** The city partner and school supervisor applications from the mine tab's join grid. */
@RunWith(RobolectricTestRunner.class)
public class AgencyJobsTest {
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
        form.findViewById(R.id.tv_next).performClick();
        assertEquals("请输入正确的身份证号", toast());

        ((EditText) form.findViewById(R.id.et_id_card_number)).setText("33010619900101123X");
        form.findViewById(R.id.rb_woman).performClick();
        form.findViewById(R.id.rel_location).performClick();
        for (int i = 0; i < 5 && !screenHas(form, "选择区域"); i++) idle();
        click(form, "确定");
        assertEquals("浙江省杭州市西湖区", ((TextView) form.findViewById(R.id.tv_location)).getText().toString());
        MineTab.photo(server, form, R.id.img_id_card_front, "front.jpg");
        MineTab.photo(server, form, R.id.img_id_card_back, "back.jpg");
        form.findViewById(R.id.tv_next).performClick();
        assertEquals("请上传证书图片", toast());
        assertNull(server.lastRequest("app/v1/cityAgency/save"));

        MineTab.photo(server, form, R.id.img_zheng_shu, "certificate.jpg");
        form.findViewById(R.id.tv_next).performClick();
        idle();
        Map<String, String> sent = server.lastRequest("app/v1/cityAgency/save");
        assertEquals("FEMALE", sent.get("sex"));
        assertEquals("330106", sent.get("districtId"));
        assertEquals("330100", sent.get("cityId"));
        assertEquals(3, server.uploads().size());
        assertTrue(server.uploads().get(2).endsWith(sent.get("certificate")));
        click(form, "确定");
        assertTrue(form.isFinishing());

        // In review: the saved application shows and can't be sent again.
        MineTab.tap(main, "校虾合伙人");
        CityAgencyActivity again = next(main, CityAgencyActivity.class);
        assertEquals("浙江省杭州市西湖区", ((TextView) again.findViewById(R.id.tv_location)).getText().toString());
        assertEquals("审核中", ((TextView) again.findViewById(R.id.tv_next)).getText().toString());
        assertFalse(again.findViewById(R.id.tv_next).isEnabled());

        // Refused: the applicant mends the phone and sends it again as an update.
        server.put("cityAgencies", server.get("cityAgencies").replace("IN_REVIEW", "UNAPPROVED"));
        MineTab.tap(main, "校虾合伙人");
        CityAgencyActivity refused = next(main, CityAgencyActivity.class);
        assertEquals("审核未通过", ((TextView) refused.findViewById(R.id.tv_next)).getText().toString());
        ((EditText) refused.findViewById(R.id.et_phone)).setText("13900000009");
        refused.findViewById(R.id.tv_next).performClick();
        idle();
        assertEquals("13900000009", server.lastRequest("app/v1/cityAgency/update").get("mobile"));
        String saved = server.get("cityAgencies");
        assertTrue(saved, saved.contains("\"mobile\":\"13900000009\"") && saved.contains("\"districtId\":\"330106\"") && saved.contains("IN_REVIEW"));
    }

    private static boolean screenHas(android.app.Activity activity, String text) {
        return com.welvonia.beautifualschool.Screens.screen(activity).contains(text);
    }
}
