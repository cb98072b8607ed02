// Stand-in for the app's backend: the shop page's endpoints (ui/shop: ShopDetailActivity2, the menu, cart lines, specifications, comments, goods detail).
//
// State keys owned here (other areas read them; add a field by one line if a job needs it):
// - "merchants" (home's; the shop page's fields, one a line in seed.json): phone, address, announcement,
//   signBoards [text], browseFlag ("0" no horns, "1" horns and the browse countdown, other: horns without it),
//   hornConfig {browseHorns, dayGetLimitCnt, browseCountdown (seconds)}, fullReductions [{minUseMoney, faceValue}]
//   (the shop's 满减), dineInFlag, openKitchenFlag, businessLicenses [paths], dineInPhotos / kitchenPhotos
//   [{photo, photoLabel}], description, orderFlag ("0" closed, "1" open, "2" booking only); besides home's startPrice,
//   deliveryFee, openTime, monthSales.
// - "goodsTypes": a menu category {goodsTypeId, merchantId, title, typeCode, requiredFlag "Y" (the order must hold one)}.
// - "goods": {goodsId, merchantId, goodsTypeId, name, image, photos [paths], price (text "14.00"), originalPrice,
//   monthSales, packingFee (per item, text), recommend (bool), minSaleNum (0: none), remarks, labels [text],
//   specFlag "Y"|"N", singleFlag "Y" (alone it is not delivered), specifications (specFlag "Y"):
//   {specification {name, list [{id, name, price}]}, sidedish {name, list [{id, name, price}]},
//    attribute [{id, name, labels [text]}]}}.
// - "carts": one cart line of a member {cartId, memberId, collegeId, merchantId, goodsId, goodsName, label, logo,
//   count, price (unit, text "16.00": the goods' price, or the chosen specification's plus the side dishes'),
//   packingFee (unit, text), specificationId, sideDishIds [ids], attributeLabels [text]}.
//   label: "" without specifications, else as SelectStandardPop writes it: "[大份]+[加蛋]+[微辣]" (one line per label
//   of a goods). ShopApi.cartItem(line) gives the app's CartBean.CartItemBean of a line.
//   (GET/DELETE app/v2/orders/carts/school_id/{sid}/merchant_id/{mid}, the cart sheet's list and its clearing, is
//   answered by OrderApi from these lines, as checkout reads them.)
// - Favourites are the find helper's "collects" {collectId, memberId, type "MERCHANT"|"GOODS", targetId, merchantId
//   (goods), createTime}.
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.List;

final class ShopApi {
    private ShopApi() {}

    static void register() {
        Backend.route("app/v1/merchant/{collegeId}/{merchantId}", ShopApi::merchant);
        Backend.route("app/v2/orders/carts/iconConfig", req -> ok(iconConfig()));
        Backend.route("app/v2/goods/{collegeId}/{merchantId}/recommend", ShopApi::recommend);
        Backend.route("app/v2/goodsType/list", ShopApi::menu);
        Backend.route("app/v3/orders/carts", ShopApi::addLine);
        Backend.route("app/v3/orders/carts/saveOne", req -> changeLine(req, true));
        Backend.route("app/v3/orders/carts/minusOne", req -> changeLine(req, false));
        Backend.route("app/v2/goods/goodsSpecification/", ShopApi::specification);
        Backend.route("app/v2/coupons/mjInfo", ShopApi::mjInfo);
        Backend.route("app/v2/goodsCars/packedPrice/detail", ShopApi::packedPrice);
        Backend.route("app/v1/merchantCollect/save", req -> collect(req, "MERCHANT", req.param("merchantId"), ""));
        Backend.route("app/v2/goodsCollect/save", req -> collect(req, "GOODS", req.param("goodsId"),
                str(Backend.find("goods", "goodsId", req.param("goodsId")), "merchantId")));
        Backend.route("app/v1/merchantShare/getMerchantShare", ShopApi::merchantShare);
        Backend.route("app/v1/merchant/horn/browseFinish", ShopApi::browseFinish);
        Backend.route("app/v1/orderComment/getList", ShopApi::comments);
        Backend.route("app/v2/goodsType/search", ShopApi::search);
        Backend.route("app/v2/goods/detail/{collegeId}/{goodsId}", ShopApi::goodsDetail);
        Backend.route("app/v2/goods/share/getGoodsShare", ShopApi::goodsShare);
        Backend.route("app/v1/memberReport/report", ShopApi::report);
        Backend.route("app/v1/merchant/horn/getMerchantHornNum", ShopApi::hornNum);
        Backend.route("app/v1/merchant/horn/getExchangedBanner", ShopApi::hornBanner);
        Backend.route("app/v1/merchant/horn/getCanExchangeList", ShopApi::hornCoupons);
        Backend.route("app/v1/merchant/horn/exchange", ShopApi::hornExchange);
        Backend.route("app/v1/merchant/horn/getCollegeHorn", ShopApi::collegeHorns);
        Backend.route("app/v1/merchant/horn/getRecordList", ShopApi::hornRecords);
    }

    // ---- helpers ---------------------------------------------------------------------------------------------

