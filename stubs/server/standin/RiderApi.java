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
//   pick-up sets takeTime and state Shipping; delivery sets deliveryTime, deliveryImages [urls] and state Delivery.
// "riderFlows": a rider's money {flowId, riderId, type INCOME|WITHDRAW, amount "0.00", title, createTime, orderId|runId
//   (income: an order's deliveryFee or an errand's price, when delivered), status "1" processing|"2" done|"3" failed,
//   account BANK|WECHAT, bankName, cardNo (withdrawals)}. Balance = income - withdrawals not failed.
// "bankCards": {riderId, name, certNo, cardNo, bankName, provId, areaId, mobileNo, isCheck "1" bound|"0" unbound}.
// "withdrawConfig": {minMoney, maxMoney, whichDay} (seeded).
// "errands" (release's key): a rider's grab (Payed → Grab) sets riderId, riderMemberId, grabTime; pick-up sets takeTime and
//   state Shipping; delivery sets deliveryTime and state Delivery.
package standin;

import static standin.Backend.error;
import static standin.Backend.ok;
import static standin.OrderApi.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Predicate;

final class RiderApi {
    private RiderApi() {}

    static void register() {
        Backend.route("app/v1/rider/save", RiderApi::apply);
        Backend.route("app/v1/rider/update", RiderApi::apply);

        // The workspace's takeaway tabs (GrabOrderFragment, GrabOrderListFragment).
        Backend.route("app/v1/rider/getDeliveryFloorFlag", req -> rider(req, me -> ok(new JsonPrimitive(
                houses(me).stream().anyMatch(h -> "Y".equals(str(h, "deliveryFloorFlag"))) ? "Y" : "N"))));
        Backend.route("app/v1/member/addresses/selectHouselists", req -> rider(req, me -> {
            JsonArray list = new JsonArray();
            for (JsonObject h : houses(me)) {
                JsonObject b = new JsonObject();
                b.addProperty("value", str(h, "houseId"));
                b.addProperty("label", str(h, "name"));
                list.add(b);
            }
            return ok(list);
        }));
        Backend.route("app/v1/member/addresses/qrySchoolMerchantLists", req -> rider(req, me -> {
            JsonArray list = new JsonArray();
            for (JsonElement e : Backend.list("merchants")) {
                JsonObject m = e.getAsJsonObject();
                if (!str(m, "collegeId").equals(school(me))) continue;
                JsonObject b = new JsonObject();
                b.addProperty("merchantId", str(m, "merchantId"));
                b.addProperty("merchantName", str(m, "name"));
                b.addProperty("logo", str(m, "logo"));
                list.add(b);
            }
            return ok(list);
        }));
        Backend.route("app/v2/rider/orders/count", req -> rider(req, me -> {
            JsonObject c = new JsonObject();
            for (String tab : TABS.keySet()) c.addProperty(TABS.get(tab), orders(req, me, tab).size());
            c.addProperty("grabHallTotalCount", orders(req, me, "will_grab").size());
            c.addProperty("workState", str(me, "workState").isEmpty() ? "on" : str(me, "workState"));
            return ok(c);
        }));
        Backend.route("app/v2/rider/orders/orderMerchantAndRiderCount/{tab}", req -> rider(req, me -> {
            List<JsonObject> list = orders(req, me, req.param("tab"));
            JsonObject c = new JsonObject();
            c.addProperty("merchantCount", group(list, "merchantId").size());
            c.addProperty("houseCount", group(list, "houseId").size());
            return ok(c);
        }));
        Backend.route("app/v2/rider/orders/{tab}", req -> rider(req, me -> {
            if (!TABS.containsKey(req.param("tab"))) return error(404, "未知的订单类型");
            JsonArray items = new JsonArray();
            for (JsonObject o : orders(req, me, req.param("tab"))) items.add(item(o));
            return ok(page(req, items));
        }));
        Backend.route("app/v2/rider/orders/forMerchant/{tab}", req -> rider(req, me -> ok(page(req,
                groups(orders(req, me, req.param("tab")), "merchantId")))));
        Backend.route("app/v2/rider/orders/forHouse/{tab}", req -> rider(req, me -> ok(page(req,
                groups(orders(req, me, req.param("tab")), "houseId")))));
        Backend.route("app/v1/rider/updateWorkState", req -> rider(req, me -> {
            if (!req.param("workState").equals("on") && !req.param("workState").equals("off")) return error(400, "状态不正确");
            me.addProperty("workState", req.param("workState"));
            return ok(new JsonPrimitive(req.param("workState").equals("on") ? "已上班" : "已下班"));
        }));

        registerErrands();
        registerCentre();
        registerAccounts();

        // Grab, pick up, deliver (one by one or in a batch).
        Backend.route("app/v1/orders/{orderId}/grab", req -> rider(req, me -> {
            if (!"on".equals(str(me, "workState"))) return error(400, "请先上班再抢单");
            JsonObject o = Backend.find("orders", "orderId", req.param("orderId"));
            if (o == null || !str(o, "schoolId").equals(school(me))) return error(404, "订单不存在");
            if (!"MerchantGet".equals(str(o, "state")) || !str(o, "riderId").isEmpty()) return error(400, "该订单已被抢");
            o.addProperty("riderId", riderId(me));
            o.addProperty("riderName", str(me.getAsJsonObject("riderInfo"), "name"));
            o.addProperty("riderPhone", str(me, "mobile"));
            o.addProperty("grabTime", OrderApi.now());
            o.addProperty("state", "TakeMealsWait");
            return ok(new JsonPrimitive("抢单成功"));
        }));
        Backend.route("app/v1/orderTake/riderTake", req -> rider(req, me -> {
            String result = take(me, req.param("orderNo"));
            return result == null ? ok(new JsonPrimitive("取餐成功")) : error(400, result);
        }));
        Backend.route("app/v1/orderTake/batchRiderTake", req -> rider(req, me -> {
            List<String> nos = ids(req.param("orderNos"));
            if (nos.isEmpty()) return error(400, "请选择订单");
            for (String no : nos) {
                String result = take(me, no);
                if (result != null) return error(400, no + result);
            }
            return ok(new JsonPrimitive("已取餐" + nos.size() + "单"));
        }));
        Backend.route("app/v1/orders/{orderId}/delivery", req -> rider(req, me -> {
            String result = deliver(me, req.param("orderId"), ids(req.param("deliveryImages")));
            return result == null ? ok(new JsonPrimitive("送达成功")) : error(400, result);
        }));
        Backend.route("app/v1/orders/riderBatchDelivery", req -> rider(req, me -> {
            List<String> ids = ids(req.param("orderIds"));
            if (ids.isEmpty()) return error(400, "请选择订单");
            for (String id : ids) {
                String result = deliver(me, id, new ArrayList<>());
                if (result != null) return error(400, id + result);
            }
            return ok(new JsonPrimitive("已送达" + ids.size() + "单"));
        }));
    }

