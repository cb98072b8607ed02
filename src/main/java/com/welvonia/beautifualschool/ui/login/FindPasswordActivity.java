/*
 * Lets a user reset a password by SMS for a phone number passed in the "phone" intent extra.
 * initViews shows the number and sends the first code at once. A successful send starts a
 * 60-second countdown that disables the resend link until it ends. Submitting checks that the code
 * and the new password are not empty, then posts the number, the MD5 of the password and the raw
 * code. A success response shows a toast and closes the screen, and onDestroy cancels the
 * countdown so its callbacks stop touching the views.
 */
package com.welvonia.beautifualschool.ui.login;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.api.CustomCallBack;
import com.welvonia.beautifualschool.ui.BaseActivity;
import com.welvonia.beautifualschool.utils.MD5;
import com.welvonia.beautifualschool.utils.PhoneUtils;
import com.welvonia.beautifualschool.utils.SignUtil;
import com.zhouyou.http.EasyHttp;

import org.json.JSONObject;

public class FindPasswordActivity extends BaseActivity {

    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.btn_find_password)
    Button btnFindPassword;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    /**
     * Set once in initViews from the intent. It is null if the extra is absent, and it is used
     * as-is in both the SMS request path and the reset body.
     */
    private String phone;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_find_password2;
    }

    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .autoDarkModeEnable(true).init();
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        getToolbarTitle().setText(R.string.find_password);
        mToolbar.setNavigationIcon(R.mipmap.icon_back_gray);
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(phone);
        // A code is requested as soon as the screen opens, so the user never taps to get the first
        // one.
        sendSmsCodeApi(phone);
    }

    @Override
    protected void updateViews() {

    }

    private void sendSmsCodeApi(String phone) {
        // The trailing "/2" in the path and the ",2" in the signed string must stay equal;
        // RegisterActivity uses 1 for both. For example, phone 13800000000 signs "13800000000,2".
        EasyHttp.post("app/v1/jiguang/sendSMSCode/" + phone + "/2")
                .headers(SignUtil.getInstance().getSignHeaders(phone + ",2"))
                .execute(new CustomCallBack<String>(FindPasswordActivity.this) {
                    @Override
                    public void onPostSuccess(String response) {
                        // The countdown starts only when checkResponseFlag returns non-null, so a
                        // rejected send leaves the resend link enabled for an immediate retry.
                        if (CustomCallBack.checkResponseFlag(response) != null) {
                            timer.start();
                        }
                    }
                });
    }

    private void memberForgetApi(String password, String smsCode) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("mobile", phone);
            // Only the password is hashed before sending; the SMS code goes exactly as typed.
            jsonObject.put("password", MD5.stringToMD5(password));
            jsonObject.put("smsCode", smsCode);
        } catch (Exception e) {

        }
        EasyHttp.post("app/v1/auths/forgetPassword")
                .upJson(jsonObject.toString())
                .execute(new CustomCallBack<String>(FindPasswordActivity.this) {
                    @Override
                    public void onPostSuccess(String response) {
                        // On success the toast asks the user to log in again, and finish() returns
                        // to the previous screen.
                        if (CustomCallBack.checkResponseFlag(response) != null) {
                            PhoneUtils.showToastMessage(FindPasswordActivity.this, "找回密码成功,请重新登录");
                            finish();
                        }
                    }
                });
    }

    @OnClick({R.id.tv_get_code, R.id.btn_find_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                // Clicks only arrive here while the link is enabled, that is, before the first
                // countdown or after onFinish, because onTick disables it.
                sendSmsCodeApi(phone);
                break;
            case R.id.btn_find_password:
                String password = etPassword.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                // The code is checked before the password, so with both empty only the code
                // message shows and focus goes to the code field.
                if (TextUtils.isEmpty(code)) {
                    etCode.requestFocus();
                    PhoneUtils.showToastMessage(this, "验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    etPassword.requestFocus();
                    PhoneUtils.showToastMessage(this, "新密码不能为空");
                    return;
                }
                memberForgetApi(password, code);
                break;
        }
    }

    /**
     * Runs 60000 ms in total with 1000 ms ticks. Integer division drops the fraction, so a tick at
     * 42700 ms left reads "42秒后重新发送".
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setEnabled(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            // Restores the label and re-enables the link so a new code can be requested.
            tvGetCode.setText(getResources().getString(R.string.resume_send));
            tvGetCode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this, a running countdown would keep calling into this activity's views for up
        // to a minute after it is destroyed.
        timer.cancel();
    }
}
