/*
 * Covers mine's coupon list and favourites screens. page() sets a ViewPager to a page, idles, and
 * takes the RecyclerView of the fragment at the same index in the fragment manager, so it assumes
 * fragments are registered in page order. Coupon checks read both the rows and the state parameter
 * of the last pageList request. Favourites checks open rows, remove them by long press and inspect
 * the server's collects store. The last test makes both favourites lists fail and checks that each
 * one stops its spinner.
 */
package com.welvonia.beautifualschool.ui.mine;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.mine.collection.CollectionActivity;
import com.welvonia.beautifualschool.ui.mine.coupons.CouponsActivity;
import com.welvonia.beautifualschool.ui.shop.GoodsDetailActivity2;
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Mine's coupons (not used, used, expired) and favourite goods and merchants. */
@RunWith(RobolectricTestRunner.class)
public class CouponsCollectionsJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void logIn() {
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Screens.login(server, "13800000001");
    }

    /** The list of the pager's page, shown. */
    private static RecyclerView page(FragmentActivity activity, int index) {
        ((ViewPager) activity.findViewById(R.id.vp_order)).setCurrentItem(index);
        idle();
        // The page's view is read only after the idle above, which lets the pager create the page;
        // getView() would be null before that.
        Fragment f = activity.getSupportFragmentManager().getFragments().get(index);
        return f.getView().findViewById(R.id.rv);
    }

    @Test
    public void theCouponsOfEachStateAreListedAndAShopsOneOpensTheShop() {
        // MainActivity is built first so that its home tab can be checked after the coupons screen
        // finishes.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        CouponsActivity coupons = Robolectric.buildActivity(CouponsActivity.class,
                new Intent(context, CouponsActivity.class).putExtra("merchantId", "").putExtra("sourceType", "")).setup().get();
        idle();
        RecyclerView notUsed = page(coupons, 0);
        // Page 0 asks for coupons in state NOT_USE.
        assertEquals("NOT_USE", server.lastRequest("app/v1/coupons/pageList").get("state"));
        // The adapter holds one item beyond the coupons, so a count of 3 means 2 coupons.
        assertEquals(2, notUsed.getAdapter().getItemCount() - 1);
        assertEquals("平台通用券", rowText(notUsed, 0, R.id.tv_merchant_name));
        assertEquals("满20元可用", rowText(notUsed, 1, R.id.tv_min_use_money));
        // Coupon row 1 belongs to merchant 30001, and its use button opens ShopDetailActivity2 for
        // that merchant.
        row(notUsed, 1).findViewById(R.id.tv_use_coupons).performClick();
        Intent shop = shadowOf(coupons).getNextStartedActivity();
        assertEquals(ShopDetailActivity2.class.getName(), shop.getComponent().getClassName());
        assertEquals("30001", shop.getStringExtra("merchantId"));

        // Each page change sends its own pageList request: page 1 asks for USED, and page 2 shows
        // each coupon's validity as a date range.
        assertEquals("奶茶研究所", rowText(page(coupons, 1), 0, R.id.tv_merchant_name));
        assertEquals("USED", server.lastRequest("app/v1/coupons/pageList").get("state"));
        assertEquals("2025-05-01~2025-05-03", rowText(page(coupons, 2), 0, R.id.tv_used_time));

        // A platform coupon's 去使用 closes the list and shows the home tab.
        row(notUsed, 0).findViewById(R.id.tv_use_coupons).performClick();
        idle();
        assertTrue(coupons.isFinishing());
        assertTrue(main.findViewById(R.id.tv_home).isSelected());
    }

    @Test
    public void favouriteGoodsAndMerchantsAreListedOpenedAndRemoved() {
        CollectionActivity collections = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        idle();
        RecyclerView goods = page(collections, 0);
        assertEquals("鸡胸肉沙拉", rowText(goods, 0, R.id.tv_name));
        assertEquals("麻婆豆腐饭", rowText(goods, 1, R.id.tv_name));
        // A tap within a second of the last one (DoubleUtils, whatever test made it) is taken as a double tap.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        clickRow(goods, 1);
        Intent detail = shadowOf(collections).getNextStartedActivity();
        assertEquals(GoodsDetailActivity2.class.getName(), detail.getComponent().getClassName());

        // A long press asks to remove the favourite; after confirming, one goods row is left and
        // the collects store no longer holds target 40011.
        row(goods, 0).performLongClick();
        idle();
        click(collections, "确定");
        assertEquals(1, goods.getAdapter().getItemCount() - 1);
        assertFalse(server.get("collects").contains("\"targetId\":\"40011\""));

        RecyclerView merchants = page(collections, 1);
        assertEquals(2, merchants.getAdapter().getItemCount() - 1);
        assertEquals("奶茶研究所", rowText(merchants, 0, R.id.tv_name));
        // Merchant row 1 is merchant 30001, which is passed on as merchantId.
        clickRow(merchants, 1);
        assertEquals("30001", shadowOf(collections).getNextStartedActivity().getStringExtra("merchantId"));
        // Removing merchant 30004 shows a confirmation toast and deletes it from the collects
        // store.
        row(merchants, 0).performLongClick();
        idle();
        click(collections, "确定");
        assertEquals("已取消收藏", Screens.toast());
        assertFalse(server.get("collects").contains("\"targetId\":\"30004\""));
    }

    @Test
    public void aRefusedListOfFavouritesStopsItsSpinner() {
        // Both favourites lists fail once, before the screen is built.
        server.failNext("app/v2/goodsCollect/getList", "服务器繁忙");
        server.failNext("app/v2/merchantCollect/getList", "服务器繁忙");
        CollectionActivity collections = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        idle();
        for (int tab = 0; tab < 2; tab++) {
            // Each list's parent is a SwipeRefreshLayout, which must have stopped refreshing after
            // the failed load.
            assertFalse(((SwipeRefreshLayout) page(collections, tab).getParent()).isRefreshing());
        }
        // The toast shows the message the server failed with.
        assertEquals("服务器繁忙", Screens.toast());
    }
}
