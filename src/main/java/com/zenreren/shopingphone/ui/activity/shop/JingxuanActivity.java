/*
 * Curated-topic goods screen: initView sets up a two-column grid, adds the topic picture as the
 * adapter's header, and calls loadData once with the "index" extra. loadData sends a GET with an
 * API key and the topic id. A progress dialog covers the request and both callbacks hide it. Code
 * 1 with non-null data replaces the adapter's list; any other response or a network error is only
 * logged, so the grid shows just the header.
 */
package com.zenreren.shopingphone.ui.activity.shop;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.JingxuanZcNeirongAdapter;
import com.zenreren.shopingphone.model.bean.JingxuanNeirongBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Goods of one curated topic: "index" is the topic id (get_subject_item), "photos" its picture shown
 * above the goods.
 */
public class JingxuanActivity extends BaseCompatActivity {

    RecyclerView rv_shop;
    private JingxuanZcNeirongAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shop_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("精选专场");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_shop = findViewById(R.id.rv_shop);
        // Two columns for the goods; the header view is added through the adapter, not the layout
        // manager.
        rv_shop.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new JingxuanZcNeirongAdapter(R.layout.item_jingxuan_neirong);
        ImageView photo = new ImageView(mContext);
        // Full width and a fixed 400 pixels tall; CENTER_CROP fills that box and crops whatever
        // overflows.
        photo.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 400));
        photo.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // The gray placeholder shows until the picture from the "photos" extra has loaded.
        Glide.with(this).load(getIntent().getStringExtra("photos")).placeholder(R.mipmap.gray_default).into(photo);
        mAdapter.addHeaderView(photo);
        rv_shop.setAdapter(mAdapter);
        // The id is passed through unchecked; a missing extra sends a null id parameter.
        loadData(getIntent().getStringExtra("index"));
    }

    private void loadData(String subjectId) {
        Map<String, String> params = new HashMap<>();
        params.put("apikey", "YOUR_API_KEY");
        params.put("id", subjectId);
        showProgressDialog("请稍等...");
        OkHttpUtils.get()
                .url("https://v2.api.haodanku.com/get_subject_item")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                        LogUtils.e("精选专场商品" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        JingxuanNeirongBean bean = new Gson().fromJson(response, JingxuanNeirongBean.class);
                        // Code 1 is the only success; a successful empty list still replaces the
                        // adapter data and leaves just the header.
                        if (bean.code == 1 && bean.data != null) {
                            mAdapter.setNewData(bean.data);
                        } else {
                            LogUtils.e("精选专场" + response);
                        }
                    }
                });
    }
}
