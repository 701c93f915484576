/*
 * Shows a detail screen for one item whose id arrives in the intent as "goods_id", loading it
 * through direct HTTP posts rather than the MVP presenter. initView wires the clicks, builds a
 * header that it adds to a photo list adapter, and then starts two requests: one fills the header
 * with title, prices and reward, and the other fills the list with detail images. The parsed
 * detail is stored in shopDetailBean, and the collect, share and redeem clicks do nothing until it
 * is set. Redeeming asks the server for a link, keeps it in youhui and hands it to the Kepler SDK,
 * whose status callbacks drive a loading dialog and fallbacks.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jd.kepler.res.ApkResources;
import com.kepler.jd.Listener.OpenAppAction;
import com.kepler.jd.login.KeplerApiManager;
import com.kepler.jd.sdk.bean.KelperTask;
import com.kepler.jd.sdk.bean.KeplerAttachParameter;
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
import com.zenreren.shopingphone.model.bean.JdongBean;
import com.zenreren.shopingphone.model.bean.jingdongBean;
import com.zenreren.shopingphone.model.bean.photos.DetailJDPhotoBean;
import com.zenreren.shopingphone.model.bean.shop.ShopDetailBean;
import com.zenreren.shopingphone.presenter.detail.GoodsDtailPresenter;
import com.zenreren.shopingphone.ui.activity.WefeJdShareActivity;
import com.zenreren.shopingphone.utils.LoadingDialog;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.zenreren.shopingphone.widgets.ScrollTextView;
import com.youth.banner.Banner;
import com.zhy.http.okhttp.OkHttpUtils;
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
 * The contract's view callbacks are implemented only to satisfy the base activity; the real data
 * arrives in the OkHttp callbacks further down.
 */
public class ShopJDDtailesActivity extends BaseMVPCompatActivity<GoodsDtailContract.GoodsDtailPresenter, GoodsDtailContract.IGoodsDtailModel> implements GoodsDtailContract.IGoodsDtailView {


    @BindView(R.id.rl_finers)
    RelativeLayout rl_finers;
    @BindView(R.id.rv_shop)
    RecyclerView rv_shop;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    private GoodPhotosAdapter sAdapter;// 商品详情适配器
    private View headView;// 头部布局
    private ImageView iv_dianou;       // 店铺图标
    private ImageView iv_gd_back;      // 返回首页按钮
    private TextView tv_tiaozhuan;
    private TextView tv_shopnames;      // 店铺名称
    private LinearLayout ll_youhui;
    private TextView tv_jiang;          // 商品奖励金额
    private LinearLayout ll_dianpoopu;
    private LinearLayout ll_fanyong;  // 返佣
    @BindView(R.id.ll_shouye)
    LinearLayout ll_shouye;
    @BindView(R.id.iv_shoucang)
    ImageView iv_shoucang;
    @BindView(R.id.tv_shoucang)
    TextView tv_shoucang;
    @BindView(R.id.tv_zhijiegou)
    TextView tv_zhijiegou;
    @BindView(R.id.ll_qq)
    LinearLayout llQQ;
    @BindView(R.id.tv_duihuangou)
    TextView tv_duihuangou;
    /**
     * These header widgets, like the ones above, are looked up in initHeadView and stay null until
     * it has run, so every response that writes to them relies on initView having built the header
     * first.
     */
    private ScrollTextView tv_scroll;
    private Banner mBannerView;
    private TextView tv_gd_tite;
    private TextView tv_gd_price;
    private TextView tv_gd_discount;
    private TextView tv_gd_xl;
    private TextView price;
    /**
     * True when the item is in the user's collection. The collect button reads it to choose
     * between the cancel and add requests, and it is set by the detail reply and by each request's
     * success code.
     */
    private boolean isFlage = false;
    /**
     * Created lazily on the first status 1 from the Kepler callback and reused after that.
     */
    LoadingDialog dialog;

    @BindView(R.id.tv_duihuan)
    LinearLayout tvDuihuan;
    @BindView(R.id.tv_fenxiang)
    LinearLayout tvFenxiang;
    /**
     * Item id read from the launching intent and sent as skuId by the detail, photo and redeem
     * requests.
     */
    private String goods_id;

