/*
 * Shows a full-screen page with a horizontal strip of goods categories fetched from the server and
 * a two-column staggered grid of goods for the selected category, and closes when the
 * TopToBottomFinishLayout reports its finish event. initView sets up an empty grid and calls
 * loadNewsDataItem; its reply fills the strip, selects the first category and calls loadGoodsList
 * for page 1. Tapping a category resets the page counter and sets isRefresh, so the next goods
 * reply replaces the grid instead of adding to it. The fields categoryId, pages, nums and
 * isRefresh hold the paging state, which both network callbacks and onLoadMoreRequested read and
 * change.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.MYGoodsAdapter;
import com.zenreren.shopingphone.adapter.MyGoodesItemAdapter;
import com.zenreren.shopingphone.model.bean.MyGoodesBean;
import com.zenreren.shopingphone.model.bean.MyShopBean;
import com.zenreren.shopingphone.utils.TopToBottomFinishLayout;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements the load-more listener so that the grid adapter built in initRecycleView can call
 * onLoadMoreRequested when the user scrolls to the end.
 */
public class StickActivity extends BaseCompatActivity implements BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.rv_shops)
    RecyclerView rv_shops;
    @BindView(R.id.rv_shoping)
    RecyclerView rv_shoping;
    /**
     * Adapter of the category strip; it stays null until a category reply with an accepted error
     * code arrives.
     */
    private MyGoodesItemAdapter sAdapter;
    //分类选中的id
    private String categoryId = "";
    //切换分类后需刷新列表
    private boolean isRefresh = false;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_newshopstick;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        TopToBottomFinishLayout bottomFinishLayout = findViewById(R.id.layout);
        bottomFinishLayout.setOnFinishListener(new TopToBottomFinishLayout.OnFinishListener() {
            @Override
            public void onFinish() {
                finish();
            }
        });
        // This first adapter starts empty and has no load-more listener, so paging only works once
        // initRecycleView swaps in a new adapter.
        goodsAdapter = new MYGoodsAdapter(R.layout.item_myshop);
        rv_shoping.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_shoping.setAdapter(goodsAdapter);
        loadNewsDataItem();//加载推荐分类信息
    }

    //瀑布流上拉加载----初始化设置相关信息
    private MYGoodsAdapter goodsAdapter;
    /**
     * Holds the size of the last goods page received; onLoadMoreRequested compares it with 10 to
     * decide whether another page can exist.
     */
    private int nums = 0;//后台请求来的数据量

    /**
     * 加载推荐分类信息
     */
    private void loadNewsDataItem() {
        Map<String, String> params = new HashMap<>();
        params.put("parentid", Contant.PARENTID);
        // The user id comes from shared preferences and falls back to an empty string when none is
        // stored.
        params.put("userid", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        params.put("curPage", "1");
        LogUtils.e("自营店铺信息" + params);
        OkHttpUtils.post().url("https://shop.example/SbdVoip/selfShop/selfShopIndex").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
            }
            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("自营店铺信息" + response);
                try {
                    MyShopBean myShopBean = new Gson().fromJson(response, MyShopBean.class);
                    // Only a reply whose error code is 2000 fills the strip; any other code leaves
                    // it without an adapter.
                    if (myShopBean.getErrorCode() == 2000) {
                        List<MyShopBean.JsonBean.SelfShopCategoryBean> listData = new ArrayList<>();
                        if (myShopBean.getJson().getSelfShopCategory() != null) {
                            for (MyShopBean.JsonBean.SelfShopCategoryBean bean : myShopBean.getJson().getSelfShopCategory()) {
                                listData.add(bean);
                            }
                            // The first category becomes the selection so its goods load before
                            // any tap; an empty category list makes get(0) throw, and the catch
                            // below ends the method before the strip gets an adapter.
                            categoryId = listData.get(0).getId();
                            // The goods request does not depend on the strip, so it can start
                            // before the strip adapter is created.
                            loadGoodsList("1",null);//加载商品列表数据
                            sAdapter = new MyGoodesItemAdapter(R.layout.item_mynewsworld, listData);
                            sAdapter.setUploadListener(new MyGoodesItemAdapter.UploadListener<MyShopBean.JsonBean.SelfShopCategoryBean>() {
                                @Override
                                public void returnData(MyShopBean.JsonBean.SelfShopCategoryBean shopBean) {
                                    // The tapped bean's getAtest string is parsed as its list
                                    // position and used both to highlight and to scroll to that
                                    // item.
                                    int position = Integer.parseInt(shopBean.getAtest());
                                    sAdapter.setSelectedIndex(position);
                                    rv_shops.smoothScrollToPosition(position);//RecyclerView滑动到position位置
                                    // These must be set before loadGoodsList runs: isRefresh makes
                                    // the reply replace the grid, and pages restarts at 1 so later
                                    // load-more calls ask for page 2 of the new category.
                                    isRefresh = true;
                                    pages = 1;
                                    categoryId = shopBean.getId();
                                    loadGoodsList("1",null);
                                }
                            });
                            rv_shops.setAdapter(sAdapter);
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                            linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            rv_shops.setLayoutManager(linearLayoutManager);
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    //当前加载到的页码
    private int pages = 1;

    /**
     * 加载店铺的商品信息
     */
    private void loadGoodsList(String pagerNums, MYGoodsAdapter adapter) {
        // The progress dialog is shown for every request and hidden in both callbacks below.
        mWaitPorgressDialog.show();
        Map<String, String> params = new HashMap<>();
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));//获取用户id
        params.put("parentid", Contant.PARENTID);//店铺id
        params.put("orderby", "2");
        params.put("goodstext", "");//商品名称（请求参数）
        // categoryId is read at call time; this same value in params is later compared with the
        // current selection so that an outdated reply is ignored.
        params.put("firstclassify", categoryId);//商品所属分类的id（请求参数）
        params.put("curPage", pagerNums + "");
        LogUtils.e("搜索参数" + params);
        OkHttpUtils.post().url("https://shop.example/SbdVoip/selfShop/getGoods").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // hideProgressDialog is wrapped in its own try so that a failure there cannot stop
                // the adapter from being told the load is complete.
                try {
                    hideProgressDialog();//加载数据失败
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
                if (goodsAdapter != null) {
                    goodsAdapter.loadMoreComplete();
                }
            }
            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("搜索参数" + response);
                try {
                    hideProgressDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A reply for a category that is no longer selected is dropped.
                if (!categoryId.equals(params.get("firstclassify"))) {
                    return;
                }
                MyGoodesBean goodsBean = new Gson().fromJson(response, MyGoodesBean.class);
                if (goodsBean.getErrorCode() == 2000 && goodsBean.getJson() != null) {
                    // Records how many goods this page held, for example 10 on a full page, which
                    // lets onLoadMoreRequested ask for the next page.
                    nums = goodsBean.getJson().size();
                    if (isRefresh) {
                        isRefresh = false;
                        if (StickActivity.this.goodsAdapter != null) {
                            StickActivity.this.goodsAdapter.setNewData(goodsBean.getJson());
                        } else {
                            initRecycleView(goodsBean.getJson());
                        }
                    } else {
                        // The adapter from initView starts empty, so on this path the first page
                        // goes to initRecycleView, which installs a paging adapter; later pages
                        // are added to the end of the list.
                        if (StickActivity.this.goodsAdapter.getData().size() == 0) {
                            initRecycleView(goodsBean.getJson());
                        } else {
                            StickActivity.this.goodsAdapter.addData(goodsBean.getJson());
                        }
                    }
                    // Marks the current load as finished so the adapter can request the next page
                    // when the end of the list is reached again.
                    goodsAdapter.loadMoreComplete();
                } else {
                    if (goodsAdapter != null) {
                        // When the error code is not 2000 or the goods list is null, paging stops
                        // for this category.
                        goodsAdapter.loadMoreEnd(false);
                    }
                }
            }
        });
    }

    /**
     * 初始化瀑布流数据 上拉加载更多
     */
    private void initRecycleView(List<MyGoodesBean.JsonBean> list) {
        goodsAdapter = new MYGoodsAdapter(R.layout.item_myshop, list);
        // Registers this activity as the load-more listener of the new adapter, attached to the
        // goods grid.
        goodsAdapter.setOnLoadMoreListener(StickActivity.this, rv_shoping);
        rv_shoping.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        rv_shoping.setAdapter(goodsAdapter);
    }

    @Override
    public void onLoadMoreRequested() {
        // pages goes up before the check: after page 1 returns 10 goods, pages becomes 2 and page
        // 2 is requested; if page 1 returned 7 goods, paging ends instead, and a category tap
        // later resets pages to 1.
        pages++;
        if (nums < 10) {
            goodsAdapter.loadMoreEnd(false);
        } else {
            loadGoodsList(pages + "", goodsAdapter);
        }
    }

}
