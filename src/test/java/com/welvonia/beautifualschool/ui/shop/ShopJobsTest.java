/*
 * Opens the shop page ShopDetailActivity2 as a home shop row starts it, and checks its header
 * texts, tab count, goods list and category list against the StandInServer's data for shop 30001.
 * The static shop helper is the shared entry point for the other shop tests: it saves the school,
 * builds and resumes the activity from a merchantId intent, and drains the looper, so the page is
 * fully loaded when it returns.
 */
package com.welvonia.beautifualschool.ui.shop;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.screen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import standin.StandInServer;

/** The shop page (ShopDetailActivity2) as a home shop row opens it: header, tabs, menu, cart. */
@RunWith(RobolectricTestRunner.class)
public class ShopJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    /** The shop page of merchantId in school 2001, as HomeFragment2's shop row starts it. */
    static ShopDetailActivity2 shop(String merchantId) {
        Context context = ApplicationProvider.getApplicationContext();
        // The school has to be stored before the activity is created, because the page sends
        // school 2001 with its requests.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Intent intent = new Intent(context, ShopDetailActivity2.class).putExtra("merchantId", merchantId);
        // setup runs create, start, resume and the first layout, and the idle that follows lets
        // the server's replies bind.
        ShopDetailActivity2 shop = Robolectric.buildActivity(ShopDetailActivity2.class, intent).setup().get();
        idle();
        return shop;
    }

    /**
     * Only a shorter way to get a RecyclerView by id from the shop page.
     */
    static RecyclerView list(ShopDetailActivity2 shop, int id) {
        return shop.findViewById(id);
    }

    @Test
    public void theShopPageShowsItsHeaderTabsAndMenu() {
        Screens.login(server, "13800000001");
        ShopDetailActivity2 shop = shop("30001");
        // screen collects the visible texts, so each contains check needs an exact full string.
        List<String> texts = screen(shop);
        assertTrue(texts.toString(), texts.contains("紫金港川味小馆"));
        assertTrue(texts.toString(), texts.contains("公告: 本店新开张，满20减3"));
        assertTrue(texts.toString(), texts.contains("川味正宗"));
        TabLayout tabs = shop.findViewById(R.id.tab);
        // Four tabs match the pager pages 0 to 3 that the other tests select.
        assertEquals(4, tabs.getTabCount());
        RecyclerView goods = list(shop, R.id.goods_list);
        assertEquals("麻婆豆腐饭", rowText(goods, 0, R.id.tv_name));
        // The left list holds categories and the goods list holds the goods, each checked by its
        // first row.
        assertEquals("招牌推荐", rowText(list(shop, R.id.left_list), 0, R.id.tv_name));
        // Every request the page sent was answered by the server, so the page makes no call the
        // server does not know.
        assertEquals("[]", server.unhandled().toString());
    }
}
