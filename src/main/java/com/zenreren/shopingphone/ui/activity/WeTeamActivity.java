/*
 * Lists the users below the signed-in user. initView sets up a vertical RecyclerView with a
 * FenxiangAdapter, then calls getTeam. getTeam posts the stored user id to the subList endpoint
 * and, on a 2000 reply, gives the adapter the returned subList. The list starts empty and is
 * loaded once each time the screen opens.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.FenxiangAdapter;
import com.zenreren.shopingphone.model.bean.FenxaingBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 我的团队: the users the signed-in user invited (userInfo/subList), one FenxiangAdapter row each.
 */
public class WeTeamActivity extends BaseCompatActivity {

    /**
     * Created in initView before getTeam runs, so the response callback always finds it set.
     */
    private FenxiangAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_team;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.tv_title)).setText("我的团队");
        findViewById(R.id.al_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        RecyclerView rv_team = findViewById(R.id.rv_team);
        rv_team.setLayoutManager(new LinearLayoutManager(mContext));
        // Rows use the item_fenxiang layout, and the adapter starts with no data.
        mAdapter = new FenxiangAdapter(R.layout.item_fenxiang);
        rv_team.setAdapter(mAdapter);
        getTeam();
    }

    private void getTeam() {
        Map<String, String> params = new HashMap<>();
        // Uses the "UserId" preference, or an empty string when none is stored.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils
                .post()
                .url("https://api.example/SbdVoip/userInfo/subList")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    // Network errors are ignored, so the list stays as it was.
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        FenxaingBean bean = new Gson().fromJson(response, FenxaingBean.class);
                        // All three conditions must hold before the data is handed over. Any other
                        // errorCode, a missing json or a missing subList keeps the current rows.
                        if (bean.errorCode == 2000 && bean.json != null && bean.json.subList != null) {
                            // The whole returned list is passed to the adapter in one call.
                            mAdapter.setNewData(bean.json.subList);
                        }
                    }
                });
    }
}