    /** The errand tabs (RunBuyOrderFragment, RunBuyOrderListFragment): errands of the release helper's "errands". */
    private static void registerErrands() {
        Backend.route("app/v2/need_run/count", req -> rider(req, me -> {
            JsonObject c = new JsonObject();
            for (String tab : TABS.keySet()) c.addProperty(TABS.get(tab), errands(me, tab).size());
            c.addProperty("grabHallTotalCount", errands(me, "will_grab").size());
            c.addProperty("workState", str(me, "workState").isEmpty() ? "on" : str(me, "workState"));
            return ok(c);
        }));
        Backend.route("app/v2/need_run/{tab}", req -> rider(req, me -> {
            if (!TABS.containsKey(req.param("tab"))) return error(404, "未知的跑腿单类型");
            JsonArray items = new JsonArray();
            for (JsonObject r : errands(me, req.param("tab"))) items.add(errandItem(r));
            return ok(page(req, items));
        }));
        Backend.route("app/v1/needRun/{runId}/grab", req -> rider(req, me -> {
            if (!"on".equals(str(me, "workState"))) return error(400, "请先上班再抢单");
            JsonObject r = Backend.find("errands", "runId", req.param("runId"));
            if (r == null || !str(r, "collageId").equals(school(me))) return error(404, "该跑腿单不存在");
            if (str(r, "memberId").equals(str(me, "memberId"))) return error(400, "不能抢自己发布的单");
            if (!"Payed".equals(errandState(r))) return error(400, "该单已被抢");
            r.addProperty("state", "Grab");
            r.addProperty("riderId", riderId(me));
            r.addProperty("riderMemberId", str(me, "memberId"));
            r.addProperty("grabTime", OrderApi.now());
            return ok(new JsonPrimitive("抢单成功"));
        }));
        Backend.route("app/v1/manageAgency/errand/riderTake", req -> rider(req, me -> {
            JsonObject r = Backend.find("errands", "orderNo", req.param("orderNo"));
            if (r == null || !str(r, "riderId").equals(riderId(me))) return error(404, "该跑腿单不存在");
            if (!"Grab".equals(str(r, "state"))) return error(400, "该单不是待取货状态");
            r.addProperty("state", "Shipping");
            r.addProperty("takeTime", OrderApi.now());
            return ok(new JsonPrimitive("取货成功"));
        }));
        Backend.route("app/v1/needRun/{runId}/delivery", req -> rider(req, me -> {
            JsonObject r = Backend.find("errands", "runId", req.param("runId"));
            if (r == null || !str(r, "riderId").equals(riderId(me))) return error(404, "该跑腿单不存在");
            if (!"Shipping".equals(str(r, "state"))) return error(400, "该单不是配送中状态");
            r.addProperty("state", "Delivery");
            r.addProperty("deliveryTime", OrderApi.now());
            flow(me, "INCOME", OrderApi.num(r, "price"), "跑腿费").addProperty("runId", str(r, "runId"));
            return ok(new JsonPrimitive("送达成功"));
        }));
    }

