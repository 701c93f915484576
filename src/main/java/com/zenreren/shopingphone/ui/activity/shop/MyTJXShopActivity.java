package com.zenreren.shopingphone.ui.activity.shop;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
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
public class MyTJXShopActivity extends AppCompatActivity {

    RecyclerView rv_shop;
    private JingxuanZhuanchangAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_shop_list);
        ((TextView) findViewById(R.id.tv_title)).setText("淘精选");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_shop = (RecyclerView) findViewById(R.id.rv_shop);
        rv_shop.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new JingxuanZhuanchangAdapter(R.layout.item_jingxuan_zhuanchang);
        rv_shop.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        Map<String, String> paramea = new HashMap<>();
        paramea.put("apikey", "YOUR_API_KEY");
        OkHttpUtils.get()
                .url("http://v2.api.haodanku.com/get_subject")
                .params(paramea)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("精选专场" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        JingxuanZhuanchangBean bean = new Gson().fromJson(response, JingxuanZhuanchangBean.class);
                        if (bean.code == 1 && bean.data != null) {
                            mAdapter.setNewData(bean.data);
                        } else {
                            LogUtils.e("精选专场" + response);
                        }
                    }
                });
    }
}
