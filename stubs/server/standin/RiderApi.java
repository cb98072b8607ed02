// Stand-in for the app's backend: the rider endpoints (ui/rider: applying, the workspace, grabbing and delivering,
// the rider centre, balance and withdrawals).
//
// State owned here:
// "members" (acct's key): a rider or delivery-staff member carries the fields of UserInfoEntity
//   checkState IN_REVIEW|APPROVE|UNAPPROVED, isService "Y" once approved, riderFlag / deliverFlag "Y"|"N",
//   riderInfo {riderId, name, mobile, sex, collegeId, schoolName, address, icard, icardFront, icardBack, studentCard,
//   certificate}, and workState "on"|"off". Seeded: 20003 rider (40001), 20004 delivery staff (40002).
//   A new application (POST app/v1/rider/save) puts checkState IN_REVIEW; Backend.approveRider approves it.
// "orders" (order's key): a rider's grab sets riderId, riderName, riderPhone, grabTime and state TakeMealsWait;
//   pick-up sets takeTime and state Shipping; delivery sets deliveryTime, deliveryImages [keys] and state Delivery.
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;
import static standin.OrderApi.str;

import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

final class RiderApi {
    private RiderApi() {}

    static void register() {
        Backend.route("app/v1/rider/save", RiderApi::apply);
        Backend.route("app/v1/rider/update", RiderApi::apply);
    }

    /**
     * RealNameCheckActivity: {address, collegeId, icard, memberId, mobile, name, platForm, sex, icardFront, icardBack,
     * studentCard, certificate?, riderId?} → the member's riderInfo, checkState IN_REVIEW until approved.
     */
    private static JsonObject apply(Backend.Req req) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (req.path.endsWith("update") && !me.has("riderInfo")) return error(400, "未找到骑手申请");
        if ("APPROVE".equals(str(me, "checkState"))) return error(400, "已审核通过，不能修改");
        JsonObject school = Backend.find("schools", "collageId", req.param("collegeId"));
        if (school == null) return error(400, "请选择校区");
        JsonObject info = me.has("riderInfo") ? me.getAsJsonObject("riderInfo") : new JsonObject();
        if (!info.has("riderId")) info.addProperty("riderId", Backend.newId());
        for (String f : new String[] {"name", "mobile", "sex", "collegeId", "address", "icard", "icardFront", "icardBack",
                "studentCard", "certificate"}) {
            info.addProperty(f, req.param(f));
        }
        info.addProperty("schoolName", str(school, "name"));
        me.add("riderInfo", info);
        me.addProperty("checkState", "IN_REVIEW");
        me.addProperty("isService", "N");
        return ok(new JsonPrimitive(req.path.endsWith("update") ? "修改已提交，请等待审核" : "申请已提交，请等待审核"));
    }

    /** The review: the member's application approved, as a rider (riderFlag Y), on work. */
    static void approve(JsonObject member) {
        member.addProperty("checkState", "APPROVE");
        member.addProperty("isService", "Y");
        member.addProperty("riderFlag", "Y");
        if (!member.has("deliverFlag")) member.addProperty("deliverFlag", "N");
        member.addProperty("workState", "on");
    }
}
