/*
 * Drives the rider's order work in RiderActivity against a StandInServer. Takeaway orders move
 * from waiting to grabbed (TakeMealsWait), picked up (Shipping) and delivered (Delivery): one by
 * one, in batches, from a shop's own page and from the detail screen; errands go through the same
 * steps on their own tab. Tests seed orders with order(), log in as the rider, open screens
 * through start(), and look the live lists up again after every tap, since the fragments reload
 * them. stored() reads the server's JSON back to check states, and close() tears down every screen
 * start() opened.
 */
package com.welvonia.beautifualschool.ui.rider;

import static com.welvonia.beautifualschool.Screens.awaitUploads;
import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.pickPhotos;
import static com.welvonia.beautifualschool.Screens.row;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.ui.rider.pages.grab.GrabOrderFragment;
import com.welvonia.beautifualschool.ui.rider.pages.grab.MerchantPartOrderActivity;
import com.welvonia.beautifualschool.ui.rider.pages.runbuy.RunBuyOrderListFragment;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RiderOrdersJobsTest {
    @Rule
    public final StandInServer server = new StandInServer();
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // The delivery-photo step picks an image from the album, so both storage permissions are
        // granted first.
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // Two buildings of college 2001 are seeded only when the server holds none, one with
        // deliveryFloorFlag Y and one with N; order() points orders at these house ids.
        if (server.get("houses") == null) {
            server.put("houses", "[{\"houseId\":\"5001\",\"collegeId\":\"2001\",\"name\":\"东区1号楼\",\"deliveryFloorFlag\":\"Y\"},"
                    + "{\"houseId\":\"5002\",\"collegeId\":\"2001\",\"name\":\"西区图书馆\",\"deliveryFloorFlag\":\"N\"}]");
        }
    }

    /** An order of member 13800000002 the shop took (MerchantGet), to the building given, waiting for a rider. */
    private String order(String merchantId, String houseId, String goods) {
        // Created in MerchantGet state with two items at 12.50, then the stored copy is rewritten:
        // house 5001 gets the floor-and-room address the tests read back from the lists, any other
        // house gets the other one.
        String id = server.order("13800000002", merchantId, "MerchantGet",
                "[{\"goodsId\":\"1\",\"goodsName\":\"" + goods + "\",\"count\":2,\"price\":\"12.50\"}]");
        JsonArray orders = JsonParser.parseString(server.get("orders")).getAsJsonArray();
        for (JsonElement e : orders) {
            JsonObject o = e.getAsJsonObject();
            if (!o.get("orderId").getAsString().equals(id)) continue;
            o.addProperty("receiverName", "李小红");
            o.addProperty("receiverPhone", "13800000002");
            o.addProperty("receiverAddress", houseId.equals("5001") ? "东区1号楼 3层 301" : "西区图书馆 1层 前台");
            o.addProperty("houseId", houseId);
        }
        // The parsed tree is detached from the server, so the whole array is put back for the
        // changes to take effect.
        server.put("orders", orders.toString());
        return id;
    }

    private JsonObject stored(String orderId) {
        // Parses the server's orders afresh on every call so the state read is the latest; null is
        // returned when no order has that id.
        for (JsonElement e : JsonParser.parseString(server.get("orders")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("orderId").getAsString().equals(orderId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static GrabOrderFragment grab(RiderActivity rider) {
        // The takeaway fragment is found by its tag; its tab strip and its child pages hang off
        // it.
        return (GrabOrderFragment) rider.getSupportFragmentManager().findFragmentByTag("抢单大厅");
    }

    /** The page of the takeaway tab (0 to grab, 1 to pick up, 2 delivering, 3 delivered). */
    private static View page(RiderActivity rider, int tab) {
        // Matches the child fragment whose currentId argument equals the tab, and throws an
        // AssertionError naming the tab when none does, so a missing page fails with a clear
        // message.
        for (Fragment f : grab(rider).getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("currentId") == tab) return f.requireView();
        }
        throw new AssertionError("no tab " + tab);
    }

    private static RecyclerView list(RiderActivity rider, int tab) {
        // Each call looks the page up again, so after a tap the test reads the list currently
        // shown, not one held from before.
        RecyclerView list = page(rider, tab).findViewById(R.id.rv_orders);
        return list;
    }

    private static void press(View root, int id) {
        root.findViewById(id).performClick();
        idle();
    }

    /** The list of the errand tab. */
    private static RecyclerView errandList(RiderActivity rider, int tab) {
        // Starts the search at the activity's own fragment manager; a null result becomes an
        // AssertionError naming the tab.
        RecyclerView list = errandList(rider.getSupportFragmentManager(), tab);
        if (list == null) throw new AssertionError("no errand tab " + tab);
        return list;
    }

    /**
     * Depth first through every fragment and its children, returning the first
     * RunBuyOrderListFragment whose currentId matches; only added fragments are descended into,
     * and null means no match anywhere below this manager.
     */
    private static RecyclerView errandList(androidx.fragment.app.FragmentManager fm, int tab) {
        for (Fragment f : fm.getFragments()) {
            if (f instanceof RunBuyOrderListFragment && f.getArguments().getInt("currentId") == tab) return f.requireView().findViewById(R.id.rv_orders);
            RecyclerView inner = f.isAdded() ? errandList(f.getChildFragmentManager(), tab) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    private static void tab(RiderActivity rider, int tab) {
        // Switches the takeaway tab by clicking its row in the tab strip, as a user would.
        clickRow(grab(rider).requireView().findViewById(R.id.rv_tabs), tab);
    }

    /** Taps a button of a row as laid out on the screen (laying the list out only when the row is not there yet). */
    private static void tap(RecyclerView list, int position, int id) {
        // A holder already bound at that position is preferred so the click lands on the view the
        // list shows; the idle afterwards lets the request and the list refresh it starts finish.
        RecyclerView.ViewHolder shown = list.findViewHolderForAdapterPosition(position);
        (shown != null ? shown.itemView : row(list, position)).findViewById(id).performClick();
        idle();
    }

    /** The screens a test opened: closed after it, so that their fragments leave the EventBus. */
    private final java.util.List<org.robolectric.android.controller.ActivityController<?>> opened = new java.util.ArrayList<>();

    @org.junit.After
    public void close() {
        // Controllers are torn down in the order they were opened.
        for (org.robolectric.android.controller.ActivityController<?> c : opened) c.pause().stop().destroy();
    }

    private <T extends android.app.Activity> T start(Class<T> type, android.content.Intent intent) {
        // setup() brings the activity up to resumed; the controller is kept for close(), and the
        // looper is idled so first loads finish before the test reads the screen.
        org.robolectric.android.controller.ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        idle();
        return c.get();
    }

    private RiderActivity workspace() {
        // A null intent lets Robolectric build the default launch intent for RiderActivity.
        return start(RiderActivity.class, null);
    }

    @Test
    public void aRiderGrabsPicksUpAndDeliversWithAPhotoAnOrderAnotherMemberPlaced() throws java.io.IOException {
        // Each list keeps a row: the tests tap rows of lists that stay filled.
        String first = order("30001", "5001", "麻婆豆腐");
        // Three more orders go to the other shop and house, so four are waiting; the badge, the
        // first tab's count and the list size must all show 4.
        for (String goods : new String[] {"牛肉面", "回锅肉", "酸辣粉"}) order("30002", "5002", goods);
        Screens.login(server, "13800000003");
        RiderActivity rider = workspace();
        assertEquals("4", ((TextView) rider.findViewById(R.id.tv_grab_count)).getText().toString());
        RecyclerView tabs = grab(rider).requireView().findViewById(R.id.rv_tabs);
        assertEquals("4", rowText(tabs, 0, R.id.tv_count));
        RecyclerView waiting = list(rider, 0);
        assertEquals(4, waiting.getAdapter().getItemCount());
        assertEquals("东区1号楼 3层 301", rowText(waiting, 0, R.id.tv_shipping_address));

        // Grabbing row 0 is expected to store TakeMealsWait and the rider's id 40001 on the first
        // order; two more grabs leave 4 - 3 = 1 waiting.
        tap(waiting, 0, R.id.tv_grab);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("抢单成功"));
        assertEquals("TakeMealsWait", stored(first).get("state").getAsString());
        assertEquals("40001", stored(first).get("riderId").getAsString());
        tap(list(rider, 0), 0, R.id.tv_grab);
        tap(list(rider, 0), 0, R.id.tv_grab);
        assertEquals(1, list(rider, 0).getAdapter().getItemCount());

        tab(rider, 1);
        RecyclerView pickUp = list(rider, 1);
        // All three grabbed orders wait for pick-up; two pick-ups move the first order to
        // Shipping.
        assertEquals(3, pickUp.getAdapter().getItemCount());
        tap(pickUp, 0, R.id.tv_take_meals);
        tap(list(rider, 1), 0, R.id.tv_take_meals);
        assertEquals("Shipping", stored(first).get("state").getAsString());

        tab(rider, 2);
        RecyclerView delivering = list(rider, 2);
        // The photo is chosen from the album, delivery is confirmed, and the upload is awaited
        // before the request is read; deliveryImages must end with the uploaded file's name, and
        // the stored image must be fetchable.
        tap(delivering, 0, R.id.iv_delivery_take_photo);
        RecyclerView photos = rider.getWindow().getDecorView().findViewById(R.id.rv_photo);
        row(photos, 0).findViewById(R.id.iv_take_photo).performClick();
        idle();
        click(rider, "从相册中选择");
        pickPhotos(rider, 1);
        click(rider, "确认送达");
        click(rider, "确定");
        awaitUploads(server, 1);
        idle();
        Map<String, String> sent = server.lastRequest("app/v1/orders/" + first + "/delivery");
        assertTrue(server.uploads().get(0).endsWith(sent.get("deliveryImages")));
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("送达成功"));
        JsonObject done = stored(first);
        assertEquals("Delivery", done.get("state").getAsString());
        assertFalse(Screens.fetch(done.getAsJsonArray("deliveryImages").get(0).getAsString()).isEmpty());
        // Of the two picked-up orders one is delivered, so 1 is still on its way.
        assertEquals(1, list(rider, 2).getAdapter().getItemCount());
        tab(rider, 3);
        // The delivered row's number text has a four-character prefix before XS and the order id.
        assertEquals("XS" + first, rowText(list(rider, 3), 0, R.id.tv_order_num).substring(4));
    }

    @Test
    public void buildingAndShopFiltersOneShopsOrdersAndTheWorkSwitch() {
        // Three orders over two shops and two buildings give 2 in both filter labels.
        order("30001", "5001", "麻婆豆腐");
        order("30001", "5002", "回锅肉");
        order("30002", "5001", "牛肉面");
        Screens.login(server, "13800000003");
        RiderActivity rider = workspace();
        View waiting = page(rider, 0);
        assertEquals("分楼栋(2)", ((TextView) waiting.findViewById(R.id.rb_house)).getText().toString());
        assertEquals("分商家(2)", ((TextView) waiting.findViewById(R.id.rb_merchant)).getText().toString());

        press(grab(rider).requireView(), R.id.iv_sel_build);
        View decor = rider.getWindow().getDecorView();
        press(decor, R.id.rb_building);
        row(decor.findViewById(R.id.rv_building), 1).findViewById(R.id.cbx_building_sel).performClick();
        press(decor, R.id.tv_confirm);
        // The building filter is expected to send house 5001 and leave the 2 orders going there.
        assertEquals("5001", server.lastRequest("app/v2/rider/orders/will_grab").get("houseList"));
        assertEquals(2, list(rider, 0).getAdapter().getItemCount());

        press(waiting, R.id.rb_merchant);
        RecyclerView shops = list(rider, 0);
        assertEquals("紫金港川味小馆", rowText(shops, 0, R.id.item_order_merchant_tv_name));
        // The count of 1 matches the single order of shop 30001 to house 5001 while the building
        // filter is still set; the shop's own page, asked for with merchantIds 30001, lists both
        // of its orders.
        assertEquals("1", rowText(shops, 0, R.id.item_order_merchant_tv_count));
        row(shops, 0).performClick();
        MerchantPartOrderActivity part = start(MerchantPartOrderActivity.class, shadowOf(rider).getNextStartedActivity());
        RecyclerView shopOrders = part.findViewById(R.id.rv_orders);
        assertEquals("30001", server.lastRequest("app/v2/rider/orders/will_grab").get("merchantIds"));
        assertEquals(2, shopOrders.getAdapter().getItemCount());
        assertEquals("紫金港川味小馆", rowText(shopOrders, 1, R.id.tv_merchant_name));
        tap(shopOrders, 0, R.id.tv_grab);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("抢单成功"));

        // Going off work must send workState off and store it on the member; afterwards the All
        // view marks its rows as off work.
        press(grab(rider).requireView(), R.id.rb_work_off);
        assertEquals("off", server.lastRequest("app/v1/rider/updateWorkState").get("workState"));
        assertTrue(server.get("members").contains("\"workState\":\"off\""));
        press(waiting, R.id.rb_all);
        assertEquals(View.VISIBLE, row(list(rider, 0), 0).findViewById(R.id.tv_work_off).getVisibility());
    }

    @Test
    public void batchPickUpAndBatchDeliveryOfTheCheckedOrders() {
        String a = order("30001", "5001", "麻婆豆腐");
        String b = order("30002", "5002", "牛肉面");
        Screens.login(server, "13800000003");
        RiderActivity rider = workspace();
        // Both orders are grabbed, so the pick-up tab starts with two rows for the batch.
        tap(list(rider, 0), 0, R.id.tv_grab);
        tap(list(rider, 0), 0, R.id.tv_grab);
        View grab = grab(rider).requireView();
        View decor = rider.getWindow().getDecorView();

        tab(rider, 1);
        press(grab, R.id.iv_sel_build);
        press(decor, R.id.tv_sel_batch);
        assertEquals(View.VISIBLE, grab.findViewById(R.id.layout_batch).getVisibility());
        // Confirming with nothing checked only shows the choose-first toast; after checking all
        // and accepting the dialog, the request must list the orders by their XS numbers and both
        // must move to Shipping.
        press(grab, R.id.tv_batch_confirm);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("请选择"));
        press(grab, R.id.cbx_batch_all);
        press(grab, R.id.tv_batch_confirm);
        click(rider, "确定");
        assertTrue(server.lastRequest("app/v1/orderTake/batchRiderTake").get("orderNos").contains("XS" + b));
        assertEquals("Shipping", stored(a).get("state").getAsString());
        assertEquals("Shipping", stored(b).get("state").getAsString());

        tab(rider, 2);
        assertEquals(2, list(rider, 2).getAdapter().getItemCount());
        press(grab, R.id.iv_sel_build);
        press(decor, R.id.tv_sel_batch);
        press(grab, R.id.cbx_batch_all);
        press(grab, R.id.tv_batch_confirm);
        click(rider, "确定");
        // Batch delivery is expected to send the ids as a JSON array in creation order, a then b.
        assertEquals("[\"" + a + "\",\"" + b + "\"]", server.lastRequest("app/v1/orders/riderBatchDelivery").get("orderIds"));
        assertEquals("Delivery", stored(b).get("state").getAsString());
    }

    @Test
    public void aRiderGrabsPicksUpAndDeliversAnErrandAnotherMemberPosted() {
        server.put("addresses", "[{\"addressId\":\"7001\",\"memberId\":\"20002\",\"fullName\":\"李小红\",\"phone\":\"13800000002\","
                + "\"sex\":\"FEMALE\",\"houseName\":\"东区1号楼\",\"floorName\":\"3层\",\"detail\":\"301\"}]");
        // Builds four paid errands in Init state, 8001 to 8004, each priced 5.00 and going to the
        // seeded address.
        StringBuilder runs = new StringBuilder("[");
        for (int i = 1; i <= 4; i++) {
            runs.append(i > 1 ? "," : "").append("{\"runId\":\"800").append(i).append("\",\"orderNo\":\"800").append(i)
                    .append("\",\"memberId\":\"20002\",\"collageId\":\"2001\",\"type\":\"RUN\",\"content\":\"帮取快递\",\"pickUpAddress\":\"菜鸟驿站\","
                    + "\"addressId\":\"7001\",\"price\":\"5.00\",\"state\":\"Init\",\"payState\":\"PAID\"}");
        }
        server.put("errands", runs.append("]").toString());
        Screens.login(server, "13800000003");
        RiderActivity rider = workspace();
        // The errand fragment sits in tab 1 of the host, and its lists are nested fragments, so
        // they are found through errandList.
        assertEquals("4", ((TextView) rider.findViewById(R.id.tv_run_count)).getText().toString());
        android.widget.TabHost host = rider.findViewById(android.R.id.tabhost);
        host.setCurrentTab(1);
        idle();
        Fragment errands = rider.getSupportFragmentManager().findFragmentByTag("跑腿代购");
        RecyclerView waiting = errandList(rider, 0);
        assertEquals("帮取快递", rowText(waiting, 0, R.id.tv_order_desc));
        assertEquals("东区1号楼 3层 301", rowText(waiting, 0, R.id.tv_shipping_address));
        // Each grab removes row 0, so the list is looked up again every time; 3 of the 4 are
        // grabbed, then 2 are picked up and delivered one at a time.
        for (int i = 0; i < 3; i++) tap(errandList(rider, 0), 0, R.id.tv_grab_order);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("抢单成功"));
        assertTrue(server.get("errands").contains("\"state\":\"Grab\""));
        clickRow(errands.requireView().findViewById(R.id.rv_tabs), 1);
        for (int i = 0; i < 2; i++) tap(errandList(rider, 1), 0, R.id.tv_pick_up_order);
        clickRow(errands.requireView().findViewById(R.id.rv_tabs), 2);
        tap(errandList(rider, 2), 0, R.id.tv_confirm_delivered);
        click(rider, "确定");
        assertTrue(server.get("errands").contains("\"state\":\"Delivery\""));
        // A delivered errand adds a rider flow for its 5.00 fee.
        assertTrue(server.get("riderFlows").contains("\"amount\":\"5.00\",\"title\":\"跑腿费\""));
        // The last one on its way: its list is emptied (and reloaded empty) and shows its empty view.
        tap(errandList(rider, 2), 0, R.id.tv_confirm_delivered);
        click(rider, "确定");
        assertTrue(((com.chad.library.adapter.base.BaseQuickAdapter<?, ?>) errandList(rider, 2).getAdapter()).getEmptyView().isShown());
        clickRow(errands.requireView().findViewById(R.id.rv_tabs), 3);
        // The two delivered errands fill the delivered tab.
        assertEquals(2, errandList(rider, 3).getAdapter().getItemCount());
    }

    @Test
    public void theOrderDetailShowsTheGoodsAndFeesAndPicksUpAndDelivers() {
        // The detail screen opens from the pick-up list for the grabbed order and shows its number
        // as XS followed by the id; picking up there stores Shipping and reveals the delivery
        // button, and confirming delivery stores Delivery and finishes the screen.
        String id = order("30001", "5001", "麻婆豆腐");
        Screens.login(server, "13800000003");
        RiderActivity rider = workspace();
        tap(list(rider, 0), 0, R.id.tv_grab);
        tab(rider, 1);
        tap(list(rider, 1), 0, R.id.tv_details_take);
        com.welvonia.beautifualschool.ui.rider.task.MerchantOrdersTaskDetailActivity detail =
                Screens.next(rider, com.welvonia.beautifualschool.ui.rider.task.MerchantOrdersTaskDetailActivity.class);
        assertEquals("XS" + id, ((TextView) detail.findViewById(R.id.tv_order_number)).getText().toString());
        assertEquals("东区1号楼 3层 301", ((TextView) detail.findViewById(R.id.tv_address)).getText().toString());
        press(detail.getWindow().getDecorView(), R.id.tv_pick_up);
        assertEquals("Shipping", stored(id).get("state").getAsString());
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_song_da).getVisibility());
        press(detail.getWindow().getDecorView(), R.id.tv_song_da);
        click(detail, "确定");
        assertEquals("Delivery", stored(id).get("state").getAsString());
        assertTrue(detail.isFinishing());
    }
}
