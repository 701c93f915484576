/*
 * Turns each recommended Taobao goods into a row. It parses the final price, coupon, commission
 * rate and ratio from the bean's strings, derives the price paid and the estimated earnings, and
 * formats them. A tap either sends a guest to login or opens the Taobao detail with the goods.
 */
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
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.HomeShoppingBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.youth.xframe.utils.XEmptyUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;

/**
 * Recommended goods on the home: price after the coupon, coupon, estimated earnings. A tap opens
 * the Taobao detail for a logged-in user.
 */
public class HomeShopperAdapter extends BaseCompatAdapter<HomeShoppingBean.JsonBean.MapDataBean, BaseViewHolder> {

    public HomeShopperAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeShoppingBean.JsonBean.MapDataBean item) {
        double yuanjia = Double.valueOf(item.zk_final_price);
        double zhekou = Double.valueOf(item.coupon_amount);
        double shifu = yuanjia - zhekou;
        // Example: a final price of 60, a coupon of 10, a commission rate of 20 and a ratio of 0.5
        // give 50 paid and 0.2 * 0.5 * 50 = 5 earned.
        double zhuan = (Double.valueOf(item.commission_rate) / 100.0f) * Double.valueOf(item.ratio) * shifu;
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        // With UP, anything past two decimals rounds away from zero, e.g. 4.991 shows as "5", and
        // trailing zeros are dropped.
        nf.setRoundingMode(RoundingMode.UP);

        TextView tv = helper.getView(R.id.tv_yuanjia);
        // The struck-through price shows the raw zk_final_price text, not the parsed number, while
        // the paid price and the coupon are formatted.
        helper.setText(R.id.tv_goods_title, "" + item.title)
                .setText(R.id.tv_yuanjia, "￥" + item.zk_final_price)
                .setText(R.id.tv_xiaoliang, item.volume + "人已买")
                .setText(R.id.tv_goods_price, "￥" + nf.format(shifu))
                .setText(R.id.tv_lingquan, "可领券￥" + nf.format(zhekou))
                .setText(R.id.tv_dianou, "")
                .setText(R.id.tv_kezhekou, "预估赚￥" + nf.format(zhuan));
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        ((ImageView) helper.getView(R.id.iv_logos)).setImageResource(R.drawable.taobao);
        // The picture is shown with a grey placeholder while it loads.
        Glide.with(mContext)
                .load("" + item.pict_url)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored "Mobile" value means no user is logged in, so the tap opens
                // login instead of the detail.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    ActivityUtils.startActivity(new Intent(mContext, LoginFirstActivity.class));
                } else {
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // The detail gets the item id under "goods_id" and the whole bean under
                    // "home_bean".
                    bundle.putString("goods_id", item.item_id);
                    bundle.putSerializable("home_bean", item);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }
}
