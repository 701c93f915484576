/*
 * Withdrawal screen: initView reads the method and balance kind from the intent, shows the
 * matching account masked and the balance text from Contant, and wires the back and submit
 * buttons. Submit checks only that the trimmed amount is non-empty, then goTixian posts the user
 * id, amount, types and flage. A progress dialog covers the request and both callbacks hide it.
 * Error code 2000 closes the screen with a confirmation toast; any other code toasts the
 * response's data text, and a network error only hides the dialog.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.youth.xframe.utils.XEmptyUtils;
import com.youth.xframe.utils.XRegexUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 提现: withdraws an amount of the balance to the method JiFenActivity picked
 * ("flage" "1" bank card, "2" Alipay; "types" the balance kind).
 */
public class JFTixiansActivity extends BaseCompatActivity {

    private EditText et_money;
    /**
     * Both strings are read once from the intent and sent unchanged as request parameters; an
     * absent extra leaves the field null.
     */
    private String types;
    private String flage;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jf_tixians;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.tv_title)).setText("提现");
        types = getIntent().getStringExtra("types");
        flage = getIntent().getStringExtra("flage");
        TextView tv_way = findViewById(R.id.tv_way);
        TextView tv_account = findViewById(R.id.tv_account);
        // Only the exact string "1" selects the bank card; any other value, null included, shows
        // Alipay with the Alipay account.
        if ("1".equals(flage)) {
            tv_way.setText("银行卡");
            // The stored card number is masked with cardIdHide before display; the Alipay branch
            // masks with phoneNoHide instead.
            tv_account.setText(XRegexUtils.cardIdHide(Contant.ylAcount));
        } else {
            tv_way.setText("支付宝");
            tv_account.setText(XRegexUtils.phoneNoHide(Contant.zfbAcount));
        }
        ((TextView) findViewById(R.id.tv_jf_blances)).setText(Contant.JF_STRING);
        et_money = findViewById(R.id.et_money);
        findViewById(R.id.al_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_txs).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming means input made only of spaces counts as empty and gets the prompt
                // instead of a request. The amount is sent as the typed text.
                String money = et_money.getText().toString().trim();
                if (XEmptyUtils.isEmpty(money)) {
                    ToastUtils.showToast("请输入提现金额~");
                } else {
                    goTixian(money);
                }
            }
        });
    }

    private void goTixian(String money) {
        showProgressDialog("请稍等...");
        Map<String, String> params = new HashMap<>();
        // The stored user id is read with an empty-string default, and String.valueOf turns
        // whatever object is stored into text.
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("money", money);
        params.put("types", types);
        params.put("flage", flage);
        OkHttpUtils
                .post()
                .url("https://api.example/SbdVoip/pay/withdraw")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // No toast is shown on failure; the screen stays open with the typed
                        // amount, so the user can tap again.
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        Ceshi bean = new Gson().fromJson(response, Ceshi.class);
                        // 2000 is the only code treated as success; the other branch assumes
                        // getData holds a message worth showing.
                        if (bean.getErrorCode() == 2000) {
                            finish();
                            ToastUtils.showToast("提现申请已提交");
                        } else {
                            ToastUtils.showToast(bean.getData());
                        }
                    }
                });
    }
}
