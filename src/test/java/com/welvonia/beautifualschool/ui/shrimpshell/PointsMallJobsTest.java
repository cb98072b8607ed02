/*
 * Tests the 虾贝 points mall: collecting a finished task's points, exchanging points for a coupon or
 * for goods, and the received and exchanged record pages. mall() builds MyShrimpShellActivity and
 * idles, tap() clicks a view inside a list row and idles, and page() switches the records pager.
 * points() checks member 20001's stored balance by matching raw JSON text in the server's points
 * store. Each test seeds or overwrites server stores first, then drives the screens and checks
 * toasts, rows and stored values.
 */
package com.welvonia.beautifualschool.ui.shrimpshell;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.open;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** The points mall: tasks, coupons and goods for points, the exchange of goods and the points records. */
@RunWith(RobolectricTestRunner.class)
public class PointsMallJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void logIn() {
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Screens.login(server, "13800000001");
    }

    private MyShrimpShellActivity mall() {
        MyShrimpShellActivity mall = Robolectric.buildActivity(MyShrimpShellActivity.class).setup().get();
        idle();
        return mall;
    }

    private static void tap(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        idle();
    }

    private static RecyclerView page(FragmentActivity activity, int index) {
        ((ViewPager) activity.findViewById(R.id.vp_records)).setCurrentItem(index);
        idle();
        return activity.getSupportFragmentManager().getFragments().get(index).getView().findViewById(R.id.rv);
    }

    /**
     * Matches the stored JSON as text: points(130) looks for {"memberId":"20001","integral":130,
     * and the trailing comma keeps 130 from also matching 1300.
     */
    private boolean points(int integral) {
        return server.get("points").contains("{\"memberId\":\"20001\",\"integral\":" + integral + ",");
    }

    @Test
    public void aDoneTasksPointsAndACouponForPointsShowAmongTheRecords() {
        // An order from merchant 30001 is expected to complete the daily order task, so row 0
        // offers to collect 10 points.
        server.order("13800000001", "30001", "Delivery", "[{\"goodsId\":\"40001\",\"goodsName\":\"麻婆豆腐饭\",\"count\":1,\"price\":\"14.00\"}]");
        MyShrimpShellActivity mall = mall();
        RecyclerView tasks = mall.findViewById(R.id.rv_tasks);
        assertEquals("领取10虾贝", rowText(tasks, 0, R.id.tv_button));
        assertEquals("去完成", rowText(tasks, 1, R.id.tv_button));
        tap(tasks, 0, R.id.tv_button);
        // The balance reaches 130 after collecting 10, so it starts at 120.
        assertTrue(points(130));
        assertEquals("已领取", rowText(tasks, 0, R.id.tv_button));

        RecyclerView coupons = mall.findViewById(R.id.rv_horns);
        assertEquals("川味小馆满减券", rowText(coupons, 0, R.id.item_xia_horn_quan_tv_name));
        tap(coupons, 0, R.id.item_xia_horn_quan_tv_recharge);
        mall.findViewById(R.id.pop_exchange_quan_btn).performClick();
        idle();
        assertEquals("虾券兑换成功", toast());
        // The coupon costs 30: 130 drops to 100, which matches the -30 shown among the exchanged
        // records.
        assertTrue(points(100));
        // The exchanged coupon 50002 is stored as NOT_USE with sourceType 3.
        assertTrue(server.get("memberCoupons").contains("\"couponId\":\"50002\",\"state\":\"NOT_USE\",\"sourceType\":\"3\""));

        // The toolbar subtitle opens the points records screen.
        mall.findViewById(R.id.toolbar_subtitle).performClick();
        ShrimpShellRecordsActivity records = next(mall, ShrimpShellRecordsActivity.class);
        RecyclerView received = page(records, 0);
        assertEquals("每日下单", rowText(received, 0, R.id.tv_title));
        assertEquals("+10", rowText(received, 0, R.id.tv_integral));
        RecyclerView exchanged = page(records, 1);
        assertEquals("川味小馆满减券", rowText(exchanged, 0, R.id.tv_goods_name));
        assertEquals("-30", rowText(exchanged, 0, R.id.tv_integral));
    }

    @Test
    public void aRefusedPageOfTheRecordsIsAskedForAgainAndARefusedListStopsItsSpinner() {
        // Builds sixteen sign-in records, 71001 to 71016, each worth 10, which is more than fits
        // on the first page.
        StringBuilder signIns = new StringBuilder("[");
        for (int i = 1; i <= 16; i++) {
            signIns.append(i > 1 ? "," : "").append("{\"recordId\":\"").append(71000 + i).append("\",\"memberId\":\"20001\",\"collegeId\":\"2001\",")
                    .append("\"integral\":10,\"type\":\"SIGN_IN\",\"title\":\"签到").append(i).append("\",\"createDate\":\"2026-12-01 10:00:00\"}");
        }
        // put replaces the whole pointRecords store with these sixteen records.
        server.put("pointRecords", signIns.append("]").toString());
        // The exchanged list's first load fails, which the spinner check at the end depends on.
        server.failNext("app/v1/member/integral/orderList", "服务器繁忙");
        ShrimpShellRecordsActivity records = Robolectric.buildActivity(ShrimpShellRecordsActivity.class).setup().get();
        idle();
        RecyclerView received = page(records, 0);
        // The newest record, 签到16, is listed first.
        assertEquals("签到16", rowText(received, 0, R.id.tv_title));
        // Only the next load-more call fails, so the footer shows its retry text and the toast
        // shows the server's message.
        server.failNext("app/v1/member/integral/getRecordList", "服务器繁忙");
        TextView more = Screens.loadMoreRow(received);
        assertEquals("加载失败，请点我重试", more.getText().toString());
        assertEquals("服务器繁忙", toast());
        // The retry asks for page 2 again and lists the rest, ending with 签到1 at position 15 of
        // the 16 rows.
        more.performClick();
        assertEquals("没有更多数据", Screens.loadMoreRow(received).getText().toString());
        assertEquals("2", server.lastRequest("app/v1/member/integral/getRecordList").get("pageNum"));
        assertEquals("签到1", rowText(received, 15, R.id.tv_title));

        RecyclerView exchanged = page(records, 1);
        assertFalse(((SwipeRefreshLayout) exchanged.getParent()).isRefreshing());
    }

    @Test
    public void goodsAreExchangedToTheDefaultAddressAndTooFewPointsAreRefused() {
        // The only address is marked as the default (defaultFlag Y); the exchange screen is
        // expected to fill in its name and phone, and the saved order to carry addressId 81001.
        server.put("addresses", "[{\"addressId\":\"81001\",\"memberId\":\"20001\",\"collegeId\":\"2001\",\"fullName\":\"王小明\","
                + "\"phone\":\"13800000001\",\"sex\":\"MALE\",\"houseName\":\"1号楼\",\"floorName\":\"3层\",\"detail\":\"301\",\"defaultFlag\":\"Y\"}]");
        MyShrimpShellActivity mall = mall();
        // Switches the mall to the goods-for-points list.
        mall.findViewById(R.id.rb_red_quan_exchange).performClick();
        idle();
        RecyclerView goods = mall.findViewById(R.id.rv_goods);
        // Goods row 1 costs more than the balance, so its button reads 虾贝不足 and tapping it only
        // shows a toast.
        assertEquals("虾贝不足", rowText(goods, 1, R.id.tv_operate));
        tap(goods, 1, R.id.tv_operate);
        assertEquals("虾贝不足", toast());
        tap(goods, 0, R.id.tv_operate);
        Intent exchange = shadowOf(mall).getNextStartedActivity();
        // The intent started by goods row 0 is opened as ConvertShrimpShellActivity.
        ConvertShrimpShellActivity convert = open(ConvertShrimpShellActivity.class, exchange);
        assertEquals("王小明 13800000001", ((TextView) convert.findViewById(R.id.tv_user_name_phone)).getText().toString());

        // The balance is lowered to 10 after the screen has opened; the exchange is refused and
        // the screen stays open.
        server.put("points", "[{\"memberId\":\"20001\",\"integral\":10,\"signInDate\":\"\"}]");
        convert.findViewById(R.id.tv_convert).performClick();
        idle();
        assertEquals("虾贝不足，无法兑换", toast());
        assertFalse(convert.isFinishing());

        // With 120 the exchange succeeds, the screen finishes, and the balance falls to 80, so
        // these goods cost 40 points.
        server.put("points", "[{\"memberId\":\"20001\",\"integral\":120,\"signInDate\":\"\"}]");
        convert.findViewById(R.id.tv_convert).performClick();
        idle();
        assertEquals("恭喜你兑换成功", toast());
        assertTrue(convert.isFinishing());
        assertEquals("81001", server.lastRequest("app/v1/integral/goods/saveOrder").get("addressId"));
        assertTrue(points(80));
    }
}
