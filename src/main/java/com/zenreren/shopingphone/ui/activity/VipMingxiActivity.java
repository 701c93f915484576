/*
 * Shows a paged list of VipMingxiBean.JsonBean rows for the user id kept in SharedPreferences,
 * fetched by POST with a pageNo parameter and shown in a one-column RecyclerView. loadNewsData is
 * the one fetch path. The first load and pull-to-refresh ask for page 1 with no adapter argument,
 * while load-more passes mAdapter so a failure can roll the page counter back. The response
 * handler uses the isRefresh flag, and whether the adapter is still empty, to decide whether to
 * replace, seed or append the rows. Load-more is only wired up once the first non-empty page
 * arrives.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.VipMingxiAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.VipMingxiBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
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

public class VipMingxiActivity extends BaseMVPCompatActivity<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    /**
     * Set just before a pull-to-refresh reload and cleared when its response brings rows, so that
     * page replaces the list instead of being appended.
     */
    private boolean isRefresh = false;
    /**
     * Number of the last page requested; starts at 1, goes up on each load-more request and back
     * down when that request fails or returns a code other than 2000.
     */
    private int pages = 1;
    private VipMingxiAdapter mAdapter;
    /**
     * Page string of the last response that carried rows; it stays empty until one does, and
     * pull-to-refresh does nothing while it is empty.
     */
    private String loadedPage = "";
    /**
     * Rows from the most recent non-empty response.
     */
    List<VipMingxiBean.JsonBean> data;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;

    @Override
    protected void initView(Bundle savedInstanceState) {
        //沉浸式状态栏
        Util.setStatusBarHeigh(mContext, tou);
        mAdapter = new VipMingxiAdapter(R.layout.item_vipmingxi);
        rv_shop.setAdapter(mAdapter);
        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
        // The first load passes a null adapter, so a failure here leaves pages at 1 and flags no
        // load-more failure.
        loadNewsData("1", null);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                //读取数据
                if (loadedPage != null && loadedPage.length() > 0) {
                    isRefresh = true;
                    pages = 1;
                    loadNewsData("1", null);
                }
                // Ends the pull animation at once, without waiting for the request started above
                // to answer.
                mPtrFrame.refreshComplete();
            }
        });
        al_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_vipmingxi;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> jsonBeans) {

    }

    @Override
    public void showNetworkError() {

    }

    @Override
    public void showLoadMoreError() {
        mAdapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {

    }

    @Override
    public void onLoadMoreRequested() {
        // Example: after page 1 is shown, pages becomes 2 and "2" is requested; if that fails,
        // pages returns to 1 and the next request again asks for 2.
        pages++;
        loadNewsData(pages + "", mAdapter);
    }

    /**
     * The adapter argument is non-null only for load-more calls. It marks a request whose failure
     * must undo the pages increment and flag the footer as failed.
     */
    private void loadNewsData(String page, final VipMingxiAdapter adapter) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        params.put("pageNo", page);
        LogUtils.e("加载会员信息" + params
        );
        //post的请求方式
        OkHttpUtils.post().url("https://newapp.shop.example/SbdVoip/rebate/getMemberDay").params(params).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                LogUtils.e("获取数据详情" + e);
                // A failed next page is asked for again when the footer is tapped.
                if (adapter != null) {
                    pages--;
                    adapter.loadMoreFail();
                }
            }

            @Override
            public void onResponse(String response, int id) {
                LogUtils.e("获取数据详情" + response);
                // Gson maps the body into VipMingxiBean; errorCode 2000 means success, and on any
                // other code the data field is shown as the message.
                VipMingxiBean mingxiBean = new Gson().fromJson(response, VipMingxiBean.class);
                //返回成功
                if (mingxiBean.errorCode == 2000) {
                    if (mingxiBean.json != null && mingxiBean.json.size() > 0) {
                        data = mingxiBean.json;
                        // Recorded only for non-empty pages, which is what later lets
                        // pull-to-refresh run.
                        loadedPage = page;
                        if (isRefresh) {
                            // 刷新
                            isRefresh = false;
                            mAdapter.setNewData(data);
                        } else if (mAdapter.getData().size() == 0) {
                            // 第一次加载
                            initRecycleView(data);
                        } else {
                            // 加载更多
                            mAdapter.addData(data);
                        }
                        // Releases the load-more footer so the next scroll to the end can request
                        // another page.
                        if (mAdapter != null) {
                            mAdapter.loadMoreComplete();
                        }
                    } else {
                        // An empty page ends paging; passing false keeps the end-of-list footer
                        // visible instead of hiding it.
                        mAdapter.loadMoreEnd(false);
                    }
                } else {
                    ToastUtils.showToast("" + mingxiBean.data);
                    if (adapter != null) {
                        pages--;
                        adapter.loadMoreFail();
                    }
                }

            }
        });
    }

    /**
     * 初始化视图
     *
     * @param list 首次加载的数据
     */
    private void initRecycleView(List<VipMingxiBean.JsonBean> list) {
        // Runs on the first non-empty page only; registering the load-more listener here means
        // scrolling to the end asks for page 2 only after page 1 has rows.
        mAdapter.addData(list);
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);
        rv_shop.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));
    }

}
