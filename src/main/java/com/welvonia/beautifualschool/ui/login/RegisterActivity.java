/*
 * Collects a phone number, an SMS code and a password typed twice for sign-up, but does not create
 * the account itself. Once every check passes, it forwards mobile, password and smsCode as extras
 * to PerfectInfoActivity. The get-code link validates the phone and requests a code with type 1.
 * When the server accepts, it runs a 60-second countdown that keeps the link disabled until the
 * countdown ends. Two links open WebViewActivity with a title and a page address for the user
 * agreement and the privacy terms, and onDestroy cancels the countdown.
 */
package com.welvonia.beautifualschool.ui.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.api.CustomCallBack;
import com.welvonia.beautifualschool.ui.BaseActivity;
import com.welvonia.beautifualschool.ui.WebViewActivity;
import com.welvonia.beautifualschool.utils.PhoneUtils;
import com.welvonia.beautifualschool.utils.SignUtil;
import com.zhouyou.http.EasyHttp;

public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_password)
    EditText etPassword;
    @BindView(R.id.et_password_again)
    EditText etPasswordAgain;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;
    /**
     * The agreement checkbox; registration proceeds only while it is checked.
     */
    @BindView(R.id.cb)
    CheckBox cb;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_register2;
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
        getToolbarTitle().setTextColor(ContextCompat.getColor(this, R.color.color_333333));
        getToolbarTitle().setText(R.string.register);
        mToolbar.setNavigationIcon(R.mipmap.icon_back_gray);
    }

    @Override
    protected void updateViews() {

    }

    /**
     * R.id.cb is in the click list but has no case below, so a click on it only toggles the box.
     */
    @OnClick({R.id.tv_get_code, R.id.btn_register, R.id.tv_xieyi, R.id.tv_private,R.id.cb})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                //获取验证码
                String phone = etPhone.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    etPhone.requestFocus();
                    PhoneUtils.showToastMessage(this, "手机账号不能为空");
                    return;
                }
                // Emptiness is checked before format, so an empty field gets the "cannot be empty"
                // message rather than the format one.
                if (!PhoneUtils.isMobileNO(phone)) {
                    etPhone.requestFocus();
                    PhoneUtils.showToastMessage(this, "手机账号格式错误");
                    return;
                }
                sendSmsCodeApi(phone);
                break;
            case R.id.btn_register:
                //注册
                phone = etPhone.getText().toString().trim();
                String code = etCode.getText().toString().trim();
                String password = etPassword.getText().toString().trim();
                String passwordAgain = etPasswordAgain.getText().toString().trim();
                // Checks run in field order (phone empty, phone format, code, password, repeat,
                // match, agreement) and stop at the first failure, focusing the field concerned.
                if (TextUtils.isEmpty(phone)) {
                    etPhone.requestFocus();
                    PhoneUtils.showToastMessage(this, "手机账号不能为空");
                    return;
                }
                if (!PhoneUtils.isMobileNO(phone)) {
                    etPhone.requestFocus();
                    PhoneUtils.showToastMessage(this, "手机账号格式错误");
                    return;
                }
                if (TextUtils.isEmpty(code)) {
                    etCode.requestFocus();
                    PhoneUtils.showToastMessage(this, "验证码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(password)) {
                    etPassword.requestFocus();
                    PhoneUtils.showToastMessage(this, "密码不能为空");
                    return;
                }
                if (TextUtils.isEmpty(passwordAgain)) {
                    etPasswordAgain.requestFocus();
                    PhoneUtils.showToastMessage(this, "再次输入密码不能为空");
                    return;
                }
                // Both sides are trimmed, so "abc " and "abc" count as equal, and "abc" is what
                // gets passed on.
                if (!password.equals(passwordAgain)) {
                    etPasswordAgain.requestFocus();
                    PhoneUtils.showToastMessage(this, "再次密码输入的不一致");
                    return;
                }
                if (!cb.isChecked()){
                    PhoneUtils.showToastMessage(this, "请阅读并同意用户协议和隐私条款");
                    return;
                }
                // The values travel unchanged to the next screen; nothing here hashes the password
                // or verifies the code with the server.
                Intent intent = new Intent(RegisterActivity.this, PerfectInfoActivity.class);
                intent.putExtra("mobile", phone);
                intent.putExtra("password", password);
                intent.putExtra("smsCode", code);
                startActivity(intent);
                break;
            case R.id.tv_xieyi:
                startActivity(new Intent(RegisterActivity.this, WebViewActivity.class)
                        .putExtra("title", "用户协议")
                        .putExtra("htmlUrl", "app/v1/html/memberRegister"));
                break;
            case R.id.tv_private:
                startActivity(new Intent(RegisterActivity.this, WebViewActivity.class)
                        .putExtra("title", "隐私条款")
                        .putExtra("htmlUrl", "https://member.campus-app.example/h5/app/privacy/new-privacy-clause.html"));
                break;
        }
    }

    private void sendSmsCodeApi(String phone) {
        // Type 1 appears in both the path and the signed ",1" string, and the two must match; the
        // reset screen uses 2.
        EasyHttp.post("app/v1/jiguang/sendSMSCode/" + phone + "/1")
                .headers(SignUtil.getInstance().getSignHeaders(phone + ",1"))
                .execute(new CustomCallBack<String>(RegisterActivity.this) {
                    @Override
                    public void onPostSuccess(String response) {
                        // Only a non-null checkResponseFlag result starts the countdown; a refused
                        // send keeps the link clickable.
                        if (CustomCallBack.checkResponseFlag(response) != null) {
                            timer.start();
                        }
                    }
                });
    }

    /**
     * Each tick disables the link and shows the whole seconds left, so 9999 ms shows 9. onFinish
     * restores the label and the link.
     */
    private CountDownTimer timer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            tvGetCode.setEnabled(false);
            tvGetCode.setText(millisUntilFinished / 1000 + "秒后重新发送");
        }

        @Override
        public void onFinish() {
            tvGetCode.setText(getResources().getString(R.string.resume_send));
            tvGetCode.setEnabled(true);
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so no tick runs against the views of a destroyed activity.
        timer.cancel();
    }
}
