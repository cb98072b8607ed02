// Stand-in for the app's backend: coupons, favourites and points (ui/mine coupons and collections, ui/shrimpshell).
//
// State keys owned here (other areas read or write them in this shape):
// - "collects": one favourite of a member {collectId, memberId, type, targetId, createTime};
//   type "GOODS" (targetId = goodsId, plus merchantId), "MERCHANT" (targetId = merchantId) or
//   "SECOND" (targetId = the second-hand post's secondId); createTime "yyyy-MM-dd HH:mm:ss".
//   (Read leniently: "kind" for type, any case, and createDate for createTime are taken too.)
// - "coupons": coupon templates {couponId, collegeId, name, couponType MERCHANT|PLATFORM, merchantId ("" for a
//   platform coupon), faceValue, minUseMoney ("0": no minimum), validDays, remark, integral (points it costs in the
//   points mall, "" when it is not there)}.
// - "memberCoupons": a coupon a member holds {memberCouponId, memberId, couponId, state (NOT_USE,
//   USED, INVALID), sourceType ("1" platform, "2" horn exchange, "3" points exchange, "4" level reward, "5" good
//   comment), validateStartDate, validateEndDate ("yyyy-MM-dd")}.
// - "integralGoods": the points mall {goodsId, collegeId, goodsName, goodsDesc, image, integral, goodsType "0" real |
//   "1" virtual, stock}; "integralOrders": {orderId, memberId, collegeId, goodsId | couponId, addressId, integral,
//   state, createTime}: what a member exchanged (goods or coupons).
// - "integralTasks": {taskId, collegeId, taskCode ORDER|EVALUATE|INVITE|APPLY_RIDER, taskName, taskDesc, integral,
//   image}; "integralTaskRecords": {taskId, memberId, date}: a task's points received that day.
// - "integralBanners": {collegeId, title}.
// Points of a member are the mine helper's "points" {memberId, integral, signInDate} and "pointRecords".
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

final class PointsApi {
    private PointsApi() {}

    static void register() {
        Backend.route("app/v1/coupons/pageList", PointsApi::coupons);
        Backend.route("app/v2/goodsCollect/getList", req -> collects(req, "GOODS"));
        Backend.route("app/v2/merchantCollect/getList", req -> collects(req, "MERCHANT"));
        Backend.route("app/v1/needSecondHandCollect/getList", req -> collects(req, "SECOND"));
        Backend.route("app/v2/goodsCollect/{collegeId}/{goodsId}/delete", req -> uncollect(req, "GOODS", req.param("goodsId")));
        Backend.route("app/v1/merchantCollect/{merchantId}/delete", req -> uncollect(req, "MERCHANT", req.param("merchantId")));
        Backend.route("app/v1/integral/goods/banner", PointsApi::banner);
        Backend.route("app/v1/member/integral/getTaskList", PointsApi::tasks);
        Backend.route("app/v1/member/integral/receive", PointsApi::receiveTask);
        Backend.route("app/v1/integral/coupon/getList", PointsApi::exchangeCoupons);
        Backend.route("app/v1/integral/coupon/exchange", PointsApi::exchangeCoupon);
        Backend.route("app/v1/integral/goods/getList", PointsApi::goods);
        Backend.route("app/v1/integral/goods/saveOrder", PointsApi::saveOrder);
        Backend.route("app/v1/member/integral/getRecordList", PointsApi::records);
        Backend.route("app/v1/member/integral/orderList", PointsApi::orders);
    }

    private static String str(JsonObject o, String field) {
        return OrderApi.str(o, field);
    }

    private static String id(JsonObject member) {
        return member.get("memberId").getAsString();
    }

    /** The member's points now (the mine helper's "points"). */
    static int points(String memberId) {
        return OrderApi.num(MineApi.points(memberId), "integral").intValue();
    }

    /** A coupon of the template couponId for the member, valid from today for the template's validDays. */
    static JsonObject giveCoupon(String memberId, String couponId, String sourceType) {
        JsonObject c = Backend.find("coupons", "couponId", couponId);
        JsonObject m = new JsonObject();
        m.addProperty("memberCouponId", Backend.newId());
        m.addProperty("memberId", memberId);
        m.addProperty("couponId", couponId);
        m.addProperty("state", "NOT_USE");
        m.addProperty("sourceType", sourceType);
        m.addProperty("validateStartDate", LocalDate.now().toString());
        m.addProperty("validateEndDate", LocalDate.now().plusDays(Math.max(0, OrderApi.num(c, "validDays").intValue() - 1)).toString());
        Backend.list("memberCoupons").add(m);
        return m;
    }

