/*
 * Walks rider 13800000003 through the withdrawal screens under Robolectric: verify the phone by
 * SMS code and bind then unbind a bank card, bind a Wechat account and withdraw to it, and read
 * the income and withdrawal records. SMS codes are read back from the server's stored "smsCodes",
 * so a screen must have sent the code before smsCode is called. Screens that are started for a
 * result are opened by hand from the recorded intent, and their result is delivered back with
 * receiveResult. The small helpers type, press and text keep the steps short, and press always
 * runs the looper after its click.
 */
package com.welvonia.beautifualschool.ui.rider;

import static com.welvonia.beautifualschool.Screens.click;
import static com.welvonia.beautifualschool.Screens.clickRow;
import static com.welvonia.beautifualschool.Screens.idle;
import static com.welvonia.beautifualschool.Screens.next;
import static com.welvonia.beautifualschool.Screens.open;
import static com.welvonia.beautifualschool.Screens.rowText;
import static com.welvonia.beautifualschool.Screens.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.Screens;
import com.welvonia.beautifualschool.ui.rider.mine.balance.GetCashActivity2;
import com.welvonia.beautifualschool.ui.rider.mine.balance.VerifyActivity;
import com.welvonia.beautifualschool.ui.rider.withdraw.AssetRecordListActivity;
import com.welvonia.beautifualschool.ui.rider.withdraw.WithdrawBankListActivity;
import com.welvonia.beautifualschool.ui.rider.withdraw.WithdrawBindCardActivity;
import com.welvonia.beautifualschool.ui.rider.withdraw.WithdrawBindCardVerifyActivity;
import com.welvonia.beautifualschool.ui.rider.withdraw.WithdrawDetailActivity;
import com.welvonia.beautifualschool.ui.rider.withdraw.WithdrawHomeActivity;
import com.welvonia.beautifualschool.ui.rider.withdraw.WithdrawRecordListActivity;
import com.welvonia.beautifualschool.ui.rider.withdraw.WithdrawUnBindCardVerifyActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class RiderAccountJobsTest {
    /**
     * A fresh server per test, so stored cards, codes and rider flows start from its defaults.
     */
    @Rule
    public final StandInServer server = new StandInServer();
    /**
     * The application context opens the home screen and reaches the package manager and MobSDK.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() {
        // Logging in with this number is what makes the rider 13800000003 the one the withdrawal
        // screens act for.
        Screens.login(server, "13800000003");
    }

    /** The SMS code the stand-in sent to the phone, as the rider reads it. */
    private String smsCode(String mobile) {
        // Scans the stored JSON array and returns the code of the first entry whose mobile
        // matches.
        for (JsonElement e : JsonParser.parseString(server.get("smsCodes")).getAsJsonArray()) {
            if (e.getAsJsonObject().get("mobile").getAsString().equals(mobile)) return e.getAsJsonObject().get("code").getAsString();
        }
        // If no code was ever sent to that number, the test fails here instead of typing an empty
        // code.
        throw new AssertionError("no code sent to " + mobile);
    }

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    private static void press(Activity activity, int id) {
        // The idle after the click lets whatever the click started, a request or a dialog, finish
        // before the next step.
        activity.findViewById(id).performClick();
        idle();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static java.util.List<String> texts(android.view.View v) {
        java.util.List<String> out = new java.util.ArrayList<>();
        Screens.visibleTexts(v, out);
        return out;
    }

    private WithdrawHomeActivity home() {
        // open builds the home screen from this intent; with no card stored it offers to add one.
        return open(WithdrawHomeActivity.class, new Intent(context, WithdrawHomeActivity.class));
    }

    @Test
    public void theRiderVerifiesThePhoneAddsABankCardAndUnbindsIt() {
        WithdrawHomeActivity home = home();
        assertEquals("添加银行卡", text(home, R.id.withdraw_home_tv_bank_card_no));
        press(home, R.id.withdraw_home_layout_card);
        WithdrawBindCardVerifyActivity verify = next(home, WithdrawBindCardVerifyActivity.class);
        // Asking for the code sends one request whose path holds the phone number.
        press(verify, R.id.withdraw_bind_card_verify_tv_sms);
        assertEquals(1, server.requests("app/v1/jiguang/sendSMSCode/13800000003/13").size());
        type(verify, R.id.withdraw_bind_card_verify_et_code, smsCode("13800000003"));
        press(verify, R.id.withdraw_add_card_verify_tv_submit);
        WithdrawBindCardActivity bind = next(verify, WithdrawBindCardActivity.class);

        // An empty form is refused at its first field, and the toast is that field's hint; nothing
        // is sent.
        press(bind, R.id.withdraw_bind_card_tv_submit);
        assertEquals(((EditText) bind.findViewById(R.id.withdraw_bind_card_et_name)).getHint().toString(), toast());
        assertNull(server.lastRequest("app/v2/huiFu/huiFuUserSave"));
        type(bind, R.id.withdraw_bind_card_et_name, "赵小刚");
        type(bind, R.id.withdraw_bind_card_et_id_no, "330106200103200010");
        type(bind, R.id.withdraw_bind_card_et_bank_no, "6222020000005678");
        press(bind, R.id.withdraw_bind_card_tv_city);
        press(bind, R.id.withdraw_bind_card_tv_city);
        // The city comes from a picker dialog confirmed with "确定", and "浙江省杭州市" is sent as areaId
        // "330100".
        click(bind, "确定");
        assertEquals("浙江省杭州市", text(bind, R.id.withdraw_bind_card_tv_city));
        press(bind, R.id.withdraw_bind_card_tv_submit);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("添加银行卡成功"));
        assertEquals("330100", server.lastRequest("app/v2/huiFu/huiFuUserSave").get("areaId"));
        WithdrawHomeActivity again = next(bind, WithdrawHomeActivity.class);
        // The home screen shows the bank name and the last four digits of the number typed,
        // 6222020000005678, so 5678.
        assertEquals("工商银行(5678)", text(again, R.id.withdraw_home_tv_bank_card_no));

        press(again, R.id.withdraw_home_layout_card);
        WithdrawBankListActivity cards = next(again, WithdrawBankListActivity.class);
        android.view.View unbind = cards.findViewById(R.id.withdraw_bank_tv_unbind);
        while (!unbind.hasOnClickListeners()) unbind = (android.view.View) unbind.getParent();
        unbind.performClick();
        idle();
        // Unbinding asks for SMS verification through a screen started for a result; it is opened
        // from that recorded intent.
        org.robolectric.shadows.ShadowActivity.IntentForResult asked = shadowOf(cards).getNextStartedActivityForResult();
        WithdrawUnBindCardVerifyActivity check = open(WithdrawUnBindCardVerifyActivity.class, asked.intent);
        press(check, R.id.withdraw_unbind_card_verify_tv_sms);
        type(check, R.id.withdraw_unbind_card_verify_et_code, smsCode("13800000003"));
        press(check, R.id.withdraw_unbind_card_verify_tv_submit);
        // The check screen's result code and intent are handed back to the card list, as the
        // system would on return.
        shadowOf(cards).receiveResult(asked.intent, shadowOf(check).getResultCode(), shadowOf(check).getResultIntent());
        idle();
        press(cards, R.id.tvConfirm);
        // Unbinding is stored as isCheck "0" on the card, not by deleting the card.
        assertEquals("0", server.lastRequest("app/v2/huiFu/updateCardInfo").get("isCheck"));
        assertTrue(server.get("bankCards").contains("\"isCheck\":\"0\""));
    }

    @Test
    public void theRiderBindsWeChatByCodeAndWithdrawsThere() {
        WithdrawHomeActivity home = home();
        press(home, R.id.withdraw_home_layout_wx_asset);
        org.robolectric.android.controller.ActivityController<GetCashActivity2> screen =
                org.robolectric.Robolectric.buildActivity(GetCashActivity2.class, shadowOf(home).getNextStartedActivityForResult().intent).setup();
        idle();
        GetCashActivity2 cash = screen.get();
        press(cash, R.id.tv_bind);
        VerifyActivity verify = next(cash, VerifyActivity.class);
        press(verify, R.id.tv_get_code);
        type(verify, R.id.et_code, smsCode("13800000003"));
        // MobSDK must be initialised and its policy granted, and a package under that name
        // installed, before the Wechat login can go ahead.
        com.mob.MobSDK.init(context);
        com.mob.MobSDK.submitPolicyGrantResult(true);
        android.content.pm.PackageInfo weChat = new android.content.pm.PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(context.getPackageManager()).installPackage(weChat);
        // The account set here is what the Wechat login returns, so its open id "wx-open-1" is the
        // one sent to saveOpenId.
        ShareSDK.setStandInAccount(Wechat.NAME, "wx-open-1", "小刚的微信", "", "m");
        press(verify, R.id.btn_confirm);
        assertEquals("wx-open-1", server.lastRequest("app/v1/flow/saveOpenId").get("openId"));
        assertTrue(verify.isFinishing());
        // The account is cleared so it does not reach later tests.
        ShareSDK.setStandInAccount(Wechat.NAME, null, null, null, null);

        // Pausing and resuming makes the screen reload, which shows the newly bound account's
        // name.
        screen.pause().resume();
        idle();
        assertEquals("账号：小刚的微信", text(cash, R.id.tv_name_wechat));
        type(cash, R.id.et_input_amount, "30");
        press(cash, R.id.tv_commit);
        assertTrue(org.robolectric.shadows.ShadowToast.showedToast("提现申请成功"));
        // The 30 typed is stored with two decimals, 30.00, as a flow titled for Wechat.
        assertTrue(server.get("riderFlows").contains("\"amount\":\"30.00\",\"title\":\"提现到微信\""));
    }

    @Test
    public void recordsListIncomeAndWithdrawalsAndAWithdrawalOpensItsDetail() {
        // One checked bank card is stored before the home screen opens, so it can withdraw
        // straight away.
        server.put("bankCards", "[{\"riderId\":\"40001\",\"cardNo\":\"6222020000001234\",\"bankName\":\"工商银行\",\"mobileNo\":\"13800000003\",\"isCheck\":\"1\"}]");
        WithdrawHomeActivity home = home();
        type(home, R.id.withdraw_home_et_amount, "15");
        press(home, R.id.withdraw_home_tv_submit);
        // The screen started by the submit is taken off the list of started activities before the
        // records screen is opened.
        shadowOf(home).getNextStartedActivity();
        press(home, R.id.withdraw_home_layout_total_asset);
        AssetRecordListActivity assets = next(home, AssetRecordListActivity.class);
        RecyclerView rows = assets.findViewById(R.id.rv);
        // Row 3 is a delivery fee income of +50.00 from the server's flows; row 1 is the 15.00
        // just withdrawn, shown as -15.00.
        assertEquals("外卖配送费", rowText(rows, 3, R.id.item_asset_record_detail_tv_title));
        assertEquals("+50.00", rowText(rows, 3, R.id.item_asset_record_detail_tv_amount));
        assertEquals("-15.00", rowText(rows, 1, R.id.item_asset_record_detail_tv_amount));
        // The toolbar subtitle opens the withdrawal records, where row 1 is the withdrawal still
        // being processed.
        press(home, R.id.toolbar_subtitle);
        WithdrawRecordListActivity records = next(home, WithdrawRecordListActivity.class);
        RecyclerView list = records.findViewById(R.id.rv);
        assertEquals("处理中", rowText(list, 1, R.id.item_asset_record_detail_tv_balance));
        clickRow(list, 1);
        WithdrawDetailActivity detail = next(records, WithdrawDetailActivity.class);
        // The detail shows the amount without a sign, 15.00.
        assertEquals("15.00", text(detail, R.id.withdraw_detail_tv_money));
    }
}
