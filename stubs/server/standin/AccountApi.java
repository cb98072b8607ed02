// Stand-in for the app's backend: the account endpoints (ui/login/LoginActivity ...), answered from
// the state's "members" and the logins it issued ("sessions": token → memberId).
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;

import com.google.gson.JsonObject;
import java.util.UUID;

final class AccountApi {
    private AccountApi() {}

    static void register() {
        Backend.route("app/v1/auths/login", AccountApi::login);
        Backend.route("app/v1/member/{memberId}", AccountApi::member);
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

    /** {type USERNAME, openid: the mobile, loginToken: MD5 of the password} → a new login. */
    private static JsonObject login(Backend.Req req) {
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
}
