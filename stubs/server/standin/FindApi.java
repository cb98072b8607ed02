// Stand-in for the app's backend: the find tab's endpoints (ui/find: XiaJiFragment, levels, the order calendar, statistics, news).
//
// State keys owned here:
// - "weathers": {cityCode, text, temp, tempMin, tempMax}: today's weather of a city (the school's cityCode).
// - "orderLevels": {id, levelName, reachDays, levelCode, levelIcon...}: the levels, lowest first; a member reaches a
//   level with reachDays days in a row with an order in the school (the most days in a row so far count).
// - "levelInfos": {levelInfoId, memberId, collegeId, levelId, readFlag Y|N}: the level a member holds in a school,
//   readFlag N until its page was shown (updateCurrentLevelRead).
// - "levelRewards": {rewardId, collegeId, levelId, type COUPON|INTEGRAL, couponId, shrimpCoin, countPerPerson}:
//   what reaching a level gives; "levelRewardRecords": {rewardId, memberId, createTime}, one per reward claimed.
// - "news": {newsId (number), newsType, newsTitle, newsContent (HTML), publishDate, viewCount, images [urls],
//   recommend true|false, cityName ("" for every city)}; "newsComments": {commentId (number), newsId, memberId,
//   parentId, commentContent, createDate}; "newsPraises": {memberId, newsId | commentId}.
// Orders ("orders", the order helper's) count for levels, the calendar and statistics when paid and not cancelled,
// rejected or refunded; their day is the date of orderTime.
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

final class FindApi {
    private FindApi() {}

    private static final String LEVEL = "app/v1/member/orderLevel/";

    static void register() {
        Backend.route("app/v1/weather/getCollegeWeather", FindApi::weather);
        Backend.route(LEVEL + "getMemberCollegeLevel", FindApi::memberLevel);
        Backend.route(LEVEL + "getList", req -> req.member() == null ? AccountApi.loggedOut() : ok(Backend.list("orderLevels").deepCopy()));
        Backend.route(LEVEL + "updateCurrentLevelRead", FindApi::levelRead);
        Backend.route(LEVEL + "getCollegeCouponList", req -> rewards(req, "COUPON"));
        Backend.route(LEVEL + "getCollegeIntegralList", req -> rewards(req, "INTEGRAL"));
        Backend.route(LEVEL + "receiveCoupon", req -> receive(req, "COUPON"));
        Backend.route(LEVEL + "receiveIntegral", req -> receive(req, "INTEGRAL"));
        Backend.route(LEVEL + "getMonthlyOrderCalendar", FindApi::calendar);
        Backend.route(LEVEL + "orderLevelOrderListByDate", FindApi::ordersOfDay);
        Backend.route(LEVEL + "getLast12MonthsOrderStats", FindApi::stats);
        Backend.route("app/v2/goods/recommendGoodsMocks", req -> recommend(req, false));
        Backend.route("app/v2/goods/recommendGoods", req -> recommend(req, true));
        Backend.route("app/v1/news/getPublishNewsInfo", FindApi::newsInfo);
        Backend.route("app/v1/news/getPublishNewsPage", FindApi::newsPage);
        Backend.route("app/v1/news/getNormalNewsCommentPage", FindApi::commentPage);
        Backend.route("app/v1/news/addNewsComment", FindApi::addComment);
        Backend.route("app/v1/news/addPraise", FindApi::praise);
    }

    static String str(JsonObject o, String field) {
        return OrderApi.str(o, field);
    }

    private static String id(JsonObject member) {
        return member.get("memberId").getAsString();
    }

