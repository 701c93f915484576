/*
 * Shows a five-column grid of category tiles from a supplied list and, when a tile is tapped,
 * sends the user to a screen chosen by the tile's label text or link. A tap first checks for a
 * stored mobile number and opens the login screen if there is none. Other labels open a local shop
 * screen or an in-app web page directly. Three label groups instead post the stored user id and
 * parent id to a server endpoint and open the page address returned in the response's "json"
 * field, with the tapped label held in a field until the reply arrives. For one of these groups, a
 * failed reply without the otherJson flag triggers a second request for an authorization page.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.HomeShopAdapter;
import com.zenreren.shopingphone.model.bean.HomeShopBean;
import com.zenreren.shopingphone.ui.activity.SanfangWebviewActivity;
import com.zenreren.shopingphone.ui.activity.ShopWebviewersActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyJDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyPDDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTBShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTJXShopActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.zenreren.shopingphone.utils.QuanAPIHelper;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ItemFragment3 extends BaseMVPCompatFragment {
    /**
     * Bound to the view with id rec in the layout returned by getLayoutId; initUI gives it its
     * adapter and layout manager.
     */
    @BindView(R.id.rec)
    RecyclerView rec;

    /**
     * Created once in initUI over the list field; its listener holds all of the tap routing below.
     */
    private HomeShopAdapter shoperAdapter;
    /**
     * Tile data shown by the grid. It must be set through setList before initUI runs, because the
     * adapter is built from whatever this field holds at that moment.
     */
    List<HomeShopBean.JsonBean.ClassifyBean> list;
/**
 * Label of the tile whose server request is in flight. It is written just before loadNewsDataItem,
 * kaolaDataItem or suningDataItem is called, and read in their callbacks as the page title extra.
 */
