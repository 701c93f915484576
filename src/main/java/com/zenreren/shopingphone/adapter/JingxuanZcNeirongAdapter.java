/*
 * Shows one goods card per JingxuanNeirongBean.DataBean: short title, coupon, final price, monthly
 * sales, original price and a picture loaded with Glide. It also works out an estimated return
 * from tkrates and itemendprice, but the view for it is hidden. Tapping the card opens the detail
 * activity with itemid when a Mobile value is stored, and the login screen when it is not.
 */
package com.zenreren.shopingphone.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.JingxuanNeirongBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.youth.xframe.utils.XEmptyUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

public class JingxuanZcNeirongAdapter extends BaseCompatAdapter<JingxuanNeirongBean.DataBean, BaseViewHolder> {
    public JingxuanZcNeirongAdapter(@LayoutRes int layoutResId, @Nullable List<JingxuanNeirongBean.DataBean> data) {
        super(layoutResId, data);
        init();
    }

    public JingxuanZcNeirongAdapter(@Nullable List<JingxuanNeirongBean.DataBean> data) {
        super(data);
        init();
    }

    public JingxuanZcNeirongAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }


    @Override
    protected void convert(BaseViewHolder helper, final JingxuanNeirongBean.DataBean item) {
        //返利计算公式
        double commission_rate = Double.valueOf(item.tkrates);
        // tkrates is a percentage of the final price. For example, tkrates 10 and itemendprice
        // 12.34 give 0.10 × 12.34 = 1.234.
        double endPrice = Double.valueOf(item.itemendprice);
        double zhuan = (commission_rate / 100) * endPrice;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        // UP rounds away from zero at two decimals, so 1.234 shows as 1.24. The default-locale
        // instance also sets the decimal and grouping marks.
        nf.setRoundingMode(RoundingMode.UP);

        // The view is hidden but still gets its text below, so showing it again only needs a
        // visibility change.
        helper.getView(R.id.tv_fanxian).setVisibility(View.GONE);
        helper.setText(R.id.tv_titles, "" + item.itemshorttitle)
                .setText(R.id.tv_fanxian, "约返" + nf.format(zhuan))
                .setText(R.id.tv_quan, "券" + item.couponmoney)
                .setText(R.id.tv_monery, "" + item.itemendprice)
                .setText(R.id.tv_xiaoliang, "月销" + item.itemsale)
                .setText(R.id.tv_yuanjia, "原价" + item.itemprice);

        // Joining with "" turns a null itempic into the string null. The gray placeholder shows
        // while the image loads, and the image then fades in over 300 ms.
        Glide.with(mContext).load("" + item.itempic).crossFade(300).placeholder(R.mipmap.gray_default).into((ImageView) helper.getView(R.id.iv_beijings));

        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty stored Mobile value opens the login screen instead of the detail
                // activity.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    ActivityUtils.startActivity(new Intent(mContext, LoginFirstActivity.class));
                } else {
                    //点进去详情
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.itemid);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }

    /**
     * Rows scale in from 0.8 of full size, and the animation plays each time a row appears.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

}
