package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.ShopingJDBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopJDDtailesActivity;

import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * JD goods rows: lowest price less the best coupon, estimated earnings from the commission share.
 * A tap opens the JD detail.
 */
public class FiedShopperJDAdapter extends BaseCompatAdapter<ShopingJDBean.JsonBean.JdBean, BaseViewHolder> {

    public FiedShopperJDAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopingJDBean.JsonBean.JdBean item) {
        String youhuiquan = "0";
        if (item.couponInfo != null && item.couponInfo.couponList != null) {
            for (int i = 0; i < item.couponInfo.couponList.size(); i++) {
                if ("1".equals(item.couponInfo.couponList.get(i).isBest)) {
                    youhuiquan = item.couponInfo.couponList.get(i).discount;
                }
            }
        }
        double yuanjia = Double.valueOf(item.priceInfo.lowestPrice + "");
        double zhekou = Double.valueOf(youhuiquan);
        double shifu = yuanjia - zhekou;
        double zhuan = shifu * Double.valueOf(item.commissionInfo.commissionShare) / 100 * Double.valueOf(item.ratio);
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);

        TextView tv = helper.getView(R.id.tv_yuanjia);
        helper.setText(R.id.tv_goods_title, "" + item.skuName)
                .setText(R.id.tv_dianou, "" + item.brandName)
                .setText(R.id.tv_yuanjia, "￥" + nf.format(yuanjia))
                .setText(R.id.tv_xiaoliang, "")
                .setText(R.id.tv_goods_price, "￥" + nf.format(shifu))
                .setText(R.id.tv_lingquan, "可领券￥" + nf.format(zhekou))
                .setText(R.id.tv_kezhekou, "预估赚￥" + nf.format(zhuan));
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((ImageView) helper.getView(R.id.iv_logos)).setImageResource(R.drawable.jingdong_moren);
        Glide.with(mContext)
                .load(item.imageInfo.imageList.get(0).url)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, ShopJDDtailesActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("goods_id", item.skuId);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);
            }
        });
    }
}
