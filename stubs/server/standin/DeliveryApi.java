// Stand-in for the app's backend: the delivery-staff endpoints (ui/delivery), for an approved member whose
// deliverFlag is "Y" (the rider helper's fields of "members"; its RiderApi helpers map the orders).
// Fields added to "orders" (order's key): deliveryStaffId (the staff member's riderId, set by receiving),
// receiveTime; delivering sets deliveryTime, deliveryImages [urls] and state Delivery, as a rider's delivery does.
// An order can be received while it is on its way (state Shipping, after the rider's pick-up) and no staff member
// has it; the staff member's in-delivery orders are those it received still Shipping, delivered ones Delivery/Appraise.
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;
import static standin.OrderApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class DeliveryApi {
    private DeliveryApi() {}

    private static final String BASE = "app/v1/rider/delivery/";

    static void register() {
        // The tab counts of DeliveryOrderHomeFragment (DeliveryTabNumEntity), with the floor filter.
        Backend.route(BASE + "getTabNum", req -> staff(req, me -> {
            JsonObject n = new JsonObject();
            n.addProperty("toReceiveNum", String.valueOf(orders(req, me, "ToReceive").size()));
            n.addProperty("inDeliveryNum", String.valueOf(orders(req, me, "InDelivery").size()));
            return ok(n);
        }));
        // Finding orders to receive: by the last digits of the receiver's phone, or by a scanned order id.
        Backend.route(BASE + "queryDelivery", req -> staff(req, me -> {
            if (!req.param("mobile").matches("\\d{4,11}")) return error(400, "请输入手机号后四位");
            JsonArray list = new JsonArray();
            for (JsonObject o : orders(req, me, "ToReceive")) {
                if (str(o, "receiverPhone").endsWith(req.param("mobile"))) list.add(item(o));
            }
            return ok(list);
        }));
        Backend.route(BASE + "queryDeliveryById", req -> staff(req, me -> {
            JsonObject o = Backend.find("orders", "orderId", req.param("orderId"));
            if (o == null || !str(o, "schoolId").equals(RiderApi.school(me))) return error(404, "订单不存在");
            if (!inState(me, "ToReceive").test(o)) return error(400, "该订单不是待收单状态");
            return ok(item(o));
        }));
        Backend.route(BASE + "receiveOrder", req -> staff(req, me -> {
            JsonObject o = Backend.find("orders", "orderId", req.param("orderId"));
            if (o == null || !inState(me, "ToReceive").test(o)) return error(400, "该订单不可收单");
            o.addProperty("deliveryStaffId", RiderApi.riderId(me));
            o.addProperty("receiveTime", OrderApi.now());
            return ok(new JsonPrimitive("已收单"));
        }));
        Backend.route(BASE + "cancelReceive", req -> staff(req, me -> {
            JsonObject o = mine(me, req.param("orderId"));
            if (o == null) return error(400, "该订单不在配送中");
            o.remove("deliveryStaffId");
            o.remove("receiveTime");
            return ok(new JsonPrimitive("已取消收单"));
        }));
        Backend.route(BASE + "confirmedDelivery", req -> staff(req, me -> {
            JsonObject o = mine(me, req.param("orderId"));
            if (o == null) return error(400, "该订单不在配送中");
            JsonArray images = new JsonArray();
            for (String key : RiderApi.ids(req.param("deliveryImages"))) images.add(Backend.photoUrl("deliveryImg", key));
            o.add("deliveryImages", images);
            o.addProperty("deliveryTime", OrderApi.now());
            o.addProperty("state", "Delivery");
            return ok(new JsonPrimitive("已送达"));
        }));

        // The in-delivery and delivered lists (orderState InDelivery | Delivered): all, by merchant, by building.
        Backend.route(BASE + "pageAll", req -> staff(req, me -> ok(page(req, orders(req, me, req.param("orderState"))))));
        Backend.route(BASE + "pageList", req -> staff(req, me -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject o : orders(req, me, req.param("orderState"))) {
                if (req.params.containsKey("merchantId") ? str(o, "merchantId").equals(req.param("merchantId"))
                        : str(o, "houseId").equals(req.param("houseId"))) list.add(o);
            }
            return ok(page(req, list));
        }));
        Backend.route(BASE + "getGroupNum", req -> staff(req, me -> {
            List<JsonObject> list = orders(req, me, req.param("orderState"));
            JsonObject n = new JsonObject();
            n.addProperty("merchantNum", String.valueOf(RiderApi.group(list, "merchantId").size()));
            n.addProperty("houseNum", String.valueOf(RiderApi.group(list, "houseId").size()));
            return ok(n);
        }));
        Backend.route(BASE + "pageGroupMerchant", req -> staff(req, me -> ok(groups(req, me, "merchantId"))));
        Backend.route(BASE + "pageGroupHouse", req -> staff(req, me -> ok(groups(req, me, "houseId"))));

        // The delivery centre (DeliveryCenterEntity): the staff member's deliveries counted by the day and month of delivery.
        Backend.route(BASE + "center", req -> staff(req, me -> {
            SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
            Calendar c = Calendar.getInstance();
            String today = day.format(c.getTime());
            String month = today.substring(0, 7);
            c.add(Calendar.DAY_OF_MONTH, -1);
            String yesterday = day.format(c.getTime());
            c.add(Calendar.DAY_OF_MONTH, 1);
            c.add(Calendar.MONTH, -1);
            String lastMonth = day.format(c.getTime()).substring(0, 7);
            int[] n = new int[5];
            for (JsonObject o : orders(req, me, "Delivered")) {
                String at = str(o, "deliveryTime");
                n[0] += at.startsWith(today) ? 1 : 0;
                n[1] += at.startsWith(yesterday) ? 1 : 0;
                n[2] += at.startsWith(month) ? 1 : 0;
                n[3] += at.startsWith(lastMonth) ? 1 : 0;
                n[4]++;
            }
            JsonObject center = new JsonObject();
            center.addProperty("photo", str(me, "photo"));
            center.addProperty("name", str(me.getAsJsonObject("riderInfo"), "name"));
            String[] fields = {"todayOrderCount", "yesterdayOrderCount", "monthOrderCount", "lastMonthOrderCount", "totalOrderCount"};
            for (int i = 0; i < fields.length; i++) center.addProperty(fields[i], String.valueOf(n[i]));
            return ok(center);
        }));
    }

    /** Answers for an approved member who is delivery staff only. */
    private static JsonObject staff(Backend.Req req, RiderApi.RiderHandler h) {
        return RiderApi.rider(req, me -> "Y".equals(str(me, "deliverFlag")) ? h.handle(me) : error(403, "您还不是送餐员"));
    }

    /** ToReceive: on its way in the staff member's school, not received yet; InDelivery / Delivered: its own. */
    private static Predicate<JsonObject> inState(JsonObject me, String state) {
        String id = RiderApi.riderId(me);
        switch (state) {
            case "ToReceive":
                return o -> "Shipping".equals(str(o, "state")) && str(o, "deliveryStaffId").isEmpty()
                        && str(o, "schoolId").equals(RiderApi.school(me)) && !"SELF_GET".equals(str(o, "shippingType"));
            case "InDelivery":
                return o -> "Shipping".equals(str(o, "state")) && str(o, "deliveryStaffId").equals(id);
            default:
                return o -> ("Delivery".equals(str(o, "state")) || "Appraise".equals(str(o, "state"))) && str(o, "deliveryStaffId").equals(id);
        }
    }

    /** The orders in state, filtered by the request's upFloorFlag (U up the stairs, D downstairs, none: all). */
    private static List<JsonObject> orders(Backend.Req req, JsonObject me, String state) {
        Predicate<JsonObject> in = inState(me, state);
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            String floor = req.param("upFloorFlag");
            if (in.test(o) && (floor.isEmpty() || floor.equals(str(o, "upFloorFlag")))) list.add(o);
        }
        return list;
    }

    /** The staff member's order in delivery with this id, or null. */
    private static JsonObject mine(JsonObject me, String orderId) {
        JsonObject o = Backend.find("orders", "orderId", orderId);
        return o != null && inState(me, "InDelivery").test(o) ? o : null;
    }

    /** A row of the delivery lists (GrabOrderItemEntity): the rider's row with the receiver and the taker. */
    private static JsonObject item(JsonObject o) {
        JsonObject i = RiderApi.item(o);
        i.addProperty("receiver", str(o, "receiverName"));
        i.addProperty("receiverPhone", str(o, "receiverPhone"));
        i.addProperty("picker", str(o, "takerName"));
        i.addProperty("pickerPhone", str(o, "takerPhone"));
        return i;
    }

    private static JsonObject page(Backend.Req req, List<JsonObject> orders) {
        JsonArray items = new JsonArray();
        for (JsonObject o : orders) items.add(item(o));
        return RiderApi.page(req, items);
    }

    /** One page of the orders grouped by merchant or building (OrdersMerchantListEntity: list of OrdersMerchantEntity). */
    private static JsonObject groups(Backend.Req req, JsonObject me, String field) {
        JsonArray rows = new JsonArray();
        JsonObject school = Backend.find("schools", "collageId", RiderApi.school(me));
        for (Map.Entry<String, List<JsonObject>> g : RiderApi.group(orders(req, me, req.param("orderState")), field).entrySet()) {
            JsonObject row = new JsonObject();
            row.addProperty("collegeId", RiderApi.school(me));
            row.addProperty("collegeName", str(school, "name"));
            row.addProperty("orderNum", String.valueOf(g.getValue().size()));
            if (field.equals("merchantId")) {
                JsonObject m = Backend.find("merchants", "merchantId", g.getKey());
                row.addProperty("merchantId", g.getKey());
                row.addProperty("merchantName", str(m, "name"));
                row.addProperty("merchantLogo", str(m, "logo"));
                row.addProperty("merchantAddress", str(m, "address"));
                row.addProperty("merchantPhone", str(m, "phone"));
            } else {
                row.addProperty("houseId", g.getKey());
                row.addProperty("houseName", str(Backend.find("houses", "houseId", g.getKey()), "name"));
            }
            rows.add(row);
        }
        return RiderApi.page(req, rows);
    }
}
