/*
 * Runs the WeChat and Alipay payment strategies inside a Robolectric activity where neither client
 * app is installed, recording each callback as a string in outcomes. It checks that EasyPay.pay
 * reports one outcome that is not a success, that RxPayUtils2 shows a toast with the failure code
 * and leaves its activity open with RESULT_CANCELED, and that AliPay reports
 * CODE_PAY_NOT_SUPPORTED without starting any activity.
 */
package com.welvonia.beautifualschool.utils.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.welvonia.beautifualschool.utils.RxPayUtils2;
import com.welvonia.beautifualschool.utils.pay.alipay.AliPay;
import com.welvonia.beautifualschool.utils.pay.alipay.AlipayInfoImpli;
import com.welvonia.beautifualschool.utils.pay.alipay.ResultCode;
import com.welvonia.beautifualschool.utils.pay.easypay.EasyPay;
import com.welvonia.beautifualschool.utils.pay.easypay.callback.IPayCallback;
import com.welvonia.beautifualschool.utils.pay.wechatpay.wxpay.WXPay;
import com.welvonia.beautifualschool.utils.pay.wechatpay.wxpay.WXPayInfoImpli;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Without a WeChat client or an app for the Alipay cashier, a payment fails and nothing is paid. */
@RunWith(RobolectricTestRunner.class)
public class PayStrategiesTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    /**
     * JUnit builds a new test instance for each test, so outcomes starts empty every time.
     */
    private final List<String> outcomes = new ArrayList<>();

    /**
     * Adds one entry per callback, failures with their code, so a test can check both how many
     * outcomes came and which ones.
     */
    private final IPayCallback callback = new IPayCallback() {
        @Override
        public void success() {
            outcomes.add("success");
        }

        @Override
        public void failed(int code, String message) {
            outcomes.add("failed " + code);
        }

        @Override
        public void cancel() {
            outcomes.add("cancel");
        }
    };

    @Test
    public void weChatPayFailsWithoutTheClient() {
        WXPayInfoImpli info = new WXPayInfoImpli();
        info.setAppid("wx0");
        info.setPrepayId("p1");
        EasyPay.pay(WXPay.getInstance(), activity, info, callback);

        // Only the count and the absence of a success are checked, so a failure and a cancel both
        // pass.
        assertEquals(1, outcomes.size());
        assertFalse(outcomes.contains("success"));
    }

    @Test
    public void payScreenStaysOpenAndUnpaid() {
        RxPayUtils2.wechatPay(activity, "{\"appid\":\"wx0\",\"prepayid\":\"p1\"}", "Takeaway");
        // The toast joins a fixed failure prefix, the WeChat SDK's ERR_UNSUPPORT code and a
        // not-installed reason.
        assertEquals("支付失败:" + BaseResp.ErrCode.ERR_UNSUPPORT + "未安装微信", ShadowToast.getTextOfLatestToast());

        RxPayUtils2.aLiPay(activity, "alipays://platformapi/startapp?order=1", "Takeaway", "1");
        assertEquals("支付失败:" + ResultCode.CODE_PAY_NOT_SUPPORTED + "未安装支付宝", ShadowToast.getTextOfLatestToast());

        // The screen neither finishes nor sets a result, so the caller sees RESULT_CANCELED,
        // Robolectric's default result code.
        assertFalse(activity.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
    }

    @Test
    public void alipayFailsWhenNothingOpensTheCashier() {
        EasyPay.pay(new AliPay(), activity, new AlipayInfoImpli("alipays://platformapi/startapp?order=1", "1"), callback);

        // An alipays: URL with no app to handle it is reported once, as CODE_PAY_NOT_SUPPORTED.
        assertEquals(List.of("failed " + ResultCode.CODE_PAY_NOT_SUPPORTED), outcomes);
        // No activity was started, so the failure came before any attempt to open the cashier.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
