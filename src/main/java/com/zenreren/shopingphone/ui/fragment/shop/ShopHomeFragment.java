/*
 * Builds a shopping home screen: a two-column product grid whose header holds a banner, a
 * scrolling notice, a vertical ticker of recent orders, a paged category grid, time-slot
 * flash-sale, hot-sale and brand lists, and shortcut icons. initUI finds the header views, sets
 * the slot state from the current hour, wires the click handlers, then fires separate POST
 * requests whose callbacks each fill one section of the header or the grid. The grid pages through
 * results with the pages counter and the adapter's load-more callback, which starts only after the
 * first page arrives. Slot state lives in the times and timer fields and in Contant.QIANGGOU,
 * which slot taps write and flash-sale item clicks read through the same comparison. Taps on icons
 * and slot tabs first require a stored mobile value, or they open the login screen instead.
 */
package com.zenreren.shopingphone.ui.fragment.shop;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenreren.sdk.adapter.FragmentAdapter;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.fragment.BaseMVPCompatFragment;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ResourcesUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.HomeShopperAdapter;
import com.zenreren.shopingphone.adapter.HotsaleAdapter;
import com.zenreren.shopingphone.adapter.HotsalePinpaiAdapter;
import com.zenreren.shopingphone.adapter.HottimessaleAdapter;
import com.zenreren.shopingphone.contract.order.MyOrderContract;
import com.zenreren.shopingphone.model.bean.HomeShopBean;
import com.zenreren.shopingphone.model.bean.HomeShoppingBean;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.model.bean.dongtaiinfoBean;
import com.zenreren.shopingphone.model.bean.hotsaleBean;
import com.zenreren.shopingphone.model.bean.shop.MyOrderBean;
import com.zenreren.shopingphone.presenter.order.MyOrderPresenter;
import com.zenreren.shopingphone.ui.activity.SanfangWebviewActivity;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyJDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyPDDShopActivity;
import com.zenreren.shopingphone.ui.activity.shop.MyTBShopActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.zenreren.shopingphone.utils.HomeBanner;
import com.zenreren.shopingphone.utils.VerticalTextview;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zenreren.shopingphone.widgets.ScrollTextView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.xframe.utils.XEmptyUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Fragment on an MVP base whose presenter comes from initPresenter; it is also the grid's
 * load-more listener and the one click listener for every header control, so onClick dispatches on
 * the view id.
 */
