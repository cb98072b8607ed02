/*
 * Exercises CommitOrderActivity opened with only a shop id, the way the cart screen opens it.
 * Before each test, cartAndAddress seeds a cart, an address and an empty coupon list into the
 * StandInServer. The tests read the amounts the checkout shows, then the single order the server
 * stores, the request fields, and the side effects such as the emptied cart or the used coupon.
 * The remark, coupon, fee tip and pay-for-another screens are opened from the checkout, and their
 * results are handed back with receiveResult.
 */
package com.welvonia.beautifualschool.ui.order;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.screen;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.PayRewardActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

import standin.StandInServer;

/** Checkout (CommitOrderActivity): delivery and pick-up, the remark, the coupon, the fee tip. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    /** Member 20001 at school 2001 without coupons, with a default address in a building that offers upstairs delivery, two cart lines at shop 30001. */
    @Before
    public void cartAndAddress() {
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Screens.login(server, "13800000001");
        // Seeds are written as JSON with single quotes; the server's own records come back with
        // double quotes, as the coupon check further down shows.
        server.put("addresses", "[{'addressId':'7001','memberId':'20001','collegeId':'2001','fullName':'王小明','phone':'13800000001',"
                + "'sex':'MALE','houseId':'5001','houseName':'东区1号楼','floorId':'5102','floorName':'2层','detail':'203室','defaultFlag':'Y'}]");
        server.put("memberCoupons", "[]");
        // The cart lines come to 2 × 12.50 + 2 = 27 in goods and 2 × 1 + 0 = 2 in packing fees,
        // the figures every amount in these tests starts from.
        server.put("carts", "[{'cartId':'8001','memberId':'20001','merchantId':'30001','goodsId':'40001','goodsName':'麻婆豆腐','label':'微辣',"
                + "'count':2,'price':'12.50','packingFee':'1'},"
                + "{'cartId':'8002','memberId':'20001','merchantId':'30001','goodsId':'40002','goodsName':'米饭','label':'','count':1,'price':'2','packingFee':'0'}]");
    }

    /** The checkout as the home cart screen opens it: with the shop only. */
    private static CommitOrderActivity checkout() {
        // Only merchantId is passed, so the checkout must load the address, cart lines and fees by
        // itself.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), CommitOrderActivity.class).putExtra("merchantId", "30001");
        CommitOrderActivity commit = Robolectric.buildActivity(CommitOrderActivity.class, intent).setup().get();
        idle();
        return commit;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Parses the orders the server stores and fails unless there is exactly one, so a repeated
     * submit that stores a second order also fails the test.
     */
    private JsonObject onlyOrder() {
        JsonArray orders = JsonParser.parseString(server.get("orders")).getAsJsonArray();
        assertEquals(1, orders.size());
        return orders.get(0).getAsJsonObject();
    }

    @Test
    public void aDeliveryOrderIsMadeFromTheCartAndOpensPayment() {
        CommitOrderActivity commit = checkout();
        assertEquals("王小明 13800000001", text(commit, R.id.tv_name));
        assertTrue(text(commit, R.id.tv_address).endsWith("东区1号楼 2层 203室"));
        RecyclerView goods = commit.findViewById(R.id.rv_goods);
        assertEquals("麻婆豆腐", rowText(goods, 0, R.id.tv_goods_name));
        assertEquals("米饭", rowText(goods, 1, R.id.tv_goods_name));
        assertTrue(text(commit, R.id.tv_time).startsWith("大约立即送出"));
        // 25 + 2 goods, 2 lunch boxes, 2 delivery, less the shop's 满20减3; upstairs delivery adds the building's 1.
        assertEquals("28.00", text(commit, R.id.tv_commit_paid_amount));
        commit.findViewById(R.id.switch_upstairs).performClick();
        idle();
        assertEquals("29.00", text(commit, R.id.tv_commit_paid_amount));

        commit.findViewById(R.id.tv_sure_commit_order).performClick();
        idle();
        Intent pay = shadowOf(commit).getNextStartedActivity();
        assertEquals(PayRewardActivity.class.getName(), pay.getComponent().getClassName());
        JsonObject order = onlyOrder();
        // The server-assigned order id travels to payment as orderNumber, and the amount travels
        // as a double, not as the shown text.
        assertEquals(order.get("orderId").getAsString(), pay.getStringExtra("orderNumber"));
        assertEquals(29.0, pay.getDoubleExtra("actualAmount", 0), 0.001);
        assertEquals("Init", order.get("state").getAsString());
        // Flag U records the upstairs choice made above, which also raised the stored amount to
        // 29.00.
        assertEquals("U", order.get("upFloorFlag").getAsString());
        assertEquals(2, order.getAsJsonArray("lines").size());
        assertEquals("29.00", order.get("actualAmount").getAsString());
        assertEquals("[]", server.get("carts"));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void withADecimalCommaTheShownAmountOpensPayment() {
        CommitOrderActivity commit = checkout();
        // Under the de-DE locale the amount is shown with a decimal comma as "28,00", and payment
        // must still receive 28.0 rather than a misread or failed amount.
        assertEquals("28,00", text(commit, R.id.tv_commit_paid_amount));
        commit.findViewById(R.id.tv_sure_commit_order).performClick();
        idle();
        assertEquals(28.0, shadowOf(commit).getNextStartedActivity().getDoubleExtra("actualAmount", 0), 0.001);
    }

    @Test
    public void aPickUpWithoutPhoneIsRefusedThenPlacedWithoutDeliveryFee() {
        CommitOrderActivity commit = checkout();
        // Choosing pick-up brings up the second name and phone fields; an empty phone must stop
        // the order before it is placed.
        commit.findViewById(R.id.rb_ziti).performClick();
        idle();
        ((EditText) commit.findViewById(R.id.et_name2)).setText("王小明");
        ((EditText) commit.findViewById(R.id.et_phone2)).setText("");
        commit.findViewById(R.id.tv_sure_commit_order).performClick();
        idle();
        assertEquals("请输入手机号", toast());
        // server.get returns null until the first order is stored, so this proves nothing was
        // placed.
        assertNull(server.get("orders"));

        ((EditText) commit.findViewById(R.id.et_phone2)).setText("13800000001");
        commit.findViewById(R.id.tv_sure_commit_order).performClick();
        idle();
        Map<String, String> sent = server.lastRequest("app/v2/orders");
        assertEquals("SELF_GET", sent.get("shippingType"));
        JsonObject order = onlyOrder();
        assertEquals("13800000001", order.get("takerPhone").getAsString());
        // Pick-up drops the 2 delivery fee, so the 28 of the delivery case becomes 26.
        assertEquals("26.00", order.get("actualAmount").getAsString());
    }

    @Test
    public void aRemarkOfQuickAndTypedTextGoesWithTheOrderAndIsKeptForNextTime() {
        CommitOrderActivity commit = checkout();
        commit.findViewById(R.id.rel_order_note).performClick();
        OrderNoteActivity note = next(commit, OrderNoteActivity.class);
        note.findViewById(R.id.btn_finish).performClick();
        assertEquals("备注信息不能为空", toast());
        // Tapping a quick remark fills the text field, and the typed part is appended after it,
        // which gives the combined text checked below.
        click(note, "不要辣");
        ((EditText) note.findViewById(R.id.et_note)).append("，放门口");
        note.findViewById(R.id.btn_finish).performClick();
        // Robolectric does not route a finished activity's result to its caller, so the note
        // screen's code and intent are passed to the checkout here.
        shadowOf(commit).receiveResult(note.getIntent(), shadowOf(note).getResultCode(), shadowOf(note).getResultIntent());
        idle();
        assertEquals("不要辣，放门口", text(commit, R.id.tv_order_note));
        commit.findViewById(R.id.tv_sure_commit_order).performClick();
        idle();
        assertEquals("不要辣，放门口", onlyOrder().get("postRemark").getAsString());

        // The next remark screen offers it among this member's earlier remarks, which can be removed.
        OrderNoteActivity again = Robolectric.buildActivity(OrderNoteActivity.class).setup().get();
        idle();
        ViewGroup history = again.findViewById(R.id.flexbox_remark_history);
        // Each history entry is a group with its text at index 0 and a remove control at index 1;
        // the entry just sent is the only one, so removing it empties the list.
        assertEquals("不要辣，放门口", ((TextView) ((ViewGroup) history.getChildAt(0)).getChildAt(0)).getText().toString());
        ((ViewGroup) history.getChildAt(0)).getChildAt(1).performClick();
        assertEquals(0, history.getChildCount());
    }

    @Test
    public void aChosenCouponLowersThePriceAndIsUsedByTheOrder() {
        // Coupon c1 belongs to shop 30001 and needs 20. Coupon c2 is a platform coupon that needs
        // 30, and the assertions expect this order to fall short of that, so c2 is listed as not
        // available.
        server.put("coupons", "[{'couponId':'c1','name':'川味满20减3','couponType':'MERCHANT','merchantId':'30001','faceValue':'3','minUseMoney':'20'},"
                + "{'couponId':'c2','name':'平台满30减5','couponType':'PLATFORM','merchantId':'','faceValue':'5','minUseMoney':'30'}]");
        server.put("memberCoupons", "[{'memberCouponId':'r1','memberId':'20001','couponId':'c1','state':'NOT_USE','validateEndDate':'2099-12-31'},"
                + "{'memberCouponId':'r2','memberId':'20001','couponId':'c2','state':'NOT_USE','validateEndDate':'2099-12-31'}]");
        CommitOrderActivity commit = checkout();
        commit.findViewById(R.id.rel_select_coupons).performClick();
        SelectCouponsActivity select = next(commit, SelectCouponsActivity.class);
        RecyclerView coupons = select.findViewById(R.id.rv);
        assertEquals("川味满20减3", rowText(coupons, 0, R.id.tv_merchant_name));
        assertEquals("满30.00元可用", rowText(coupons, 1, R.id.tv_not_available_remark));
        Screens.row(coupons, 0).findViewById(R.id.tv_use_coupons).performClick();
        shadowOf(commit).receiveResult(select.getIntent(), shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        idle();
        assertEquals("-￥3.00", text(commit, R.id.tv_discount_money));
        // The total discount is the shop's 3 off 20 plus the chosen coupon's 3, so the 28 paid
        // before becomes 25.
        assertEquals("已优惠￥6.00", text(commit, R.id.tv_commit_discount));
        assertEquals("25.00", text(commit, R.id.tv_commit_paid_amount));

        commit.findViewById(R.id.tv_sure_commit_order).performClick();
        idle();
        // The member's coupon record r1, not the coupon c1, is sent as merchantCouponId, and that
        // record turns USED.
        assertEquals("r1", server.lastRequest("app/v2/orders").get("merchantCouponId"));
        assertEquals("25.00", onlyOrder().get("actualAmount").getAsString());
        assertTrue(server.get("memberCoupons").contains("{\"memberCouponId\":\"r1\",\"memberId\":\"20001\",\"couponId\":\"c1\",\"state\":\"USED\""));
    }

    @Test
    public void theDeliveryFeeTipOpensFromTheFees() {
        CommitOrderActivity commit = checkout();
        commit.findViewById(R.id.iv_delivery).performClick();
        OrderDeliveryTipActivity tip = next(commit, OrderDeliveryTipActivity.class);
        assertTrue(screen(tip).contains("配送费说明"));
        String explained = String.join("\n", screen(tip));
        // Each fee part must appear somewhere in the tip screen's joined text; the part itself is
        // the failure message.
        for (String part : new String[]{"配送费", "上楼", "含超额配送费", "含超重配送费", "含超距离配送费", "打包费"}) assertTrue(part, explained.contains(part));
    }

    @Test
    public void payForAnotherShowsTheOrderToShareAndItsCountdown() {
        CommitOrderActivity commit = checkout();
        commit.findViewById(R.id.tv_pay_for_another).performClick();
        idle();
        PayForAnotherActivity another = next(commit, PayForAnotherActivity.class);
        JsonObject order = onlyOrder();
        // Paying for another also places the order, flagged with indentOrderFlag 1, before the
        // sharing screen opens.
        assertEquals("1", order.get("indentOrderFlag").getAsString());
        assertEquals("28.00", text(another, R.id.tv_total_price));
        assertEquals("小明 发起了订单代付请求～", text(another, R.id.tv_name_message));
        // The minute figure of the countdown can read 14 or 15, depending on the seconds elapsed
        // when the screen reads it, so both are accepted.
        assertTrue(java.util.Arrays.asList("14", "15").contains(text(another, R.id.tv_minutes)));
        RecyclerView goods = another.findViewById(R.id.rv_goods);
        assertEquals(2, goods.getAdapter().getItemCount());
        another.findViewById(R.id.tv_share_pay).performClick();
        idle();
        // Leaving the sharing screen with back sets RESULT_OK for the checkout.
        another.onBackPressed();
        assertEquals(Activity.RESULT_OK, shadowOf(another).getResultCode());
    }
}