    private static final String[] SOURCE_NAMES = {"", "平台赠送", "虾角兑换", "虾贝兑换", "等级奖励", "好评返券"};

    /**
     * CouponsEntity {list} of the member's coupons in the school in a state (NOT_USE, USED, INVALID: used up or past
     * its end date), of a source and a merchant when given, paged.
     */
    private static JsonObject coupons(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        String state = req.param("state");
        String source = req.param("sourceType");
        LocalDate today = LocalDate.now();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Backend.list("memberCoupons")) {
            JsonObject m = e.getAsJsonObject();
            JsonObject c = Backend.find("coupons", "couponId", str(m, "couponId"));
            if (!id(me).equals(str(m, "memberId")) || c == null || !req.param("schoolId").equals(str(c, "collegeId"))) continue;
            boolean expired = LocalDate.parse(end(m)).isBefore(today);
            String held = "unused".equals(str(m, "state")) ? "NOT_USE" : str(m, "state");
            String now = "NOT_USE".equals(held) && expired ? "INVALID" : held;
            if (!now.equals(state)) continue;
            if (!source.isEmpty() && !source.equals("0") && !source.equals(sourceType(m))) continue;
            if (!req.param("merchantId").isEmpty() && !req.param("merchantId").equals(str(c, "merchantId"))) continue;
            all.add(0, m);
        }
        JsonArray list = new JsonArray();
        for (JsonObject m : Backend.slice(req, all, 10)) {
            JsonObject c = Backend.find("coupons", "couponId", str(m, "couponId"));
            boolean merchant = "MERCHANT".equals(str(c, "couponType"));
            JsonObject shop = Backend.find("merchants", "merchantId", str(c, "merchantId"));
            long daysLeft = today.until(LocalDate.parse(end(m))).getDays();
            JsonObject o = new JsonObject();
            o.addProperty("couponType", merchant ? "MERCHANT" : "PLATFORM");
            o.addProperty("couponTypeName", merchant ? "商家券" : "平台券");
            o.addProperty("name", merchant ? str(shop, "name") : str(c, "name"));
            o.add("faceValue", c.get("faceValue"));
            o.addProperty("validateStartDate", str(m, "validateStartDate").isEmpty() ? str(m, "startDate") : str(m, "validateStartDate"));
            o.addProperty("validateEndDate", end(m));
            boolean threshold = OrderApi.num(c, "minUseMoney").signum() > 0;
            o.addProperty("openMinUseMoney", threshold ? "Y" : "N");
            o.add("minUseMoney", c.get("minUseMoney"));
            o.add("remark", c.get("remark"));
            o.addProperty("expireStatus", !"NOT_USE".equals(state) ? "0" : daysLeft == 0 ? "2" : daysLeft <= 3 ? "1" : "0");
            o.addProperty("logo", merchant ? str(shop, "logo") : "");
            o.addProperty("sourceType", sourceType(m));
            int source2 = Integer.parseInt(sourceType(m));
            o.addProperty("sourceTypeName", source2 < SOURCE_NAMES.length ? SOURCE_NAMES[source2] : "");
            o.add("merchantId", c.get("merchantId"));
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok(o);
    }

    /** A held coupon's end date (home's new-member coupons write endDate). */
    private static String end(JsonObject m) {
        return str(m, "validateEndDate").isEmpty() ? str(m, "endDate") : str(m, "validateEndDate");
    }

    private static String sourceType(JsonObject m) {
        return str(m, "sourceType").isEmpty() ? "1" : str(m, "sourceType");
    }

    /** The type of a favourite: "type" or (as the release helper writes it) "kind", upper case. */
    private static String type(JsonObject c) {
        String t = str(c, "type");
        return (t.isEmpty() ? str(c, "kind") : t).toUpperCase();
    }

