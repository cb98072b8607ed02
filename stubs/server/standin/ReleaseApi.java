// Stand-in for the app's backend: the centre menu's endpoints (errands, second-hand market, lost and found, tutors, my releases).
// State keys this class owns (arrays of objects):
// - "errands": runId, orderNo (the runId: the pay side, OrderApi, finds an errand by it), memberId,
//   collageId, type RUN|HOTBOOM, content, pickUpAddress, addressId (an "addresses" addressId), demand, demandAppend (names of the "needRunEnums"),
//   price, state Init (unpaid; read as Payed once the pay side sets payState PAID) → Payed → Grab
//   → Delivery, or CLOSE; riderId and riderMemberId once grabbed; orderTime, viewnum.
// - "needSecondHands": secondId, memberId, collageId, title, content, mobile, price, typeId, photos
//   (array of OSS keys), state OPEN|CLOSE, createDate.
// - "needSecondHandMsgs": msgId, secondId, memberId, content, parentMsgId ("" for a message), createDate.
// - "needSecondHandLikes": likeId, secondId, memberId.
// - "needLostFinds": lostId, memberId, collageId, type LOST|FIND, typeId, content, address, linkman,
//   mobile, price, time, state OPEN|CLOSE, createDate, viewNum.
// - "needTeachings": teachingId, memberId, subjectId, gradeId, methodId, provinceId, cityId, districtId,
//   price, classHour, classBegin, linkman, mobile, remark, state OPEN|CLOSE, createDate.
// Seeded, read only: "needDicts" (dictionary name → [{dictId, label, value, type}]), "needRunEnums"
// (enum name → [{name, desc, code}]), "regions" (code → name).
// Read: "members" (nickname, photo, sex, mobile, checkState APPROVE and riderInfo.riderId of a rider),
// "schools", "addresses" (the order helper's: addressId, memberId, fullName, phone, sex, houseName, floorName,
// detail); written:
// "collects" (the find helper's) {collectId, memberId, type "SECOND", targetId: the secondId, createTime}.
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.function.Predicate;

final class ReleaseApi {
    private ReleaseApi() {}

    static void register() {
        for (String dict : new String[] {"NeedSecondHandType", "NeedLostFindType", "NeedTeachingSubjectType",
                "NeedTeachingGradeType", "NeedTeachingMethodType"}) {
            Backend.route("app/v1/common/dict/" + dict, req -> ok(dict(dict)));
        }
        for (String e : new String[] {"NeedRunDemandEnum", "NeedRunDemandAppendEnum"}) {
            Backend.route("common/enum/" + e, req -> ok(Backend.state().getAsJsonObject("needRunEnums").get(e).deepCopy()));
        }

        Backend.route("app/v1/needRun/save", ReleaseApi::saveRun);
        Backend.route("app/v1/needRun/my/payed", ReleaseApi::paidRuns);
        Backend.route("app/v1/needRun/my", ReleaseApi::myRuns);
        Backend.route("app/v1/needRun/{runId}/grab/", ReleaseApi::grabRun);
        Backend.route("app/v1/needRun/{runId}", ReleaseApi::deleteRun);

        Backend.route("app/v1/needSecondHand/getList", req -> secondList(req, false));
        Backend.route("app/v1/needSecondHand/getMyList", req -> secondList(req, true));
        Backend.route("app/v1/needSecondHand/save", req -> saveSecond(req, false));
        Backend.route("app/v1/needSecondHand/update", req -> saveSecond(req, true));
        Backend.route("app/v1/needSecondHand/{id}/close", req -> close(req, "needSecondHands", "secondId"));
        Backend.route("app/v1/needSecondHand/{id}", ReleaseApi::secondDetail);
        Backend.route("app/v1/needSecondHandMsg/getList", ReleaseApi::messages);
        Backend.route("app/v1/needSecondHandMsg/save", ReleaseApi::saveMessage);
        Backend.route("app/v1/needSecondHandCollect/save", ReleaseApi::collect);
        Backend.route("app/v1/needSecondHandCollect/{memberId}/{secondId}/delete", ReleaseApi::uncollect);
        Backend.route("app/v1/needSecondHandLike/save", ReleaseApi::like);
        Backend.route("app/v1/needSecondHandLike/{secondId}/delete", ReleaseApi::unlike);

        Backend.route("app/v1/needLostFind/getList", req -> lostList(req, false));
        Backend.route("app/v1/needLostFind/getMyList", req -> lostList(req, true));
        Backend.route("app/v1/needLostFind/save", req -> saveLost(req, false));
        Backend.route("app/v1/needLostFind/update", req -> saveLost(req, true));
        Backend.route("app/v1/needLostFind/{id}/close", req -> close(req, "needLostFinds", "lostId"));

        Backend.route("app/v1/needTeaching/getList", req -> teachingList(req, false));
        Backend.route("app/v1/needTeaching/getMyList", req -> teachingList(req, true));
        Backend.route("app/v1/needTeaching/save", req -> saveTeaching(req, false));
        Backend.route("app/v1/needTeaching/update", req -> saveTeaching(req, true));
        Backend.route("app/v1/needTeaching/{id}/close", req -> close(req, "needTeachings", "teachingId"));
    }

