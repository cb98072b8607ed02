/*
 * Covers the horn screens: the horn tab on ShopDetailActivity2 with its coupon exchange,
 * MineHornActivity's list of shops, and HornRecordActivity. Each test logs a member in, drives the
 * views with a click followed by idle, and checks both the text on screen and the StandInServer's
 * stored horns, coupons and request parameters. Activities started by a tap are read from
 * Robolectric's shadow and, where their content matters, built from that intent with open.
 */
package com.welvonia.beautifualschool.ui.shop;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.open;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static com.welvonia.beautifualschool.ui.shop.ShopJobsTest.shop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.shop.hornrecord.HornRecordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.StandInServer;

/** Horns: the shop's horn tab and its exchange, my horns per shop, the horn records. */
@RunWith(RobolectricTestRunner.class)
public class ShopHornJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * The application context is used for UserHelper's stored school and for building intents.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Test
    public void theHornTabExchangesHornsForACoupon() {
        Screens.login(server, "13800000001");
        ShopDetailActivity2 shop = shop("30001");
        ((ViewPager) shop.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        assertEquals("5", ((TextView) shop.findViewById(R.id.tv_merchant_horn_count)).getText().toString());
        RecyclerView coupons = shop.findViewById(R.id.rv_horn_exchange);
        assertEquals("川味小馆满减券", rowText(coupons, 0, R.id.item_xia_horn_quan_tv_name));
        assertEquals("满20可用", rowText(coupons, 0, R.id.item_xia_horn_quan_tv_limit));
        // The exchange button only opens a confirmation, and its confirm button is then found
        // through the shop's own view tree.
        row(coupons, 0).findViewById(R.id.item_xia_horn_quan_tv_recharge).performClick();
        idle();
        shop.findViewById(R.id.pop_exchange_quan_btn).performClick();
        idle();
        assertEquals("虾券兑换成功", toast());
        // The count drops from 5 to 2, so the coupon cost 3 horns.
        assertEquals("2", ((TextView) shop.findViewById(R.id.tv_merchant_horn_count)).getText().toString());
        // sourceType "2" marks a coupon taken with horns, while the points mall stores "3".
        assertTrue(server.get("memberCoupons"), server.get("memberCoupons").contains("\"couponId\":\"50002\",\"state\":\"NOT_USE\",\"sourceType\":\"2\""));

        shop.findViewById(R.id.tv_horn_record).performClick();
        idle();
        Intent records = shadowOf(shop).getNextStartedActivity();
        assertEquals(HornRecordActivity.class.getName(), records.getComponent().getClassName());
        // open builds HornRecordActivity from the captured intent, because getNextStartedActivity
        // does not launch it.
        HornRecordActivity list = open(HornRecordActivity.class, records);
        RecyclerView gained = list.findViewById(R.id.rv);
        assertEquals("浏览店铺", rowText(gained, 0, R.id.tv_record_title));
        assertEquals("+5", rowText(gained, 0, R.id.tv_record_horn_num));
        // The list of horns gained is requested with type "1".
        assertEquals("1", server.requests("app/v1/merchant/horn/getRecordList").get(0).get("type"));
    }

    @Test
    public void myHornsListEachShopAndOpenItsHornTab() {
        Screens.login(server, "13800000001");
        // MineHornActivity reads the school from UserHelper, so it is saved before the activity is
        // built.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        MineHornActivity mine = open(MineHornActivity.class, new Intent(context, MineHornActivity.class).putExtra("merchantId", "20001"));
        assertEquals("8", ((TextView) mine.findViewById(R.id.mine_horn_tv_count)).getText().toString());
        RecyclerView shops = mine.findViewById(R.id.rv_merchant);
        assertEquals("紫金港川味小馆", rowText(shops, 0, R.id.item_mine_horn_tv_name));
        assertEquals("3", rowText(shops, 1, R.id.item_mine_horn_tv_count));
        row(shops, 0).findViewById(R.id.item_mine_horn_tv_go_use).performClick();
        idle();
        Intent page = shadowOf(mine).getNextStartedActivity();
        assertEquals("30001", page.getStringExtra("merchantId"));
        // curFrg 1 opens the shop page on its horn tab, the same pager index the first test
        // selects by hand.
        assertEquals(1, page.getIntExtra("curFrg", 0));
    }
}
