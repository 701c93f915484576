/*
 * Bank-card binding: the bind button trims the cardholder name and card number, validates them
 * with isCard, and only then calls goBind, which posts them with the stored mobile number and user
 * id to writeBank. On error code 2000 the card number and name go into Contant's static fields,
 * where YinLianInfoActivity and JFTixiansActivity read them, and the screen closes. Any other code
 * toasts the response's data text, and a network error only hides the progress dialog.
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
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 添加银行卡: binds the withdraw bank card (as JiFenBindActivity binds Alipay).
 */
public class YLBindActivity extends BaseCompatActivity {

    private EditText edit_name_yl;
    private EditText edit_card_yl;
    /**
     * Written at click time and read again in onResponse, so Contant receives exactly the values
     * that were sent.
     */
    private String cardNumber;
    private String ylname;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_yl_bind;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.tv_title)).setText("添加银行卡");
        edit_name_yl = findViewById(R.id.edit_name_yl);
        edit_card_yl = findViewById(R.id.edit_card_yl);
        findViewById(R.id.al_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_bind).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming removes only leading and trailing spaces; spaces inside the number
                // remain and fail the digit check.
                cardNumber = edit_card_yl.getText().toString().trim();
                ylname = edit_name_yl.getText().toString().trim();
                // goBind runs only when every check passes; on failure isCard has already shown
                // the toast.
                if (isCard(ylname, cardNumber)) {
                    goBind();
                }
            }
        });
    }

    /** The card checks, each with its toast; BindActivity's card form runs them too. */
    public static boolean isCard(String ylname, String cardNumber) {
        // The checks run in order and only the first failure is reported: empty name, then empty
        // number, then format. It returns true only when all three pass.
        if (XEmptyUtils.isEmpty(ylname)) {
            ToastUtils.showToast("持卡人姓名不能为空~");
        } else if (XEmptyUtils.isEmpty(cardNumber)) {
            ToastUtils.showToast("银行卡号不能为空~");
        } else if (!cardNumber.matches("\\d{16,19}")) {
            ToastUtils.showToast("请输入正确的银行卡号~");
        } else {
            return true;
        }
        return false;
    }

    private void goBind() {
        showProgressDialog("请稍等...");
        Map<String, String> params = new HashMap<>();
        // The stored values are cast to String, so the preference entries must hold strings; any
        // other type throws ClassCastException here.
        params.put("mobile", (String) SharedPreferencesHelper.getInstance().getData("Mobile", ""));
        params.put("userid", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        params.put("bankaccount", cardNumber);
        params.put("realname", ylname);
        OkHttpUtils
                .post()
                .url("https://api.example/SbdVoip/pay/writeBank")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        Ceshi bindUserEntity = new Gson().fromJson(response, Ceshi.class);
                        if (bindUserEntity.getErrorCode() == 2000) {
                            // These statics are process-wide, so other screens see the new card as
                            // soon as this response is handled.
                            Contant.ylAcount = cardNumber;
                            Contant.ylname = ylname;
                            finish();
                            ToastUtils.showToast("绑定成功");
                        } else {
                            // The server's data text is shown as the error message.
                            ToastUtils.showToast(bindUserEntity.getData());
                        }
                    }
                });
    }
}
