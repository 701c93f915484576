/*
 * Shows one shop item's details: it reads a goods id from the launching intent, posts it with the
 * stored user id to a detail endpoint, and fills the banner, text views and embedded web page from
 * the parsed reply. The parsed reply is kept in newsBean, which every click handler reads, so the
 * detail, exchange, shop and cart handlers do nothing until a reply has been parsed. Adding to the
 * cart posts a second request built from that same reply, and a success code opens a web cart
 * page. The QQ handler is the only one that does not depend on the loaded data.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MyshopXiangqingBean;
import com.zenreren.shopingphone.view.webview.TinyWebView;
import com.zenreren.shopingphone.view.webview.WebViewActivity;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class MyShopSearchdpActivity extends BaseCompatActivity {
    /**
     * Goods id taken from the "goodsid" intent extra; it is sent as "id" in the detail request and
     * as "goodsId" in the cart request.
     */
    private String goodsid;
    /**
     * Null until the detail request returns; it is assigned from each parsed reply before its
     * error code is checked.
     */
    MyshopXiangqingBean newsBean;
    @BindView(R.id.tou)
    ImageView tou;
    //banner控件
    @BindView(R.id.banner_shopping_mall)
    Banner mBannerView;
    //标价
    @BindView(R.id.tv_gd_price)
    TextView tv_gd_price;
    //商品名字
    @BindView(R.id.tv_gd_name)
    TextView tv_gd_name;
    //商品标题
    @BindView(R.id.tv_gd_tite)
    TextView tv_gd_tite;
    //商店名
    @BindView(R.id.tv_guige)
    TextView tv_guige;
    //商店地址
    @BindView(R.id.tv_dizhi)
    TextView tv_dizhi;
    //店铺电话
    @BindView(R.id.tv_number)
    TextView tv_number;
    //商品详情
    @BindView(R.id.rl_gd_detail)
    LinearLayout rl_gd_detail;
    //客服QQ
    @BindView(R.id.ll_qq)
    LinearLayout ll_qq;
    //兑换
    @BindView(R.id.tv_duihuan)
    ImageView tv_duihuan;
    //销量
    @BindView(R.id.tv_xiaoliamg)
    TextView tv_xiaoliamg;
    //库存
    @BindView(R.id.tv_kucun)
    TextView tv_kucun;
    //赠送话费
    @BindView(R.id.tv_zengsong)
    TextView tv_zengsong;
    //会员时间
    @BindView(R.id.tv_huiyuantime)
    TextView tv_huiyuantime;
    //进入购物车
    @BindView(R.id.ll_gouwuche)
    ImageView ll_gouwuche;
    //商品详情网页
    @BindView(R.id.wv_xiangqing)
    TinyWebView wv_xiangqing;
    //进店逛逛
    @BindView(R.id.ll_dainpu)
    LinearLayout ll_dainpu;
    //返回键
    @BindView(R.id.rl_finers)
    RelativeLayout al_back;

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The top image is sized to the status bar height and then set to GONE, so it takes no
        // space in the layout.
        Util.setStatusBarHeigh(mContext, tou);
        tou.setVisibility(View.GONE);
        //返回键
        al_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The detail request is started here with whatever goodsid the extra holds, so the views
        // stay empty until the reply arrives.
        if (getIntent() != null) {
            goodsid = getIntent().getStringExtra("goodsid");
            loadShoperData();
        }
        //商品详情
        rl_gd_detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click is ignored until data has loaded and the reply carries a details link.
                if (newsBean != null && newsBean.json.detailslink != null) {
                    WebViewActivity.skip(MyShopSearchdpActivity.this, newsBean.json.detailslink,
                            "商品详情");
                }
            }
        });
