/*
 * Drives the shop page ShopDetailActivity2 under Robolectric through its goods rows, the
 * specification pop-up, the cart bar and the cart sheet, and checks both the views and the cart
 * lines the StandInServer keeps under "carts". Each test logs a member in, opens a shop through
 * ShopJobsTest.shop, and calls idle after every tap so the cart request and the rebinding it
 * triggers have landed before anything is asserted. The lines and chip helpers are shared by the
 * tests: lines turns server state into comparable strings, and chip climbs from a text to the chip
 * that takes the tap. Every expected name, price and count comes from the data the server holds
 * for shops 30001 and 30002.
 */
package com.welvonia.beautifualschool.ui.shop;

import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.withText;
import static com.welvonia.beautifualschool.ui.shop.ShopJobsTest.shop;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.databinding.ViewCarBinding;
import com.welvonia.beautifualschool.ui.order.CommitOrderActivity;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The cart jobs of the shop page: adding goods, specifications, the cart sheet, checkout, packing fees. */
@RunWith(RobolectricTestRunner.class)
public class ShopCartJobsTest {
    /**
     * JUnit builds a new test instance for each test method, so every test gets its own
     * StandInServer object, which wraps the test as a rule.
     */
    @Rule
    public final StandInServer server = new StandInServer();

    /**
     * Package-private so that ShopPageJobsTest can reuse it. The id is looked up inside the given
     * row at call time, so callers fetch the row again after each rebind rather than keeping an
     * old view.
     */
    static void tap(View row, int id) {
        row.findViewById(id).performClick();
        // Without this the click's request and the adapter refresh would still be queued when the
        // caller asserts.
        idle();
    }

    /** "goodsId label count" of each of the member's cart lines. */
    private List<String> lines() {
        // The order follows the server's carts array, so tests compare whole lists. A line with an
        // empty label gives two spaces between id and count, as in "40001  2".
        List<String> out = new ArrayList<>();
        for (JsonElement e : JsonParser.parseString(server.get("carts")).getAsJsonArray()) {
            JsonObject c = e.getAsJsonObject();
            out.add(c.get("goodsId").getAsString() + " " + c.get("label").getAsString() + " " + c.get("count").getAsInt());
        }
        return out;
    }

    /** Taps the chip of a TagFlowLayout whose text is text (the chip, not its label, takes the tap). */
    private static void chip(View root, String text) {
        // withText finds the text view, and the loop then walks up the parents until it reaches
        // the direct child of a TagFlowLayout.
        View v = withText(root, text);
        while (!(v.getParent() instanceof TagFlowLayout)) v = (View) v.getParent();
        v.performClick();
        idle();
    }

    @Test
    public void addingPlusAndMinusCountOnTheRowTheBarAndTheServer() {
        // The member logs in before the shop opens so that cart requests belong to that member.
        Screens.login(server, "13800000001");
        ShopDetailActivity2 shop = shop("30001");
        RecyclerView goods = shop.findViewById(R.id.goods_list);
        // Two plain adds on row 0 leave its count at 2.
        tap(row(goods, 0), R.id.addbutton);
        tap(row(goods, 0), R.id.addbutton);
        assertEquals("2", rowText(goods, 0, R.id.tv_count));
        // Row 2 has a minimum sale count of 2, so its first button reads "+2份起购" and a single tap
        // adds two at once.
        assertEquals("+2份起购", rowText(goods, 2, R.id.addbutton_more));
        tap(row(goods, 2), R.id.addbutton_more);
        assertEquals("2", rowText(goods, 2, R.id.tv_count));
        // Both lines have an empty label because neither goods has specifications.
        assertEquals("[40001  2, 40003  2]", lines().toString());
        ViewCarBinding bar = shop.getBinding().layoutCart.includeViewCar;
        // The badge sums the counts over all lines: 2 + 2 = 4.
        assertEquals("4", bar.carBadge.getText().toString());
        // 14×2 + 8×2 goods and 1×2 + 0.5×2 lunch boxes; 满20减3 reached, 满40减8 too.
        assertEquals("去结算", bar.carLimit.getText().toString());
        // The actual text is passed as the message so that a failure shows what the bar displayed.
        assertTrue(bar.tvDiscount.getText().toString(), bar.tvDiscount.getText().toString().contains("可享满40减8"));
        // Below the minimum sale count the line goes.
        tap(row(goods, 2), R.id.iv_sub);
        // Subtracting one from a count of 2, which is the minimum, removes the 40003 line rather
        // than leaving 1, and the badge drops from 4 to 2.
        assertEquals("[40001  2]", lines().toString());
        assertEquals("2", bar.carBadge.getText().toString());
    }

