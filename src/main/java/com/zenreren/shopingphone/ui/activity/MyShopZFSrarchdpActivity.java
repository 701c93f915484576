/*
 * The three address fields are the state shared between onActivityResult, which fills them, and
 * submitOrder, which sends them. The submit listener lets submitOrder run only once address is
 * non-null. The goods object read in initView feeds both the display and the order request.
 */
package com.zenreren.shopingphone.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MyshopXiangqingBean;
import com.zenreren.shopingphone.ui.activity.order.NewMyOrderActivity;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * Checkout of one self-shop goods ("remen", the goods details): pick the delivery address
 * (AddressXZDetailActivity returns it), then submit; the order goes in through inOrderCache and
 * the mall-orders tab opens.
 */
public class MyShopZFSrarchdpActivity extends BaseCompatActivity {

    /**
     * Request code for the address picker; onActivityResult ignores results that carry any other
     * code.
     */
    private static final int REQUEST_ADDRESS = 1;

    private MyshopXiangqingBean.JsonBean goods;
    private TextView tv_address_name;
    private TextView tv_address_mobile;
    private TextView tv_address_detail;
    //选中的收货地址
    private String consignee;
    private String mobile;
    private String address;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myshop_zf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Null when the intent has no "remen" extra; the display block below then leaves the
        // layout's default views.
        goods = (MyshopXiangqingBean.JsonBean) getIntent().getSerializableExtra("remen");
        tv_address_name = findViewById(R.id.tv_address_name);
        tv_address_mobile = findViewById(R.id.tv_address_mobile);
        tv_address_detail = findViewById(R.id.tv_address_detail);
        findViewById(R.id.al_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //选择收货地址
        findViewById(R.id.ll_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(mContext, AddressXZDetailActivity.class), REQUEST_ADDRESS);
            }
        });
        findViewById(R.id.tv_zf_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only address is checked; consignee and mobile are sent as whatever the picker
                // returned, possibly null.
                if (address == null) {
                    ToastUtils.showToast("请选择收货地址");
                } else {
                    submitOrder();
                }
            }
        });
        if (goods != null) {
            ((TextView) findViewById(R.id.tv_goods_title)).setText("" + goods.goodstext);
            ((TextView) findViewById(R.id.tv_goods_price)).setText("￥" + goods.price);
            // Without membertime the VIP-days label keeps its layout text.
            if (goods.membertime != null) {
                ((TextView) findViewById(R.id.tv_huiyuantime)).setText("赠送" + goods.membertime + "天VIP权益");
            }
            // Glide shows gray_default until the picture at showpic loads.
            Glide.with(mContext).load(goods.showpic).placeholder(R.mipmap.gray_default).into((ImageView) findViewById(R.id.iv_goods_icon));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker returns another result code, so an earlier choice stays in place.
        if (requestCode == REQUEST_ADDRESS && resultCode == Activity.RESULT_OK && data != null) {
            consignee = data.getStringExtra("name");
            mobile = data.getStringExtra("number");
            // Example: parts "A", "B", "C" and "No. 5" become "A  B  C  No. 5", with two spaces
            // between each.
            address = data.getStringExtra("province") + "  " + data.getStringExtra("city") + "  "
                    + data.getStringExtra("district") + "  " + data.getStringExtra("address");
            tv_address_name.setText(consignee);
            tv_address_mobile.setText(mobile);
            tv_address_detail.setText(address);
        }
    }

    //提交订单
    private void submitOrder() {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId", goods.id);
        params.put("goodsPic", goods.showpic);
        params.put("goodsTitle", goods.goodstext);
        params.put("price", goods.price);
        params.put("derate", goods.derate);
        // Checkout always orders one piece.
        params.put("number", "1");
        // The user id saved in preferences under "UserId", cast to String.
        params.put("userId", (String) SharedPreferencesHelper.getInstance().getData("UserId", ""));
        params.put("consignee", consignee);
        params.put("mobile", mobile);
        params.put("address", address);
        LogUtils.e("提交订单" + params);
        OkHttpUtils.post()
                .url("https://newapp.shopmall.example/SbdVoip/selfShop/inOrderCache")
                .params(params)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        ToastUtils.showToast("下单失败");
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        LogUtils.e("提交订单" + response);
                        JSONObject jsonObject = JSONObject.parseObject(response);
                        // errorCode 2000 is the only reply treated as success; any other keeps the
                        // user on this screen.
                        if (jsonObject.getInteger("errorCode") == 2000) {
                            //打开商城订单
                            Intent intent = new Intent(mContext, NewMyOrderActivity.class);
                            intent.putExtra("type", "2");
                            startActivity(intent);
                            // Finishing here removes the checkout from the back stack, so back
                            // from the order list skips it.
                            finish();
                        } else {
                            // The server's data field is shown as the message; if it is absent,
                            // the "" + prefix prints "null".
                            ToastUtils.showToast("" + jsonObject.getString("data"));
                        }
                    }
                });
    }
}
