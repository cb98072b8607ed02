/*
 * Follows member 20002 from the shop page to a paid order in one test. Goods are added on
 * ShopDetailActivity2, and the cart bar opens CommitOrderActivity. AddressListActivity replaces
 * the default address with the second one, and PayRewardActivity starts the cashier. The server
 * marks the order paid while the cashier reports cancelled, and the order tab is then expected to
 * show the order as paid. Results between screens are handed back with receiveResult, since
 * Robolectric does not deliver them.
 */
package com.welvonia.beautifualschool.ui.order;

import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.PayRewardActivity;
import com.welvonia.beautifualschool.ui.PayRewardJobsTest;
import com.welvonia.beautifualschool.ui.mine.address.AddressListActivity;
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import standin.StandInServer;

/** A member fills a cart on the shop page, settles it, picks another address, places the order and pays. */
@RunWith(RobolectricTestRunner.class)
public class NewMemberOrderJobsTest {
    @org.junit.Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Finds a menu row by the text of its tv_name, skipping rows that have no such view; a dish
     * that is not found fails the test with its name.
     */
    private static int rowOf(RecyclerView list, String name) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            android.widget.TextView t = row(list, i).findViewById(R.id.tv_name);
            if (t != null && name.contentEquals(t.getText())) return i;
        }
        throw new AssertionError(name + " not in the menu");
    }

    @Test
    public void theCartOfTheShopPageIsPlacedToAnotherAddressAndPaid() {
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Screens.login(server, "13800000002");
        // Address 7101 is the default, so the checkout opens on it; 7102 is the one chosen later.
        server.put("addresses", "[{'addressId':'7101','memberId':'20002','collegeId':'2001','fullName':'李小红','phone':'13800000002','sex':'FEMALE',"
                + "'houseId':'5001','houseName':'东区1号楼','floorId':'5101','floorName':'1层','detail':'101室','defaultFlag':'Y'},"
                + "{'addressId':'7102','memberId':'20002','collegeId':'2001','fullName':'李小红','phone':'13800000002','sex':'FEMALE',"
                + "'houseId':'5002','houseName':'西区图书馆','floorId':'5201','floorName':'大厅','detail':'服务台','defaultFlag':'N'}]");
        Intent open = new Intent(context, ShopDetailActivity2.class).putExtra("merchantId", "30001");
        ShopDetailActivity2 shop = Robolectric.buildActivity(ShopDetailActivity2.class, open).setup().get();
        idle();
        RecyclerView menu = shop.findViewById(R.id.goods_list);
        // Two taps on this dish give it a count of 2, and one tap on the other dish gives 1, which
        // makes 38 in goods.
        row(menu, rowOf(menu, "麻婆豆腐饭")).findViewById(R.id.addbutton).performClick();
        idle();
        row(menu, rowOf(menu, "麻婆豆腐饭")).findViewById(R.id.addbutton).performClick();
        idle();
        row(menu, rowOf(menu, "酸辣粉")).findViewById(R.id.addbutton).performClick();
        idle();
        // Pressing the cart bar opens the checkout for this shop's cart.
        shop.findViewById(R.id.car_limit).performClick();
        idle();
        CommitOrderActivity commit = next(shop, CommitOrderActivity.class);
        assertTrue(OrderDetailJobsTest.text(commit, R.id.tv_address).endsWith("东区1号楼 1层 101室"));
        // 2 × 14 + 10 goods, 3 lunch boxes, 2 delivery, less the shop's 满20减3.
        assertEquals("40.00", OrderDetailJobsTest.text(commit, R.id.tv_commit_paid_amount));

        commit.findViewById(R.id.rel_select_address).performClick();
        AddressListActivity addresses = next(commit, AddressListActivity.class);
        RecyclerView list = addresses.findViewById(R.id.rv);
        assertEquals("西区图书馆 大厅 服务台", rowText(list, 1, R.id.tv_detail_address));
        clickRow(list, 1);
        // The picked address comes back as the list screen's result, passed to the checkout by
        // hand.
        shadowOf(commit).receiveResult(addresses.getIntent(), shadowOf(addresses).getResultCode(), shadowOf(addresses).getResultIntent());
        idle();
        assertTrue(OrderDetailJobsTest.text(commit, R.id.tv_address).endsWith("西区图书馆 大厅 服务台"));

        commit.findViewById(R.id.tv_sure_commit_order).performClick();
        idle();
        PayRewardActivity pay = next(commit, PayRewardActivity.class);
        JsonObject order = JsonParser.parseString(server.get("orders")).getAsJsonArray().get(0).getAsJsonObject();
        // The order keeps the chosen address 7102, not the default 7101, and both dishes as its
        // two lines.
        assertEquals("7102", order.get("addressId").getAsString());
        assertEquals(2, order.getAsJsonArray("lines").size());
        assertEquals("[]", server.get("carts"));

        PayRewardJobsTest.cashierApp(context);
        pay.findViewById(R.id.ll_alipay).performClick();
        pay.findViewById(R.id.ll_paid_amount).performClick();
        idle();
        ShadowActivity.IntentForResult opened = shadowOf(pay).getNextStartedActivityForResult();
        // server.pay marks the order paid, while the cashier, answered below, reports
        // RESULT_CANCELED; the paid status shown later must therefore come from the server record.
        assertTrue(server.pay(order.get("orderId").getAsString()));
        shadowOf(pay).receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        // PayRewardActivity's own result goes back to the checkout, which is expected to finish
        // once payment has been dealt with.
        shadowOf(commit).receiveResult(pay.getIntent(), shadowOf(pay).getResultCode(), null);
        assertTrue(commit.isFinishing());

        // A fresh order tab is read on its all-orders page, where the one order is expected in row
        // 0.
        MainActivity main = OrderJobsTest.orderTab();
        RecyclerView all = OrderJobsTest.page(main, 0, R.id.rb_order_all);
        assertEquals("已支付", rowText(all, 0, R.id.tv_order_status));
    }
}
