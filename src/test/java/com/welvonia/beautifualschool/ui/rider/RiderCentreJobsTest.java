/*
 * Checks the rider's personal centre inside RiderActivity: today's delivery count and income, the
 * list of the rider's delivered orders, and a bank withdrawal that lowers the balance. Each test
 * seeds the StandInServer first, with delivered orders or a bank card, then centre() logs in as
 * the rider, builds the workspace and switches to the centre tab. The controller kept in workspace
 * is torn down after every test, so every test must go through centre() before it ends.
 */
package com.welvonia.beautifualschool.ui.rider;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.ui.rider.mine.deliveryorder.RiderDeliveryOrderActivity;
import com.welvonia.beautifualschool.ui.rider.withdraw.WithdrawDetailActivity;
import com.welvonia.beautifualschool.ui.rider.withdraw.WithdrawHomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RiderCentreJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    /** An order of member 13800000002 that rider 40001 delivered minutesAgo minutes ago. */
    private void delivered(String goods, int minutesAgo) {
        // The order is created in Delivery state with one item at 15.00, then rewritten in the
        // stored JSON; the parsed tree is a separate copy, so changes reach the server only when
        // the whole array is put back.
        String id = server.order("13800000002", "30001", "Delivery", "[{\"goodsId\":\"1\",\"goodsName\":\"" + goods + "\",\"count\":1,\"price\":\"15.00\"}]");
        JsonArray orders = JsonParser.parseString(server.get("orders")).getAsJsonArray();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("orderId").getAsString().equals(id)) continue;
            o.addProperty("riderId", "40001");
            o.addProperty("receiverName", "李小红");
            o.addProperty("receiverAddress", "东区1号楼 3层 301");
            // The time is now minus the given minutes, in the yyyy-MM-dd HH:mm:ss form; the 60000L
            // literal keeps the product in long arithmetic, so 10 minutes gives 600000 ms.
            o.addProperty("deliveryTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(System.currentTimeMillis() - minutesAgo * 60000L)));
        }
        server.put("orders", orders.toString());
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Idles after the click so whatever the click posts to the main looper has run before the test
     * asserts.
     */
    private static void press(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /**
     * Set by centre() and torn down by close(); close() reads it without a null check, which is
     * why each test must call centre().
     */
    private org.robolectric.android.controller.ActivityController<RiderActivity> workspace;

    @org.junit.After
    public void close() {
        workspace.pause().stop().destroy();
    }

    /**
     * Logging in comes before the activity is built, so its first loads already run as the rider.
     */
    private RiderActivity centre() {
        Screens.login(server, "13800000003");
        workspace = Robolectric.buildActivity(RiderActivity.class).setup();
        RiderActivity rider = workspace.get();
        idle();
        ((TabHost) rider.findViewById(android.R.id.tabhost)).setCurrentTab(2);
        idle();
        return rider;
    }

    @Test
    public void theCentreCountsTheRidersDeliveriesAndListsThem() {
        delivered("麻婆豆腐", 5);
        delivered("牛肉面", 10);
        RiderActivity rider = centre();
        View mine = rider.getSupportFragmentManager().findFragmentByTag("个人中心").requireView();
        assertEquals("赵小刚", text(mine, R.id.tv_name));
        // Two seeded deliveries give a count of 2; the list shows a fee of 2.00 per order, and 2 ×
        // 2.00 gives the expected income of 4.00.
        assertEquals("2", text(mine, R.id.tv_today_orders));
        assertEquals("4.00", text(mine, R.id.tv_today_income));
        press(mine, R.id.rel_we_chat_cloud_notice);
        // No other app is installed under Robolectric, so the notice row is expected to show its
        // not-installed toast.
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("未安装微信"));

        press(mine, R.id.rel_my_orders);
        RiderDeliveryOrderActivity orders = next(rider, RiderDeliveryOrderActivity.class);
        RecyclerView list = orders.findViewById(R.id.rv);
        assertEquals("李小红(女生)", rowText(list, 1, R.id.tv_student_name));
        assertEquals("￥2.00", rowText(list, 0, R.id.tv_distribution_fee));
    }

    @Test
    public void aBankWithdrawalWithinTheLimitsLowersTheBalanceAndShowsItsDetail() {
        // A single card is seeded with isCheck 1; the home screen is expected to label it with its
        // bank and the card's last four digits.
        server.put("bankCards", "[{\"riderId\":\"40001\",\"name\":\"赵小刚\",\"cardNo\":\"6222020000001234\",\"bankName\":\"工商银行\","
                + "\"mobileNo\":\"13800000003\",\"isCheck\":\"1\"}]");
        RiderActivity rider = centre();
        press(rider.getSupportFragmentManager().findFragmentByTag("个人中心").requireView(), R.id.rel_my_balance);
        WithdrawHomeActivity home = next(rider, WithdrawHomeActivity.class);
        View root = home.getWindow().getDecorView();
        assertEquals("50.00", text(root, R.id.withdraw_home_tv_bank_card_balance));
        assertEquals("工商银行(1234)", text(root, R.id.withdraw_home_tv_bank_card_no));

        // Against the shown balance of 50.00, 60 disables submit for being above it and 5 disables
        // it as well, so a lower limit lies above 5; 20 falls inside both limits.
        EditText amount = home.findViewById(R.id.withdraw_home_et_amount);
        amount.setText("60");
        assertFalse(home.findViewById(R.id.withdraw_home_tv_submit).isEnabled());
        amount.setText("5");
        assertFalse(home.findViewById(R.id.withdraw_home_tv_submit).isEnabled());
        amount.setText("20");
        assertTrue(home.findViewById(R.id.withdraw_home_tv_submit).isEnabled());
        press(root, R.id.withdraw_home_tv_submit);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("提现申请成功"));
        // The request carries the amount as typed, while the detail screen and the stored rider
        // flow show it with two decimals.
        assertEquals("20", server.lastRequest("app/v1/rider/withdraw/bankWithdraw").get("withdrawAmount"));
        WithdrawDetailActivity detail = next(home, WithdrawDetailActivity.class);
        assertEquals("处理中", text(detail.getWindow().getDecorView(), R.id.withdraw_detail_tv_status));
        assertEquals("20.00", text(detail.getWindow().getDecorView(), R.id.withdraw_detail_tv_money));
        assertTrue(server.get("riderFlows").contains("\"type\":\"WITHDRAW\",\"amount\":\"20.00\""));
    }
}
