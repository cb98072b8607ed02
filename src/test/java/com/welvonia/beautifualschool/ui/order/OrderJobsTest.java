/*
 * Tests MainActivity's order tab: lists of orders filtered by state and paged ten at a time, the
 * shops the member bought from, and what each row's buttons start. The helper orderTab opens
 * MainActivity on that tab, and page selects a page's radio button and returns that page's
 * RecyclerView; the comment and detail tests reuse both, together with LINES. Each test creates
 * its orders on the server first, because the tab loads them when it is opened.
 */
package com.welvonia.beautifualschool.ui.order;

import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.PayRewardActivity;
import com.welvonia.beautifualschool.ui.order.entity.ShelvesGoodsItemEntity;
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import standin.StandInServer;

/** The order tab of MainActivity: my orders by state, the shops I bought from, a row's actions. */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {
    /**
     * A fresh server per test, so the counts below see only the orders that test created.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Two goods lines: 2 × 12.50 and 1 × 2, so 3 items and 27.00 in goods, the numbers the detail
     * and refund tests check.
     */
    static final String LINES = "[{'goodsId':'40001','goodsName':'麻婆豆腐','count':2,'price':'12.50'},"
            + "{'goodsId':'40002','goodsName':'米饭','count':1,'price':'2'}]";

    @Before
    public void member() {
        // Saved before login, as in the other order tests.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Screens.login(server, "13800000001");
    }

    /** MainActivity on its order tab. */
    static MainActivity orderTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // Opening the tab needs a click once MainActivity is set up, and the idle lets its first
        // page load.
        main.findViewById(R.id.tv_order).performClick();
        idle();
        return main;
    }

    /** The list of the order tab's page (0 all, 1 待配送, 2 evaluated, 3 refunds), after choosing it. */
    static RecyclerView page(MainActivity main, int position, int button) {
        // Clicking the radio button both turns the pager to the page and makes it load; the idle
        // waits for that load.
        main.findViewById(button).performClick();
        idle();
        ViewPager pager = main.findViewById(R.id.vp_order);
        // getItem must hand back the fragment already on screen for this position, since a
        // fragment that was never attached has no view here.
        View page = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position).getView();
        return page.findViewById(R.id.rv);
    }

    @Test
    public void theTabListsMyOrdersByStatePagedAndTheShopsIBoughtFrom() {
        String unpaid = server.order("13800000001", "30001", "Init", LINES);
        // The ten Delivery orders fill the first page of ten, which pushes the unpaid order onto
        // the second page.
        for (int i = 0; i < 10; i++) server.order("13800000001", "30002", "Delivery", LINES);
        // An order of another member, 13800000002, must not appear in this member's lists.
        server.order("13800000002", "30003", "Init", LINES);
        MainActivity main = orderTab();

        RecyclerView all = page(main, 0, R.id.rb_order_all);
        // Row 0 is one of the Delivery orders, shown as done with its first button offering
        // evaluation.
        assertEquals("已完成", rowText(all, 0, R.id.tv_order_status));
        assertEquals("去评价", rowText(all, 0, R.id.tv_status_1));
        assertEquals(10, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) all.getAdapter()).getData().size());
        // Scrolling to position 10, the end of the first page, makes the list ask for page 2.
        all.scrollToPosition(10);
        row(all, 10);
        idle();
        // The second request carries pageNum "2", and the eleventh order, the unpaid one, is
        // appended at index 10.
        assertEquals("2", server.lastRequest("app/v2/orders/my").get("pageNum"));
        assertEquals(11, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) all.getAdapter()).getData().size());
        assertEquals("未支付", rowText(all, 10, R.id.tv_order_status));
        // The count is the sum of the line counts in LINES, 2 + 1 = 3.
        assertEquals("共3件", rowText(all, 10, R.id.tv_good_count));
        row(all, 10).findViewById(R.id.tv_status_1).performClick();
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(PayRewardActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(unpaid, pay.getStringExtra("orderNumber"));
        // Clicking the row itself, not a button, opens the detail with this order's id.
        clickRow(all, 10);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(unpaid, detail.getStringExtra("orderId"));

        RecyclerView delivered = page(main, 1, R.id.rb_order_dpj);
        assertEquals("Delivery", server.lastRequest("app/v2/orders/my").get("orderState"));
        // The delivered page's adapter counts one item beyond its ten orders, so 1 is taken off.
        assertEquals(10, delivered.getAdapter().getItemCount() - 1);

        main.findViewById(R.id.rb_tab_shop).performClick();
        idle();
        // The shop tab shows its list in the same activity, in rv_order.
        RecyclerView shops = main.findViewById(R.id.rv_order);
        assertEquals("南门轻食沙拉", rowText(shops, 0, R.id.tv_name));
        assertEquals("紫金港川味小馆", rowText(shops, 1, R.id.tv_name));
        // Row 1 is the shop 30001 that all eleven of this member's orders came from.
        clickRow(shops, 1);
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailActivity2.class.getName(), shop.getComponent().getClassName());
        assertEquals("30001", shop.getStringExtra("merchantId"));
    }

    @Test
    public void aRowCancelsReordersAndDeletesItsOrder() {
        String unpaid = server.order("13800000001", "30001", "Init", LINES);
        // Only goods 40001 is on sale, so reordering keeps it and leaves 40002 out.
        server.put("goods", "[{'goodsId':'40001','merchantId':'30001','name':'麻婆豆腐','onSale':true}]");
        MainActivity main = orderTab();
        RecyclerView all = page(main, 0, R.id.rb_order_all);
        assertEquals("取消订单", rowText(all, 0, R.id.tv_status_2));
        row(all, 0).findViewById(R.id.tv_status_2).performClick();
        idle();
        // The cancel confirm is a popup on the window, so tvConfirm is found through the decor
        // view.
        main.getWindow().getDecorView().findViewById(R.id.tvConfirm).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("订单已取消"));
        // The page is loaded again to see the cancelled state the server now holds.
        all = page(main, 0, R.id.rb_order_all);
        assertEquals("已取消", rowText(all, 0, R.id.tv_order_status));

        row(all, 0).findViewById(R.id.tv_order_again).performClick();
        idle();
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailActivity2.class.getName(), shop.getComponent().getClassName());
        // The goods that can no longer be bought reach the shop screen in "shelvesGoods": only
        // 40002, the rice.
        ArrayList<ShelvesGoodsItemEntity> gone = shop.getParcelableArrayListExtra("shelvesGoods");
        assertEquals(1, gone.size());
        assertEquals("米饭", gone.get(0).getGoodsName());
        // The goods still on sale, 40001, go into the server's cart.
        assertTrue(server.get("carts").contains("\"goodsId\":\"40001\""));

        row(all, 0).findViewById(R.id.tv_more).performClick();
        idle();
        // The delete entry is in the popup tv_more opens, and it needs its own confirm.
        main.getWindow().getDecorView().findViewById(R.id.tv_del_order).performClick();
        idle();
        main.getWindow().getDecorView().findViewById(R.id.tvConfirm).performClick();
        idle();
        assertTrue(ShadowToast.showedToast("删除成功"));
        // Deleting marks the order memberDeleted on the server instead of removing it, and it no
        // longer shows in the member's list.
        assertTrue(server.get("orders").contains("\"memberDeleted\":true"));
        all = page(main, 0, R.id.rb_order_all);
        assertEquals(0, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) all.getAdapter()).getData().size());
        // Exactly one delete request was made, to the path that ends with the order id.
        assertEquals(1, server.requests("app/v2/orders/memberDel/" + unpaid).size());
    }
}
