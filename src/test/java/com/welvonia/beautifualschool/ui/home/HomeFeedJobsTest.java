/*
 * Checks the home tab's feed and its paged, filterable shop list, and provides helpers that the
 * other home tests reuse. home saves the chosen school through UserHelper before building
 * MainActivity, and the first requests already carry that school. bannerCount, shopNames and
 * choose read or drive the banner, the list and the sort and filter popups, and pullUp sends a
 * drag that loads the next page. Most tests reseed the server with put before home, then compare
 * what the list shows with the parameters the server last received.
 */
package com.welvonia.beautifualschool.ui.home;

import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.open;
import static com.welvonia.beautifualschool.Screens.search;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.stx.xhb.xbanner.XBanner;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.school.SelectSchoolActivity;
import com.youth.banner.Banner;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

/** The home tab of MainActivity: the feed and the shop list of the chosen school. */
@RunWith(RobolectricTestRunner.class)
public class HomeFeedJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    /** MainActivity opened on its home tab with this school chosen. */
    static MainActivity home(String collegeId, String name) {
        Context context = ApplicationProvider.getApplicationContext();
        // Both the id and the name are saved before setup, so the activity's first requests use
        // this school and its title shows the name.
        UserHelper.getInstance().saveCollageId(context, collegeId, true);
        UserHelper.getInstance().saveSchoolName(context, name, true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        return main;
    }

    static int bannerCount(MainActivity main) {
        // Counts the pages of XBanner's inner ViewPager adapter, which the tests expect to be one
        // per banner the server gives the school: 6 for 2001, 1 for 1001.
        return ((ViewPager) ((XBanner) main.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount();
    }

    /** A finger dragged up over the list's end, as to load more. */
    static void pullUp(SmartRefreshLayout layout) {
        // Down at y 500, a move to y 100 100 ms later, then up: a 400-pixel upward drag sent
        // straight to onTouchEvent, which in these tests starts loading the next page.
        long t = SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 500, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 100, 100, 0));
        idle();
    }

    @Test
    public void theFeedShowsTheSchoolsBannersCategoriesCarouselsWelfareAndNoticesAndRefreshes() {
        MainActivity main = home("2001", "紫金港示例大学");
        assertTrue(screen(main).contains("紫金港示例大学"));
        // School 2001's seed gives 6 banners, 11 grid items with 全部 last, 5 carousel goods, a
        // welfare row and the notice text shown on screen.
        assertEquals(6, bannerCount(main));
        RecyclerView grid = main.findViewById(R.id.rv_home_type1);
        assertEquals(11, grid.getAdapter().getItemCount());
        assertEquals("食堂", rowText(grid, 0, R.id.tv_home_classification));
        assertEquals("全部", rowText(grid, 10, R.id.tv_home_classification));
        assertEquals(5, ((Banner<?, ?>) main.findViewById(R.id.recommend_goods_banner_1)).getRealCount());
        RecyclerView welfare = main.findViewById(R.id.rv_home_welfare);
        assertEquals("9.9元特价", rowText(welfare, 0, R.id.home_welfare_tv_title));
        assertTrue(screen(main).toString(), screen(main).contains("期末周夜宵延长至24点"));

        // Replaces the notices and refreshes. A second adver request shows the feed was fetched
        // again, and the new notice must appear.
        server.put("notices", "[{\"noticeId\":\"1\",\"collegeId\":\"2001\",\"title\":\"今晚停水\",\"content\":\"\"}]");
        ((SmartRefreshLayout) main.findViewById(R.id.swipe_refresh)).autoRefresh();
        idle();
        assertEquals(2, server.requests("app/v1/common/adver").size());
        assertTrue(screen(main).contains("今晚停水"));
    }

    @Test
    public void theShopListShowsTheSchoolsShopsSixteenAPageUntilTheLast() {
        // Twenty shops open all day for school 2002, ids 31001 to 31020, each with monthSales
        // equal to its number, so the first page of 16 can be told apart from the rest.
        StringBuilder many = new StringBuilder("[");
        for (int i = 1; i <= 20; i++) {
            many.append(i > 1 ? "," : "").append("{\"merchantId\":\"").append(31000 + i)
                    .append("\",\"collegeId\":\"2002\",\"name\":\"西溪小店").append(i).append("\",\"startPrice\":\"10\",\"monthSales\":")
                    .append(i).append(",\"deliveryMinutes\":20,\"openTime\":[{\"startTime\":\"00:00\",\"endTime\":\"23:59\"}]}");
        }
        server.put("merchants", many.append("]").toString());
        MainActivity main = home("2002", "西溪师范学院");
        RecyclerView shops = main.findViewById(R.id.rv_home_product);
        assertEquals(16, shops.getAdapter().getItemCount());
        assertEquals("西溪小店1", rowText(shops, 0, R.id.tv_name));
        assertEquals("起送 ¥10", rowText(shops, 0, R.id.tv_start_amount));

        SmartRefreshLayout swipe = main.findViewById(R.id.swipe_refresh);
        // The first pull asks for page 2 and appends the last 4 (16 + 4 = 20). The second pull
        // sends no request, leaving 2 in all, and the empty view stays hidden.
        pullUp(swipe);
        assertEquals("2", server.lastRequest("app/v1/school/2002/merchantsV2").get("pageNum"));
        assertEquals(20, shops.getAdapter().getItemCount());
        shops.scrollToPosition(19);
        assertEquals("西溪小店20", rowText(shops, 19, R.id.tv_name));
        pullUp(swipe);
        assertEquals(2, server.requests("app/v1/school/2002/merchantsV2").size());
        assertEquals(View.GONE, main.findViewById(R.id.ll_view_empty).getVisibility());
    }
    /** The shop names of the home list, top to bottom. */
    static List<String> shopNames(MainActivity main) {
        RecyclerView shops = main.findViewById(R.id.rv_home_product);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < shops.getAdapter().getItemCount(); i++) {
            // Each row is scrolled into view before its text is read, so every adapter item is
            // read and not only the rows already bound.
            shops.scrollToPosition(i);
            names.add(rowText(shops, i, R.id.tv_name));
        }
        return names;
    }

    /** Taps the tab, then the popup list's row with this text. */
    static void choose(MainActivity main, int tab, String option) {
        main.findViewById(tab).performClick();
        idle();
        // The options sit in the latest popup window shown by the application, not in the activity
        // layout. An option missing from rv_pop1 fails the test with its name.
        RecyclerView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.rv_pop1);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (option.equals(rowText(list, i, R.id.tv_school_name))) {
                clickRow(list, i);
                return;
            }
        }
        throw new AssertionError(option + " not in the popup");
    }

    @Test
    public void sortFilterRatingAndCouponsReloadTheListAsChosen() {
        MainActivity main = home("2001", "紫金港示例大学");
        assertEquals(Arrays.asList("紫金港川味小馆", "南门轻食沙拉", "一食堂风味窗口", "奶茶研究所"), shopNames(main));
        // 起送价最低 sends orderByCustom StartPrice and reorders the four shops, and the tab label
        // takes the option's text.
        choose(main, R.id.ll_zhpx, "起送价最低");
        assertEquals("StartPrice", server.lastRequest("app/v1/school/2001/merchantsV2").get("orderByCustom"));
        assertEquals(Arrays.asList("一食堂风味窗口", "奶茶研究所", "紫金港川味小馆", "南门轻食沙拉"), shopNames(main));
        assertEquals("起送价最低", ((TextView) main.findViewById(R.id.tv_tab1)).getText().toString());

        // 南门商业街 keeps three shops. 堂食店 then sends dineInFlag Y and leaves 一食堂风味窗口, which was not
        // among those three, so the second filter replaces the first.
        choose(main, R.id.ll_shaixuan, "南门商业街");
        assertEquals(Arrays.asList("紫金港川味小馆", "南门轻食沙拉", "奶茶研究所"), shopNames(main));
        choose(main, R.id.ll_shaixuan, "堂食店");
        assertEquals("Y", server.lastRequest("app/v1/school/2001/merchantsV2").get("dineInFlag"));
        assertEquals(Arrays.asList("一食堂风味窗口"), shopNames(main));

        // The rating order lists all four shops, so the dine-in filter no longer narrows it.
        // ll_xxzx then sends couponFlag Y and keeps the two shops with coupons, still in rating
        // order.
        main.findViewById(R.id.ll_haopin).performClick();
        idle();
        assertEquals(Arrays.asList("奶茶研究所", "一食堂风味窗口", "紫金港川味小馆", "南门轻食沙拉"), shopNames(main));
        main.findViewById(R.id.ll_xxzx).performClick();
        idle();
        assertEquals("Y", server.lastRequest("app/v1/school/2001/merchantsV2").get("couponFlag"));
        assertEquals(Arrays.asList("奶茶研究所", "紫金港川味小馆"), shopNames(main));
    }

    @Test
    public void anotherSchoolFromTheTitleReloadsTheFeedAndListWithTheFiltersReset() {
        MainActivity main = home("2001", "紫金港示例大学");
        // A sort is chosen first so its reset after the school change can be seen.
        choose(main, R.id.ll_zhpx, "配送最快");
        main.findViewById(R.id.tv_select_school).performClick();
        Intent pick = shadowOf(main).getNextStartedActivity();
        // The picker is started with isHomeSelectedSchool 2. Its result intent is delivered back
        // to main by receiveResult.
        assertEquals(2, pick.getIntExtra("isHomeSelectedSchool", 0));
        SelectSchoolActivity select = open(SelectSchoolActivity.class, pick);
        search(select.findViewById(R.id.et_search), "燕园");
        clickRow(select.findViewById(R.id.rv_school_list), 0);
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        idle();

        assertEquals("燕园示例大学", ((TextView) main.findViewById(R.id.tv_select_school)).getText().toString());
        // The new school's list request carries an empty orderByCustom and the tab reads 综合排序
        // again, so the earlier 配送最快 choice was dropped. The banner request uses collegeId 1001
        // and yields one banner.
        assertEquals("", server.lastRequest("app/v1/school/1001/merchantsV2").get("orderByCustom"));
        assertEquals("综合排序", ((TextView) main.findViewById(R.id.tv_tab1)).getText().toString());
        assertEquals(Arrays.asList("燕园饺子坊", "燕园烧烤夜宵", "二食堂面食档"), shopNames(main));
        assertEquals("1001", server.lastRequest("app/v1/common/adver").get("collegeId"));
        assertEquals(1, bannerCount(main));
    }

    @Test
    public void aSchoolWithoutShopsOffersTheDemoSchool() {
        // School 6002 has no shops, so the empty view shows. Its button must save 55076 as the
        // school, reload the title and list with that school's single shop, and hide the empty
        // view.
        MainActivity main = home("6002", "航空港示例学院");
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_view_empty).getVisibility());
        main.findViewById(R.id.btn_experience).performClick();
        idle();
        assertEquals("55076", UserHelper.getInstance().getCollageId(main));
        assertEquals("校虾体验学校", ((TextView) main.findViewById(R.id.tv_select_school)).getText().toString());
        assertEquals(Arrays.asList("体验学校示例餐厅"), shopNames(main));
        assertEquals(View.GONE, main.findViewById(R.id.ll_view_empty).getVisibility());
    }
}