public class ShopHomeFragment extends BaseMVPCompatFragment<MyOrderContract.MyOrderPresenter, MyOrderContract.IMyOrderModel>
        implements MyOrderContract.IMyOrderView, BaseQuickAdapter.RequestLoadMoreListener,View.OnClickListener {
    /**
     * Bound from the layout returned by getLayoutId; it carries headView as its header and the
     * product grid below it.
     */
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    /**
     * Ticker lines built by loadShoperDatas; entries are only ever appended, in response order.
     */
    private ArrayList<String> titleList = new ArrayList<>();
    /**
     * Incremented together with pages on each load-more and set back to 1 in the refresh branch of
     * loadNewsData; the request itself uses pages, not this field.
     */
    private int mP = 1;
    /**
     * Page number last requested for the grid; starts at 1 to match the first request in initUI
     * and is rolled back by one when a load-more request fails, so the retry asks for the same
     * page again.
     */
    private int pages = 1;
    /**
     * When true, the next successful grid response replaces the adapter data instead of appending
     * to it, and the flag is cleared in that same branch.
     */
    private boolean isRefresh = false;
    private HomeShopperAdapter mAdapter;
    /**
     * Copy of map_data from the index response, rebuilt on each response that has entries.
     */
    List<HomeShopBean.JsonBean.MapDataBean> mapDataBeanList;
    Banner dial_banner;
    private RecyclerView rvShoper, rv_shops,rv_shopertimehots,rv_shoperpinpai;
    /**
     * Banner image and link lists, parallel by index; static, so every instance of this fragment
     * shares them, and each index response replaces both with fresh lists.
     */
    private static List<String> strings, strUrl;
    VerticalTextview tv_gundong;
    ScrollTextView tv_scroll;
    LinearLayout ll_baoyou,ll_haohuo, ll_haoquan,ll_wenzi,ll_rexiao;
    ImageView iv_pinduoduo,iv_jd, iv_jingxuandp, iv_xianshipt, iv_rexiao, iv_shizhuang
            , iv_meizhuang, iv_muying,iv_dianqi,iv_nvzhuang,iv_nvxie,iv_jiaju;
    /**
     * Category entries copied from classify and handed to initshuRecycleView to be split into
     * pages.
     */
    List<HomeShopBean.JsonBean.ClassifyBean> listData;
    List<HomeShopBean.JsonBean.RotationChartBean> rotationTextBeans ;
    LinearLayout tv_team1, tv_team2, tv_team3, tv_team4, tv_team5;//排期控件
    TextView tv_time1, tv_time2, tv_time3, tv_time4, tv_time5;//时间
    TextView tv_shijian1, tv_shijian2, tv_shijian3, tv_shijian4, tv_shijian5,tv_gengduo;//时间
    TextView tv_xiahuaxian1, tv_xiahuaxian2, tv_xiahuaxian3, tv_xiahuaxian4, tv_xiahuaxian5;//下划线
    LinearLayout  message_container,viewGroup;
    private ImageView imageView;
    /**
     * Public and static, so code holding no fragment reference can reach it; it points at the view
     * found in the most recently initialised header.
     */
    public static ImageView iv_beijign;
    /**
     * Inflated once and reused by initHeadView, then added as the header of mAdapter.
     */
    private View headView;
   ViewPager vp_fragment;
    /**
     * Category pages for vp_fragment, one to three of them; initPointer sizes its indicators from
     * this list, so it must be filled before that call.
     */
    List<Fragment> fragments = null;
    /**
     * Page indicator views, one per entry in fragments, rebuilt on every page change.
     */
    private ImageView[] imageViews;
    /**
     * Adapter of the flash-sale list; null until the first slot response with items arrives, which
     * is why every callback checks it before use.
     */
    private HottimessaleAdapter qgAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_new_shop;
    }

    @Override
    public void initUI(View view, @Nullable Bundle savedInstanceState) {
        // The grid adapter exists before any request starts, so the grid callbacks can read its
        // data size to tell the first page from later ones.
        mAdapter = new HomeShopperAdapter(R.layout.item_newshopercs);
        rv_shop.setLayoutManager(new GridLayoutManager(mContext, 2));
        // Header views must be looked up before initviewa and initclce touch them, so initHeadView
        // runs first.
        initHeadView();
        initviewa();
        initclce();
        // The three section loads are asynchronous; each callback fills only its own list, so they
        // may finish in any order.
        loadMyOrderList();//加载抢购(排期)
        loadRexiaoList();//加载热销产品
        pinloadRexiaoList();//加载品牌数据
        // The header is attached before the adapter is set on rv_shop, so it shows from the first
        // layout pass even while the grid data is still loading.
        mAdapter.addHeaderView(headView);  //为RecyclerView添加头部View
        rv_shop.setAdapter(mAdapter);
        // The first page passes a null adapter, so a failure on it leaves pages at 1 and does not
        // mark load-more as failed; the load-more listener is only registered once this page
        // returns data (see initRecycleView).
        loadNewsData("1", null);
        // Index data and ticker data come from two separate requests that touch disjoint views.
        loadShoperData();
        loadShoperDatas();
    }

    @Override
    @NonNull
    public BasePresenter initPresenter() {
        // Presenter handed to the MVP base class; its callbacks land in updateContentList and the
        // show* methods below.
        return MyOrderPresenter.newInstance();
    }


    @Override
    public void onLoadMoreRequested() {
        // Both counters advance before the request, so the request asks for the next page: after
        // the first page, pages goes from 1 to 2 and pageNo "2" is sent. Passing mAdapter lets the
        // error paths roll pages back to 1, so the next load-more repeats page 2.
        mP++;
        pages++;
        loadNewsData("" + pages, mAdapter);
    }

    @Override
    public void updateContentList(List<MyOrderBean.JsonBean> list) {

    }

    //轮播标题
    private void loadShoperDatas() {
        // Fetches recent orders for the vertical ticker, sending the parent id and the stored
        // UserId, which is an empty string when none is stored.
        HashMap<String, String> shoperParams = new HashMap<>();
        shoperParams.put("parentId", Contant.PARENTID);
        shoperParams.put("userId", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        OkHttpUtils.post()
                .url("https://newapp.rebate.example/SbdVoip/rebate/rollOrder")
                .params(shoperParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("加载数据11" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载数据11" + response);
                        dongtaiinfoBean dongtaiinfoBean = new Gson().fromJson(response, dongtaiinfoBean.class);
                        // Only errorCode 2000 is handled; any other code, or an empty or missing
                        // json list, leaves the ticker without text and not scrolling.
                        if (dongtaiinfoBean.errorCode == 2000) {
                            if (dongtaiinfoBean.json != null && dongtaiinfoBean.json.size() > 0) {
                                for (int i = 0; i < dongtaiinfoBean.json.size(); i++) {
                                    String goodsName;
                                    // Names shorter than 25 characters are kept whole; longer ones
                                    // keep their first 25 characters plus "...". A 30-character
                                    // name becomes 25 characters and "...", while a name of
                                    // exactly 25 takes the else branch and keeps all its
                                    // characters with "..." added.
                                    if (dongtaiinfoBean.json.get(i).goodsName.length() < 25) {
                                        goodsName = dongtaiinfoBean.json.get(i).goodsName;
                                    } else {
                                        goodsName = dongtaiinfoBean.json.get(i).goodsName.substring(0, 25) + "...";
                                    }
                                    // Each line is the user name, the shortened goods name, a
                                    // fixed commission label, the predicted commission and ">>"
                                    // joined with no separators.
                                    titleList.add(dongtaiinfoBean.json.get(i).userName + goodsName + "获得预估佣金￥" + dongtaiinfoBean.json.get(i).predictCommission + ">>");
                                }
                                // The ticker is configured only after the whole list is built, so
                                // it starts with every line of this response present.
                                tv_gundong.setTextList(titleList);
                                tv_gundong.setText(12, 50, Color.BLACK);
                                tv_gundong.setTextStillTime(5000);
                                tv_gundong.setAnimTime(500);
                                tv_gundong.setOnItemClickListener(new VerticalTextview.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(int position) {
                                        Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                                        Bundle bundle = new Bundle();
                                        // Only the goods id travels to the detail screen, under
                                        // the key "goods_id".
                                        bundle.putString("goods_id", dongtaiinfoBean.json.get(position).goodsId);
                                        intent.putExtras(bundle);
                                        startActivity(intent);
                                    }
                                });
                                // Auto-scroll starts only here, after at least one line was added;
                                // onDestroy stops it.
                                tv_gundong.startAutoScroll();
                            }
                        }
                    }
                });
    }

    /**
     * Loads the index data in one request and fans it out to the banner, the category pages, the
     * scrolling notice and mapDataBeanList. Unlike the other loaders it checks only that json is
     * non-null, not errorCode, and each section is filled only when its own list is non-empty.
     */
    private void loadShoperData() {
        HashMap<String, String> shoperParams = new HashMap<>();
        shoperParams.put("parentId", Contant.PARENTID);
        OkHttpUtils.post()
                .url("https://newapp.rebate.example/SbdVoip/rebate/rIndex")
                .params(shoperParams)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("加载数据11" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        HomeShopBean homeShopBean = new Gson().fromJson(response, HomeShopBean.class);
                        if (homeShopBean.json != null) {
                            // Fresh lists on every response, so the static fields never mix slides
                            // from two responses.
                            strings = new ArrayList<String>();
                            strUrl = new ArrayList<String>();
                            LogUtils.e("加载数据2" + String.valueOf(homeShopBean.json.rotation_chart));
                            if (homeShopBean.json.rotation_chart != null && homeShopBean.json.rotation_chart.size() > 0) {
                                rotationTextBeans = homeShopBean.json.rotation_chart;
                                ((HomeBanner) dial_banner).setdata(rotationTextBeans);
                                // Image and link are added in the same iteration, so index i of
                                // strings and of strUrl always belong to the same slide.
                                for (HomeShopBean.JsonBean.RotationChartBean bean : homeShopBean.json.rotation_chart) {
                                    LogUtils.e("加载数据2" + bean.pic);
                                    strings.add(bean.pic);
                                    strUrl.add(bean.url);
                                }
                                if (strings != null && strings.size() > 0) {
                                    Util.setBanner(null, strings, dial_banner);
                                }
                                if (strUrl != null && strUrl.size() > 0) {
                                    dial_banner.setOnBannerListener(new OnBannerListener() {//设置点击监听事件

                                        @Override
                                        public void OnBannerClick(int position) {
                                            // strUrl is read when the click happens, not when the
                                            // listener is set, so the position reported by the
                                            // banner picks the link of the same slide.
                                            WebViewActivity.skip(mActivity, strUrl.get(position), "");
                                        }
                                    });
                                }
                            }
                            // Categories are copied into listData and split into up to three
                            // ViewPager pages by initshuRecycleView.
                            if (homeShopBean.json.classify != null && homeShopBean.json.classify.size() > 0) {
                                listData = new ArrayList<>();
                                for (HomeShopBean.JsonBean.ClassifyBean classifyBean : homeShopBean.json.classify) {
                                    listData.add(classifyBean);
                                }
                                initshuRecycleView(listData);

                            }
                            if (homeShopBean.json.rotation_text != null && homeShopBean.json.rotation_text.size() > 0) {
                                // Each text is prefixed with three spaces, so texts "a" and "b"
                                // become "   a   b" in a single scrolling line.
                                String texts = "";
                                for (HomeShopBean.JsonBean.RotationTextBean rotationTextBean : homeShopBean.json.rotation_text) {
                                    texts += "   " + rotationTextBean.text;
                                }
                                tv_scroll.setText(texts);
                            }
                            if (homeShopBean.json.map_data != null && homeShopBean.json.map_data.size() > 0) {
                                mapDataBeanList = new ArrayList<>();
                                for (HomeShopBean.JsonBean.MapDataBean mapDataBean : homeShopBean.json.map_data) {
                                    mapDataBeanList.add(mapDataBean);
                                }
                            }
                        }
                    }
                });
    }


    /**
     * Requests one grid page of 10 items. adapter is null for the first page and mAdapter for
     * load-more requests, and the error branches act only when it is non-null.
     */
    private void loadNewsData(String page, final HomeShopperAdapter adapter) {
        Map<String, String> params = new HashMap<>();
        params.put("parentId", Contant.PARENTID);
        params.put("pageSize", "10");
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("pageNo", page);
        LogUtils.e("加载数据店铺" + params);
        OkHttpUtils.post()
                .url("https://newapp.rebate.example/SbdVoip/rebate/rGroom")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("加载数据店铺" + e);
                        if (adapter != null) {
                            // Roll back the advance made in onLoadMoreRequested so the failed page
                            // is requested again on the next load-more.
                            pages--;
                            adapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载数据店铺" + response);
                        HomeShoppingBean shoppingBean = new Gson().fromJson(response, HomeShoppingBean.class);
                        // Only errorCode 2000 counts as success; any other code fails a load-more
                        // but is ignored on the first page.
                        if (shoppingBean.errorCode == 2000) {
                            if (shoppingBean.json != null && shoppingBean.json.map_data != null && shoppingBean.json.map_data.size() > 0) {
                                List<HomeShoppingBean.JsonBean.MapDataBean> data = shoppingBean.json.map_data;
                                //区分刷新和加载更多
                                if (isRefresh) {
                                    // Refresh branch: new data replaces the grid and both counters
                                    // return to the first-page state.
                                    isRefresh = false;
                                    mP = 1;
                                    mAdapter.setNewData(data);
                                } else {
                                    // An empty adapter means this is the first page, which goes
                                    // through initRecycleView so load-more is registered; later
                                    // pages are appended.
                                    if (mAdapter.getData().size() == 0) {
                                        initRecycleView(data);
                                    } else {
                                        mAdapter.addData(data);
                                    }
                                }
                                // Completing the load lets the adapter request the next page when
                                // the user scrolls to the end again.
                                if (mAdapter != null) {
                                    //数据加载完成
                                    mAdapter.loadMoreComplete();
                                }
                            } else {
                                // A response with no items ends paging, so no further load-more
                                // requests are made.
                                mAdapter.loadMoreEnd(false);
                            }
                        } else if (adapter != null) {
                            // Same rollback as the error callback, for a response whose errorCode
                            // is not 2000.
                            pages--;
                            adapter.loadMoreFail();
                        }
                    }
                });
    }

    /**
     * Adds the first page, then registers this fragment as load-more listener bound to rv_shop;
     * this runs only when the adapter was empty, so registration happens once per populated grid.
     */
    private void initRecycleView(List<HomeShoppingBean.JsonBean.MapDataBean> list) {
        mAdapter.addData(list);
        mAdapter.setOnLoadMoreListener(this, rv_shop);
        rv_shop.setAdapter(mAdapter);
    }

    /**
     * Splits categories into pages of ten by index: 23 entries give list1 with items 0–9, list2
     * with 10–19 and list3 with 20–22, hence three fragments; 12 entries give two fragments and 7
     * give one.
     */
    private void initshuRecycleView(List<HomeShopBean.JsonBean.ClassifyBean> list) {

        List<HomeShopBean.JsonBean.ClassifyBean> list1 = new ArrayList<>();
        List<HomeShopBean.JsonBean.ClassifyBean> list2 = new ArrayList<>();
        List<HomeShopBean.JsonBean.ClassifyBean> list3 = new ArrayList<>();

        ItemFragment1 f1 = ItemFragment1.newInstance();
        ItemFragment2 f2 = ItemFragment2.newInstance();
        ItemFragment3 f3 = ItemFragment3.newInstance();
        // The page list is rebuilt on every call, and initPointer reads it, so it must be filled
        // before that call.
        fragments = new ArrayList<Fragment>();
        for (int i = 0; i < list.size(); i++) {
            if(i < 10){
                list1.add(list.get(i));
            }else if(i < 20){
                list2.add(list.get(i));
            }else{
                list3.add(list.get(i));
            }
        }
        if (list != null && list.size() > 0) {
            f1.setList(list1);
            fragments.add(f1);
            // A second page is added only above 10 entries and a third only above 20, so no
            // fragment is ever created empty.
            if(list.size() > 10 && list2 != null){
                f2.setList(list2);
                fragments.add(f2);
                if(list.size() > 20 && list3 != null){
                    f3.setList(list3);
                    fragments.add(f3);
                }
            }
        }
        // The child fragment manager is used because the pages live inside this fragment, not
        // directly in the activity.
        vp_fragment.setAdapter(new FragmentAdapter(getChildFragmentManager(), fragments));
        vp_fragment.setCurrentItem(0);
        // Indicators are built after the adapter is set, one per page in fragments.
        initPointer();

    }

    @Override
    public void showLoadMoreError() {
        // Presenter callback: marks the grid's current load-more as failed so the adapter can
        // offer a retry.
        mAdapter.loadMoreFail();
    }

    @Override
    public void showNoMoreData() {
        // Presenter callback: ends grid paging.
        mAdapter.loadMoreEnd(false);
    }

    @Override
    public void showNetworkError() {
    }
    private void initHeadView() {
        // headView is inflated only once; later calls look up the same views again in the existing
        // header.
        if (headView == null) {
            headView = ResourcesUtils.inflate(R.layout.fragment_new_shophome);
        }
        vp_fragment= headView.findViewById(R.id.vp_fragment);
        viewGroup = headView.findViewById(R.id.viewGroup);
        ll_rexiao= headView.findViewById(R.id.ll_rexiao);
        tv_gengduo= headView.findViewById(R.id.tv_gengduo);
        message_container = headView.findViewById(R.id.message_container);
        ll_wenzi= headView.findViewById(R.id.ll_wenzi);
        tv_gundong = headView.findViewById(R.id.tv_gundong);
        iv_beijign = headView.findViewById(R.id.iv_beijign);
        dial_banner = headView.findViewById(R.id.dial_banner);
        rvShoper = headView.findViewById(R.id.rv_shoper);
        rv_shops= headView.findViewById(R.id.rv_shoperhots);
        rv_shopertimehots= headView.findViewById(R.id.rv_shopertimehots);
        rv_shoperpinpai= headView.findViewById(R.id.rv_shoperpinpai);
        tv_scroll = headView.findViewById(R.id.tv_scroll);
        iv_pinduoduo= headView.findViewById(R.id.iv_pinduoduo);
        iv_jd= headView.findViewById(R.id.iv_jd);
        iv_jingxuandp= headView.findViewById(R.id.iv_jingxuandp);
        iv_xianshipt= headView.findViewById(R.id.iv_xianshipt);
        ll_haoquan= headView.findViewById(R.id.ll_haoquan);
        ll_haohuo= headView.findViewById(R.id.ll_haohuo);
        ll_baoyou= headView.findViewById(R.id.ll_baoyou);
        iv_rexiao= headView.findViewById(R.id.iv_rexiao);
        iv_shizhuang= headView.findViewById(R.id.iv_shizhuang);
        iv_meizhuang= headView.findViewById(R.id.iv_meizhuang);
        iv_muying= headView.findViewById(R.id.iv_muying);
        iv_dianqi= headView.findViewById(R.id.iv_dianqi);
        iv_nvzhuang= headView.findViewById(R.id.iv_nvzhuang);
        iv_nvxie= headView.findViewById(R.id.iv_nvxie);
        iv_jiaju= headView.findViewById(R.id.iv_jiaju);
        tv_team1 = headView.findViewById(R.id.tv_team1);
        tv_team2 = headView.findViewById(R.id.tv_team2);
        tv_team3 = headView.findViewById(R.id.tv_team3);
        tv_team4 = headView.findViewById(R.id.tv_team4);
        tv_team5 = headView.findViewById(R.id.tv_team5);
        tv_time1 = headView.findViewById(R.id.tv_time1);
        tv_shijian1 = headView.findViewById(R.id.tv_shijian1);
        tv_time2 = headView.findViewById(R.id.tv_time2);
        tv_shijian2 = headView.findViewById(R.id.tv_shijian2);
        tv_time3 = headView.findViewById(R.id.tv_time3);
        tv_shijian3 = headView.findViewById(R.id.tv_shijian3);
        tv_time4 = headView.findViewById(R.id.tv_time4);
        tv_shijian4 = headView.findViewById(R.id.tv_shijian4);
        tv_time5 = headView.findViewById(R.id.tv_time5);
        tv_shijian5 = headView.findViewById(R.id.tv_shijian5);
        tv_xiahuaxian1 = headView.findViewById(R.id.tv_xiahuaxian1);
        tv_xiahuaxian2 = headView.findViewById(R.id.tv_xiahuaxian2);
        tv_xiahuaxian3 = headView.findViewById(R.id.tv_xiahuaxian3);
        tv_xiahuaxian4 = headView.findViewById(R.id.tv_xiahuaxian4);
        tv_xiahuaxian5 = headView.findViewById(R.id.tv_xiahuaxian5);
        // The slot tabs, the tutorial link, the brand "more" link and the hot-sale header share
        // onClick with the icons wired in initclce.
        tv_team1.setOnClickListener(this);
        tv_team2.setOnClickListener(this);
        tv_team3.setOnClickListener(this);
        tv_team4.setOnClickListener(this);
        tv_team5.setOnClickListener(this);
        ll_wenzi.setOnClickListener(this);
        tv_gengduo.setOnClickListener(this);
        ll_rexiao.setOnClickListener(this);
    }
    private void initclce() {
        // Shortcut icons and category tiles, all routed through onClick by view id.
        iv_pinduoduo.setOnClickListener(this);
        iv_jd.setOnClickListener(this);
        iv_jingxuandp.setOnClickListener(this);
        iv_xianshipt.setOnClickListener(this);
        ll_haoquan.setOnClickListener(this);
        ll_haohuo.setOnClickListener(this);
        ll_baoyou.setOnClickListener(this);
        iv_rexiao.setOnClickListener(this);
        iv_shizhuang.setOnClickListener(this);
        iv_meizhuang.setOnClickListener(this);
        iv_muying.setOnClickListener(this);
        iv_dianqi.setOnClickListener(this);
        iv_nvzhuang.setOnClickListener(this);
        iv_nvxie.setOnClickListener(this);
        iv_jiaju.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
       // 判断是否登陆
        if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", "")))
        {
            startActivity(new Intent(mContext, LoginFirstActivity.class));
        } else {
            Intent intent;
            switch (v.getId()) {
                // Category shortcuts all open the same list activity and differ only in the
                // "index" extra, a category label; iv_rexiao and ll_rexiao pass the same label.
                case R.id.iv_rexiao:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","热销");
                    startActivity(intent);
                    break;
                case R.id.ll_rexiao:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","热销");
                    startActivity(intent);
                    break;
                case R.id.tv_gengduo:
                    // The brand page opens in a web activity with the title in "indexes" and the
                    // page address in "index", with the parent id and stored UserId appended as
                    // query parameters.
                    intent  = new Intent(mContext, SanfangWebviewActivity.class);
                    intent.putExtra("indexes", "品牌专场");
                    intent.putExtra("index", "http://newapp.rebate.example/SbdVoip/specialSession/index.html?parentId="+ Contant.PARENTID+"&userId="+SharedPreferencesHelper.getInstance().getData("UserId", ""));
                    startActivity(intent);
                    break;
                case R.id.iv_shizhuang:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","时装");
                    startActivity(intent);
                    break;
                case R.id.iv_meizhuang:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","美妆");
                    startActivity(intent);
                    break;
                case R.id.iv_muying:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","母婴");
                    startActivity(intent);
                    break;
                case R.id.iv_dianqi:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","电器");
                    startActivity(intent);
                    break;
                case R.id.iv_nvzhuang:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","女装");
                    startActivity(intent);
                    break;
                case R.id.iv_nvxie:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","女鞋");
                    startActivity(intent);
                    break;
                case R.id.iv_jiaju:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","家居");
                    startActivity(intent);
                    break;
                case R.id.iv_pinduoduo:
                    // These two icons open their own list activities with no extras.
                    intent=new Intent(mContext, MyPDDShopActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_jd:
                    intent=new Intent(mContext, MyJDShopActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_jingxuandp:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","天猫");
                    startActivity(intent);
                    break;
                case R.id.iv_xianshipt:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","淘宝");
                    startActivity(intent);
                    break;
                case R.id.ll_haohuo:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","好货");
                    startActivity(intent);
                    break;
                case R.id.ll_haoquan:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","好券");
                    startActivity(intent);
                    break;
                case R.id.ll_baoyou:
                    intent=new Intent(mContext, MyTBShopActivity.class);
                    intent.putExtra("index","包邮");
                    startActivity(intent);
                    break;
                case R.id.ll_wenzi:
                    // Opens the tutorial page with its title in the web view.
                    WebViewActivity.skip(mActivity, "http://newapp.rebate.example/SbdVoip/record/handbook.html", "新手教程");
                    break;
                case R.id.tv_team1:
                    // Slot tap: initview resets all five tabs, times becomes this slot's number 3,
                    // and the slot counts as open when timer >= times. At 14:00 timer is 4, so
                    // this tab gives QIANGGOU "0" and items open; tapping the third tab (times 5)
                    // gives "1" and item clicks only show a toast.
                    initview();//加载背景
                    starttime = "10:00:00";
                    endtime = "14:59:59";
                    times = 3;
                    if (timer >= times) {
                        Contant.QIANGGOU = "0";
                    } else {
                        Contant.QIANGGOU = "1";
                    }
                    tv_shijian2.setTextColor(Color.parseColor("#090909"));
                    tv_shijian3.setTextColor(Color.parseColor("#090909"));
                    tv_shijian4.setTextColor(Color.parseColor("#090909"));
                    tv_shijian5.setTextColor(Color.parseColor("#090909"));
                    tv_time1.setTextColor(Color.parseColor("#e02e24"));
                    tv_shijian1.setTextColor(Color.parseColor("#e02e24"));
                    tv_xiahuaxian1.setVisibility(View.VISIBLE);
                    // Reloads the flash-sale list with pageNo set to the new times value.
                    loadMyOrderList();//加载数据（排期）
                    break;
                case R.id.tv_team2:
                    // Second slot, times 4: open from 10:00 onward, when initviewa sets timer to 4
                    // or more.
                    initview();//加载背景
                    starttime = "15:00:00";
                    endtime = "19:59:59";
                    times = 4;
                    if (timer >= times) {
                        Contant.QIANGGOU = "0";
                    } else {
                        Contant.QIANGGOU = "1";
                    }
                    tv_shijian1.setTextColor(Color.parseColor("#090909"));
                    tv_shijian3.setTextColor(Color.parseColor("#090909"));
                    tv_shijian4.setTextColor(Color.parseColor("#090909"));
                    tv_shijian5.setTextColor(Color.parseColor("#090909"));
                    tv_time2.setTextColor(Color.parseColor("#e02e24"));
                    tv_shijian2.setTextColor(Color.parseColor("#e02e24"));
                    tv_xiahuaxian2.setVisibility(View.VISIBLE);
                    loadMyOrderList();//加载数据（排期）
                    break;
                case R.id.tv_team3:
                    // Third slot, times 5: open from 16:00 onward.
                    initview();//加载背景
                    starttime = "20:00:00";
                    endtime = "24:59:59";
                    times = 5;
                    if (timer >= times) {
                        Contant.QIANGGOU = "0";
                    } else {
                        Contant.QIANGGOU = "1";
                    }
                    tv_shijian1.setTextColor(Color.parseColor("#090909"));
                    tv_shijian2.setTextColor(Color.parseColor("#090909"));
                    tv_shijian4.setTextColor(Color.parseColor("#090909"));
                    tv_shijian5.setTextColor(Color.parseColor("#090909"));
                    tv_time3.setTextColor(Color.parseColor("#e02e24"));
                    tv_shijian3.setTextColor(Color.parseColor("#e02e24"));
                    tv_xiahuaxian3.setVisibility(View.VISIBLE);
                    loadMyOrderList();//加载数据（排期）
                    break;
                case R.id.tv_team4:
                    // Fourth slot, times 6; it shares the start and end strings of the third slot
                    // and differs only in times.
                    initview();//加载背景
                    starttime = "20:00:00";
                    endtime = "24:59:59";
                    times = 6;
                    if (timer >= times) {
                        Contant.QIANGGOU = "0";
                    } else {
                        Contant.QIANGGOU = "1";
                    }
                    tv_shijian1.setTextColor(Color.parseColor("#090909"));
                    tv_shijian2.setTextColor(Color.parseColor("#090909"));
                    tv_shijian3.setTextColor(Color.parseColor("#090909"));
                    tv_shijian5.setTextColor(Color.parseColor("#090909"));
                    tv_time4.setTextColor(Color.parseColor("#e02e24"));
                    tv_shijian4.setTextColor(Color.parseColor("#e02e24"));
                    tv_xiahuaxian4.setVisibility(View.VISIBLE);
                    loadMyOrderList();//加载数据（排期）
                    break;
                case R.id.tv_team5:
                    // Fifth slot, times 7, open only from 20:00, the only hours where initviewa
                    // sets timer to 7.
                    initview();//加载背景
                    starttime = "20:00:00";
                    endtime = "24:59:59";
                    times = 7;
                    if (timer >= times) {
                        Contant.QIANGGOU = "0";
                    } else {
                        Contant.QIANGGOU = "1";
                    }
                    tv_shijian1.setTextColor(Color.parseColor("#090909"));
                    tv_shijian2.setTextColor(Color.parseColor("#090909"));
                    tv_shijian3.setTextColor(Color.parseColor("#090909"));
                    tv_shijian4.setTextColor(Color.parseColor("#090909"));
                    tv_time5.setTextColor(Color.parseColor("#e02e24"));
                    tv_shijian5.setTextColor(Color.parseColor("#e02e24"));
                    tv_xiahuaxian5.setVisibility(View.VISIBLE);
                    loadMyOrderList();//加载数据（排期）
                    break;
            }
        }
    }
    /**
     * Loads the flash-sale list for the selected slot: pageSize 3 with pageNo equal to times, so
     * each slot number 3–7 picks its own page of three items; mId is a fixed value.
     */
    private void loadMyOrderList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "3");
        params.put("pageNo", String.valueOf(times));
        params.put("mId", "13366");
        params.put("parentId", Contant.PARENTID);
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));

        OkHttpUtils.post()
                .url("https://newapp.rebate.example/SbdVoip/rebate/rOther")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Both callbacks close the progress dialog before anything else, so it
                        // never stays open after a reply or a failure.
                        hideProgressDialog();
                        LogUtils.e("订单" + e);
                        if (qgAdapter != null) {
                            qgAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        LogUtils.e("订单" + response);
                        hotsaleBean shoppingBean = new Gson().fromJson(response, hotsaleBean.class);
                        // On success with items the list is rebuilt with a new adapter; with none,
                        // an existing adapter is told paging has ended.
                        if (shoppingBean.errorCode == 2000) {
                            if (shoppingBean.json == null) {
                                if (qgAdapter != null) {
                                    qgAdapter.loadMoreEnd(false);
                                }
                            } else {
                                if (shoppingBean.json.map_data != null && shoppingBean.json.map_data.size() > 0) {
                                    List<hotsaleBean.JsonBean.MapDataBean> data = shoppingBean.json.map_data;
                                    initRecycleViews(data);
                                } else {
                                    if (qgAdapter != null) {
                                        qgAdapter.loadMoreEnd(false);
                                    }
                                }
                            }
                        } else {
                            // Any errorCode other than 2000 shows the server's data field as a
                            // toast.
                            ToastUtils.showToast("" + shoppingBean.data);
                        }
                    }
                });
    }
    /**
     * Loads the first 10 results sorted by "total_sales_des" with hasCoupon "true" and empty
     * query, price range and category. Its error and empty branches act on qgAdapter, the adapter
     * of the slot list.
     */
    private void loadRexiaoList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("pageNo", "1");
        params.put("endPrice", "");
        params.put("startPrice", "");
        params.put("sort", "total_sales_des");
        params.put("q", "");
        params.put("cat", "");
        params.put("hasCoupon", "true");
        params.put("parentId", Contant.PARENTID);
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));

        OkHttpUtils.post()
                .url("https://newapp.rebate.example/SbdVoip/rebate/tbSearch")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("24小时热销数据" + e);
                        hideProgressDialog();
                        LogUtils.e("订单" + e);
                        if (qgAdapter != null) {
                            qgAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        LogUtils.e("24小时热销数据" + response);
                        ShoppingFiedBean shoppingBean = new Gson().fromJson(response, ShoppingFiedBean.class);
                        // A non-2000 errorCode leaves the hot-sale list as it is, with no message.
                        if (shoppingBean.errorCode == 2000) {
                            if (shoppingBean.json == null) {
                                if (qgAdapter != null) {
                                    qgAdapter.loadMoreEnd(false);
                                }
                            } else {
                                if (shoppingBean.json.map_data != null && shoppingBean.json.map_data.size() > 0) {
                                    List<ShoppingFiedBean.JsonBean.MapDataBean> data = shoppingBean.json.map_data;
                                    initviewRecycleView(data);
                                } else {
                                    if (qgAdapter != null) {
                                        qgAdapter.loadMoreEnd(false);
                                    }
                                }
                            }
                        }
                    }
                });
    }
    /**
     * Uses the same endpoint as loadMyOrderList with a different fixed mId and a fixed page 1 of
     * 10; the items fill the brand list.
     */
    private void pinloadRexiaoList() {
        Map<String, String> params = new HashMap<>();
        params.put("pageSize", "10");
        params.put("pageNo", "1");
        params.put("mId", "3756");
        params.put("parentId", Contant.PARENTID);
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        LogUtils.e("品牌转向" +params);
        OkHttpUtils.post()
                .url("https://newapp.rebate.example/SbdVoip/rebate/rOther")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        hideProgressDialog();
                        LogUtils.e("订单" + e);
                        if (qgAdapter != null) {
                            qgAdapter.loadMoreComplete();
                        }
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        hideProgressDialog();
                        LogUtils.e("品牌转向" + response);
                        hotsaleBean shoppingBean = new Gson().fromJson(response, hotsaleBean.class);
                        if (shoppingBean.errorCode == 2000) {
                            if (shoppingBean.json == null) {
                                if (qgAdapter != null) {
                                    qgAdapter.loadMoreEnd(false);
                                }
                            } else {
                                if (shoppingBean.json.map_data != null && shoppingBean.json.map_data.size() > 0) {
                                    List<hotsaleBean.JsonBean.MapDataBean> data = shoppingBean.json.map_data;
                                    initviewesRecycleView(data);
                                } else {
                                    if (qgAdapter != null) {
                                        qgAdapter.loadMoreEnd(false);
                                    }
                                }
                            }
                        }
                    }
                });
    }
    /**
     * A new adapter replaces the previous one on every slot response, so the list shows only the
     * chosen slot's items.
     */
    private void initRecycleViews(List<hotsaleBean.JsonBean.MapDataBean> list) {
        qgAdapter = new HottimessaleAdapter(R.layout.item_newshophots,list);
        rv_shops.setAdapter(qgAdapter);
        qgAdapter.setUploadListener(new HottimessaleAdapter.UploadListener<hotsaleBean.JsonBean.MapDataBean>() {
            @Override
            public void returnData(hotsaleBean.JsonBean.MapDataBean mapDataBean) {
                // Items open only when the slot is open (timer >= times); the whole bean travels
                // along with its item id, which putSerializable accepts because the bean type is
                // Serializable.
                if (timer >= times) {
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", mapDataBean.item_id);
                    bundle.putSerializable("hots_bean",mapDataBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("还没到抢购时间，等等再来哦");
                }

            }
        });        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_shops.setLayoutManager(linearLayoutManager);
    }
    private void initviewRecycleView(List<ShoppingFiedBean.JsonBean.MapDataBean> list) {
        // Hot-sale items are shown in a single horizontal row.
        HotsaleAdapter hotsaleAdapter=new HotsaleAdapter(R.layout.item_hotshop,list);
        rv_shopertimehots.setAdapter(hotsaleAdapter);
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_shopertimehots.setLayoutManager(linearLayoutManager);
    }
    private void initviewesRecycleView(List<hotsaleBean.JsonBean.MapDataBean> list) {
        // Brand items likewise use a horizontal row.
        HotsalePinpaiAdapter hotsaleAdapter=new HotsalePinpaiAdapter(R.layout.item_pinpaishop,list);
        rv_shoperpinpai.setAdapter(hotsaleAdapter);
        //创建默认的线性LayoutManager
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rv_shoperpinpai.setLayoutManager(linearLayoutManager);
    }
    /**
     * 初始化抢购控件
     */
    private void initview() {
        // Resets all five slot tabs to the unselected look (background resource, hidden underline,
        // dark time text); the caller then highlights one tab and sets the label colours, which
        // this method leaves alone.
        tv_time1.setBackgroundResource(R.drawable.touming);
        tv_time2.setBackgroundResource(R.drawable.touming);
        tv_time3.setBackgroundResource(R.drawable.touming);
        tv_time4.setBackgroundResource(R.drawable.touming);
        tv_time5.setBackgroundResource(R.drawable.touming);
        tv_xiahuaxian1.setVisibility(View.GONE);
        tv_xiahuaxian2.setVisibility(View.GONE);
        tv_xiahuaxian3.setVisibility(View.GONE);
        tv_xiahuaxian4.setVisibility(View.GONE);
        tv_xiahuaxian5.setVisibility(View.GONE);
        tv_time1.setTextColor(Color.parseColor("#090909"));
        tv_time2.setTextColor(Color.parseColor("#090909"));
        tv_time3.setTextColor(Color.parseColor("#090909"));
        tv_time4.setTextColor(Color.parseColor("#090909"));
        tv_time5.setTextColor(Color.parseColor("#090909"));
    }
    /**
     * Slot start and end strings, set by initviewa and by the slot taps.
     */
    private String starttime = "10:00:00";
    private String endtime = "11:00:00";
    /**
     * Selected slot number, 3 to 7, sent as pageNo by loadMyOrderList; its initial 3 equals the
     * first slot.
     */
    private int times = 3;
    /**
     * Slot number for the current hour, set once by initviewa; a slot is open when timer >= times.
     */
    private int timer = 1;

    /**
     * 初始化控件文字
     */
    private void initviewa() {
        // Maps the hour of day to the current slot, and each hour 0–23 falls into exactly one
        // branch: 0–9 gives 3, 10–15 gives 4, 16–17 gives 5, 18–19 gives 6 and 20–23 gives 7.
        // timer and times are set equal, so QIANGGOU always starts at "0". At hour 17 the first
        // two labels show the started text, the third the active text and tab three is
        // highlighted.
        Calendar cal = Calendar.getInstance();//使用日历类
        int hour = cal.get(Calendar.HOUR_OF_DAY);//得到小时
        if (hour >= 0 && hour < 10) {
            timer = 3;
            starttime = "10:00:00";
            endtime = "15:59:59";
            times = 3;
            Contant.QIANGGOU = "0";
            tv_shijian1.setText("抢购中");
            tv_xiahuaxian1.setVisibility(View.VISIBLE);
            tv_time1.setTextColor(Color.parseColor("#e02e24"));
            tv_shijian1.setTextColor(Color.parseColor("#e02e24"));
        }else if (hour >= 10 && hour < 16) {
            timer = 4;
            starttime = "10:00:00";
            endtime = "19:59:59";
            times = 4;
            Contant.QIANGGOU = "0";
            tv_shijian1.setText("已开始");
            tv_shijian2.setText("抢购中");
            tv_xiahuaxian2.setVisibility(View.VISIBLE);
            tv_time2.setTextColor(Color.parseColor("#e02e24"));
            tv_shijian2.setTextColor(Color.parseColor("#e02e24"));
        }  else if (hour >= 16 && hour < 18) {
            timer = 5;
            starttime = "20:00:00";
            endtime = "23:59:59";
            times = 5;
            Contant.QIANGGOU = "0";
            tv_shijian1.setText("已开始");
            tv_shijian2.setText("已开始");
            tv_shijian3.setText("抢购中");
            tv_xiahuaxian3.setVisibility(View.VISIBLE);
            tv_time3.setTextColor(Color.parseColor("#e02e24"));
            tv_shijian3.setTextColor(Color.parseColor("#e02e24"));
        }else if(hour >= 18 && hour < 20){
            // These two branches do not set starttime or endtime, which keep their previous
            // values.
            timer = 6;
            times = 6;
            Contant.QIANGGOU = "0";
            tv_shijian1.setText("已开始");
            tv_shijian2.setText("已开始");
            tv_shijian3.setText("已开始");
            tv_shijian4.setText("抢购中");
            tv_xiahuaxian4.setVisibility(View.VISIBLE);
            tv_time4.setTextColor(Color.parseColor("#e02e24"));
            tv_shijian4.setTextColor(Color.parseColor("#e02e24"));
        }  else if(hour >= 20 && hour < 24){
            timer = 7;
            times = 7;
            Contant.QIANGGOU = "0";
            tv_shijian1.setText("已开始");
            tv_shijian2.setText("已开始");
            tv_shijian3.setText("已开始");
            tv_shijian4.setText("已开始");
            tv_shijian5.setText("抢购中");
            tv_xiahuaxian5.setVisibility(View.VISIBLE);
            tv_time5.setTextColor(Color.parseColor("#e02e24"));
            tv_shijian5.setTextColor(Color.parseColor("#e02e24"));
        }
    }

    /**
     * 页面销毁时需要把自动滚动关闭
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticker started in loadShoperDatas keeps scrolling until stopped here, after
        // super.onDestroy.
        tv_gundong.stopAutoScroll();//关闭自动滚动
    }
    private void initPointer() {
        // One indicator per page in fragments, each 65 by 3 pixels with 20 pixels of horizontal
        // padding; the first uses the selected background to match setCurrentItem(0).
        imageViews = new ImageView[fragments.size()];
        for (int i = 0; i < imageViews.length; i++) {
            imageView = new ImageView(mContext);
            //设置每个指示器的尺寸和间距
            imageView.setLayoutParams(new ViewGroup.LayoutParams(65, 3));
            imageView.setPadding(20, 0, 20, 0);
            //存入数组中
            imageViews[i] = imageView;
            //默认选中第一页
            if (i == 0) {
                imageViews[i].setBackgroundResource(R.drawable.huadong1);
            } else {
                imageViews[i].setBackgroundResource(R.drawable.huadong2);
            }

            //添加到LinearLayout布局中
            viewGroup.addView(imageViews[i]);
        }

        // Only onPageSelected does work; it redraws the indicators from scratch.
        vp_fragment.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                //先清空指示器
                viewGroup.removeAllViews();
                //重新创建指示器数组
                imageViews = new ImageView[fragments.size()];

                for (int i = 0; i < imageViews.length; i++) {
                    imageView = new ImageView(mContext);
                    //设置每个指示器的尺寸和间距
                    imageView.setLayoutParams(new ViewGroup.LayoutParams(65, 3));
                    imageView.setPadding(20, 0, 20, 0);
                    imageViews[i] = imageView;
                    //高亮当前选中的页
                    if (i == position) {
                        imageViews[i].setBackgroundResource(R.drawable.huadong1);
                    } else {
                        imageViews[i].setBackgroundResource(R.drawable.huadong2);
                    }
                    //添加到LinearLayout布局中
                    viewGroup.addView(imageViews[i]);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }
}
