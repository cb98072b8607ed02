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
//    payState     "UNPAID" | "PAID" (only a test's own call, setPaid, makes it PAID), payType WECHAT|ALIPAY|null, payTime,
//    shippingType "DELIVERY" | "SELF_GET",
//    orderTime "yyyy-MM-dd HH:mm:ss", estimatedTime (the slot's deliveryTime), immediatelyFlag "Y"|"N", selfTakeTime,
//    addressId, receiverName, receiverPhone, receiverAddress, houseId, floorId (delivery; copied from the address),
//    takerName, takerPhone, tableNumber (pick-up), tablewareCount, postRemark, upFloorFlag "N"|"U"|"D",
//    indentOrderFlag "0" | "1" (someone else pays), couponRecordId (memberCoupons' record, the find helper's key),
//    lines: [{cartId, goodsId, goodsName, label, logo, count, price (unit, text "12.50"), total (price*count)}],
//    goodsAmount, packingFee (lunch boxes), deliveryFee, couponAmount, actualAmount   (numbers, 2 decimals;
//                 actualAmount = goodsAmount + packingFee + deliveryFee - couponAmount, pick-up has no deliveryFee),
//    riderId, riderName, riderPhone, deliveryImages [urls]   (set by the rider/delivery helpers when a rider takes it),
//    memberDeleted true when the member deleted it (it leaves the member's lists, stays for riders/merchant),
//    comment    null | {commentId, memberId, memberNickname, memberPhoto, start "1"|"2"|"3" (mood: 1 bad, 2 normal, 3 good),
//                contentLabel "a,b", content, photos [urls], createDate "yyyy-MM-dd HH:mm:ss", replies [text]}
//               (the shop's comments tab, app/v1/orderComment/getList, lists the comments of its merchant's orders),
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
// A refund applied for keeps the order's state and sets refund.status = Refunding; the refunds tab lists orders with
// a refund (app/v2/orders/refundOrders/user).
//
// Helpers for other areas: OrderApi.fromCart(...) makes an order from cart lines (what POST app/v2/orders does);
// OrderApi.member(order) / OrderApi.listBean(order) / OrderApi.detail(order) map an order to the entities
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
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

final class OrderApi {
    private OrderApi() {}

    static void register() {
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
