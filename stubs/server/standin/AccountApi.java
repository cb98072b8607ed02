// Stand-in for the app's backend: the account endpoints (ui/login/LoginActivity ...), answered from
// the state's "members" and the logins it issued ("sessions": token → memberId).
// Keys owned here:
// - "members": memberId, mobile, password (MD5), nickname, name, sex, birthday, photo, collegeId,
//   qqOpenid / wechatOpenid and qqState / wechatState ("Y" once bound); the rider adds checkState,
//   riderFlag, deliverFlag, isService, riderInfo ...
// - "smsCodes": mobile, type (1 register, 2 password reset ...), code: the last code sent to a phone.
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Iterator;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

final class AccountApi {
    private AccountApi() {}

    private static final Random RANDOM = new Random();

    static void register() {
        Backend.route("app/v1/auths/login", AccountApi::login);
        Backend.route("app/v1/member/{memberId}", AccountApi::member);
        Backend.route("app/v1/jiguang/sendSMSCode/{mobile}/{type}", AccountApi::sendSmsCode);
        Backend.route("app/v1/auths/register", AccountApi::registerMember);
        Backend.route("app/v1/auths/forgetPassword", AccountApi::forgetPassword);
        Backend.route("app/v1/auths/updatePass", AccountApi::updatePass);
        Backend.route("app/v1/auths/bindAuths", AccountApi::bindAuths);
        Backend.route("app/v1/auths/destroyAccount", AccountApi::destroyAccount);
    }

    /** The reply of 401: CustomCallBack sends the user to the login screen. */
    static JsonObject loggedOut() {
        return error(401, "请先登录");
    }

    /** A new login of member m: LoginRegisterEntity {access_token, memberId}. */
    static JsonObject session(JsonObject m) {
        String token = UUID.randomUUID().toString().replace("-", "");
        String id = m.get("memberId").getAsString();
        Backend.state().getAsJsonObject("sessions").addProperty(token, id);
        JsonObject login = new JsonObject();
        login.addProperty("access_token", token);
        login.addProperty("memberId", id);
        return login;
    }

    /** The member field that keeps the openid of a third-party type (QQ, WECHAT), or null. */
    private static String openidField(String type) {
        return type.equals("QQ") ? "qqOpenid" : type.equals("WECHAT") ? "wechatOpenid" : null;
    }

    /**
     * {type USERNAME, openid: the mobile, loginToken: MD5 of the password} → a new login;
     * {type QQ|WECHAT, openid ...} → a new login of the member bound to it, or empty data when none is.
     */
    private static JsonObject login(Backend.Req req) {
        String field = openidField(req.param("type"));
        if (field != null) {
            JsonObject bound = Backend.find("members", field, req.param("openid"));
            return ok(bound == null ? new JsonPrimitive("") : session(bound));
        }
        if (!req.param("type").equals("USERNAME")) return error(400, "不支持的登录方式: " + req.param("type"));
        JsonObject m = Backend.find("members", "mobile", req.param("openid"));
        if (m == null) return error(400, "该手机号尚未注册");
        if (!m.get("password").getAsString().equalsIgnoreCase(req.param("loginToken"))) {
            return error(400, "账号或密码错误");
        }
        return ok(session(m));
    }

    /** The member's own data (UserInfoEntity), for the login that asks for its own id. */
    private static JsonObject member(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return loggedOut();
        if (!me.get("memberId").getAsString().equals(req.param("memberId"))) return error(403, "无权查看该用户");
        JsonObject info = me.deepCopy();
        info.remove("password");
        return ok(info);
    }

    /** A new 6-digit code for the phone, kept in "smsCodes" (one per phone) as the phone would get it. */
    private static JsonObject sendSmsCode(Backend.Req req) {
        String mobile = req.param("mobile");
        if (!mobile.matches("1\\d{10}")) return error(400, "手机号格式错误");
        if (req.param("type").equals("2") && Backend.find("members", "mobile", mobile) == null) {
            return error(400, "该手机号尚未注册");
        }
        JsonObject sms = Backend.find("smsCodes", "mobile", mobile);
        if (sms == null) {
            sms = new JsonObject();
            sms.addProperty("mobile", mobile);
            Backend.list("smsCodes").add(sms);
        }
        sms.addProperty("type", req.param("type"));
        // No text message goes out. The code only lands in the state's smsCodes, where a test can
        // read it through Backend.get.
        sms.addProperty("code", String.format("%06d", RANDOM.nextInt(1000000)));
        return ok(new JsonPrimitive("验证码已发送"));
    }