    @Test
    public void specificationsMakeOneLinePerLabel() {
        Screens.login(server, "13800000001");
        ShopDetailActivity2 shop = shop("30001");
        RecyclerView goods = shop.findViewById(R.id.goods_list);
        // Row 1 has specifications, so it shows a selector instead of a plus button. The pop-up it
        // opens is reached through getSelectStandardPop.
        tap(row(goods, 1), R.id.rl_select_standard);
        View pop = shop.getSelectStandardPop();
        assertEquals("回锅肉饭", ((TextView) pop.findViewById(R.id.tv_goods_name)).getText().toString());
        // With the default chips the first add makes the line [小份]+[不加]+[微辣] with count 1. The
        // pop-up's plus then raises that same line to 2, as the first expected entry shows.
        tap(pop, R.id.tv_add_carts);
        tap(pop, R.id.iv_add);
        chip(pop, "小份");
        chip(pop, "大份");
        chip(pop, "不加");
        chip(pop, "加蛋");
        // A different size and side dish make a different label, so this add opens a second line
        // with count 1 instead of adding to the first.
        tap(pop, R.id.tv_add_carts);
        assertEquals("[40002 [小份]+[不加]+[微辣] 2, 40002 [大份]+[加蛋]+[微辣] 1]", lines().toString());
        JsonObject big = JsonParser.parseString(server.get("carts")).getAsJsonArray().get(1).getAsJsonObject();
        // The stored price is per line and includes the chosen size and extras, so the large
        // portion with egg is 22.00.
        assertEquals("22.00", big.get("price").getAsString());
        // The row badge counts every line of goods 40002: 2 + 1 = 3.
        assertEquals("3", ((TextView) row(goods, 1).findViewById(R.id.car_badge)).getText().toString());
        // One size and one taste at a time: a tap on another moves the choice; side dishes stay many.
        chip(pop, "小份");
        chip(pop, "特辣");
        chip(pop, "加肠");
        // The summary lists size, side dishes and taste joined by "、" in that order, whereas the
        // stored label puts the taste last and joins side dishes with commas.
        assertEquals("小份、加蛋、加肠、特辣", ((TextView) pop.findViewById(R.id.tv_selected_list)).getText().toString());
        tap(pop, R.id.tv_add_carts);
        // A new label combination makes a third line, at index 2.
        JsonObject small = JsonParser.parseString(server.get("carts")).getAsJsonArray().get(2).getAsJsonObject();
        assertEquals("[小份]+[加蛋,加肠]+[特辣]", small.get("label").getAsString());
        assertEquals("21.00", small.get("price").getAsString());
    }

    @Test
    public void theCartSheetListsClearsAndChecksOut() {
        Screens.login(server, "13800000001");
        ShopDetailActivity2 shop = shop("30001");
        RecyclerView goods = shop.findViewById(R.id.goods_list);
        // Row 3 holds goods 40004, the first one added, so it becomes the first cart line.
        tap(row(goods, 3), R.id.addbutton);
        ViewCarBinding bar = shop.getBinding().layoutCart.includeViewCar;
        // 10 goods and 1 lunch box against a start price of 15.
        assertEquals("差¥4.00起送", bar.carLimit.getText().toString());
        tap(row(goods, 0), R.id.addbutton);
        // Tapping the cart area opens the sheet, whose list lives in the shop's own view tree.
        bar.carRl.performClick();
        idle();
        RecyclerView sheet = shop.findViewById(R.id.car_recyclerview);
        // The sheet keeps the server's order: 40004 at row 0 and 麻婆豆腐饭 (40001) at row 1.
        assertEquals("麻婆豆腐饭", rowText(sheet, 1, R.id.tv_goods_name));
        assertEquals("￥10.00", rowText(sheet, 0, R.id.tv_goods_price));
        // Adding from the sheet updates the same server line, so 40004 goes to count 2.
        tap(row(sheet, 0), R.id.addbutton);
        assertEquals("[40004  2, 40001  1]", lines().toString());
        // The sheet's price becomes the line total, 2 × 10, written without decimals, unlike the
        // unit price shown before.
        assertEquals("￥20", rowText(sheet, 0, R.id.tv_goods_price));

        shop.findViewById(R.id.ll_packed_price).performClick();
        idle();
        PackedPriceActivity fees = next(shop, PackedPriceActivity.class);
        RecyclerView feeList = fees.findViewById(R.id.rv);
        assertEquals("酸辣粉", rowText(feeList, 0, R.id.tv_name));
        // The 酸辣粉 line has count 2 with a box fee of 1 each, which gives ¥2.00.
        assertEquals("¥2.00", rowText(feeList, 0, R.id.tv_sum_price));
        // 2.00 for 酸辣粉 plus 1.00 for the single 麻婆豆腐饭 gives ￥3.00.
        assertEquals("￥3.00", ((TextView) fees.findViewById(R.id.tv_total_price)).getText().toString());

        // The total now passes the start price, so the bar acts as checkout.
        bar.carLimit.performClick();
        idle();
        // getNextStartedActivity reads the intent that was sent without running the activity.
        Intent checkout = shadowOf(shop).getNextStartedActivity();
        assertEquals(CommitOrderActivity.class.getName(), checkout.getComponent().getClassName());
        assertEquals("30001", checkout.getStringExtra("merchantId"));

        shop.findViewById(R.id.tv_clear_cart).performClick();
        idle();
        assertEquals("[]", lines().toString());
        // After a clear the badge is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, bar.carBadge.getVisibility());
    }

    @Test
    public void aMissingRequiredCategoryStopsCheckout() {
        Screens.login(server, "13800000001");
        // Shop 30002 has a required category, and the goods in row 0 does not belong to it.
        ShopDetailActivity2 shop = shop("30002");
        RecyclerView goods = shop.findViewById(R.id.goods_list);
        tap(row(goods, 0), R.id.addbutton);
        ViewCarBinding bar = shop.getBinding().layoutCart.includeViewCar;
        assertEquals("未点必选品", bar.carLimit.getText().toString());
        bar.carLimit.performClick();
        idle();
        // No activity starts and no cart request for shop 30002 goes out, so the check happens on
        // the page before any checkout call.
        assertNull(shadowOf(shop).getNextStartedActivity());
        assertTrue(server.requests("app/v2/orders/carts/school_id/2001/merchant_id/30002").isEmpty());
    }
}
