// Stand-in for the app's backend: the mine tab's endpoints (ui/mine: profile, points and daily
// sign-in, invite, help, feedback, messages, settings, city and school agency applications).
//
// State keys owned here (each an array of objects):
// - points: {memberId, integral (number), signInDate (yyyy-MM-dd of the last sign-in)}; a member
//   without an entry has 0. Other areas change points through addPoints(...).
// - pointRecords: {recordId, memberId, collegeId, integral (+/- number), type (SIGN_IN, INVITE,
//   EXCHANGE ...), title, createDate}: one per change of a member's points, newest last.
// - helps: {title, content}; commonInfos: {schoolId, type (kfPhone ...), value}; aboutUs: one object
//   {webSite, email, weibo, douyin, weixin, qq}.
// - suggests: {suggestId, memberId, mobile, remarks, createDate, replyContent, readFlag Y|N}.
// - reports: {reportId, memberId, recordId (merchantId), reportContent, mobile, reportImages (csv),
//   createDate, replyContent, readFlag Y|N}; shop's ComplaintActivity adds them.
// - messages: {messageId, memberId ("" for every member), title, content, createDate}.
// - cityAgencies: {agencyId, memberId, name, sex, mobile, icard, icardFront, icardBack,
//   certificate, address, provinceId, cityId, districtId, checkState}.
// - schoolAgencies: {agencyId, memberId, name, sex, mobile, collegeId, address, icard, icardFront,
//   icardBack, studentCard, certificate, checkState}.
// Fields of members this area writes: nickname, sex, birthday, photo (memberInfo PUT), photoTipFlag.
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import javax.imageio.ImageIO;

/**
 * Binds the mine tab's request paths to handlers through register(), and each handler reads or
 * changes the shared Backend lists in place rather than working on copies, except where it calls
 * deepCopy(). Nearly every handler first takes req.member() and answers AccountApi.loggedOut()
 * when there is none. Every change of points goes through points(), which creates a zero entry on
 * first use, and then addPoints(), which refuses to go below zero and appends one pointRecords
 * entry. Opening a feedback or report detail through own() marks it read, which lowers the unread
 * counts that notReadCount() reports. A city or school agency save first checks whether the member
 * already has an entry, then writes the application fields and sets it back to IN_REVIEW.
 */
final class MineApi {
    /** The points one daily sign-in gives. */
    static final int SIGN_IN_POINTS = 5;

    private MineApi() {}