    // ---- errands

    /**
     * {content, addressId, demand, demandAppend, type, price (a purchase only), memberId, collageId,
     * pickUpAddress} → the new unpaid errand's orderNo. Without a price the reward is the sum of the
     * chosen demands' codes.
     */
    private static JsonObject saveRun(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (req.param("content").isEmpty()) return error(400, "请输入详细信息");
        JsonObject demand = demand("NeedRunDemandEnum", req.param("demand"));
        if (demand == null) return error(400, "需求不能为空");
        JsonObject append = demand("NeedRunDemandAppendEnum", req.param("demandAppend"));
        JsonObject address = Backend.find("addresses", "addressId", req.param("addressId"));
        if (address == null || !address.get("memberId").getAsString().equals(id(me))) return error(400, "请选择您的送达地址");
        double price;
        if (!req.param("price").isEmpty()) {
            try {
                price = Double.parseDouble(req.param("price"));
            } catch (NumberFormatException e) {
                return error(400, "金额格式不正确");
            }
        } else {
            price = demand.get("code").getAsDouble() + (append == null ? 0 : append.get("code").getAsDouble());
        }
        if (price <= 0) return error(400, "金额必须大于0");
        JsonObject run = new JsonObject();
        String runId = Backend.newId();
        run.addProperty("runId", runId);
        run.addProperty("orderNo", runId);
        run.addProperty("memberId", id(me));
        run.addProperty("collageId", req.param("collageId"));
        run.addProperty("type", req.param("type").equals("HOTBOOM") ? "HOTBOOM" : "RUN");
        run.addProperty("content", req.param("content"));
        run.addProperty("pickUpAddress", req.param("pickUpAddress"));
        run.addProperty("addressId", req.param("addressId"));
        run.addProperty("demand", demand.get("name").getAsString());
        run.addProperty("demandAppend", append == null ? "" : append.get("name").getAsString());
        run.addProperty("price", price);
        run.addProperty("state", "Init");
        run.addProperty("orderTime", now());
        run.addProperty("viewnum", 0);
        Backend.list("errands").add(run);
        return ok(new JsonPrimitive(runId));
    }

    /** {pageNum, pageSize, collageId} → RunListEntity: the school's paid errands (also those taken), newest first. */
    private static JsonObject paidRuns(Backend.Req req) {
        if (req.member() == null) return AccountApi.loggedOut();
        String school = req.param("collageId");
        return ok(page(req, newestFirst("errands", r -> str(r, "collageId").equals(school)
                && !state(r).equals("Init") && !state(r).equals("CLOSE")), ReleaseApi::runBean));
    }

    /** {pageNum, pageSize, state ("" for all)} → MineRunBuyEntity: the member's own errands. */
    private static JsonObject myRuns(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        String state = req.param("state");
        return ok(page(req, newestFirst("errands", r -> str(r, "memberId").equals(id(me))
                && (state.isEmpty() || state(r).equals(state))), ReleaseApi::runBean));
    }

