/*
 * Opens PayRewardActivity with the extras checkout would send, for an order created on the
 * StandInServer. It then tries WeChat and Alipay and checks the server's copy of the order after
 * each try. WeChat fails because the app is not installed. Alipay's cashier link is opened in a
 * package-manager activity registered here and comes back canceled. Only the server's own pay()
 * marks the order paid, after which returning from the cashier finishes the screen with RESULT_OK.
 */
package com.welvonia.beautifualschool.ui;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Paying a placed order (PayRewardActivity, as checkout opens it): the pay stand-ins answer unpaid. */
@RunWith(RobolectricTestRunner.class)
public class PayRewardJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    /** An app on the phone for Alipay's cashier link (an https page). */
    public static void cashierApp(Context context) {
        // The cashier package is registered with a VIEW filter for https, so the Alipay link
        // resolves to an activity. addActivityIfNotPresent makes a repeated call harmless.
        ComponentName cashier = new ComponentName("com.example.cashier", "com.example.cashier.Pay");
        IntentFilter link = new IntentFilter(Intent.ACTION_VIEW);
        link.addCategory(Intent.CATEGORY_DEFAULT);
        link.addDataScheme("https");
        shadowOf(context.getPackageManager()).addActivityIfNotPresent(cashier);
        shadowOf(context.getPackageManager()).addIntentFilterForActivity(cashier, link);
    }

    private JsonObject order(String id) {
        // The server's "orders" JSON array is searched in order for a matching orderId.
        // AssertionError is thrown when none matches, so a missing order fails the test at once.
        for (com.google.gson.JsonElement e : JsonParser.parseString(server.get("orders")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("orderId").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new AssertionError("no order " + id);
    }

    @Test
    public void weChatLeavesItUnpaidAlipaysCashierReturnsAndTheTestsPaymentMarksItPaid() {
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Screens.login(server, "13800000001");
        // The order is created in state "Init" with two dishes at 12.50 each. The amount shown
        // later comes from the actualAmount extra, 27.0, and not from the items.
        String id = server.order("13800000001", "30001", "Init",
                "[{'goodsId':'40001','goodsName':'麻婆豆腐','count':2,'price':'12.50'}]");
        Intent intent = new Intent(context, PayRewardActivity.class).putExtra("type", 0).putExtra("orderNumber", id)
                .putExtra("storeName", "紫金港川味小馆").putExtra("actualAmount", 27.0).putExtra("isCommitOrder", true);
        PayRewardActivity pay = Robolectric.buildActivity(PayRewardActivity.class, intent).setup().get();
        // The double 27.0 is displayed with two decimals as "27.00".
        assertEquals("27.00", ((TextView) pay.findViewById(R.id.tv_paid_amount)).getText().toString());

        // A payment method is picked first; the amount row then starts the payment.
        pay.findViewById(R.id.ll_we_chat).performClick();
        pay.findViewById(R.id.ll_paid_amount).performClick();
        idle();
        assertEquals(id, server.lastRequest("app/v2/pay/wechatPay").get("orderId"));
        // WeChat is not present here, so the pay call is sent with the order id, a failure toast
        // follows and the order stays UNPAID.
        assertEquals("支付失败:-5未安装微信", toast());
        assertEquals("UNPAID", order(id).get("payState").getAsString());

        // A phone has an app for Alipay's cashier link; it comes back with no answer of its own.
        cashierApp(context);
        pay.findViewById(R.id.ll_alipay).performClick();
        pay.findViewById(R.id.ll_paid_amount).performClick();
        idle();
        assertEquals("Takeaway", server.lastRequest("app/v2/pay/aliPay").get("orderType"));
        // The cashier page is started for a result, and its link carries the order id.
        Intent opened = shadowOf(pay).getNextStartedActivityForResult().intent;
        assertTrue(opened.getDataString().contains("orderId=" + id));
        assertFalse(pay.isFinishing());
        assertEquals("UNPAID", order(id).get("payState").getAsString());

        // server.pay marks the order paid and returns true.
        assertTrue(server.pay(id));
        // The cashier returns RESULT_CANCELED with no data. The activity still finishes with
        // RESULT_OK, and the server reports the order as "Payed".
        shadowOf(pay).receiveResult(opened, Activity.RESULT_CANCELED, null);
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
        assertEquals("Payed", order(id).get("state").getAsString());
    }
}
