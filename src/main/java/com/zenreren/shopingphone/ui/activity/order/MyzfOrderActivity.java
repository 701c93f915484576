/*
 * Shows a paged list of the user's orders inside a fragment, filtered by a status tab, fetched
 * over HTTP and parsed with Gson. onResume installs an adapter with a loading empty view, wires
 * pull-to-refresh and requests page 1. loadMyOrderList posts the current status and page, and its
 * callback replaces, starts or extends the list. The isRefresh flag is shared by the tab clicks,
 * the refresh handler and the callback, and decides whether a response replaces the list. nums,
 * the size of the last page, tells onLoadMoreRequested when to stop paging.
 */
package com.zenreren.shopingphone.ui.activity.order;

import android.content.Intent;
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
import com.zenreren.shopingphone.adapter.MyzfOrderAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.shop.MyOrderZfBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.ui.activity.MyShopddZFActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Acts as the adapter's load-more listener and as the click listener for the five status tabs
 * wired up in initUI.
 */
public class MyzfOrderActivity extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter ,MyOrderContract.IMyOrderModel > implements BaseQuickAdapter.RequestLoadMoreListener, View.OnClickListener {

    @BindView(R.id.tv_kong)
    LinearLayout tv_kong;
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;

    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;

    @BindView(R.id.ll_itembar)
    LinearLayout ll_itembar;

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
     * Request parameters, created in onResume and refilled in place by every loadMyOrderList call,
     * so that method depends on onResume having run first.
     */
    private Map<String, String> params;
    /**
     * Set before a reload whose result should replace the list; the success callback clears it
     * once used.
     */
    private boolean isRefresh = false;
    private View errorView,loadingView;
    private MyzfOrderAdapter mAdapter;
    /**
     * Page number for load-more requests. It is incremented per request and set back to 1 on
     * resume and when a refreshing response with orders arrives.
     */
    private int mP = 1;
    private int pages=1;
    /**
     * Item count of the last successful page; a value below 10 means no further page is requested.
     */
    private int nums;
    /**
     * Status filter sent to the server, from "1" to "5", chosen by the tab clicks; "1" is the
     * starting value and belongs to the ll_all_dingdan tab.
     */
    private String status="1";





    /**
     * Rebuilds the list state on every resume, so returning to the fragment drops loaded pages and
     * starts again from page 1 with the current status.
     */
    @Override
    public void onResume() {
        super.onResume();
        mAdapter = new MyzfOrderAdapter(R.layout.item_my_order_zj);
        // Tapping an order opens MyShopddZFActivity with that order passed as the serializable
        // extra "remen".
        mAdapter.setUploadListener(new MyzfOrderAdapter.UploadListener<MyOrderZfBean.JsonBean >() {
            @Override
            public void returnData(MyOrderZfBean.JsonBean  it) {
                Intent intenter = new Intent(mContext, MyShopddZFActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("remen", it);
                intenter.putExtras(bundle);
                startActivity(intenter);
            }
        });



        rvMyOrder.setLayoutManager(new LinearLayoutManager(mContext));
        rvMyOrder.setAdapter(mAdapter);

        loadingView = getLayoutInflater().inflate(R.layout.view_loading, rvMyOrder, false);
        params = new HashMap<>();
        // The loading view stays as the empty view until a response puts data into an adapter.
        mAdapter.setEmptyView(loadingView);
        //第一次进来请求
        mP = 1;
        loadMyOrderList(1,null);

        errorView = getLayoutInflater().inflate(R.layout.view_network_error, rvMyOrder, false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadMyOrderList(1,null);
            }
        });

        mPtrFrame.setLastUpdateTimeRelateObject(this);

