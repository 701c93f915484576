/*
 * Runs a paged product search using the keyword, sort order and coupon filter read from the host
 * MySearchShopActivity, and shows the results in a two-column staggered grid. initUI loads page 1.
 * loadNewsData posts the query, and its callback fills, appends to or ends the list.
 * onLoadMoreRequested advances the shared pages counter before asking for the next page. The
 * fields pages, numes and flage carry state between requests, and flage flips once from "true" to
 * "false" when a filtered first page comes back empty, so that page 1 is fetched again without the
 * filter.
 */
package com.zenreren.shopingphone.ui.fragment.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.FiedShopperPDDAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.PinduoduoBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.ui.activity.search.MySearchShopActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ShoppinduoduoFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter,
        MyOrderContract.IMyOrderModel>
        implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;

    private FiedShopperPDDAdapter mAdapter;


    /**
     * Receives "false" when the coupon-filtered first page was empty and the search falls back to
     * unfiltered results. It stays null unless setUploadListeners is called.
     */
    private UploadListener<String> uploadListenerpdd;

    public interface UploadListener<T> {
        void returnData(T t);
    }


    public void setUploadListeners(UploadListener<String> uploadListenerpdd) {
        this.uploadListenerpdd = uploadListenerpdd;
    }

    /**
     * Page number of the latest request. It starts at 1 to match the first load, is raised before
     * each load-more request and is lowered again when that request fails.
     */
    private int pages = 1;

    private boolean isRefresh = false;

    private String titles = "";

    private String sort = "";


    private String genre = "0";


    private String flage = "true";


    /**
     * Item count of the last non-empty page. With a page size of 10, a value below 10 means that
     * page was partial. The value is kept when a response has no goods.
     */
    private int numes = 0;

    /**
     * The adapter argument only marks a load-more call. initUI and the fallback pass null, so a
     * failure rolls back pages only for requests that raised it, while results always go to
     * mAdapter. Example: a request for page 2 fails, pages drops back to 1, and the next scroll
     * asks for page 2 again.
     */
    private void loadNewsData(String page, FiedShopperPDDAdapter adapter) {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("page", page);
        params.put("keyword", titles);
        params.put("optId", "");
        params.put("sortType", sort);
        params.put("withCoupon", flage);    //筛选  是否优惠券返回
        params.put("parentId", Contant.PARENTID);
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        LogUtils.e("获取数据拼多多" + params);
        OkHttpUtils.post()
                .url("https://app.shop.example/SbdVoip/rebate/pddSearch")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        if (adapter != null) pages--;
                        mAdapter.loadMoreFail();
                        ToastUtils.showToast("请检查您的网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Drops the answer if the fragment was detached in the meantime, so the
                        // adapter and activity are not touched after the view is gone.
                        if (!isAdded()) return;
                        LogUtils.e("获取数据拼多多" + response);
                        PinduoduoBean shoppingBean;
                        try {
                            shoppingBean = new Gson().fromJson
                                    (response, PinduoduoBean.class);
                        } catch (JsonSyntaxException e) {
                            shoppingBean = null;
                        }
                        // An unparseable or empty body counts as a failed page, the same as a
                        // network error.
                        if (shoppingBean == null) {
                            if (adapter != null) pages--;
                            mAdapter.loadMoreFail();
                            return;
                        }
                        if (shoppingBean.errorCode == 2000) {

                            if (shoppingBean.json == null) {
                                mAdapter.loadMoreEnd(false);

                            } else if (shoppingBean.json.goods_list != null && shoppingBean.json
                                    .goods_list.size() > 0) {

                                numes = shoppingBean.json.goods_list.size();

                                List<PinduoduoBean.JsonBean.GoodsListBean> data = shoppingBean.json
                                        .goods_list;
                                // A refresh replaces the list. Otherwise the first data goes
                                // through initRecycleView, which also registers load-more, and
                                // later pages are appended.
                                if (isRefresh) {
                                    isRefresh = false;
                                    mAdapter.setNewData(data);
                                } else {
                                    if (mAdapter.getData().size() == 0) {
                                        initRecycleView(data);
                                    } else {
                                        mAdapter.addData(data);
                                    }
                                }
                                if (mAdapter != null)
                                    mAdapter.loadMoreComplete();
                            } else {

                                // An empty page 1 with the coupon filter on switches the filter
                                // off and fetches page 1 again. Because flage is now "false", a
                                // second empty answer cannot trigger another retry.
                                if (page.equals("1") && flage.equals("true")) {

                                    flage = "false";
                                    loadNewsData("1", null);

                                    if (uploadListenerpdd != null) {
                                        uploadListenerpdd.returnData("false");
                                    }
                                }
                                mAdapter.loadMoreEnd(false);

                            }
                        } else {
                            ToastUtils.showToast("" + shoppingBean.data);

                        }
                    }
                });
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_shopfoeds;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // The host must be MySearchShopActivity, or this cast throws ClassCastException.
        titles = ((MySearchShopActivity) mActivity).getTitles();
        sort = ((MySearchShopActivity) mActivity).getpinduoduo();

        genre = ((MySearchShopActivity) mActivity).genre();
        flage = ((MySearchShopActivity) mActivity).getflage();

        mAdapter = new FiedShopperPDDAdapter(R.layout.item_newshopercs);
        rv_shop.setAdapter(mAdapter);
        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL));


        // No load-more listener is attached yet. initRecycleView registers it only after the first
        // non-empty page arrives.
        loadNewsData("1", null);
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }


    @Override
    public void onLoadMoreRequested() {
        // Example: the last page returned 7 items, so numes is 7 and paging ends. With 10 items,
        // pages goes from 1 to 2 and page 2 is requested.
        pages++;
        if (numes < 10) {
            mAdapter.loadMoreEnd(false);

        } else {
            loadNewsData(pages + "", mAdapter);
        }
    }


    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> list) {

    }

    /**
     * Adds the first page, registers this fragment as load-more listener on rv_shop, then sets the
     * adapter and a two-column grid on the same RecyclerView again.
     */
    private void initRecycleView(List<PinduoduoBean.JsonBean.GoodsListBean> list) {
        mAdapter.addData(list);
        mAdapter.setOnLoadMoreListener(this, rv_shop);

        rv_shop.setAdapter(mAdapter);

        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager
                .VERTICAL));


    }

    @Override
    public void showLoadMoreError() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        mAdapter.loadMoreEnd(false);
    }

    @Override
    public void showNetworkError() {

    }

}
