// Stand-in for the app's backend: checkout, payment and the order endpoints (CommitOrderActivity, PayRewardActivity, ui/order) and the member's addresses.
//
// State keys owned here (other areas read them; add a field by one line if a job needs it):
//
// "addresses": one per address of a member
//   {addressId, memberId, collegeId, fullName, phone, sex (MALE|FEMALE), houseId, houseName, floorId, floorName,
//    detail (the room etc.), defaultFlag "Y"|"N"}
//   → AddressListEntity {memberAddressId, fullName, phone, sex, address, addressDetailInfo (house floor detail),
//     defaultFlag, houseId, houseName, floorId, floorName, deliveryFloorFlag, upFloorFlag, unUpFloorFlag}.
//
// "orders": one per order, made by POST app/v2/orders from the member's cart lines ("carts", the shop's key)
//   {orderId, orderNo, memberId, schoolId, merchantId, merchantName,
//    state        the app's orderState, see below,
//    payState     "UNPAID" | "PAID" (only a test's own call, server.pay, makes it PAID), payType AliPay|WeChat|null (the
//                 channel last asked for pay info), payTime,
//    shippingType "DELIVERY" | "SELF_GET",
//    orderTime "yyyy-MM-dd HH:mm:ss", estimatedTime (the slot's deliveryTime), immediatelyFlag "Y"|"N", selfTakeTime,
//    addressId, receiverName, receiverPhone, receiverAddress, houseId, floorId (delivery; copied from the address),
//    takerName, takerPhone, tableNumber (pick-up), tablewareCount, postRemark, upFloorFlag "N"|"U"|"D",
//    indentOrderFlag "0" | "1" (someone else pays), couponRecordId (the memberCouponId of the find helper's "memberCoupons"),
//    lines: [{cartId, goodsId, goodsName, label, logo, count, price (unit, text "12.50"), total (price*count)}],
//    goodsAmount, packingFee (lunch boxes), deliveryFee, couponAmount, actualAmount   (numbers, 2 decimals;
//                 actualAmount = goodsAmount + packingFee + deliveryFee - couponAmount, pick-up has no deliveryFee),
//    riderId, riderName, riderPhone, deliveryImages [urls]   (set by the rider/delivery helpers when a rider takes it),
//    memberDeleted true when the member deleted it (it leaves the member's lists, stays for riders/merchant),
//    comment    null | {commentId, memberId, memberNickname, memberPhoto, start "Good"|"Normal"|"Bad" (the mood),
//                contentLabel "a,b", content, photos [urls], createDate "yyyy-MM-dd HH:mm:ss", replies [text]}
//               (the shop's comments tab, app/v1/orderComment/getList, lists the comments of its merchant's orders:
//               OrderApi.commentBean(order) gives the CommentOrderEntity.ListBean of one),
//    refund     null | {refundId, refundType "all"|"part", refundAmount, remark, status "Refunding"|"Success"|"Faied", applyTime},
//    complaint  null | {complaintId, targetType "3" shop | "2" rider, targetId, targetName, complaintType, complaintContent,
//                complaintRequest, complaintImages [urls], complaintTime, status "0" waiting | "1" replied, replies [{...}]}}
//
// The state values (orderState) the app's screens read:
//   Init      placed, unpaid ("Paying" is read the same way; the stand-in does not use it)
//   Payed     paid, waiting for the shop            (my orders tab 2 lists "Payed,MerchantGet,Grab")
//   MerchantGet  the shop took it, waiting for a rider (the rider's "will_grab" list, orderHeaderState MerchantGet)
//   Grab      a rider grabbed it
//   TakeMealsWait / Shipping   rider side: waiting to pick up / on the way (the rider helper's; the member's
//             screens show them like Grab)
//   Delivery  delivered, done, to evaluate          (my orders tab 3 "Delivery")
//   Appraise  evaluated                             (the evaluated tab, orderState=Appraise)
//   Cancel    cancelled by the member (unpaid or Payed)
//   MerchantReject, Refunding, Refunded, RefundFailed
// A refund applied for sets state Refunding and refund.status Refunding; the refunds tab lists the orders with a
// refund (app/v2/orders/refundOrders/user).
// Paying: POST app/v2/pay/aliPay|wechatPay gives the pay info the app's pay strategies take (they answer unpaid); the
// order only becomes PAID (state Payed) by a test's own call, server.pay(orderId) (Backend.pay), as the provider's
// notice would. Errands (orderType Errands) are looked up in the release helper's "errands" by runId.
// GET app/v2/orders/carts/school_id/{sid}/merchant_id/{mid} (CartBean, the cart sheet's and checkout's amounts) is
// answered here (OrderApi.cart) from the shop's "carts" lines {cartId, memberId, merchantId, goodsId, goodsName, label,
// logo, count, price (unit), packingFee (unit)}, with the address's up-floor fee, the coupon the request names and the
// shop's 满减 ("fullReductions" of the merchant).
// "houses" (seed): a school's buildings for addresses {houseId, collegeId, name, deliveryFloorFlag, upFloorFlag,
// unUpFloorFlag "Y"|"N", upFloorFee, floors [{floorId, name}]}; "orderDicts" (seed): the order dictionaries
// {type: [{label, value}]} (OrderRemark, OrdCmtGood|Normal|Bad, OrderComplaintMerchantType|RiderType).
//
// Helpers for other areas: OrderApi.fromCart(...) makes an order from cart lines (what POST app/v2/orders does);
// OrderApi.listBean(order) / OrderApi.detail(order) map an order to the entities
// (ProductOrderEntity.ListBean, OrderDetailEntity) the app parses. Tests that only need an order in a state call
// server.order(mobile, merchantId, state, linesJson) (Backend.order): linesJson is a JSON array of cart lines as above,
// e.g. [{"goodsId":"40001","goodsName":"麻婆豆腐","count":2,"price":"12.50"}]; it gives the new orderId.
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

final class OrderApi {
    /** States in which the member may still cancel, and those after which the order may be deleted. */
    private static final List<String> CANCELABLE = Arrays.asList("Init", "Paying", "Payed");
    private static final List<String> DELETABLE = Arrays.asList("Cancel", "MerchantReject", "Appraise", "Refunded");
    /** Paid states in which a refund or a complaint can be asked for. */
    private static final List<String> SERVED = Arrays.asList("Payed", "MerchantGet", "Grab", "TakeMealsWait", "Shipping",
            "Delivery", "Appraise");

    private OrderApi() {}

