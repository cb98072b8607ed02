/*
 * Plays the delivery staff member through the delivery workspace under Robolectric. workspace logs
 * in and reaches DeliveryActivity from the Mine tab's join list. page finds a tab's view by its
 * fragment's currentId argument, type enters digits on the app's number pad, and upstairs toggles
 * the floor filter. Orders are seeded with shippingOrder. set and field then change and read the
 * server's stored "orders" JSON directly, so tests can set up states and check what the app wrote.
 * Every screen opened through open is destroyed after the test.
 */
package com.welvonia.beautifualschool.ui.delivery;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static com.welvonia.beautifualschool.Screens.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TabHost;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.huawei.hms.hmsscankit.ScanKitActivity;
import com.huawei.hms.hmsscankit.ScanUtil;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.MainActivity;
import com.welvonia.beautifualschool.ui.delivery.pages.PartMerchantOrderActivity;
import com.welvonia.beautifualschool.ui.rider.task.MerchantOrdersTaskDetailActivity;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import standin.StandInServer;

/** The delivery staff (member 20004) at DeliveryActivity: finding, receiving, delivering orders members placed; the centre. */
@RunWith(RobolectricTestRunner.class)
public class DeliveryJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();

    private final Context context = ApplicationProvider.getApplicationContext();

    /**
     * Kept newest first (open inserts at index 0), so close destroys screens in the reverse of
     * their opening order.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();


    @Test
    public void theLastDigitsOfThePhoneFindTheOrderWhichIsReceivedDeliveredAndCounted() {
        // The two orders differ only in phone number, so their last four digits, 5678 and 5555,
        // pick them apart.
        String order = shippingOrder("13912345678");
        String other = shippingOrder("13900005555");
        DeliveryActivity delivery = workspace();
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        View scan = page(delivery, 0);
        // The typed digits are sent as the mobile query. "0000" matches neither order, so the list
        // stays empty.
        type(delivery, scan, "0000");
        assertEquals("0000", server.lastRequest("app/v1/rider/delivery/queryDelivery").get("mobile"));
        RecyclerView found = scan.findViewById(R.id.rv_orders);
        assertEquals(0, count(found));

        type(delivery, scan, "5678");
        assertEquals(1, count(found));
        assertEquals("13912345678", rowText(found, 0, R.id.tv_receipt_phone));
        // Receiving stores 40002 as the order's deliveryStaffId. That is the id the server gives
        // the logged-in staff member.
        row(found, 0).findViewById(R.id.tv_delivery_order).performClick();
        idle();
        assertEquals("已收单", toast());
        assertEquals("40002", field(order, "deliveryStaffId"));
        // Tab row 1 is delivering, and its counter shows the one received order.
        RecyclerView tabs = delivery.findViewById(R.id.rv_tabs);
        assertEquals("1", rowText(tabs, 1, R.id.tv_count));

        clickRow(tabs, 1);
        RecyclerView delivering = page(delivery, 1).findViewById(R.id.rv_orders);
        assertEquals("13912345678", rowText(delivering, 0, R.id.tv_receipt_phone));
        // The details button opens the task detail with this order's id.
        row(delivering, 0).findViewById(R.id.tv_details_delivery).performClick();
        Intent detail = shadowOf(delivery).getNextStartedActivity();
        assertEquals(MerchantOrdersTaskDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order, detail.getStringExtra("orderId"));
        // Confirming delivery without a photo is refused with "请上传图片".
        row(delivering, 0).findViewById(R.id.iv_delivery_take_photo).performClick();
        idle();
        click(delivery, "确认送达");
        assertEquals("请上传图片", toast());
        // The first photo slot opens the chooser. One picked photo, a confirm and the dialog's 确定
        // start an upload that the test waits for.
        row(delivery.findViewById(R.id.rv_photo), 0).findViewById(R.id.iv_take_photo).performClick();
        idle();
        click(delivery, "从相册中选择");
        Screens.pickPhotos(delivery, 1);
        click(delivery, "确认送达");
        click(delivery, "确定");
        Screens.awaitUploads(server, 1);
        assertEquals("已确认送达", toast());
        // State becomes Delivery, and the deliveryImages value sent is the tail of the uploaded
        // file's path.
        assertEquals("Delivery", field(order, "state"));
        assertTrue(server.uploads().get(0).endsWith(server.lastRequest("app/v1/rider/delivery/confirmedDelivery").get("deliveryImages")));
        set(other, "deliveryStaffId", "40002");
        // Two toggles, up-only then all, reload the delivering list. It now holds only the second
        // order, because the first was delivered.
        upstairs(delivery);
        upstairs(delivery);
        assertEquals("13900005555", rowText(delivering, 0, R.id.tv_receipt_phone));
        // The photo from the first order does not carry over, so this confirmation is refused as
        // well.
        row(delivering, 0).findViewById(R.id.iv_delivery_take_photo).performClick();
        idle();
        click(delivery, "确认送达");
        assertEquals("请上传图片", toast());

        ((TabHost) delivery.findViewById(android.R.id.tabhost)).setCurrentTab(1);
        idle();
        assertEquals("孙小强", text(delivery, R.id.frg_delivery_tv_name));
        assertEquals("1", text(delivery, R.id.frg_delivery_tv_today_order_count));
        assertEquals("1", text(delivery, R.id.frg_delivery_tv_total_order_count));
        assertEquals("0", text(delivery, R.id.frg_delivery_tv_yesterday_order_count));
    }

    @Test
    public void aScannedOrderIsReceivedAndItsBuildingsListCancelsIt() {
        String order = shippingOrder("13912345678");
        DeliveryActivity delivery = workspace();
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_PHONE_STATE);
        // Sets the text ScanUtil hands back, holding the order id as a query parameter.
        ScanUtil.setStandInResult("https://member.campus.example/order?orderId=" + order);
        View scan = page(delivery, 0);
        scan.findViewById(R.id.iv_scan).performClick();
        // The scan button starts ScanKitActivity for a result. The test builds that activity from
        // the same intent and forwards its result code and intent back to the workspace.
        ShadowActivity.IntentForResult asked = shadowOf(delivery).getNextStartedActivityForResult();
        Activity scanner = Robolectric.buildActivity(ScanKitActivity.class, asked.intent).setup().get();
        shadowOf(delivery).receiveResult(asked.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        idle();
        // The order id taken from the scanned text is the one queried by id.
        assertEquals(order, server.lastRequest("app/v1/rider/delivery/queryDeliveryById").get("orderId"));
        row(scan.findViewById(R.id.rv_orders), 0).findViewById(R.id.tv_delivery_order).performClick();
        idle();
        String upstairsOrder = shippingOrder("13900005555");
        set(upstairsOrder, "deliveryStaffId", "40002", "upFloorFlag", "U");
        // One toggle turns on up-only, and the tab counts are then requested with upFloorFlag U.
        upstairs(delivery);
        assertEquals("U", server.lastRequest("app/v1/rider/delivery/getTabNum").get("upFloorFlag"));
        clickRow(delivery.findViewById(R.id.rv_tabs), 1);
        View delivering = page(delivery, 1);
        // With up-only on, the delivering page asks for U orders, and only the upstairs one comes
        // back.
        assertEquals("U", server.lastRequest("app/v1/rider/delivery/pageAll").get("upFloorFlag"));
        assertEquals(1, count(delivering.findViewById(R.id.rv_orders)));
        assertEquals("13900005555", rowText(delivering.findViewById(R.id.rv_orders), 0, R.id.tv_receipt_phone));
        // A second toggle turns the filter off, so both received orders show.
        upstairs(delivery);
        assertEquals(2, count(delivering.findViewById(R.id.rv_orders)));
        // Both orders go to building 5001, so the by-building button counts one building.
        assertEquals("分楼栋(1)", text(delivering, R.id.rb_house));
        delivering.findViewById(R.id.rb_house).performClick();
        idle();
        RecyclerView houses = delivering.findViewById(R.id.rv_orders);
        assertEquals("东区1号楼", rowText(houses, 0, R.id.item_order_house_tv_name));
        clickRow(houses, 0);
        PartMerchantOrderActivity part = open(PartMerchantOrderActivity.class, shadowOf(delivery).getNextStartedActivity());
        // Opening a building lists its orders by houseId, here 5001.
        assertEquals("5001", server.lastRequest("app/v1/rider/delivery/pageList").get("houseId"));
        row(part.findViewById(R.id.rv_orders), 0).findViewById(R.id.tv_cancel_delivery).performClick();
        idle();
        click(part, "确定");
        assertEquals("已取消收餐", toast());
        // Cancelling empties deliveryStaffId. field also returns "" for a missing field, so either
        // outcome passes.
        assertEquals("", field(order, "deliveryStaffId"));
    }

    /** An order member 20001 placed, picked up by rider 40001 and on its way (Shipping) to building 5001 for this phone. */
    private String shippingOrder(String phone) {
        // Creates an order for the member with merchant 30001, state Shipping and one line of two
        // items. The server returns the new order id.
        String id = server.order("13800000001", "30001", "Shipping", "[{\"goodsId\":\"40001\",\"goodsName\":\"麻婆豆腐\",\"count\":2,\"price\":\"12.50\"}]");
        set(id, "receiverName", "王小明", "receiverPhone", phone, "receiverAddress", "东区1号楼 3层 301", "houseId", "5001", "riderId", "40001");
        return id;
    }

    /** Sets fields of the stored order: name, value, name, value ... */
    private void set(String orderId, String... fields) {
        // Reads the whole stored array, edits it and writes it all back. Nothing changes on the
        // server until the final put.
        com.google.gson.JsonArray orders = JsonParser.parseString(server.get("orders")).getAsJsonArray();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("orderId").getAsString().equals(orderId)) continue;
            // Pairs are name then value. An odd count throws at fields[i + 1], and an unknown
            // order id changes nothing without failing.
            for (int i = 0; i < fields.length; i += 2) o.addProperty(fields[i], fields[i + 1]);
        }
        server.put("orders", orders.toString());
    }

    private String field(String orderId, String name) {
        for (JsonElement e : JsonParser.parseString(server.get("orders")).getAsJsonArray()) {
            JsonObject o = e.getAsJsonObject();
            // A field the order lacks reads as "", the same as an emptied one.
            if (o.get("orderId").getAsString().equals(orderId)) return o.has(name) ? o.get(name).getAsString() : "";
        }
        // An unknown id fails the test instead of returning a value.
        throw new AssertionError("no order " + orderId);
    }

    /** Opens the screen the intent names, checking its type; closed after the test, so that it stops listening to events. */
    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // Fails when the intent names another activity, catching a wrong screen started by the
        // step before.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        opened.add(0, screen);
        // Lets the requests made while the screen starts finish before the caller inspects it.
        idle();
        return screen.get();
    }

    @After
    public void close() {
        for (ActivityController<?> screen : opened) screen.destroy();
    }

    /** Mine → 送餐员 of the logged-in delivery-staff member. */
    private DeliveryActivity workspace() {
        // The school is saved before login and before MainActivity opens, so the home screens load
        // for school 2001.
        UserHelper.getInstance().saveCollageId(context, "2001", true);
        Screens.login(server, "13800000004");
        MainActivity main = open(MainActivity.class, new Intent(context, MainActivity.class));
        main.findViewById(R.id.tv_mine).performClick();
        idle();
        RecyclerView join = main.findViewById(R.id.rv_join_mine);
        // Every row labelled 送餐员 is clicked, since the loop has no break. The started intent must
        // still be DeliveryActivity.
        for (int i = 0; i < join.getAdapter().getItemCount(); i++) {
            if (withText(row(join, i), "送餐员") != null) clickRow(join, i);
        }
        return open(DeliveryActivity.class, shadowOf(main).getNextStartedActivity());
    }

    /** The view of the workspace's page currentId (0 to receive, 1 delivering, 2 delivered). */
    private static View page(DeliveryActivity delivery, int currentId) {
        // Pages are children of the workspace's top fragments. A missing currentId reads as -1,
        // which never equals a page number 0 to 2.
        for (Fragment home : delivery.getSupportFragmentManager().getFragments()) {
            for (Fragment f : home.getChildFragmentManager().getFragments()) {
                if (f.getArguments() != null && f.getArguments().getInt("currentId", -1) == currentId) return f.requireView();
            }
        }
        throw new AssertionError("no page " + currentId);
    }

    /** The floor filter: up the stairs only, or (tapped again) all. */
    private static void upstairs(DeliveryActivity delivery) {
        // Opens the floor selector, then picks its option. Each call flips the filter between
        // up-only and all.
        delivery.findViewById(R.id.iv_sel_upstairs).performClick();
        idle();
        delivery.findViewById(R.id.tv_sel_up).performClick();
        idle();
    }

    /** Four digits on the number pad that touching the phone field opens. */
    private static void type(DeliveryActivity delivery, View scan, String digits) {
        // A touch-down, not a click, is what opens the number pad.
        scan.findViewById(R.id.et_delivery_phone).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
        int[] keys = {R.id.num_keyboard_tv_0, R.id.num_keyboard_tv_1, R.id.num_keyboard_tv_2, R.id.num_keyboard_tv_3, R.id.num_keyboard_tv_4,
                R.id.num_keyboard_tv_5, R.id.num_keyboard_tv_6, R.id.num_keyboard_tv_7, R.id.num_keyboard_tv_8, R.id.num_keyboard_tv_9};
        // c - '0' turns a digit character into its key index, e.g. '5' gives 5. Digits only: any
        // other character indexes outside the keys.
        for (char c : digits.toCharArray()) delivery.findViewById(keys[c - '0']).performClick();
        idle();
    }

    /** The orders a list shows (its empty view aside). */
    private static int count(RecyclerView list) {
        // Counts the adapter's data, so an empty-view row the adapter shows is not counted.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
