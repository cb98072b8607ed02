/*
 * Covers screens reached from the home tab: search with its history, the cart grouped by shop, a
 * welfare zone's goods list, and the update offer shown when home opens. Most tests log in, open
 * home on school 2001 and follow next or the next started intent. Assertions check both the screen
 * and the server's stored JSON, so a deletion must reach the server and not just the adapter. The
 * update test also checks the downloaded file's bytes.
 */
package com.welvonia.beautifualschool.ui.home;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.screen;
import static com.welvonia.beautifualschool.Screens.search;
import static com.welvonia.beautifualschool.Screens.toast;
import static com.welvonia.beautifualschool.ui.home.HomeFeedJobsTest.home;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.order.CommitOrderActivity;
import com.welvonia.beautifualschool.ui.search.SearchActivity;
import com.welvonia.beautifualschool.ui.shop.GoodsDetailActivity2;
import com.welvonia.beautifualschool.ui.shop.PackedPriceActivity;
import com.welvonia.beautifualschool.ui.shop.ShopDetailActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import standin.StandInServer;

/** The screens the home tab opens: search, the cart of every shop, a welfare zone; the update check. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    @Test
    public void searchShowsHotWordsShopsWithTheirMatchingGoodsAndKeepsThenDeletesTheHistory() {
        Screens.login(server, "13800000001");
        MainActivity main = home("2001", "紫金港示例大学");
        main.findViewById(R.id.ll_search2).performClick();
        SearchActivity search = next(main, SearchActivity.class);
        assertTrue(screen(search).contains("奶茶"));
        EditText field = search.findViewById(R.id.et_search);
        // An empty search must only show a toast. No app/v2/search request may be sent, so
        // lastRequest stays null.
        search(field, "");
        assertEquals("请输入搜索内容", toast());
        assertNull(server.lastRequest("app/v2/search"));

        search(field, "沙拉");
        RecyclerView shops = search.findViewById(R.id.rv_merchant);
        // 沙拉 matches one shop, whose nested rv_goods shows the matching goods. Tapping one opens
        // the shop with goods 40011 and the search word as keyword.
        assertEquals(1, ((BaseQuickAdapter<?, ?>) shops.getAdapter()).getData().size());
        assertTrue(screen(search).contains("南门轻食沙拉"));
        RecyclerView goods = row(shops, 0).findViewById(R.id.rv_goods);
        assertEquals("鸡胸肉沙拉", rowText(goods, 0, R.id.tv_name));
        clickRow(goods, 0);
        Intent shop = shadowOf(search).getNextStartedActivity();
        assertEquals(ShopDetailActivity2.class.getName(), shop.getComponent().getClassName());
        assertEquals("40011", shop.getStringExtra("goodsId"));
        assertEquals("沙拉", shop.getStringExtra("keyword"));

        // Clearing the field brings back the history, which now holds 沙拉. Deleting it needs the 确定
        // confirmation, and it must then disappear from searchLogs and from the screen.
        field.setText("");
        idle();
        assertTrue(screen(search).contains("沙拉"));
        search.findViewById(R.id.img_delete_history).performClick();
        click(search, "确定");
        assertFalse(server.get("searchLogs").contains("沙拉"));
        assertFalse(screen(search).contains("沙拉"));
    }

    @Test
    public void theCartScreenListsEachShopsLinesSettlesOrFillsUpAndDeletes() {
        Screens.login(server, "13800000001");
        // Four cart lines: two from shop 30001 and one from 30002 for member 20001, plus one of
        // member 20002 that must never be listed or cleared.
        server.put("carts", "["
                + "{\"cartId\":\"1\",\"memberId\":\"20001\",\"collegeId\":\"2001\",\"merchantId\":\"30001\",\"goodsId\":\"40001\",\"goodsName\":\"麻婆豆腐饭\",\"label\":\"\",\"count\":2,\"price\":\"14.00\",\"packingFee\":\"1.00\"},"
                + "{\"cartId\":\"2\",\"memberId\":\"20001\",\"collegeId\":\"2001\",\"merchantId\":\"30001\",\"goodsId\":\"40003\",\"goodsName\":\"红糖糍粑\",\"label\":\"\",\"count\":1,\"price\":\"8.00\",\"packingFee\":\"0\"},"
                + "{\"cartId\":\"3\",\"memberId\":\"20001\",\"collegeId\":\"2001\",\"merchantId\":\"30002\",\"goodsId\":\"40012\",\"goodsName\":\"一次性餐具\",\"label\":\"\",\"count\":1,\"price\":\"0.50\",\"packingFee\":\"0\"},"
                + "{\"cartId\":\"4\",\"memberId\":\"20002\",\"collegeId\":\"2001\",\"merchantId\":\"30004\",\"goodsId\":\"40031\",\"goodsName\":\"珍珠奶茶\",\"label\":\"\",\"count\":1,\"price\":\"12.00\",\"packingFee\":\"0\"}]");
        MainActivity main = home("2001", "紫金港示例大学");
        main.findViewById(R.id.img_car).performClick();
        ShopCarActivity cart = next(main, ShopCarActivity.class);
        RecyclerView shops = cart.findViewById(R.id.rv);
        // Lines are grouped per shop. Shop 30001 pays 2 × 14 + 2 × 1 packing + 8 = 38, shown as
        // ￥38, which counts packing per unit. Shop 30002's 0.50 line shows 19.5 in tv_cha_money
        // and offers 去凑单.
        assertEquals(2, shops.getAdapter().getItemCount());
        assertEquals("紫金港川味小馆", rowText(shops, 0, R.id.tv_shop_name));
        assertEquals("￥38", rowText(shops, 0, R.id.tv_paid_amount));
        assertEquals("去凑单", rowText(shops, 1, R.id.tv_settlement));
        assertEquals("19.5", rowText(shops, 1, R.id.tv_cha_money));

        // Settling shop 30001 opens CommitOrderActivity, shop 30002's 去凑单 opens its shop page, and
        // the packing-fee tip opens PackedPriceActivity.
        row(shops, 0).findViewById(R.id.tv_settlement).performClick();
        Intent settle = shadowOf(cart).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), settle.getComponent().getClassName());
        assertEquals("30001", settle.getStringExtra("merchantId"));
        row(shops, 1).findViewById(R.id.tv_settlement).performClick();
        assertEquals(ShopDetailActivity2.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());
        row(shops, 0).findViewById(R.id.tv_tips_packing_fee).performClick();
        assertEquals(PackedPriceActivity.class.getName(), shadowOf(cart).getNextStartedActivity().getComponent().getClassName());

        idle();
        RecyclerView lines = row(shops, 0).findViewById(R.id.rv_goods_sub);
        // A long press on a line asks for confirmation. After 确定 the line is gone from the server
        // and the total drops by 8 to ￥30.
        row(lines, 1).performLongClick();
        idle();
        click(cart, "确定");
        assertFalse(server.get("carts").contains("红糖糍粑"));
        assertEquals("￥30", rowText(shops, 0, R.id.tv_paid_amount));

        // The delete icon removes the whole shop group after confirmation, leaving one group and
        // no 一次性餐具 on the server.
        row(shops, 1).findViewById(R.id.img_shop_car_delete).performClick();
        idle();
        click(cart, "确定");
        assertEquals(1, shops.getAdapter().getItemCount());
        assertFalse(server.get("carts").contains("一次性餐具"));

        // Clearing all must remove only this member's lines: member 20002's 珍珠奶茶 stays on the
        // server.
        click(cart, cart.getString(R.string.home_shop_car_all_clean));
        click(cart, "确定");
        assertFalse(server.get("carts").contains("\"20001\""));
        assertTrue(server.get("carts").contains("珍珠奶茶"));
    }

    @Test
    public void aWelfareZoneListsItsGoodsByTypeAndWordsAndOpensTheGoods() {
        Screens.login(server, "13800000001");
        MainActivity main = home("2001", "紫金港示例大学");
        // The first welfare row opens its zone with 4 goods. Type row 2, 饮品, reloads with typeId 2
        // and leaves 2 goods, and the word 柠檬 then leaves 1.
        clickRow(main.findViewById(R.id.rv_home_welfare), 0);
        WelfareProductListActivity zone = next(main, WelfareProductListActivity.class);
        RecyclerView goods = zone.findViewById(R.id.rv_product);
        assertEquals(4, ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size());
        RecyclerView types = zone.findViewById(R.id.rv_label);
        types.scrollToPosition(2);
        assertEquals("饮品", rowText(types, 2, R.id.tv_type_name));
        clickRow(types, 2);
        assertEquals("2", server.lastRequest("app/v1/welfare/getGoodsList").get("typeId"));
        assertEquals(2, ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size());
        ((EditText) zone.findViewById(R.id.et_search)).setText("柠檬");
        zone.findViewById(R.id.btn_search).performClick();
        idle();
        assertEquals(1, ((BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size());
        goods.scrollToPosition(0);
        idle();
        assertEquals("柠檬茶", rowText(goods, 0, R.id.tv_product_name));
        // A goods row opens GoodsDetailActivity2 carrying its ruleId, 54001 here.
        clickRow(goods, 0);
        Intent detail = shadowOf(zone).getNextStartedActivity();
        assertEquals(GoodsDetailActivity2.class.getName(), detail.getComponent().getClassName());
        assertEquals("54001", detail.getStringExtra("ruleId"));
    }

    @Test
    public void aNewerReleaseIsOfferedAndDownloadedTheSameVersionIsNot() throws Exception {
        home("2001", "紫金港示例大学");
        // Opening home must check for an update, sending version 2.9.1. With the seeded release,
        // no dialog appears.
        assertEquals("2.9.1", server.lastRequest("app/v1/common/updateAndroidApp").get("version"));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // With release 2.9.2 on the server, the next home opening offers it. Confirming must write
        // the file named by the address's last segment into the app's external Downloads
        // directory, and its text is compared.
        server.put("appRelease", "{\"version\":\"2.9.2\",\"content\":\"修复已知问题\",\"url\":\"http://oss.assets.example/app/campus-2.9.2.apk\",\"size\":\"2048\",\"force\":\"0\"}");
        MainActivity main = home("2001", "紫金港示例大学");
        AlertDialog offer = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("是否升级到2.9.2版本？", shadowOf(offer).getTitle().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        File apk = new File(main.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "campus-2.9.2.apk");
        assertEquals("stand-in package 2.9.2", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }
}
