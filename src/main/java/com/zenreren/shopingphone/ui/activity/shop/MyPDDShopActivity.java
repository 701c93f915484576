/*
 * Shows goods from the rebate backend's search for a second shop in a two-column grid, ten per
 * page, with a search button that opens MySearchShopActivity. The flow matches the other list
 * screens here. initView wires the adapter's load-more listener and loads page 1, and
 * onLoadMoreRequested advances pages and loads again. Each reply goes through
 * MyTBShopActivity.showPage, which appends the items and ends paging on a short or failed page.
 * The pages counter is the state shared between requests, and it is rolled back when a request
 * fails.
 */
package com.zenreren.shopingphone.ui.activity.shop;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.FiedShopperPDDAdapter;
import com.zenreren.shopingphone.model.bean.PinduoduoBean;
import com.zenreren.shopingphone.ui.activity.search.MySearchShopActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Pinduoduo goods through rebate/pddSearch, ten a page, more on scrolling to the end. A tap opens
 * the PDD detail.
 */
public class MyPDDShopActivity extends BaseCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    RecyclerView rv_shop;
    private FiedShopperPDDAdapter mAdapter;
    /**
     * Page number sent under the key page, not pageNo as the other two goods screens send it. It
     * is raised before each load-more and lowered when a request fails.
     */
    private int pages = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shop_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tv_title)).setText("拼多多");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 搜索拼多多商品（关键词、排序、有券筛选）
        findViewById(R.id.tv_search).setVisibility(View.VISIBLE);
        // The search button only starts MySearchShopActivity and passes it no extras.
        findViewById(R.id.tv_search).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(mContext, MySearchShopActivity.class));
            }
        });
        rv_shop = findViewById(R.id.rv_shop);
        rv_shop.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new FiedShopperPDDAdapter(R.layout.item_newshopercs);
        // Makes the adapter call onLoadMoreRequested when rv_shop is scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before loadData so the request names the next page: after page 1 has loaded, this
        // asks for page 2.
        pages++;
        loadData();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("page", "" + pages);
        params.put("keyword", "");
        params.put("optId", "");
        // sortType and withCoupon are fixed here, so every page of this screen is requested with
        // the same ordering and coupon setting.
        params.put("sortType", "0");
        params.put("withCoupon", "false");
        params.put("parentId", Contant.PARENTID);
        // userId is read from the UserId preference that LoginFirstActivity saves on sign-in. With
        // nothing saved, the empty default is sent.
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        showProgressDialog("请稍等...");
        OkHttpUtils.post()
                .url("https://newapp.rebate.example/SbdVoip/rebate/pddSearch")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                        LogUtils.e("拼多多" + e);
                        // Rolling back means the next load-more asks again for the page that
                        // failed; loadMoreFail puts the footer into its failed state.
                        pages--;
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        PinduoduoBean bean = new Gson().fromJson(response, PinduoduoBean.class);
                        // Success needs errorCode 2000 and a json body. Otherwise showPage
                        // receives null, adds nothing and ends paging.
                        MyTBShopActivity.showPage(mAdapter, bean.errorCode == 2000 && bean.json != null ? bean.json.goods_list : null);
                    }
                });
    }
}