    /** Whether code is the last one sent to mobile for type; a matching code is used up. */
    private static boolean codeMatches(String mobile, String type, String code) {
        JsonObject sms = Backend.find("smsCodes", "mobile", mobile);
        if (sms == null || !sms.get("type").getAsString().equals(type) || !sms.get("code").getAsString().equals(code)) {
            return false;
        }
        Backend.list("smsCodes").remove(sms);
        return true;
    }

    /**
     * {mobile, smsCode, password MD5, nickname, sex, birthday, collegeId, photo?, type USERNAME|QQ|WECHAT,
     * openid?} → a new member, logged in. A third-party type binds its openid (ThirdLoginBindPhoneActivity).
     */
    private static JsonObject registerMember(Backend.Req req) {
        String mobile = req.param("mobile");
        if (Backend.find("members", "mobile", mobile) != null) return error(400, "该手机号已注册，请直接登录");
        if (!codeMatches(mobile, "1", req.param("smsCode"))) return error(400, "验证码错误");
        JsonObject m = new JsonObject();
        m.addProperty("memberId", Backend.newId());
        m.addProperty("mobile", mobile);
        m.addProperty("password", req.param("password"));
        m.addProperty("nickname", req.param("nickname"));
        m.addProperty("sex", req.param("sex"));
        m.addProperty("birthday", req.param("birthday"));
        m.addProperty("photo", Backend.photoUrl("memberImg", req.param("photo")));
        m.addProperty("collegeId", req.param("collegeId"));
        m.addProperty("newMember", true);
        String field = openidField(req.param("type"));
        if (field != null) {
            m.addProperty(field, req.param("openid"));
            m.addProperty(field.replace("Openid", "State"), "Y");
        }
        Backend.list("members").add(m);
        return ok(session(m));
    }

    /** {mobile, password MD5, smsCode} → the new password; the old one no longer logs in. */
    private static JsonObject forgetPassword(Backend.Req req) {
        JsonObject m = Backend.find("members", "mobile", req.param("mobile"));
        if (m == null) return error(400, "该手机号尚未注册");
        if (!codeMatches(req.param("mobile"), "2", req.param("smsCode"))) return error(400, "验证码错误");
        m.addProperty("password", req.param("password"));
        return ok(new JsonPrimitive("密码已重置"));
    }

    /** {memberId, oldPassword MD5, newPassword MD5} of the logged-in member; its logins end. */
    private static JsonObject updatePass(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return loggedOut();
        if (!me.get("password").getAsString().equalsIgnoreCase(req.param("oldPassword"))) return error(400, "原密码错误");
        me.addProperty("password", req.param("newPassword"));
        endSessions(me);
        return ok(new JsonPrimitive("修改成功"));
    }

    /** {memberId, type QQ|WECHAT, openid, nickname}: the logged-in member then logs in with that account. */
    private static JsonObject bindAuths(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return loggedOut();
        String field = openidField(req.param("type"));
        if (field == null) return error(400, "不支持的绑定方式: " + req.param("type"));
        JsonObject other = Backend.find("members", field, req.param("openid"));
        if (other != null && other != me) return error(400, "该账号已绑定其他手机号");
        me.addProperty(field, req.param("openid"));
        me.addProperty(field.replace("Openid", "State"), "Y");
        return ok(new JsonPrimitive("绑定成功"));
    }

    /** The logged-in member is removed with its logins: its phone can't log in any more. */
    private static JsonObject destroyAccount(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return loggedOut();
        endSessions(me);
        Backend.list("members").remove(me);
        return ok(new JsonPrimitive("注销成功"));
    }

    private static void endSessions(JsonObject m) {
        Iterator<Map.Entry<String, JsonElement>> it = Backend.state().getAsJsonObject("sessions").entrySet().iterator();
        while (it.hasNext()) {
            if (it.next().getValue().getAsString().equals(m.get("memberId").getAsString())) it.remove();
        }
    }
}
