/*
 * Shows a vertical list of curated topics, fetched once from an external goods feed. initView sets
 * up the list with JingxuanZhuanchangAdapter and calls loadData, which sends a GET whose only
 * parameter is apikey. A reply with code 1 and data replaces the adapter's contents. There is no
 * paging or load-more listener, so the whole topic list arrives in a single request.
 */
package com.zenreren.shopingphone.ui.activity.shop;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.JingxuanZhuanchangAdapter;
import com.zenreren.shopingphone.model.bean.JingxuanZhuanchangBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Curated topics (淘精选) from the goods feed's get_subject; a tap opens the topic's goods.
 */
public class MyTJXShopActivity extends BaseCompatActivity {

    RecyclerView rv_shop;
    private JingxuanZhuanchangAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shop_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("淘精选");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_shop = findViewById(R.id.rv_shop);
        // A single-column list, rather than the two-column grid that the goods screens use.
        rv_shop.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new JingxuanZhuanchangAdapter(R.layout.item_jingxuan_zhuanchang);
        rv_shop.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("apikey", "YOUR_API_KEY");
        showProgressDialog("请稍等...");
        OkHttpUtils.get()
                .url("https://v2.api.haodanku.com/get_subject")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // On failure the dialog is closed and the error logged; the list keeps
                        // whatever it showed before.
                        hideProgressDialog();
                        LogUtils.e("精选专场" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        JingxuanZhuanchangBean bean = new Gson().fromJson(response, JingxuanZhuanchangBean.class);
                        // This feed reports success as code 1, not the errorCode 2000 of the
                        // rebate backend. setNewData replaces the list instead of appending, so a
                        // repeated load still shows one copy of each topic.
                        if (bean.code == 1 && bean.data != null) {
                            mAdapter.setNewData(bean.data);
                        } else {
                            // Any other reply leaves the list as it was and is logged in full.
                            LogUtils.e("精选专场" + response);
                        }
                    }
                });
    }
}
