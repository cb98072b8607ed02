// Stand-in for the app's backend: the home tab's endpoints (ui/home/HomeFragment2, SortActivity, search, the home cart screen).
//
// State keys owned here (seed.json; add a field by one line if a job needs it):
// "merchants" (home's fields; the shop helper adds the shop page's): {merchantId, collegeId, name, logo, merchantTypeId,
//    merchantTypeName, hallId (a "halls" entry), recommend (on a category's strip), canteen (dine-in), score, monthSales,
//    startPrice, deliveryFee, packingFee, deliveryMinutes, openTime [{startTime, endTime}]}
// "categories": {merchantTypeId, name, icon, collegeId (only that school; none: every school), merchantId (the category
//    stands for that one shop)}
// "adverts" (home banners): {advertId, collegeId, siteType, enabled "Y"|"N", label, remark (inner_html page), link,
//    merchantId, loginFlag "Y"|"N", photo}
// "halls" (the filter's places of a school): {hallId, collegeId, name}
// "merchantOrderBy": {key (sent back as orderByCustom), value (shown)}
// "notices" (system notices): {noticeId, collegeId, title, content (the page)}
// "popupAdverts" (the notice popup of a school): {advertId, collegeId, advertType ("2" text with shops, "3"/"5" image),
//    title, content, btnText, ejectType ("1" in all, "2" a day), ejectCount, fadeType ("2" closes after 3 s), imageUrl,
//    merchantId (type 5: the shop its image opens), merchantIds (type 2: the shops of its benefits popup)}
// "welfare": {ruleId, collegeId, title, subTitle, icon, types [{typeId, typeName}], goods [{goodsId, typeId}]}
// "hotSearch": [words]; "searchLogs": {memberId, title} (newest first, one per word)
// "appRelease": {version "2.9.2", content, url (the package), size (KB), force "1"|"0"}
// Read from other areas: "goods" (shop: goodsId, merchantId, name, image, price, originalPrice, monthSales,
// recommend (home carousels), specOffer "T" special price | "Z" discount), "carts" (shop: cartId, memberId, merchantId,
// schoolId, goodsId, goodsName, label, logo, count, price (unit), packingFee (unit)), "coupons" (find: couponId,
// merchantId (none: the platform's), collegeId, name, faceValue, minUseMoney, newMember (given to a new member),
// validDays) and "memberCoupons" (find: memberCouponId, memberId, couponId, ...; made by PointsApi.giveCoupon).
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.function.Predicate;

final class HomeApi {
    private HomeApi() {}

    static void register() {
        Backend.route("app/v1/common/adver", HomeApi::adver);
        Backend.route("app/v2/goods/recommendIndexGetList", HomeApi::recommendGoods);
        Backend.route("app/v1/welfare/getList", HomeApi::welfareList);
        Backend.route("app/v1/welfare/getTypeList", HomeApi::welfareTypes);
        Backend.route("app/v1/welfare/getGoodsList", HomeApi::welfareGoods);
        // The goods page's welfare row and its "all" popup: the same list here.
        Backend.route("app/v1/welfare/getMerchantGoodsList", HomeApi::welfareShopGoods);
        Backend.route("app/v1/welfare/getAllMerchantGoodsList", HomeApi::welfareShopGoods);
        Backend.route("app/v1/notice/getSysNoticeList", HomeApi::sysNotices);
        // The app shows nothing of these two replies; there is no app banner, a gift only for a new member.
        Backend.route("app/v1/sys/param/getAppBanner", req -> ok(new JsonArray()));
        Backend.route("app/v1/common/isShowNewerGiftV2", req -> ok(new JsonPrimitive(!newMemberCoupons(req).isEmpty())));
        Backend.route("app/v1/user/coupon/getNeedGetUsrCouponList", HomeApi::giveNewMemberCoupons);
        Backend.route("app/v1/advert/selectAdvert/{collegeId}", HomeApi::popupAdvert);
        Backend.route("app/v1/advert/selectAdvertMerchantList/{advertId}", HomeApi::advertMerchants);
        Backend.route("app/v1/school/{collegeId}/merchantsV2", HomeApi::merchantsV2);
        Backend.route("app/v1/merchant/getMerchantOrderBy", req -> ok(Backend.list("merchantOrderBy").deepCopy()));
        Backend.route("app/v1/cityAgency/getList/{collegeId}", HomeApi::halls);
        Backend.route("app/v2/search", HomeApi::search);
        Backend.route("app/v1/searchLog/getList", HomeApi::searchLogs);
        Backend.route("app/v1/searchLog/delete", HomeApi::deleteSearchLogs);
        Backend.route("app/v1/common/dict/HotSearch", HomeApi::hotSearch);
        Backend.route("app/v2/orders/carts/all/{schoolId}", HomeApi::allCarts);
        Backend.route("app/v1/orders/carts/merchant_id/{merchantId}/goods_id/{goodsId}", HomeApi::deleteGoodsLines);
        Backend.route("app/v1/common/updateAndroidApp", HomeApi::update);
    }

