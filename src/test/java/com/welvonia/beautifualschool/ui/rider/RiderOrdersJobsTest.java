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
        shadowOf((Application) context).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (server.get("houses") == null) {
            server.put("houses", "[{\"houseId\":\"5001\",\"collegeId\":\"2001\",\"name\":\"东区1号楼\",\"deliveryFloorFlag\":\"Y\"},"
                    + "{\"houseId\":\"5002\",\"collegeId\":\"2001\",\"name\":\"西区图书馆\",\"deliveryFloorFlag\":\"N\"}]");
        }
    }

    /** An order of member 13800000002 the shop took (MerchantGet), to the building given, waiting for a rider. */
    private String order(String merchantId, String houseId, String goods) {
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
        server.put("orders", orders.toString());
        return id;
    }

    private JsonObject stored(String orderId) {
        for (JsonElement e : JsonParser.parseString(server.get("orders")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("orderId").getAsString().equals(orderId)) return e.getAsJsonObject();
        }
        return null;
    }

    private static GrabOrderFragment grab(RiderActivity rider) {
        return (GrabOrderFragment) rider.getSupportFragmentManager().findFragmentByTag("抢单大厅");
    }

    /** The list of the takeaway tab (0 to grab, 1 to pick up, 2 delivering, 3 delivered). */
    private static RecyclerView list(RiderActivity rider, int tab) {
        for (Fragment f : grab(rider).getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("currentId") == tab) return f.requireView().findViewById(R.id.rv_orders);
        }
        throw new AssertionError("no tab " + tab);
    }

    private static void tab(RiderActivity rider, int tab) {
        clickRow(grab(rider).requireView().findViewById(R.id.rv_tabs), tab);
    }

    private static void tap(RecyclerView list, int position, int id) {
        row(list, position).findViewById(id).performClick();
        idle();
    }

    private static RiderActivity workspace() {
        RiderActivity rider = Robolectric.buildActivity(RiderActivity.class).setup().get();
        idle();
        return rider;
    }

    @Test
    public void aRiderGrabsPicksUpAndDeliversWithAPhotoAnOrderAnotherMemberPlaced() {
        String first = order("30001", "5001", "麻婆豆腐");
        order("30002", "5002", "牛肉面");
        Screens.login(server, "13800000003");
        RiderActivity rider = workspace();
        assertEquals("2", ((TextView) rider.findViewById(R.id.tv_grab_count)).getText().toString());
        RecyclerView tabs = grab(rider).requireView().findViewById(R.id.rv_tabs);
        assertEquals("2", rowText(tabs, 0, R.id.tv_count));
        RecyclerView waiting = list(rider, 0);
        assertEquals(2, waiting.getAdapter().getItemCount());
        assertEquals("东区1号楼 3层 301", rowText(waiting, 0, R.id.tv_shipping_address));

        tap(waiting, 0, R.id.tv_grab);
        assertEquals("抢单成功", toast());
        assertEquals("TakeMealsWait", stored(first).get("state").getAsString());
        assertEquals("40001", stored(first).get("riderId").getAsString());
        assertEquals(1, waiting.getAdapter().getItemCount());

        tab(rider, 1);
        RecyclerView pickUp = list(rider, 1);
        assertEquals(1, pickUp.getAdapter().getItemCount());
        tap(pickUp, 0, R.id.tv_take_meals);
        assertEquals("Shipping", stored(first).get("state").getAsString());

        tab(rider, 2);
        RecyclerView delivering = list(rider, 2);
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
        assertEquals("送达成功", toast());
        JsonObject done = stored(first);
        assertEquals("Delivery", done.get("state").getAsString());
        assertEquals(sent.get("deliveryImages"), done.getAsJsonArray("deliveryImages").get(0).getAsString());
        tab(rider, 3);
        assertEquals(1, list(rider, 3).getAdapter().getItemCount());
    }
}
