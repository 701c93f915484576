/*
 * Shows one product's detail page for the goods_id extra. The page is first filled from whichever
 * list bean the caller passed in the intent, then overwritten by the server's detail response.
 * initView sets up the header views through initHeadView, reads the intent and starts two POST
 * requests: getDetails fills texts, prices, banner, shop info and collect state into the shared
 * shopDetailBean, and getphotoDetails fills the image list adapter. Most buttons read
 * shopDetailBean, so they do nothing or show a toast until getDetails has succeeded. Purchase and
 * sharing check is_authorize and otherwise run the authorization request; the collect button
 * switches between add and cancel requests using isFlage.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.google.gson.Gson;
import com.zenreren.sdk.base.BasePresenter;
import com.zenreren.sdk.base.activity.BaseMVPCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.ResourcesUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.adapter.GoodPhotosAdapter;
import com.zenreren.shopingphone.contract.details.GoodsDtailContract;
import com.zenreren.shopingphone.model.bean.Ceshi;
import com.zenreren.shopingphone.model.bean.HomeShoppingBean;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.model.bean.hotsaleBean;
import com.zenreren.shopingphone.model.bean.photos.DetailTaobaoPhotoBean;
import com.zenreren.shopingphone.model.bean.shop.ShopDetailBean;
import com.zenreren.shopingphone.model.bean.tianmaoBean;
import com.zenreren.shopingphone.presenter.detail.GoodsDtailPresenter;
import com.zenreren.shopingphone.ui.activity.WeShareActivity;
import com.zenreren.shopingphone.view.webview.TinyWebView;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zenreren.shopingphone.widgets.ScrollTextView;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * Implements the detail view contract, but update, showDetails and showNetworkError are empty; all
 * page data comes from the OkHttpUtils requests made directly in this class.
 */
public class ShopTaobaoDetailActivity extends BaseMVPCompatActivity<GoodsDtailContract.GoodsDtailPresenter, GoodsDtailContract.IGoodsDtailModel> implements GoodsDtailContract.IGoodsDtailView {