        // Pull-to-refresh asks for page 1 and marks the reload as a refresh. The request completes
        // asynchronously, so isRefresh is already true when the callback runs even though it is
        // set after the call. The header is closed at once rather than when the data arrives.
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                loadMyOrderList(1,null);
                isRefresh=true;
                mPtrFrame.refreshComplete();

            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

    }

    /**
     * Fills the shared params with the current status, page and user, shows the wait dialog and
     * posts the form asynchronously; the outcome is applied to mAdapter in the callback.
     */
    private void loadMyOrderList(int page, MyzfOrderAdapter adapter) {

        mWaitPorgressDialog.show();
        // The order number, goods text and delivery filters are always sent empty.
        params.put("ordernum","");
        params.put("goodstext","");
        params.put("status",status);
        params.put("deliverystatus","");

        params.put("currentPage",""+page);
        params.put("parentid", Contant.PARENTID);
        // The user id is read from shared preferences, with an empty string as the default.
        params.put("userid", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId","")));

        LogUtils.e("订单"+params);

        OkHttpUtils
                .post()//
                .url("https://newapp.shop.example/SbdVoip/selfShop/selfOrder3")//
                .params(params)//
                .build()//
                .execute(new StringCallback()
                {
                    // On a network failure the dialog is hidden and any pending load-more is
                    // marked complete, leaving the list as it was.
                    @Override
                    public void onError(Call call, Exception e, int id)
                    {
                        LogUtils.e("订单"+e);
                        hideProgressDialog();
                        if(null!=mAdapter){
                            mAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id)
                    {
                        LogUtils.e("订单"+response);
                        // Returns before touching any view when the fragment is no longer
                        // attached.
                        if (!isAdded()) return;
                        hideProgressDialog();

                        MyOrderZfBean orderBean = new Gson().fromJson(response, MyOrderZfBean.class);
                        // Only errorCode 2000 counts as success; any other code just completes the
                        // pending load-more and keeps the list.
                        if(orderBean.getErrorCode()==2000){

                            if(orderBean.getJson()!=null){
                                tv_kong.setVisibility(View.GONE);
                                // For example, a page of 7 orders sets nums to 7, and the next
                                // load-more request then ends paging instead of posting page 2.
                                nums=orderBean.getJson().size();
                                List<MyOrderZfBean.JsonBean> list = orderBean.getJson();
                                //刷新也会调到这里来的
                                if (isRefresh) {
                                    // A refresh or tab change replaces the whole list with this
                                    // page and resets paging to page 1.
                                    isRefresh=false;
                                    mP = 1;
                                    mAdapter.setNewData(list);
                                } else {
                                    // An adapter without data is swapped for a new one built from
                                    // this page. That new adapter is the one with the load-more
                                    // listener attached.
                                    if (mAdapter.getData().size() == 0) {
                                        initRecycleView(list);
                                    } else {
                                        //正常的加载数据
                                        mAdapter.addData(list);
                                    }
                                }
                                if(null!=mAdapter){
                                    mAdapter.loadMoreComplete();
                                }
                            }else {
                                // A null list on success means no orders. After a refresh the list
                                // is cleared and the empty hint shown, and in every case paging is
                                // ended.
                                if(isRefresh){
                                    isRefresh=false;
                                    mAdapter.setNewData(null);
                                    tv_kong.setVisibility(View.VISIBLE);
                                }
                                mAdapter.loadMoreEnd(false);
                            }


                        }else {
                            mAdapter.loadMoreComplete();

                        }


                    }
                });

    }

    /**
     * The layout must contain every id bound in this fragment.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

        // The item bar is hidden and the fifth tab, ll_wancheng, is made visible. All five tabs
        // use this fragment as their click listener.
        ll_itembar.setVisibility(View.GONE);
        tv_zhifu.setText("待支付");
        tv_fahuo.setText("待发货");
        tv_shouhuo.setText("待收货");
        ll_wancheng.setVisibility(View.VISIBLE);
        ll_all_dingdan.setOnClickListener(this);
        ll_daizhifu.setOnClickListener(this);
        ll_daifahuo.setOnClickListener(this);
        ll_daishouhuo.setOnClickListener(this);
        ll_wancheng.setOnClickListener(this);





    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();

    }

    /**
     * Advances the page counter, then either ends paging, when the last page had fewer than 10
     * items, or requests the next page for the callback to append. For example, with nums at 10,
     * mP goes from 1 to 2 and page 2 is posted.
     */
    @Override
    public void onLoadMoreRequested() {

        mP++;
        pages=pages+1;

        if (nums <10) {
            mAdapter.loadMoreEnd(false);
        } else {

                loadMyOrderList(mP,mAdapter);

        }
    }
    /**
     * Replaces the adapter with one seeded with the first page. Unlike the adapter from onResume,
     * it registers this fragment for load-more on rvMyOrder, so paging only starts after this
     * runs.
     */
    private void initRecycleView(List<MyOrderZfBean.JsonBean> list) {
        // init adapter
        mAdapter = new MyzfOrderAdapter(R.layout.item_my_order_zj, list);
        mAdapter.setUploadListener(new MyzfOrderAdapter.UploadListener<MyOrderZfBean.JsonBean >() {
            @Override
            public void returnData(MyOrderZfBean.JsonBean  it) {

                Intent intenter = new Intent(mContext, MyShopddZFActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("remen", it);
                intenter.putExtras(bundle);
                startActivity(intenter);
            }
        });
        mAdapter.setOnLoadMoreListener(this, rvMyOrder);
        rvMyOrder.setAdapter(mAdapter);
    }

    /**
     * Each tab sets its status code and marks the reload as a refresh so the result replaces the
     * list. It then shows only that tab's indicator TextView and requests page 1.
     */
    @Override
    public void onClick(View view) {

        // ll_all_dingdan sends "1", ll_daizhifu "2", ll_daifahuo "3", ll_daishouhuo "4" and
        // ll_wancheng "5".
        switch (view.getId()) {
            case R.id.ll_all_dingdan:
                    status="1";
                    isRefresh=true;
                    pages=1;
                    mPtrFrame.refreshComplete();
                    tv_all_quanbu.setVisibility(View.VISIBLE);
                    tv_daizhifu.setVisibility(View.GONE);
                    tv_daifahuo.setVisibility(View.GONE);
                    tv_daishouhuo.setVisibility(View.GONE);
                    tv_wancheng.setVisibility(View.GONE);
                    loadMyOrderList(1,null);
                    mPtrFrame.refreshComplete();
                    break;
            case R.id.ll_daizhifu:
                status="2";
                isRefresh=true;
                pages=1;
                mPtrFrame.refreshComplete();
                tv_all_quanbu.setVisibility(View.GONE);
                tv_daizhifu.setVisibility(View.VISIBLE);
                tv_daifahuo.setVisibility(View.GONE);
                tv_daishouhuo.setVisibility(View.GONE);
                tv_wancheng.setVisibility(View.GONE);
                loadMyOrderList(1,null);
                mPtrFrame.refreshComplete();
                    break;
            case R.id.ll_daifahuo:
                status="3";
                isRefresh=true;
                pages=1;
                mPtrFrame.refreshComplete();
                tv_all_quanbu.setVisibility(View.GONE);
                tv_daizhifu.setVisibility(View.GONE);
                tv_daifahuo.setVisibility(View.VISIBLE);
                tv_daishouhuo.setVisibility(View.GONE);
                tv_wancheng.setVisibility(View.GONE);
                loadMyOrderList(1,null);
                mPtrFrame.refreshComplete();
                    break;
            case R.id.ll_daishouhuo:
                status="4";
                isRefresh=true;
                pages=1;
                mPtrFrame.refreshComplete();
                tv_all_quanbu.setVisibility(View.GONE);
                tv_daizhifu.setVisibility(View.GONE);
                tv_daifahuo.setVisibility(View.GONE);
                tv_daishouhuo.setVisibility(View.VISIBLE);
                tv_wancheng.setVisibility(View.GONE);
                loadMyOrderList(1,null);
                mPtrFrame.refreshComplete();
                    break;
            case  R.id.ll_wancheng:
                status="5";
                isRefresh=true;
                pages=1;
                mPtrFrame.refreshComplete();
                tv_all_quanbu.setVisibility(View.GONE);
                tv_daizhifu.setVisibility(View.GONE);
                tv_daifahuo.setVisibility(View.GONE);
                tv_daishouhuo.setVisibility(View.GONE);
                tv_wancheng.setVisibility(View.VISIBLE);
                loadMyOrderList(1,null);
                mPtrFrame.refreshComplete();
                break;

        }
    }
}