    /** The member's orders in the school that count: paid, not cancelled, rejected or refunded. */
    static List<JsonObject> countedOrders(String memberId, String collegeId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            String state = str(o, "state");
            if (memberId.equals(str(o, "memberId")) && collegeId.equals(str(o, "schoolId")) && "PAID".equals(str(o, "payState"))
                    && !state.equals("Cancel") && !state.equals("MerchantReject") && !state.equals("Refunded")) {
                list.add(o);
            }
        }
        return list;
    }

    private static LocalDate day(JsonObject order) {
        return LocalDate.parse(str(order, "orderTime").substring(0, 10));
    }

    /** CityWeatherEntity of the school's city. */
    private static JsonObject weather(Backend.Req req) {
        JsonObject school = Backend.find("schools", "collageId", req.param("collegeId"));
        if (school == null) return error(400, "请先选择学校");
        String code = str(school, "cityCode");
        JsonObject w = Backend.find("weathers", "cityCode", code);
        if (w == null) return error(404, "暂无天气信息");
        JsonObject o = new JsonObject();
        o.addProperty("city", str(Backend.find("cities", "code", code), "name"));
        for (String f : new String[] {"text", "temp", "tempMin", "tempMax"}) o.add(f, w.get(f));
        return ok(o);
    }

    /**
     * XiajiMemberLevelEntity: days in a row with an order up to today (or yesterday), the most so far, the level they
     * reach, this month's orders and order days. A new level is unread until its page shows.
     */
    private static JsonObject memberLevel(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        String collegeId = req.param("collegeId");
        TreeSet<LocalDate> days = new TreeSet<>();
        int monthOrders = 0;
        TreeSet<LocalDate> monthDays = new TreeSet<>();
        YearMonth month = YearMonth.now();
        for (JsonObject o : countedOrders(id(me), collegeId)) {
            LocalDate d = day(o);
            days.add(d);
            if (YearMonth.from(d).equals(month)) {
                monthOrders++;
                monthDays.add(d);
            }
        }
        LocalDate from = days.contains(LocalDate.now()) ? LocalDate.now() : LocalDate.now().minusDays(1);
        int current = 0;
        while (days.contains(from.minusDays(current))) current++;
        int max = 0;
        int run = 0;
        LocalDate prev = null;
        for (LocalDate d : days) {
            run = prev != null && prev.plusDays(1).equals(d) ? run + 1 : 1;
            max = Math.max(max, run);
            prev = d;
        }
        String levelId = "";
        for (JsonElement e : Backend.list("orderLevels")) {
            if (OrderApi.num(e.getAsJsonObject(), "reachDays").intValue() <= max) levelId = str(e.getAsJsonObject(), "id");
        }
        JsonObject info = null;
        for (JsonElement e : Backend.list("levelInfos")) {
            JsonObject i = e.getAsJsonObject();
            if (id(me).equals(str(i, "memberId")) && collegeId.equals(str(i, "collegeId"))) info = i;
        }
        if (info == null) {
            info = new JsonObject();
            info.addProperty("levelInfoId", Backend.newId());
            info.addProperty("memberId", id(me));
            info.addProperty("collegeId", collegeId);
            info.addProperty("levelId", "");
            info.addProperty("readFlag", "Y");
            Backend.list("levelInfos").add(info);
        }
        if (!levelId.equals(str(info, "levelId"))) {
            info.addProperty("levelId", levelId);
            info.addProperty("readFlag", "N");
        }
        JsonObject o = new JsonObject();
        o.add("id", info.get("levelInfoId"));
        o.addProperty("collegeId", collegeId);
        o.addProperty("memberId", id(me));
        o.addProperty("levelId", levelId);
        o.add("readFlag", info.get("readFlag"));
        o.addProperty("currentContinuousDays", String.valueOf(current));
        o.addProperty("maxContinuousDays", String.valueOf(max));
        o.addProperty("continuousOrderNum", String.valueOf(current));
        o.addProperty("lastOrderDate", days.isEmpty() ? "" : days.last().toString());
        o.addProperty("currentMonthOrderNum", String.valueOf(monthOrders));
        o.addProperty("currentMonthOrderDays", String.valueOf(monthDays.size()));
        return ok(o);
    }

    private static JsonObject levelRead(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject info = Backend.find("levelInfos", "levelInfoId", req.param("levelInfoId"));
        if (info == null || !id(me).equals(str(info, "memberId"))) return error(404, "等级信息不存在");
        info.addProperty("readFlag", "Y");
        return ok(new JsonPrimitive("已读"));
    }

    /** The position of a level in "orderLevels" (-1 for none): a member holds every level up to his. */
    private static int levelIndex(String levelId) {
        JsonArray levels = Backend.list("orderLevels");
        for (int i = 0; i < levels.size(); i++) {
            if (str(levels.get(i).getAsJsonObject(), "id").equals(levelId)) return i;
        }
        return -1;
    }

    private static int heldLevel(JsonObject me, String collegeId) {
        for (JsonElement e : Backend.list("levelInfos")) {
            JsonObject i = e.getAsJsonObject();
            if (id(me).equals(str(i, "memberId")) && collegeId.equals(str(i, "collegeId"))) return levelIndex(str(i, "levelId"));
        }
        return -1;
    }

    private static boolean claimed(String rewardId, String memberId) {
        for (JsonElement e : Backend.list("levelRewardRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (rewardId.equals(str(r, "rewardId")) && memberId.equals(str(r, "memberId"))) return true;
        }
        return false;
    }

    /** XiajiCouponEntity list of the school's rewards of a type: userState 3 claimed, 2 claimable (level held), 1 locked. */
    private static JsonObject rewards(Backend.Req req, String type) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        String collegeId = req.param("collegeId");
        int held = heldLevel(me, collegeId);
        JsonArray list = new JsonArray();
        for (JsonElement e : Backend.list("levelRewards")) {
            JsonObject r = e.getAsJsonObject();
            if (!collegeId.equals(str(r, "collegeId")) || !type.equals(str(r, "type"))) continue;
            JsonObject o = new JsonObject();
            o.add("id", r.get("rewardId"));
            o.addProperty("collageId", collegeId);
            o.add("levelId", r.get("levelId"));
            o.add("countPerPerson", r.get("countPerPerson"));
            String state = claimed(str(r, "rewardId"), id(me)) ? "3" : levelIndex(str(r, "levelId")) <= held ? "2" : "1";
            o.addProperty("userState", state);
            if (type.equals("COUPON")) {
                JsonObject c = Backend.find("coupons", "couponId", str(r, "couponId"));
                o.add("couponId", r.get("couponId"));
                o.addProperty("couponName", str(c, "name"));
                o.addProperty("faceValue", str(c, "faceValue"));
            } else {
                o.add("shrimpCoin", r.get("shrimpCoin"));
            }
            list.add(o);
        }
        return ok(list);
    }

    /** {recordId}: the reward's coupon goes to the member's coupons, or its points to his points. */
    private static JsonObject receive(Backend.Req req, String type) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject r = Backend.find("levelRewards", "rewardId", req.param("recordId"));
        if (r == null || !type.equals(str(r, "type"))) return error(404, "奖励不存在");
        String collegeId = str(r, "collegeId");
        if (claimed(str(r, "rewardId"), id(me))) return error(400, "您已领取过该奖励");
        if (levelIndex(str(r, "levelId")) > heldLevel(me, collegeId)) return error(400, "尚未达到该等级，暂不能领取");
        JsonObject rec = new JsonObject();
        rec.add("rewardId", r.get("rewardId"));
        rec.addProperty("memberId", id(me));
        rec.addProperty("createTime", OrderApi.now());
        Backend.list("levelRewardRecords").add(rec);
        if (type.equals("COUPON")) {
            PointsApi.giveCoupon(id(me), str(r, "couponId"), "4");
        } else {
            MineApi.addPoints(id(me), collegeId, OrderApi.num(r, "shrimpCoin").intValue(), "LEVEL", "等级奖励");
        }
        return ok(new JsonPrimitive("领取成功"));
    }

    /** [{statDay, isHasOrder, orderDate}] for each day of yearMonth (yyyyMM). */
    private static JsonObject calendar(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        YearMonth month;
        try {
            month = YearMonth.parse(req.param("yearMonth"), DateTimeFormatter.ofPattern("yyyyMM"));
        } catch (RuntimeException e) {
            return error(400, "月份格式不正确");
        }
        TreeSet<LocalDate> days = new TreeSet<>();
        for (JsonObject o : countedOrders(id(me), req.param("collegeId"))) days.add(day(o));
        JsonArray list = new JsonArray();
        for (int d = 1; d <= month.lengthOfMonth(); d++) {
            JsonObject o = new JsonObject();
            o.addProperty("statDay", d);
            o.addProperty("isHasOrder", days.contains(month.atDay(d)));
            o.addProperty("orderDate", month.atDay(d).toString());
            list.add(o);
        }
        return ok(list);
    }

    /** The member's orders of one day (orderDate yyyy-MM-dd) with their goods. */
    private static JsonObject ordersOfDay(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonArray list = new JsonArray();
        for (JsonObject o : countedOrders(id(me), req.param("collegeId"))) {
            if (!day(o).toString().equals(req.param("orderDate"))) continue;
            JsonObject merchant = Backend.find("merchants", "merchantId", str(o, "merchantId"));
            JsonObject item = new JsonObject();
            item.add("orderId", o.get("orderId"));
            item.add("merchantId", o.get("merchantId"));
            item.add("merchantName", o.get("merchantName"));
            item.addProperty("merchantLogo", str(merchant, "logo"));
            item.addProperty("orderTime", str(o, "orderTime").substring(11, 16));
            item.addProperty("orderAmount", str(o, "actualAmount"));
            JsonArray goods = new JsonArray();
            for (JsonElement l : o.getAsJsonArray("lines")) {
                JsonObject line = l.getAsJsonObject();
                JsonObject g = new JsonObject();
                g.add("goodsName", line.get("goodsName"));
                g.add("goodsImage", line.get("logo"));
                g.add("nowPrice", line.get("price"));
                g.add("originalPrice", line.get("price"));
                goods.add(g);
            }
            item.add("orderGoodsList", goods);
            list.add(item);
        }
        return ok(list);
    }

    /**
     * XiajiGoodsDataEntity {reason, goodList}: the goods ordered in the school (mocks: by anyone, for the carousel;
     * recommendGoods: by this member, most ordered first).
     */
    private static JsonObject recommend(Backend.Req req, boolean mine) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        Map<String, JsonObject> goods = new LinkedHashMap<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        int orders = 0;
        for (JsonElement e : Backend.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!req.param("schoolId").equals(str(o, "schoolId")) || mine && !id(me).equals(str(o, "memberId"))) continue;
            orders++;
            for (JsonElement l : o.getAsJsonArray("lines")) {
                JsonObject line = l.getAsJsonObject();
                String goodsId = str(line, "goodsId");
                counts.merge(goodsId, OrderApi.num(line, "count").intValue(), Integer::sum);
                JsonObject g = new JsonObject();
                g.addProperty("goodsId", goodsId);
                g.add("merchantId", o.get("merchantId"));
                g.add("name", line.get("goodsName"));
                g.add("image", line.get("logo"));
                g.add("nowPrice", line.get("price"));
                g.addProperty("originalPrice", "");
                g.addProperty("isPromote", "N");
                goods.put(goodsId, g);
            }
        }
        List<String> ids = new ArrayList<>(goods.keySet());
        ids.sort((a, b) -> counts.get(b) - counts.get(a));
        JsonArray list = new JsonArray();
        for (String goodsId : ids) list.add(goods.get(goodsId));
        JsonObject o = new JsonObject();
        o.addProperty("reason", mine ? "根据你最近的" + orders + "笔订单，为你挑选了常点的美食" : "大家都在点");
        o.add("goodList", list);
        return ok(o);
    }

    /** XiajiStatsEntity: the member's order and coupon amounts of the last 12 months (this one last). */
    private static JsonObject stats(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        YearMonth last = YearMonth.now();
        YearMonth first = last.minusMonths(11);
        Map<YearMonth, BigDecimal[]> months = new LinkedHashMap<>();
        for (YearMonth m = first; !m.isAfter(last); m = m.plusMonths(1)) months.put(m, new BigDecimal[] {BigDecimal.ZERO, BigDecimal.ZERO});
        for (JsonObject o : countedOrders(id(me), req.param("collegeId"))) {
            BigDecimal[] sums = months.get(YearMonth.from(day(o)));
            if (sums == null) continue;
            sums[0] = sums[0].add(OrderApi.num(o, "actualAmount"));
            sums[1] = sums[1].add(OrderApi.num(o, "couponAmount"));
        }
        BigDecimal order = BigDecimal.ZERO;
        BigDecimal coupon = BigDecimal.ZERO;
        JsonArray targets = new JsonArray();
        DateTimeFormatter yyyyMM = DateTimeFormatter.ofPattern("yyyyMM");
        for (Map.Entry<YearMonth, BigDecimal[]> e : months.entrySet()) {
            JsonObject t = new JsonObject();
            t.addProperty("target", e.getKey().format(yyyyMM));
            t.addProperty("totalOrderAmount", OrderApi.money(e.getValue()[0]).toPlainString());
            t.addProperty("totalCouponAmount", OrderApi.money(e.getValue()[1]).toPlainString());
            targets.add(t);
            order = order.add(e.getValue()[0]);
            coupon = coupon.add(e.getValue()[1]);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalOrderAmount", OrderApi.money(order).toPlainString());
        o.addProperty("totalCouponAmount", OrderApi.money(coupon).toPlainString());
        o.addProperty("startDate", first.atDay(1).toString());
        o.addProperty("endDate", LocalDate.now().toString());
        o.add("targetList", targets);
        return ok(o);
    }

    private static boolean praised(String memberId, String field, String value) {
        for (JsonElement e : Backend.list("newsPraises")) {
            JsonObject p = e.getAsJsonObject();
            if (memberId.equals(str(p, "memberId")) && value.equals(str(p, field))) return true;
        }
        return false;
    }

    private static int praiseCount(String field, String value) {
        int n = 0;
        for (JsonElement e : Backend.list("newsPraises")) {
            if (value.equals(str(e.getAsJsonObject(), field))) n++;
        }
        return n;
    }

    private static String memberOf(Backend.Req req) {
        JsonObject me = req.member();
        return me == null ? "" : id(me);
    }

    /** NewsDetailEntity of {newsId}; each reading counts as a view. */
    private static JsonObject newsInfo(Backend.Req req) {
        JsonObject n = Backend.find("news", "newsId", req.param("newsId"));
        if (n == null) return error(404, "资讯不存在或已下架");
        n.addProperty("viewCount", OrderApi.num(n, "viewCount").intValue() + 1);
        JsonObject o = new JsonObject();
        o.add("newsTitle", n.get("newsTitle"));
        o.add("publishDateStr", n.get("publishDate"));
        o.add("newsContent", n.get("newsContent"));
        o.addProperty("praiseCount", praiseCount("newsId", str(n, "newsId")));
        o.addProperty("isHasPraise", praised(memberOf(req), "newsId", str(n, "newsId")) ? 1 : 0);
        return ok(o);
    }

    /** NewListEntity {list}: news of {newsType?, newsTitle?, isRecommend?, cityName?}, newest first, paged. */
    private static JsonObject newsPage(Backend.Req req) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Backend.list("news")) {
            JsonObject n = e.getAsJsonObject();
            if (!req.param("newsType").isEmpty() && !req.param("newsType").equals(str(n, "newsType"))) continue;
            if (!req.param("newsTitle").isEmpty() && !str(n, "newsTitle").contains(req.param("newsTitle"))) continue;
            if ("1".equals(req.param("isRecommend")) && !n.get("recommend").getAsBoolean()) continue;
            if (!str(n, "cityName").isEmpty() && !str(n, "cityName").equals(req.param("cityName"))) continue;
            all.add(n);
        }
        all.sort((a, b) -> str(b, "publishDate").compareTo(str(a, "publishDate")));
        return ok(Backend.page(req, all, 10, n -> {
            JsonObject item = new JsonObject();
            item.add("newsId", n.get("newsId"));
            item.add("newsTitle", n.get("newsTitle"));
            item.add("publishDateStr", n.get("publishDate"));
            item.add("viewCount", n.get("viewCount"));
            item.add("newsImageList", n.get("images"));
            return item;
        }));
    }

    /** CommentEntity: the news' top comments, newest first, paged, with each one's praises. */
    private static JsonObject commentPage(Backend.Req req) {
        String newsId = req.param("newsId");
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Backend.list("newsComments")) {
            JsonObject c = e.getAsJsonObject();
            if (newsId.equals(str(c, "newsId")) && "0".equals(str(c, "parentId"))) all.add(0, c);
        }
        return ok(Backend.page(req, all, 10, c -> {
            JsonObject author = Backend.find("members", "memberId", str(c, "memberId"));
            JsonObject item = new JsonObject();
            item.add("commentId", c.get("commentId"));
            item.addProperty("newsId", Integer.parseInt(newsId));
            item.add("commentContent", c.get("commentContent"));
            item.add("createDate", c.get("createDate"));
            item.add("createDateStr", c.get("createDate"));
            item.addProperty("createUserId", Integer.parseInt(str(c, "memberId")));
            item.addProperty("createUserName", str(author, "nickname"));
            item.addProperty("headerImg", str(author, "photo"));
            item.addProperty("praiseCount", praiseCount("commentId", str(c, "commentId")));
            item.addProperty("isHasPraise", praised(memberOf(req), "commentId", str(c, "commentId")) ? 1 : 0);
            item.addProperty("isShow", 1);
            return item;
        }));
    }

    /** {commentContent, parentId, newsId}: a comment of the logged-in member; the reply is the message shown. */
    private static JsonObject addComment(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (Backend.find("news", "newsId", req.param("newsId")) == null) return error(404, "资讯不存在或已下架");
        if (req.param("commentContent").isEmpty()) return error(400, "评论内容不能为空");
        JsonObject c = new JsonObject();
        c.addProperty("commentId", Integer.parseInt(Backend.newId()));
        c.addProperty("newsId", req.param("newsId"));
        c.addProperty("memberId", id(me));
        c.addProperty("parentId", req.param("parentId").isEmpty() ? "0" : req.param("parentId"));
        c.addProperty("commentContent", req.param("commentContent"));
        c.addProperty("createDate", OrderApi.now());
        Backend.list("newsComments").add(c);
        return ok(new JsonPrimitive("评论成功"));
    }

    /** {newsId | commentId, isPraise 1|0}: the praise set or taken back; the reply is the new count. */
    private static JsonObject praise(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        String field = req.param("newsId").isEmpty() ? "commentId" : "newsId";
        String value = req.param(field);
        if (field.equals("newsId") ? Backend.find("news", "newsId", value) == null : Backend.find("newsComments", "commentId", value) == null) {
            return error(404, "内容不存在");
        }
        JsonArray praises = Backend.list("newsPraises");
        for (int i = praises.size() - 1; i >= 0; i--) {
            JsonObject p = praises.get(i).getAsJsonObject();
            if (id(me).equals(str(p, "memberId")) && value.equals(str(p, field))) praises.remove(i);
        }
        if ("1".equals(req.param("isPraise"))) {
            JsonObject p = new JsonObject();
            p.addProperty("memberId", id(me));
            p.addProperty(field, value);
            praises.add(p);
        }
        return ok(new JsonPrimitive(String.valueOf(praiseCount(field, value))));
    }
}