private String itemes="";
    /**
     * Assigning a new list after initUI does not replace the reference already passed to the
     * adapter, so call this before the view is set up.
     */
    public void setList(List<HomeShopBean.JsonBean.ClassifyBean> list) {
        this.list = list;
    }

    /**
     * The argument bundle is empty, so the tile list is not carried in arguments and must be
     * supplied separately with setList.
     */
    public static ItemFragment3 newInstance() {

        Bundle args = new Bundle();

        ItemFragment3 fragment = new ItemFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        // No presenter is created; every network call in this fragment is made directly with
        // OkHttpUtils.
        return null;
    }

    @Override
    public int getLayoutId() {
        // The layout that must contain the RecyclerView with id rec.
        return R.layout.fragment_item_shop;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {

        // Each tile is drawn from item_shoper_dong over the list given to setList.
        shoperAdapter = new HomeShopAdapter(R.layout.item_shoper_dong, list);
        // The adapter reports the tapped tile's bean here. Branches are tested top to bottom and
        // the first match wins, so the order of the contains checks below decides which screen a
        // label reaches.
        shoperAdapter.setUploadListener(new HomeShopAdapter.UploadListener<HomeShopBean.JsonBean.ClassifyBean>() {
            @Override
            public void returnData(HomeShopBean.JsonBean.ClassifyBean classifyBean) {
                // An empty stored "Mobile" value counts as not logged in, so the tap opens the
                // login screen and none of the routing below runs.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    startActivity(new Intent(mContext, LoginFirstActivity.class));
                } else {
                    // A link containing this short-link prefix is handed to the system with
                    // ACTION_VIEW, so whatever app or browser handles that address opens it. The
                    // label is not checked.
                    if (classifyBean.url.indexOf("https://s.click.taobao.com")!=-1){
                        Uri uri= Uri.parse(classifyBean.url);
                        Intent it=new Intent(Intent.ACTION_VIEW,uri);
                        startActivity(it);
                    }else if (classifyBean.text.equals("信用卡")){
                        Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                        intent.putExtra("indexes", classifyBean.text);
                        // The stored user id is appended as the last query parameter. The
                        // "indexes" extra carries the label and "index" carries the address to
                        // load.
                        intent.putExtra("index", "http://api.shop.example/SbdVoip/CreditCard/card.html?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                        startActivity(intent);
                    }  else if (classifyBean.text.indexOf("加油")!=-1){
                        Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                        intent.putExtra("indexes", classifyBean.text);
                        intent.putExtra("index", "https://open.czb365.com/redirection/todo?platformType=YOUR_PLATFORM_TYPE&platformCode="+SharedPreferencesHelper.getInstance().getData("Mobile", ""));
                        startActivity(intent);
                    }else if (classifyBean.text.indexOf("油站")!=-1){
                        Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                        intent.putExtra("indexes", classifyBean.text);
                        intent.putExtra("index", "https://open.czb365.com/redirection/todo?platformType=YOUR_PLATFORM_TYPE&platformCode="+SharedPreferencesHelper.getInstance().getData("Mobile", ""));
                        startActivity(intent);
                    } else if (classifyBean.text.equals("抽大奖")) {
                        // Opened through WebViewActivity.skip with a fixed title rather than the
                        // label, and with both user id and parent id in the query.
                        WebViewActivity.skip(mActivity, "http://api.shop.example/SbdVoip/dalr/dzp?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", "") + "&agentid=" + Contant.PARENTID, "幸运大转盘");
                    } else if (classifyBean.text.equals("京东")) {
                        startActivity(new Intent(mContext, MyJDShopActivity.class));
                    } else if (classifyBean.text.indexOf("热销")!=-1) {
                        Intent intent = new Intent(mContext, MyTBShopActivity.class);
                        intent.putExtra("index", "热销");
                        startActivity(intent);
                    }
                    else if (classifyBean.text.equals("好货")) {
                        Intent intent = new Intent(mContext, MyTBShopActivity.class);
                        intent.putExtra("index", "好货");
                        startActivity(intent);
                    }
                    else if (classifyBean.text.indexOf("抵扣券")!=-1) {
                        // The helper is called twice with the same user id: once for the log line
                        // and once for the extra.
                        LogUtils.e("加载跳蛛"+ QuanAPIHelper.getHomePage(SharedPreferencesHelper.getInstance().getData("UserId", "")+""));
                        Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                        intent.putExtra("indexes", classifyBean.text);
                        intent.putExtra("index", QuanAPIHelper.getHomePage(SharedPreferencesHelper.getInstance().getData("UserId", "")+""));
                        startActivity(intent);
                    }
                        else if (classifyBean.text.indexOf("券")!=-1) {
                        Intent intent = new Intent(mContext, MyTBShopActivity.class);
                        intent.putExtra("index", "好券");
                        startActivity(intent);
                    }else if (classifyBean.text.equals("淘宝")) {
                        Intent intent = new Intent(mContext, MyTBShopActivity.class);
                        intent.putExtra("index", "淘宝");
                        startActivity(intent);
                    } else if (classifyBean.text.equals("天猫")) {
                        Intent intent = new Intent(mContext, MyTBShopActivity.class);
                        intent.putExtra("index", "天猫");
                        startActivity(intent);
                    } else if (classifyBean.text.equals("9.9包邮")) {
                        // Opens the same shop screen as the branches above but with no index
                        // extra.
                        startActivity(new Intent(mContext, MyTBShopActivity.class));
                    } else if (classifyBean.text.equals("淘精选")) {
                        startActivity(new Intent(mContext, MyTJXShopActivity.class));
                    } else if (classifyBean.text.equals("拼多多")) {
                        startActivity(new Intent(mContext, MyPDDShopActivity.class));
                    } else if (classifyBean.text.equals("品牌专区")) {
                        Intent intent = new Intent(mContext, ShopWebviewersActivity.class);
                            // Parent id and user id are concatenated into the query string without
                            // encoding.
                            intent.putExtra("index", "http://api.shop.example/SbdVoip/specialSession/index.html?parentId="+
                                    Contant.PARENTID +"&userId="+SharedPreferencesHelper.getInstance().getData("UserId", "") );
                        startActivity(intent);

                    } else if (classifyBean.text.indexOf("0元购")!=-1) {
                        Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                        intent.putExtra("indexes", classifyBean.text);
                        // The tile's own url is extended with an ampersand, so it is expected to
                        // already carry a query string. For example, a url ending "?a=1" with user
                        // id 42 loads "...?a=1&userid=42".
                        intent.putExtra("index", classifyBean.url+"&userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""));
                        startActivity(intent);
                    }else if (classifyBean.text.indexOf("蘑菇街")!=-1) {
                        // The label is stored first so the asynchronous callback can use it as the
                        // page title. The request methods read it later instead of taking it as a
                        // parameter.
                        itemes=classifyBean.text;
                        loadNewsDataItem();
                    }else if (classifyBean.text.indexOf("考拉")!=-1) {
                        itemes=classifyBean.text;
                        kaolaDataItem();
                    }else if (classifyBean.text.indexOf("苏宁")!=-1) {
                        itemes=classifyBean.text;
                        suningDataItem();
                    }
                    else {
                        // Only these two exact labels change the shared Contant.DIANPU value
                        // before opening the page; any other fallback label leaves its previous
                        // value in place.
                        if (classifyBean.text.equals("唯品会")) {
                            Contant.DIANPU = "1";
                        } else if (classifyBean.text.equals("沃尔玛")) {
                            Contant.DIANPU = "0";
                        }
                        // Fallback for every label not matched above: the tile's url is loaded
                        // unchanged.
                        Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                        intent.putExtra("indexes", classifyBean.text);
                        intent.putExtra("index", classifyBean.url);
                        startActivity(intent);
                    }
                }
            }
        });
        // The grid lays out tiles in five vertical columns, so a list of 12 tiles fills two rows
        // of five and a third row of two.
        rec.setAdapter(shoperAdapter);
        rec.setLayoutManager(new StaggeredGridLayoutManager(5, StaggeredGridLayoutManager.VERTICAL));
    }

    /**
     * 蘑菇街
     */
    private void loadNewsDataItem() {
        // Posts the parent id and stored user id; the reply decides whether to open the page, show
        // a message or ask for authorization.
        Map<String, String> params = new HashMap<String, String>();
        params.put("parentId", Contant.PARENTID);
        params.put("userId", (String) SharedPreferencesHelper.getInstance().getData
                ("UserId", ""));
        LogUtils.e("自营店铺信息"+params);
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/rebate/mgjIndex")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Any transport failure shows the same network-settings toast, and the tap
                        // has no other effect.
                        ToastUtils.showToast("请检查您的网络设置");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        // The reply can arrive after the fragment is removed. Returning early
                        // keeps startActivity from being called on a fragment with no host
                        // activity, which would throw.
                        if (!isAdded()) {
                            return;
                        }
                        LogUtils.e("自营店铺信息"+response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // fastjson's getIntValue gives 0 when the key is missing, so a reply
                        // without errorCode falls into the failure branch.
                        int code = jsonObject.getIntValue("errorCode");
                        String data = jsonObject.getString("data");
                        // getBooleanValue gives false when the key is absent, which sends a failed
                        // reply down the authorization path rather than the toast.
                        boolean otherJson = jsonObject.getBooleanValue("otherJson");
                        String json = jsonObject.getString("json");
                        if (code ==2000&&json!=null) {
                            Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                            intent.putExtra("indexes", itemes);
                            intent.putExtra("index", json);
                            startActivity(intent);
                        }else {
                            if (otherJson){
                                // Concatenating with an empty string turns a missing "data" into
                                // the text "null" instead of a null argument.
                                ToastUtils.showToast(data+"");
                            }else {
                                // Starts a second request whose reply, if successful, opens the
                                // authorization page under the same stored label.
                                mogujieshouquan();
                            }
                        }
                    }
                });
    }

    /**
     * Same request and reply handling as loadNewsDataItem against a different endpoint, except
     * that a failed reply always shows the "data" message and never requests authorization.
     */
    private void kaolaDataItem() {
        Map<String, String> params = new HashMap<String, String>();
        params.put("parentId", Contant.PARENTID);
        params.put("userId", (String) SharedPreferencesHelper.getInstance().getData
                ("UserId", ""));
        LogUtils.e("自营店铺信息"+params);
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/rebate/klIndex")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("请检查您的网络设置");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (!isAdded()) {
                            return;
                        }
                        LogUtils.e("自营店铺信息"+response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("errorCode");
                        String data = jsonObject.getString("data");
                        String json = jsonObject.getString("json");
                        // Code 2000 with a non-null "json" opens that address titled with the
                        // label stored in itemes; anything else shows the "data" text.
                        if (code ==2000&&json!=null) {
                            Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                            intent.putExtra("indexes", itemes);
                            intent.putExtra("index", json);
                            startActivity(intent);
                        }else {
                            ToastUtils.showToast(data+"");
                        }
                    }
                });
    }