    /** The member's favourites of a type, newest first, paged, each with what the list shows of its target. */
    private static JsonObject collects(Backend.Req req, String type) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        String school = req.param("schoolId");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Backend.list("collects")) {
            JsonObject c = e.getAsJsonObject();
            if (!id(me).equals(str(c, "memberId")) || !type.equals(type(c))) continue;
            JsonObject item = item(type, str(c, "targetId"), school);
            if (item != null) all.add(0, item);
        }
        JsonArray list = new JsonArray();
        for (JsonObject o : Backend.slice(req, all, 10)) list.add(o);
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok(o);
    }

    /** A favourite's row: GoodsCollectionEntity / MerchantCollectionEntity / CollectionSecondEntity .ListBean, or null. */
    private static JsonObject item(String type, String targetId, String school) {
        JsonObject o = new JsonObject();
        JsonObject dto = new JsonObject();
        if (type.equals("GOODS")) {
            JsonObject g = Backend.find("goods", "goodsId", targetId);
            JsonObject shop = Backend.find("merchants", "merchantId", str(g, "merchantId"));
            if (g == null || shop == null || !school.equals(str(shop, "collegeId"))) return null;
            o.addProperty("goodsId", targetId);
            dto.addProperty("name", str(g, "name"));
            dto.addProperty("image", str(g, "image").isEmpty() ? str(g, "logo") : str(g, "image"));
            dto.addProperty("nowPrice", str(g, "price").isEmpty() ? str(g, "nowPrice") : str(g, "price"));
            dto.addProperty("monthSalesVolume", str(g, "monthSalesVolume"));
            dto.addProperty("merchantId", str(shop, "merchantId"));
            dto.addProperty("merchantName", str(shop, "name"));
            dto.addProperty("logo", str(shop, "logo"));
            dto.addProperty("startPrice", str(shop, "startPrice"));
            dto.addProperty("sendToTime", str(shop, "deliveryMinutes"));
            o.add("goodsIndexDTO", dto);
        } else if (type.equals("MERCHANT")) {
            JsonObject shop = Backend.find("merchants", "merchantId", targetId);
            if (shop == null || !school.equals(str(shop, "collegeId"))) return null;
            o.addProperty("merchantId", targetId);
            dto.addProperty("name", str(shop, "name"));
            dto.addProperty("logo", str(shop, "logo"));
            dto.addProperty("salesVolume", str(shop, "monthSales"));
            dto.addProperty("startPrice", OrderApi.num(shop, "startPrice"));
            dto.addProperty("sendToTime", str(shop, "deliveryMinutes"));
            o.add("merchantIndexDTO", dto);
        } else {
            JsonObject post = Backend.find("needSecondHands", "secondId", targetId);
            if (post == null) return null;
            JsonObject s = Backend.find("schools", "collageId", str(post, "collageId"));
            o.addProperty("secondId", targetId);
            JsonElement photos = post.get("photos");
            dto.addProperty("photo", Backend.photoUrl("needImg", photos != null && photos.isJsonArray() && photos.getAsJsonArray().size() > 0
                    ? photos.getAsJsonArray().get(0).getAsString() : ""));
            dto.addProperty("title", str(post, "title"));
            dto.addProperty("schoolName", str(s, "name"));
            dto.addProperty("price", OrderApi.num(post, "price"));
            dto.addProperty("createDate", str(post, "createDate"));
            o.add("needSecondHandListAppDTO", dto);
        }
        return o;
    }

    private static JsonObject uncollect(Backend.Req req, String type, String targetId) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonArray all = Backend.list("collects");
        for (int i = 0; i < all.size(); i++) {
            JsonObject c = all.get(i).getAsJsonObject();
            if (id(me).equals(str(c, "memberId")) && type.equals(type(c)) && targetId.equals(str(c, "targetId"))) {
                all.remove(i);
                return ok(new JsonPrimitive("已取消收藏"));
            }
        }
        return error(404, "收藏不存在");
    }

    /** The school's banner lines. */
    private static JsonObject banner(Backend.Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Backend.list("integralBanners")) {
            if (req.param("collegeId").equals(str(e.getAsJsonObject(), "collegeId"))) list.add(e.getAsJsonObject().get("title"));
        }
        return ok(list);
    }

    /** Whether the member did the task today: an order in the school, an evaluated one, an invite, a rider application. */
    private static boolean done(JsonObject me, JsonObject task) {
        String today = LocalDate.now().toString();
        String collegeId = str(task, "collegeId");
        switch (str(task, "taskCode")) {
            case "ORDER":
            case "EVALUATE":
                for (JsonObject o : FindApi.countedOrders(id(me), collegeId)) {
                    if (!str(o, "orderTime").startsWith(today)) continue;
                    if (str(task, "taskCode").equals("ORDER") || o.get("comment") != null && o.get("comment").isJsonObject()) return true;
                }
                return false;
            case "INVITE":
                for (JsonElement e : Backend.list("pointRecords")) {
                    JsonObject r = e.getAsJsonObject();
                    if (id(me).equals(str(r, "memberId")) && "INVITE".equals(str(r, "type")) && str(r, "createDate").startsWith(today)) return true;
                }
                return false;
            default:
                return !str(me, "checkState").isEmpty();
        }
    }

    private static boolean received(String memberId, String taskId) {
        for (JsonElement e : Backend.list("integralTaskRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (memberId.equals(str(r, "memberId")) && taskId.equals(str(r, "taskId")) && LocalDate.now().toString().equals(str(r, "date"))) return true;
        }
        return false;
    }

    /** IntegralTaskEntity list: receiveFlag Y (done, points to receive), N (to do: the button goes there), D (received). */
    private static JsonObject tasks(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonArray list = new JsonArray();
        for (JsonElement e : Backend.list("integralTasks")) {
            JsonObject t = e.getAsJsonObject();
            if (!req.param("collegeId").equals(str(t, "collegeId"))) continue;
            String flag = received(id(me), str(t, "taskId")) ? "D" : done(me, t) ? "Y" : "N";
            JsonObject o = new JsonObject();
            o.add("id", t.get("taskId"));
            for (String f : new String[] {"taskCode", "taskName", "taskDesc", "integral", "image"}) o.add(f, t.get(f));
            o.addProperty("taskType", "DAY");
            o.addProperty("receiveFlag", flag);
            o.add("receiveIntegral", t.get("integral"));
            o.addProperty("taskButtonTip", flag.equals("Y") ? "领取" + str(t, "integral") + "虾贝" : flag.equals("N") ? "去完成" : "已领取");
            list.add(o);
        }
        return ok(list);
    }

    /** {taskId, collegeId}: a done task's points, once a day; the reply is the points given. */
    private static JsonObject receiveTask(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject t = Backend.find("integralTasks", "taskId", req.param("taskId"));
        if (t == null) return error(404, "任务不存在");
        if (received(id(me), str(t, "taskId"))) return error(400, "今日已领取");
        if (!done(me, t)) return error(400, "任务尚未完成");
        JsonObject r = new JsonObject();
        r.add("taskId", t.get("taskId"));
        r.addProperty("memberId", id(me));
        r.addProperty("date", LocalDate.now().toString());
        Backend.list("integralTaskRecords").add(r);
        MineApi.addPoints(id(me), str(t, "collegeId"), OrderApi.num(t, "integral").intValue(), "TASK", str(t, "taskName"));
        return ok(new JsonPrimitive(str(t, "integral")));
    }

    /** XiaHornQuanEntity list: the school's coupons that cost points, enableExchange Y when the member has enough. */
    private static JsonObject exchangeCoupons(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        int have = points(id(me));
        JsonArray list = new JsonArray();
        for (JsonElement e : Backend.list("coupons")) {
            JsonObject c = e.getAsJsonObject();
            if (!req.param("collegeId").equals(str(c, "collegeId")) || str(c, "integral").isEmpty()) continue;
            JsonObject o = new JsonObject();
            o.addProperty("collegeId", str(c, "collegeId"));
            o.add("couponId", c.get("couponId"));
            o.add("couponName", c.get("name"));
            o.add("faceValue", c.get("faceValue"));
            o.addProperty("openMinUseMoney", OrderApi.num(c, "minUseMoney").signum() > 0 ? "Y" : "N");
            o.add("minUseMoney", c.get("minUseMoney"));
            o.add("useRemarks", c.get("remark"));
            o.addProperty("validateStartDate", LocalDate.now().toString());
            o.addProperty("validateEndDate", LocalDate.now().plusDays(Math.max(0, OrderApi.num(c, "validDays").intValue() - 1)).toString());
            o.add("exchangeNum", c.get("integral"));
            o.add("eqHornNum", c.get("integral"));
            o.addProperty("enableExchange", have >= OrderApi.num(c, "integral").intValue() ? "Y" : "N");
            list.add(o);
        }
        return ok(list);
    }

    private static JsonObject exchangeOrder(JsonObject me, String collegeId, String field, String value, String addressId, int integral) {
        JsonObject o = new JsonObject();
        o.addProperty("orderId", Backend.newId());
        o.addProperty("memberId", id(me));
        o.addProperty("collegeId", collegeId);
        o.addProperty(field, value);
        o.addProperty("addressId", addressId);
        o.addProperty("integral", integral);
        o.addProperty("state", field.equals("couponId") ? "FINISH" : "WAIT_SEND");
        o.addProperty("createTime", OrderApi.now());
        Backend.list("integralOrders").add(o);
        return o;
    }

    /** {collegeId, couponId}: points down by the coupon's price, the coupon among the member's; too few points refused. */
    private static JsonObject exchangeCoupon(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject c = Backend.find("coupons", "couponId", req.param("couponId"));
        if (c == null || str(c, "integral").isEmpty()) return error(404, "该券不可兑换");
        int cost = OrderApi.num(c, "integral").intValue();
        if (!MineApi.addPoints(id(me), req.param("collegeId"), -cost, "EXCHANGE", "兑换" + str(c, "name"))) return error(400, "虾贝不足，无法兑换");
        giveCoupon(id(me), str(c, "couponId"), "3");
        exchangeOrder(me, req.param("collegeId"), "couponId", str(c, "couponId"), "", cost);
        return ok(new JsonPrimitive("兑换成功"));
    }

    /** IntegralGoodsEntity {list} of the school's points goods: status NORMAL, LACK (too few points) or SOLD_OUT. */
    private static JsonObject goods(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        int have = points(id(me));
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Backend.list("integralGoods")) {
            if (req.param("collegeId").equals(str(e.getAsJsonObject(), "collegeId"))) all.add(e.getAsJsonObject());
        }
        JsonArray list = new JsonArray();
        for (JsonObject g : Backend.slice(req, all, 10)) {
            JsonObject o = new JsonObject();
            o.add("id", g.get("goodsId"));
            for (String f : new String[] {"image", "goodsName", "goodsDesc", "integral", "goodsType"}) o.add(f, g.get(f));
            String status = OrderApi.num(g, "stock").intValue() <= 0 ? "SOLD_OUT" : have < OrderApi.num(g, "integral").intValue() ? "LACK" : "NORMAL";
            o.addProperty("status", status);
            o.addProperty("statusLabel", status.equals("NORMAL") ? "立即兑换" : status.equals("LACK") ? "虾贝不足" : "已兑完");
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok(o);
    }

    /** {goodsId, addressId, collegeId}: points down, stock down, an exchange order; too few points refused. */
    private static JsonObject saveOrder(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject g = Backend.find("integralGoods", "goodsId", req.param("goodsId"));
        if (g == null) return error(404, "商品不存在");
        JsonObject address = Backend.find("addresses", "addressId", req.param("addressId"));
        if (address == null || !id(me).equals(str(address, "memberId"))) return error(400, "请选择收货地址");
        if (OrderApi.num(g, "stock").intValue() <= 0) return error(400, "商品已兑完");
        int cost = OrderApi.num(g, "integral").intValue();
        if (!MineApi.addPoints(id(me), req.param("collegeId"), -cost, "EXCHANGE", "兑换" + str(g, "goodsName"))) return error(400, "虾贝不足，无法兑换");
        g.addProperty("stock", OrderApi.num(g, "stock").intValue() - 1);
        return ok(new JsonPrimitive(exchangeOrder(me, req.param("collegeId"), "goodsId", str(g, "goodsId"), str(address, "addressId"), cost)
                .get("orderId").getAsString()));
    }

    /** IntegralRecordsEntity: the points the member received (sign-ins, tasks, rewards), newest first, paged. */
    private static JsonObject records(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Backend.list("pointRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (id(me).equals(str(r, "memberId")) && OrderApi.num(r, "integral").signum() > 0) all.add(0, r);
        }
        return ok(Backend.page(req, all, 15, r -> {
            JsonObject o = new JsonObject();
            o.add("id", r.get("recordId"));
            o.addProperty("integral", str(r, "integral"));
            o.add("integralRemark", r.get("title"));
            o.add("createTime", r.get("createDate"));
            return o;
        }));
    }

    /** IntegralGoodsRecordsEntity: what the member exchanged for points (goods and coupons), newest first, paged. */
    private static JsonObject orders(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Backend.list("integralOrders")) {
            if (id(me).equals(str(e.getAsJsonObject(), "memberId"))) all.add(0, e.getAsJsonObject());
        }
        return ok(Backend.page(req, all, 15, r -> {
            boolean coupon = r.has("couponId");
            JsonObject what = coupon ? Backend.find("coupons", "couponId", str(r, "couponId")) : Backend.find("integralGoods", "goodsId", str(r, "goodsId"));
            JsonObject o = new JsonObject();
            o.add("id", r.get("orderId"));
            o.add("createTime", r.get("createTime"));
            o.addProperty("integral", str(r, "integral"));
            o.addProperty("goodsId", coupon ? str(r, "couponId") : str(r, "goodsId"));
            o.addProperty("goodsName", coupon ? str(what, "name") : str(what, "goodsName"));
            o.addProperty("goodsDesc", coupon ? str(what, "remark") : str(what, "goodsDesc"));
            o.addProperty("image", str(what, "image"));
            o.add("state", r.get("state"));
            o.addProperty("stateLabel", "FINISH".equals(str(r, "state")) ? "已到账" : "待发货");
            return o;
        }));
    }
}