    static void register() {
        Backend.route("app/v1/member/integral/dayInfo", MineApi::dayInfo);
        Backend.route("app/v1/member/integral/signIn", MineApi::signIn);
        Backend.route("app/v1/member/updatePhotoTipRead", MineApi::photoTipRead);
        Backend.route("app/v1/member/memberInfo/{memberId}", MineApi::memberInfo);
        Backend.route("app/v1/auths/getWxCodeUnLimit", MineApi::wxCode);
        Backend.route("app/v1/integral/inviteBanner", MineApi::inviteBanner);
        Backend.route("app/v1/sysHelp/getList", req -> ok(Backend.list("helps").deepCopy()));
        Backend.route("app/v1/common/commonInfo", MineApi::commonInfo);
        Backend.route("app/v1/common/aboutWe", req -> ok(Backend.state().get("aboutUs").deepCopy()));
        Backend.route("app/v1/memberSuggest/save", MineApi::suggestSave);
        Backend.route("app/v1/memberSuggest/selectList", req -> mine(req, "suggests", "suggestId", "remarks"));
        Backend.route("app/v1/memberSuggest/selectById/{id}", MineApi::suggestDetail);
        Backend.route("app/v1/memberSuggest/selectNotReadCount", MineApi::notReadCount);
        Backend.route("app/v1/memberReport/selectList", req -> mine(req, "reports", "reportId", "reportContent"));
        Backend.route("app/v1/memberReport/selectById/{id}", MineApi::reportDetail);
        Backend.route("app/v1/messageReceive/getNormalMessageReceivePage", MineApi::messages);
        Backend.route("app/v1/cityAgency/view", req -> agencyView(req, "cityAgencies"));
        Backend.route("app/v1/cityAgency/save", req -> agencySave(req, "cityAgencies", false));
        Backend.route("app/v1/cityAgency/update", req -> agencySave(req, "cityAgencies", true));
        Backend.route("app/v1/schoolAgency/view", req -> agencyView(req, "schoolAgencies"));
        Backend.route("app/v1/schoolAgency/save", req -> agencySave(req, "schoolAgencies", false));
        Backend.route("app/v1/schoolAgency/update", req -> agencySave(req, "schoolAgencies", true));
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** The member's points entry, made with 0 points when there is none. */
    static JsonObject points(String memberId) {
        JsonObject p = Backend.find("points", "memberId", memberId);
        if (p == null) {
            p = new JsonObject();
            p.addProperty("memberId", memberId);
            p.addProperty("integral", 0);
            p.addProperty("signInDate", "");
            Backend.list("points").add(p);
        }
        return p;
    }

    /**
     * Changes the member's points by delta (negative to spend) and records it; false, changing
     * nothing, when the member has fewer than -delta.
     */
    static boolean addPoints(String memberId, String collegeId, int delta, String type, String title) {
        JsonObject p = points(memberId);
        int have = p.get("integral").getAsInt();
        if (have + delta < 0) return false;
        p.addProperty("integral", have + delta);
        JsonObject r = new JsonObject();
        r.addProperty("recordId", Backend.newId());
        r.addProperty("memberId", memberId);
        r.addProperty("collegeId", collegeId);
        r.addProperty("integral", delta);
        r.addProperty("type", type);
        r.addProperty("title", title);
        r.addProperty("createDate", now());
        Backend.list("pointRecords").add(r);
        return true;
    }

    /** UserIntegralDayEntity {daySignInFlag, integral}. */
    private static JsonObject dayInfo(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject p = points(me.get("memberId").getAsString());
        JsonObject o = new JsonObject();
        o.addProperty("daySignInFlag", today().equals(p.get("signInDate").getAsString()));
        o.addProperty("integral", p.get("integral").getAsString());
        return ok(o);
    }

    /** Once a day: the points it gave, as text; a second one the same day is refused. */
    private static JsonObject signIn(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        String id = me.get("memberId").getAsString();
        JsonObject p = points(id);
        if (today().equals(p.get("signInDate").getAsString())) return error(400, "今日已签到，明天再来吧");
        p.addProperty("signInDate", today());
        addPoints(id, req.param("collegeId"), SIGN_IN_POINTS, "SIGN_IN", "每日签到");
        return ok(new JsonPrimitive(String.valueOf(SIGN_IN_POINTS)));
    }

    private static JsonObject photoTipRead(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        me.addProperty("photoTipFlag", "N");
        return ok(new JsonPrimitive("已读"));
    }

    /** PUT {photo?, nickname?, sex?, birthday?}: the given fields of the member change. */
    private static JsonObject memberInfo(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (!me.get("memberId").getAsString().equals(req.param("memberId"))) return error(403, "无权修改该用户");
        String sex = req.param("sex");
        if (!sex.isEmpty() && !sex.equals("MALE") && !sex.equals("FEMALE")) return error(400, "性别不正确");
        String nickname = req.param("nickname");
        int units = 0;
        for (char c : nickname.toCharArray()) units += c >= 32 && c <= 122 ? 1 : 2;
        if (units > 20) return error(400, "昵称不能超过10个汉字或20个字符");
        for (String field : new String[] {"photo", "nickname", "sex", "birthday"}) {
            if (!req.param(field).isEmpty()) me.addProperty(field, field.equals("photo") ? Backend.photoUrl("memberImg", req.param(field)) : req.param(field));
        }
        return ok(new JsonPrimitive("修改成功"));
    }

    /**
     * The mini-program code of {inviteCode, source}: a data URI of a PNG whose 21×21 modules are
     * the bits of the SHA-256 of "source:inviteCode", so each code gives its own image.
     */
    private static JsonObject wxCode(Backend.Req req) {
        if (req.member() == null) return AccountApi.loggedOut();
        String code = req.param("inviteCode");
        if (code.isEmpty()) return error(400, "邀请码不能为空");
        byte[] bits;
        try {
            bits = MessageDigest.getInstance("SHA-256").digest((req.param("source") + ":" + code).getBytes(StandardCharsets.UTF_8));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        int n = 21;
        int scale = 4;
        BufferedImage img = new BufferedImage(n * scale, n * scale, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < n; y++) {
            for (int x = 0; x < n; x++) {
                int bit = (y * n + x) % (bits.length * 8);
                boolean dark = ((bits[bit / 8] >> (bit % 8)) & 1) == 1;
                for (int dy = 0; dy < scale; dy++) {
                    for (int dx = 0; dx < scale; dx++) img.setRGB(x * scale + dx, y * scale + dy, dark ? 0x000000 : 0xFFFFFF);
                }
            }
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(img, "png", png);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return ok(new JsonPrimitive("data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray())));
    }

    /** The latest invite rewards in the school, as lines "138****0002 邀请好友获得20虾贝". */
    private static JsonObject inviteBanner(Backend.Req req) {
        JsonArray lines = new JsonArray();
        for (JsonElement e : Backend.list("pointRecords")) {
            JsonObject r = e.getAsJsonObject();
            if (!"INVITE".equals(r.get("type").getAsString()) || !req.param("collegeId").equals(r.get("collegeId").getAsString())) continue;
            JsonObject m = Backend.find("members", "memberId", r.get("memberId").getAsString());
            String mobile = m == null ? "" : m.get("mobile").getAsString();
            String masked = mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile;
            lines.add(masked + " 邀请好友获得" + r.get("integral").getAsString() + "虾贝");
        }
        return ok(lines);
    }

    /** [{value}] of the school's settings of a type (kfPhone: the service phone). */
    private static JsonObject commonInfo(Backend.Req req) {
        JsonArray list = new JsonArray();
        for (JsonElement e : Backend.list("commonInfos")) {
            JsonObject c = e.getAsJsonObject();
            if (c.get("schoolId").getAsString().equals(req.param("schoolId")) && c.get("type").getAsString().equals(req.param("type"))) {
                JsonObject v = new JsonObject();
                v.addProperty("value", c.get("value").getAsString());
                list.add(v);
            }
        }
        return ok(list);
    }

    /** {memberId, mobile, remarks}: a new feedback of the member; the reply is the message the app shows. */
    private static JsonObject suggestSave(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (req.param("remarks").length() < 5) return error(400, "您的意见和建议不少于5个字");
        if (!req.param("mobile").matches("1\\d{10}")) return error(400, "手机号码格式错误");
        JsonObject s = new JsonObject();
        s.addProperty("suggestId", Backend.newId());
        s.addProperty("memberId", me.get("memberId").getAsString());
        s.addProperty("mobile", req.param("mobile"));
        s.addProperty("remarks", req.param("remarks"));
        s.addProperty("createDate", now());
        s.addProperty("replyContent", "");
        s.addProperty("readFlag", "Y");
        Backend.list("suggests").add(s);
        return ok(new JsonPrimitive("提交成功，感谢您的反馈"));
    }

    private static List<JsonObject> ofMember(String key, String memberId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.list(key)) {
            if (e.getAsJsonObject().get("memberId").getAsString().equals(memberId)) list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** The member's feedback or reports, newest first: [{id, text, createDate}]. */
    private static JsonObject mine(Backend.Req req, String key, String id, String text) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        List<JsonObject> items = ofMember(key, me.get("memberId").getAsString());
        JsonArray out = new JsonArray();
        for (int i = items.size() - 1; i >= 0; i--) {
            JsonObject item = new JsonObject();
            item.add(id, items.get(i).get(id));
            item.add(text, items.get(i).get(text));
            item.add("createDate", items.get(i).get("createDate"));
            out.add(item);
        }
        return ok(out);
    }

    /** The member's own entry of key with this id, now read, or null. */
    private static JsonObject own(Backend.Req req, String key, String idField) {
        JsonObject o = Backend.find(key, idField, req.param("id"));
        if (o == null || !o.get("memberId").getAsString().equals(req.member().get("memberId").getAsString())) return null;
        o.addProperty("readFlag", "Y");
        return o;
    }

    /** FeedbackMessageDetailEntity {remarks, mobile, createDate, replyContent}. */
    private static JsonObject suggestDetail(Backend.Req req) {
        if (req.member() == null) return AccountApi.loggedOut();
        JsonObject s = own(req, "suggests", "suggestId");
        if (s == null) return error(404, "反馈不存在");
        JsonObject o = new JsonObject();
        for (String f : new String[] {"remarks", "mobile", "createDate", "replyContent"}) o.add(f, s.get(f));
        return ok(o);
    }

    /** ReportMessageDetailEntity: the report with the name and logo of the merchant it is about. */
    private static JsonObject reportDetail(Backend.Req req) {
        if (req.member() == null) return AccountApi.loggedOut();
        JsonObject r = own(req, "reports", "reportId");
        if (r == null) return error(404, "举报不存在");
        JsonObject o = new JsonObject();
        for (String f : new String[] {"reportContent", "mobile", "createDate", "reportImages", "replyContent"}) o.add(f, r.get(f));
        JsonObject merchant = Backend.find("merchants", "merchantId", r.get("recordId").getAsString());
        if (merchant != null) {
            o.add("merchantName", merchant.get("name"));
            o.add("merchantLogo", merchant.get("logo"));
        }
        return ok(o);
    }

    /** MessageCountEntity: replies the member has not opened yet, and the date of the latest report and feedback. */
    private static JsonObject notReadCount(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject o = new JsonObject();
        String id = me.get("memberId").getAsString();
        count(o, ofMember("reports", id), "report");
        count(o, ofMember("suggests", id), "suggest");
        return ok(o);
    }

    private static void count(JsonObject into, List<JsonObject> items, String prefix) {
        int unread = 0;
        String latest = "";
        for (JsonObject o : items) {
            boolean replied = o.has("replyContent") && !o.get("replyContent").getAsString().isEmpty();
            if (replied && "N".equals(o.get("readFlag").getAsString())) unread++;
            latest = o.get("createDate").getAsString();
        }
        into.addProperty(prefix + "ReadCount", String.valueOf(unread));
        into.addProperty(prefix + "Date", latest);
    }

    /** {pageSize, pageNum} → MessageCenterEntity {list}: the member's and everyone's messages, newest first. */
    private static JsonObject messages(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : Backend.list("messages")) {
            JsonObject m = e.getAsJsonObject();
            String to = m.get("memberId").getAsString();
            if (to.isEmpty() || to.equals(me.get("memberId").getAsString())) all.add(0, m);
        }
        return ok(Backend.page(req, all, 10, m -> {
            JsonObject item = new JsonObject();
            item.add("messageInfoTitle", m.get("title"));
            item.add("messageInfoContent", m.get("content"));
            item.add("createDate", m.get("createDate"));
            return item;
        }));
    }

    /** The member's application (with the school's name for a school agency), or no data when there is none. */
    private static JsonObject agencyView(Backend.Req req, String key) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        JsonObject a = Backend.find(key, "memberId", me.get("memberId").getAsString());
        // No data (empty): the app opens an empty form for a first application.
        if (a == null) return ok(new JsonPrimitive(""));
        JsonObject o = a.deepCopy();
        if (o.has("collegeId")) {
            JsonObject school = Backend.find("schools", "collageId", o.get("collegeId").getAsString());
            o.addProperty("schoolName", school == null ? "" : school.get("name").getAsString());
        }
        return ok(o);
    }

    private static final String[] CITY_FIELDS = {"name", "sex", "mobile", "icard", "icardFront", "icardBack", "certificate",
            "address", "provinceId", "cityId", "districtId"};
    private static final String[] SCHOOL_FIELDS = {"name", "sex", "mobile", "collegeId", "address", "icard", "icardFront",
            "icardBack", "studentCard", "certificate"};
    private static final List<String> PHOTO_FIELDS = Arrays.asList("icardFront", "icardBack", "studentCard", "certificate");

    /** POST save (a first application) or PUT update (the member's own, again in review). */
    private static JsonObject agencySave(Backend.Req req, String key, boolean update) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        String id = me.get("memberId").getAsString();
        boolean city = key.equals("cityAgencies");
        JsonObject a = Backend.find(key, "memberId", id);
        if (update && a == null) return error(404, "没有可修改的申请");
        if (!update && a != null) return error(400, "您已提交过申请");
        if (city && !update && req.param("districtId").isEmpty()) return error(400, "请选择地区");
        if (!city && Backend.find("schools", "collageId", req.param("collegeId")) == null) return error(400, "请选择校区");
        for (String f : city ? new String[] {"icardFront", "icardBack", "certificate"} : new String[] {"icardFront", "icardBack", "studentCard"}) {
            if (req.param(f).isEmpty()) return error(400, "请上传证件照片");
        }
        if (a == null) {
            a = new JsonObject();
            a.addProperty("agencyId", Backend.newId());
            a.addProperty("memberId", id);
            Backend.list(key).add(a);
        }
        // An update keeps what it does not send again (the app sends the region only when re-picked).
        for (String f : city ? CITY_FIELDS : SCHOOL_FIELDS) {
            String v = PHOTO_FIELDS.contains(f) ? Backend.photoUrl("agencyImg", req.param(f)) : req.param(f);
            if (!v.isEmpty() || !a.has(f)) a.addProperty(f, v);
        }
        a.addProperty("checkState", "IN_REVIEW");
        return ok(new JsonPrimitive("提交成功"));
    }
}
