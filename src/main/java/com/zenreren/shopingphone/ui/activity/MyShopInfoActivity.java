/*
 * Pages through a shop's goods with BaseQuickAdapter's load-more. initView reads the shop id, sets
 * up the grid and adapter, and asks for page 1. Each accepted response replaces the adapter's data
 * (page 1) or extends it (later pages) and records its size in nums. When more rows are wanted the
 * adapter calls onLoadMoreRequested, which requests the next page only if the last response was a
 * full page.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.MYGoodsAdapter;
import com.zenreren.shopingphone.model.bean.MyGoodesBean;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * The goods of one self-run shop ("index", the shop id), two columns, ten a page.
 */
public class MyShopInfoActivity extends BaseCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {

    private String shopId;
    private RecyclerView rv_shoping;
    private MYGoodsAdapter goodsAdapter;
    /**
     * The page last requested; it starts at 1 to match the first request made in initView.
     */
    private int pages = 1;
    /**
     * The count from the last accepted response; it stays 0 until one arrives, so an early
     * load-more request ends paging.
     */
    private int nums;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myshop_info;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        shopId = getIntent().getStringExtra("index");
        findViewById(R.id.al_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rv_shoping = findViewById(R.id.rv_shoping);
        goodsAdapter = new MYGoodsAdapter(R.layout.item_myshop);
        goodsAdapter.setOnLoadMoreListener(this, rv_shoping);
        rv_shoping.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_shoping.setAdapter(goodsAdapter);
        loadGoodsList(1);
    }

    /**
     * 加载店铺的商品
     */
    private void loadGoodsList(final int page) {
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("parentid", Contant.PARENTID);
        // String concatenation turns a missing "index" extra into the text "null" rather than
        // failing here.
        params.put("shopid", shopId + "");
        params.put("orderby", "2");
        params.put("goodstext", "");
        params.put("firstclassify", "");
        params.put("curPage", page + "");
        LogUtils.e("店铺商品" + params);
        OkHttpUtils.post().url("https://newapp.shop.example/SbdVoip/selfShop/getGoods").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // A failed request puts the adapter's load-more footer into its failed state.
                goodsAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("店铺商品" + response);
                MyGoodesBean goodsBean = new Gson().fromJson(response, MyGoodesBean.class);
                // Only errorCode 2000 with a list is taken; any other reply closes load-more, and
                // the false argument leaves the end footer visible.
                if (goodsBean.getErrorCode() == 2000 && goodsBean.getJson() != null) {
                    nums = goodsBean.getJson().size();
                    if (page == 1) {
                        goodsAdapter.setNewData(goodsBean.getJson());
                    } else {
                        goodsAdapter.addData(goodsBean.getJson());
                    }
                    goodsAdapter.loadMoreComplete();
                } else {
                    goodsAdapter.loadMoreEnd(false);
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // Example: page 1 returned 10 goods, so page 2 is requested; had it returned 7, paging
        // would end here.
        if (nums < 10) {
            goodsAdapter.loadMoreEnd(false);
        } else {
            pages++;
            loadGoodsList(pages);
        }
    }
}