    /** The rider centre, delivered orders, the order detail, balance and withdrawals. */
    private static void registerCentre() {
        Backend.route("app/v1/rider/center", req -> rider(req, me -> {
            JsonObject c = new JsonObject();
            c.addProperty("photo", str(me, "photo"));
            c.addProperty("name", str(me.getAsJsonObject("riderInfo"), "name"));
            c.addProperty("mobile", str(me, "mobile"));
            String today = OrderApi.now().substring(0, 10);
            String month = today.substring(0, 7);
            String lastMonth = java.time.YearMonth.parse(month).minusMonths(1).toString();
            JsonObject timeout = new JsonObject();
            String yesterday = java.time.LocalDate.parse(today).minusDays(1).toString();
            for (String[] p : new String[][] {{"today", today}, {"month", month}, {"lastMonth", lastMonth}, {"total", ""}, {"yesterday", yesterday}}) {
                List<JsonObject> done = delivered(me, p[1]);
                java.math.BigDecimal money = java.math.BigDecimal.ZERO;
                int late = 0;
                for (JsonObject o : done) {
                    money = money.add(OrderApi.num(o, "deliveryFee"));
                    if (late(o)) late++;
                }
                timeout.addProperty(p[0] + "OrderCount", String.valueOf(late));
                if (p[0].equals("yesterday")) continue;
                if (p[0].equals("month")) {
                    c.addProperty("monthOrderCount", String.valueOf(done.size()));
                } else {
                    c.addProperty(p[0] + "OrderCount", done.size());
                }
                c.addProperty(p[0] + "Money", OrderApi.money(money).toPlainString());
            }
            c.add("timeoutDetail", timeout);
            return ok(c);
        }));
        Backend.route("app/v1/orders/myDelivery", req -> rider(req, me -> {
            JsonArray items = new JsonArray();
            for (JsonObject o : delivered(me, "")) {
                JsonObject m = Backend.find("merchants", "merchantId", str(o, "merchantId"));
                JsonObject buyer = Backend.find("members", "memberId", str(o, "memberId"));
                JsonObject i = new JsonObject();
                i.addProperty("orderNo", str(o, "orderNo"));
                i.addProperty("deliveryFee", OrderApi.num(o, "deliveryFee"));
                i.addProperty("merchantAddress", (str(o, "merchantName") + " " + str(m, "address")).trim());
                i.addProperty("receiverUserName", str(o, "receiverName"));
                i.addProperty("receiverUserSex", str(buyer, "sex"));
                i.addProperty("receiverUserPhone", str(o, "receiverPhone"));
                i.addProperty("receiverAddress", str(o, "receiverAddress"));
                i.addProperty("postRemark", str(o, "postRemark"));
                items.add(i);
            }
            return ok(page(req, items));
        }));
        Backend.route("app/v1/needRun/myDelivery", req -> rider(req, me -> {
            JsonArray items = new JsonArray();
            for (JsonObject r : errands(me, "delivered")) {
                JsonObject i = errandItem(r);
                i.addProperty("price", OrderApi.num(r, "price"));
                items.add(i);
            }
            return ok(page(req, items));
        }));
        Backend.route("app/v1/withdraw/withdrawConfig", req -> ok(Backend.state().get("withdrawConfig").deepCopy()));
        Backend.route("app/v1/rider/myBalance", req -> rider(req, me -> {
            JsonObject b = new JsonObject();
            String mobile = str(me, "mobile");
            b.addProperty("mobile", mobile);
            b.addProperty("mobileDisplay", mobile.length() == 11 ? mobile.substring(0, 3) + "****" + mobile.substring(7) : mobile);
            b.addProperty("money", balance(me).toPlainString());
            b.addProperty("bankAmount", balance(me).toPlainString());
            b.addProperty("todayAmount", OrderApi.money(income(me, OrderApi.now().substring(0, 10))).toPlainString());
            b.addProperty("totalAmount", OrderApi.money(income(me, "")).toPlainString());
            return ok(b);
        }));
        Backend.route("app/v2/huiFu/cardInfoQuery", req -> rider(req, me -> {
            JsonObject card = card(me);
            if (card == null) return ok(new JsonPrimitive(""));
            JsonObject b = new JsonObject();
            for (String f : new String[] {"isCheck", "bankName", "cardNo"}) b.addProperty(f, str(card, f));
            b.addProperty("mobile", str(card, "mobileNo"));
            return ok(b);
        }));
        Backend.route("app/v1/rider/withdraw/bankWithdraw", req -> rider(req, me -> {
            JsonObject card = card(me);
            if (card == null) return error(400, "请先添加银行卡");
            return withdraw(me, req.param("withdrawAmount"), "BANK", str(card, "bankName"), str(card, "cardNo"));
        }));
        Backend.route("app/v1/orderMoney/withdrawDetail", req -> rider(req, me -> {
            JsonObject f = Backend.find("riderFlows", "flowId", req.param("flowId"));
            if (f == null || !str(f, "riderId").equals(riderId(me)) || !"WITHDRAW".equals(str(f, "type"))) return error(404, "提现记录不存在");
            JsonObject d = new JsonObject();
            String status = str(f, "status");
            d.addProperty("status", status);
            d.addProperty("statusName", STATUS.get(status));
            d.addProperty("statusMessage", "1".equals(status) ? "预计1-3个工作日到账" : "");
            d.addProperty("money", str(f, "amount"));
            d.addProperty("withdrawTime", str(f, "createTime"));
            d.addProperty("bankName", "BANK".equals(str(f, "account")) ? str(f, "bankName") : "微信零钱");
            String no = str(f, "cardNo");
            d.addProperty("bankCardNumber", no.length() > 4 ? "**** " + no.substring(no.length() - 4) : no);
            d.addProperty("orderNo", "TX" + str(f, "flowId"));
            d.addProperty("withdrawCommission", "0.00");
            d.addProperty("arrivalAmount", str(f, "amount"));
            JsonArray flows = new JsonArray();
            JsonObject begin = new JsonObject();
            begin.addProperty("flowStatus", "1");
            begin.addProperty("statusName", "提现申请已提交");
            begin.addProperty("createTime", str(f, "createTime"));
            flows.add(begin);
            d.add("statusFlows", flows);
            return ok(d);
        }));
    }

