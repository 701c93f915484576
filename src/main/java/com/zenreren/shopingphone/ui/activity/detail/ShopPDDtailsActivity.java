/*
 * Loads one Pinduoduo item and renders its prices, coupon, estimated earnings and shop name.
 * initView finds the views, sets the back and share listeners, then reads "goods_id" and calls
 * getDetails. The POST callback either stores the response's json in shopDetailBean and calls
 * show, or closes the screen. show and the share listener both read only the first goods_details
 * entry, and sharing works only once shopDetailBean has been filled.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.pinduoduoDetailBean;
import com.zenreren.shopingphone.ui.activity.WePddShareActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 拼多多商品详情（"goods_id"）：图片、券后价、原价、优惠券、预估收益、店铺名，分享打开 WePddShareActivity。
 * 价格单位为分，显示时除以 100。
 */
public class ShopPDDtailsActivity extends BaseCompatActivity {

    private ImageView iv_goods_icon;
    private TextView tv_gd_tite, price, tv_gd_price, tv_gd_discount, tv_jiang, tv_zhijiegou, tv_shopnames;
    private View ll_youhui;
    private String goods_id;
    /**
     * Stays null until a response passes the check in onResponse. A share tap before then, or
     * after a failed load, only shows the 分享数据为空 toast.
     */
    private pinduoduoDetailBean.JsonBean shopDetailBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pdd_details;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        iv_goods_icon = findViewById(R.id.iv_goods_icon);
        tv_gd_tite = findViewById(R.id.tv_gd_tite);
        price = findViewById(R.id.price);
        tv_gd_price = findViewById(R.id.tv_gd_price);
        tv_gd_discount = findViewById(R.id.tv_gd_discount);
        tv_jiang = findViewById(R.id.tv_jiang);
        tv_zhijiegou = findViewById(R.id.tv_zhijiegou);
        tv_shopnames = findViewById(R.id.tv_shopnames);
        ll_youhui = findViewById(R.id.ll_youhui);
        findViewById(R.id.rl_finers).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_fenxiang).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shopDetailBean != null && shopDetailBean.goods_details != null && shopDetailBean.goods_details.size() > 0) {
                    Intent intent = new Intent(mContext, WePddShareActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("remen", shopDetailBean);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtils.showToast("分享数据为空");
                }
            }
        });
        // The listeners are attached before this check, so the back control still works when the
        // id is missing and no request is sent.
        goods_id = getIntent().getStringExtra("goods_id");
        if (TextUtils.isEmpty(goods_id)) {
            ToastUtils.showToast("参数错误");
            return;
        }
        getDetails();
    }

    private void getDetails() {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goods_id);
        params.put("parentId", Contant.PARENTID);
        // The stored user id is sent as a string; when signed out it is "".
        params.put("userId", String.valueOf(SharedPreferencesHelper.getInstance().getData("UserId", "")));
        OkHttpUtils.post()
                .url("https://api.shop.example/SbdVoip/rebate/pddDetails")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("请检查您的网络设置");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("拼多多详情" + response);
                        pinduoduoDetailBean bean = new Gson().fromJson(response, pinduoduoDetailBean.class);
                        // Success needs errorCode 2000 and at least one goods entry. Anything else
                        // closes the screen with a toast, so show never runs against an empty
                        // list.
                        if (bean.errorCode == 2000 && bean.json != null && bean.json.goods_details != null && bean.json.goods_details.size() > 0) {
                            shopDetailBean = bean.json;
                            show();
                        } else {
                            finish();
                            ToastUtils.showToast("该商品未参与推广");
                        }
                    }
                });
    }

    private void show() {
        // Prices arrive in cents. Example: min_group_price 1990 and coupon_discount 500 give shifu
        // 1490, shown as ￥14.9, with ￥19.9 struck through and 5 as the discount.
        double yuanjia = Double.valueOf(shopDetailBean.goods_details.get(0).min_group_price);
        double zhekou = 0;
        // A missing coupon leaves zhekou at 0, so shifu equals the original price and the coupon
        // row is hidden below.
        if (shopDetailBean.goods_details.get(0).coupon_discount != null) {
            zhekou = Double.valueOf(shopDetailBean.goods_details.get(0).coupon_discount);
        }
        double shifu = yuanjia - zhekou;
        double commission_rate = Double.valueOf(shopDetailBean.goods_details.get(0).promotion_rate); //佣金比例 单位:1/1000
        double ratio = Double.valueOf(shopDetailBean.ratio);
        // Rate per mille × ratio × paid price in yuan. Example: promotion_rate 200, ratio 0.5 and
        // shifu 1490 give 0.2 × 0.5 × 14.9 = 1.49. zhuan is already in yuan, so it is not divided
        // by 100 again when shown.
        double zhuan = commission_rate / 1000 * ratio * shifu / 100;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        // UP rounds away from zero at two decimals, so 1.491 is shown as 1.5 and 1.49 stays 1.49.
        // Trailing zeros are dropped by the number format.
        nf.setRoundingMode(RoundingMode.UP);
        tv_gd_tite.setText(shopDetailBean.goods_details.get(0).goods_name);
        price.setText("￥" + nf.format(shifu / 100));
        tv_gd_price.setText("￥" + nf.format(yuanjia / 100));
        // setFlags replaces the paint's whole flag set with only STRIKE_THRU_TEXT_FLAG, rather
        // than adding it to the existing flags.
        tv_gd_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tv_gd_discount.setText(nf.format(zhekou / 100));
        ll_youhui.setVisibility(zhekou > 0 ? View.VISIBLE : View.GONE);
        tv_jiang.setText("预估赚￥" + nf.format(zhuan));
        // The same earnings estimate appears twice: as a sentence in tv_jiang and as a bare price
        // in tv_zhijiegou.
        tv_zhijiegou.setText("￥" + nf.format(zhuan));
        tv_shopnames.setText(shopDetailBean.goods_details.get(0).mall_name);
        Glide.with(mContext).load(shopDetailBean.goods_details.get(0).goods_image_url).crossFade(300)
                .placeholder(R.mipmap.gray_default).into(iv_goods_icon);
    }
}
