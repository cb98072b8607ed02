/*
 * Tests the errand screens: the school's list, grabbing an errand as an approved rider, sending a
 * member who is no rider to the rider application, and posting an errand from the run or buy page
 * on to PayRewardActivity. The @Before step seeds address 71001 and three errands. errand() builds
 * an errand's JSON text and is also used by MyReleaseJobsTest. Each test logs in with a different
 * phone number, which decides whether the member acts as a rider or not. Checks read the rendered
 * rows, the next started intent, the server's last request and the stored errand record.
 */
package com.welvonia.beautifualschool.ui.center;

import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.login;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.open;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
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
import com.welvonia.beautifualschool.ui.PayRewardActivity;
import com.welvonia.beautifualschool.ui.center.runandbuy.ReleaseRunBuyActivity;
import com.welvonia.beautifualschool.ui.center.runandbuy.RunBuyActivity;
import com.welvonia.beautifualschool.ui.rider.apply.RideApplyActivity;

import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Errands: the school's paid errands, grabbing one as a rider, posting one and going on to pay it. */
@RunWith(RobolectricTestRunner.class)
public class RunBuyJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void school() {
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        // The address id 71001 is the one every errand built by errand() refers to; the list is
        // expected to show it as 东区1号楼 2层 201室.
        Releases.address(server, "71001", "20001", "王小明");
        // Of the three errands, only 81001 is both Payed and in school 2001, and the list test
        // expects exactly one row.
        Releases.add(server, "errands",
                errand("81001", "2001", "Payed", "取两个快递"),
                errand("81002", "2001", "Init", "还没付钱的单"),
                errand("81003", "1001", "Payed", "别的学校的单"));
    }

    /**
     * Joins the arguments into fixed JSON text. runId is used as orderNo too, the member is always
     * 20001, and pickup place, address, demand EXPRESS with append UPSTAIRS and price 4.5 are
     * fixed; for example, errand("81001", "2001", "Payed", "取两个快递") gives an errand with
     * "runId":"81001","orderNo":"81001","collageId":"2001","state":"Payed".
     */
    static String errand(String runId, String school, String state, String content) {
        return "{\"runId\":\"" + runId + "\",\"orderNo\":\"" + runId + "\",\"memberId\":\"20001\",\"collageId\":\"" + school
                + "\",\"type\":\"RUN\",\"content\":\"" + content + "\",\"pickUpAddress\":\"南门快递站\",\"addressId\":\"71001\","
                + "\"demand\":\"EXPRESS\",\"demandAppend\":\"UPSTAIRS\",\"price\":4.5,\"state\":\"" + state
                + "\",\"orderTime\":\"2026-12-14 09:00:00\",\"viewnum\":0}";
    }

    @Test
    public void anApprovedRiderGrabsAPaidErrandOfTheSchool() {
        login(server, "13800000003");
        RunBuyActivity errands = open(RunBuyActivity.class, new Intent(context, RunBuyActivity.class));
        RecyclerView list = errands.findViewById(R.id.rv);
        assertEquals(1, Releases.rows(list));
        assertEquals("南门快递站", rowText(list, 0, R.id.tv_pick_address));
        assertEquals("东区1号楼 2层 201室", rowText(list, 0, R.id.tv_address));
        // Demand EXPRESS is expected to show as 取快递, and price 4.5 as ￥4.50 with two decimals.
        assertEquals("取快递", rowText(list, 0, R.id.tv_append));
        assertEquals("￥4.50", rowText(list, 0, R.id.tv_money));

        // After a grab, the stored state becomes Grab and the same row's button reads 已领取.
        row(list, 0).findViewById(R.id.tv_grab_sheet).performClick();
        idle();
        assertEquals("接单成功", toast());
        assertEquals("Grab", Releases.find(server, "errands", "runId", "81001").get("state").getAsString());
        assertEquals("已领取", rowText(list, 0, R.id.tv_grab_sheet));
    }

    @Test
    public void aMemberWhoIsNoRiderIsSentToTheRiderApplication() {
        login(server, "13800000002");
        RunBuyActivity errands = open(RunBuyActivity.class, new Intent(context, RunBuyActivity.class));
        row(errands.findViewById(R.id.rv), 0).findViewById(R.id.tv_grab_sheet).performClick();
        idle();
        assertEquals(RideApplyActivity.class.getName(), shadowOf(errands).getNextStartedActivity().getComponent().getClassName());
        // No grab request is sent for 81001, whose id forms part of the grab path.
        assertEquals(0, server.requests("app/v1/needRun/81001/grab/").size());
    }

    @Test
    public void anErrandIsSavedWithTheAmountTypedOrWhenClearedPaysTheDemandsTotal() {
        login(server, "13800000001");
        RunBuyActivity errands = open(RunBuyActivity.class, new Intent(context, RunBuyActivity.class));
        // The toolbar menu item img_release opens the release screen.
        shadowOf(errands).clickMenuItem(R.id.img_release);
        ReleaseRunBuyActivity release = next(errands, ReleaseRunBuyActivity.class);
        // Fragment 0 of the release screen is the run page; the last test uses fragment 1 for the
        // buy page.
        Fragment run = release.getSupportFragmentManager().getFragments().get(0);
        Releases.<EditText>in(run, R.id.et_detail_content).setText("帮我取两个快递");
        Releases.<EditText>in(run, R.id.et_get_address).setText("南门快递站");
        Releases.in(run, R.id.rel_select_address).performClick();
        Releases.pickAddress(release);
        // Choosing the first row of each demand list fills the amount with their total of 4.5, as
        // the next test asserts.
        clickRow(Releases.in(run, R.id.rv_list), 0);
        clickRow(Releases.in(run, R.id.rv_list2), 0);
        // With the amount cleared, payment still opens with 4.5, the demand total.
        Releases.<EditText>in(run, R.id.et_pay_amount).setText("");
        Releases.in(run, R.id.tv_sure_release).performClick();
        idle();

        Intent pay = shadowOf(release).getNextStartedActivity();
        assertEquals(PayRewardActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(4.5, pay.getDoubleExtra("actualAmount", 0), 0.001);

        // A typed 12 replaces the total, both in the payment intent and in the saved errand's
        // price.
        Releases.<EditText>in(run, R.id.et_pay_amount).setText("12");
        Releases.in(run, R.id.tv_sure_release).performClick();
        idle();
        // Robolectric's getNextStartedActivity hands out started intents in order and removes
        // them, so this returns the second payment intent.
        pay = shadowOf(release).getNextStartedActivity();
        assertEquals(12, pay.getDoubleExtra("actualAmount", 0), 0.001);
        assertEquals(12, Releases.find(server, "errands", "runId", pay.getStringExtra("orderNumber")).get("price").getAsDouble(), 0.001);
    }

    @Test
    public void anErrandWithTheDemandsSummedGoesOnToPayment() {
        login(server, "13800000001");
        RunBuyActivity errands = open(RunBuyActivity.class, new Intent(context, RunBuyActivity.class));
        shadowOf(errands).clickMenuItem(R.id.img_release);
        ReleaseRunBuyActivity release = next(errands, ReleaseRunBuyActivity.class);
        Fragment run = release.getSupportFragmentManager().getFragments().get(0);

        // An empty form is refused with a toast, and no save request is sent.
        Releases.<TextView>in(run, R.id.tv_sure_release).performClick();
        idle();
        assertEquals("请输入详细信息", toast());
        assertNull(server.lastRequest("app/v1/needRun/save"));

        Releases.<EditText>in(run, R.id.et_detail_content).setText("帮我取两个快递");
        Releases.<EditText>in(run, R.id.et_get_address).setText("南门快递站");
        Releases.in(run, R.id.rel_select_address).performClick();
        Releases.pickAddress(release);
        // The address row shows only the room part, 201室, of the picked address.
        assertEquals("201室", Releases.<TextView>in(run, R.id.tv_address).getText().toString());
        clickRow(Releases.in(run, R.id.rv_list), 0);
        clickRow(Releases.in(run, R.id.rv_list2), 0);
        assertEquals("4.5", Releases.<EditText>in(run, R.id.et_pay_amount).getText().toString());
        Releases.in(run, R.id.tv_sure_release).performClick();
        idle();

        Map<String, String> sent = server.lastRequest("app/v1/needRun/save");
        assertEquals("EXPRESS", sent.get("demand"));
        assertEquals("UPSTAIRS", sent.get("demandAppend"));
        assertEquals("71001", sent.get("addressId"));
        Intent pay = shadowOf(release).getNextStartedActivity();
        assertEquals(PayRewardActivity.class.getName(), pay.getComponent().getClassName());
        // Type 1 marks the payment as one for an errand.
        assertEquals(1, pay.getIntExtra("type", 0));
        assertEquals(4.5, pay.getDoubleExtra("actualAmount", 0), 0.001);
        String runId = pay.getStringExtra("orderNumber");
        // A newly saved errand stays Init until it is paid, with the price taken from the demand
        // total.
        assertEquals("Init", Releases.find(server, "errands", "runId", runId).get("state").getAsString());
        assertEquals(4.5, Releases.find(server, "errands", "runId", runId).get("price").getAsDouble(), 0.001);

        PayRewardActivity reward = open(PayRewardActivity.class, pay);
        // Choosing WeChat and then the paid-amount row sends a pay request with orderType Errands
        // and the run id as orderId.
        reward.findViewById(R.id.ll_we_chat).performClick();
        reward.findViewById(R.id.ll_paid_amount).performClick();
        idle();
        assertEquals("Errands", server.lastRequest("app/v2/pay/wechatPay").get("orderType"));
        assertEquals(runId, server.lastRequest("app/v2/pay/wechatPay").get("orderId"));
        // After server.pay for this run id, the reopened list shows the new errand's content in
        // row 0.
        assertTrue(server.pay(runId));
        errands = open(RunBuyActivity.class, new Intent(context, RunBuyActivity.class));
        assertEquals("帮我取两个快递", rowText(errands.findViewById(R.id.rv), 0, R.id.expand_tv));
    }

    @Test
    public void aPurchaseFromTheBuyPageSendsThePriceTyped() {
        login(server, "13800000001");
        ReleaseRunBuyActivity release = open(ReleaseRunBuyActivity.class, new Intent(context, ReleaseRunBuyActivity.class));
        // rb_buy switches to the buy page, which is fragment 1.
        release.findViewById(R.id.rb_buy).performClick();
        idle();
        Fragment buy = release.getSupportFragmentManager().getFragments().get(1);
        Releases.<EditText>in(buy, R.id.et_detail_content).setText("帮我买一份炒饭");
        Releases.<EditText>in(buy, R.id.et_get_address).setText("二食堂");
        Releases.in(buy, R.id.rel_select_address).performClick();
        Releases.pickAddress(release);
        // Row 1 of the buy page's demand list fills the amount with 4.0.
        clickRow(Releases.in(buy, R.id.rv_list), 1);
        assertEquals("4.0", Releases.<EditText>in(buy, R.id.et_pay_amount).getText().toString());
        Releases.<EditText>in(buy, R.id.et_pay_amount).setText("19");
        Releases.in(buy, R.id.tv_sure_release).performClick();
        idle();

        Map<String, String> sent = server.lastRequest("app/v1/needRun/save");
        // The buy page saves with type HOTBOOM and, for demand row 1, FOOD.
        assertEquals("HOTBOOM", sent.get("type"));
        assertEquals("FOOD", sent.get("demand"));
        String runId = shadowOf(release).getNextStartedActivity().getStringExtra("orderNumber");
        assertEquals(19, Releases.find(server, "errands", "runId", runId).get("price").getAsDouble(), 0.001);
    }
}