    /** Records, the bank card and the WeChat account of withdrawals. */
    private static void registerAccounts() {
        Backend.route("app/v1/orderMoney/orderMoneyInfo", req -> rider(req, me -> ok(records(req, me, null))));
        Backend.route("app/v1/orderMoney/moneyRecordsVOQuery", req -> rider(req, me -> ok(records(req, me, "WITHDRAW"))));
        Backend.route("app/v1/orderMoney/orderMoneySplitVOQuery", req -> rider(req, me -> {
            String today = OrderApi.now().substring(0, 10);
            JsonObject b = new JsonObject();
            b.addProperty("moneys", OrderApi.money(income(me, today)).toPlainString());
            b.addProperty("monthTime", today);
            JsonArray list = new JsonArray();
            for (JsonElement e : records(req, me, "INCOME")) {
                if (str(e.getAsJsonObject(), "createTime").startsWith(today)) list.add(e);
            }
            b.add("orderMoneySplitFlowVO", list);
            return ok(b);
        }));
        Backend.route("app/v1/rider/withdraw/withdrawList", req -> rider(req, me -> {
            JsonArray items = new JsonArray();
            for (JsonElement e : records(req, me, "WITHDRAW")) {
                JsonObject r = e.getAsJsonObject();
                JsonObject i = new JsonObject();
                i.addProperty("title", str(r, "moneyName"));
                i.addProperty("createTime", str(r, "createTime"));
                i.addProperty("moneyDesc", "-" + str(r, "money"));
                i.addProperty("arriveStatus", str(r, "statusName"));
                items.add(i);
            }
            return ok(page(req, items));
        }));
        Backend.route("app/v1/region/getList", req -> ok(Backend.state().get("bankRegions").deepCopy()));
        Backend.route("app/v1/jiguang/checkSmsCode/{mobile}/{code}", req -> {
            JsonObject sms = Backend.find("smsCodes", "mobile", req.param("mobile"));
            if (sms == null || !str(sms, "code").equals(req.param("code"))) return error(400, "验证码错误");
            Backend.list("smsCodes").remove(sms);
            JsonObject me = req.member();
            if (me != null) me.addProperty("smsChecked", req.param("mobile"));
            return ok(new JsonPrimitive("验证成功"));
        });
        Backend.route("app/v2/huiFu/huiFuUserSave", req -> rider(req, me -> {
            if (!req.param("mobileNo").equals(str(me, "smsChecked"))) return error(400, "请先验证手机号");
            if (!req.param("cardNo").matches("\\d{12,19}")) return error(400, "银行卡号不正确");
            JsonObject region = null;
            for (JsonElement p : Backend.list("bankRegions")) {
                if (str(p.getAsJsonObject(), "code").equals(req.param("provId"))) region = p.getAsJsonObject();
            }
            if (region == null) return error(400, "请选择省份");
            JsonObject card = Backend.find("bankCards", "riderId", riderId(me));
            if (card == null) {
                card = new JsonObject();
                Backend.list("bankCards").add(card);
            }
            card.addProperty("riderId", riderId(me));
            for (String f : new String[] {"name", "certNo", "cardNo", "provId", "areaId", "mobileNo"}) card.addProperty(f, req.param(f));
            card.addProperty("bankName", BANKS.getOrDefault(req.param("cardNo").substring(0, 4), "银行卡"));
            card.addProperty("isCheck", "1");
            me.remove("smsChecked");
            return ok(new JsonPrimitive("绑定成功"));
        }));
        Backend.route("app/v2/huiFu/updateCardInfo", req -> rider(req, me -> {
            JsonObject card = card(me);
            if (card == null) return error(400, "未绑定银行卡");
            if (!str(card, "mobileNo").equals(str(me, "smsChecked"))) return error(400, "请先验证手机号");
            card.addProperty("isCheck", req.param("isCheck"));
            me.remove("smsChecked");
            return ok(new JsonPrimitive("解绑成功"));
        }));
        Backend.route("app/v1/flow/queryBind", req -> rider(req, me -> {
            if (str(me, "wxOpenId").isEmpty()) return ok(new JsonPrimitive(""));
            JsonObject b = new JsonObject();
            b.addProperty("wxName", str(me, "wxName"));
            return ok(b);
        }));
        Backend.route("app/v1/flow/saveOpenId", req -> rider(req, me -> {
            JsonObject sms = Backend.find("smsCodes", "mobile", str(me, "mobile"));
            if (sms == null || !str(sms, "code").equals(req.param("smsCode"))) return error(400, "验证码错误");
            if (req.param("openId").isEmpty()) return error(400, "请先授权微信");
            Backend.list("smsCodes").remove(sms);
            me.addProperty("wxOpenId", req.param("openId"));
            me.addProperty("wxName", req.param("wxName"));
            return ok(new JsonPrimitive("绑定成功"));
        }));
        Backend.route("app/v1/rider/withdraw/withdraw", req -> rider(req, me -> {
            if (str(me, "wxOpenId").isEmpty()) return error(400, "请先绑定微信");
            JsonObject reply = withdraw(me, req.param("withdraw_money"), "WECHAT", "", "");
            if (reply.has("data")) {
                JsonObject msg = new JsonObject();
                msg.addProperty("msg", "提现申请成功");
                msg.addProperty("flowId", reply.get("data").getAsString());
                reply.add("data", msg);
            }
            return reply;
        }));
    }

