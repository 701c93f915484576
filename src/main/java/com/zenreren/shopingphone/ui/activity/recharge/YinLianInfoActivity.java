/*
 * Bound-card screen: initView shows Contant.ylAcount masked with cardIdHide and Contant.ylname,
 * and wires back and unbind. The unbind button posts only the stored user id to closeBank. A
 * progress dialog covers the request and both callbacks hide it. Error code 2000 sets
 * Contant.ylAcount to an empty string and closes the screen; any other code toasts the response's
 * data text.
 */
package com.zenreren.shopingphone.ui.activity.recharge;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.youth.xframe.utils.XRegexUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 银行卡: the bound withdraw card, masked, and its unbinding (as JiFenInfoActivity for Alipay).
 */
public class YinLianInfoActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_info_bind;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.tv_title)).setText("银行卡");
        ((TextView) findViewById(R.id.tv_phone)).setText(XRegexUtils.cardIdHide(Contant.ylAcount));
        ((TextView) findViewById(R.id.tv_name)).setText(Contant.ylname);
        findViewById(R.id.al_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_jc_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no confirmation step: one tap sends the request straight away.
                goUNBind();
            }
        });
    }

    private void goUNBind() {
        showProgressDialog("请稍等...");
        Map<String, String> params = new HashMap<>();
        // String.valueOf turns the stored user id into text, with an empty-string default when
        // none is stored.
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils
                .post()
                .url("https://api.example/SbdVoip/pay/closeBank")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // A network failure only hides the dialog; the card stays shown and the
                        // tap can be repeated.
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        Ceshi bindUserEntity = new Gson().fromJson(response, Ceshi.class);
                        // 2000 is the only code treated as success.
                        if (bindUserEntity.getErrorCode() == 2000) {
                            // Only the card number is cleared; Contant.ylname keeps its value.
                            Contant.ylAcount = "";
                            finish();
                            ToastUtils.showToast("已解除绑定");
                        } else {
                            ToastUtils.showToast(bindUserEntity.getData());
                        }
                    }
                });
    }
}
