/*
 * A Fragment, despite its name, that lists rebate orders page by page. The chosen platform (type)
 * and order status (status) are kept in fields and sent with each tkOrderList request together
 * with the page number. onResponse replaces the list for page 1 and appends for later pages.
 * onLoadMoreRequested uses the size of the last page (nums) to decide whether to fetch the next
 * one. Every platform or status tap and every pull-down resets to page 1 and reloads. The fragment
 * also writes the global Contant.JDTYPE, which is read outside this class.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.MyOrderAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.TaokeOrdersBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Affiliate (rebate) orders from tkOrderList: a platform bar (淘宝, 天猫, 拼多多, 京东) and a
 * status bar (全部, 已付款, 已结算, 已失效) filter the list, ten a page, pull down to reload.
 */
public class MyOrderActivity extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.ll_taobao)
    LinearLayout ll_taobao;
    @BindView(R.id.ll_tianmao)
    LinearLayout ll_tianmao;
    @BindView(R.id.ll_pindd)
    LinearLayout ll_pindd;
    @BindView(R.id.tv_taobao)
    TextView tv_taobao;
    @BindView(R.id.tv_tianmao)
    TextView tv_tianmao;
    @BindView(R.id.tv_pindd)
    TextView tv_pindd;
    @BindView(R.id.tv_kong)
    LinearLayout tv_kong;
    @BindView(R.id.ll_jingdonf)
    LinearLayout ll_jingdonf;
    @BindView(R.id.ll_all_dingdan)
    LinearLayout ll_all_dingdan;
    @BindView(R.id.ll_daizhifu)
    LinearLayout ll_daizhifu;
    @BindView(R.id.ll_daifahuo)
    LinearLayout ll_daifahuo;
    @BindView(R.id.ll_daishouhuo)
    LinearLayout ll_daishouhuo;
    @BindView(R.id.ll_wancheng)
    LinearLayout ll_wancheng;
    @BindView(R.id.tv_all_quanbu)
    TextView tv_all_quanbu;
    @BindView(R.id.tv_daizhifu)
    TextView tv_daizhifu;
    @BindView(R.id.tv_daifahuo)
    TextView tv_daifahuo;
    @BindView(R.id.tv_daishouhuo)
    TextView tv_daishouhuo;
    @BindView(R.id.tv_wancheng)
    TextView tv_wancheng;
    @BindView(R.id.tv_zhifu)
    TextView tv_zhifu;
    @BindView(R.id.tv_fahuo)
    TextView tv_fahuo;
    @BindView(R.id.tv_shouhuo)
    TextView tv_shouhuo;

    /**
     * Constructed here in initUI; onResponse feeds it whole pages and signals the end or failure
     * of load-more through it.
     */
    private MyOrderAdapter mAdapter;
    //平台 1 淘宝，2 天猫，3 拼多多，4 京东
    private String type = "1";
    //订单状态：空为全部，或 已付款、已结算、已失效
    private String status = "";
    /**
     * The last page requested. It only advances in onLoadMoreRequested and goes back to 1 on a
     * pull-down refresh or any filter tap.
     */
    private int pages = 1;
    /**
     * Size of the most recent non-empty response. An empty response leaves it unchanged, and it
     * starts at 0 before any data arrives.
     */
    private int nums;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // type starts as "1", so the global is reset to its non-JD value before the first load.
        Contant.JDTYPE = "1";
        mAdapter = new MyOrderAdapter(R.layout.item_my_order);
        // Registering with rvMyOrder lets the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        mAdapter.setOnLoadMoreListener(this, rvMyOrder);
        rvMyOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyOrder.setAdapter(mAdapter);
        // These eight rows match the eight cases handled in onClick.
        for (View v : new View[]{ll_taobao, ll_tianmao, ll_pindd, ll_jingdonf, ll_all_dingdan, ll_daizhifu, ll_daifahuo, ll_daishouhuo}) {
            v.setOnClickListener(this);
        }
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh starts over from page 1. refreshComplete runs right after the request is
                // sent, so the header closes before the response arrives.
                pages = 1;
                loadOrders(1);
                mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // The standard check allows a pull only while the list content is scrolled to its
                // top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
        loadOrders(1);
    }

    private void loadOrders(final int page) {
        Map<String, String> params = new HashMap<>();
        // The stored user id is sent as a string; it is "" after sign-out.
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("parentid", Contant.PARENTID);
        params.put("type", type);
        // An empty status asks for orders of every status.
        params.put("orderStatus", status);
        params.put("curPage", "" + page);
        LogUtils.e("返利订单" + params);
        OkHttpUtils.post().url("https://newapp.shop.example/SbdVoip/rebate/tkOrderList").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("返利订单" + e);
                // A failure on any page marks load-more as failed. On page 1 this leaves the
                // previously shown rows in place.
                mAdapter.loadMoreFail();
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("返利订单" + response);
                // The response can arrive after the fragment has been detached. Returning here
                // avoids touching its views in that state.
                if (!isAdded()) return;
                TaokeOrdersBean ordersBean = new Gson().fromJson(response, TaokeOrdersBean.class);
                if (ordersBean.errorCode == 2000 && ordersBean.json != null && ordersBean.json.size() > 0) {
                    nums = ordersBean.json.size();
                    tv_kong.setVisibility(View.GONE);
                    // Page 1 replaces the list, so a filter change drops the old rows; later pages
                    // are appended.
                    if (page == 1) {
                        mAdapter.setNewData(ordersBean.json);
                    } else {
                        mAdapter.addData(ordersBean.json);
                    }
                    mAdapter.loadMoreComplete();
                } else {
                    // An empty page 1 clears the list and shows the tv_kong empty view. Any empty
                    // page ends load-more; with false, the adapter keeps its end footer visible.
                    if (page == 1) {
                        mAdapter.setNewData(null);
                        tv_kong.setVisibility(View.VISIBLE);
                    }
                    mAdapter.loadMoreEnd(false);
                }
            }
        });
    }

    @Override
    public void onLoadMoreRequested() {
        // The server pages in tens, so a short page means there is no more. For example, 7 rows
        // stop here, while exactly 10 rows request the next page; if that page is empty, the else
        // branch in onResponse ends load-more.
        if (nums < 10) {
            mAdapter.loadMoreEnd(false);
        } else {
            pages++;
            loadOrders(pages);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_taobao:
                selectPlatform("1", tv_taobao);
                break;
            case R.id.ll_tianmao:
                selectPlatform("2", tv_tianmao);
                break;
            case R.id.ll_pindd:
                selectPlatform("3", tv_pindd);
                break;
            case R.id.ll_jingdonf:
                // JD passes no label, so all three platform labels turn grey.
                selectPlatform("4", null);
                break;
            case R.id.ll_all_dingdan:
                selectStatus("", tv_all_quanbu);
                break;
            case R.id.ll_daizhifu:
                // The status sent to the server is the text currently shown in tv_zhifu, tv_fahuo
                // or tv_shouhuo. Changing those labels in the layout changes the request.
                selectStatus(tv_zhifu.getText().toString(), tv_daizhifu);
                break;
            case R.id.ll_daifahuo:
                selectStatus(tv_fahuo.getText().toString(), tv_daifahuo);
                break;
            case R.id.ll_daishouhuo:
                selectStatus(tv_shouhuo.getText().toString(), tv_daishouhuo);
                break;
        }
    }

    private void selectPlatform(String platform, TextView label) {
        type = platform;
        //京东订单用京东的占位图
        Contant.JDTYPE = "4".equals(platform) ? "2" : "1";
        for (TextView tv : new TextView[]{tv_taobao, tv_tianmao, tv_pindd}) {
            // The chosen label turns #f75a3a and the others turn #343434.
            tv.setTextColor(Color.parseColor(tv == label ? "#f75a3a" : "#343434"));
        }
        // Resetting the page makes the next load-more continue from page 2 of the new filter.
        pages = 1;
        loadOrders(1);
    }

    private void selectStatus(String orderStatus, TextView underline) {
        status = orderStatus;
        for (TextView tv : new TextView[]{tv_all_quanbu, tv_daizhifu, tv_daifahuo, tv_daishouhuo, tv_wancheng}) {
            // Each status has its own indicator view, and only the chosen one stays visible.
            // tv_wancheng is never passed in, so it is hidden after any status tap.
            tv.setVisibility(tv == underline ? View.VISIBLE : View.GONE);
        }
        pages = 1;
        loadOrders(1);
    }
}