//qq客服
        ll_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deep link handled only by an installed QQ client; without one, startActivity
                // throws, and the catch turns that into a toast.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=123456789&version=1";
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    ToastUtils.showToast("未安装手Q或安装的版本不支持");
                }
            }
        });
        //兑换
        tv_duihuan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the whole reply object as a Serializable under "remen"; before data
                // loads, the intent is built but never started.
                Intent intent = new Intent(mContext, MyShopZFSrarchdpActivity.class);
                Bundle bundle = new Bundle();
                if (newsBean != null) {
                    bundle.putSerializable("remen", newsBean.json);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });

        //进店逛逛
        ll_dainpu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyShopInfoActivity.class);
                Bundle bundle = new Bundle();
                if (newsBean != null) {
                    // The shop id goes under "index", and this screen finishes so that Back from
                    // the shop page skips it.
                    bundle.putString("index", newsBean.json.selfShop.id);
                    intent.putExtras(bundle);
                    startActivity(intent);
                    finish();
                }
            }
        });
        //进入购物车
        ll_gouwuche.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (newsBean != null) {
                    // addgouwuche reads newsBean.json directly, so it is only called once a reply
                    // has been parsed.
                    addgouwuche();
                }
            }
        });
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_goods_myshop;
    }

    /**
     * 加载信息
     */
    private void loadShoperData() {
        Map<String, String> params = new HashMap<>();
        params.put("id", goodsid);
        // User id comes from shared preferences, with "" as the default when none is stored.
        params.put("userid", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        OkHttpUtils.post()
                .url("https://newapp.shopmall.example/SbdVoip/selfShop/selfShopGoodsDetail")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        // Errors are only logged, so newsBean stays null and the page stays blank.
                        LogUtils.e("加载分类数据" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载分类数据" + response);
                        // Gson maps the reply onto MyshopXiangqingBean, and the field is replaced
                        // even when the error code below is not a success.
                        newsBean = new Gson().fromJson(response, MyshopXiangqingBean.class);
                        // 2000 is the success code; any other code leaves every view as the layout
                        // set it.
                        if (newsBean.errorCode == 2000) {
                            if (newsBean.json != null) {
                                List<String> strings = new ArrayList<>();
                                NumberFormat nf = NumberFormat.getNumberInstance();
                                // 保留两位小数
                                nf.setMaximumFractionDigits(2);
                                // 如果不需要四舍五入，可以使用RoundingMode.DOWN
                                nf.setRoundingMode(RoundingMode.UP);
                                // The banner list takes up to four detail pictures and skips null
                                // ones. For example, if only pic1 and pic3 are set, the list has
                                // two entries at positions 0 and 1.
                                if (newsBean.json.detailpic1 != null)
                                    strings.add(newsBean.json.detailpic1);
                                if (newsBean.json.detailpic2 != null)
                                    strings.add(newsBean.json.detailpic2);
                                if (newsBean.json.detailpic3 != null)
                                    strings.add(newsBean.json.detailpic3);
                                if (newsBean.json.detailpic4 != null)
                                    strings.add(newsBean.json.detailpic4);
                                Util.setBanner(null, strings, mBannerView);
                                // With two or more images the banner reports the clicked position.
                                // With zero or one image a plain click listener is used instead
                                // and always sends position 0. Either way, ViewDetailActivity gets
                                // the position and the whole reply object.
                                if (strings != null && strings.size() > 1) {
                                    mBannerView.setOnBannerListener(new OnBannerListener() {
                                        @Override
                                        public void OnBannerClick(int position) {
                                            LogUtils.e("点击图片跳转" + position);
                                            Intent intent = new Intent(mContext, ViewDetailActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("position", position);
                                            bundle.putSerializable("bean", newsBean.json);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    });
                                } else {
                                    mBannerView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            Intent intent = new Intent(mContext, ViewDetailActivity.class);
                                            Bundle bundle = new Bundle();
                                            bundle.putInt("position", 0);
                                            bundle.putSerializable("bean", newsBean.json);
                                            intent.putExtras(bundle);
                                            startActivity(intent);
                                        }
                                    });
                                }
                                // Concatenating with "" turns each field into display text
                                // whatever its declared type.
                                tv_gd_price.setText("" + newsBean.json.price);
                                tv_gd_name.setText(""+newsBean.json.goodstext);
                                tv_gd_tite.setText("" + newsBean.json.introduce);
                                // Falls back to a fixed placeholder shop name when the reply has
                                // none.
                                if (newsBean.json.selfShop.shopname != null) {
                                    tv_guige.setText("" + newsBean.json.selfShop.shopname);
                                } else {
                                    tv_guige.setText("示例商家");
                                }

                                tv_dizhi.setText("" + newsBean.json.shopAddress);
                                tv_number.setText("" + newsBean.json.shopMobile);
                                tv_xiaoliamg.setText("销量:" + newsBean.json.sell);
                                tv_kucun.setText("库存:" + newsBean.json.stock);
                                // Return money and member days are only written when present;
                                // otherwise those views keep their layout text.
                                if (newsBean.json.returnMoney != null)
                                    tv_zengsong.setText("返话费￥" + newsBean.json.returnMoney);
                                if (newsBean.json.membertime != null)
                                    tv_huiyuantime.setText("赠送" + newsBean.json.membertime + "天VIP权益");

                                // History is cleared on every visited-history update, so the web
                                // view never builds up back entries.
                                wv_xiangqing.setWebViewClient(new WebViewClient() {
                                    @Override
                                    public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                                        super.doUpdateVisitedHistory(view, url, isReload);
                                        wv_xiangqing.clearHistory();
                                    }
                                });
                                // Loads the goods detail page URL from the reply into the embedded
                                // web view.
                                wv_xiangqing.loadUrl(newsBean.json.goodsdetail);
                            }
                        }
                    }
                });
    }
    //加入购物车
    private void addgouwuche() {
        // Always adds one unit, and copies picture, title, price and derate from the loaded reply.
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goodsid);
        params.put("goodsPic",newsBean.json.showpic);
        params.put("goodsTitle",newsBean.json.goodstext);
        // The params map holds only Strings, so price and derate are sent as they appear in the
        // reply.
        params.put("price",newsBean.json.price);
        params.put("derate",newsBean.json.derate);
        params.put("number","1");
        params.put("userId",  (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        LogUtils.e("加载加入数据库" + params);
        OkHttpUtils.post()
                .url("https://newapp.shopmall.example/SbdVoip/selfShop/inOrderCache")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        LogUtils.e("加载分类数据" + e);
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("加载分类数据" + response);
                        // fastjson reads errorCode as an Integer, which is unboxed into code here.
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        int code = jsonObject.getInteger("errorCode");
                        // Same success code as the detail request.
                        if (code == 2000) {
                            //打开购物车页面
                            Intent intent = new Intent(mContext, ShopWebviewersActivity.class);
                            // The cart page URL is passed under "index" with the stored user id
                            // appended as its userid query value.
                            intent.putExtra("index", "http://newapp.shopmall.example/SbdVoip/mallDetail/shopcar.html?userid="+ SharedPreferencesHelper.getInstance().getData("UserId", ""));
                            startActivity(intent);
                        } else {
                            // Any code other than 2000 shows a failure toast, and the user stays
                            // on this page.
                            ToastUtils.showToast("加入失败");
                        }
                    }
                });
    }

}
