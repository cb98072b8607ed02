/*
 * Opens OrderDetailActivity directly for a server-created order and checks what it shows and what
 * its action buttons do in the Init and Payed states. The helper detail builds the screen with the
 * orderId extra and waits for its load, and text reads a view's text; the comment tests reuse
 * both. All amounts come from OrderJobsTest.LINES, 2 × 12.50 + 1 × 2 = 27.00 of goods, plus the
 * 2.00 delivery fee shown, giving 29.00 paid, and the refund checks are measured against that
 * 29.00.
 */
package com.welvonia.beautifualschool.ui.order;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.PayRewardActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

/** An order's detail (OrderDetailActivity, as a row of the order tab opens it) and its actions. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailJobsTest {
    /**
     * A fresh server per test, so each one starts with no orders and no recorded requests.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void member() {
        // The college id has to be saved before login, as in the other order tests.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Screens.login(server, "13800000001");
    }

    static OrderDetailActivity detail(String orderId) {
        // The screen finds its order only through the "orderId" extra, so the id the server
        // returned must be passed as it is.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), OrderDetailActivity.class).putExtra("orderId", orderId);
        // setup runs the screen through create, start and resume; the idle after it lets the order
        // response fill the views before any assertion.
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        idle();
        return detail;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void anUnpaidOrdersDetailShowsItsGoodsAndFeesAndOffersPayAndCancel() {
        // An order in the Init state is unpaid, which makes the first button pay and the second
        // cancel.
        String id = server.order("13800000001", "30001", "Init", OrderJobsTest.LINES);
        OrderDetailActivity detail = detail(id);
        assertEquals("订单未支付", text(detail, R.id.tv_order_status));
        // 27.00 is the goods total from LINES, 12.50 × 2 + 2 × 1.
        assertEquals("￥27.00", text(detail, R.id.tv_goods_amount));
        assertEquals("￥2.00", text(detail, R.id.tv_distribution_fee));
        // The paid amount is the goods total plus the delivery fee, 27.00 + 2.00 = 29.00.
        assertEquals("￥29.00", text(detail, R.id.tv_paid_amount));
        RecyclerView goods = detail.findViewById(R.id.rv_goods);
        assertEquals("麻婆豆腐", rowText(goods, 0, R.id.tv_goods_name));

        detail.findViewById(R.id.tv_status_1).performClick();
        Intent pay = shadowOf(detail).getNextStartedActivity();
        assertEquals(PayRewardActivity.class.getName(), pay.getComponent().getClassName());
        // The pay screen gets the paid amount as a double extra, 29.0, compared within 0.001.
        assertEquals(29.0, pay.getDoubleExtra("actualAmount", 0), 0.001);

        assertEquals("取消订单", text(detail, R.id.tv_status_2));
        detail.findViewById(R.id.tv_status_2).performClick();
        idle();
        // Cancel asks for confirmation first; only after "确定" is clicked is the order cancelled
        // and the screen closed.
        Screens.click(detail, "确定");
        assertTrue(ShadowToast.showedToast("订单已取消"));
        assertTrue(detail.isFinishing());
        assertTrue(server.get("orders").contains("\"state\":\"Cancel\""));
    }

    @Test
    public void aPartRefundOverThePaidAmountIsRefusedAnotherIsAppliedAndShowsUnderRefunds() {
        // A Payed order waits for the shop to accept it, and that is the state in which the refund
        // action appears.
        String id = server.order("13800000001", "30001", "Payed", OrderJobsTest.LINES);
        OrderDetailActivity detail = detail(id);
        assertEquals("等待商家接单", text(detail, R.id.tv_order_status));
        detail.findViewById(R.id.apply_refund).performClick();
        idle();
        // The refund popup lives on the window, not in the activity's layout, so its views are
        // found through the decor view; tv_part_pop switches it to a part refund.
        detail.getWindow().getDecorView().findViewById(R.id.tv_part_pop).performClick();
        idle();
        EditText amount = detail.getWindow().getDecorView().findViewById(R.id.et_amount);
        detail.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        // An empty amount is refused before any request is made.
        assertEquals("请输入退款金额", toast());
        assertNull(server.lastRequest("app/v2/orders/applyRefund"));

        amount.setText("50");
        ((EditText) detail.getWindow().getDecorView().findViewById(R.id.et_remark)).setText("少送了一份米饭");
        detail.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        idle();
        // 50 is more than the 29.00 paid, so it is refused on the client, and the message quotes
        // the paid amount with two decimals.
        assertEquals("退款金额不能超过实付金额29.00元", toast());
        // 2 is within 29.00 and is accepted; the screen's status then turns to refunding without
        // being reopened.
        amount.setText("2");
        detail.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("申请部分退款成功", toast());
        assertEquals("退款中", text(detail, R.id.tv_order_status));

        MainActivity main = OrderJobsTest.orderTab();
        // Page 3 of the order tab is the refunds list, where the refunding order now shows.
        RecyclerView refunds = OrderJobsTest.page(main, 3, R.id.rb_order_tk);
        assertEquals("退款中", rowText(refunds, 0, R.id.tv_order_status));
    }

    @Test
    public void aFullRefundNeedsAReasonAndRefundsThePaidAmount() {
        String id = server.order("13800000001", "30001", "Payed", OrderJobsTest.LINES);
        OrderDetailActivity detail = detail(id);
        detail.findViewById(R.id.apply_refund).performClick();
        idle();
        // Without choosing a part refund, the popup sends a full refund, which needs a reason but
        // no amount.
        detail.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        assertEquals("请输入退款原因", toast());
        assertNull(server.lastRequest("app/v2/orders/applyRefund"));
        ((EditText) detail.getWindow().getDecorView().findViewById(R.id.et_remark)).setText("不想要了");
        detail.getWindow().getDecorView().findViewById(R.id.tv_confirm).performClick();
        idle();
        assertEquals("申请退款成功", toast());
        assertEquals("退款中", text(detail, R.id.tv_order_status));
        // A full refund is stored with refundType "all" and the whole paid amount, 29.00.
        assertTrue(server.get("orders"), server.get("orders").contains("\"refundType\":\"all\",\"refundAmount\":29.00"));
    }
}