    /** The first four digits of a card number → its bank. */
    private static final Map<String, String> BANKS = new LinkedHashMap<>();

    static {
        BANKS.put("6222", "工商银行");
        BANKS.put("6217", "建设银行");
        BANKS.put("6228", "农业银行");
        BANKS.put("6214", "招商银行");
    }

    /** The rider's flows (of one type, or all), newest first, one page ({pageSize, pageCount}), as AssetRecordEntity. */
    private static JsonArray records(Backend.Req req, JsonObject me, String type) {
        List<JsonObject> flows = new ArrayList<>();
        for (JsonElement e : Backend.list("riderFlows")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "riderId").equals(riderId(me)) && (type == null || type.equals(str(f, "type")))) flows.add(f);
        }
        flows.sort((a, b) -> str(b, "createTime").compareTo(str(a, "createTime")));
        int num = req.param("pageCount").isEmpty() ? 1 : Integer.parseInt(req.param("pageCount"));
        int size = req.param("pageSize").isEmpty() ? 15 : Integer.parseInt(req.param("pageSize"));
        JsonArray list = new JsonArray();
        for (int i = (num - 1) * size; i < Math.min(flows.size(), num * size); i++) {
            JsonObject f = flows.get(i);
            boolean out = "WITHDRAW".equals(str(f, "type"));
            String month = str(f, "createTime").substring(0, 7);
            java.math.BigDecimal in = java.math.BigDecimal.ZERO;
            java.math.BigDecimal spent = java.math.BigDecimal.ZERO;
            for (JsonObject g : flows) {
                if (!str(g, "createTime").startsWith(month)) continue;
                if ("WITHDRAW".equals(str(g, "type"))) spent = spent.add(OrderApi.num(g, "amount"));
                else in = in.add(OrderApi.num(g, "amount"));
            }
            JsonObject r = new JsonObject();
            r.addProperty("flowId", str(f, "flowId"));
            r.addProperty("createTime", str(f, "createTime"));
            r.addProperty("monthTime", month);
            r.addProperty("money", str(f, "amount"));
            r.addProperty("moneyName", str(f, "title"));
            r.addProperty("moneyType", out ? "5" : "1");
            r.addProperty("orderId", str(f, "orderId"));
            r.addProperty("orderType", str(f, "orderId").isEmpty() ? "2" : "1");
            r.addProperty("srMoney", OrderApi.money(in).toPlainString());
            r.addProperty("txMoney", OrderApi.money(spent).toPlainString());
            if (out) {
                r.addProperty("bankAccountName", "BANK".equals(str(f, "account")) ? str(f, "bankName") : "微信零钱");
                String no = str(f, "cardNo");
                r.addProperty("bankAccountNumber", no.length() > 4 ? no.substring(no.length() - 4) : no);
                r.addProperty("status", str(f, "status"));
                r.addProperty("statusName", STATUS.get(str(f, "status")));
                r.addProperty("flowStatus", str(f, "status"));
            }
            list.add(r);
        }
        return list;
    }

    /**
     * GET app/v1/orders/{orderId} (MerchantOrdersTaskDetailActivity; OrderApi hands GET on to here): the order as
     * OrderDetailEntity (OrderApi.detail) with the rider's fields: countdown, picked-up flag, the rider.
     */
    static JsonObject detail(Backend.Req req) {
        return rider(req, me -> {
            JsonObject o = Backend.find("orders", "orderId", req.param("orderId"));
            boolean staff = str(o, "deliveryStaffId").equals(riderId(me));
            if (o == null || !(str(o, "riderId").equals(riderId(me)) || staff || str(o, "riderId").isEmpty() && str(o, "schoolId").equals(school(me)))) {
                return error(404, "订单不存在");
            }
            JsonObject d = OrderApi.detail(o);
            long left = secondsLeft(o);
            d.addProperty("estimatedTimeSecond", left);
            d.addProperty("finishedTimeSecond", left);
            d.addProperty("takeMealsFlag", Arrays.asList("Shipping", "Delivery", "Appraise").contains(str(o, "state")) ? "Y" : "N");
            d.addProperty("cancelDeliveryButton", staff && !Arrays.asList("Delivery", "Appraise").contains(str(o, "state")) ? "Y" : "N");
            d.addProperty("deliveryRiderFlag", str(o, "riderId").isEmpty() ? "N" : "Y");
            return ok(d);
        });
    }

    /** A withdrawal's status ("1" processing, "2" done, "3" failed) → its name. */
    private static final Map<String, String> STATUS = new LinkedHashMap<>();

    static {
        STATUS.put("1", "处理中");
        STATUS.put("2", "提现成功");
        STATUS.put("3", "提现失败");
    }

    /** The rider's delivered orders whose deliveryTime starts with the day or month given ("" for all). */
    private static List<JsonObject> delivered(JsonObject me, String when) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (str(o, "riderId").equals(riderId(me)) && Arrays.asList("Delivery", "Appraise").contains(str(o, "state"))
                    && str(o, "deliveryTime").startsWith(when)) list.add(o);
        }
        return list;
    }

    /** Delivered after the time the order promised. */
    private static boolean late(JsonObject o) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            String at = str(o, "estimatedTime");
            long due = at.length() == 19 ? f.parse(at).getTime() : f.parse(str(o, "orderTime")).getTime() + 30 * 60 * 1000L;
            return f.parse(str(o, "deliveryTime")).getTime() > due;
        } catch (ParseException e) {
            return false;
        }
    }

    /** The rider's bound bank card ("bankCards": riderId, name, certNo, cardNo, bankName, provId, areaId, mobileNo, isCheck "1"), or null. */
    private static JsonObject card(JsonObject me) {
        for (JsonElement e : Backend.list("bankCards")) {
            JsonObject c = e.getAsJsonObject();
            if (str(c, "riderId").equals(riderId(me)) && "1".equals(str(c, "isCheck"))) return c;
        }
        return null;
    }

    private static java.math.BigDecimal income(JsonObject me, String when) {
        java.math.BigDecimal sum = java.math.BigDecimal.ZERO;
        for (JsonElement e : Backend.list("riderFlows")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "riderId").equals(riderId(me)) && "INCOME".equals(str(f, "type")) && str(f, "createTime").startsWith(when)) {
                sum = sum.add(OrderApi.num(f, "amount"));
            }
        }
        return sum;
    }

    /** What the rider earned less what the rider withdrew (failed withdrawals given back). */
    static java.math.BigDecimal balance(JsonObject me) {
        java.math.BigDecimal sum = income(me, "");
        for (JsonElement e : Backend.list("riderFlows")) {
            JsonObject f = e.getAsJsonObject();
            if (str(f, "riderId").equals(riderId(me)) && "WITHDRAW".equals(str(f, "type")) && !"3".equals(str(f, "status"))) {
                sum = sum.subtract(OrderApi.num(f, "amount"));
            }
        }
        return OrderApi.money(sum);
    }

    /** A new flow of the rider's: INCOME of a delivered order or errand, or WITHDRAW. */
    static JsonObject flow(JsonObject me, String type, java.math.BigDecimal amount, String title) {
        JsonObject f = new JsonObject();
        f.addProperty("flowId", Backend.newId());
        f.addProperty("riderId", riderId(me));
        f.addProperty("type", type);
        f.addProperty("amount", OrderApi.money(amount).toPlainString());
        f.addProperty("title", title);
        f.addProperty("createTime", OrderApi.now());
        Backend.list("riderFlows").add(f);
        return f;
    }

    /** A withdrawal checked against the configured minimum and maximum and the balance: the new flowId, processing. */
    private static JsonObject withdraw(JsonObject me, String text, String account, String bankName, String cardNo) {
        java.math.BigDecimal amount;
        try {
            amount = new java.math.BigDecimal(text.trim());
        } catch (NumberFormatException e) {
            return error(400, "请输入正确的提现金额");
        }
        JsonObject config = Backend.state().getAsJsonObject("withdrawConfig");
        if (amount.compareTo(OrderApi.num(config, "minMoney")) < 0) return error(400, "单笔提现金额不能低于" + str(config, "minMoney") + "元");
        if (amount.compareTo(OrderApi.num(config, "maxMoney")) > 0) return error(400, "单笔提现金额不能超过" + str(config, "maxMoney") + "元");
        if (amount.compareTo(balance(me)) > 0) return error(400, "可提现余额不足");
        JsonObject f = flow(me, "WITHDRAW", amount, "BANK".equals(account) ? "提现到银行卡" : "提现到微信");
        f.addProperty("status", "1");
        f.addProperty("account", account);
        f.addProperty("bankName", bankName);
        f.addProperty("cardNo", cardNo);
        return ok(new JsonPrimitive(str(f, "flowId")));
    }

    /** Init read as Payed once the pay side set payState PAID (as ReleaseApi reads it). */
    private static String errandState(JsonObject r) {
        return "Init".equals(str(r, "state")) && "PAID".equals(str(r, "payState")) ? "Payed" : str(r, "state");
    }

    private static List<JsonObject> errands(JsonObject me, String tab) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.list("errands")) {
            JsonObject r = e.getAsJsonObject();
            String state = errandState(r);
            boolean mine = str(r, "riderId").equals(riderId(me));
            boolean in;
            switch (tab) {
                case "will_grab":
                    in = "Payed".equals(state) && str(r, "collageId").equals(school(me)) && !str(r, "memberId").equals(str(me, "memberId"));
                    break;
                case "will_pick_up":
                    in = mine && "Grab".equals(state);
                    break;
                case "in_delivery":
                    in = mine && "Shipping".equals(state);
                    break;
                default:
                    in = mine && "Delivery".equals(state);
            }
            if (in) list.add(r);
        }
        return list;
    }

    /** The desc of a demand name from the seeded "needRunEnums", as DemandBean, or null. */
    private static JsonObject demand(String e, String name) {
        JsonObject enums = Backend.state().getAsJsonObject("needRunEnums");
        if (name.isEmpty() || enums == null || !enums.has(e)) return null;
        for (JsonElement d : enums.getAsJsonArray(e)) {
            if (str(d.getAsJsonObject(), "name").equals(name)) {
                JsonObject bean = new JsonObject();
                bean.addProperty("desc", str(d.getAsJsonObject(), "desc"));
                return bean;
            }
        }
        return null;
    }

    /** An errand as RunBuyOrdersListEntity.RunBuyOrderItemEntity, the receiver from its address. */
    static JsonObject errandItem(JsonObject r) {
        JsonObject a = Backend.find("addresses", "addressId", str(r, "addressId"));
        JsonObject i = new JsonObject();
        for (String f : new String[] {"runId", "orderNo", "type", "content", "price", "pickUpAddress", "payTime"}) i.addProperty(f, str(r, f));
        i.addProperty("receiverName", str(a, "fullName"));
        i.addProperty("receiverSex", str(a, "sex"));
        i.addProperty("receiverPhone", str(a, "phone"));
        i.addProperty("receiverAddress", a == null ? "" : OrderApi.addressText(a));
        i.add("demand", demand("NeedRunDemandEnum", str(r, "demand")));
        i.add("demandAppend", demand("NeedRunDemandAppendEnum", str(r, "demandAppend")));
        return i;
    }

    /** The rider tabs (the path's last part) → their field in GrabOrderCountEntity. */
    private static final Map<String, String> TABS = new LinkedHashMap<>();

    static {
        TABS.put("will_grab", "willGrabCount");
        TABS.put("will_pick_up", "willPickUpCount");
        TABS.put("in_delivery", "inDeliveryCount");
        TABS.put("delivered", "deliveredCount");
    }

    interface RiderHandler {
        JsonObject handle(JsonObject me);
    }

    /** Answers for an approved rider (or delivery staff) only. */
    static JsonObject rider(Backend.Req req, RiderHandler h) {
        JsonObject me = req.member();
        if (me == null) return AccountApi.loggedOut();
        if (!"APPROVE".equals(str(me, "checkState")) || !me.has("riderInfo")) return error(403, "您还不是骑手，请先申请成为骑手");
        return h.handle(me);
    }

    static String riderId(JsonObject me) {
        return str(me.getAsJsonObject("riderInfo"), "riderId");
    }

    static String school(JsonObject me) {
        return str(me.getAsJsonObject("riderInfo"), "collegeId");
    }

    private static List<JsonObject> houses(JsonObject me) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.list("houses")) {
            if (str(e.getAsJsonObject(), "collegeId").equals(school(me))) list.add(e.getAsJsonObject());
        }
        return list;
    }

    static List<String> ids(String text) {
        List<String> list = new ArrayList<>();
        for (String s : text.replaceAll("[\\[\\]\"]", "").split(",")) if (!s.trim().isEmpty()) list.add(s.trim());
        return list;
    }

    /** The school's waiting delivery orders, or the rider's own in a tab, filtered as the request asks. */
    private static List<JsonObject> orders(Backend.Req req, JsonObject me, String tab) {
        Predicate<JsonObject> inTab;
        switch (tab) {
            case "will_grab":
                inTab = o -> "MerchantGet".equals(str(o, "state")) && str(o, "riderId").isEmpty()
                        && str(o, "schoolId").equals(school(me)) && !"SELF_GET".equals(str(o, "shippingType"));
                break;
            case "will_pick_up":
                inTab = o -> "TakeMealsWait".equals(str(o, "state")) && str(o, "riderId").equals(riderId(me));
                break;
            case "in_delivery":
                inTab = o -> "Shipping".equals(str(o, "state")) && str(o, "riderId").equals(riderId(me));
                break;
            default:
                inTab = o -> Arrays.asList("Delivery", "Appraise").contains(str(o, "state")) && str(o, "riderId").equals(riderId(me));
        }
        List<String> houses = ids(req.param("houseList"));
        List<String> merchants = ids(req.param("merchantIds"));
        String key = req.param("searchKey");
        String floor = req.param("upFloorFlag");
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : Backend.list("orders")) {
            JsonObject o = e.getAsJsonObject();
            if (!inTab.test(o)) continue;
            if (!houses.isEmpty() && !houses.contains(str(o, "houseId"))) continue;
            if (!merchants.isEmpty() && !merchants.contains(str(o, "merchantId"))) continue;
            if (!floor.isEmpty() && !floor.equals(str(o, "upFloorFlag"))) continue;
            if (!key.isEmpty() && !(str(o, "orderNo") + str(o, "receiverName") + str(o, "receiverPhone") + str(o, "merchantName")
                    + str(o, "receiverAddress")).contains(key)) continue;
            list.add(o);
        }
        return list;
    }

    /** One page ({pageNum, pageSize}) of items as GrabOrdersListEntity / the grouped lists: {count, pageNum, pageSize, totalPage, list}. */
    static JsonObject page(Backend.Req req, JsonArray items) {
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement e : items) all.add(e.getAsJsonObject());
        return Backend.page(req, all, 10, item -> item);
    }

    /** The orders by their value of field, in the order each value first comes. */
    static Map<String, List<JsonObject>> group(List<JsonObject> orders, String field) {
        Map<String, List<JsonObject>> groups = new LinkedHashMap<>();
        for (JsonObject o : orders) groups.computeIfAbsent(str(o, field), k -> new ArrayList<>()).add(o);
        return groups;
    }

    /** Orders grouped by merchant or building as AgencyGrabOrdersMerchantEntity: its id, name, orderNum, orderIds, orderNos. */
    private static JsonArray groups(List<JsonObject> orders, String field) {
        JsonArray list = new JsonArray();
        for (Map.Entry<String, List<JsonObject>> g : group(orders, field).entrySet()) {
            JsonObject first = g.getValue().get(0);
            JsonObject row = new JsonObject();
            if (field.equals("merchantId")) {
                JsonObject m = Backend.find("merchants", "merchantId", g.getKey());
                row.addProperty("merchantId", g.getKey());
                row.addProperty("name", str(first, "merchantName"));
                row.addProperty("logo", str(m, "logo"));
                row.addProperty("address", str(m, "address"));
                row.addProperty("phone", str(m, "phone"));
            } else {
                JsonObject h = Backend.find("houses", "houseId", g.getKey());
                row.addProperty("houseId", g.getKey());
                row.addProperty("houseName", str(h, "name"));
            }
            List<String> ids = new ArrayList<>();
            List<String> nos = new ArrayList<>();
            for (JsonObject o : g.getValue()) {
                ids.add(str(o, "orderId"));
                nos.add(str(o, "orderNo"));
            }
            row.addProperty("orderNum", String.valueOf(g.getValue().size()));
            row.addProperty("orderIds", String.join(",", ids));
            row.addProperty("orderNos", String.join(",", nos));
            list.add(row);
        }
        return list;
    }

    /** The seconds left until the order's estimatedTime (or 30 minutes after it was placed), 0 when past. */
    static long secondsLeft(JsonObject o) {
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            String at = str(o, "estimatedTime");
            long due = at.length() == 19 ? f.parse(at).getTime() : f.parse(str(o, "orderTime")).getTime() + 30 * 60 * 1000L;
            return Math.max(0, (due - System.currentTimeMillis()) / 1000);
        } catch (ParseException e) {
            return 0;
        }
    }

    /** An order as a row of the rider's lists (GrabOrdersListEntity.GrabOrderItemEntity). */
    static JsonObject item(JsonObject o) {
        JsonObject m = Backend.find("merchants", "merchantId", str(o, "merchantId"));
        JsonObject buyer = Backend.find("members", "memberId", str(o, "memberId"));
        JsonObject i = new JsonObject();
        for (String f : new String[] {"orderId", "orderNo", "merchantId", "merchantName", "orderTime", "payTime", "postRemark",
                "upFloorFlag", "actualAmount", "deliveryFee", "estimatedTime"}) {
            i.addProperty(f, str(o, f));
        }
        i.addProperty("estimatedTimeSecond", secondsLeft(o));
        i.addProperty("merchantAddress", str(m, "address"));
        i.addProperty("merchantPhone", str(m, "phone"));
        i.addProperty("memberName", str(o, "receiverName"));
        i.addProperty("memberPhone", str(o, "receiverPhone"));
        i.addProperty("sex", str(buyer, "sex"));
        i.addProperty("receiveAddress", str(o, "receiverAddress"));
        i.addProperty("receiveAddressId", str(o, "addressId"));
        i.addProperty("todayNum", str(o, "orderNo").substring(Math.max(0, str(o, "orderNo").length() - 3)));
        i.addProperty("reserveFlag", "N".equals(str(o, "immediatelyFlag")) ? "Y" : "N");
        i.addProperty("takeMealsFlag", "N");
        return i;
    }

    /** Pick-up of the rider's grabbed order: Shipping. An error message, or null. */
    private static String take(JsonObject me, String orderNo) {
        JsonObject o = Backend.find("orders", "orderNo", orderNo);
        if (o == null || !str(o, "riderId").equals(riderId(me))) return "订单不存在";
        if (!"TakeMealsWait".equals(str(o, "state"))) return "该订单不是待取餐状态";
        o.addProperty("state", "Shipping");
        o.addProperty("takeTime", OrderApi.now());
        return null;
    }

    /** Delivery of the rider's order on its way, with the photos' keys: Delivery. An error message, or null. */
    private static String deliver(JsonObject me, String orderId, List<String> images) {
        JsonObject o = Backend.find("orders", "orderId", orderId);
        if (o == null || !str(o, "riderId").equals(riderId(me))) return "订单不存在";
        if (!"Shipping".equals(str(o, "state"))) return "该订单不是配送中状态";
        o.addProperty("state", "Delivery");
        o.addProperty("deliveryTime", OrderApi.now());
        JsonArray photos = new JsonArray();
        for (String k : images) photos.add(Backend.photoUrl("deliveryImg", k));
        o.add("deliveryImages", photos);
        flow(me, "INCOME", OrderApi.num(o, "deliveryFee"), "外卖配送费").addProperty("orderId", orderId);
        return null;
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
        for (String f : new String[] {"name", "mobile", "sex", "collegeId", "address", "icard"}) {
            info.addProperty(f, req.param(f));
        }
        for (String f : new String[] {"icardFront", "icardBack", "studentCard", "certificate"}) {
            info.addProperty(f, Backend.photoUrl("riderImg", req.param(f)));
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
