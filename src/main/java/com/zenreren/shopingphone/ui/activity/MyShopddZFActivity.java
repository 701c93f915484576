/*
 * Shows one mall order passed in the "remen" extra: its goods title and picture, original and paid
 * amounts, payment state and order time, plus a back button that closes the screen. Everything is
 * read once in initView and nothing is reloaded afterwards.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.shop.MyOrderZfBean;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * One mall order ("remen", a MyOrderZfBean.JsonBean): goods, prices, payment state and time.
 */
public class MyShopddZFActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_myshop_ddzf;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        findViewById(R.id.al_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The order arrives as a Serializable extra. When it is absent the screen keeps its layout
        // defaults, and only the back button works, because its listener is set before this check.
        MyOrderZfBean.JsonBean order = (MyOrderZfBean.JsonBean) getIntent().getSerializableExtra("remen");
        if (order == null) {
            return;
        }
        ((TextView) findViewById(R.id.tv_order_title)).setText("" + order.getSelfShopGoods().getGoodstext());
        ((TextView) findViewById(R.id.tv_order_price)).setText("原价：" + order.getDerate() + "元");
        ((TextView) findViewById(R.id.tv_sfmoney)).setText("实付：" + order.getCash() + "元");
        //只有状态 2 为已支付
        ((TextView) findViewById(R.id.tv_zhuangtai)).setText("2".equals(order.getStatus()) ? "已支付" : "待支付");
        // createtime is parsed as epoch milliseconds and formatted in the device's default time
        // zone; for example, 0 prints as 1970-01-01 08:00:00 on a UTC+8 device.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        ((TextView) findViewById(R.id.tv_order_data)).setText("下单时间：" + sdf.format(new Date(Long.valueOf(order.getCreatetime()))));
        // The order icon drawable stays in place while showpic is being loaded into the icon view.
        Glide.with(mContext)
                .load(order.getSelfShopGoods().getShowpic())
                .placeholder(R.drawable.dingdan_icon)
                .into((ImageView) findViewById(R.id.iv_order_icon));
    }
}