    /** An approved rider takes a paid errand of another member. */
    private static JsonObject grabRun(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (!"POST".equals(req.method)) return error(405, "请求方式不正确");
        if (!"APPROVE".equals(str(me, "checkState")) || !me.has("riderInfo")) return error(400, "您还不是骑手，请先申请成为骑手");
        JsonObject run = Backend.find("errands", "runId", req.param("runId"));
        if (run == null) return error(404, "该跑腿单不存在");
        if (str(run, "memberId").equals(id(me))) return error(400, "不能抢自己发布的单");
        if (state(run).equals("Init")) return error(400, "该单尚未支付");
        if (!state(run).equals("Payed")) return error(400, "该单已被抢");
        run.addProperty("state", "Grab");
        run.addProperty("riderId", me.getAsJsonObject("riderInfo").get("riderId").getAsString());
        run.addProperty("riderMemberId", id(me));
        return ok(new JsonPrimitive("接单成功"));
    }

    /** DELETE: the owner removes an errand no rider holds. */
    private static JsonObject deleteRun(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (!"DELETE".equals(req.method)) return error(405, "请求方式不正确");
        JsonObject run = Backend.find("errands", "runId", req.param("runId"));
        if (run == null || !str(run, "memberId").equals(id(me))) return error(404, "该跑腿单不存在");
        if (state(run).equals("Grab")) return error(400, "骑手已接单，暂不能删除");
        Backend.list("errands").remove(run);
        return ok(new JsonPrimitive("删除成功"));
    }

    /** RunListEntity.ListBean / MineRunBuyEntity.ListBean of an errand. */
    private static JsonObject runBean(JsonObject r) {
        JsonObject b = new JsonObject();
        for (String f : new String[] {"runId", "orderNo", "memberId", "collageId", "type", "content", "pickUpAddress",
                "addressId", "price", "orderTime", "viewnum", "riderId"}) {
            if (r.has(f)) b.add(f, r.get(f));
        }
        b.addProperty("state", state(r));
        b.add("demand", demand("NeedRunDemandEnum", str(r, "demand")));
        b.add("demandAppend", demand("NeedRunDemandAppendEnum", str(r, "demandAppend")));
        JsonObject owner = Backend.find("members", "memberId", str(r, "memberId"));
        if (owner != null) b.addProperty("orderUserLogo", str(owner, "photo"));
        JsonObject address = Backend.find("addresses", "addressId", str(r, "addressId"));
        if (address != null) {
            b.addProperty("receiverName", str(address, "fullName"));
            b.addProperty("receiverPhone", str(address, "phone"));
            b.addProperty("receiverSex", str(address, "sex"));
            b.addProperty("receiverAddress", OrderApi.addressText(address));
        }
        JsonObject rider = Backend.find("members", "memberId", str(r, "riderMemberId"));
        if (rider != null) {
            b.addProperty("riderName", str(rider, "name"));
            b.addProperty("riderPhone", str(rider, "mobile"));
            b.addProperty("riderSex", str(rider, "sex"));
        }
        return b;
    }

    /** The errand's state, Payed once the pay side marked an unpaid one PAID. */
    private static String state(JsonObject run) {
        return str(run, "state").equals("Init") && str(run, "payState").equals("PAID") ? "Payed" : str(run, "state");
    }

    /** The enum entry {name, desc, code} of that name, or null. */
    private static JsonObject demand(String e, String name) {
        for (JsonElement d : Backend.state().getAsJsonObject("needRunEnums").getAsJsonArray(e)) {
            if (str(d.getAsJsonObject(), "name").equals(name)) return d.getAsJsonObject().deepCopy();
        }
        return null;
    }

    // ---- second-hand market

    /** {pageNum, pageSize, state, collageId} → SecondHandEntity; mine: the member's own posts of that state. */
    private static JsonObject secondList(Backend.Req req, boolean mine) {
        JsonObject me = req.member();
        if (mine && me == null) return AccountApi.loggedOut();
        String state = req.param("state").isEmpty() ? "OPEN" : req.param("state");
        String school = req.param("collageId");
        return ok(page(req, newestFirst("needSecondHands", s -> str(s, "state").equals(state)
                && (mine ? str(s, "memberId").equals(id(me)) : str(s, "collageId").equals(school))), s -> {
            JsonObject b = new JsonObject();
            b.add("secondId", s.get("secondId"));
            b.add("title", s.get("title"));
            b.add("price", s.get("price"));
            b.add("createDate", s.get("createDate"));
            JsonArray photos = s.getAsJsonArray("photos");
            if (photos.size() > 0) b.addProperty("photo", url(photos.get(0).getAsString()));
            JsonObject college = Backend.find("schools", "collageId", str(s, "collageId"));
            if (college != null) b.add("schoolName", college.get("name"));
            return b;
        }));
    }

