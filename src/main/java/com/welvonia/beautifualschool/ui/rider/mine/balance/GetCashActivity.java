/*
 * Drives a rider's cash-withdrawal screen. On start it fetches the rider's payout accounts and the
 * withdrawable balance as two independent requests. The first account, or one picked later on a
 * selection screen, fills the card row and sets bankAccountName and bankAccountNumber. The commit
 * click checks those fields, the loaded balance in withdrawMoney and the typed amount before
 * posting the withdrawal. A successful withdrawal shows the server message, reports RESULT_OK to
 * the caller and closes the screen. Returning from the add-account screen reloads the whole list
 * instead of reading a result.
 */
package com.welvonia.beautifualschool.ui.rider.mine.balance;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.coorchice.library.SuperTextView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.welvonia.beautifualschool.R;
import com.welvonia.beautifualschool.api.CustomCallBack;
import com.welvonia.beautifualschool.db.UserHelper;
import com.welvonia.beautifualschool.ui.BaseActivity;
import com.welvonia.beautifualschool.ui.rider.mine.balance.entity.AccountEntity;
import com.welvonia.beautifualschool.utils.JsonUtil;
import com.welvonia.beautifualschool.utils.PhoneUtils;
import com.welvonia.beautifualschool.utils.imageload.ImageLoaderV4;
import com.zhouyou.http.EasyHttp;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class GetCashActivity extends BaseActivity {


    ImageView imgLogo;
    TextView tvBackName;
    TextView tvBackNumber;
    LinearLayout llBackCard;
    LinearLayout llAddAccount;
    EditText etInputAmount;
    TextView tvGetCashAmount;
    TextView tvToBank;
    SuperTextView tvCommit;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult; they
     * only need to differ from each other.
     */
    private static final int REFRESH_ADD_BANK_CARD = 0x1236;
    private static final int REFRESH_SELECT_BANK_CARD = 0x1237;
    private List<AccountEntity> accountEntityList = new ArrayList<>();
    /**
     * Account passed back by the selection screen; set only in onActivityResult and used there to
     * redraw the card row.
     */
    private AccountEntity accountEntity;
    /**
     * Withdrawable balance from validMoneyApi. It stays 0.0 until that response arrives, so the
     * commit check rejects withdrawals until the balance has loaded.
     */
    private double withdrawMoney;
    /**
     * Payout target sent with a withdrawal; null until an account is loaded or selected, which the
     * commit click checks first. For Alipay accounts the name is a fixed Alipay label rather than
     * the bank name.
     */
    private String bankAccountName;
    private String bankAccountNumber;

    @Override
    protected int attachLayoutRes() {
        return R.layout.activity_get_cash;
    }

    @Override
    protected void initInjector() {

    }

    @Override
    protected void initViews() {
        getToolbarTitle().setText(R.string.get_cash);
        getSubTitle().setText(R.string.get_cash_recorder);
        // The two requests run concurrently and write to separate fields and views, so their
        // completion order does not matter.
        riderAccountApi();
        validMoneyApi();
    }

    @Override
    protected void updateViews() {

    }


    /**
     * Loads the rider's accounts by rider id and treats the first entry as the default payout
     * account.
     */
    private void riderAccountApi() {
        EasyHttp.get("app/v1/riderAccount/" + UserHelper.getInstance().getRiderId(this) + "/getList")
                .execute(new CustomCallBack<String>(this) {
                    @Override
                    public void onPostSuccess(String response) {
                        // checkResponseFlag yields the payload, or null when the response is not
                        // accepted; on null the screen is left as it was.
                        String result = CustomCallBack.checkResponseFlag(response);
                        if (result != null) {
                            accountEntityList = new Gson().fromJson(result, new TypeToken<List<AccountEntity>>() {
                            }.getType());
                            // A null or empty list hides the card row and shows the add-account
                            // row, leaving bankAccountName and bankAccountNumber unchanged.
                            if (accountEntityList != null &&
                                    accountEntityList.size() > 0) {
                                llBackCard.setVisibility(View.VISIBLE);
                                llAddAccount.setVisibility(View.GONE);
                                ImageLoaderV4.getInstance().displayImageByNet(GetCashActivity.this,
                                        accountEntityList.get(0).getLogo(), imgLogo, R.mipmap.ic_launcher, new CenterCrop());
                                tvBackName.setText(accountEntityList.get(0).getBankName());
                                // Alipay accounts show an "Alipay tail" label; any other type
                                // shows the bank name and a savings-card suffix. The same logic is
                                // repeated in onActivityResult, so a change here must be made
                                // there too.
                                if (accountEntityList.get(0).getAccountType().equals("Alipay")) {
                                    bankAccountName = "支付宝";
                                    bankAccountNumber = accountEntityList.get(0).getBankAccountNumber();
                                    tvToBank.setText("提成到支付宝");
                                    // The last four characters are shown, e.g. "6222001234"
                                    // (length 10) gives substring(6) = "1234". Shorter numbers
                                    // leave tvBackNumber with its previous text.
                                    if (accountEntityList.get(0).getBankAccountNumber().length() >= 4) {
                                        tvBackNumber.setText("支付宝尾号" + accountEntityList.get(0).getBankAccountNumber()
                                                .substring(accountEntityList.get(0).getBankAccountNumber().length() - 4));
                                    }
                                } else {
                                    bankAccountName = accountEntityList.get(0).getBankName();
                                    bankAccountNumber = accountEntityList.get(0).getBankAccountNumber();
                                    tvToBank.setText("提成到" + accountEntityList.get(0).getBankName());
                                    if (accountEntityList.get(0).getBankAccountNumber().length() >= 4) {
                                        tvBackNumber.setText("尾号" + accountEntityList.get(0).getBankAccountNumber()
                                                .substring(accountEntityList.get(0).getBankAccountNumber().length() - 4) + "储蓄卡");
                                    }
                                }
                            } else {
                                llBackCard.setVisibility(View.GONE);
                                llAddAccount.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                });
    }

    /**
     * Reads "money" from the payload as a double and shows it to two decimals, e.g. 12.5 is shown
     * as "12.50".
     */
    private void validMoneyApi() {
        EasyHttp.post("app/v1/rider/withdraw/validMoney")
                .execute(new CustomCallBack<String>(this) {
                    @Override
                    public void onPostSuccess(String response) {
                        String result = CustomCallBack.checkResponseFlag(response);
                        if (result != null) {
                            withdrawMoney = JsonUtil.getJsonValuesDouble(result, "money");
                            tvGetCashAmount.setText("可提现金额" + String.format("%.2f", withdrawMoney));
                        }
                    }
                });
    }

    /**
     * The typed text is sent as is rather than the parsed double, so input such as "10.0" reaches
     * the server unchanged.
     */
    private void withdrawApi(String money) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bankAccountName", bankAccountName);
            jsonObject.put("bankAccountNumber", bankAccountNumber);
            jsonObject.put("withdraw_money", money);
        } catch (Exception e) {

        }
        EasyHttp.post("app/v1/rider/withdraw/withdraw")
                .upJson(jsonObject.toString())
                .execute(new CustomCallBack<String>(this) {
                    @Override
                    public void onPostSuccess(String response) {
                        String result = CustomCallBack.checkResponseFlag(response);
                        if (result != null) {
                            String msg = JsonUtil.getJsonValuesString(result, "msg");
                            PhoneUtils.showToastMessage(GetCashActivity.this, msg);
                            // RESULT_OK tells the opening screen that a withdrawal was submitted,
                            // so it can refresh.
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    }
                });
    }

    /**
     * Single click handler for the four views wired in GetCashActivity_ViewBinding. It branches on
     * the view id.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_add_account:
                startActivityForResult(new Intent(this, AddAccountActivity.class), REFRESH_ADD_BANK_CARD);
                break;
            case R.id.ll_back_card:
                startActivityForResult(new Intent(this, AccountActivity.class).
                        putExtra("isSelect", true), REFRESH_SELECT_BANK_CARD);
                break;

            case R.id.tv_commit:
                // Commit checks run in this order: account present, balance non-zero, input
                // non-empty, input numeric, input not above balance. Each failure shows a toast
                // and stops the click. For example, with balance 50.00, "60" is rejected as too
                // large, and "abc" fails parsing and gets the same prompt as empty input.
                if (TextUtils.isEmpty(bankAccountName) || TextUtils.isEmpty(bankAccountNumber)) {
                    PhoneUtils.showToastMessage(this, "请添加提现账号");
                    return;
                }
                // An exact comparison with zero. It also holds while the balance request has not
                // yet completed.
                if (withdrawMoney == 0) {
                    PhoneUtils.showToastMessage(this, "你的可提现金额为0元不能提现");
                    return;
                }
                String tempAmount = etInputAmount.getText().toString();
                if (TextUtils.isEmpty(tempAmount)) {
                    PhoneUtils.showToastMessage(this, "请输入提现金额");
                    etInputAmount.requestFocus();
                    return;
                }
                double amount;
                try {
                    amount = Double.parseDouble(tempAmount);
                } catch (NumberFormatException e) {
                    PhoneUtils.showToastMessage(this, "请输入提现金额");
                    etInputAmount.requestFocus();
                    return;
                }
                if (amount > withdrawMoney) {
                    PhoneUtils.showToastMessage(this, "输入提现金额不能大于可提现金额");
                    etInputAmount.requestFocus();
                    return;
                }
                withdrawApi(tempAmount);

                break;
            case R.id.toolbar_subtitle:
                startActivity(new Intent(this, WithDrawRecordActivity.class));
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored, so backing out of either screen keeps the current
        // account.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REFRESH_ADD_BANK_CARD:
                    riderAccountApi();
                    break;
                case REFRESH_SELECT_BANK_CARD:
                    // The selection screen must return the chosen account as a Serializable extra
                    // under "accountEntity".
                    accountEntity = (AccountEntity) data.getSerializableExtra("accountEntity");
                    ImageLoaderV4.getInstance().displayImageByNet(this, accountEntity.getLogo(),
                            imgLogo, R.mipmap.ic_launcher, new CenterCrop());
                    tvBackName.setText(accountEntity.getBankName());
                    if (accountEntity.getAccountType().equals("Alipay")) {
                        bankAccountName = "支付宝";
                        bankAccountNumber = accountEntity.getBankAccountNumber();
                        tvToBank.setText("提成到支付宝");
                        if (accountEntity.getBankAccountNumber().length() >= 4) {
                            tvBackNumber.setText("支付宝尾号" + accountEntity.getBankAccountNumber()
                                    .substring(accountEntity.getBankAccountNumber().length() - 4));
                        }
                    } else {
                        bankAccountName = accountEntity.getBankName();
                        bankAccountNumber = accountEntity.getBankAccountNumber();
                        tvToBank.setText("提成到" + accountEntity.getBankName());
                        if (accountEntity.getBankAccountNumber().length() >= 4) {
                            tvBackNumber.setText("尾号" + accountEntity.getBankAccountNumber()
                                    .substring(accountEntity.getBankAccountNumber().length() - 4) + "储蓄卡");
                        }
                    }
                    break;
            }
        }
    }
}