    @BindView(R.id.ll_qq)
    LinearLayout llQQ;
    @BindView(R.id.ll_shouye)
    LinearLayout ll_shouye;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.tv_shoucang)
    TextView tv_shoucang;
    @BindView(R.id.tv_zhijiegou)
    TextView tv_zhijiegou;
    @BindView(R.id.tv_duihuangou)
    TextView tv_duihuangou;
    @BindView(R.id.tv_duihuan)
    LinearLayout tvDuihuan;
    @BindView(R.id.tv_fenxiang)
    LinearLayout tvFenxiang;
    @BindView(R.id.rl_finers)
    RelativeLayout rl_finers;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    private GoodPhotosAdapter sAdapter;
    private TextView rl_gd_detail, youxiaoqi;
    private LinearLayout ll_youhui, ll_dianpoopu;
    RecyclerView rv_shopphotos;
    private TextView price, tv_gd_discount, tv_gd_xl, tv_gd_price, tv_gd_neirong, tv_gd_tite, tv_xiadan, tv_kefan, tv_shopnames, tv_jiang, tv_gd_quan;
    private boolean flage = true;
    private Uri uri;
    private View headView;
    private Banner mBannerView;
    private ImageView iv_gd_back, iv_dianou;
    private TinyWebView wv_xiangqing;
    private ScrollTextView tv_scroll;
    /**
     * Collected state as last reported by getDetails or by a successful add or cancel response; it
     * chooses which request the collect button sends.
     */
    private boolean isFlage = false;  //是否收藏 true 是
    private String dContent;
    /**
     * Detail payload from getDetails; it stays null until the first successful response, which is
     * why each click handler checks it before use.
     */
    private tianmaoBean.JsonBean shopDetailBean;
    private tianmaoBean bean;
    /**
     * Kept as a string so it can be sent unchanged as ccCoupon; the default "0" keeps
     * Double.valueOf in getDetails parseable when the response carries no coupon.
     */
    private String youhuiquan = "0";  //优惠券金额
    /**
     * Price after coupon set in getDetails: the first item's zk_final_price minus youhuiquan.
     */
    private double shifu = 0;  //实付金额

    /**
     * Whichever of these beans arrives in the intent pre-fills the price fields until the detail
     * response replaces them.
     */
    HomeShoppingBean.JsonBean.MapDataBean homemapDataBean;
    hotsaleBean.JsonBean.MapDataBean hotsmapDataBean;
    ShoppingFiedBean.JsonBean.MapDataBean mapDataBean;
    // 淘宝的商品id
    private String goods_id;

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the detail request again on each resume, so is_authorize and isCollect are read
        // again after the user returns from another screen.
        if (!TextUtils.isEmpty(goods_id)) {
            getDetails();
        }
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Intent intent = getIntent();
        String action = intent.getAction();
        // For a VIEW intent the SearchEngine query parameter is only logged; the detail request
        // here runs only if goods_id already holds a value.
        if (Intent.ACTION_VIEW.equals(action)) {
            Uri uri = intent.getData();
            if (uri != null) {
                String names = uri.getQueryParameter("SearchEngine");
                LogUtils.e("返回数据"+names);
                if (!TextUtils.isEmpty(goods_id)) {
                    getDetails();
                }
            }
        }
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both collect requests read n_tbk_item.get(0), so a loaded, non-empty item list
                // is required; isFlage true sends the cancel request and false sends the add
                // request.
                if (shopDetailBean!=null&&shopDetailBean.n_tbk_item!=null&&shopDetailBean.n_tbk_item.size()>0){
                    if (isFlage) {
                        loadqishoucang();
                    }else {
                        loadshoucang();
                    }
                }
            }
        });
        ll_shouye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();
            }
        });
        tvFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sharing needs loaded detail; with authorization the whole bean is passed to
                // WeShareActivity as a serializable extra under "remen", otherwise the
                // authorization link is requested.
                if (shopDetailBean == null) {
                    ToastUtils.showToast("分享数据为空");
                    return;
                }
                if (shopDetailBean.is_authorize) {
                    // Sharing also requires data to be present with a non-blank toString;
                    // otherwise the same empty-data toast appears.
                    if (null != shopDetailBean && null != shopDetailBean.data
                            && shopDetailBean.data.toString().trim().length() > 0) {
                        Intent intent = new Intent(mContext, WeShareActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("remen", shopDetailBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else {
                        ToastUtils.showToast("分享数据为空");
                    }

                } else {
                    taobaoshouquan();
                }
            }
        });
        tvDuihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same path as the exchange area in the header: duihuan chooses between the
                // purchase link and the authorization flow.
                if (shopDetailBean != null) {
                    duihuan();
                }
            }
        });
        rl_finers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Pull to refresh only plays the gesture; onRefreshBegin completes at once and reloads
        // nothing.
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPtrFrame.refreshComplete();
            }
        });
        //RecyclerView列表加载的数据
        sAdapter = new GoodPhotosAdapter(R.layout.itam_photos);
        // The header must be inflated and its views looked up before the adapter receives it, and
        // before jiazai, homejiazai and hotsjiazai below write into its TextViews.
        initHeadView();
        sAdapter.addHeaderView(headView);
        rv_shop.setAdapter(sAdapter);
        rv_shop.setLayoutManager(new LinearLayoutManager(mContext));
        if (getIntent() != null) {
            // Without a goods_id the activity finishes, but finish does not return, so the rest of
            // initView still runs and ends at the error toast below.
            if (getIntent().getStringExtra("goods_id") != null) {
                goods_id = getIntent().getStringExtra("goods_id");
            } else {
                finish();
            }
            // Each extra is checked on its own, so if several are present each later loader
            // overwrites the fields of the earlier one; getDetails overwrites them again when its
            // response carries an item.
            if ((getIntent().getSerializableExtra("fied_bean") != null) && (getIntent().getSerializableExtra("fied_bean").toString().length() > 0)) {
                mapDataBean = (ShoppingFiedBean.JsonBean.MapDataBean) getIntent().getSerializableExtra("fied_bean");
                jiazai(mapDataBean);
            }
            if ((getIntent().getSerializableExtra("home_bean") != null) && (getIntent().getSerializableExtra("home_bean").toString().length() > 0)) {
                homemapDataBean = (HomeShoppingBean.JsonBean.MapDataBean) getIntent().getSerializableExtra("home_bean");
                homejiazai(homemapDataBean);
            }
            if ((getIntent().getSerializableExtra("hots_bean") != null) && (getIntent().getSerializableExtra("hots_bean").toString().length() > 0)) {
                hotsmapDataBean = (hotsaleBean.JsonBean.MapDataBean) getIntent().getSerializableExtra("hots_bean");
                hotsjiazai(hotsmapDataBean);
            }
        }
        // The two requests run side by side and fill different views, so their responses may
        // arrive in either order.
        if (!TextUtils.isEmpty(goods_id)) {
            getDetails();
            getphotoDetails();
        } else {
            ToastUtils.showToast("参数错误");
        }
        rl_gd_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopDetailBean != null) {
                    if (shopDetailBean.n_tbk_item != null && shopDetailBean.n_tbk_item.size() > 0) {
                        if (AppUtils.isInstallApp("com.taobao.taobao")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            uri = Uri.parse(shopDetailBean.n_tbk_item.get(0).item_url.replace("https://", "taobao://"));
                            intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                            intent.setData(uri);
                            startActivity(intent);
                        } else {
                            WebViewActivity.skip(ShopTaobaoDetailActivity.this, shopDetailBean.n_tbk_item.get(0).item_url, "淘宝店铺");
                        }
                    }
                }

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiangqing;
    }

    @Override
    public void update(Ceshi result) {

    }

    @Override
    public void showDetails(ShopDetailBean bean) {

    }

    /**
     * Supplies the presenter the base class expects; the requests in this class are made directly
     * with OkHttpUtils.
     */
    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return GoodsDtailPresenter.newInstance();
    }

    //详情跳转
    private void getDetails() {
        // Loads the detail for goods_id together with parentId and the stored UserId, read with ""
        // as the default. A network error is only logged, so the page keeps whatever the intent
        // bean put there.
        Map<String, String> params = new HashMap<>();
        params.put("numIid", goods_id);
        params.put("parentId", Contant.PARENTID);
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        LogUtils.e("详情参数：" + params.toString());
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/rebate/tbDetails")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("获取到的详情" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        LogUtils.e("获取到的详情数据" + response);

                        // Gson maps the whole body; only errorCode 2000 with a non-null json is
                        // rendered, and any other code leaves the page as it is.
                        bean = new Gson().fromJson(response, tianmaoBean.class);
                        List<String> strings = new ArrayList<>();
                        if (bean.errorCode == 2000) {
                            if (bean.json != null) {
                                shopDetailBean = bean.json;
                                // Stays 0 unless n_tbk_item has an entry.
                                double yuanjia = 0;//原价
                                //从详情获取连接
                                if ((bean.json.details_pic_url != null) && (bean.json.details_pic_url.length() > 0)) {
                                    // The description URL loads into the header WebView; clearing
                                    // history on each visited-history update keeps the WebView's
                                    // own back list empty.
                                    wv_xiangqing.setWebViewClient(new WebViewClient() {
                                        //清除历史记录
                                        @Override
                                        public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                                            super.doUpdateVisitedHistory(view, url, isReload);
                                            wv_xiangqing.clearHistory();
                                        }
                                    });
                                    wv_xiangqing.loadUrl(bean.json.details_pic_url);
                                }
                                // isTklCoupon sets the coupon row here, but the youhuiquan check
                                // further down sets it again, so the coupon amount decides the
                                // final visibility.
                                if (shopDetailBean.isTklCoupon) {
                                    ll_youhui.setVisibility(View.VISIBLE);
                                } else {
                                    ll_youhui.setVisibility(View.GONE);
                                }
                                if ((shopDetailBean.n_tbk_item != null) && (shopDetailBean.n_tbk_item.size() > 0)) {
                                    yuanjia = Double.valueOf(shopDetailBean.n_tbk_item.get(0).zk_final_price + "");

                                    tv_gd_tite.setText("" + shopDetailBean.n_tbk_item.get(0).title);

                                    tv_gd_neirong.setText("" + shopDetailBean.n_tbk_item.get(0).cat_leaf_name);

                                    tv_gd_xl.setText("月销 " + shopDetailBean.n_tbk_item.get(0).volume + "");

                                    // isCollect is compared as a string: "0" means not collected
                                    // and any other value means collected.
                                    if (shopDetailBean.isCollect.equals("0")) {
                                        isFlage = false;
                                        iv_shoucang.setImageResource(R.drawable.shangpin_shoucang);
                                        tv_shoucang.setText("收藏");
                                    } else {
                                        isFlage = true;
                                        iv_shoucang.setImageResource(R.drawable.shoucang_on);
                                        tv_shoucang.setText("已收藏");
                                    }
                                    // Banner images come from small_images when that object is
                                    // present, otherwise from the single pict_url.
                                    if ((shopDetailBean.n_tbk_item.get(0).small_images != null)) {
                                        for (int i = 0; i < shopDetailBean.n_tbk_item.get(0).small_images.string.size(); i++) {
                                            strings.add(shopDetailBean.n_tbk_item.get(0).small_images.string.get(i));
                                        }
                                    } else {
                                        strings.add(shopDetailBean.n_tbk_item.get(0).pict_url);
                                    }
                                }

                                // youhuiquan keeps its previous value, initially "0", when data or
                                // its coupon field is missing.
                                if (null != shopDetailBean.data) {
                                    if (shopDetailBean.data.youhuiquan != null) {
                                        youhuiquan = shopDetailBean.data.youhuiquan;
                                    }
                                }
                                double zhekou = Double.valueOf(youhuiquan);
                                if (zhekou > 0) {
                                    ll_youhui.setVisibility(View.VISIBLE);
                                } else {
                                    ll_youhui.setVisibility(View.GONE);
                                }
                                shifu = yuanjia - zhekou;

                                // Formats in the default locale with at most two decimals, rounded
                                // up: 3.141 prints as 3.15. Grouping separators may appear, so
                                // 1234.5 prints as 1,234.5 in an English locale.
                                NumberFormat nf = NumberFormat.getNumberInstance();
                                nf.setMaximumFractionDigits(2);
                                nf.setRoundingMode(RoundingMode.UP);
                                double zhuan = 0;
                                // Commission stays 0 without data or max_commission_rate. Example:
                                // price 100, coupon "20", rate "10" and ratio "0.5" give shifu 80,
                                // zhuan 0.10 × 0.5 × 80 = 4 and sheng 24.
                                if (shopDetailBean.data != null) {
                                    if (shopDetailBean.data.max_commission_rate != null) {
                                        double commission_rate = Double.valueOf(shopDetailBean.data.max_commission_rate);
                                        double ratio = Double.valueOf(shopDetailBean.ratio);

                                        zhuan = (commission_rate / 100.0f) * ratio * shifu;
                                    }

                                }
                                // The total shown on the exchange button is commission plus
                                // coupon.
                                double sheng = zhuan + zhekou;

                                price.setText("￥" + nf.format(shifu));
                                tv_duihuangou.setText("￥" + nf.format(sheng));

                                // The original price is not passed through nf, so 100 prints as
                                // ￥100.0.
                                tv_gd_price.setText("￥" + yuanjia);

                                tv_zhijiegou.setText("￥" + nf.format(zhuan));

                                tv_xiadan.setText("" + nf.format(zhuan));
                                tv_jiang.setText(" " + nf.format(zhuan));

                                tv_kefan.setText(shopDetailBean.ratioMember);

                                tv_gd_quan.setText("有效期:2019.06.01-2020.02.02");

                                // Strike-through marks the original price.
                                tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

                                tv_gd_discount.setText(youhuiquan);

                                // The orders list is shown through its toString in the scrolling
                                // text; with no orders the view is hidden.
                                if ((shopDetailBean.orders != null) && (shopDetailBean.orders.size() > 0)) {
                                    tv_scroll.setText("" + shopDetailBean.orders);
                                } else {
                                    tv_scroll.setVisibility(View.GONE);
                                }

                                // Util.setBanner receives the image URLs collected above; the list
                                // is empty when there is no item.
                                Util.setBanner(null, strings, mBannerView);

                                if (shopDetailBean.n_tbk_item != null && shopDetailBean.n_tbk_item.size() > 0) {

                                    Glide.with(mContext).load(shopDetailBean.n_tbk_item.get(0).shop_pic).priority(Priority.NORMAL).into(iv_dianou);
                                    tv_shopnames.setText(shopDetailBean.n_tbk_item.get(0).nick + "");
                                }
                            }
                        }
                    }
                });
    }


    private void getphotoDetails() {
        // Fetches the description image URLs for goods_id. Errors are ignored, and a code other
        // than 2000 leaves the adapter untouched.
        Map<String, String> params = new HashMap<>();
        params.put("numIid", goods_id);
        params.put("parentId", Contant.PARENTID);
        LogUtils.e("获取到的详情" + params);
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/rebate/tbDetailsPic")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        LogUtils.e("获取到的详情" + response);
                        List<String> photolist = new ArrayList<>();
                        DetailTaobaoPhotoBean detailTaobaoPhotoBean = new Gson().fromJson(response, DetailTaobaoPhotoBean.class);
                        if (detailTaobaoPhotoBean.errorCode == 2000) {
                            if (detailTaobaoPhotoBean.json != null) {
                                if (detailTaobaoPhotoBean.json.toString().length() > 0) {
                                    if (detailTaobaoPhotoBean.json.data != null) {
                                        for (int i = 0; i < detailTaobaoPhotoBean.json.data.size(); i++) {
                                            photolist.add(detailTaobaoPhotoBean.json.data.get(i));
                                        }
                                        // setNewData replaces the adapter's rows, while the header
                                        // view added in initView stays on top.
                                        sAdapter.setNewData(photolist);
                                    }
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public void showNetworkError() {

    }

    private void initHeadView() {

        // Inflates the header only once and caches its child views in fields, so a repeated call
        // reuses the same header.
        if (headView == null)
            headView = ResourcesUtils.inflate(R.layout.activity_goods_dtail);

        wv_xiangqing = headView.findViewById(R.id.wv_xiangqing);
        ll_youhui = headView.findViewById(R.id.ll_youhui);

        tv_gd_quan = headView.findViewById(R.id.tv_gd_quan);

        tv_jiang = headView.findViewById(R.id.tv_jiang);

        rl_gd_detail = headView.findViewById(R.id.rl_gd_detail);

        ll_dianpoopu = headView.findViewById(R.id.ll_dianpoopu);
        iv_dianou = headView.findViewById(R.id.iv_dianou);
        tv_shopnames = headView.findViewById(R.id.tv_shopnames);

        mBannerView = headView.findViewById(R.id.banner_shopping_mall);

        tv_gd_tite = headView.findViewById(R.id.tv_gd_tite);
        tv_gd_neirong = headView.findViewById(R.id.tv_gd_neirong);
        tv_gd_price = headView.findViewById(R.id.tv_gd_price);

        tv_gd_discount = headView.findViewById(R.id.tv_gd_discount);
        tv_gd_xl = headView.findViewById(R.id.tv_gd_xl);
        tv_xiadan = headView.findViewById(R.id.tv_xiadan);
        tv_kefan = headView.findViewById(R.id.tv_kefan);

        price = headView.findViewById(R.id.price);

        iv_gd_back = headView.findViewById(R.id.iv_gd_back);
        tv_scroll = headView.findViewById(R.id.tv_scroll);

        // The header's own back button is hidden.
        iv_gd_back.setVisibility(View.GONE);

        // The exchange area in the header runs the same authorization-or-purchase path as the
        // bottom bar.
        headView.findViewById(R.id.ll_duihuanjuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopDetailBean != null) {
                    duihuan();
                }
            }
        });
        /**
         * 浏览店铺
         */
        ll_dianpoopu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the shop page from the first item's shop_url, either in the installed app
                // through its scheme and browser activity or in WebViewActivity.
                if (shopDetailBean != null) {
                    if (shopDetailBean.n_tbk_item != null && shopDetailBean.n_tbk_item.size() > 0) {
                        if (AppUtils.isInstallApp("com.taobao.taobao")) {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            uri = Uri.parse(shopDetailBean.n_tbk_item.get(0).shop_url.replace("https://", "taobao://"));
                            intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                            intent.setData(uri);
                            startActivity(intent);
                        } else {

                            WebViewActivity.skip(ShopTaobaoDetailActivity.this, shopDetailBean.n_tbk_item.get(0).shop_url, "淘宝店铺");
                        }
                    }
                }
            }
        });

    }

    /**
     * 兑换
     */
    private void duihuan() {
        // With is_authorize the exchange request runs and then opens the coupon link; without it
        // the authorization URL is fetched instead.
        if (shopDetailBean != null) {
            if (shopDetailBean.is_authorize) {
                goNow();
            } else {
                taobaoshouquan();
            }
        }
    }

    private void loadshoucang() {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);
        // Adds the product to the user's collection with its title, picture, price, current
        // youhuiquan and num_iid, all read from the first n_tbk_item entry. Only errorCode 3000
        // counts as success and turns the button to collected; other codes and errors leave it
        // unchanged.
        Map<String, String> params = new HashMap<>();
        params.put("ccName", shopDetailBean.n_tbk_item.get(0).title);
        params.put("ccPic", shopDetailBean.n_tbk_item.get(0).pict_url);
        params.put("ccPrice", shopDetailBean.n_tbk_item.get(0).zk_final_price + "");
        params.put("ccCoupon", youhuiquan);
        params.put("uId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("parentId", Contant.PARENTID);
        params.put("comId", shopDetailBean.n_tbk_item.get(0).num_iid);
        params.put("apiPro", "0");
        LogUtils.e("加载数据" + params);
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/collectCommodity/insertcc")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("加载数据" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载数据" + response);
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        jsonObject.getString("data");
                        if (code == 3000) {
                            isFlage = true;
                            iv_shoucang.setImageResource(R.drawable.shoucang_on);
                            tv_shoucang.setText("已收藏");
                            ToastUtils.showToast("收藏成功");
                        }
                    }
                });
    }

    /**
     * 取消收藏
     */
    private void loadqishoucang() {

        // Cancels the collection for the first item's num_iid. Success here is errorCode 0, not
        // 3000 as for adding, and it sets isFlage back to false.
        Map<String, String> params = new HashMap<>();
        params.put("uId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("parentId", Contant.PARENTID);
        params.put("comId", shopDetailBean.n_tbk_item.get(0).num_iid);
        params.put("apiPro", "0");
        LogUtils.e("加载数据" + params);
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/collectCommodity/cancelCollect")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("加载数据" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载数据" + response);
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        if (code == 0) {
                            isFlage = false;
                            iv_shoucang.setImageResource(R.drawable.shangpin_shoucang);
                            tv_shoucang.setText("收藏");
                            ToastUtils.showToast("取消收藏");
                        }
                    }
                });
    }

    private void goNow() {
        // Sends the exchange request for goods_id with type "0"; a network error only shows a
        // toast and opens no link.
        Map<String, String> params = new HashMap<>();
        params.put("id", goods_id);
        params.put("type", "0");
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        params.put("parentId", Contant.PARENTID);
        LogUtils.e("加载数据" + params);
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/rebate/rExchange")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("请检查您的网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {

                        LogUtils.e("加载数据" + response);
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        jsonObject.getString("data");
                        if (shopDetailBean.data == null) {
                            return;
                        }
                        if (code == 2000) {
                            if (AppUtils.isInstallApp("com.taobao.taobao")) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                uri = Uri.parse(shopDetailBean.data.coupon_click_url.replace("https://", "taobao://"));
                                intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                intent.setData(uri);
                                startActivity(intent);
                            } else {
                                WebViewActivity.skip(ShopTaobaoDetailActivity.this, shopDetailBean.data.coupon_click_url, "粉丝福利购");

                            }
                        } else {
                            if (AppUtils.isInstallApp("com.taobao.taobao")) {
                                Intent intent = new Intent();
                                intent.setAction(Intent.ACTION_VIEW);
                                uri = Uri.parse(shopDetailBean.data.coupon_click_url.replace("https://", "taobao://"));
                                intent.setClassName("com.taobao.taobao", "com.taobao.browser.BrowserActivity");
                                intent.setData(uri);
                                startActivity(intent);
                            } else {
                                WebViewActivity.skip(ShopTaobaoDetailActivity.this, shopDetailBean.data.coupon_click_url, "粉丝福利购");
                            }
                        }
                    }
                });
    }

    /**
     * 淘宝授权
     */
    private void taobaoshouquan() {
        // Requests an authorization page for the stored UserId. On errorCode 2000 the URL in the
        // json field opens in WebViewActivity; other codes and errors only log.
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

                        LogUtils.e("加载数据" + response);
                        com.alibaba.fastjson.JSONObject jsonObject = com.alibaba.fastjson.JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        if (code == 2000) {
                            WebViewActivity.skip(ShopTaobaoDetailActivity.this, jsonObject.getString("json"), "淘宝授权");
                        }

                    }
                });
    }


    private void homejiazai(HomeShoppingBean.JsonBean.MapDataBean item) {
        // Pre-fills prices from a home-list bean, treating commission_rate as a percentage.
        // Example: price 50, coupon 10, rate 20 and ratio 0.5 give shifu 40, zhuan 0.2 × 0.5 × 40
        // = 4 and sheng 14. A non-numeric field makes Double.valueOf throw NumberFormatException,
        // and a null one throws NullPointerException.
        double commission_rate = Double.valueOf(item.commission_rate);
        double ratio = Double.valueOf(item.ratio);
        double yuanjia = Double.valueOf(item.zk_final_price);
        double zhekou = Double.valueOf(item.coupon_amount);
        double shifu = yuanjia - zhekou;
        double zhuan = (commission_rate / 100.0f) * ratio * shifu;
        double sheng = zhuan + zhekou;

        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);


        tv_gd_tite.setText("" + item.title);

        tv_gd_xl.setText("已售 " + item.volume);

        tv_duihuangou.setText("￥" + nf.format(sheng));

        price.setText("￥" + nf.format(shifu));

        tv_gd_price.setText("￥" + item.zk_final_price);

        tv_zhijiegou.setText("￥" + nf.format(zhuan));

        tv_xiadan.setText("" + nf.format(zhuan));
        tv_jiang.setText(" " + nf.format(zhuan));

        tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        tv_gd_discount.setText(nf.format(zhekou));

    }

    private void hotsjiazai(hotsaleBean.JsonBean.MapDataBean item) {
        // Same calculation as homejiazai for a hot-sale bean, using the percentage rate; it leaves
        // tv_gd_neirong unset.
        double commission_rate = Double.valueOf(item.commission_rate);
        double ratio = Double.valueOf(item.ratio);
        double yuanjia = Double.valueOf(item.zk_final_price);
        double zhekou = Double.valueOf(item.coupon_amount);
        double shifu = yuanjia - zhekou;
        double zhuan = (commission_rate / 100.0f) * ratio * shifu;
        double sheng = zhuan + zhekou;

        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);


        tv_gd_tite.setText("" + item.title);

        tv_gd_xl.setText("已售 " + item.volume);

        tv_duihuangou.setText("￥" + nf.format(sheng));

        price.setText("￥" + nf.format(shifu));

        tv_gd_price.setText("￥" + item.zk_final_price);

        tv_zhijiegou.setText("￥" + nf.format(zhuan));

        tv_xiadan.setText("" + nf.format(zhuan));
        tv_jiang.setText(" " + nf.format(zhuan));

        tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        tv_gd_discount.setText(nf.format(zhekou));

    }

    private void jiazai(ShoppingFiedBean.JsonBean.MapDataBean item) {
        //优惠金额，默认 0
        String couponAmount = "0";
        // The coupon amount is parsed from text. For a value like "满50元减10元", the part after 减 is
        // "10元" and dropping the last character leaves "10". Without 减, indexOf returns -1, so the
        // whole text minus its last character is used.
        if (item.coupon_info!=null&&item.coupon_info.length()>0){
            //取“减”字之后的金额并去掉末尾一个字符
            String zk = item.coupon_info.substring(item.coupon_info.indexOf("减") + 1);
            couponAmount = zk.substring(0,zk.length()-1);
        }
        //原价
        double yuanjia = Double.valueOf(item.zk_final_price);
        //优惠金额
        double zhekou = Double.valueOf(couponAmount);
        //实付
        double shifu = yuanjia - zhekou;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);
        double commission_rate = Double.valueOf(item.commission_rate);
        double ratio = Double.valueOf(item.ratio);
        // Here commission_rate is divided by 10000 rather than 100. Example: price 50, coupon 10,
        // rate 2000 and ratio 0.5 give shifu 40, zhuan 0.2 × 0.5 × 40 = 4 and sheng 14.
        double zhuan = (commission_rate / 10000.0f) * ratio * shifu;
        double sheng = zhuan + zhekou;

        tv_gd_tite.setText("" + item.title);

        tv_gd_neirong.setText("" + item.category_name);

        tv_gd_xl.setText("已售 " + item.volume);

        tv_duihuangou.setText("￥" + nf.format(sheng));

        price.setText("￥" + nf.format(shifu));


        tv_gd_price.setText("￥" + item.zk_final_price);
        tv_zhijiegou.setText("￥" + nf.format(zhuan));
        tv_xiadan.setText("" + nf.format(zhuan));
        tv_jiang.setText(" " + nf.format(zhuan));


        tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);

        // The coupon shows as the parsed text itself, not formatted through nf.
        tv_gd_discount.setText(couponAmount);
    }

}