    static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    static boolean flag(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v != null && !v.isJsonNull() && v.getAsBoolean();
    }

    static BigDecimal num(JsonObject o, String field) {
        String s = str(o, field);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static List<JsonObject> where(String key, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : Backend.list(key)) {
            if (test.test(e.getAsJsonObject())) out.add(e.getAsJsonObject());
        }
        return out;
    }

    private static JsonArray array(List<JsonObject> list) {
        JsonArray a = new JsonArray();
        for (JsonObject o : list) a.add(o);
        return a;
    }

    private static int intParam(Backend.Req req, String name, int fallback) {
        try {
            return Integer.parseInt(req.param(name));
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** {collegeId} → HomeEntity2: the school's enabled banners and the categories of every school or of this one. */
    private static JsonObject adver(Backend.Req req) {
        String cid = req.param("collegeId");
        JsonArray banners = new JsonArray();
        for (JsonObject a : where("adverts", a -> str(a, "collegeId").equals(cid))) {
            JsonObject b = new JsonObject();
            b.addProperty("siteType", str(a, "siteType"));
            b.addProperty("enabled", str(a, "enabled"));
            b.addProperty("link", str(a, "link"));
            b.addProperty("remark", str(a, "remark"));
            b.addProperty("merchantId", str(a, "merchantId"));
            b.addProperty("lable", str(a, "label"));
            b.addProperty("loginFlag", str(a, "loginFlag"));
            b.addProperty("photo", str(a, "photo"));
            banners.add(b);
        }
        JsonArray types = new JsonArray();
        for (JsonObject c : where("categories", c -> str(c, "collegeId").isEmpty() || str(c, "collegeId").equals(cid))) {
            JsonObject t = new JsonObject();
            t.addProperty("merchantTypeId", str(c, "merchantTypeId"));
            t.addProperty("name", str(c, "name"));
            t.addProperty("icon", str(c, "icon"));
            t.addProperty("merchantBelongFlg", str(c, "merchantId").isEmpty() ? "N" : "Y");
            t.addProperty("merchantId", str(c, "merchantId"));
            types.add(t);
        }
        JsonObject home = new JsonObject();
        home.add("sysAdverDTOList", banners);
        home.add("merchantTypeDTOList", types);
        return ok(home);
    }

    private static JsonObject merchantOf(JsonObject goods) {
        return Backend.find("merchants", "merchantId", str(goods, "merchantId"));
    }

    /** {schoolId} → MerchantRecommendEntity list: the recommended goods of the school's shops. */
    private static JsonObject recommendGoods(Backend.Req req) {
        String sid = req.param("schoolId");
        JsonArray out = new JsonArray();
        for (JsonObject g : where("goods", g -> flag(g, "recommend") && merchantOf(g) != null
                && str(merchantOf(g), "collegeId").equals(sid))) {
            JsonObject r = new JsonObject();
            r.addProperty("merchantId", str(g, "merchantId"));
            r.addProperty("goodsId", str(g, "goodsId"));
            r.addProperty("name", str(g, "name"));
            r.addProperty("image", str(g, "image"));
            boolean promote = num(g, "originalPrice").compareTo(num(g, "price")) > 0;
            r.addProperty("isPromote", promote ? "Y" : "N");
            r.addProperty("nowPrice", str(g, "price"));
            r.addProperty("originalPrice", str(g, "originalPrice"));
            r.addProperty("discountFlag", "N");
            out.add(r);
        }
        return ok(out);
    }

    /** {collegeId} → WelfareEntity list: the school's welfare zones. */
    private static JsonObject welfareList(Backend.Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject w : where("welfare", w -> str(w, "collegeId").equals(req.param("collegeId")))) {
            JsonObject e = new JsonObject();
            e.addProperty("ruleId", str(w, "ruleId"));
            e.addProperty("titleName", str(w, "title"));
            e.addProperty("subTitleName", str(w, "subTitle"));
            e.addProperty("iconPath", str(w, "icon"));
            out.add(e);
        }
        return ok(out);
    }

    /** {ruleId} → WelfareEntity list: the zone's goods types. */
    private static JsonObject welfareTypes(Backend.Req req) {
        JsonObject w = Backend.find("welfare", "ruleId", req.param("ruleId"));
        if (w == null) return error(400, "福利专区不存在");
        JsonArray out = new JsonArray();
        for (JsonElement t : w.getAsJsonArray("types")) {
            JsonObject e = new JsonObject();
            e.addProperty("typeId", str(t.getAsJsonObject(), "typeId"));
            e.addProperty("typeName", str(t.getAsJsonObject(), "typeName"));
            e.addProperty("ruleId", str(w, "ruleId"));
            out.add(e);
        }
        return ok(out);
    }

    /** {ruleId, collegeId, typeId?, searchVal?, pageSize, pageNum} → {list: WelfareProductEntity}. */
    private static JsonObject welfareGoods(Backend.Req req) {
        JsonObject w = Backend.find("welfare", "ruleId", req.param("ruleId"));
        if (w == null || !str(w, "collegeId").equals(req.param("collegeId"))) return error(400, "福利专区不存在");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : w.getAsJsonArray("goods")) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = Backend.find("goods", "goodsId", str(item, "goodsId"));
            if (g == null) continue;
            if (!req.param("typeId").isEmpty() && !req.param("typeId").equals(str(item, "typeId"))) continue;
            if (!str(g, "name").contains(req.param("searchVal"))) continue;
            found.add(welfareProduct(g));
        }
        JsonObject data = new JsonObject();
        data.add("list", array(Backend.slice(req, found, 10)));
        return ok(data);
    }

    /** {ruleId, merchantId} → WelfareProductEntity list: the zone's goods of one shop. */
    private static JsonObject welfareShopGoods(Backend.Req req) {
        JsonObject w = Backend.find("welfare", "ruleId", req.param("ruleId"));
        if (w == null) return error(400, "福利专区不存在");
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : w.getAsJsonArray("goods")) {
            JsonObject g = Backend.find("goods", "goodsId", str(e.getAsJsonObject(), "goodsId"));
            if (g != null && str(g, "merchantId").equals(req.param("merchantId"))) found.add(welfareProduct(g));
        }
        return ok(array(found));
    }

    private static JsonObject welfareProduct(JsonObject g) {
        JsonObject m = merchantOf(g);
        JsonObject p = new JsonObject();
        p.addProperty("goodsId", str(g, "goodsId"));
        p.addProperty("merchantId", str(g, "merchantId"));
        p.addProperty("merchantName", m == null ? "" : str(m, "name"));
        p.addProperty("sendToTime", m == null ? "" : str(m, "deliveryMinutes"));
        p.addProperty("goodsImage", str(g, "image"));
        p.addProperty("goodsName", str(g, "name"));
        p.addProperty("nowPrice", str(g, "price"));
        p.addProperty("originalPrice", str(g, "originalPrice"));
        p.addProperty("monthSalesVolume", str(g, "monthSales"));
        p.addProperty("isPromote", num(g, "originalPrice").compareTo(num(g, "price")) > 0 ? "Y" : "N");
        return p;
    }

    /** {schoolId} → MarqueeEntity list. */
    private static JsonObject sysNotices(Backend.Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject n : where("notices", n -> str(n, "collegeId").equals(req.param("schoolId")))) {
            JsonObject e = new JsonObject();
            e.addProperty("noticeTitle", str(n, "title"));
            e.addProperty("noticeContent", str(n, "content"));
            out.add(e);
        }
        return ok(out);
    }

    /**
     * The school's new-member coupons the logged-in member has not been given yet: none when logged out or for a
     * member who is not new ("newMember" on the member: set at registration).
     */
    private static List<JsonObject> newMemberCoupons(Backend.Req req) {
        JsonObject me = req.member();
        String cid = req.param("collegeId").isEmpty() ? req.param("schoolId") : req.param("collegeId");
        if (me == null || !flag(me, "newMember")) return new ArrayList<>();
        String memberId = str(me, "memberId");
        return where("coupons", c -> flag(c, "newMember") && str(c, "collegeId").equals(cid)
                && where("memberCoupons", r -> str(r, "memberId").equals(memberId)
                        && str(r, "couponId").equals(str(c, "couponId"))).isEmpty());
    }

    /**
     * {collegeId} → UserCouponDataEntity {memNeetGetCouponDOList, totalCouponNum}: the new-member coupons, given to the member by this call (they show under
     * mine's coupons as "memberCoupons"); a later call finds none left.
     */
    private static JsonObject giveNewMemberCoupons(Backend.Req req) {
        JsonArray out = new JsonArray();
        JsonObject me = req.member();
        for (JsonObject c : newMemberCoupons(req)) {
            JsonObject r = PointsApi.giveCoupon(str(me, "memberId"), str(c, "couponId"), "1");
            JsonObject e = new JsonObject();
            e.addProperty("couponName", str(c, "name"));
            e.addProperty("couponUseRecordId", str(r, "memberCouponId"));
            e.addProperty("faceValue", str(c, "faceValue"));
            e.addProperty("minUseMoney", str(c, "minUseMoney"));
            e.addProperty("validateStartDate", str(r, "validateStartDate"));
            e.addProperty("validateEndDate", str(r, "validateEndDate"));
            out.add(e);
        }
        JsonObject data = new JsonObject();
        data.add("memNeetGetCouponDOList", out);
        data.addProperty("totalCouponNum", String.valueOf(out.size()));
        return ok(data);
    }

    /** {collegeId} → NoticeEntity of the school's popup advert, or null data when it has none. */
    private static JsonObject popupAdvert(Backend.Req req) {
        JsonObject a = Backend.find("popupAdverts", "collegeId", req.param("collegeId"));
        if (a == null) return ok(JsonNull.INSTANCE);
        JsonObject n = new JsonObject();
        n.addProperty("advertId", str(a, "advertId"));
        n.addProperty("collegeId", str(a, "collegeId"));
        n.addProperty("advertType", str(a, "advertType"));
        n.addProperty("advertTitle", str(a, "title"));
        n.addProperty("advertContent", str(a, "content"));
        n.addProperty("btnTextDict", str(a, "btnText"));
        n.addProperty("ejectType", str(a, "ejectType"));
        n.addProperty("ejectCount", a.get("ejectCount").getAsInt());
        n.addProperty("fadeType", str(a, "fadeType"));
        n.addProperty("imageUrl", str(a, "imageUrl"));
        n.addProperty("imgRelMerchantId", str(a, "merchantId"));
        return ok(n);
    }

    /** {advertId} → MerchantAdvEntity list: the shops of a type-2 advert. */
    private static JsonObject advertMerchants(Backend.Req req) {
        JsonObject a = Backend.find("popupAdverts", "advertId", req.param("advertId"));
        if (a == null) return error(400, "公告不存在");
        JsonArray out = new JsonArray();
        for (JsonElement id : a.has("merchantIds") ? a.getAsJsonArray("merchantIds") : new JsonArray()) {
            JsonObject m = Backend.find("merchants", "merchantId", id.getAsString());
            if (m == null) continue;
            JsonObject e = new JsonObject();
            e.addProperty("merchantId", str(m, "merchantId"));
            e.addProperty("merchantName", str(m, "name"));
            e.addProperty("description", str(m, "merchantTypeName") + " · 起送¥" + str(m, "startPrice"));
            e.addProperty("logo", str(m, "logo"));
            out.add(e);
        }
        return ok(out);
    }

    private static List<JsonObject> coupons(JsonObject m) {
        return where("coupons", c -> str(c, "merchantId").equals(str(m, "merchantId")));
    }

    private static boolean open(JsonObject m) {
        LocalTime now = LocalTime.now().withSecond(0).withNano(0);
        for (JsonElement e : m.has("openTime") ? m.getAsJsonArray("openTime") : new JsonArray()) {
            LocalTime from = LocalTime.parse(str(e.getAsJsonObject(), "startTime"));
            LocalTime to = LocalTime.parse(str(e.getAsJsonObject(), "endTime"));
            if (!now.isBefore(from) && !now.isAfter(to)) return true;
        }
        return false;
    }

    /** A shop row of the home list, a category and the search (HomeShopEntity.ListBean, SearchResultEntity.ListBean). */
    private static JsonObject row(JsonObject m) {
        JsonObject r = new JsonObject();
        r.addProperty("merchantId", str(m, "merchantId"));
        r.addProperty("name", str(m, "name"));
        r.addProperty("logo", str(m, "logo"));
        r.addProperty("label", str(m, "merchantTypeName"));
        r.addProperty("openState", open(m) ? "Y" : "N");
        r.addProperty("salesVolume", str(m, "monthSales"));
        r.addProperty("startPrice", str(m, "startPrice"));
        r.addProperty("sendToTime", str(m, "deliveryMinutes"));
        r.addProperty("isDineInFlag", flag(m, "canteen"));
        r.add("openTimeList", m.has("openTime") ? m.get("openTime").deepCopy() : new JsonArray());
        JsonArray coupons = new JsonArray();
        for (JsonObject c : coupons(m)) {
            JsonObject e = new JsonObject();
            boolean any = num(c, "minUseMoney").signum() == 0;
            e.addProperty("openMinUseMoney", any ? "N" : "Y");
            e.addProperty("faceValue", str(c, "faceValue"));
            e.addProperty("minUseMoney", str(c, "minUseMoney"));
            coupons.add(e);
        }
        r.add("couponListList", coupons);
        r.addProperty("displayCouponFlag", coupons.size() > 0 ? "Y" : "N");
        r.addProperty("displayCouponIndex", "0");
        JsonArray offers = new JsonArray();
        for (JsonObject g : where("goods", g -> str(g, "merchantId").equals(str(m, "merchantId")) && !str(g, "specOffer").isEmpty())) {
            JsonObject o = new JsonObject();
            o.addProperty("goodsId", str(g, "goodsId"));
            o.addProperty("goodName", str(g, "name"));
            o.addProperty("nowPrice", str(g, "price"));
            o.addProperty("originalPrice", str(g, "originalPrice"));
            o.addProperty("goodImgUrl", str(g, "image"));
            o.addProperty("specOfferFlag", str(g, "specOffer"));
            o.addProperty("discountInfo", str(g, "specOffer").equals("Z")
                    ? num(g, "price").multiply(BigDecimal.TEN).divide(num(g, "originalPrice"), 1, RoundingMode.HALF_UP) + "折" : "");
            offers.add(o);
        }
        r.add("merchantSpecOffersGoodsList", offers);
        return r;
    }

    /** The school's shops filtered by hallId, dineInFlag=Y, couponFlag=Y and typeId, ordered by orderByCustom. */
    private static List<JsonObject> shops(String collegeId, Backend.Req req) {
        List<JsonObject> list = where("merchants", m -> str(m, "collegeId").equals(collegeId)
                && (req.param("hallId").isEmpty() || req.param("hallId").equals(str(m, "hallId")))
                && (!req.param("dineInFlag").equals("Y") || flag(m, "canteen"))
                && (!req.param("couponFlag").equals("Y") || !coupons(m).isEmpty())
                && (req.param("typeId").isEmpty() || req.param("typeId").equals(str(m, "merchantTypeId"))));
        switch (req.param("orderByCustom")) {
            case "SalesVolume":
                list.sort(Comparator.comparing((JsonObject m) -> num(m, "monthSales")).reversed());
                break;
            case "Score":
                list.sort(Comparator.comparing((JsonObject m) -> num(m, "score")).reversed());
                break;
            case "StartPrice":
                list.sort(Comparator.comparing((JsonObject m) -> num(m, "startPrice")));
                break;
            case "DeliveryTime":
                list.sort(Comparator.comparing((JsonObject m) -> num(m, "deliveryMinutes")));
                break;
            default:
                break;
        }
        return list;
    }

    /** {pageSize, pageNum, orderByCustom, hallId | dineInFlag, couponFlag} → HomeShopEntity {list}. */
    private static JsonObject merchantsV2(Backend.Req req) {
        JsonArray rows = new JsonArray();
        for (JsonObject m : Backend.slice(req, shops(req.param("collegeId"), req), 16)) rows.add(row(m));
        JsonObject data = new JsonObject();
        data.add("list", rows);
        return ok(data);
    }

    /** → SxEntity list: the school's halls (the app adds 堂食店 itself). */
    private static JsonObject halls(Backend.Req req) {
        JsonArray out = new JsonArray();
        for (JsonObject h : where("halls", h -> str(h, "collegeId").equals(req.param("collegeId")))) {
            JsonObject e = new JsonObject();
            e.addProperty("hallId", str(h, "hallId"));
            e.addProperty("name", str(h, "name"));
            out.add(e);
        }
        return ok(out);
    }

    /**
     * {schoolId, name?, merchantId?, typeId?, recommend?, hallId?, orderByCustom?, couponFlag?, pageSize, pageNum} →
     * SearchResultEntity {list, totalPage}: shops whose name or goods hold the words, each with its goods that hold them
     * (all its goods when only its name does); a category's shops (recommend=Y: those on its strip). A logged-in
     * member's words go into the search history.
     */
    private static JsonObject search(Backend.Req req) {
        String words = req.param("name");
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject m : shops(req.param("schoolId"), req)) {
            if (!req.param("merchantId").isEmpty() && !req.param("merchantId").equals(str(m, "merchantId"))) continue;
            if (req.param("recommend").equals("Y") && !flag(m, "recommend")) continue;
            List<JsonObject> goods = where("goods", g -> str(g, "merchantId").equals(str(m, "merchantId")));
            List<JsonObject> matching = new ArrayList<>();
            for (JsonObject g : goods) if (str(g, "name").contains(words)) matching.add(g);
            if (!words.isEmpty() && matching.isEmpty() && !str(m, "name").contains(words)) continue;
            JsonObject r = row(m);
            JsonArray list = new JsonArray();
            for (JsonObject g : words.isEmpty() ? new ArrayList<JsonObject>() : matching.isEmpty() ? goods : matching) {
                JsonObject e = new JsonObject();
                e.addProperty("merchantId", str(g, "merchantId"));
                e.addProperty("goodsId", str(g, "goodsId"));
                e.addProperty("image", str(g, "image"));
                e.addProperty("name", str(g, "name"));
                e.addProperty("monthSalesVolume", str(g, "monthSales"));
                e.addProperty("nowPrice", num(g, "price"));
                e.addProperty("originalPrice", num(g, "originalPrice").compareTo(num(g, "price")) > 0 ? num(g, "originalPrice") : BigDecimal.ZERO);
                list.add(e);
            }
            r.add("goodsDTOList", list);
            hits.add(r);
        }
        JsonObject me = req.member();
        if (me != null && !words.isEmpty()) {
            String memberId = str(me, "memberId");
            JsonArray logs = Backend.list("searchLogs");
            for (Iterator<JsonElement> it = logs.iterator(); it.hasNext(); ) {
                JsonObject l = it.next().getAsJsonObject();
                if (str(l, "memberId").equals(memberId) && str(l, "title").equals(words)) it.remove();
            }
            JsonObject log = new JsonObject();
            log.addProperty("memberId", memberId);
            log.addProperty("title", words);
            JsonArray newest = new JsonArray();
            newest.add(log);
            newest.addAll(logs);
            Backend.state().add("searchLogs", newest);
        }
        int size = Math.max(1, intParam(req, "pageSize", 10));
        JsonObject data = new JsonObject();
        data.add("list", array(Backend.slice(req, hits, 10)));
        data.addProperty("totalPage", (hits.size() + size - 1) / size);
        return ok(data);
    }

    /** {memberId} → HistorySearchEntity list of the logged-in member (empty when logged out). */
    private static JsonObject searchLogs(Backend.Req req) {
        JsonObject me = req.member();
        JsonArray out = new JsonArray();
        if (me == null) return ok(out);
        for (JsonObject l : where("searchLogs", l -> str(l, "memberId").equals(str(me, "memberId")))) {
            JsonObject e = new JsonObject();
            e.addProperty("title", str(l, "title"));
            out.add(e);
        }
        return ok(out);
    }

    /** DELETE: the member's whole search history. */
    private static JsonObject deleteSearchLogs(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        Backend.state().add("searchLogs", array(where("searchLogs", l -> !str(l, "memberId").equals(str(me, "memberId")))));
        return ok(new JsonPrimitive("删除成功"));
    }

    /** → HotSearchEntity list. */
    private static JsonObject hotSearch(Backend.Req req) {
        JsonArray out = new JsonArray();
        for (JsonElement w : Backend.list("hotSearch")) {
            JsonObject e = new JsonObject();
            e.addProperty("label", w.getAsString());
            out.add(e);
        }
        return ok(out);
    }

    /** The member's cart lines ("carts") for the school's shops, or for one shop when merchantId is given. */
    private static List<JsonObject> lines(JsonObject me, String schoolId, String merchantId) {
        return where("carts", c -> str(c, "memberId").equals(str(me, "memberId"))
                && (merchantId.isEmpty() || str(c, "merchantId").equals(merchantId))
                && merchantOf(c) != null && str(merchantOf(c), "collegeId").equals(schoolId));
    }

    private static void removeLines(List<JsonObject> gone) {
        Backend.state().add("carts", array(where("carts", c -> !gone.contains(c))));
    }

    /** GET → ShopCarEntity list: each shop's lines with totals; DELETE: all the member's lines of the school. */
    private static JsonObject allCarts(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        List<JsonObject> mine = lines(me, req.param("schoolId"), "");
        if (req.method.equals("DELETE")) {
            removeLines(mine);
            return ok(new JsonPrimitive("购物车已清空"));
        }
        JsonArray out = new JsonArray();
        List<String> shops = new ArrayList<>();
        for (JsonObject c : mine) if (!shops.contains(str(c, "merchantId"))) shops.add(str(c, "merchantId"));
        for (String mid : shops) {
            JsonObject m = Backend.find("merchants", "merchantId", mid);
            BigDecimal total = BigDecimal.ZERO;
            BigDecimal boxes = BigDecimal.ZERO;
            JsonArray goods = new JsonArray();
            for (JsonObject c : mine) {
                if (!str(c, "merchantId").equals(mid)) continue;
                BigDecimal count = num(c, "count");
                BigDecimal sum = num(c, "price").multiply(count);
                total = total.add(sum);
                boxes = boxes.add(num(c, "packingFee").multiply(count));
                JsonObject item = new JsonObject();
                item.addProperty("cartId", str(c, "cartId"));
                item.addProperty("goodsId", str(c, "goodsId"));
                item.addProperty("goodsName", str(c, "goodsName"));
                item.addProperty("goodsNum", count.intValue());
                item.addProperty("totalPrice", money(sum));
                item.addProperty("label", str(c, "label"));
                item.addProperty("logo", str(c, "logo"));
                goods.add(item);
            }
            JsonObject e = new JsonObject();
            e.addProperty("merchantId", mid);
            e.addProperty("merchantName", str(m, "name"));
            e.addProperty("totalPrice", money(total));
            e.addProperty("lunchBoxAmount", money(boxes));
            e.addProperty("startPrice", str(m, "startPrice"));
            e.add("goodsList", goods);
            out.add(e);
        }
        return ok(out);
    }

    /** DELETE: the member's lines of one goods item of a shop (every label). */
    private static JsonObject deleteGoodsLines(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        List<JsonObject> gone = where("carts", c -> str(c, "memberId").equals(str(me, "memberId"))
                && str(c, "merchantId").equals(req.param("merchantId")) && str(c, "goodsId").equals(req.param("goodsId")));
        if (gone.isEmpty()) return error(400, "购物车中没有该商品");
        removeLines(gone);
        return ok(new JsonPrimitive("删除成功"));
    }

    /**
     * {version} → CheckVersionEntity of the latest release (the app compares the versions itself); a release newer than
     * version is put at its url on the OSS endpoint, where the app downloads it.
     */
    private static JsonObject update(Backend.Req req) {
        JsonObject r = Backend.state().getAsJsonObject("appRelease");
        String oss = "http://oss.assets.example/";
        if (!str(r, "version").equals(req.param("version")) && str(r, "url").startsWith(oss)) {
            Backend.keep(str(r, "url").substring(oss.length()), ("stand-in package " + str(r, "version")).getBytes(StandardCharsets.UTF_8));
        }
        JsonObject v = new JsonObject();
        v.addProperty("androidAppVersion", str(r, "version"));
        v.addProperty("androidAppContent", str(r, "content"));
        v.addProperty("androidAppUrl", str(r, "url"));
        v.addProperty("androidAppSize", str(r, "size"));
        v.addProperty("androidAppIsForce", str(r, "force"));
        return ok(v);
    }
}
