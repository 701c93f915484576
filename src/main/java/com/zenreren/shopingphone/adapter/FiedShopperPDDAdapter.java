/*
 * Renders one goods record per row. Prices are divided by 100 for display, so they are treated as
 * hundredths. It computes the price after the coupon discount and an estimated commission, shows
 * them with the struck-through original price, the shop name and the sales count, and loads a
 * fixed logo and the thumbnail. Tapping the row opens the detail screen with the goods id, and no
 * login check is made.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.PinduoduoBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopPDDtailsActivity;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

public class FiedShopperPDDAdapter extends BaseCompatAdapter<PinduoduoBean.JsonBean.GoodsListBean, BaseViewHolder> {
    public FiedShopperPDDAdapter(@LayoutRes int layoutResId, @Nullable List<PinduoduoBean.JsonBean.GoodsListBean> data) {
        super(layoutResId, data);
        init();
    }

    public FiedShopperPDDAdapter(@Nullable List<PinduoduoBean.JsonBean.GoodsListBean> data) {
        super(data);
        init();
    }

    public FiedShopperPDDAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }


    @Override
    protected void convert(BaseViewHolder helper, PinduoduoBean.JsonBean.GoodsListBean item) {
        double yuanjia = Double.valueOf(item.min_group_price);
        double zhekou = Double.valueOf(item.coupon_discount);
        // shifu stays in the same hundredths unit as its two inputs; e.g. min_group_price "2990"
        // and coupon_discount "500" give 2490, shown as "24.9".
        double shifu = yuanjia - zhekou;

        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);
        TextView tv = helper.getView(R.id.tv_yuanjia);
        // promotion_rate is in thousandths, so earnings = promotion_rate / 1000 × ratio × shifu /
        // 100; e.g. 200, 0.5 and 2490 give 0.2 × 0.5 × 24.9 = 2.49.
        double commission_rate = Double.valueOf(item.promotion_rate); //佣金比例 单位:1/1000
        double ratio = Double.valueOf(item.ratio);//佣金比例
        /**
         * 计算预估赚
         */
        double zhuan = commission_rate / 1000 * ratio * shifu / 100;
        helper.setText(R.id.tv_goods_title, item.goods_name + "")
                .setText(R.id.tv_dianou, item.mall_name)
                .setText(R.id.tv_yuanjia, nf.format(yuanjia / 100) + "")//商品原价
                .setText(R.id.tv_xiaoliang, item.sold_quantity + "人已买")
                .setText(R.id.tv_goods_price, "￥" + nf.format(shifu / 100))
                .setText(R.id.tv_lingquan, "可领券￥" + nf.format(zhekou / 100))
                .setText(R.id.tv_kezhekou, "预估赚￥" + nf.format(zhuan));
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // iv_logos gets the same drawable for every row, whatever the item.
        Glide.with(mContext)
                .load("")
                .crossFade(300)
                .placeholder(R.drawable.pinduoduo_moren)
                .into((ImageView) helper.getView(R.id.iv_logos));
        Glide.with(mContext)
                .load(item.goods_thumbnail_url)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));
        // Only goods_id is put in the extras, and no stored mobile number is checked before
        // opening the screen.
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShopPDDtailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", item.goods_id);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        });
    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
