// Stand-in for the app's backend: the rider endpoints (ui/rider: applying, the workspace, grabbing and delivering,
// the rider centre, balance and withdrawals).
//
// State owned here:
// "members" (acct's key): a rider or delivery-staff member carries the fields of UserInfoEntity
//   checkState IN_REVIEW|APPROVE|UNAPPROVED, isService "Y" once approved, riderFlag / deliverFlag "Y"|"N",
//   riderInfo {riderId, name, mobile, sex, collegeId, schoolName, address, icard, icardFront, icardBack, studentCard,
//   certificate}, and workState "on"|"off". Seeded: 20003 rider (40001), 20004 delivery staff (40002).
//   A new application (POST app/v1/rider/save) puts checkState IN_REVIEW; Backend.approveRider approves it.
// "orders" (order's key): a rider's grab sets riderId, riderName, riderPhone, grabTime and state TakeMealsWait;
//   pick-up sets takeTime and state Shipping; delivery sets deliveryTime, deliveryImages [keys] and state Delivery.
// "errands" (release's key): a rider's grab (Payed → Grab) sets riderId, riderMemberId, grabTime; pick-up sets takeTime and
//   state Shipping; delivery sets deliveryTime and state Delivery.
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;
import static standin.OrderApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class RiderApi {
    private RiderApi() {}

    static void register() {
        Backend.route("app/v1/rider/save", RiderApi::apply);
        Backend.route("app/v1/rider/update", RiderApi::apply);

        // The workspace's takeaway tabs (GrabOrderFragment, GrabOrderListFragment).
        Backend.route("app/v1/rider/getDeliveryFloorFlag", req -> rider(req, me -> ok(new JsonPrimitive(
                houses(me).stream().anyMatch(h -> "Y".equals(str(h, "deliveryFloorFlag"))) ? "Y" : "N"))));
        Backend.route("app/v1/member/addresses/selectHouselists", req -> rider(req, me -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : houses(me)) {
                JsonObject b = new JsonObject();
                b.addProperty("value", str(h, "houseId"));
                b.addProperty("label", str(h, "name"));
                list.add(b);
            }
            return ok(list);
        }));
        Backend.route("app/v1/member/addresses/qrySchoolMerchantLists", req -> rider(req, me -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Backend.list("merchants")) {
                JsonObject m = e.getAsJsonObject();
                if (!str(m, "collegeId").equals(school(me))) continue;
                JsonObject b = new JsonObject();
                b.addProperty("merchantId", str(m, "merchantId"));
                b.addProperty("merchantName", str(m, "name"));
                b.addProperty("logo", str(m, "logo"));
                list.add(b);
            }
            return ok(list);
        }));
        Backend.route("app/v2/rider/orders/count", req -> rider(req, me -> {
            JsonObject c = new JsonObject();
            for (String tab : TABS.keySet()) c.addProperty(TABS.get(tab), orders(req, me, tab).size());
            c.addProperty("grabHallTotalCount", orders(req, me, "will_grab").size());
            c.addProperty("workState", str(me, "workState").isEmpty() ? "on" : str(me, "workState"));
            return ok(c);
        }));
        Backend.route("app/v2/rider/orders/orderMerchantAndRiderCount/{tab}", req -> rider(req, me -> {
            List<JsonObject> list = orders(req, me, req.param("tab"));
            JsonObject c = new JsonObject();
            c.addProperty("merchantCount", group(list, "merchantId").size());
            c.addProperty("houseCount", group(list, "houseId").size());
            return ok(c);
        }));
        Backend.route("app/v2/rider/orders/{tab}", req -> rider(req, me -> {
            if (!TABS.containsKey(req.param("tab"))) return error(404, "未知的订单类型");
            JsonArray items = new JsonArray();
            for (JsonObject o : orders(req, me, req.param("tab"))) items.add(item(o));
            return ok(page(req, items));
        }));
        Backend.route("app/v2/rider/orders/forMerchant/{tab}", req -> rider(req, me -> ok(page(req,
                groups(orders(req, me, req.param("tab")), "merchantId")))));
        Backend.route("app/v2/rider/orders/forHouse/{tab}", req -> rider(req, me -> ok(page(req,
                groups(orders(req, me, req.param("tab")), "houseId")))));
        Backend.route("app/v1/rider/updateWorkState", req -> rider(req, me -> {
            if (!req.param("workState").equals("on") && !req.param("workState").equals("off")) return error(400, "状态不正确");
            me.addProperty("workState", req.param("workState"));
            return ok(new JsonPrimitive(req.param("workState").equals("on") ? "已上班" : "已下班"));
        }));

        registerErrands();

        // Grab, pick up, deliver (one by one or in a batch).
        Backend.route("app/v1/orders/{orderId}/grab", req -> rider(req, me -> {
            if (!"on".equals(str(me, "workState"))) return error(400, "请先上班再抢单");
            JsonObject o = Backend.find("orders", "orderId", req.param("orderId"));
            if (o == null || !str(o, "schoolId").equals(school(me))) return error(404, "订单不存在");
            if (!"MerchantGet".equals(str(o, "state")) || !str(o, "riderId").isEmpty()) return error(400, "该订单已被抢");
            o.addProperty("riderId", riderId(me));
            o.addProperty("riderName", str(me.getAsJsonObject("riderInfo"), "name"));
            o.addProperty("riderPhone", str(me, "mobile"));
            o.addProperty("grabTime", OrderApi.now());
            o.addProperty("state", "TakeMealsWait");
            return ok(new JsonPrimitive("抢单成功"));
        }));
        Backend.route("app/v1/orderTake/riderTake", req -> rider(req, me -> {
            String result = take(me, req.param("orderNo"));
            return result == null ? ok(new JsonPrimitive("取餐成功")) : error(400, result);
        }));
        Backend.route("app/v1/orderTake/batchRiderTake", req -> rider(req, me -> {
            List<String> nos = ids(req.param("orderNos"));
            if (nos.isEmpty()) return error(400, "请选择订单");
            for (String no : nos) {
                String result = take(me, no);
                if (result != null) return error(400, no + result);
            }
            return ok(new JsonPrimitive("已取餐" + nos.size() + "单"));
        }));
        Backend.route("app/v1/orders/{orderId}/delivery", req -> rider(req, me -> {
            String result = deliver(me, req.param("orderId"), ids(req.param("deliveryImages")));
            return result == null ? ok(new JsonPrimitive("送达成功")) : error(400, result);
        }));
        Backend.route("app/v1/orders/riderBatchDelivery", req -> rider(req, me -> {
            List<String> ids = ids(req.param("orderIds"));
            if (ids.isEmpty()) return error(400, "请选择订单");
            for (String id : ids) {
                String result = deliver(me, id, new ArrayList<>());
                if (result != null) return error(400, id + result);
            }
            return ok(new JsonPrimitive("已送达" + ids.size() + "单"));
        }));
    }

    /** The errand tabs (RunBuyOrderFragment, RunBuyOrderListFragment): errands of the release helper's "errands". */
    private static void registerErrands() {
        Backend.route("app/v2/need_run/count", req -> rider(req, me -> {
            JsonObject c = new JsonObject();
            for (String tab : TABS.keySet()) c.addProperty(TABS.get(tab), errands(me, tab).size());
            c.addProperty("grabHallTotalCount", errands(me, "will_grab").size());
            c.addProperty("workState", str(me, "workState").isEmpty() ? "on" : str(me, "workState"));
            return ok(c);
        }));
        Backend.route("app/v2/need_run/{tab}", req -> rider(req, me -> {
            if (!TABS.containsKey(req.param("tab"))) return error(404, "未知的跑腿单类型");
            JsonArray items = new JsonArray();
            for (JsonObject r : errands(me, req.param("tab"))) items.add(errandItem(r));
            return ok(page(req, items));
        }));
        Backend.route("app/v1/needRun/{runId}/grab", req -> rider(req, me -> {
            if (!"on".equals(str(me, "workState"))) return error(400, "请先上班再抢单");
            JsonObject r = Backend.find("errands", "runId", req.param("runId"));
            if (r == null || !str(r, "collageId").equals(school(me))) return error(404, "该跑腿单不存在");
            if (str(r, "memberId").equals(str(me, "memberId"))) return error(400, "不能抢自己发布的单");
            if (!"Payed".equals(errandState(r))) return error(400, "该单已被抢");
            r.addProperty("state", "Grab");
            r.addProperty("riderId", riderId(me));
            r.addProperty("riderMemberId", str(me, "memberId"));
            r.addProperty("grabTime", OrderApi.now());
            return ok(new JsonPrimitive("抢单成功"));
        }));
        Backend.route("app/v1/manageAgency/errand/riderTake", req -> rider(req, me -> {
            JsonObject r = Backend.find("errands", "orderNo", req.param("orderNo"));
            if (r == null || !str(r, "riderId").equals(riderId(me))) return error(404, "该跑腿单不存在");
            if (!"Grab".equals(str(r, "state"))) return error(400, "该单不是待取货状态");
            r.addProperty("state", "Shipping");
            r.addProperty("takeTime", OrderApi.now());
            return ok(new JsonPrimitive("取货成功"));
        }));
        Backend.route("app/v1/needRun/{runId}/delivery", req -> rider(req, me -> {
            JsonObject r = Backend.find("errands", "runId", req.param("runId"));
            if (r == null || !str(r, "riderId").equals(riderId(me))) return error(404, "该跑腿单不存在");
            if (!"Shipping".equals(str(r, "state"))) return error(400, "该单不是配送中状态");
            r.addProperty("state", "Delivery");
            r.addProperty("deliveryTime", OrderApi.now());
            return ok(new JsonPrimitive("送达成功"));
        }));
    }

    /** Init read as Payed once the pay side set payState PAID (as ReleaseApi reads it). */
    private static String errandState(JsonObject r) {
        return "Init".equals(str(r, "state")) && "PAID".equals(str(r, "payState")) ? "Payed" : str(r, "state");
    }

    private static List<JsonObject> errands(JsonObject me, String tab) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.list("errands")) {
            JsonObject r = e.getAsJsonObject();
            String state = errandState(r);
            boolean mine = str(r, "riderId").equals(riderId(me));
            boolean in;
            switch (tab) {
                case "will_grab":
                    in = "Payed".equals(state) && str(r, "collageId").equals(school(me)) && !str(r, "memberId").equals(str(me, "memberId"));
                    break;
                case "will_pick_up":
                    in = mine && "Grab".equals(state);
                    break;
                case "in_delivery":
                    in = mine && "Shipping".equals(state);
                    break;
                default:
                    in = mine && "Delivery".equals(state);
            }
            if (in) list.add(r);
        }
        return list;
    }

    /** The desc of a demand name from the seeded "needRunEnums", as DemandBean, or null. */
    private static JsonObject demand(String e, String name) {
        JsonObject enums = Backend.state().getAsJsonObject("needRunEnums");
        if (name.isEmpty() || enums == null || !enums.has(e)) return null;
        for (JsonElement d : enums.getAsJsonArray(e)) {
            if (str(d.getAsJsonObject(), "name").equals(name)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("desc", str(d.getAsJsonObject(), "desc"));
                return bean;
            }
        }
        return null;
    }

    /** An errand as RunBuyOrdersListEntity.RunBuyOrderItemEntity, the receiver from its address. */
    static JsonObject errandItem(JsonObject r) {
        JsonObject a = Backend.find("addresses", "addressId", str(r, "addressId"));
        JsonObject i = new JsonObject();
        for (String f : new String[] {"runId", "orderNo", "type", "content", "price", "pickUpAddress", "payTime"}) i.addProperty(f, str(r, f));
        i.addProperty("receiverName", str(a, "fullName"));
        i.addProperty("receiverSex", str(a, "sex"));
        i.addProperty("receiverPhone", str(a, "phone"));
        i.addProperty("receiverAddress", a == null ? "" : OrderApi.addressText(a));
        i.add("demand", demand("NeedRunDemandEnum", str(r, "demand")));
        i.add("demandAppend", demand("NeedRunDemandAppendEnum", str(r, "demandAppend")));
        return i;
    }

    /** The rider tabs (the path's last part) → their field in GrabOrderCountEntity. */
    private static final Map<String, String> TABS = new LinkedHashMap<>();

    static {
        TABS.put("will_grab", "willGrabCount");
        TABS.put("will_pick_up", "willPickUpCount");
        TABS.put("in_delivery", "inDeliveryCount");
        TABS.put("delivered", "deliveredCount");
    }

    interface RiderHandler {
        JsonObject handle(JsonObject me);
    }

    /** Answers for an approved rider (or delivery staff) only. */
    static JsonObject rider(Backend.Req req, RiderHandler h) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (!"APPROVE".equals(str(me, "checkState")) || !me.has("riderInfo")) return error(403, "您还不是骑手，请先申请成为骑手");
        return h.handle(me);
    }

    static String riderId(JsonObject me) {
        return str(me.getAsJsonObject("riderInfo"), "riderId");
    }

    static String school(JsonObject me) {
        return str(me.getAsJsonObject("riderInfo"), "collegeId");
    }

    private static List<JsonObject> houses(JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.list("houses")) {
            if (str(e.getAsJsonObject(), "collegeId").equals(school(me))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    static List<String> ids(String text) {
        List<String> list = new ArrayList<>();
        for (String s : text.replaceAll("[\\[\\]\"]", "").split(",")) if (!s.trim().isEmpty()) list.add(s.trim());
        return list;
    }

    /** The school's waiting delivery orders, or the rider's own in a tab, filtered as the request asks. */
    private static List<JsonObject> orders(Backend.Req req, JsonObject me, String tab) {
        Predicate<JsonObject> inTab;
        switch (tab) {
            case "will_grab":
                inTab = o -> "MerchantGet".equals(str(o, "state")) && str(o, "riderId").isEmpty()
                        && str(o, "schoolId").equals(school(me)) && !"SELF_GET".equals(str(o, "shippingType"));
                break;
            case "will_pick_up":
                inTab = o -> "TakeMealsWait".equals(str(o, "state")) && str(o, "riderId").equals(riderId(me));
                break;
            case "in_delivery":
                inTab = o -> "Shipping".equals(str(o, "state")) && str(o, "riderId").equals(riderId(me));
                break;
            default:
                inTab = o -> Arrays.asList("Delivery", "Appraise").contains(str(o, "state")) && str(o, "riderId").equals(riderId(me));
        }
        List<String> houses = ids(req.param("houseList"));
        List<String> merchants = ids(req.param("merchantIds"));
        String key = req.param("searchKey");
        String floor = req.param("upFloorFlag");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!inTab.test(o)) continue;
            if (!houses.isEmpty() && !houses.contains(str(o, "houseId"))) continue;
            if (!merchants.isEmpty() && !merchants.contains(str(o, "merchantId"))) continue;
            if (!floor.isEmpty() && !floor.equals(str(o, "upFloorFlag"))) continue;
            if (!key.isEmpty() && !(str(o, "orderNo") + str(o, "receiverName") + str(o, "receiverPhone") + str(o, "merchantName")
                    + str(o, "receiverAddress")).contains(key)) continue;
            list.add(o);
        }
        return list;
    }

    /** One page ({pageNum, pageSize}) of items as GrabOrdersListEntity / the grouped lists: {count, pageNum, pageSize, totalPage, list}. */
    static JsonObject page(Backend.Req req, JsonArray items) {
        int num = req.param("pageNum").isEmpty() ? 1 : Integer.parseInt(req.param("pageNum"));
        int size = req.param("pageSize").isEmpty() ? 10 : Integer.parseInt(req.param("pageSize"));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(items.size(), num * size); i++) list.add(items.get(i));
        JsonObject page = new JsonObject();
        page.addProperty("count", items.size());
        page.addProperty("pageNum", num);
        page.addProperty("pageSize", size);
        page.addProperty("totalPage", (items.size() + size - 1) / size);
        page.add("list", list);
        return page;
    }

    private static Map<String, List<JsonObject>> group(List<JsonObject> orders, String field) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject o : orders) groups.computeIfAbsent(str(o, field), k -> new ArrayList<>()).add(o);
        return groups;
    }

    /** Orders grouped by merchant or building as AgencyGrabOrdersMerchantEntity: its id, name, orderNum, orderIds, orderNos. */
    private static JsonArray groups(List<JsonObject> orders, String field) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> g : group(orders, field).entrySet()) {
            JsonObject first = g.getValue().get(0);
            JsonObject row = new JsonObject();
            if (field.equals("merchantId")) {
                JsonObject m = Backend.find("merchants", "merchantId", g.getKey());
                row.addProperty("merchantId", g.getKey());
                row.addProperty("name", str(first, "merchantName"));
                row.addProperty("logo", str(m, "logo"));
                row.addProperty("address", str(m, "address"));
                row.addProperty("phone", str(m, "phone"));
            } else {
                JsonObject h = Backend.find("houses", "houseId", g.getKey());
                row.addProperty("houseId", g.getKey());
                row.addProperty("houseName", str(h, "name"));
            }
            List<String> ids = new ArrayList<>();
            List<String> nos = new ArrayList<>();
            for (JsonObject o : g.getValue()) {
                ids.add(str(o, "orderId"));
                nos.add(str(o, "orderNo"));
            }
            row.addProperty("orderNum", String.valueOf(g.getValue().size()));
            row.addProperty("orderIds", String.join(",", ids));
            row.addProperty("orderNos", String.join(",", nos));
            list.add(row);
        }
        return list;
    }

    /** The seconds left until the order's estimatedTime (or 30 minutes after it was placed), 0 when past. */
    static long secondsLeft(JsonObject o) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            String at = str(o, "estimatedTime");
            long due = at.length() == 19 ? f.parse(at).getTime() : f.parse(str(o, "orderTime")).getTime() + 30 * 60 * 1000L;
            return Math.max(0, (due - System.currentTimeMillis()) / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** An order as a row of the rider's lists (GrabOrdersListEntity.GrabOrderItemEntity). */
    static JsonObject item(JsonObject o) {
        JsonObject m = Backend.find("merchants", "merchantId", str(o, "merchantId"));
        JsonObject buyer = Backend.find("members", "memberId", str(o, "memberId"));
        JsonObject i = new JsonObject();
        for (String f : new String[] {"orderId", "orderNo", "merchantId", "merchantName", "orderTime", "payTime", "postRemark",
                "upFloorFlag", "actualAmount", "deliveryFee", "estimatedTime"}) {
            i.addProperty(f, str(o, f));
        }
        i.addProperty("estimatedTimeSecond", secondsLeft(o));
        i.addProperty("merchantAddress", str(m, "address"));
        i.addProperty("merchantPhone", str(m, "phone"));
        i.addProperty("memberName", str(o, "receiverName"));
        i.addProperty("memberPhone", str(o, "receiverPhone"));
        i.addProperty("sex", str(buyer, "sex"));
        i.addProperty("receiveAddress", str(o, "receiverAddress"));
        i.addProperty("receiveAddressId", str(o, "addressId"));
        i.addProperty("todayNum", str(o, "orderNo").substring(Math.max(0, str(o, "orderNo").length() - 3)));
        i.addProperty("reserveFlag", "N".equals(str(o, "immediatelyFlag")) ? "Y" : "N");
        i.addProperty("takeMealsFlag", "N");
        return i;
    }

    /** Pick-up of the rider's grabbed order: Shipping. An error message, or null. */
    private static String take(JsonObject me, String orderNo) {
        JsonObject o = Backend.find("orders", "orderNo", orderNo);
        if (o == null || !str(o, "riderId").equals(riderId(me))) return "订单不存在";
        if (!"TakeMealsWait".equals(str(o, "state"))) return "该订单不是待取餐状态";
        o.addProperty("state", "Shipping");
        o.addProperty("takeTime", OrderApi.now());
        return null;
    }

    /** Delivery of the rider's order on its way, with the photos' keys: Delivery. An error message, or null. */
    private static String deliver(JsonObject me, String orderId, List<String> images) {
        JsonObject o = Backend.find("orders", "orderId", orderId);
        if (o == null || !str(o, "riderId").equals(riderId(me))) return "订单不存在";
        if (!"Shipping".equals(str(o, "state"))) return "该订单不是配送中状态";
        o.addProperty("state", "Delivery");
        o.addProperty("deliveryTime", OrderApi.now());
        JsonArray photos = new JsonArray();
        for (String k : images) photos.add(k);
        o.add("deliveryImages", photos);
        return null;
    }

    /**
     * RealNameCheckActivity: {address, collegeId, icard, memberId, mobile, name, platForm, sex, icardFront, icardBack,
     * studentCard, certificate?, riderId?} → the member's riderInfo, checkState IN_REVIEW until approved.
     */
    private static JsonObject apply(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (req.path.endsWith("update") && !me.has("riderInfo")) return error(400, "未找到骑手申请");
        if ("APPROVE".equals(str(me, "checkState"))) return error(400, "已审核通过，不能修改");
        JsonObject school = Backend.find("schools", "collageId", req.param("collegeId"));
        if (school == null) return error(400, "请选择校区");
        JsonObject info = me.has("riderInfo") ? me.getAsJsonObject("riderInfo") : new JsonObject();
        if (!info.has("riderId")) info.addProperty("riderId", Backend.newId());
        for (String f : new String[] {"name", "mobile", "sex", "collegeId", "address", "icard", "icardFront", "icardBack",
                "studentCard", "certificate"}) {
            info.addProperty(f, req.param(f));
        }
        info.addProperty("schoolName", str(school, "name"));
        me.add("riderInfo", info);
        me.addProperty("checkState", "IN_REVIEW");
        me.addProperty("isService", "N");
        return ok(new JsonPrimitive(req.path.endsWith("update") ? "修改已提交，请等待审核" : "申请已提交，请等待审核"));
    }

    /** The review: the member's application approved, as a rider (riderFlag Y), on work. */
    static void approve(JsonObject member) {
        member.addProperty("checkState", "APPROVE");
        member.addProperty("isService", "Y");
        member.addProperty("riderFlag", "Y");
        if (!member.has("deliverFlag")) member.addProperty("deliverFlag", "N");
        member.addProperty("workState", "on");
    }
}
