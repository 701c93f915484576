/*
 * Loads the signed-in user's earnings and shows five figures: today, yesterday, this month, last
 * month and all time. initView sets up the header and back button, then calls getshouyi. getshouyi
 * posts the stored user id to the rProfit endpoint. Its callback parses the reply as JifenTixian
 * and passes each figure to show, which adds the yuan sign.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.JifenTixian;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 收益明细: the signed-in user's earnings (rebate/rProfit) by day, month and in all.
 */
public class MyearningsActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myearnings;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.tv_title)).setText("收益明细");
        findViewById(R.id.al_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getshouyi();
    }

    private void getshouyi() {
        Map<String, String> params = new HashMap<>();
        // The user id is the "UserId" preference, turned into a string. When nothing is stored,
        // the empty default is sent.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils
                .post()
                .url("https://api.example/SbdVoip/rebate/rProfit")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    // Failures are dropped, so the five fields keep whatever the layout already
                    // shows.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JifenTixian bean = new Gson().fromJson(response, JifenTixian.class);
                        // The screen is updated only for errorCode 2000 with a non-null json body.
                        // Any other code leaves every field untouched.
                        if (bean.getErrorCode() == 2000 && bean.getJson() != null) {
                            // Each figure is the server's string shown as it is, so "12.5" becomes
                            // "¥ 12.5".
                            show(R.id.tv_today, bean.getJson().getToday_profit());
                            show(R.id.tv_zuori, bean.getJson().getYesterday_profit());
                            show(R.id.tv_beny_money, bean.getJson().getTMonth_profit());
                            show(R.id.tv_shangyue, bean.getJson().getLMonth_profit());
                            show(R.id.tv_card_data, bean.getJson().getAll_profit());
                        }
                    }
                });
    }

    /**
     * Writes the amount into the TextView with the given id. A null amount is shown as "¥ 0", so a
     * missing field never prints the word null.
     */
    private void show(int id, String profit) {
        ((TextView) findViewById(id)).setText("¥ " + (profit == null ? "0" : profit));
    }
}