    static String str(JsonObject o, String field) {
        JsonElement v = o == null ? null : o.get(field);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static BigDecimal num(JsonObject o, String field) {
        String s = str(o, field);
        try {
            return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
        } catch (NumberFormatException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static List<JsonObject> objects(String key) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.list(key)) list.add(e.getAsJsonObject());
        return list;
    }

    static String memberId(Backend.Req req) {
        JsonObject me = req.member();
        return me == null ? "" : str(me, "memberId");
    }

    /** The member's lines, of one merchant ("" for all). */
    static List<JsonObject> lines(String memberId, String merchantId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject c : objects("carts")) {
            if (str(c, "memberId").equals(memberId) && (merchantId.isEmpty() || str(c, "merchantId").equals(merchantId))) list.add(c);
        }
        return list;
    }

    /** How many of the goods the member has in the cart (all its labels), and the cartId of its first line. */
    private static void cartCount(JsonObject into, String memberId, String goodsId, String countField) {
        int count = 0;
        String cartId = "";
        for (JsonObject c : objects("carts")) {
            if (str(c, "memberId").equals(memberId) && str(c, "goodsId").equals(goodsId)) {
                count += num(c, "count").intValue();
                if (cartId.isEmpty()) cartId = str(c, "cartId");
            }
        }
        into.addProperty(countField, count);
        into.addProperty("cartId", cartId);
    }

    static BigDecimal lineTotal(JsonObject line) {
        return num(line, "price").multiply(BigDecimal.valueOf(num(line, "count").intValue()));
    }

    /** The app's CartBean.CartItemBean of a cart line. */
    static JsonObject cartItem(JsonObject line) {
        JsonObject item = new JsonObject();
        item.addProperty("cartId", str(line, "cartId"));
        item.addProperty("goodsId", str(line, "goodsId"));
        item.addProperty("goodsName", str(line, "goodsName"));
        item.addProperty("goodsNum", num(line, "count").intValue());
        item.addProperty("totalPrice", money(lineTotal(line)));
        item.addProperty("originalTotalPrice", money(lineTotal(line)));
        item.addProperty("label", str(line, "label"));
        item.addProperty("logo", str(line, "logo"));
        return item;
    }

    // ---- the shop page ---------------------------------------------------------------------------------------

    private static JsonObject iconConfig() {
        JsonObject o = new JsonObject();
        o.addProperty("configType", "0");
        o.addProperty("image", "");
        return o;
    }

    /** ShopDetailEntity of the merchant, with the member's favourite state and the shop's coupons. */
    private static JsonObject merchant(Backend.Req req) {
        JsonObject m = Backend.find("merchants", "merchantId", req.param("merchantId"));
        if (m == null || !str(m, "collegeId").equals(req.param("collegeId"))) return error(404, "该学校没有这家店铺");
        JsonObject o = new JsonObject();
        o.addProperty("merchantId", str(m, "merchantId"));
        o.addProperty("name", str(m, "name"));
        o.addProperty("phone", str(m, "phone"));
        o.addProperty("mobile", str(m, "phone"));
        o.addProperty("typeId", str(m, "merchantTypeId"));
        o.addProperty("typeTitle", str(m, "merchantTypeName"));
        o.addProperty("openState", "Y");
        o.addProperty("restState", "N");
        o.addProperty("address", str(m, "address"));
        o.addProperty("logo", str(m, "logo"));
        o.addProperty("navBackground", "");
        o.addProperty("startPrice", num(m, "startPrice"));
        o.addProperty("shippingFee", num(m, "deliveryFee"));
        o.addProperty("lunchBoxAmount", num(m, "packingFee"));
        o.addProperty("description", str(m, "description"));
        o.addProperty("dineInFlag", str(m, "dineInFlag"));
        o.addProperty("orderFlag", str(m, "orderFlag"));
        o.addProperty("announcement", str(m, "announcement"));
        o.add("businessLicenses", m.has("businessLicenses") ? m.get("businessLicenses") : new JsonArray());
        o.addProperty("salesVolume", num(m, "monthSales").intValue());
        String me = memberId(req);
        boolean collected = false;
        for (JsonObject c : objects("collects")) {
            collected |= str(c, "memberId").equals(me) && str(c, "type").equalsIgnoreCase("MERCHANT")
                    && str(c, "targetId").equals(str(m, "merchantId"));
        }
        o.addProperty("collectState", collected ? "Y" : "N");
        if (m.has("hornConfig") && m.get("hornConfig").isJsonObject()) {
            JsonObject h = m.getAsJsonObject("hornConfig").deepCopy();
            h.addProperty("merchantName", str(m, "name"));
            o.add("merchantHornConfig", h);
        }
        JsonArray times = new JsonArray();
        if (m.has("openTime")) {
            for (JsonElement e : m.getAsJsonArray("openTime")) {
                JsonObject t = e.getAsJsonObject().deepCopy();
                t.addProperty("week", "1,2,3,4,5,6,7");
                times.add(t);
            }
        }
        o.addProperty("merchantOpenTimeWeekList", "周一至周日");
        o.add("merchantOpenTimeList", times);
        o.addProperty("sendToTime", str(m, "deliveryMinutes"));
        o.add("dineInPhotoList", photos(m, "dineInPhotos"));
        o.addProperty("browseFlag", str(m, "browseFlag").isEmpty() ? "0" : str(m, "browseFlag"));
        o.add("signBoards", m.has("signBoards") ? m.get("signBoards") : new JsonArray());
        o.addProperty("openKitchenFlag", str(m, "openKitchenFlag"));
        o.add("openKitchenPhotoList", photos(m, "kitchenPhotos"));
        JsonArray coupons = new JsonArray();
        for (JsonObject c : objects("coupons")) {
            if (!str(c, "merchantId").equals(str(m, "merchantId"))) continue;
            JsonObject b = new JsonObject();
            b.addProperty("merchantCouponId", str(c, "couponId"));
            b.addProperty("faceValue", num(c, "faceValue"));
            b.addProperty("minUseMoney", num(c, "minUseMoney"));
            b.addProperty("openMinUseMoney", str(c, "minUseMoney"));
            b.addProperty("name", str(c, "name"));
            b.addProperty("remark", str(c, "remark"));
            coupons.add(b);
        }
        o.add("couponListList", coupons);
        return ok(o);
    }