    /**
     * {title, content, mobile, price, typeId, secondId (update), collageId, memberId, photo: keys joined
     * by ","} → a message; an update keeps the post's id and state.
     */
    private static JsonObject saveSecond(Backend.Req req, boolean update) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (req.param("title").isEmpty()) return error(400, "请输入宝贝标题");
        if (req.param("content").isEmpty()) return error(400, "请输入宝贝描述");
        if (req.param("photo").isEmpty()) return error(400, "请添加图片");
        if (dictEntry("NeedSecondHandType", req.param("typeId")) == null) return error(400, "请选择分类");
        double price;
        try {
            price = Double.parseDouble(req.param("price"));
        } catch (NumberFormatException e) {
            return error(400, "售价格式不正确");
        }
        JsonObject s;
        if (update) {
            s = Backend.find("needSecondHands", "secondId", req.param("secondId"));
            if (s == null || !str(s, "memberId").equals(id(me))) return error(404, "该二手信息不存在");
        } else {
            s = new JsonObject();
            s.addProperty("secondId", Backend.newId());
            s.addProperty("memberId", id(me));
            s.addProperty("state", "OPEN");
            s.addProperty("createDate", now());
            Backend.list("needSecondHands").add(s);
        }
        s.addProperty("collageId", req.param("collageId"));
        s.addProperty("title", req.param("title"));
        s.addProperty("content", req.param("content"));
        s.addProperty("mobile", req.param("mobile"));
        s.addProperty("price", price);
        s.addProperty("typeId", req.param("typeId"));
        JsonArray photos = new JsonArray();
        for (String p : req.param("photo").split(",")) {
            if (!p.trim().isEmpty()) photos.add(p.trim());
        }
        s.add("photos", photos);
        return ok(new JsonPrimitive(update ? "修改成功" : "发布成功"));
    }

    /** GET → SecondHandDetailEntity, with the asking member's collect and like states. */
    private static JsonObject secondDetail(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject s = Backend.find("needSecondHands", "secondId", req.param("id"));
        if (s == null) return error(404, "该二手信息不存在");
        JsonObject d = new JsonObject();
        for (String f : new String[] {"title", "content", "mobile", "price", "typeId", "createDate"}) d.add(f, s.get(f));
        JsonObject type = dictEntry("NeedSecondHandType", str(s, "typeId"));
        if (type != null) d.add("typeTitle", type.get("label"));
        JsonObject owner = Backend.find("members", "memberId", str(s, "memberId"));
        if (owner != null) {
            d.add("memberNickname", owner.get("nickname"));
            d.add("memberPhoto", owner.get("photo"));
        }
        JsonArray photos = new JsonArray();
        for (JsonElement p : s.getAsJsonArray("photos")) {
            JsonObject o = new JsonObject();
            o.addProperty("photo", url(p.getAsString()));
            photos.add(o);
        }
        d.add("needSecondHandPhotoDTOList", photos);
        String secondId = str(s, "secondId");
        d.addProperty("collectState", collectOf(id(me), secondId) == null ? "N" : "Y");
        d.addProperty("likeState", likeOf(id(me), secondId) == null ? "N" : "Y");
        int likes = 0;
        for (JsonElement l : Backend.list("needSecondHandLikes")) {
            if (str(l.getAsJsonObject(), "secondId").equals(secondId)) likes++;
        }
        d.addProperty("likeNum", likes);
        return ok(d);
    }

    /** {pageNum, pageSize, secondId} → MessageListEntity: the post's messages, oldest first, each with its replies. */
    private static JsonObject messages(Backend.Req req) {
        String secondId = req.param("secondId");
        List<JsonObject> top = new ArrayList<>();
        for (JsonElement e : Backend.list("needSecondHandMsgs")) {
            JsonObject m = e.getAsJsonObject();
            if (str(m, "secondId").equals(secondId) && str(m, "parentMsgId").isEmpty()) top.add(m);
        }
        return ok(page(req, top, m -> {
            JsonObject b = message(m);
            b.add("msgId", m.get("msgId"));
            JsonArray children = new JsonArray();
            for (JsonElement e : Backend.list("needSecondHandMsgs")) {
                if (str(e.getAsJsonObject(), "parentMsgId").equals(str(m, "msgId"))) children.add(message(e.getAsJsonObject()));
            }
            b.add("children", children);
            return b;
        }));
    }

    private static JsonObject message(JsonObject m) {
        JsonObject b = new JsonObject();
        b.add("content", m.get("content"));
        b.add("createDate", m.get("createDate"));
        JsonObject author = Backend.find("members", "memberId", str(m, "memberId"));
        if (author != null) {
            b.add("memberNickname", author.get("nickname"));
            b.add("memberPhoto", author.get("photo"));
        }
        return b;
    }

    /** {content, memberId, secondId, parentMsgId?}: a message on the post, or a reply to one of its messages. */
    private static JsonObject saveMessage(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (req.param("content").isEmpty()) return error(400, "留言内容不能为空");
        if (Backend.find("needSecondHands", "secondId", req.param("secondId")) == null) return error(404, "该二手信息不存在");
        String parent = req.param("parentMsgId");
        if (!parent.isEmpty()) {
            JsonObject p = Backend.find("needSecondHandMsgs", "msgId", parent);
            if (p == null || !str(p, "secondId").equals(req.param("secondId"))) return error(404, "该留言不存在");
            // A reply to a reply joins the message it answers.
            if (!str(p, "parentMsgId").isEmpty()) parent = str(p, "parentMsgId");
        }
        JsonObject m = new JsonObject();
        m.addProperty("msgId", Backend.newId());
        m.addProperty("secondId", req.param("secondId"));
        m.addProperty("memberId", id(me));
        m.addProperty("content", req.param("content"));
        m.addProperty("parentMsgId", parent);
        m.addProperty("createDate", now());
        Backend.list("needSecondHandMsgs").add(m);
        return ok(new JsonPrimitive(parent.isEmpty() ? "留言成功" : "回复成功"));
    }

    private static JsonObject collect(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (Backend.find("needSecondHands", "secondId", req.param("secondId")) == null) return error(404, "该二手信息不存在");
        if (collectOf(id(me), req.param("secondId")) != null) return error(400, "您已收藏过了");
        JsonObject c = new JsonObject();
        c.addProperty("collectId", Backend.newId());
        c.addProperty("memberId", id(me));
        c.addProperty("type", "SECOND");
        c.addProperty("targetId", req.param("secondId"));
        c.addProperty("createTime", now());
        Backend.list("collects").add(c);
        return ok(new JsonPrimitive("收藏成功"));
    }

    private static JsonObject uncollect(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (!req.param("memberId").equals(id(me))) return error(403, "无权操作");
        JsonObject c = collectOf(id(me), req.param("secondId"));
        if (c == null) return error(400, "您还未收藏");
        Backend.list("collects").remove(c);
        return ok(new JsonPrimitive("已取消收藏"));
    }

    private static JsonObject like(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (Backend.find("needSecondHands", "secondId", req.param("secondId")) == null) return error(404, "该二手信息不存在");
        if (likeOf(id(me), req.param("secondId")) != null) return error(400, "您已点过赞了");
        JsonObject l = new JsonObject();
        l.addProperty("likeId", Backend.newId());
        l.addProperty("secondId", req.param("secondId"));
        l.addProperty("memberId", id(me));
        Backend.list("needSecondHandLikes").add(l);
        return ok(new JsonPrimitive("点赞成功"));
    }

    private static JsonObject unlike(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject l = likeOf(id(me), req.param("secondId"));
        if (l == null) return error(400, "您还未点赞");
        Backend.list("needSecondHandLikes").remove(l);
        return ok(new JsonPrimitive("已取消点赞"));
    }

    private static JsonObject collectOf(String memberId, String secondId) {
        return first("collects", c -> str(c, "memberId").equals(memberId) && str(c, "type").equals("SECOND")
                && str(c, "targetId").equals(secondId));
    }

    private static JsonObject likeOf(String memberId, String secondId) {
        return first("needSecondHandLikes", l -> str(l, "memberId").equals(memberId) && str(l, "secondId").equals(secondId));
    }

    // ---- lost and found

    /** {pageNum, pageSize, state, collageId} → LostAndFoundEntity; mine: the member's own posts of that state. */
    private static JsonObject lostList(Backend.Req req, boolean mine) {
        JsonObject me = req.member();
        if (mine && me == null) return AccountApi.loggedOut();
        String state = req.param("state").isEmpty() ? "OPEN" : req.param("state");
        String school = req.param("collageId");
        return ok(page(req, newestFirst("needLostFinds", l -> str(l, "state").equals(state)
                && (mine ? str(l, "memberId").equals(id(me)) : str(l, "collageId").equals(school))), l -> {
            JsonObject b = l.deepCopy();
            b.remove("memberId");
            b.remove("collageId");
            b.remove("state");
            JsonObject type = dictEntry("NeedLostFindType", str(l, "typeId"));
            if (type != null) b.add("typeName", type.get("label"));
            JsonObject owner = Backend.find("members", "memberId", str(l, "memberId"));
            if (owner != null) {
                b.add("memberNickname", owner.get("nickname"));
                b.add("memberPhoto", owner.get("photo"));
            }
            return b;
        }));
    }

    /** {content, address, linkman, mobile, price, time, type LOST|FIND, typeId, lostId (update), memberId, collageId}. */
    private static JsonObject saveLost(Backend.Req req, boolean update) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        for (String f : new String[] {"content", "address", "linkman", "mobile", "time"}) {
            if (req.param(f).isEmpty()) return error(400, "请填写完整的信息");
        }
        if (!req.param("mobile").matches("1\\d{10}")) return error(400, "请输入正确的联系电话");
        if (!req.param("type").equals("LOST") && !req.param("type").equals("FIND")) return error(400, "类型不正确");
        if (dictEntry("NeedLostFindType", req.param("typeId")) == null) return error(400, "请选择类型");
        double price;
        try {
            price = Double.parseDouble(req.param("price"));
        } catch (NumberFormatException e) {
            return error(400, "酬金格式不正确");
        }
        JsonObject l;
        if (update) {
            l = Backend.find("needLostFinds", "lostId", req.param("lostId"));
            if (l == null || !str(l, "memberId").equals(id(me))) return error(404, "该信息不存在");
        } else {
            l = new JsonObject();
            l.addProperty("lostId", Backend.newId());
            l.addProperty("memberId", id(me));
            l.addProperty("collageId", req.param("collageId"));
            l.addProperty("state", "OPEN");
            l.addProperty("createDate", now());
            l.addProperty("viewNum", "0");
            Backend.list("needLostFinds").add(l);
        }
        for (String f : new String[] {"type", "typeId", "content", "address", "linkman", "mobile", "time"}) {
            l.addProperty(f, req.param(f));
        }
        l.addProperty("price", price);
        return ok(new JsonPrimitive(update ? "修改成功" : "发布成功"));
    }

    // ---- tutors

    /** {pageNum, pageSize, state} → FamilyTeacherEntity; mine: the member's own requests of that state. */
    private static JsonObject teachingList(Backend.Req req, boolean mine) {
        JsonObject me = req.member();
        if (mine && me == null) return AccountApi.loggedOut();
        String state = req.param("state").isEmpty() ? "OPEN" : req.param("state");
        return ok(page(req, newestFirst("needTeachings", t -> str(t, "state").equals(state)
                && (!mine || str(t, "memberId").equals(id(me)))), t -> {
            JsonObject b = t.deepCopy();
            b.remove("state");
            String[][] names = {{"subjectId", "NeedTeachingSubjectType", "subjectName"},
                    {"gradeId", "NeedTeachingGradeType", "gradeName"}, {"methodId", "NeedTeachingMethodType", "methodName"}};
            for (String[] n : names) {
                JsonObject e = dictEntry(n[1], str(t, n[0]));
                if (e != null) b.add(n[2], e.get("label"));
            }
            JsonObject regions = Backend.state().getAsJsonObject("regions");
            for (String r : new String[] {"province", "city", "district"}) {
                JsonElement name = regions.get(str(t, r + "Id"));
                b.addProperty(r + "Name", name == null ? "" : name.getAsString());
            }
            JsonObject owner = Backend.find("members", "memberId", str(t, "memberId"));
            if (owner != null) {
                b.add("memberNickname", owner.get("nickname"));
                b.add("memberPhoto", owner.get("photo"));
            }
            return b;
        }));
    }

    /**
     * {subjectId, gradeId, methodId, provinceId, cityId, districtId, price, classHour, classBegin, linkman,
     * mobile, remark, teachingId (update), memberId}.
     */
    private static JsonObject saveTeaching(Backend.Req req, boolean update) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (dictEntry("NeedTeachingSubjectType", req.param("subjectId")) == null) return error(400, "请选择科目类别");
        if (dictEntry("NeedTeachingGradeType", req.param("gradeId")) == null) return error(400, "请选择年级");
        if (dictEntry("NeedTeachingMethodType", req.param("methodId")) == null) return error(400, "请选择授课方式");
        if (!Backend.state().getAsJsonObject("regions").has(req.param("districtId"))) return error(400, "请选择区域");
        if (!req.param("mobile").matches("1\\d{10}")) return error(400, "联系电话格式错误");
        double price;
        double hours;
        try {
            price = Double.parseDouble(req.param("price"));
            hours = Double.parseDouble(req.param("classHour"));
        } catch (NumberFormatException e) {
            return error(400, "课时价或课时格式不正确");
        }
        JsonObject t;
        if (update) {
            t = Backend.find("needTeachings", "teachingId", req.param("teachingId"));
            if (t == null || !str(t, "memberId").equals(id(me))) return error(404, "该家教信息不存在");
        } else {
            t = new JsonObject();
            t.addProperty("teachingId", Backend.newId());
            t.addProperty("memberId", id(me));
            t.addProperty("state", "OPEN");
            t.addProperty("createDate", now());
            Backend.list("needTeachings").add(t);
        }
        for (String f : new String[] {"subjectId", "gradeId", "methodId", "provinceId", "cityId", "districtId",
                "classBegin", "linkman", "mobile", "remark"}) {
            t.addProperty(f, req.param(f));
        }
        t.addProperty("price", price);
        t.addProperty("classHour", hours);
        return ok(new JsonPrimitive(update ? "修改成功" : "发布成功"));
    }

    // ---- shared

    /** PUT: the owner closes a post; it leaves the open lists. */
    private static JsonObject close(Backend.Req req, String key, String idField) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (!"PUT".equals(req.method)) return error(405, "请求方式不正确");
        JsonObject p = Backend.find(key, idField, req.param("id"));
        if (p == null || !str(p, "memberId").equals(id(me))) return error(404, "该发布不存在");
        if (str(p, "state").equals("CLOSE")) return error(400, "该发布已关闭");
        p.addProperty("state", "CLOSE");
        return ok(new JsonPrimitive("关闭成功"));
    }

    private static JsonArray dict(String name) {
        return Backend.state().getAsJsonObject("needDicts").getAsJsonArray(name).deepCopy();
    }

    private static JsonObject dictEntry(String name, String dictId) {
        for (JsonElement e : dict(name)) {
            if (str(e.getAsJsonObject(), "dictId").equals(dictId)) return e.getAsJsonObject();
        }
        return null;
    }

    /** {count, pageNum, pageSize, totalPage, list}: the page of items the request asks for (pageSize 10 when absent). */
    private static JsonObject page(Backend.Req req, List<JsonObject> items, java.util.function.Function<JsonObject, JsonObject> bean) {
        return Backend.page(req, items, 10, bean);
    }

    /** The objects of key that pass, the last added first. */
    private static List<JsonObject> newestFirst(String key, Predicate<JsonObject> pass) {
        List<JsonObject> found = new ArrayList<>();
        for (JsonElement e : Backend.list(key)) {
            if (pass.test(e.getAsJsonObject())) found.add(0, e.getAsJsonObject());
        }
        return found;
    }

    private static JsonObject first(String key, Predicate<JsonObject> pass) {
        for (JsonElement e : Backend.list(key)) {
            if (pass.test(e.getAsJsonObject())) return e.getAsJsonObject();
        }
        return null;
    }

    /** A post's photo key as the URL the app shows it from. */
    private static String url(String key) {
        return Backend.photoUrl("needImg", key);
    }

    private static String str(JsonObject o, String field) {
        JsonElement v = o.get(field);
        return v == null || v.isJsonNull() ? "" : v.getAsString();
    }

    private static String id(JsonObject member) {
        return member.get("memberId").getAsString();
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