    static void register() {
        Backend.route("app/v1/member/addresses", OrderApi::addresses);
        Backend.route("app/v1/member/addresses/{addressId}", OrderApi::deleteAddress);
        Backend.route("app/v1/member/addresses/{addressId}/default", OrderApi::defaultAddress);
        Backend.route("app/v1/member/addresses/selectHouselist/{collegeId}", OrderApi::houses);

        Backend.route("app/v2/orders/getDeliveryTimes", OrderApi::deliveryTimes);
        Backend.route("app/v2/orders/carts/school_id/{schoolId}/merchant_id/{merchantId}", OrderApi::cartReply);
        Backend.route("app/v1/coupons/canUseCouponsV2", OrderApi::usableCoupons);
        Backend.route("app/v2/orders", OrderApi::place);
        for (String type : new String[] {"OrderRemark", "OrdCmtGood", "OrdCmtNormal", "OrdCmtBad",
                "OrderComplaintMerchantType", "OrderComplaintRiderType"}) {
            Backend.route("app/v1/common/dict/" + type, req -> ok(dict(type)));
        }

        Backend.route("app/v2/pay/aliPay", req -> pay(req, "AliPay"));
        Backend.route("app/v2/pay/wechatPay", req -> pay(req, "WeChat"));

        Backend.route("app/v2/orders/my", OrderApi::myOrders);
        Backend.route("app/v2/orders/refundOrders/user", OrderApi::refundOrders);
        Backend.route("app/v1/school/{schoolId}/getMemberPurchasedMerchantList", OrderApi::boughtFrom);
        Backend.route("app/v2/orders/{orderId}", req -> withOrder(req, o -> ok(detail(o))));
        Backend.route("app/v2/orders/indentOrderDetail/{orderId}", req -> withOrder(req, OrderApi::indentDetail));
        Backend.route("app/v1/orders/{orderId}/cancel", req -> withOrder(req, OrderApi::cancel));
        Backend.route("app/v2/orders/memberDel/{orderId}", req -> withOrder(req, OrderApi::delete));
        Backend.route("app/v1/orders/{orderId}", req -> req.method.equals("GET") ? RiderApi.detail(req) : withOrder(req, OrderApi::delete));
        Backend.route("app/v2/orders/carts/onceMoreOrder/{orderId}", req -> withOrder(req, o -> onceMore(req, o)));
        Backend.route("app/v2/orders/applyRefund", req -> withOrder(req, o -> refund(req, o)));
        Backend.route("app/v1/orderComment/save", req -> withOrder(req, o -> comment(req, o)));
        Backend.route("app/v1/orderComment/{commentId}/delete", OrderApi::deleteComment);
        Backend.route("app/v2/orders/complaint/submitComplaint", req -> withOrder(req, o -> complain(req, o)));
        Backend.route("app/v2/orders/complaint/getDetail/{complaintId}", OrderApi::complaintDetail);
    }

    interface OrderHandler {
        JsonObject handle(JsonObject order);
    }