    private static JsonArray photos(JsonObject m, String field) {
        JsonArray list = new JsonArray();
        if (!m.has(field)) return list;
        for (JsonElement e : m.getAsJsonArray(field)) {
            JsonObject p = e.getAsJsonObject();
            JsonObject d = new JsonObject();
            d.addProperty("photo", str(p, "photo"));
            d.addProperty("coverPhoto", str(p, "photo"));
            d.addProperty("photoType", "image");
            d.addProperty("photoLabel", str(p, "photoLabel"));
            JsonArray all = new JsonArray();
            all.add(str(p, "photo"));
            d.add("photoList", all);
            list.add(d);
        }
        return list;
    }

    /** The goods fields the menu rows (RecommendGoodsEntity, SortGoodsEntity.GoodsListBean) read. */
    static JsonObject goodsRow(JsonObject g, String memberId) {
        JsonObject m = Backend.find("merchants", "merchantId", str(g, "merchantId"));
        JsonObject o = new JsonObject();
        o.addProperty("goodsId", str(g, "goodsId"));
        o.addProperty("merchantId", str(g, "merchantId"));
        o.addProperty("merchantName", str(m, "name"));
        o.addProperty("merchantNo", str(g, "merchantId"));
        o.addProperty("isPromote", num(g, "price").compareTo(num(g, "originalPrice")) < 0 ? "Y" : "N");
        o.addProperty("name", str(g, "name"));
        o.addProperty("monthSalesVolume", str(g, "monthSales"));
        o.addProperty("image", str(g, "image"));
        o.addProperty("nowPrice", num(g, "price"));
        o.addProperty("originalPrice", num(g, "originalPrice"));
        o.addProperty("specFlag", str(g, "specFlag"));
        o.add("labels", g.has("labels") ? g.get("labels") : new JsonArray());
        o.addProperty("remarks", str(g, "remarks"));
        int min = num(g, "minSaleNum").intValue();
        o.addProperty("minSaleNumFlag", min > 0 ? "Y" : "N");
        o.addProperty("minSaleNum", String.valueOf(min));
        o.addProperty("singleFlag", str(g, "singleFlag").isEmpty() ? "N" : str(g, "singleFlag"));
        o.addProperty("discountFlag", "N");
        o.addProperty("goodsLabelFlag", "N");
        cartCount(o, memberId, str(g, "goodsId"), "orderShoppingCartNum");
        return o;
    }

