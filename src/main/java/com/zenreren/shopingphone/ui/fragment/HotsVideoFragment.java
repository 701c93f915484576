/*
 * Shows a paged, pull-to-refresh list of selected items read from a remote item feed. Each row can
 * open a share screen or copy a generated command text to the clipboard. initUI builds the
 * adapter, wires both row callbacks and requests page 1. Later pages come from
 * onLoadMoreRequested, which bumps pages and reuses loadNewsData. Each non-empty response replaces
 * the list on refresh, seeds it and turns on load-more on the first page, or appends. The copy
 * path posts the item id to a command endpoint, and if the reply is not accepted it fetches an
 * authorization URL and opens it in another app or in WebViewActivity.
 */
package com.zenreren.shopingphone.ui.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.JingxuanDanpinesAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.JingxuanQuanBean;
import com.zenreren.shopingphone.model.bean.KoulingBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.ui.activity.MyShareActivity;
import com.zenreren.shopingphone.utils.XMLStringUtils;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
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

public class HotsVideoFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel> implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    private JingxuanDanpinesAdapter mAdapter;
    private Uri uri;
    /**
     * Page counter for load-more. initUI already asks for page 1 and onLoadMoreRequested
     * increments before it requests, so the first load-more asks for "2". A refresh resets it to
     * 1.
     */
    private int pages = 1;
    /**
     * Body of the last successful response that had items. It stays empty until such a page
     * arrives, and pull-to-refresh does nothing while it is empty.
     */
    private String Info = "";
    /**
     * Set by pull-to-refresh so that the next response with items replaces the adapter data
     * through setNewData instead of appending to it. It is cleared as soon as that happens.
     */
    private boolean isRefresh = false;
    public static HotsVideoFragment newInstance() {
        Bundle args = new Bundle();
        HotsVideoFragment fragment = new HotsVideoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_shopfoeds;
    }

    @Override
    public void initUI(View v, @Nullable Bundle savedInstanceState) {
        mAdapter = new JingxuanDanpinesAdapter(R.layout.item_boutique);
        rv_shop.setLayoutManager(new LinearLayoutManager(mActivity));
        // First row callback: opens MyShareActivity with the item's itemid in the extras under
        // "goods_id".
        mAdapter.setUploadListener(new JingxuanDanpinesAdapter.UploadListener<JingxuanQuanBean.DataBean>() {
            @Override
            public void returnData(JingxuanQuanBean.DataBean choiceGoodsBean) {
                Intent intent = new Intent(mContext, MyShareActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", choiceGoodsBean.itemid);
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
        mAdapter.setUploadListeners(new JingxuanDanpinesAdapter.UploadListeners<JingxuanQuanBean.DataBean>() {
            @Override
            public void returnData(JingxuanQuanBean.DataBean dataBean) {
                // show_comment goes through XMLStringUtils.StringTobr first. loadShoperData later
                // puts the returned command into this text in place of its placeholder.
                loadShoperData(dataBean.itemid, XMLStringUtils.StringTobr(dataBean.show_comment));
            }
        });

        rv_shop.setAdapter(mAdapter);
        // Passing a null adapter marks this call as the initial load, so a failure does not
        // decrement pages, which was never incremented.
        loadNewsData("1", null);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh only reloads once a page with items has arrived. refreshComplete runs
                // right away in both cases, so the header closes before the request returns.
                if (Info != null && Info.length() > 0) {
                    isRefresh = true;
                    pages = 1;
                    loadNewsData("1", null);
                }
                mPtrFrame.refreshComplete();
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Lets the pull start only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });

    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        return MyOrderPresenter.newInstance();
    }

    /**
     * Items of the most recent page with items. Each successful, non-empty response overwrites it.
     */
    List<JingxuanQuanBean.DataBean> data;
    /**
     * page is sent as min_id. The adapter argument serves only as a flag: non-null means the call
     * came from load-more.
     */
    private void loadNewsData(String page, JingxuanDanpinesAdapter adapter) {
        Map<String, String> params = new HashMap<>();
        params.put("apikey", "YOUR_API_KEY");
        params.put("min_id",page);
        LogUtils.e("获取数据详情" + params);
        OkHttpUtils.get()
                .url("https://v2.api.haodanku.com/selected_item")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("获取数据详情" + e);
                        // Undoes the increment from onLoadMoreRequested. For example, if page 3
                        // fails, pages goes back to 2, so the next load-more asks for 3 again.
                        if (adapter != null) pages--;
                        mAdapter.loadMoreFail();
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        // Drops the reply if the fragment is no longer attached, so no adapter or
                        // toast work runs for a detached fragment.
                        if (!isAdded()) return;
                        LogUtils.e("获取数据详情" + response);
                        JingxuanQuanBean jingxuanBean = new Gson().fromJson(response, JingxuanQuanBean.class);
                        // Only code 1 is handled as item data. Any other code shows the data field
                        // as a toast.
                        if (jingxuanBean.code==1) {
                            if (jingxuanBean.data != null && jingxuanBean.data.size() > 0) {
                                data = jingxuanBean.data;
                                Info = response;
                                if (isRefresh) {
                                    isRefresh = false;
                                    mAdapter.setNewData(data);
                                } else {
                                    // The first page with items goes through initRecycleView,
                                    // which also registers the load-more listener. Load-more
                                    // therefore stays off until one page with items has loaded.
                                    if (mAdapter.getData().size() == 0) {
                                        initRecycleView(data);
                                    } else {
                                        mAdapter.addData(data);
                                    }
                                }
                                if (mAdapter != null) {
                                    mAdapter.loadMoreComplete();
                                }
                            } else {
                                // An empty page stops paging, so onLoadMoreRequested is not
                                // triggered again until new data is set.
                                mAdapter.loadMoreEnd(false);
                            }

                        } else {

                            ToastUtils.showToast("" + jingxuanBean.data);
                        }
                    }
                });

    }
    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> list) {

    }

    /**
     * Called only while the adapter is empty. It adds the first page, hooks this fragment up as
     * the load-more listener on rv_shop, and sets the adapter on the list again.
     */
    private void initRecycleView(List<JingxuanQuanBean.DataBean> list) {

        mAdapter.addData(list);
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);
    }
    @Override
    public void onLoadMoreRequested() {
        // Increments before requesting. onError in loadNewsData decrements again if the request
        // fails.
        pages++;
        loadNewsData(pages + "", mAdapter);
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

    private void showShare(JingxuanQuanBean.DataBean choiceGoodsBean) {
        // Appends the stored UserId as a userid query parameter. If no id is stored, the default
        // "" is used and the parameter is empty.
        String url = choiceGoodsBean.couponurl + "?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", "");
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        //分享标题
        oks.setTitle(choiceGoodsBean.title);
        oks.setTitleUrl(url);
        //分享文本
        oks.setText(choiceGoodsBean.content);
        //网络图片
        oks.setImageUrl(choiceGoodsBean.itempic.get(0));
        oks.setUrl(url);
        //站点名称
        oks.setSite(getString(R.string.app_name));
        //网络连接地址
        oks.setSiteUrl(url);
        // 启动分享GUI
        oks.show(mContext);
    }

    /**
     * Posts the item id, Contant.PARENTID and the stored UserId. It then either copies text with
     * the returned command in it or starts authorization through taobaoshouquan.
     */
    private void loadShoperData(String goodsid, String text) {
        Map<String, String> params = new HashMap<>();
        params.put("numIid", goodsid);
        params.put("parentId", Contant.PARENTID);
        params.put("userId", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/rebate/createTkl")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("加载分类数据" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载口令数据" + response);
                        KoulingBean koulingBean = new Gson().fromJson(response, KoulingBean.class);
                        // The reply is accepted when errorCode is 2000 and json is either absent
                        // or has isAuthorize set. With code 2000 and no json, or an empty tkl,
                        // nothing is copied and no authorization starts. Any other reply goes to
                        // taobaoshouquan.
                        if (koulingBean.errorCode == 2000 && (koulingBean.json == null || koulingBean.json.isAuthorize)) {
                            if (koulingBean.json != null && koulingBean.json.tkl != null && koulingBean.json.tkl.length() > 0) {
                                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Replaces every "$淘口令$" placeholder in the row text with the
                                // returned tkl and puts the result on the clipboard as plain text.
                                ClipData mClipData = ClipData.newPlainText("Label", text.replace("$淘口令$", koulingBean.json.tkl));
                                cm.setPrimaryClip(mClipData);
                                ToastUtils.showToast("复制成功");
                            }
                        } else {
                            taobaoshouquan();
                        }
                    }
                });
    }

    //淘宝授权
    private void taobaoshouquan() {
        // Posts the stored UserId. When errorCode is 2000, the URL in the reply's json field is
        // opened.
        Map<String, String> params = new HashMap<>();
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/taobao/authorizeUrl")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("加载数据" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        if (!isAdded()) return;
                        LogUtils.e("加载数据" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        if (jsonObject.getInteger("errorCode") == 2000) {
                            // Checks whether the app with this package is installed, to decide
                            // between launching that app directly and using the in-app web view.
                            if (AppUtils.isInstallApp("com.taobao.taobao")) {   //已安装
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                uri = Uri.parse(jsonObject.getString("json").replace("https://", "taobao://"));
                                intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                intent.setData(uri);
                                startActivity(intent);
                            } else {  //未安装
                                // Falls back to WebViewActivity with the unchanged https URL.
                                WebViewActivity.skip(mContext, jsonObject.getString("json"), "淘宝授权");
                            }
                        }
                    }
                });
    }


}
