/*
 * Drives the find tab of MainActivity under Robolectric, with a per-test server rule holding
 * orders, levels, rewards and carts. ordersDaysAgo seeds paid orders dated back from today, and
 * findTab logs in and switches to the tab. Each test then reads the level page, rewards, calendar,
 * AI picks or statistics and checks the requests those screens sent. Dates come from
 * LocalDate.now, so expected texts are computed from the run date rather than fixed.
 */
package com.welvonia.beautifualschool.ui.find;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.shop.GoodsDetailActivity2;
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.YearMonth;

import standin.StandInServer;

/** The find tab: the level page with its weather, levels and rewards, the order calendar, AI-picked goods, statistics. */
@RunWith(RobolectricTestRunner.class)
public class FindJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    /** Paid orders of 13800000001 at 紫金港川味小馆, one on each day this many days ago. */
    private void ordersDaysAgo(int... daysAgo) {
        // All orders are created first, then the first n in the stored array get their dates. This
        // assumes the array starts empty, so index i matches daysAgo[i].
        for (int ignored : daysAgo) {
            server.order("13800000001", "30001", "Delivery", "[{\"goodsId\":\"40001\",\"goodsName\":\"麻婆豆腐\",\"count\":2,\"price\":\"12.50\"}]");
        }
        JsonArray orders = JsonParser.parseString(server.get("orders")).getAsJsonArray();
        for (int i = 0; i < daysAgo.length; i++) {
            // (0, 1, 2) dates the orders today, yesterday and the day before, each at 12:30:00.
            orders.get(i).getAsJsonObject().addProperty("orderTime", LocalDate.now().minusDays(daysAgo[i]) + " 12:30:00");
        }
        server.put("orders", orders.toString());
    }

    private MainActivity findTab() {
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Screens.login(server, "13800000001");
        // Built without an intent, then idled so the home requests finish before the find tab is
        // tapped.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        main.findViewById(R.id.tv_find).performClick();
        idle();
        return main;
    }

    private static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    @Test
    public void theLevelPageFollowsTheOrdersAndANewLevelIsMarkedSeen() {
        ordersDaysAgo(0, 1, 2);
        MainActivity main = findTab();

        // City, weather and temperature range come from the server's data, not the device.
        assertEquals("杭州", text(main, R.id.frg_xiaji_tv_city));
        assertEquals("多云", text(main, R.id.frg_xiaji_tv_weather));
        assertEquals("12℃ ~ 21℃", text(main, R.id.frg_xiaji_tv_temp_range));
        // Three consecutive days of orders, with the next title four more days away.
        assertEquals("连续点餐3天  |  下一称号：虾将(还需4天)", text(main, R.id.frg_xiaji_total_order_count));
        int thisMonth = 0;
        // Counts how many of the three order days fall in this month. On the 2nd of a month that
        // is today and yesterday, 2. On the 1st it is only today, 1. One order per day makes days
        // equal orders.
        for (int d = 0; d < 3; d++) if (YearMonth.from(LocalDate.now().minusDays(d)).equals(YearMonth.now())) thisMonth++;
        assertEquals("本月已下单" + thisMonth + "天共" + thisMonth + "单", text(main, R.id.frg_xiaji_tv_order_count));
        ViewPager levels = main.findViewById(R.id.frg_xiaji_vp_level);
        // Four level pages with the second current, and nine steps whose first reads 2天.
        assertEquals(4, levels.getAdapter().getCount());
        assertEquals(1, levels.getCurrentItem());
        RecyclerView steps = main.findViewById(R.id.frg_xiaji_rv_level_step);
        assertEquals(9, steps.getAdapter().getItemCount());
        assertEquals("2天", rowText(steps, 0, R.id.item_xiaji_level_step_tv_day));
        // The new level's page was shown: it is marked seen and the page reloads.
        assertTrue(server.lastRequest("app/v1/member/orderLevel/updateCurrentLevelRead") != null);
        assertTrue(server.get("levelInfos").contains("\"readFlag\":\"Y\""));
        assertTrue(server.requests("app/v1/member/orderLevel/getMemberCollegeLevel").size() >= 2);
    }

    /** A row of a horizontal list, scrolled to. */
    private static android.view.View item(RecyclerView list, int position) {
        // Scrolls first so a row of the horizontal list is laid out before it is looked up.
        list.scrollToPosition(position);
        return row(list, position);
    }

    private static void tapButton(RecyclerView list, int position) {
        item(list, position).findViewById(R.id.item_xiaji_coupon_tv_btn).performClick();
        idle();
    }

    @Test
    public void levelRewardsOfReachedLevelsAreClaimedOnceAndTheCouponIsTheMembers() {
        ordersDaysAgo(0, 1, 2);
        MainActivity main = findTab();
        // Three coupons and two of the other reward are waiting, and reward 2 is locked and
        // disabled.
        assertEquals("待领取3张", text(main, R.id.frg_xiaji_yhq_tv_count));
        assertEquals("待领取2张", text(main, R.id.frg_xiaji_xb_tv_count));
        RecyclerView rewards = main.findViewById(R.id.frg_xiaji_yhq_rv);
        TextView locked = item(rewards, 2).findViewById(R.id.item_xiaji_coupon_tv_btn);
        assertEquals("待解锁", locked.getText().toString());
        assertFalse(locked.isEnabled());

        // Claiming reward 1 sends its recordId 61002, lowers the coupon count from 3 to 2 and
        // marks the row claimed.
        tapButton(rewards, 1);
        assertEquals("61002", server.lastRequest("app/v1/member/orderLevel/receiveCoupon").get("recordId"));
        assertEquals("待领取2张", text(main, R.id.frg_xiaji_yhq_tv_count));
        assertEquals("已领取", ((TextView) item(rewards, 1).findViewById(R.id.item_xiaji_coupon_tv_btn)).getText().toString());
        // The claimed coupon 50002 is stored for the member unused, with sourceType 4.
        assertTrue(server.get("memberCoupons").contains("\"couponId\":\"50002\",\"state\":\"NOT_USE\",\"sourceType\":\"4\""));

        // The second reward kind's layout switches the same list to its rewards. Item 0 is worth
        // 10.
        main.findViewById(R.id.frg_xiaji_xb_layout).performClick();
        idle();
        assertEquals("10个", ((TextView) item(rewards, 0).findViewById(R.id.item_xiaji_coupon_tv_count)).getText().toString());
        tapButton(rewards, 0);
        assertEquals("待领取1张", text(main, R.id.frg_xiaji_xb_tv_count));
        // Claiming it lowers that count from 2 to 1 and stores the member's integral as 130.
        assertTrue(server.get("points").contains("{\"memberId\":\"20001\",\"integral\":130,"));
    }

    @Test
    public void aDayWithOrdersShowsThemAndOneIsOrderedAgainInItsShop() {
        ordersDaysAgo(0);
        MainActivity main = findTab();
        LocalDate today = LocalDate.now();
        // The calendar is requested for the current month as year then two-digit month.
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyyMM")),
                server.lastRequest("app/v1/member/orderLevel/getMonthlyOrderCalendar").get("yearMonth"));

        // Taps the calendar cell whose text is today's day of month.
        withText(main.findViewById(R.id.frg_xiaji_calendar), String.valueOf(today.getDayOfMonth())).performClick();
        idle();
        // The day's orders are requested by ISO date, and the title uses the same day as
        // MM月dd日订单明细.
        assertEquals(today.toString(), server.lastRequest("app/v1/member/orderLevel/orderLevelOrderListByDate").get("orderDate"));
        assertEquals(today.format(DateTimeFormatter.ofPattern("MM月dd日订单明细")), text(main, R.id.tv_calendar_day_order_title));
        RecyclerView orders = main.findViewById(R.id.rv_calendar_day_order);
        assertEquals("紫金港川味小馆", rowText(orders, 0, R.id.item_xiaji_calendar_order_goods_tv_title));
        assertEquals("共1件", rowText(orders, 0, R.id.item_xiaji_calendar_order_tv_count));

        // Ordering again puts the goods in the cart and opens the shop, merchant 30001.
        row(orders, 0).findViewById(R.id.item_xiaji_calendar_order_iv_again).performClick();
        idle();
        assertTrue(server.get("carts").contains("麻婆豆腐"));
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(ShopDetailActivity2.class.getName(), shop.getComponent().getClassName());
        assertEquals("30001", shop.getStringExtra("merchantId"));
    }

    @Test
    public void theAiPicksTheMembersGoodsAndOneOpensItsDetail() {
        ordersDaysAgo(0, 3);
        MainActivity main = findTab();
        // Opening the tab alone requests recommendGoodsMocks for school 2001.
        assertEquals("2001", server.lastRequest("app/v2/goods/recommendGoodsMocks").get("schoolId"));

        main.findViewById(R.id.frg_xiaji_iv_ai_search).performClick();
        idle();
        assertTrue(server.lastRequest("app/v2/goods/recommendGoods") != null);
        // Waits four seconds of main-looper time so the delayed popup shows. Its text counts the
        // two seeded orders.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        idle();
        assertEquals("根据你最近的2笔订单，为你挑选了常点的美食", text(main, R.id.tv_ai_goods_pop));
        RecyclerView goods = main.findViewById(R.id.rv_ai_goods_pop);
        assertEquals("麻婆豆腐", rowText(goods, 0, R.id.item_xiaji_ai_goods_tv_title));
        clickRow(goods, 0);
        assertEquals(GoodsDetailActivity2.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theStatisticsShowTwelveMonthsAndATappedMonthsAmounts() {
        ordersDaysAgo(0);
        MainActivity main = findTab();
        // The order total opens the statistics screen, with one child view per month.
        main.findViewById(R.id.frg_xiaji_tv_order_total).performClick();
        idle();
        XiajiStatsActivity stats = next(main, XiajiStatsActivity.class);

        ViewGroup months = stats.findViewById(R.id.xiaji_stats_layout_content);
        assertEquals(12, months.getChildCount());
        // The seeded order's actualAmount is what the current month shows, with the ￥ sign added.
        String amount = JsonParser.parseString(server.get("orders")).getAsJsonArray().get(0).getAsJsonObject().get("actualAmount").getAsString();
        assertEquals("￥" + amount, ((TextView) stats.findViewById(R.id.xiaji_stats_tv_xd_money)).getText().toString());
        // Child 0 is the month eleven months back. It has no orders, so ￥0.00, and its month
        // number heads the detail.
        months.getChildAt(0).performClick();
        assertEquals("￥0.00", ((TextView) stats.findViewById(R.id.xiaji_stats_tv_xd_money)).getText().toString());
        assertEquals(YearMonth.now().minusMonths(11).getMonthValue() + "月明细",
                ((TextView) stats.findViewById(R.id.xiaji_stats_tv_month)).getText().toString());
    }
}
