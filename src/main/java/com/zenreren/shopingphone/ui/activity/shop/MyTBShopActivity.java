/*
 * Lists one category of goods in a two-column grid, ten per page, sorted by total sales in
 * descending order. It also holds showPage, the paging helper that the other rebate list screens
 * call. initView reads the index extra as the search word; when the extra is absent it uses an
 * empty word with an upper price of 9.9. It then loads page 1, and onLoadMoreRequested advances
 * pages and loads again. Each reply is parsed and handed to showPage, which appends the items and
 * either keeps load-more on or ends it.
 */
package com.zenreren.shopingphone.ui.activity.shop;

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
import com.zenreren.shopingphone.adapter.FiedShopperAdapter;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Taobao goods of one category: the "index" extra (热销, 好货, 女装...) is the search word of
 * rebate/tbSearch; without it, the 9.9包邮 goods. Ten a page, more on scrolling to the end. A tap
 * opens the Taobao detail.
 */
public class MyTBShopActivity extends BaseCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    RecyclerView rv_shop;
    private FiedShopperAdapter mAdapter;
    /**
     * Search word sent as q. After initView it is never null, because a missing extra becomes an
     * empty string.
     */
    private String index;
    /**
     * Upper price bound sent as endPrice. It also picks the title: empty shows index, while 9.9
     * shows the fixed 9.9 title.
     */
    private String endPrice = "";
    private int pages = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_shop_list;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        index = getIntent().getStringExtra("index");
        if (index == null) {
            // The 9.9包邮 icon starts this screen without "index": all goods up to 9.9.
            index = "";
            endPrice = "9.9";
        }
        ((TextView) findViewById(R.id.tv_title)).setText(endPrice.isEmpty() ? index : "9.9包邮");
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_shop = findViewById(R.id.rv_shop);
        rv_shop.setLayoutManager(new GridLayoutManager(mContext, 2));
        mAdapter = new FiedShopperAdapter(R.layout.item_newshopercs);
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);
        loadData();
    }

    @Override
    public void onLoadMoreRequested() {
        // Raised before loadData so the request carries the next pageNo, e.g. 2 after the first
        // page.
        pages++;
        loadData();
    }

    private void loadData() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("pageNo", "" + pages);
        params.put("endPrice", endPrice);
        params.put("startPrice", "");
        // The sort is fixed, so every page comes from the same order, with the best sellers first.
        params.put("sort", "total_sales_des");
        params.put("q", index);
        params.put("cat", "");
        // Of the filters sent, only q and endPrice differ between the ways this screen is opened.
        // startPrice, cat and hasCoupon are the same on every request.
        params.put("hasCoupon", "false");
        params.put("parentId", Contant.PARENTID);
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        showProgressDialog("请稍等...");
        OkHttpUtils.post()
                .url("https://newapp.rebate.example/SbdVoip/rebate/tbSearch")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                        LogUtils.e("淘宝分类" + e);
                        // Stepping back makes the next load-more retry the same page; loadMoreFail
                        // puts the footer into its failed state.
                        pages--;
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        ShoppingFiedBean bean = new Gson().fromJson(response, ShoppingFiedBean.class);
                        // Success needs errorCode 2000 and a json body. Any other reply passes
                        // null and so ends paging.
                        showPage(mAdapter, bean.errorCode == 2000 && bean.json != null ? bean.json.map_data : null);
                    }
                });
    }

    /** Adds a page of goods to a list screen's adapter; a page of fewer than ten, or none, ends paging. */
    static <T> void showPage(BaseQuickAdapter<T, ?> adapter, List<T> data) {
        // addData appends to what the adapter already holds, so page 2 lands below page 1. Null
        // data adds nothing.
        if (data != null) {
            adapter.addData(data);
        }
        // Ten is the pageSize every caller requests. For example, 10 items means another page may
        // exist, so loadMoreComplete keeps load-more on. 7 items or null calls loadMoreEnd(false),
        // which stops further requests while keeping the end-of-list footer visible.
        if (data == null || data.size() < 10) {
            adapter.loadMoreEnd(false);
        } else {
            adapter.loadMoreComplete();
        }
    }
}
