/*
 * Verifies the rider's phone by SMS code and then links a WeChat account to it. The launcher
 * passes the phone in the intent, and initViews shows it masked. The get-code button posts a
 * signed send request and starts a 60-second countdown when the request succeeds. Confirm needs a
 * non-empty code before it starts WeChat authorization, whose callback passes the platform to
 * mHandler. mHandler reads the user id and name and posts them with the typed code to the save
 * endpoint, closing the screen when the reply is good. onDestroy cancels the countdown.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.api.CustomCallBack;
import com.welvonia.beautifualschool.ui.BaseActivity;
import com.welvonia.beautifualschool.utils.MyLog;
import com.welvonia.beautifualschool.utils.PhoneUtils;
import com.welvonia.beautifualschool.utils.SignUtil;
import com.welvonia.beautifualschool.utils.StrUtils;
import com.zhouyou.http.EasyHttp;
import com.zhouyou.http.request.PostRequest;

import java.util.HashMap;

import org.json.JSONObject;

/**
 * 微信验证界面
 */
public class VerifyActivity extends BaseActivity {

    @BindView(R.id.et_code)
    EditText mEtCode;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_get_code)
    TextView tvGetCode;

    private String phone;

    /**
     * Counts down from 60 s in 1 s steps. Each tick keeps the button disabled and shows the whole
     * seconds left (59999 ms / 1000 = 59), and onFinish enables the button again. The timer starts
     * only after a successful send, so a failed request leaves the button clickable.
     */
    private CountDownTimer timer = new CountDownTimer(60 * 1000, 1000) {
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

    /**
     * The extra key "phone" must match the key read in initViews.
     */
    public static void startVerifyActivity(Context context,String phone) {
        Intent intent = new Intent(context, VerifyActivity.class);
        intent.putExtra("phone",phone);
        context.startActivity(intent);
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_verify;
    }


    @Override
    protected void setStatusBar() {
        ImmersionBar.with(this)
                .reset()
                .statusBarColor(R.color.white)
                .autoDarkModeEnable(true)
                .init();
    }

    @Override
    protected void initViews() {
        getToolbarTitle().setText("微信提现手机验证");
        mToolbar.setNavigationIcon(R.mipmap.icon_back_gray);
        // The phone comes only from the launching intent and is null if the extra was left out;
        // both the masked label and the SMS request path use it.
        phone = getIntent().getStringExtra("phone");
        tvPhone.setText(StrUtils.hideMobile(phone));



    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void updateViews() {

    }

    /**
     * The sign header is computed over "phone,20" and the path ends in the same phone and 20, so
     * the two must carry the same values. The countdown starts only when checkResponseFlag returns
     * a non-null result.
     */
    private void sendSmsCodeApi(String phone){
        String str = phone+","+ "20";
        EasyHttp.post("app/v1/jiguang/sendSMSCode/" +this.phone + "/" + "20")
                .headers(SignUtil.getInstance().getSignHeaders(str))
                .execute(new CustomCallBack<String>(this) {
                    @Override
                    public void onPostSuccess(String data) {
                        String result = checkResponseFlag(data);
                        if(result!=null){
                            timer.start();

                        }
                    }
                });
    }




    /**
     * Butterknife routes clicks on both ids here.
     */
    @OnClick({R.id.btn_confirm,R.id.tv_get_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_get_code:
                    sendSmsCodeApi(phone);
                break;
            case R.id.btn_confirm:
                // Trimming makes a code of only spaces count as empty. saveWeChat reads the field
                // again later, so the text present when authorization returns is the text that
                // gets sent.
                if (TextUtils.isEmpty(mEtCode.getText().toString().trim())) {
                    PhoneUtils.showToastMessage(this, "验证码不能为空");
                } else {
                    authWeChat();
                }
                break;
        }
    }

    /**
     * Clears ShareSDK's cache and asks whether the WeChat client is installed; the answer arrives
     * in the callback, and without a client only a toast is shown.
     */
    private void authWeChat() {
        ShareSDK.deleteCache();
        final Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.isClientValid(isClient -> {
            if (isClient) {
                //isAuthValid  True:已经授权也登陆过,可获取用户数据, False：未授权
                if (wechat.isAuthValid()) {
                    //取消授权
                    wechat.removeAccount(true);
                }
                //false，使用客户端登录（首次时也自动使用web登陆）； true , 使用web授权登录
                wechat.SSOSetting(false);
                // Only onComplete does anything: it forwards the platform through mHandler, which
                // was created with the activity on its thread, so the user data and the save
                // request are handled there.
                wechat.setPlatformActionListener(new PlatformActionListener() {
                    @Override
                    public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                        Message message = Message.obtain();
                        // 3 must match the case handled in mHandler.
                        message.what = 3;
                        message.obj = platform;
                        mHandler.sendMessage(message);

                    }

                    @Override
                    public void onError(Platform platform, int i, Throwable throwable) {
                    }

                    @Override
                    public void onCancel(Platform platform, int i) {
                    }
                });
                // Starts the login and user-info request; its result reaches the listener set
                // above.
                wechat.showUser(null);
            } else {
                PhoneUtils.showToastMessage(this, "微信未安装,请先安装微信");
            }

        });
    }

    /**
     * Only what == 3 is handled, and its obj is the authorized Platform. The platform's database
     * supplies the openId and nickname passed to saveWeChat, while the icon and gender are only
     * logged.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 3:
                    Platform platform = (Platform) msg.obj;
                    String openId = platform.getDb().getUserId();// 获取用户账户userId ；
                    String nickname = platform.getDb().getUserName(); // 获取用户名字
                    String iconUrl = platform.getDb().getUserIcon(); // 获取用户头像
                    platform.getDb().getUserGender(); // 获取用户gender
                    MyLog.e("yang", "userId===" + openId);
                    MyLog.e("yang", "nickname===" + nickname);
                    MyLog.e("yang", "icon===" + iconUrl);
                    MyLog.e("yang", "sex===" + platform.getDb().getUserGender());

                    saveWeChat(openId,nickname);
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Sends a JSON body of openId, the trimmed SMS code and wxName. When checkResponseFlag returns
     * non-null, Gson reads that result as a JSON string (a reply of "\"ok\"" becomes ok), shows it
     * as a toast, and finishes the activity.
     */
    private void saveWeChat(String openId, String wxName) {
        String smsCode = mEtCode.getText().toString().trim();
        JSONObject object = new JSONObject();
        try {
            object.put("openId",openId);
            object.put("smsCode",smsCode);
            object.put("wxName",wxName);
            EasyHttp.post("app/v1/flow/saveOpenId")
                    .upJson(object.toString())
                    .execute(new CustomCallBack<String>(this) {
                        @Override
                        public void onPostSuccess(String data) {
                            String result = checkResponseFlag(data);
                            if(result != null) {
                                Gson gson = new GsonBuilder().create();
                                String str = gson.fromJson(result, new TypeToken<String>() {
                                }.getType());
                                PhoneUtils.showToastMessage(VerifyActivity.this,str);
                                finish();
                            }
                        }
                    });
        }catch (Exception e){
        }
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the countdown stops onTick and onFinish from touching views after the
        // activity is destroyed.
        timer.cancel();
    }
}