    /** The logged-in member's own order named by the request's orderId, or the error reply. */
    private static JsonObject withOrder(Backend.Req req, OrderHandler h) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject o = Backend.find("orders", "orderId", req.param("orderId"));
        if (o == null || !str(o, "memberId").equals(str(me, "memberId")) || o.get("memberDeleted").getAsBoolean()) {
            return error(404, "订单不存在");
        }
        return h.handle(o);
    }

    // ---- addresses -------------------------------------------------------------------------------------------

    /** GET ?universityId → the member's addresses at that school (default first); POST adds one, PUT edits one. */
    private static JsonObject addresses(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        String memberId = str(me, "memberId");
        if (req.method.equals("GET")) {
            JsonArray list = new JsonArray();
            for (JsonObject a : objects("addresses")) {
                if (str(a, "memberId").equals(memberId) && str(a, "collegeId").equals(req.param("universityId"))
                        && str(a, "defaultFlag").equals("Y")) list.add(addressEntity(a));
            }
            for (JsonObject a : objects("addresses")) {
                if (str(a, "memberId").equals(memberId) && str(a, "collegeId").equals(req.param("universityId"))
                        && !str(a, "defaultFlag").equals("Y")) list.add(addressEntity(a));
            }
            return ok(list);
        }
        JsonObject a;
        if (req.method.equals("PUT")) {
            a = Backend.find("addresses", "addressId", req.param("memberAddressId"));
            if (a == null || !str(a, "memberId").equals(memberId)) return error(404, "地址不存在");
        } else {
            a = new JsonObject();
            a.addProperty("addressId", Backend.newId());
            a.addProperty("memberId", memberId);
            a.addProperty("collegeId", req.param("universityId"));
        }
        if (req.param("fullName").isEmpty()) return error(400, "请输入姓名");
        if (!req.param("phone").matches("1\\d{10}")) return error(400, "请输入正确的手机号码");
        JsonObject house = house(req.param("houseId"));
        if (house == null) return error(400, "请选择楼栋");
        JsonObject floor = null;
        for (JsonElement f : house.getAsJsonArray("floors")) {
            if (str(f.getAsJsonObject(), "floorId").equals(req.param("floorId"))) floor = f.getAsJsonObject();
        }
        a.addProperty("fullName", req.param("fullName"));
        a.addProperty("phone", req.param("phone"));
        a.addProperty("sex", req.param("sex").isEmpty() ? "MALE" : req.param("sex"));
        a.addProperty("houseId", str(house, "houseId"));
        a.addProperty("houseName", str(house, "name"));
        a.addProperty("floorId", str(floor, "floorId"));
        a.addProperty("floorName", str(floor, "name"));
        a.addProperty("detail", req.param("address"));
        boolean first = true;
        for (JsonObject b : objects("addresses")) {
            if (b != a && str(b, "memberId").equals(memberId) && str(b, "collegeId").equals(str(a, "collegeId"))) first = false;
        }
        a.addProperty("defaultFlag", first || req.param("defaultFlag").equals("Y") ? "Y" : "N");
        if (req.method.equals("POST")) Backend.list("addresses").add(a);
        if (str(a, "defaultFlag").equals("Y")) makeDefault(a);
        return ok(new JsonPrimitive(str(a, "addressId")));
    }

    private static JsonObject deleteAddress(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject a = Backend.find("addresses", "addressId", req.param("addressId"));
        if (!req.method.equals("DELETE") || a == null || !str(a, "memberId").equals(str(me, "memberId"))) {
            return error(404, "地址不存在");
        }
        Backend.list("addresses").remove(a);
        return ok(new JsonPrimitive("删除成功"));
    }

    private static JsonObject defaultAddress(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject a = Backend.find("addresses", "addressId", req.param("addressId"));
        if (a == null || !str(a, "memberId").equals(str(me, "memberId"))) return error(404, "地址不存在");
        makeDefault(a);
        return ok(new JsonPrimitive("设置成功"));
    }

    /** a becomes the one default address of its member at its school. */
    private static void makeDefault(JsonObject a) {
        for (JsonObject b : objects("addresses")) {
            if (str(b, "memberId").equals(str(a, "memberId")) && str(b, "collegeId").equals(str(a, "collegeId"))) {
                b.addProperty("defaultFlag", b == a ? "Y" : "N");
            }
        }
    }

    /** AddressListEntity, with the up-floor choices of its house. */
    static JsonObject addressEntity(JsonObject a) {
        JsonObject e = new JsonObject();
        JsonObject house = house(str(a, "houseId"));
        e.addProperty("memberAddressId", str(a, "addressId"));
        e.addProperty("fullName", str(a, "fullName"));
        e.addProperty("phone", str(a, "phone"));
        e.addProperty("sex", str(a, "sex"));
        e.addProperty("address", str(a, "detail"));
        e.addProperty("addressDetailInfo", addressText(a));
        e.addProperty("defaultFlag", str(a, "defaultFlag"));
        e.addProperty("houseId", str(a, "houseId"));
        e.addProperty("houseName", str(a, "houseName"));
        e.addProperty("floorId", str(a, "floorId"));
        e.addProperty("floorName", str(a, "floorName"));
        e.addProperty("deliveryFloorFlag", house == null ? "N" : str(house, "deliveryFloorFlag"));
        e.addProperty("upFloorFlag", house == null ? "N" : str(house, "upFloorFlag"));
        e.addProperty("unUpFloorFlag", house == null ? "N" : str(house, "unUpFloorFlag"));
        return e;
    }

    /** The seed's "houses": {houseId, collegeId, name, deliveryFloorFlag, upFloorFlag, unUpFloorFlag, upFloorFee, floors}. */
    static JsonObject house(String houseId) {
        return houseId.isEmpty() ? null : Backend.find("houses", "houseId", houseId);
    }

    /** → List<HouseFloorEntity>: the school's buildings {value, label, children: floors {value, label}}. */
    private static JsonObject houses(Backend.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject h : objects("houses")) {
            if (!str(h, "collegeId").equals(req.param("collegeId"))) continue;
            JsonObject e = new JsonObject();
            e.addProperty("value", str(h, "houseId"));
            e.addProperty("label", str(h, "name"));
            JsonArray floors = new JsonArray();
            for (JsonElement f : h.getAsJsonArray("floors")) {
                JsonObject floor = new JsonObject();
                floor.addProperty("value", str(f.getAsJsonObject(), "floorId"));
                floor.addProperty("label", str(f.getAsJsonObject(), "name"));
                floors.add(floor);
            }
            e.add("children", floors);
            list.add(e);
        }
        return ok(list);
    }

    // ---- checkout --------------------------------------------------------------------------------------------

    /**
     * ?collegeId, merchantId, shippingType → AppointmentTimeEntity: canOrder while the shop is open now; today's
     * slots (the first "立即送出"/"立即自提", immediate, then each half hour until closing) and tomorrow's.
     */
    private static JsonObject deliveryTimes(Backend.Req req) {
        JsonObject merchant = Backend.find("merchants", "merchantId", req.param("merchantId"));
        if (merchant == null) return error(404, "商家不存在");
        boolean selfGet = req.param("shippingType").equals("SELF_GET");
        int minutes = num(merchant, "deliveryMinutes").intValue();
        JsonObject open = merchant.getAsJsonArray("openTime").get(0).getAsJsonObject();
        int from = minutesOf(str(open, "startTime"));
        int to = minutesOf(str(open, "endTime"));
        Calendar now = Calendar.getInstance();
        int nowMin = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
        JsonObject data = new JsonObject();
        data.addProperty("canOrder", nowMin >= from && nowMin <= to);
        JsonArray days = new JsonArray();
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        for (int d = 0; d < 2; d++) {
            Calendar c = Calendar.getInstance();
            c.add(Calendar.DAY_OF_MONTH, d);
            JsonArray times = new JsonArray();
            int start = from;
            if (d == 0) {
                int soon = nowMin + minutes;
                if (nowMin >= from && soon <= to) times.add(slot((selfGet ? "立即自提" : "立即送出") + " " + hhmm(soon),
                        day.format(c.getTime()) + " " + hhmm(soon), "Y"));
                start = Math.max(from, (soon / 30 + 1) * 30);
            }
            for (int m = start; m <= to; m += 30) {
                times.add(slot(hhmm(m), day.format(c.getTime()) + " " + hhmm(m), "N"));
            }
            JsonObject e = new JsonObject();
            e.addProperty("title", d == 0 ? "今天" : "明天");
            e.addProperty("day", day.format(c.getTime()));
            e.add("timeList", times);
            days.add(e);
        }
        data.add("deliveryTimeList", days);
        return ok(data);
    }

    private static JsonObject slot(String title, String time, String immediately) {
        JsonObject t = new JsonObject();
        t.addProperty("title", title);
        t.addProperty("deliveryTime", time);
        t.addProperty("immediatelyFlag", immediately);
        return t;
    }

    private static int minutesOf(String hhmm) {
        String[] p = hhmm.split(":");
        return Integer.parseInt(p[0]) * 60 + Integer.parseInt(p[1]);
    }

    private static String hhmm(int minutes) {
        return String.format(Locale.ROOT, "%02d:%02d", minutes / 60 % 24, minutes % 60);
    }

    /** The member's cart lines for the merchant (the shop's "carts"). */
    static List<JsonObject> cartLines(String memberId, String merchantId) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonObject c : objects("carts")) {
            if (str(c, "memberId").equals(memberId) && str(c, "merchantId").equals(merchantId)) lines.add(c);
        }
        return lines;
    }

    /** ?memberAddressId, couponUseRecordId, upFloorFlag → the member's cart for the merchant with its amounts. */
    private static JsonObject cartReply(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject merchant = Backend.find("merchants", "merchantId", req.param("merchantId"));
        if (merchant == null) return error(404, "商家不存在");
        if (req.method.equals("DELETE")) {
            for (JsonObject c : cartLines(str(me, "memberId"), req.param("merchantId"))) Backend.list("carts").remove(c);
            return ok(new JsonPrimitive("已清空购物车"));
        }
        return ok(cart(me, merchant, cartLines(str(me, "memberId"), req.param("merchantId")),
                req.param("memberAddressId"), req.param("couponUseRecordId"), req.param("upFloorFlag")));
    }

    /**
     * CartBean of lines: goods total, lunch boxes, the delivery fee (with the house's up-floor fee when upFloorFlag
     * is "U"), the coupon record's face value when the goods reach its minimum, the shop's 满减, and what remains to
     * pay; couponAmount is the coupon and the 满减 together.
     */
    static JsonObject cart(JsonObject me, JsonObject merchant, List<JsonObject> lines, String addressId, String couponRecordId,
            String upFloorFlag) {
        JsonObject bean = new JsonObject();
        bean.addProperty("merchantId", str(merchant, "merchantId"));
        bean.addProperty("merchantName", str(merchant, "name"));
        JsonArray goodsList = new JsonArray();
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal packing = BigDecimal.ZERO;
        for (JsonObject c : lines) {
            BigDecimal count = BigDecimal.valueOf(num(c, "count").intValue());
            goodsList.add(ShopApi.cartItem(c));
            goods = goods.add(num(c, "price").multiply(count));
            packing = packing.add(num(c, "packingFee").multiply(count));
        }
        bean.add("goodsList", goodsList);
        BigDecimal shipping = num(merchant, "deliveryFee");
        JsonObject address = addressId.isEmpty() ? null : Backend.find("addresses", "addressId", addressId);
        if (address != null && "U".equals(upFloorFlag)) shipping = shipping.add(num(house(str(address, "houseId")), "upFloorFee"));
        JsonObject coupon = couponRecordId.isEmpty() ? null : memberCoupon(str(me, "memberId"), couponRecordId);
        BigDecimal discount = coupon != null && usable(coupon, str(merchant, "merchantId"), goods)
                ? num(couponTemplate(coupon), "faceValue") : BigDecimal.ZERO;
        // The shop's own 满减 (the shop's "fullReductions"): the largest one the goods reach.
        JsonObject reduction = null;
        for (JsonElement e : merchant.has("fullReductions") ? merchant.getAsJsonArray("fullReductions") : new JsonArray()) {
            JsonObject r = e.getAsJsonObject();
            if (goods.compareTo(num(r, "minUseMoney")) >= 0 && (reduction == null || num(r, "faceValue").compareTo(num(reduction, "faceValue")) > 0)) {
                reduction = r;
            }
        }
        if (reduction != null) {
            JsonObject map = new JsonObject();
            map.addProperty("merchantCouponUseRcdId", "mj" + str(merchant, "merchantId") + "-" + str(reduction, "minUseMoney"));
            map.addProperty("faceVal", money(num(reduction, "faceValue")).toPlainString());
            map.addProperty("remarks", "满" + str(reduction, "minUseMoney") + "减" + str(reduction, "faceValue"));
            bean.add("merchantCouponMap", map);
            discount = discount.add(num(reduction, "faceValue"));
        }
        bean.addProperty("totalPrice", money(goods).toPlainString());
        bean.addProperty("lunchBoxAmount", money(packing));
        bean.addProperty("lunchBoxAmountCharge", packing.signum() > 0 ? "Y" : "N");
        bean.addProperty("shippingFee", money(shipping));
        bean.addProperty("overMoneyDeliveryFee", "0");
        bean.addProperty("overWeightDeliveryFee", "0");
        bean.addProperty("overDistanceDeliveryFee", "0");
        bean.addProperty("actualAmount", money(goods.add(packing).add(shipping).subtract(discount).max(BigDecimal.ZERO)).toPlainString());
        bean.addProperty("couponAmount", money(discount).toPlainString());
        return bean;
    }

    // ---- coupons (the find helper's "coupons" templates and "memberCoupons" records) -------------------------

    /** The member's coupon (the find helper's memberCoupons: memberCouponId, memberId, couponId, state NOT_USE|USED|INVALID, validateStartDate/EndDate). */
    static JsonObject memberCoupon(String memberId, String recordId) {
        JsonObject r = recordId.isEmpty() ? null : Backend.find("memberCoupons", "memberCouponId", recordId);
        return r != null && str(r, "memberId").equals(memberId) ? r : null;
    }

    /** The record's template in "coupons" (name, couponType, faceValue, minUseMoney, merchantId, remark). */
    static JsonObject couponTemplate(JsonObject record) {
        JsonObject t = Backend.find("coupons", "couponId", str(record, "couponId"));
        return t == null ? record : t;
    }

    /** Unused, not expired, for this shop or the platform, and goods reaching its minimum. */
    static boolean usable(JsonObject record, String merchantId, BigDecimal goods) {
        JsonObject t = couponTemplate(record);
        String shop = str(t, "merchantId");
        String end = str(record, "validateEndDate");
        boolean current = end.isEmpty() || end.compareTo(now().substring(0, 10)) >= 0;
        return "NOT_USE".equals(str(record, "state")) && current && (shop.isEmpty() || shop.equals(merchantId))
                && goods.compareTo(num(t, "minUseMoney")) >= 0;
    }

    /** ?merchantId, money, schoolId → List<UsedCouponsEntity>: the member's coupons for this shop, usable ones first. */
    private static JsonObject usableCoupons(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        BigDecimal money = new BigDecimal(req.param("money").isEmpty() ? "0" : req.param("money"));
        List<JsonObject> yes = new ArrayList<>();
        List<JsonObject> no = new ArrayList<>();
        for (JsonObject r : objects("memberCoupons")) {
            JsonObject t = couponTemplate(r);
            String shop = str(t, "merchantId");
            if (!str(r, "memberId").equals(str(me, "memberId")) || !"NOT_USE".equals(str(r, "state"))
                    || !(shop.isEmpty() || shop.equals(req.param("merchantId")))) continue;
            boolean can = usable(r, req.param("merchantId"), money);
            JsonObject e = new JsonObject();
            e.addProperty("availableFlag", can ? "Y" : "N");
            e.addProperty("couponUseRecordId", str(r, "memberCouponId"));
            e.addProperty("sourceType", str(r, "sourceType"));
            e.addProperty("couponType", shop.isEmpty() ? "PLATFORM" : "MERCHANT");
            e.addProperty("expireStatus", "0");
            e.addProperty("couponTypeName", shop.isEmpty() ? "平台券" : "商家券");
            e.addProperty("faceValue", num(t, "faceValue"));
            e.addProperty("minUseMoney", num(t, "minUseMoney"));
            e.addProperty("name", str(t, "name"));
            e.addProperty("merchantName", str(Backend.find("merchants", "merchantId", shop), "name"));
            e.addProperty("validateStartDate", str(r, "validateStartDate"));
            e.addProperty("validateEndDate", str(r, "validateEndDate"));
            e.addProperty("notAvailableRemark", can ? "" : "满" + money(num(t, "minUseMoney")).toPlainString() + "元可用");
            e.addProperty("remark", str(t, "remark"));
            e.addProperty("openMinUseMoney", num(t, "minUseMoney").signum() > 0 ? "Y" : "N");
            (can ? yes : no).add(e);
        }
        JsonArray list = new JsonArray();
        yes.sort((a, b) -> Double.compare(b.get("faceValue").getAsDouble(), a.get("faceValue").getAsDouble()));
        for (JsonObject e : yes) list.add(e);
        for (JsonObject e : no) list.add(e);
        return ok(list);
    }

    // ---- placing an order ------------------------------------------------------------------------------------

    /** POST CommitOrderEntity → the new order's id, made from the cart lines it names; those lines leave the cart. */
    private static JsonObject place(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (!req.method.equals("POST")) return error(405, "不支持的请求");
        JsonObject merchant = Backend.find("merchants", "merchantId", req.param("merchantId"));
        if (merchant == null) return error(404, "商家不存在");
        List<String> ids = new ArrayList<>();
        String idList = req.param("cartIdList");
        if (idList.startsWith("[")) {
            for (JsonElement e : JsonParser.parseString(idList).getAsJsonArray()) ids.add(e.getAsString());
        }
        JsonArray lines = new JsonArray();
        for (JsonObject c : cartLines(str(me, "memberId"), req.param("merchantId"))) {
            if (ids.contains(str(c, "cartId"))) lines.add(c);
        }
        if (lines.size() == 0) return error(400, "购物车是空的");
        String shipping = req.param("shippingType");
        JsonObject form = new JsonObject();
        form.addProperty("schoolId", req.param("schoolId"));
        form.addProperty("shippingType", shipping);
        if (shipping.equals("DELIVERY")) {
            JsonObject a = Backend.find("addresses", "addressId", req.param("shippingAddressId"));
            if (a == null || !str(a, "memberId").equals(str(me, "memberId"))) return error(400, "请选择送达地址");
            form.addProperty("addressId", str(a, "addressId"));
        } else if (req.param("takerPhone").isEmpty()) {
            return error(400, "请输入手机号");
        }
        for (String f : new String[] {"estimatedTime", "immediatelyFlag", "selfTakeTime", "takerName", "takerPhone",
                "tableNumber", "tablewareCount", "postRemark", "upFloorFlag", "indentOrderFlag"}) {
            form.addProperty(f, req.param(f));
        }
        List<JsonObject> cartList = new ArrayList<>();
        for (JsonElement e : lines) cartList.add(e.getAsJsonObject());
        JsonObject amounts = cart(me, merchant, cartList, form.has("addressId") ? str(form, "addressId") : "",
                req.param("merchantCouponId"), req.param("upFloorFlag"));
        form.addProperty("couponAmount", str(amounts, "couponAmount"));
        JsonObject coupon = memberCoupon(str(me, "memberId"), req.param("merchantCouponId"));
        if (coupon != null && usable(coupon, req.param("merchantId"), num(amounts, "totalPrice"))) {
            form.addProperty("couponRecordId", req.param("merchantCouponId"));
            coupon.addProperty("state", "USED");
        }
        JsonObject o = fromCart(me, req.param("merchantId"), lines, form);
        // The up-floor fee is part of the delivery fee the cart showed.
        if (shipping.equals("DELIVERY")) {
            o.addProperty("deliveryFee", num(amounts, "shippingFee"));
            o.addProperty("actualAmount", num(amounts, "actualAmount"));
        }
        for (JsonElement e : lines) Backend.list("carts").remove(e);
        return ok(new JsonPrimitive(str(o, "orderId")));
    }

    /** The seed's "orderDicts": {type: [{label, value}]} → List<CommonSortEntity> (OrderRemarkEntity reads label). */
    private static JsonArray dict(String type) {
        JsonArray list = new JsonArray();
        JsonElement items = Backend.state().getAsJsonObject("orderDicts").get(type);
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject().deepCopy();
            item.addProperty("dictId", str(item, "value"));
            item.addProperty("type", type);
            list.add(item);
        }
        return list;
    }

    private static String dictLabel(String type, String value) {
        for (JsonElement e : Backend.state().getAsJsonObject("orderDicts").getAsJsonArray(type)) {
            if (str(e.getAsJsonObject(), "value").equals(value)) return str(e.getAsJsonObject(), "label");
        }
        return value;
    }

    // ---- paying ----------------------------------------------------------------------------------------------

    /**
     * {orderId, orderType Takeaway|Errands} → PayInfo for an unpaid order of the member: Alipay a cashier link
     * {payInfo, payType}, WeChat the app-pay fields {payType "0", payInfoMap}. The order stays unpaid.
     */
    private static JsonObject pay(Backend.Req req, String channel) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        boolean errand = req.param("orderType").equals("Errands");
        JsonObject o = errand ? Backend.find("errands", "runId", req.param("orderId"))
                : Backend.find("orders", "orderId", req.param("orderId"));
        if (o == null || !str(o, "memberId").equals(str(me, "memberId"))) return error(404, "订单不存在");
        if ("PAID".equals(str(o, "payState"))) return error(400, "订单已支付");
        if (!errand && !Arrays.asList("Init", "Paying").contains(str(o, "state"))) return error(400, "订单已关闭");
        o.addProperty("payType", channel);
        String amount = errand ? money(num(o, "price")).toPlainString() : str(o, "actualAmount");
        JsonObject info = new JsonObject();
        if (channel.equals("AliPay")) {
            info.addProperty("payType", "ALIPAY");
            info.addProperty("payInfo", "https://pay.stand-in.example/cashier?orderId=" + req.param("orderId") + "&amount=" + amount);
        } else {
            info.addProperty("payType", "0");
            JsonObject map = new JsonObject();
            map.addProperty("appid", "wx-stand-in");
            map.addProperty("partnerid", "stand-in-partner");
            map.addProperty("prepayId", "prepay" + req.param("orderId"));
            map.addProperty("nonceStr", Backend.newId());
            map.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            map.addProperty("packageValue", "Sign=WXPay");
            // The sign here is only the hex hash code of the orderId joined with the amount, not
            // the signature that WeChat Pay's app-pay parameters must carry. WeChat Pay expects
            // the backend to sign these fields with the merchant's key, and its client refuses a
            // request whose sign does not check out. So this reply can never finish a payment, and
            // the order stays unpaid until a test calls server.pay.
            map.addProperty("sign", Integer.toHexString((req.param("orderId") + amount).hashCode()));
            info.add("payInfoMap", map);
        }
        return ok(info);
    }

    /** The provider's notice that the order (or errand) is paid: PAID, and a takeaway order goes to Payed. */
    static boolean paid(String id) {
        JsonObject o = Backend.find("orders", "orderId", id);
        if (o == null) o = Backend.find("errands", "runId", id);
        if (o == null) return false;
        o.addProperty("payState", "PAID");
        o.addProperty("payTime", now());
        if (o.has("orderId") && Arrays.asList("Init", "Paying").contains(str(o, "state"))) o.addProperty("state", "Payed");
        return true;
    }

    // ---- lists -----------------------------------------------------------------------------------------------

    /** The member's orders at the school that the member has not deleted, newest first. */
    private static List<JsonObject> mine(JsonObject me, String schoolId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : objects("orders")) {
            if (str(o, "memberId").equals(str(me, "memberId")) && !o.get("memberDeleted").getAsBoolean()
                    && (schoolId.isEmpty() || str(o, "schoolId").equals(schoolId))) list.add(0, o);
        }
        return list;
    }

    /** One page {count, totalPage, pageNum, pageSize, list} of beans. */
    private static JsonObject page(Backend.Req req, List<JsonObject> all) {
        return Backend.page(req, all, 10, bean -> bean);
    }

    /** ?schoolId, orderState ("" all, or states joined by ","), pageNum, pageSize → ProductOrderEntity. */
    private static JsonObject myOrders(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        List<String> states = req.param("orderState").isEmpty() ? null : Arrays.asList(req.param("orderState").split(","));
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject o : mine(me, req.param("schoolId"))) {
            if (states == null || states.contains(str(o, "state"))) beans.add(listBean(o));
        }
        return ok(page(req, beans));
    }

    /** ?schoolId, pageNum, pageSize → ProductOrderEntity of the member's orders with a refund. */
    private static JsonObject refundOrders(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject o : mine(me, req.param("schoolId"))) {
            if (o.get("refund").isJsonObject()) beans.add(listBean(o));
        }
        return ok(page(req, beans));
    }

    /** → {list: OrderShopEntity}: the shops the member ordered from at this school, latest first. */
    private static JsonObject boughtFrom(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        List<String> seen = new ArrayList<>();
        List<JsonObject> shops = new ArrayList<>();
        for (JsonObject o : mine(me, req.param("schoolId"))) {
            if (seen.contains(str(o, "merchantId"))) continue;
            seen.add(str(o, "merchantId"));
            JsonObject m = Backend.find("merchants", "merchantId", str(o, "merchantId"));
            if (m == null) continue;
            JsonObject e = new JsonObject();
            e.addProperty("merchantId", str(m, "merchantId"));
            e.addProperty("merchantName", str(m, "name"));
            e.addProperty("salesVolume", str(m, "monthSales"));
            e.addProperty("merchantLogoUrl", str(m, "logo"));
            JsonObject open = m.getAsJsonArray("openTime").get(0).getAsJsonObject();
            Calendar now = Calendar.getInstance();
            int nowMin = now.get(Calendar.HOUR_OF_DAY) * 60 + now.get(Calendar.MINUTE);
            e.addProperty("openState", nowMin >= minutesOf(str(open, "startTime")) && nowMin <= minutesOf(str(open, "endTime")) ? "Y" : "N");
            e.add("openTimeList", m.getAsJsonArray("openTime").deepCopy());
            shops.add(e);
        }
        return ok(page(req, shops));
    }

    // ---- an order as the app reads it ------------------------------------------------------------------------

    /** ProductOrderEntity.ListBean (with CommentOrderListEntity.ListBean's totalNum and orderComment). */
    static JsonObject listBean(JsonObject o) {
        JsonObject merchant = Backend.find("merchants", "merchantId", str(o, "merchantId"));
        JsonObject b = new JsonObject();
        for (String f : new String[] {"orderId", "orderNo", "shippingType", "tablewareCount", "merchantId", "merchantName",
                "orderTime", "payType", "upFloorFlag", "reserveFlag", "selfTakeTime", "indentOrderFlag", "takerName",
                "takerPhone", "riderName", "riderPhone", "postRemark", "tableNumber", "estimatedTime"}) {
            if (o.has(f)) b.add(f, o.get(f));
        }
        b.addProperty("orderState", str(o, "state"));
        b.addProperty("merchantAddress", str(merchant, "address"));
        b.addProperty("merchantLogo", str(merchant, "logo"));
        b.addProperty("merchantPhone", str(merchant, "phone"));
        b.addProperty("deliveryFee", num(o, "deliveryFee"));
        b.addProperty("actualAmount", num(o, "actualAmount"));
        b.addProperty("orderAmount", num(o, "goodsAmount"));
        b.addProperty("lunchBoxAmount", num(o, "packingFee"));
        b.addProperty("couponAmount", str(o, "couponAmount"));
        b.addProperty("receiverUserName", str(o, "receiverName"));
        b.addProperty("receiverUserPhone", str(o, "receiverPhone"));
        b.addProperty("receiverAddress", str(o, "receiverAddress"));
        boolean paid = "PAID".equals(str(o, "payState"));
        JsonObject complaint = o.get("complaint").isJsonObject() ? o.getAsJsonObject("complaint") : null;
        b.addProperty("isCanComplaint", paid && complaint == null && SERVED.contains(str(o, "state")) ? "Y" : "N");
        if (complaint != null) b.addProperty("complaintId", str(complaint, "complaintId"));
        b.addProperty("isCanMemberDel", DELETABLE.contains(str(o, "state")) ? "Y" : "N");
        b.addProperty("deliveryRiderFlag", "N");
        if (o.get("refund").isJsonObject()) {
            b.addProperty("refundId", str(o.getAsJsonObject("refund"), "refundId"));
            b.addProperty("refundStatus", str(o.getAsJsonObject("refund"), "status"));
        }
        JsonArray goods = new JsonArray();
        int count = 0;
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            g.addProperty("goodsId", str(l, "goodsId"));
            g.addProperty("goodsName", str(l, "goodsName"));
            g.addProperty("goodsNumber", num(l, "count").intValue());
            g.addProperty("nowPrice", num(l, "price"));
            g.addProperty("logoUrl", str(l, "logo"));
            g.addProperty("orderGoodsId", str(o, "orderId") + "-" + str(l, "goodsId"));
            goods.add(g);
            count += num(l, "count").intValue();
        }
        b.add("goodsList", goods);
        b.addProperty("totalNum", String.valueOf(count));
        if (o.get("comment").isJsonObject()) b.add("orderComment", commentBean(o));
        return b;
    }

    /** OrderDetailEntity. */
    static JsonObject detail(JsonObject o) {
        JsonObject b = listBean(o);
        b.remove("orderComment");
        boolean paid = "PAID".equals(str(o, "payState"));
        b.addProperty("refundFlag", paid && !o.get("refund").isJsonObject() && SERVED.contains(str(o, "state")) ? "Y" : "N");
        b.addProperty("lunchBoxAmountCharge", num(o, "packingFee").signum() > 0 ? "Y" : "N");
        b.addProperty("couponAmount", num(o, "couponAmount"));
        b.addProperty("overMoneyDeliveryFee", "0");
        b.addProperty("overWeightDeliveryFee", "0");
        b.addProperty("overDistanceDeliveryFee", "0");
        if (!str(o, "riderName").isEmpty()) {
            JsonObject rider = new JsonObject();
            rider.addProperty("name", str(o, "riderName"));
            rider.addProperty("phone", str(o, "riderPhone"));
            b.add("deliveryRider", rider);
        }
        if (!"0".equals(str(o, "indentOrderFlag")) && !paid) b.addProperty("substituteDescription", "已发起代付，等待好友支付");
        JsonArray goods = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            g.addProperty("goodsName", str(l, "goodsName"));
            g.addProperty("goodsNumber", num(l, "count").intValue());
            g.addProperty("nowPrice", str(l, "price"));
            g.addProperty("label", str(l, "label"));
            g.addProperty("logoUrl", str(l, "logo"));
            goods.add(g);
        }
        b.add("goodsList", goods);
        b.add("listDeliveryImages", o.getAsJsonArray("deliveryImages").deepCopy());
        return b;
    }

    /** CommentOrderEntity.ListBean of the order's comment. */
    static JsonObject commentBean(JsonObject o) {
        JsonObject c = o.getAsJsonObject("comment");
        JsonObject b = new JsonObject();
        for (String f : new String[] {"commentId", "memberPhoto", "memberNickname", "createDate", "start", "contentLabel", "content"}) {
            b.addProperty(f, str(c, f));
        }
        JsonArray photos = new JsonArray();
        for (JsonElement p : c.getAsJsonArray("photos")) {
            JsonObject photo = new JsonObject();
            photo.add("photo", p);
            photos.add(photo);
        }
        b.add("orderCommentPhotoDTOList", photos);
        JsonArray replies = new JsonArray();
        for (JsonElement r : c.getAsJsonArray("replies")) {
            JsonObject reply = new JsonObject();
            reply.add("replyTxt", r);
            replies.add(reply);
        }
        b.add("ordCmtReplyList", replies);
        return b;
    }

    /** IndentOrderDetailEntity: who asks, the shop, the total, the seconds left of the 15 minutes, the goods. */
    private static JsonObject indentDetail(JsonObject o) {
        JsonObject member = Backend.find("members", "memberId", str(o, "memberId"));
        JsonObject b = new JsonObject();
        b.addProperty("photo", str(member, "photo"));
        b.addProperty("name", str(member, "nickname"));
        b.addProperty("merchantName", str(o, "merchantName"));
        b.addProperty("actualAmount", str(o, "actualAmount"));
        long left = 0;
        if (!"PAID".equals(str(o, "payState")) && Arrays.asList("Init", "Paying").contains(str(o, "state"))) {
            try {
                Date placed = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).parse(str(o, "orderTime"));
                left = Math.max(0, 15 * 60 - (System.currentTimeMillis() - placed.getTime()) / 1000);
            } catch (java.text.ParseException e) {
                left = 0;
            }
        }
        b.addProperty("countDown", left);
        JsonArray goods = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject g = new JsonObject();
            g.addProperty("goodsName", str(l, "goodsName"));
            g.addProperty("label", str(l, "label"));
            g.addProperty("goodsNumber", String.valueOf(num(l, "count").intValue()));
            g.addProperty("nowPrice", str(l, "price"));
            g.addProperty("logoUrl", str(l, "logo"));
            goods.add(g);
        }
        b.add("goodsList", goods);
        return ok(b);
    }

    // ---- what the member does to an order --------------------------------------------------------------------

    private static JsonObject cancel(JsonObject o) {
        if (!CANCELABLE.contains(str(o, "state"))) return error(400, "当前订单状态不可取消");
        o.addProperty("state", "Cancel");
        return ok(new JsonPrimitive("订单已取消"));
    }

    private static JsonObject delete(JsonObject o) {
        if (!DELETABLE.contains(str(o, "state"))) return error(400, "当前订单状态不可删除");
        o.addProperty("memberDeleted", true);
        return ok(new JsonPrimitive("删除成功"));
    }

    /**
     * The order's goods back in the member's cart for the shop (lines in the shop's shape), except goods the shop
     * no longer sells (the shop's "goods", onSale false or gone): those are the reply, List<ShelvesGoodsItemEntity>.
     */
    private static JsonObject onceMore(Backend.Req req, JsonObject o) {
        JsonObject me = req.member();
        JsonArray shelved = new JsonArray();
        for (JsonElement e : o.getAsJsonArray("lines")) {
            JsonObject l = e.getAsJsonObject();
            JsonObject goods = Backend.find("goods", "goodsId", str(l, "goodsId"));
            if (goods == null || (goods.has("onSale") && !goods.get("onSale").getAsBoolean())) {
                JsonObject s = new JsonObject();
                s.addProperty("goodsId", str(l, "goodsId"));
                s.addProperty("goodsName", str(l, "goodsName"));
                s.addProperty("imageUrl", str(l, "logo"));
                shelved.add(s);
                continue;
            }
            JsonObject c = null;
            for (JsonObject line : cartLines(str(me, "memberId"), str(o, "merchantId"))) {
                if (str(line, "goodsId").equals(str(l, "goodsId")) && str(line, "label").equals(str(l, "label"))) c = line;
            }
            if (c == null) {
                c = new JsonObject();
                c.addProperty("cartId", Backend.newId());
                c.addProperty("memberId", str(me, "memberId"));
                c.addProperty("merchantId", str(o, "merchantId"));
                c.addProperty("collegeId", str(o, "schoolId"));
                c.addProperty("goodsId", str(l, "goodsId"));
                c.addProperty("goodsName", str(l, "goodsName"));
                c.addProperty("label", str(l, "label"));
                c.addProperty("logo", str(l, "logo"));
                c.addProperty("count", 0);
                c.addProperty("price", str(l, "price"));
                c.add("packingFee", goods.has("packingFee") ? goods.get("packingFee") : new JsonPrimitive("0"));
                Backend.list("carts").add(c);
            }
            c.addProperty("count", num(c, "count").intValue() + num(l, "count").intValue());
        }
        return ok(shelved);
    }

    /** {orderId, refundType all|part, refundAmount (part), remark}: a paid order goes to Refunding. */
    private static JsonObject refund(Backend.Req req, JsonObject o) {
        if (!"PAID".equals(str(o, "payState")) || !SERVED.contains(str(o, "state"))) return error(400, "当前订单状态不可退款");
        if (o.get("refund").isJsonObject()) return error(400, "已申请退款，请勿重复提交");
        if (req.param("remark").isEmpty()) return error(400, "请输入退款原因");
        boolean part = req.param("refundType").equals("part");
        BigDecimal amount = num(o, "actualAmount");
        if (part) {
            try {
                amount = new BigDecimal(req.param("refundAmount"));
            } catch (NumberFormatException e) {
                return error(400, "请输入正确的退款金额");
            }
            if (amount.signum() <= 0 || amount.compareTo(num(o, "actualAmount")) > 0) {
                return error(400, "退款金额不能超过实付金额" + str(o, "actualAmount") + "元");
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("refundId", Backend.newId());
        r.addProperty("refundType", part ? "part" : "all");
        r.addProperty("refundAmount", money(amount));
        r.addProperty("remark", req.param("remark"));
        r.addProperty("status", "Refunding");
        r.addProperty("applyTime", now());
        o.add("refund", r);
        o.addProperty("state", "Refunding");
        return ok(new JsonPrimitive("申请成功"));
    }

    /** {orderId, memberId, start Good|Normal|Bad, contentLabel, content, photo (keys joined by ",")}: a delivered order is evaluated. */
    private static JsonObject comment(Backend.Req req, JsonObject o) {
        if (!str(o, "state").equals("Delivery")) return error(400, "该订单不能评价");
        if (!Arrays.asList("Good", "Normal", "Bad").contains(req.param("start"))) return error(400, "请选择评价");
        if (req.param("contentLabel").isEmpty()) return error(400, "请选择标签");
        JsonObject me = req.member();
        JsonObject c = new JsonObject();
        c.addProperty("commentId", Backend.newId());
        c.addProperty("memberId", str(me, "memberId"));
        c.addProperty("memberNickname", str(me, "nickname"));
        c.addProperty("memberPhoto", str(me, "photo"));
        c.addProperty("start", req.param("start"));
        c.addProperty("contentLabel", req.param("contentLabel"));
        c.addProperty("content", req.param("content"));
        c.add("photos", Backend.photoUrls("commentImg", req.param("photo")));
        c.addProperty("createDate", now());
        c.add("replies", new JsonArray());
        o.add("comment", c);
        o.addProperty("state", "Appraise");
        return ok(new JsonPrimitive(str(c, "commentId")));
    }

    /** The member's own comment goes; the order can be evaluated again. */
    private static JsonObject deleteComment(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        for (JsonObject o : objects("orders")) {
            if (o.get("comment").isJsonObject() && str(o.getAsJsonObject("comment"), "commentId").equals(req.param("commentId"))
                    && str(o, "memberId").equals(str(me, "memberId"))) {
                o.add("comment", JsonNull.INSTANCE);
                o.addProperty("state", "Delivery");
                return ok(new JsonPrimitive("删除成功"));
            }
        }
        return error(404, "评价不存在");
    }

    /** {orderId, targetType 3 shop|2 rider, complaintType (dict value), complaintContent, complaintRequest, complaintImages}. */
    private static JsonObject complain(Backend.Req req, JsonObject o) {
        if (o.get("complaint").isJsonObject()) return error(400, "该订单已投诉");
        if (!"PAID".equals(str(o, "payState"))) return error(400, "该订单不能投诉");
        boolean shop = req.param("targetType").equals("3");
        if (!shop && str(o, "riderName").isEmpty()) return error(400, "该订单没有配送员");
        String type = shop ? "OrderComplaintMerchantType" : "OrderComplaintRiderType";
        JsonObject c = new JsonObject();
        c.addProperty("complaintId", Backend.newId());
        c.addProperty("targetType", shop ? "3" : "2");
        c.addProperty("targetId", shop ? str(o, "merchantId") : str(o, "riderId"));
        c.addProperty("targetName", shop ? str(o, "merchantName") : str(o, "riderName"));
        c.addProperty("complaintType", req.param("complaintType"));
        c.addProperty("complaintTypeName", dictLabel(type, req.param("complaintType")));
        c.addProperty("complaintContent", req.param("complaintContent"));
        c.addProperty("complaintRequest", req.param("complaintRequest"));
        c.add("complaintImages", Backend.photoUrls("complaintImg", req.param("complaintImages")));
        c.addProperty("complaintTime", now());
        c.addProperty("status", "0");
        c.add("replies", new JsonArray());
        o.add("complaint", c);
        return ok(new JsonPrimitive(str(c, "complaintId")));
    }

    /** → OrderComplaintEntity of the member's complaint, its type shown by label, the replies in replyList. */
    private static JsonObject complaintDetail(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        for (JsonObject o : objects("orders")) {
            JsonElement c0 = o.get("complaint");
            if (c0 == null || !c0.isJsonObject() || !str(c0.getAsJsonObject(), "complaintId").equals(req.param("complaintId"))
                    || !str(o, "memberId").equals(str(me, "memberId"))) continue;
            JsonObject c = c0.getAsJsonObject();
            JsonObject merchant = Backend.find("merchants", "merchantId", str(o, "merchantId"));
            JsonObject e = new JsonObject();
            e.addProperty("id", str(c, "complaintId"));
            e.addProperty("schoolId", str(o, "schoolId"));
            e.addProperty("orderId", str(o, "orderId"));
            e.addProperty("complainantUserId", str(me, "memberId"));
            e.addProperty("targetType", str(c, "targetType"));
            e.addProperty("targetId", str(c, "targetId"));
            e.addProperty("targetName", str(c, "targetName"));
            e.addProperty("targetImage", "3".equals(str(c, "targetType")) ? str(merchant, "logo") : "");
            e.addProperty("complaintType", str(c, "complaintTypeName"));
            e.addProperty("complaintContent", str(c, "complaintContent"));
            e.addProperty("complaintRequest", str(c, "complaintRequest"));
            e.addProperty("complaintTime", str(c, "complaintTime"));
            StringBuilder joined = new StringBuilder();
            for (JsonElement i : c.getAsJsonArray("complaintImages")) joined.append(joined.length() == 0 ? "" : ",").append(i.getAsString());
            e.addProperty("complaintImages", joined.toString());
            e.add("complaintImageArray", c.getAsJsonArray("complaintImages").deepCopy());
            e.addProperty("status", str(c, "status"));
            JsonArray replies = new JsonArray();
            for (JsonElement r : c.getAsJsonArray("replies")) {
                JsonObject reply = r.getAsJsonObject().deepCopy();
                if (!reply.has("replyImageArray")) reply.add("replyImageArray", new JsonArray());
                replies.add(reply);
            }
            e.add("replyList", replies);
            return ok(e);
        }
        return error(404, "投诉不存在");
    }

    // ---- helpers ---------------------------------------------------------------------------------------------

    static List<JsonObject> objects(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.list(key)) list.add(e.getAsJsonObject());
        return list;
    }

    /** "yyyy-MM-dd HH:mm:ss" of now, as the app shows times. */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** The number in a field (number or text), 0 when it is absent or blank. */
    static BigDecimal num(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        if (e == null || e.isJsonNull()) return BigDecimal.ZERO;
        String s = e.getAsString().trim();
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static BigDecimal money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP);
    }

    /**
     * A new order of member for merchant from cart lines in the shop's shape (cartId, goodsId, goodsName, label, logo,
     * count, price (unit), packingFee (unit, optional)): state Init, unpaid. form holds what the order form sent
     * (shippingType, address, taker, remark ...; missing fields stay empty). The order is added to "orders".
     * couponAmount is taken from form's "couponAmount" when the caller worked it out.
     */
    static JsonObject fromCart(JsonObject member, String merchantId, JsonArray cartLines, JsonObject form) {
        JsonObject merchant = Backend.find("merchants", "merchantId", merchantId);
        JsonObject o = new JsonObject();
        String id = Backend.newId();
        o.addProperty("orderId", id);
        o.addProperty("orderNo", "XS" + id);
        o.addProperty("memberId", str(member, "memberId"));
        o.addProperty("schoolId", form.has("schoolId") ? str(form, "schoolId") : str(merchant, "collegeId"));
        o.addProperty("merchantId", merchantId);
        o.addProperty("merchantName", str(merchant, "name"));
        o.addProperty("state", "Init");
        o.addProperty("payState", "UNPAID");
        o.add("payType", JsonNull.INSTANCE);
        o.add("payTime", JsonNull.INSTANCE);
        String shipping = form.has("shippingType") ? str(form, "shippingType") : "DELIVERY";
        o.addProperty("shippingType", shipping);
        o.addProperty("orderTime", now());
        for (String f : new String[] {"estimatedTime", "immediatelyFlag", "selfTakeTime", "takerName", "takerPhone",
                "tableNumber", "tablewareCount", "postRemark", "upFloorFlag", "indentOrderFlag", "couponRecordId"}) {
            o.addProperty(f, str(form, f));
        }
        if (str(o, "upFloorFlag").isEmpty()) o.addProperty("upFloorFlag", "N");
        if (str(o, "indentOrderFlag").isEmpty()) o.addProperty("indentOrderFlag", "0");
        JsonObject address = "DELIVERY".equals(shipping) ? Backend.find("addresses", "addressId", str(form, "addressId")) : null;
        o.addProperty("addressId", str(address, "addressId"));
        o.addProperty("receiverName", str(address, "fullName"));
        o.addProperty("receiverPhone", str(address, "phone"));
        o.addProperty("receiverAddress", address == null ? "" : addressText(address));
        o.addProperty("houseId", str(address, "houseId"));
        o.addProperty("floorId", str(address, "floorId"));
        JsonArray lines = new JsonArray();
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal packing = BigDecimal.ZERO;
        for (JsonElement e : cartLines) {
            JsonObject c = e.getAsJsonObject();
            int count = num(c, "count").intValue();
            BigDecimal price = num(c, "price");
            JsonObject l = new JsonObject();
            l.addProperty("cartId", str(c, "cartId"));
            l.addProperty("goodsId", str(c, "goodsId"));
            l.addProperty("goodsName", str(c, "goodsName"));
            l.addProperty("label", str(c, "label"));
            l.addProperty("logo", str(c, "logo"));
            l.addProperty("count", count);
            l.addProperty("price", money(price).toPlainString());
            l.addProperty("total", money(price.multiply(BigDecimal.valueOf(count))).toPlainString());
            lines.add(l);
            goods = goods.add(price.multiply(BigDecimal.valueOf(count)));
            packing = packing.add(num(c, "packingFee").multiply(BigDecimal.valueOf(count)));
        }
        o.add("lines", lines);
        BigDecimal delivery = "DELIVERY".equals(shipping) ? num(merchant, "deliveryFee") : BigDecimal.ZERO;
        BigDecimal coupon = num(form, "couponAmount");
        o.addProperty("goodsAmount", money(goods));
        o.addProperty("packingFee", money(packing));
        o.addProperty("deliveryFee", money(delivery));
        o.addProperty("couponAmount", money(coupon));
        o.addProperty("actualAmount", money(goods.add(packing).add(delivery).subtract(coupon).max(BigDecimal.ZERO)));
        o.add("riderId", JsonNull.INSTANCE);
        o.add("riderName", JsonNull.INSTANCE);
        o.add("riderPhone", JsonNull.INSTANCE);
        o.add("deliveryImages", new JsonArray());
        o.addProperty("memberDeleted", false);
        o.add("comment", JsonNull.INSTANCE);
        o.add("refund", JsonNull.INSTANCE);
        o.add("complaint", JsonNull.INSTANCE);
        Backend.list("orders").add(o);
        return o;
    }

    /** An address as the order and the address list show it: house, floor and detail. */
    static String addressText(JsonObject a) {
        return (str(a, "houseName") + " " + str(a, "floorName") + " " + str(a, "detail")).trim().replaceAll(" +", " ");
    }
}