    private static List<JsonObject> goodsOf(String merchantId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject g : objects("goods")) if (str(g, "merchantId").equals(merchantId)) list.add(g);
        return list;
    }

    /** The shop's recommended goods, with the member's counts. */
    private static JsonObject recommend(Backend.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject g : goodsOf(req.param("merchantId"))) {
            if (!g.has("recommend") || !g.get("recommend").getAsBoolean()) continue;
            JsonObject row = goodsRow(g, memberId(req));
            JsonObject type = Backend.find("goodsTypes", "goodsTypeId", str(g, "goodsTypeId"));
            row.addProperty("typeTitle", str(type, "title"));
            list.add(row);
        }
        return ok(list);
    }

    /** ?merchantId: the shop's categories (SortGoodsEntity) with their goods; goodId + keyWord put that goods' category first. */
    private static JsonObject menu(Backend.Req req) {
        List<JsonObject> types = new ArrayList<>();
        for (JsonObject t : objects("goodsTypes")) if (str(t, "merchantId").equals(req.param("merchantId"))) types.add(t);
        JsonObject wanted = req.param("goodId").isEmpty() ? null : Backend.find("goods", "goodsId", req.param("goodId"));
        if (wanted != null) {
            types.sort((a, b) -> Boolean.compare(!str(a, "goodsTypeId").equals(str(wanted, "goodsTypeId")),
                    !str(b, "goodsTypeId").equals(str(wanted, "goodsTypeId"))));
        }
        JsonArray list = new JsonArray();
        for (JsonObject t : types) {
            JsonObject o = new JsonObject();
            o.addProperty("goodsTypeId", str(t, "goodsTypeId"));
            o.addProperty("typeCode", str(t, "typeCode"));
            o.addProperty("title", str(t, "title"));
            o.addProperty("requiredFlag", str(t, "requiredFlag"));
            JsonArray goods = new JsonArray();
            for (JsonObject g : goodsOf(req.param("merchantId"))) {
                if (str(g, "goodsTypeId").equals(str(t, "goodsTypeId"))) goods.add(goodsRow(g, memberId(req)));
            }
            o.add("goodsList", goods);
            list.add(o);
        }
        return ok(list);
    }

    // ---- cart lines ------------------------------------------------------------------------------------------

    /** CartRespEntity: the line's id and its total. */
    private static JsonObject lineReply(String cartId, BigDecimal total) {
        JsonObject o = new JsonObject();
        o.addProperty("orderShoppingCartId", cartId);
        o.addProperty("totalPrice", money(total));
        return o;
    }

    private static JsonObject byId(JsonArray list, String id) {
        if (list == null) return null;
        for (JsonElement e : list) if (str(e.getAsJsonObject(), "id").equals(id)) return e.getAsJsonObject();
        return null;
    }

    /**
     * {schoolId, merchantId, goods {goodsId, specificationId, sideDishFormList, attributeFormList}}: a new line, or one
     * more of the member's line of the same goods and label. The price comes from the goods' own specifications.
     */
    private static JsonObject addLine(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject posted = req.params.get("goods") == null ? new JsonObject() : JsonParser.parseString(req.params.get("goods")).getAsJsonObject();
        JsonObject g = Backend.find("goods", "goodsId", str(posted, "goodsId"));
        if (g == null || !str(g, "merchantId").equals(req.param("merchantId"))) return error(400, "商品已下架");
        JsonObject m = Backend.find("merchants", "merchantId", str(g, "merchantId"));
        if ("0".equals(str(m, "orderFlag"))) return error(400, "商家已打烊");
        BigDecimal price = num(g, "price");
        String label = "";
        JsonArray dishIds = new JsonArray();
        JsonArray attrs = new JsonArray();
        if ("Y".equals(str(g, "specFlag"))) {
            JsonObject spec = g.getAsJsonObject("specifications");
            List<String> parts = new ArrayList<>();
            JsonObject chosen = byId(spec.getAsJsonObject("specification").getAsJsonArray("list"), str(posted, "specificationId"));
            if (chosen == null) return error(400, "请选择规格");
            price = num(chosen, "price");
            parts.add("[" + str(chosen, "name") + "]");
            List<String> dishes = new ArrayList<>();
            if (posted.has("sideDishFormList")) {
                for (JsonElement e : posted.getAsJsonArray("sideDishFormList")) {
                    JsonObject d = byId(spec.getAsJsonObject("sidedish").getAsJsonArray("list"), str(e.getAsJsonObject(), "sidedishId"));
                    if (d == null) return error(400, "配菜不存在");
                    price = price.add(num(d, "price"));
                    dishes.add(str(d, "name"));
                    dishIds.add(str(d, "id"));
                }
            }
            if (!dishes.isEmpty()) parts.add("[" + String.join(",", dishes) + "]");
            List<String> labels = new ArrayList<>();
            if (posted.has("attributeFormList")) {
                for (JsonElement e : posted.getAsJsonArray("attributeFormList")) {
                    labels.add(str(e.getAsJsonObject(), "attributeLabel"));
                    attrs.add(str(e.getAsJsonObject(), "attributeLabel"));
                }
            }
            if (!labels.isEmpty()) parts.add("[" + String.join(",", labels) + "]");
            label = String.join("+", parts);
        }
        String memberId = str(me, "memberId");
        for (JsonObject c : lines(memberId, str(g, "merchantId"))) {
            if (str(c, "goodsId").equals(str(g, "goodsId")) && str(c, "label").equals(label)) {
                c.addProperty("count", num(c, "count").intValue() + 1);
                return ok(lineReply(str(c, "cartId"), lineTotal(c)));
            }
        }
        JsonObject line = new JsonObject();
        line.addProperty("cartId", Backend.newId());
        line.addProperty("memberId", memberId);
        line.addProperty("collegeId", str(m, "collegeId"));
        line.addProperty("merchantId", str(g, "merchantId"));
        line.addProperty("goodsId", str(g, "goodsId"));
        line.addProperty("goodsName", str(g, "name"));
        line.addProperty("label", label);
        line.addProperty("logo", str(g, "image"));
        line.addProperty("count", Math.max(1, num(g, "minSaleNum").intValue()));
        line.addProperty("price", money(price));
        line.addProperty("packingFee", money(num(g, "packingFee")));
        line.addProperty("specificationId", str(posted, "specificationId"));
        line.add("sideDishIds", dishIds);
        line.add("attributeLabels", attrs);
        Backend.list("carts").add(line);
        return ok(lineReply(str(line, "cartId"), lineTotal(line)));
    }

    /** {orderShoppingCartId}: one more, or one less (below the goods' minimum sale count the line goes). */
    private static JsonObject changeLine(Backend.Req req, boolean add) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject line = Backend.find("carts", "cartId", req.param("orderShoppingCartId"));
        if (line == null || !str(line, "memberId").equals(str(me, "memberId"))) return error(404, "购物车里没有这件商品");
        int count = num(line, "count").intValue() + (add ? 1 : -1);
        JsonObject g = Backend.find("goods", "goodsId", str(line, "goodsId"));
        if (!add && count < num(g, "minSaleNum").intValue()) count = 0;
        line.addProperty("count", count);
        if (count <= 0) Backend.list("carts").remove(line);
        return ok(lineReply(str(line, "cartId"), lineTotal(line)));
    }

    /** ?goodsId: the goods' specifications (StandardListBean) and the member's lines of it, one per label. */
    private static JsonObject specification(Backend.Req req) {
        JsonObject g = Backend.find("goods", "goodsId", req.param("goodsId"));
        if (g == null) return error(404, "商品已下架");
        JsonObject o = g.has("specifications") ? g.getAsJsonObject("specifications").deepCopy() : new JsonObject();
        JsonArray cart = new JsonArray();
        for (JsonObject c : lines(memberId(req), str(g, "merchantId"))) {
            if (!str(c, "goodsId").equals(str(g, "goodsId"))) continue;
            JsonObject v = new JsonObject();
            v.addProperty("cartCount", str(c, "count"));
            v.addProperty("cartId", str(c, "cartId"));
            v.addProperty("label", str(c, "label"));
            v.addProperty("totalPrice", money(lineTotal(c)));
            cart.add(v);
        }
        o.add("cart", cart);
        return ok(o);
    }

    /**
     * ?merchantId: the member's cart amounts for the shop (CartBaseInfoBean): count, goods total, lunch boxes, the
     * full reduction reached and the next one, and allowOrderFlag ("2" a required category is missing, "3" only
     * goods that are not delivered alone, "1" else).
     */
    private static JsonObject mjInfo(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject m = Backend.find("merchants", "merchantId", req.param("merchantId"));
        if (m == null) return error(404, "商家不存在");
        List<JsonObject> lines = lines(str(me, "memberId"), req.param("merchantId"));
        JsonObject o = new JsonObject();
        JsonArray reductions = m.has("fullReductions") ? m.getAsJsonArray("fullReductions") : new JsonArray();
        o.add("couponList", reductions);
        if (lines.isEmpty()) return ok(o);
        int count = 0;
        BigDecimal goods = BigDecimal.ZERO;
        BigDecimal original = BigDecimal.ZERO;
        BigDecimal packing = BigDecimal.ZERO;
        boolean onlySingle = true;
        List<String> types = new ArrayList<>();
        for (JsonObject c : lines) {
            int n = num(c, "count").intValue();
            JsonObject g = Backend.find("goods", "goodsId", str(c, "goodsId"));
            count += n;
            goods = goods.add(lineTotal(c));
            BigDecimal markup = num(g, "originalPrice").subtract(num(g, "price")).max(BigDecimal.ZERO);
            original = original.add(num(c, "price").add(markup).multiply(BigDecimal.valueOf(n)));
            packing = packing.add(num(c, "packingFee").multiply(BigDecimal.valueOf(n)));
            onlySingle &= "Y".equals(str(g, "singleFlag"));
            types.add(str(g, "goodsTypeId"));
        }
        String allow = "1";
        for (JsonObject t : objects("goodsTypes")) {
            if (str(t, "merchantId").equals(str(m, "merchantId")) && "Y".equals(str(t, "requiredFlag"))
                    && !types.contains(str(t, "goodsTypeId"))) allow = "2";
        }
        if (allow.equals("1") && onlySingle) allow = "3";
        JsonObject reached = null;
        JsonObject next = null;
        for (JsonElement e : reductions) {
            JsonObject r = e.getAsJsonObject();
            if (goods.compareTo(num(r, "minUseMoney")) >= 0) {
                if (reached == null || num(r, "minUseMoney").compareTo(num(reached, "minUseMoney")) > 0) reached = r;
            } else if (next == null || num(r, "minUseMoney").compareTo(num(next, "minUseMoney")) < 0) {
                next = r;
            }
        }
        BigDecimal off = reached == null ? BigDecimal.ZERO : num(reached, "faceValue");
        if (reached != null || next != null) {
            JsonObject mj = new JsonObject();
            if (reached != null) {
                mj.addProperty("yetMinUseMoney", str(reached, "minUseMoney"));
                mj.addProperty("yetFaceValue", str(reached, "faceValue"));
            }
            if (next != null) {
                mj.addProperty("minUseMoney", str(next, "minUseMoney"));
                mj.addProperty("faceValue", str(next, "faceValue"));
                mj.addProperty("extraPrice", money(num(next, "minUseMoney").subtract(goods)));
            }
            o.add("mjInfo", mj);
        }
        JsonObject info = new JsonObject();
        info.addProperty("lunchBoxAmount", money(packing));
        info.addProperty("shippingFee", str(m, "deliveryFee"));
        info.addProperty("totalNum", String.valueOf(count));
        info.addProperty("originalPrice", money(original));
        info.addProperty("nowPrice", money(goods));
        info.addProperty("allowOrderFlag", allow);
        info.addProperty("actualOrderAmt", money(goods.subtract(off).max(BigDecimal.ZERO)));
        o.add("cartInfo", info);
        return ok(o);
    }

    /** ?merchantId: the lunch boxes of the member's lines of the shop (PackageDetailBean), one a line, and their sum. */
    private static JsonObject packedPrice(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonArray list = new JsonArray();
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject c : lines(str(me, "memberId"), req.param("merchantId"))) {
            BigDecimal fee = num(c, "packingFee").multiply(BigDecimal.valueOf(num(c, "count").intValue()));
            if (fee.signum() == 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("title", str(c, "goodsName") + str(c, "label"));
            o.addProperty("remark", "餐盒¥" + str(c, "packingFee") + " × " + str(c, "count"));
            o.addProperty("sumPrice", money(fee));
            list.add(o);
            sum = sum.add(fee);
        }
        JsonObject o = new JsonObject();
        o.addProperty("title", "打包费合计");
        o.addProperty("sumPrice", money(sum));
        o.add("list", list);
        return ok(o);
    }

    // ---- favourites, share, browse reward, comments, search, goods detail, report ----------------------------

    /** {memberId, merchantId} or {memberId, schoolId, goodsId}: a favourite in the find helper's "collects". */
    private static JsonObject collect(Backend.Req req, String type, String targetId, String merchantId) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (Backend.find(type.equals("MERCHANT") ? "merchants" : "goods", type.equals("MERCHANT") ? "merchantId" : "goodsId", targetId) == null) {
            return error(404, "收藏的对象不存在");
        }
        for (JsonObject c : objects("collects")) {
            if (str(c, "memberId").equals(str(me, "memberId")) && str(c, "type").equalsIgnoreCase(type) && str(c, "targetId").equals(targetId)) {
                return error(400, "已经收藏过了");
            }
        }
        JsonObject c = new JsonObject();
        c.addProperty("collectId", Backend.newId());
        c.addProperty("memberId", str(me, "memberId"));
        c.addProperty("type", type);
        c.addProperty("targetId", targetId);
        if (!merchantId.isEmpty()) c.addProperty("merchantId", merchantId);
        c.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        Backend.list("collects").add(c);
        return ok(new JsonPrimitive("收藏成功"));
    }

    /** ?merchantId: the share card's image (MerchantShareEntity). */
    private static JsonObject merchantShare(Backend.Req req) {
        JsonObject m = Backend.find("merchants", "merchantId", req.param("merchantId"));
        if (m == null) return error(404, "商家不存在");
        JsonObject o = new JsonObject();
        o.addProperty("accessUrl", "http://oss.assets.example/share/merchant-" + str(m, "merchantId") + ".png");
        o.addProperty("shareImgUrl", str(m, "logo"));
        return ok(o);
    }

    /** The member's horns at a shop ("horns": {memberId, merchantId, count}), made when missing. */
    static JsonObject horns(String memberId, String merchantId) {
        for (JsonObject h : objects("horns")) {
            if (str(h, "memberId").equals(memberId) && str(h, "merchantId").equals(merchantId)) return h;
        }
        JsonObject h = new JsonObject();
        h.addProperty("memberId", memberId);
        h.addProperty("merchantId", merchantId);
        h.addProperty("count", 0);
        Backend.list("horns").add(h);
        return h;
    }

    /** A gained ("1") or spent ("2") entry of "hornRecords" {recordId, memberId, merchantId, type, num, remark, createTime}. */
    static void hornRecord(String memberId, String merchantId, String type, int num, String remark) {
        JsonObject r = new JsonObject();
        r.addProperty("recordId", Backend.newId());
        r.addProperty("memberId", memberId);
        r.addProperty("merchantId", merchantId);
        r.addProperty("type", type);
        r.addProperty("num", num);
        r.addProperty("remark", remark);
        r.addProperty("createTime", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        Backend.list("hornRecords").add(r);
    }

    /** (collegeId, merchantId): the browse countdown ended; the shop's browseHorns, up to dayGetLimitCnt times a day. */
    private static JsonObject browseFinish(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject m = Backend.find("merchants", "merchantId", req.param("merchantId"));
        if (m == null || !m.has("hornConfig") || !m.get("hornConfig").isJsonObject()) return error(400, "该店铺没有浏览奖励");
        JsonObject config = m.getAsJsonObject("hornConfig");
        String today = java.time.LocalDate.now().toString();
        int got = 0;
        for (JsonObject r : objects("hornRecords")) {
            if (str(r, "memberId").equals(str(me, "memberId")) && str(r, "merchantId").equals(str(m, "merchantId"))
                    && "1".equals(str(r, "type")) && str(r, "createTime").startsWith(today)) got++;
        }
        if (got >= num(config, "dayGetLimitCnt").intValue()) return error(400, "今日浏览奖励已领完");
        int n = num(config, "browseHorns").intValue();
        JsonObject h = horns(str(me, "memberId"), str(m, "merchantId"));
        h.addProperty("count", num(h, "count").intValue() + n);
        hornRecord(str(me, "memberId"), str(m, "merchantId"), "1", n, "浏览店铺");
        return ok(new JsonPrimitive("获得" + n + "虾角"));
    }

    /** ?merchantId, pageNum, pageSize: the comments of the shop's orders (the order helper's "orders"), newest first. */
    private static JsonObject comments(Backend.Req req) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : objects("orders")) {
            if (str(o, "merchantId").equals(req.param("merchantId")) && o.has("comment") && o.get("comment").isJsonObject()) list.add(o);
        }
        list.sort((a, b) -> str(b.getAsJsonObject("comment"), "createDate").compareTo(str(a.getAsJsonObject("comment"), "createDate")));
        int size = req.param("pageSize").isEmpty() ? 10 : Integer.parseInt(req.param("pageSize"));
        int page = req.param("pageNum").isEmpty() ? 1 : Integer.parseInt(req.param("pageNum"));
        JsonArray out = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(list.size(), page * size); i++) out.add(OrderApi.commentBean(list.get(i)));
        JsonObject o = new JsonObject();
        o.add("list", out);
        return ok(o);
    }

    /** {keyWord, merchantId}: the shop's goods whose name holds the words (FoodBean), with the member's counts. */
    private static JsonObject search(Backend.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject g : goodsOf(req.param("merchantId"))) {
            if (!req.param("keyWord").isEmpty() && !str(g, "name").contains(req.param("keyWord"))) continue;
            JsonObject row = goodsRow(g, memberId(req));
            row.addProperty("selectCount", row.get("orderShoppingCartNum").getAsInt());
            row.addProperty("goodsTypeId", str(g, "goodsTypeId"));
            list.add(row);
        }
        return ok(list);
    }

    /** GoodsDetailEntity of goodsId, with the member's favourite state and cart count. */
    private static JsonObject goodsDetail(Backend.Req req) {
        JsonObject g = Backend.find("goods", "goodsId", req.param("goodsId"));
        JsonObject m = g == null ? null : Backend.find("merchants", "merchantId", str(g, "merchantId"));
        if (m == null || !str(m, "collegeId").equals(req.param("collegeId"))) return error(404, "商品已下架");
        JsonObject o = goodsRow(g, memberId(req));
        o.addProperty("nowPrice", str(g, "price"));
        o.addProperty("originalPrice", str(g, "originalPrice"));
        o.add("photos", g.has("photos") ? g.get("photos") : new JsonArray());
        o.addProperty("packedPrice", str(g, "packingFee"));
        boolean collected = false;
        for (JsonObject c : objects("collects")) {
            collected |= str(c, "memberId").equals(memberId(req)) && str(c, "type").equalsIgnoreCase("GOODS") && str(c, "targetId").equals(str(g, "goodsId"));
        }
        o.addProperty("collectState", collected ? "Y" : "N");
        JsonArray desc = new JsonArray();
        JsonObject d = new JsonObject();
        d.addProperty("descName", "商家");
        d.addProperty("descCode", "MerchantDesc");
        JsonArray labels = new JsonArray();
        for (JsonElement e : m.has("signBoards") ? m.getAsJsonArray("signBoards") : new JsonArray()) {
            JsonObject l = new JsonObject();
            l.add("label", e);
            labels.add(l);
        }
        d.add("labels", labels);
        desc.add(d);
        o.add("descList", desc);
        return ok(o);
    }

    /** ?goodsId: the goods' share card image (GoodsShareEntity). */
    private static JsonObject goodsShare(Backend.Req req) {
        JsonObject g = Backend.find("goods", "goodsId", req.param("goodsId"));
        if (g == null) return error(404, "商品已下架");
        JsonObject o = new JsonObject();
        o.addProperty("accessUrl", "http://oss.assets.example/share/goods-" + str(g, "goodsId") + ".png");
        return ok(o);
    }

    /** {reportImages, recordType merchant, recordName, recordId, reportContent, mobile | memberMail}: a report in mine's "reports". */
    private static JsonObject report(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (Backend.find("merchants", "merchantId", req.param("recordId")) == null) return error(404, "举报的商家不存在");
        if (req.param("reportContent").isEmpty()) return error(400, "请填写举报内容");
        JsonObject r = new JsonObject();
        r.addProperty("reportId", Backend.newId());
        r.addProperty("memberId", str(me, "memberId"));
        r.addProperty("recordId", req.param("recordId"));
        r.addProperty("recordName", req.param("recordName"));
        r.addProperty("reportContent", req.param("reportContent"));
        r.addProperty("mobile", req.param("mobile").isEmpty() ? req.param("memberMail") : req.param("mobile"));
        StringBuilder images = new StringBuilder();
        for (JsonElement url : Backend.photoUrls("reportImg", req.param("reportImages"))) {
            images.append(images.length() == 0 ? "" : ",").append(url.getAsString());
        }
        r.addProperty("reportImages", images.toString());
        r.addProperty("createDate", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
        r.addProperty("replyContent", "");
        r.addProperty("readFlag", "N");
        Backend.list("reports").add(r);
        return ok(new JsonPrimitive("举报成功"));
    }

    // ---- horns: "horns" {memberId, merchantId, count}, "hornRecords", the shops' hornCoupons ------------------

    /** (merchantId): the shop's name and the member's horns there (MerchantHornConfigEntity). */
    private static JsonObject hornNum(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject m = Backend.find("merchants", "merchantId", req.param("merchantId"));
        if (m == null) return error(404, "商家不存在");
        JsonObject o = new JsonObject();
        o.addProperty("merchantName", str(m, "name"));
        o.addProperty("merchantHornNum", str(horns(str(me, "memberId"), str(m, "merchantId")), "count"));
        return ok(o);
    }

    /** (merchantId): who exchanged the shop's coupons, newest first, one line each. */
    private static JsonObject hornBanner(Backend.Req req) {
        JsonArray list = new JsonArray();
        for (JsonObject r : objects("hornRecords")) {
            if (!"2".equals(str(r, "type")) || !str(r, "merchantId").equals(req.param("merchantId"))) continue;
            String mobile = str(Backend.find("members", "memberId", str(r, "memberId")), "mobile");
            list.add(mobile.substring(0, 3) + "****" + mobile.substring(7) + " " + str(r, "remark"));
        }
        return ok(list);
    }

    /** (merchantId): the shop's coupons to exchange for horns (XiaHornQuanEntity), enabled when the member has enough. */
    private static JsonObject hornCoupons(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject m = Backend.find("merchants", "merchantId", req.param("merchantId"));
        if (m == null) return error(404, "商家不存在");
        int have = num(horns(str(me, "memberId"), str(m, "merchantId")), "count").intValue();
        JsonArray list = new JsonArray();
        for (JsonElement e : m.has("hornCoupons") ? m.getAsJsonArray("hornCoupons") : new JsonArray()) {
            JsonObject c = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.addProperty("collegeId", str(m, "collegeId"));
            o.addProperty("couponId", str(c, "couponId"));
            o.addProperty("couponName", str(c, "name"));
            o.addProperty("couponFaceVal", str(c, "faceValue"));
            o.addProperty("minUseMoney", str(c, "minUseMoney"));
            o.addProperty("isHavCondition", num(c, "minUseMoney").signum() > 0 ? "Y" : "N");
            o.addProperty("eqHornNum", str(c, "horns"));
            o.addProperty("exchangeHornNum", str(c, "horns"));
            o.addProperty("enableExchange", have >= num(c, "horns").intValue() ? "Y" : "N");
            o.addProperty("useRemarks", "仅限" + str(m, "name") + "使用");
            o.addProperty("validStartDate", java.time.LocalDate.now().toString());
            o.addProperty("validEndDate", java.time.LocalDate.now().plusDays(7).toString());
            list.add(o);
        }
        return ok(list);
    }

    /** (merchantId, couponId): the horns go, the coupon joins the member's coupons (find's "memberCoupons", source "2"). */
    private static JsonObject hornExchange(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject m = Backend.find("merchants", "merchantId", req.param("merchantId"));
        JsonObject coupon = null;
        for (JsonElement e : m == null || !m.has("hornCoupons") ? new JsonArray() : m.getAsJsonArray("hornCoupons")) {
            if (str(e.getAsJsonObject(), "couponId").equals(req.param("couponId"))) coupon = e.getAsJsonObject();
        }
        if (coupon == null) return error(404, "该虾券不存在");
        JsonObject h = horns(str(me, "memberId"), str(m, "merchantId"));
        int cost = num(coupon, "horns").intValue();
        if (num(h, "count").intValue() < cost) return error(400, "虾角不足");
        h.addProperty("count", num(h, "count").intValue() - cost);
        hornRecord(str(me, "memberId"), str(m, "merchantId"), "2", cost, "兑换了" + str(coupon, "name"));
        JsonObject mc = new JsonObject();
        mc.addProperty("memberCouponId", Backend.newId());
        mc.addProperty("memberId", str(me, "memberId"));
        mc.addProperty("couponId", str(coupon, "couponId"));
        mc.addProperty("state", "NOT_USE");
        mc.addProperty("sourceType", "2");
        mc.addProperty("validateStartDate", java.time.LocalDate.now().toString());
        mc.addProperty("validateEndDate", java.time.LocalDate.now().plusDays(7).toString());
        Backend.list("memberCoupons").add(mc);
        return ok(new JsonPrimitive("兑换成功"));
    }

    /** (collegeId): the member's horns per shop of the school (MerchantHornDataEntity) and their total. */
    private static JsonObject collegeHorns(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonArray list = new JsonArray();
        int total = 0;
        for (JsonObject h : objects("horns")) {
            JsonObject m = Backend.find("merchants", "merchantId", str(h, "merchantId"));
            if (!str(h, "memberId").equals(str(me, "memberId")) || !str(m, "collegeId").equals(req.param("collegeId"))) continue;
            JsonObject o = new JsonObject();
            o.addProperty("merchantId", str(m, "merchantId"));
            o.addProperty("merchantName", str(m, "name"));
            o.addProperty("merchantLogo", str(m, "logo"));
            o.addProperty("merchantHornNum", str(h, "count"));
            o.addProperty("enableExchange", m.has("hornCoupons") ? "Y" : "N");
            list.add(o);
            total += num(h, "count").intValue();
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalHornNum", String.valueOf(total));
        o.add("merchantHorn", list);
        return ok(o);
    }

    /** (merchantId, type 1 gained | 2 spent, pageNum, pageSize): the member's horn records there, newest first. */
    private static JsonObject hornRecords(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject r : objects("hornRecords")) {
            if (str(r, "memberId").equals(str(me, "memberId")) && str(r, "merchantId").equals(req.param("merchantId"))
                    && str(r, "type").equals(req.param("type"))) all.add(0, r);
        }
        int size = req.param("pageSize").isEmpty() ? 10 : Integer.parseInt(req.param("pageSize"));
        int page = req.param("pageNum").isEmpty() ? 1 : Integer.parseInt(req.param("pageNum"));
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * size; i < Math.min(all.size(), page * size); i++) {
            JsonObject r = all.get(i);
            JsonObject b = new JsonObject();
            b.addProperty("title", str(r, "remark"));
            b.addProperty("hornNum", str(r, "num"));
            b.addProperty("createDate", str(r, "createTime"));
            list.add(b);
        }
        JsonObject o = new JsonObject();
        o.add("list", list);
        return ok(o);
    }
}