/**
 * 苏宁
 */
private void suningDataItem() {
    // Identical flow to kaolaDataItem with a different endpoint, keyed by the label stored in
    // itemes before the call.
    Map<String, String> params = new HashMap<String, String>();
    params.put("parentId", Contant.PARENTID);
    params.put("userId", (String) SharedPreferencesHelper.getInstance().getData
            ("UserId", ""));
    LogUtils.e("自营店铺信息"+params);
    OkHttpUtils.post()
            .url("https://api.shop.example/SbdVoip/rebate/snIndex")
            .params(params)
            .build()
            .execute(new StringCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    ToastUtils.showToast("请检查您的网络设置");
                }
                @Override
                public void onResponse(String response, int id) {
                    // Skips handling once the fragment is detached, so a late reply neither opens
                    // a page nor shows a toast.
                    if (!isAdded()) {
                        return;
                    }
                    LogUtils.e("自营店铺信息"+response);
                    JSONObject jsonObject = JSONObject.parseObject(response);
                    int code = jsonObject.getIntValue("errorCode");
                    String data = jsonObject.getString("data");
                    String json = jsonObject.getString("json");
                    // Same success rule as the other requests: errorCode 2000 and a present "json"
                    // address.
                    if (code ==2000&&json!=null) {
                        Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                        intent.putExtra("indexes", itemes);
                        intent.putExtra("index", json);
                        startActivity(intent);
                    }else {
                        ToastUtils.showToast(data+"");
                    }
                }
            });
}

    /**
     * 蘑菇街授权：获取授权页地址
     */
    private void mogujieshouquan() {
        // Unlike the other three requests, only the user id is posted here; no parent id is sent.
        Map<String, String> params = new HashMap<String, String>();
        params.put("userId", (String) SharedPreferencesHelper.getInstance().getData
                ("UserId", ""));
        LogUtils.e("自营店铺信息"+params);
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/mogujie/authorizeUrl")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("请检查您的网络设置");
                    }
                    @Override
                    public void onResponse(String response, int id) {
                        if (!isAdded()) {
                            return;
                        }
                        LogUtils.e("自营店铺信息"+response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getIntValue("errorCode");
                        String data = jsonObject.getString("data");
                        String json = jsonObject.getString("json");
                        // On success the returned authorization address opens titled with itemes,
                        // which still holds the label set by the tap that led to loadNewsDataItem.
                        if (code ==2000&&json!=null) {
                            Intent intent = new Intent(mContext, SanfangWebviewActivity.class);
                            intent.putExtra("indexes", itemes);
                            intent.putExtra("index", json);
                            startActivity(intent);
                        }else {
                            // A failure here ends the flow with the "data" message; no further
                            // request is made.
                            ToastUtils.showToast(data+"");
                        }
                    }
                });
    }


}
