/*
 * Covers the rest of what the shop page offers: favouring and sharing the shop, the
 * browse-countdown horn reward, the comments and details tabs, licences, search with checkout,
 * goods detail with favourite and share, a welfare goods page, and reporting the shop with photos.
 * Each test logs a member in through Screens, opens pages through ShopJobsTest.shop or next,
 * drives them with a click followed by idle, and checks views, toasts and the requests and stores
 * the StandInServer keeps. Time-based behaviour is driven by advancing the main looper's clock.
 * The favourites and photos helpers turn server JSON into short strings and build gallery results
 * backed by real files.
 */
package com.welvonia.beautifualschool.ui.shop;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.screen;
import static com.welvonia.beautifualschool.Screens.search;
import static com.welvonia.beautifualschool.Screens.toast;
import static com.welvonia.beautifualschool.Screens.withText;
import static com.welvonia.beautifualschool.ui.shop.ShopJobsTest.shop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.order.CommitOrderActivity;
import com.welvonia.beautifualschool.ui.shop.entity.CartBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import standin.StandInServer;

/** The shop page's other jobs: favourite, share, browse reward, comments, details, licences, search, goods detail. */
@RunWith(RobolectricTestRunner.class)
public class ShopPageJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    /** "type targetId" of the member's favourites. */
    private String favourites(String memberId) {
        // Builds one "type targetId;" entry for each of that member's favourites, in store order.
        // It gives an empty string when the member has none, which is how removal is asserted.
        StringBuilder out = new StringBuilder();
        for (JsonElement e : JsonParser.parseString(server.get("collects")).getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("memberId").getAsString().equals(memberId)) out.append(c.get("type").getAsString()).append(' ').append(c.get("targetId").getAsString()).append(';');
        }
        return out.toString();
    }

    @Test
    public void favouriteAndShareTheShop() {
        // The member with phone 13800000002 has memberId 20002, which is the id the favourites
        // checks filter on.
        Screens.login(server, "13800000002");
        ShopDetailActivity2 shop = shop("30002");
        shop.findViewById(R.id.iv_like).performClick();
        idle();
        assertEquals("收藏成功", toast());
        assertEquals("MERCHANT 30002;", favourites("20002"));
        assertEquals("Y", shop.getShopDetailEntity().getCollectState());
        // A second tap removes the favourite and puts the state back to "N".
        shop.findViewById(R.id.iv_like).performClick();
        idle();
        assertEquals("", favourites("20002"));
        assertEquals("N", shop.getShopDetailEntity().getCollectState());

        // Share shows a dialog first, and confirming it with "确定" requests the share data for the
        // shop.
        shop.findViewById(R.id.iv_share).performClick();
        idle();
        click(shop, "确定");
        assertEquals("30002", server.lastRequest("app/v1/merchantShare/getMerchantShare").get("merchantId"));
        assertEquals("/pages/selfShop/selfShop?schoolName=" + UserHelper.getInstance().getSchoolName(shop)
                + "&schoolId=2001&data=30002", shop.getSharePath());
    }

    @Test
    public void theBrowseCountdownGivesHornsOrAsksToLogIn() {
        // No login here, so the page runs as a guest.
        ShopDetailActivity2 guest = shop("30001");
        // Moving the looper clock on 16 seconds runs the browse countdown to its end.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        idle();
        assertTrue(screen(guest).toString(), screen(guest).contains("浏览完成登录即可获取虾角?"));
        // A guest only gets a prompt to log in, and no browseFinish request goes out.
        assertTrue(server.requests("app/v1/merchant/horn/browseFinish").isEmpty());
        // The guest page is finished before a second page for the same shop is opened.
        guest.finish();

        Screens.login(server, "13800000001");
        ShopDetailActivity2 shop = shop("30001");
        // The reward is shown as +2 before the countdown ends.
        assertEquals("+2", ((TextView) shop.findViewById(R.id.tv_horn_reward)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(16));
        idle();
        assertEquals("30001", server.lastRequest("app/v1/merchant/horn/browseFinish").get("merchantId"));
        assertTrue(server.get("horns"), server.get("horns").contains("\"count\":7"));
    }

    @Test
    public void theCommentsAndDetailsTabsShowTheShop() {
        // order creates an order in the "Appraise" state for that member and shop and returns its
        // id.
        String orderId = server.order("13800000001", "30001", "Appraise", "[{\"goodsId\":\"40001\",\"goodsName\":\"麻婆豆腐饭\",\"count\":1,\"price\":\"14.00\"}]");
        // The parsed array is a separate tree, so the comment added here only reaches the server
        // through the put call below.
        JsonArray orders = JsonParser.parseString(server.get("orders")).getAsJsonArray();
        for (JsonElement e : orders) {
            if (!e.getAsJsonObject().get("orderId").getAsString().equals(orderId)) continue;
            e.getAsJsonObject().add("comment", JsonParser.parseString("{\"commentId\":\"81001\",\"memberId\":\"20001\",\"memberNickname\":\"小明\","
                    + "\"memberPhoto\":\"\",\"start\":\"Good\",\"contentLabel\":\"味道好\",\"content\":\"麻婆豆腐很下饭\",\"photos\":[],"
                    + "\"createDate\":\"2026-12-01 12:00:00\",\"replies\":[]}"));
        }
        server.put("orders", orders.toString());
        Screens.login(server, "13800000001");
        ShopDetailActivity2 shop = shop("30001");
        ((ViewPager) shop.findViewById(R.id.viewpager)).setCurrentItem(2);
        idle();
        RecyclerView comments = shop.findViewById(R.id.rv_comment_list);
        assertEquals("麻婆豆腐很下饭", rowText(comments, 0, R.id.tv_comment_input));
        // The comment list is requested for the shop's merchantId.
        assertEquals("30001", server.lastRequest("app/v1/orderComment/getList").get("merchantId"));

        ((ViewPager) shop.findViewById(R.id.viewpager)).setCurrentItem(3);
        idle();
        assertEquals("0571-88000001", ((TextView) shop.findViewById(R.id.tv_shop_phone)).getText().toString());
        assertEquals("紫金港校区东区商业街12号", ((TextView) shop.findViewById(R.id.tv_shop_address)).getText().toString());
        assertEquals("00:00-23:59", ((TextView) shop.findViewById(R.id.tv_shop_time)).getText().toString());
        shop.findViewById(R.id.rel_business).performClick();
        idle();
        LicensesActivity licences = next(shop, LicensesActivity.class);
        // The licences page gets the image list as a string-array extra, here with two images.
        assertEquals(2, licences.getIntent().getStringArrayListExtra("images").size());
    }

    @Test
    public void shopSearchFindsGoodsAddsThemToTheCartAndChecksOut() {
        Screens.login(server, "13800000001");
        ShopDetailActivity2 shop = shop("30001");
        shop.findViewById(R.id.iv_search).performClick();
        idle();
        ShopSearchActivity found = next(shop, ShopSearchActivity.class);
        // The query "饭" matches two goods, both shown in order.
        search((EditText) found.findViewById(R.id.et_content), "饭");
        RecyclerView goods = found.findViewById(R.id.rv_goods);
        // The list's adapter is a BaseQuickAdapter, so getData gives the full result count and not
        // just the rows that are bound.
        assertEquals(2, ((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) goods.getAdapter()).getData().size());
        assertEquals("麻婆豆腐饭", rowText(goods, 0, R.id.tv_name));
        assertEquals("回锅肉饭", rowText(goods, 1, R.id.tv_name));
        // The search page's rows add to the same server cart as the shop page.
        ShopCartJobsTest.tap(Screens.row(goods, 0), R.id.addbutton);
        assertTrue(server.get("carts"), server.get("carts").contains("\"goodsId\":\"40001\""));
        // The search page has its own cart bar whose car_limit starts checkout.
        found.findViewById(R.id.car_limit).performClick();
        idle();
        Intent checkout = shadowOf(found).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("30001", checkout.getStringExtra("merchantId"));
        // The checkout intent carries the cart as a serializable CartBean whose first goods is the
        // one just added.
        assertEquals("40001", ((CartBean) checkout.getSerializableExtra("cartBean")).getGoodsList().get(0).getGoodsId());
    }

    @Test
    public void goodsDetailShowsTheGoodsAndKeepsItAsFavourite() {
        Screens.login(server, "13800000002");
        ShopDetailActivity2 shop = shop("30002");
        // A while after any earlier tap (the rows ignore taps within 800 ms of the last).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(10));
        // The first row of shop 30002 is goods 40011, and tapping it opens GoodsDetailActivity2.
        clickRow(shop.findViewById(R.id.goods_list), 0);
        GoodsDetailActivity2 detail = next(shop, GoodsDetailActivity2.class);
        assertEquals("鸡胸肉沙拉", ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString());
        assertEquals("打包费 ¥1/1份", ((TextView) detail.findViewById(R.id.tv_packedPrice)).getText().toString());
        // A goods favourite is stored with type GOODS and goes through the goodsCollect save call.
        // A second tap removes it.
        detail.findViewById(R.id.iv_collect).performClick();
        idle();
        assertEquals("GOODS 40011;", favourites("20002"));
        assertNotNull(server.lastRequest("app/v2/goodsCollect/save"));
        detail.findViewById(R.id.iv_collect).performClick();
        idle();
        assertEquals("", favourites("20002"));

        detail.findViewById(R.id.iv_share).performClick();
        idle();
        // Confirming the dialog requests the goods share data, and the path then holds the
        // merchant, goods, school id and school name.
        click(detail, "确定");
        assertEquals("40011", server.lastRequest("app/v2/goods/share/getGoodsShare").get("goodsId"));
        assertEquals("/pages/food-detail/index?merchantId=30002&goodsId=40011&schoolId=2001&schoolName="
                + UserHelper.getInstance().getSchoolName(detail), detail.getSharePath());
    }

    @Test
    public void aWelfareGoodsPageSwitchesGoodsAndChecksOutItsCart() {
        Screens.login(server, "13800000001");
        Context context = ApplicationProvider.getApplicationContext();
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        // As the welfare zone's goods list opens it.
        android.app.Activity zoneList = org.robolectric.Robolectric.buildActivity(android.app.Activity.class).setup().get();
        // The static starter is given goodsId 40032 and merchant 30004, which later appear in the
        // checkout intent, plus the id 54001.
        GoodsDetailActivity2.startGoodsDetailActivity(zoneList, "40032", "30004", "54001");
        GoodsDetailActivity2 detail = next(zoneList, GoodsDetailActivity2.class);
        assertEquals("柠檬茶", ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString());
        // This goods has no specifications, so the selector just reads "加入购物车".
        assertEquals("加入购物车", ((TextView) detail.findViewById(R.id.tv_select_standard)).getText().toString());
        detail.findViewById(R.id.rl_select_standard).performClick();
        idle();
        // The selector adds one and the plus adds a second, which leaves the server line at count
        // 2.
        detail.findViewById(R.id.addbutton).performClick();
        idle();
        assertTrue(server.get("carts"), server.get("carts").contains("\"goodsId\":\"40032\""));
        assertTrue(server.get("carts"), server.get("carts").contains("\"count\":2"));
        RecyclerView zone = detail.findViewById(R.id.detail_rv_welfare_product);
        // The zone row lists two goods of this shop.
        assertEquals(2, zone.getAdapter().getItemCount());
        // The row scrolls to the goods shown, the zone's second of this shop.
        assertEquals("柠檬茶", rowText(zone, 1, R.id.tv_product_name));
        // "All" opens a list that is not part of detail's content. Its RecyclerView is found by
        // first locating the text "珍珠奶茶" and then searching that view's root.
        detail.findViewById(R.id.detail_tv_welfare_all).performClick();
        idle();
        clickRow((RecyclerView) withText(detail.getWindow().getDecorView().getRootView(), "珍珠奶茶").getRootView().findViewById(R.id.welfare_product_all_rv), 0);
        // Picking a goods swaps the page's content in place rather than starting a new activity.
        assertEquals("珍珠奶茶", ((TextView) detail.findViewById(R.id.tv_goods_name)).getText().toString());

        detail.findViewById(R.id.car_limit).performClick();
        idle();
        Intent checkout = shadowOf(detail).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("30004", checkout.getStringExtra("merchantId"));
        // The cart still holds 40032 first, so switching goods did not change the cart.
        assertEquals("40032", ((CartBean) checkout.getSerializableExtra("cartBean")).getGoodsList().get(0).getGoodsId());
    }

    /** Image files as the gallery gives them back to the app. */
    private static java.util.List<com.luck.picture.lib.entity.LocalMedia> photos(android.content.Context context, String... names) throws java.io.IOException {
        java.util.List<com.luck.picture.lib.entity.LocalMedia> picked = new java.util.ArrayList<>();
        for (String name : names) {
            java.io.File file = new java.io.File(context.getCacheDir(), name);
            java.nio.file.Files.write(file.toPath(), ("photo " + name).getBytes());
            com.luck.picture.lib.entity.LocalMedia media = new com.luck.picture.lib.entity.LocalMedia();
            media.setPath(file.getAbsolutePath());
            media.setMimeType("image/jpeg");
            picked.add(media);
        }
        return picked;
    }

    @Test
    public void reportingTheShopUploadsPhotosAndShowsUnderMyReports() throws Exception {
        Screens.login(server, "13800000002");
        // The server's storage settings are saved first so that photo uploads go to it and are
        // counted by uploads.
        UserHelper.getInstance().saveOssInfo(ApplicationProvider.getApplicationContext(), server.get("oss"));
        ShopDetailActivity2 shop = shop("30001");
        ((ViewPager) shop.findViewById(R.id.viewpager)).setCurrentItem(3);
        idle();
        shop.findViewById(R.id.tv_jubao_shop).performClick();
        idle();
        ComplaintActivity report = next(shop, ComplaintActivity.class);
        report.findViewById(R.id.tv_commit).performClick();
        idle();
        // An empty content is rejected before any contact check.
        assertEquals("请输入您的问题", toast());
        ((EditText) report.findViewById(R.id.et_content)).setText("菜里有头发");
        ((EditText) report.findViewById(R.id.et_contacts)).setText("1380000");
        report.findViewById(R.id.tv_commit).performClick();
        idle();
        // A contact of 7 digits is neither a valid phone number nor an email, and no report
        // request is sent.
        assertEquals("请输入正确的手机号码或者邮箱", toast());
        assertTrue(server.requests("app/v1/memberReport/report").isEmpty());

        // Storage permission is granted first so that the picker opens without asking.
        shadowOf((android.app.Application) report.getApplicationContext()).grantPermissions(io.github.dorsabex.requestpermission.utils.PermissionUtils.STORAGE_PERMISSIONS);
        Screens.row(report.findViewById(R.id.rv), 0).findViewById(R.id.fiv).performClick();
        idle();
        click(report, "从相册中选择");
        // A confirm dialog may or may not come up before the gallery, so it is only clicked when
        // "确定" is shown.
        if (Screens.withText(report.getWindow().getDecorView(), "确定") != null) click(report, "确定");
        org.robolectric.shadows.ShadowActivity.IntentForResult gallery = shadowOf(report).getNextStartedActivityForResult();
        // The picked files are handed back as the gallery's result, using PictureSelector's own
        // result format.
        shadowOf(report).receiveResult(gallery.intent, android.app.Activity.RESULT_OK, com.luck.picture.lib.PictureSelector.putIntentResult(
                photos(report, "dish1.jpg", "dish2.jpg")));
        idle();
        ((EditText) report.findViewById(R.id.et_contacts)).setText("13800000002");
        report.findViewById(R.id.tv_commit).performClick();
        // Uploads come before the report request and can take several looper rounds, so this idles
        // up to ten times until the request arrives.
        for (int i = 0; i < 10 && server.lastRequest("app/v1/memberReport/report") == null; i++) idle();
        assertEquals(2, server.uploads().size());
        java.util.Map<String, String> sent = server.lastRequest("app/v1/memberReport/report");
        assertEquals("30001", sent.get("recordId"));
        // The report sends the two uploaded images joined by commas and the shop id as recordId.
        assertEquals(2, sent.get("reportImages").split(",").length);
        assertEquals("举报成功", toast());
        assertTrue(server.get("reports"), server.get("reports").contains("\"reportContent\":\"菜里有头发\""));
    }
}