    /**
     * Assigned only when the detail reply passes its checks; each click handler tests
     * shopDetailBean for null, so no action runs before the detail has loaded.
     */
    private jingdongBean bean;
    private jingdongBean.JsonBean shopDetailBean;
    /**
     * Paid price and discount from the last detail reply; zhekou is also sent, formatted, when the
     * item is added to the collection.
     */
    double shifu = 0.0;
    double zhekou = 0.0;
    /**
     * Sent as couponUrl by the redeem request.
     */
    String couponUrl = "";
    /**
     * Link returned by the redeem request. It is cleared at the start of each redeem and then read
     * by the share button and by the no-app fallback.
     */
    String youhui = "";

    /**
     * Creates the loading dialog once and shows it; cancelling the dialog marks the pending Kepler
     * task, if there is one, as cancelled.
     */
    private void dialogShow() {
        if (dialog == null) {
            dialog = new LoadingDialog(ShopJDDtailesActivity.this);
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    if (mKelperTask != null) {
                        mKelperTask.setCancel(true);
                    }
                }
            });
        }
        dialog.show();
    }

    /**
     * Does nothing if the dialog was never created.
     */
    private void dialogDiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Only defers to the base class; all loading starts from initView.
     */
    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        // The home button, the header back arrow and rl_finers all just finish this activity.
        ll_shouye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // mOpenAppAction posts every status callback through this handler, so it must exist before
        // any redeem starts; because it is created here, it is bound to the looper of the thread
        // that runs initView.
        mHandler = new Handler();
        llQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopDetailBean != null) {
                    LogUtils.e("样式" + isFlage);
                    // isFlage true means the item is already collected, so a tap cancels;
                    // otherwise a tap adds. The icon and label change only after the server
                    // confirms.
                    if (isFlage) {
                        loadqishoucang();
                    } else {
                        loadshoucang();
                    }
                }
            }
        });
        tvFenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopDetailBean != null) {
                    // The redeem link is passed only if an earlier redeem filled youhui, otherwise
                    // an empty string; the whole detail object goes into the bundle as a
                    // Serializable.
                    String xiang = "";
                    if (youhui != null && youhui.length() > 0) {
                        xiang = youhui;
                    }
                    Intent intent = new Intent(mContext, WefeJdShareActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("address", xiang);
                    bundle.putSerializable("remen", shopDetailBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("分享数据为空");
                }
            }
        });
        tvDuihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same entry point as the header's redeem area; both go through duihuan.
                if (shopDetailBean != null) {
                    duihuan();
                }
            }
        });

        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Pulling is allowed only when the list cannot scroll further up, and a refresh ends at
        // once without reloading anything.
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

        // The header must be built and attached before the adapter is set, because the detail
        // reply later writes into its views.
        sAdapter = new GoodPhotosAdapter(R.layout.itam_photos);
        initHeadView();
        sAdapter.addHeaderView(headView);
        rv_shop.setAdapter(sAdapter);
        rv_shop.setLayoutManager(new LinearLayoutManager(mContext));
        // The photo request starts only for a non-empty id, but the detail request is sent either
        // way. An empty id shows the parameter error toast, and if the detail reply then fails its
        // checks the screen closes.
        if (getIntent() != null) {
            goods_id = getIntent().getStringExtra("goods_id");
            if (!TextUtils.isEmpty(goods_id)) {
                getphotoDetails();                // 获取详情图片
            } else {
                ToastUtils.showToast("参数错误");
            }
            getDetails(goods_id);
        }

        rl_finers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The header's layout is inflated separately in initHeadView.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_xiangqing;
    }

    @NonNull
    @Override
    public BasePresenter initPresenter() {
        return GoodsDtailPresenter.newInstance();
    }

    /**
     * The presenter's view callbacks are left empty; this screen never reads their results.
     */
    @Override
    public void update(Ceshi result) {
    }

    @Override
    public void showDetails(ShopDetailBean bean) {
    }

    @Override
    public void showNetworkError() {
    }

    /**
     * Inflates the header only once and stores its child views in fields. Calling it again reuses
     * the same header view but looks the children up again.
     */
    private void initHeadView() {
        if (headView == null) {
            headView = ResourcesUtils.inflate(R.layout.activity_goods_dtail);
        }
        tv_tiaozhuan = headView.findViewById(R.id.tv_tiaozhuan);
        tv_tiaozhuan.setVisibility(View.GONE);
        iv_dianou = headView.findViewById(R.id.iv_dianou);   // 京东店铺图标
        tv_shopnames = headView.findViewById(R.id.tv_shopnames);  // 京东店铺名称
        ll_youhui = headView.findViewById(R.id.ll_youhui);
        tv_jiang = headView.findViewById(R.id.tv_jiang);//商品奖励
        ll_dianpoopu = headView.findViewById(R.id.ll_dianpoopu);
        ll_fanyong = headView.findViewById(R.id.ll_fanyong); // 京东返佣模块
        iv_gd_back = headView.findViewById(R.id.iv_gd_back); //返回首页
        tv_scroll = headView.findViewById(R.id.tv_scroll);  // 横向滚动
        mBannerView = headView.findViewById(R.id.banner_shopping_mall); //头部轮播图
        tv_gd_tite = headView.findViewById(R.id.tv_gd_tite); //商品标题
        tv_gd_price = headView.findViewById(R.id.tv_gd_price); // 原价
        tv_gd_discount = headView.findViewById(R.id.tv_gd_discount);//优惠金额
        tv_gd_xl = headView.findViewById(R.id.tv_gd_xl);  // 月销量
        price = headView.findViewById(R.id.price); // 实付金额

        // The rebate block and the jump link stay hidden on this screen.
        ll_fanyong.setVisibility(View.GONE);
        headView.findViewById(R.id.ll_duihuanjuan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (shopDetailBean != null) {
                    duihuan();
                }
            }
        });
        iv_gd_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The shop name is one of two fixed labels chosen by Contant.DIANPU, not a value from the
        // detail reply.
        if (Contant.DIANPU.equals("1")) {
            tv_shopnames.setText("唯品会");
        } else {
            tv_shopnames.setText("沃尔玛");
        }
        Glide.with(mContext)
                .load("")
                .crossFade(300)
                .placeholder(R.drawable.jingdong_moren)
                .into(iv_dianou);
    }

    /**
     * Forwards to goNow only when detail data exists; its callers already check the same
     * condition.
     */
    private void duihuan() {

        if (shopDetailBean != null) {
            goNow();
        }
    }

    /**
     * Task handle returned by the Kepler SDK for the current open. It is cleared on any status
     * other than 1 and cancelled from the loading dialog.
     */
    KelperTask mKelperTask;
    /**
     * A single default attach parameter that every open call shares.
     */
    KeplerAttachParameter mKeplerAttachParameter = new KeplerAttachParameter();

    /**
     * Posts the item id, the parent id and the stored user id (an empty string when none is
     * saved), then fills the header and the collect state from the reply.
     */
    private void getDetails(final String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("skuId", goods_id);
        params.put("parentId", Contant.PARENTID);
        params.put("userId", SharedPreferencesHelper.getInstance().getData("UserId", "") + "");
        LogUtils.e("京东数据" + params);
        OkHttpUtils
                .post()
                .url("https://api.shop.example/SbdVoip/rebate/jdDetails")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("请检查您的网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载详情地址" + response);
                        // Gson maps the whole reply into bean, while shopDetailBean keeps only its
                        // json part for the click handlers.
                        bean = new Gson().fromJson(response, jingdongBean.class);
                        List<String> strings = new ArrayList<>();
                        // A reply counts only with errorCode 2000, a json body and a goods link;
                        // anything else closes the screen and shows the not-promoted toast.
                        if (bean.errorCode == 2000 && bean.json != null && bean.json.jdGoodsUrl != null) {
                            shopDetailBean = bean.json;
                            // isCollect "0" means not collected, and any other value marks the
                            // item collected. The first branch does not reset isFlage, which
                            // starts false.
                            if (shopDetailBean.isCollect.equals("0")) {
                                iv_shoucang.setImageResource(R.drawable.shangpin_shoucang);
                                tv_shoucang.setText("收藏");
                            } else {
                                isFlage = true;
                                iv_shoucang.setImageResource(R.drawable.shoucang_on);
                                tv_shoucang.setText("已收藏");
                            }
                            // Prices arrive as strings and are parsed with Double.valueOf; if the
                            // goods data is missing the whole block is skipped and the header
                            // stays unfilled.
                            if (shopDetailBean.jdGoods.data != null) {
                                double yuanjia = Double.valueOf(shopDetailBean.jdGoods.data.wlPrice);
                                zhekou = 0;
                                // The coupon row shows only when the discount parses above zero;
                                // otherwise zhekou stays 0 and the paid price equals the list
                                // price. Example: wlPrice "100" with discount "20" gives shifu 80.
                                if (shopDetailBean.jdGoods.data.discount != null && Double.valueOf(shopDetailBean.jdGoods.data.discount) > 0) {
                                    zhekou = Double.valueOf(shopDetailBean.jdGoods.data.discount);
                                    ll_youhui.setVisibility(View.VISIBLE);
                                } else {
                                    ll_youhui.setVisibility(View.GONE);
                                }
                                shifu = yuanjia - zhekou;
                                // At most two decimals, rounded up, with the default locale's
                                // grouping, so 79.901 shows as 79.91 and 4.0 as 4.
                                NumberFormat nf = NumberFormat.getNumberInstance();
                                nf.setMaximumFractionDigits(2);
                                nf.setRoundingMode(RoundingMode.UP);
                                tv_gd_tite.setText("    " + shopDetailBean.jdGoods.data.skuName);
                                price.setText("￥" + nf.format(shifu));
                                // The list price is printed straight from the double and struck
                                // through, and the discount uses plain string conversion, so a
                                // discount of 20 shows as 20.0.
                                tv_gd_price.setText("￥" + yuanjia);
                                tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                                tv_gd_discount.setText(zhekou + "");
                                tv_gd_xl.setVisibility(View.GONE);
                                double wlPrice_after = Double.valueOf(shopDetailBean.jdGoods.data.wlPrice_after);  //券后金额
                                double wlCommission = Double.valueOf(shopDetailBean.jdGoods.data.wlCommissionShare);  //返佣比例
                                double ratio = Double.valueOf(shopDetailBean.ratio);
                                // The reward is the after-coupon price times the commission
                                // percentage times the user ratio: 80 * (10 / 100) * 0.5 = 4.0,
                                // shown as ￥4.
                                final double zhuan = (wlPrice_after * (wlCommission / 100) * ratio);
                                LogUtils.e("京东获取数据" + wlPrice_after + "dong" + wlCommission + "dong" + ratio);
                                tv_zhijiegou.setText("￥" + nf.format(zhuan));
                                tv_jiang.setText("  奖￥" + nf.format((zhuan)));
                                // The redeem button shows the discount plus the reward, so 20 + 4
                                // shows as ￥24.
                                tv_duihuangou.setText("￥" + nf.format(zhekou + zhuan));
                                // The banner gets only the single main picture.
                                strings.add("" + shopDetailBean.jdGoods.data.picUrl);


                                tv_scroll.setVisibility(View.GONE);
                                tv_scroll.setVisibility(View.GONE);
                                Util.setBanner(null, strings, mBannerView);
                            }
                        } else {
                            finish();
                            ToastUtils.showToast("该商品未参与推广");
                        }
                    }
                });
    }

    /**
     * 获取详情图片
     */
    private void getphotoDetails() {
        // Fetches the detail image addresses for the same id. A network failure is ignored, while
        // a rejected reply shows the server's data message as a toast.
        Map<String, String> params = new HashMap<>();
        params.put("skuId", goods_id);
        params.put("parentId", Contant.PARENTID);
        LogUtils.e("详情参数：" + params.toString());
        OkHttpUtils
                .post()
                .url("https://api.shop.example/SbdVoip/rebate/jdDetailsPic")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("详情参数：" + response);
                        List<String> photolist = new ArrayList<>();
                        DetailJDPhotoBean detailJDPhotoBean = new Gson().fromJson(response, DetailJDPhotoBean.class);
                        if (detailJDPhotoBean.errorCode == 2000 && detailJDPhotoBean.json != null) {
                            // The addresses are copied into a new list, and setNewData replaces
                            // the adapter's rows while the header stays attached.
                            for (int i = 0; i < detailJDPhotoBean.json.size(); i++) {
                                photolist.add(detailJDPhotoBean.json.get(i));
                            }
                            sAdapter.setNewData(photolist);   // 加载商品详情图
                        } else {
                            ToastUtils.showToast(detailJDPhotoBean.data + "");
                        }
                    }
                });
    }

    /**
     * Adds the item to the user's collection, sending its name, picture, list price, rounded-up
     * discount and sku id; apiPro is fixed at "1" in this request and in the cancel request.
     */
    private void loadshoucang() {
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);
        Map<String, String> params = new HashMap<>();
        params.put("ccName", shopDetailBean.jdGoods.data.skuName);
        params.put("ccPic", shopDetailBean.jdGoods.data.picUrl);
        params.put("ccPrice", shopDetailBean.jdGoods.data.wlPrice + "");
        // Uses the same two-decimal round-up as the header, so the stored coupon matches the value
        // shown on screen.
        params.put("ccCoupon", nf.format(zhekou) + "");
        params.put("uId", SharedPreferencesHelper.getInstance().getData("UserId", "") + "");
        params.put("parentId", Contant.PARENTID);
        params.put("comId", shopDetailBean.jdGoods.data.skuId);
        params.put("apiPro", "1");

        LogUtils.e("加载数据" + params);
        OkHttpUtils
                .post()
                .url("https://api.shop.example/SbdVoip/collectCommodity/insertcc")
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
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        jsonObject.getString("data");
                        // Only code 3000 counts as collected; any other code leaves the button
                        // unchanged and shows nothing.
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
     * Removes the item from the collection using the user, parent and sku ids.
     */
    private void loadqishoucang() {
        Map<String, String> params = new HashMap<>();
        params.put("uId", SharedPreferencesHelper.getInstance().getData("UserId", "") + "");
        params.put("parentId", Contant.PARENTID);
        params.put("comId", shopDetailBean.jdGoods.data.skuId);
        params.put("apiPro", "1");

        LogUtils.e("加载数据" + params);
        OkHttpUtils
                .post()
                .url("https://api.shop.example/SbdVoip/collectCommodity/cancelCollect")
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
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        // Success here is code 0, unlike 3000 when adding; only then does the
                        // button go back to the uncollected state.
                        if (code == 0) {
                            isFlage = false;
                            iv_shoucang.setImageResource(R.drawable.shangpin_shoucang);
                            tv_shoucang.setText("收藏");
                            ToastUtils.showToast("取消收藏");
                        }
                    }
                });
    }

    Handler mHandler;
    /**
     * Each status is posted to mHandler, so the dialog and toast calls run on the handler's
     * thread.
     */
    OpenAppAction mOpenAppAction = new OpenAppAction() {
        @Override
        public void onStatus(final int status, String url) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // Status 1 shows the loading dialog; every other status drops the task handle
                    // and hides the dialog.
                    if (status == 1) {
                        dialogShow();
                    } else {
                        mKelperTask = null;
                        dialogDiss();
                    }
                    // When the app is missing, the redeem link opens in the in-app web page if one
                    // was returned. The other listed statuses show toasts, and the last one reads
                    // its text from the SDK's resources.
                    if (status == OpenAppAction.OpenAppAction_result_NoJDAPP) {
                        if (youhui != null && youhui.length() > 0) {
                            WebViewActivity.skip(ShopJDDtailesActivity.this, youhui, "粉丝福利购");
                        }
                    } else if (status == 4) {
                        Toast.makeText(mContext, "该商品无法打开", Toast.LENGTH_SHORT).show();
                    } else if (status == 2) {
                        Toast.makeText(mContext, "呼起协议异常", Toast.LENGTH_SHORT).show();
                    } else if (status == -1100) {
                        Toast.makeText(mContext, ApkResources.getSingleton().getString("kepler_check_net"), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    };


    /**
     * Asks the server for a redeem link and hands it to the Kepler SDK to open the product page;
     * youhui is cleared first, so a failed reply never reuses an older link.
     */
    private void goNow() {
        youhui = "";
        Map<String, String> params = new HashMap<>();
        params.put("skuId", goods_id);
        params.put("couponUrl", couponUrl);
        params.put("userId", SharedPreferencesHelper.getInstance().getData("UserId", "") + "");
        params.put("parentId", Contant.PARENTID);
        LogUtils.e("兑换" + params);
        OkHttpUtils
                .post()
                .url("https://api.shop.example/SbdVoip/rebate/jdCouponUrl")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("兑换" + e);
                        ToastUtils.showToast("请检查您的网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("兑换" + response);
                        JdongBean jdongBean = new Gson().fromJson(response, JdongBean.class);
                        // Same three checks as the detail reply; any failure leaves youhui empty,
                        // and the open call below still runs with that empty link.
                        if (jdongBean.errorCode == 2000 && jdongBean.json != null && jdongBean.json.jdGoodsUrl != null) {
                            youhui = jdongBean.json.jdGoodsUrl;
                        } else {
                            youhui = "";
                        }

                        // The returned task is kept so that cancelling the loading dialog can
                        // cancel it; progress comes back through mOpenAppAction.
                        mKelperTask = KeplerApiManager.getWebViewService().openAppWebViewPage(mContext, youhui, mKeplerAttachParameter, mOpenAppAction);
                    }
                });
    }
}
