/*
 * Renders one shopping search result per row. It extracts the coupon amount from coupon_info,
 * computes the price after the coupon and an estimated commission, and shows them beside the
 * struck-through list price, the sales count and the shop name. A logo drawable is picked from
 * user_type, and the goods image URL gets a scheme when it lacks one. Tapping the row sends users
 * without a stored mobile number to the login screen, and everyone else to the detail screen with
 * the goods id and the whole item.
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
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.ShoppingFiedBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.youth.xframe.utils.XEmptyUtils;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

public class FiedShopperAdapter extends BaseCompatAdapter<ShoppingFiedBean.JsonBean.MapDataBean, BaseViewHolder> {

    public FiedShopperAdapter(@LayoutRes int layoutResId, @Nullable List<ShoppingFiedBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
        init();
    }

    public FiedShopperAdapter(@Nullable List<ShoppingFiedBean.JsonBean.MapDataBean> data) {
        super(data);
        init();
    }

    public FiedShopperAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingFiedBean.JsonBean.MapDataBean item) {
        // This is the default when there is no coupon: the coupon label is hidden and the
        // after-coupon price equals zk_final_price.
        String couponAmount = "0";
        if (item.coupon_info != null && item.coupon_info.length() > 0) {
            // Takes the text after the first "减" and drops its last character, so "满10元减3元" gives
            // zk "3元" and couponAmount "3"; if "减" is absent, indexOf returns -1 and zk is the
            // whole string.
            String zk = item.coupon_info.substring(item.coupon_info.indexOf("减") + 1);
            couponAmount = zk.substring(0, zk.length() - 1);
            helper.getView(R.id.tv_lingquan).setVisibility(View.VISIBLE);
        } else {
            /**
             * 如果没有优惠券，把优惠券的显示布局隐藏了
             */

            helper.getView(R.id.tv_lingquan).setVisibility(View.GONE);
        }

        /**
         * 计算券钱  商品券后价格
         */
        double yuanjia = Double.valueOf(item.zk_final_price);
        // couponAmount must be numeric or Double.valueOf throws. It stays "0" when there is no coupon, so
        // shifu equals the list price.
        double zhekou = Double.valueOf(couponAmount);
        double shifu = yuanjia - zhekou;

        // Formats up to two decimals and rounds any further digits upward (2.701 becomes "2.71").
        // It uses the default locale, so large values may gain grouping separators.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);

        // The estimated earnings are commission_rate / 10000 × ratio × after-coupon price. For
        // example, commission_rate "1500", ratio "0.6" and shifu 30 give 0.15 × 0.6 × 30 = 2.7.
        // Both fields must be numeric strings or Double.valueOf throws.
        double commission_rate = Double.valueOf(item.commission_rate); //佣金比例
        double ratio = Double.valueOf(item.ratio);//佣金比例
        /**
         * 计算预估赚
         */
        double zhuan = commission_rate / 10000 * ratio * shifu;

        TextView tv = helper.getView(R.id.tv_yuanjia);
        // Appending "" makes a null title show as the text "null" rather than passing null.
        helper.setText(R.id.tv_goods_title, item.title + "")
                .setText(R.id.tv_yuanjia, item.zk_final_price + "")//商品原价
                .setText(R.id.tv_xiaoliang, item.volume + "人已买")
                .setText(R.id.tv_goods_price, "￥" + nf.format(shifu))//商品券后的钱
                .setText(R.id.tv_lingquan, "可领券￥" + couponAmount)//优惠券
                .setText(R.id.tv_dianou, item.nick)//店铺名称
                .setText(R.id.tv_kezhekou, "预估赚￥" + nf.format(zhuan));//预估赚
        // Draws the list price in tv_yuanjia with a strike-through line.
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        // user_type "1" selects one logo drawable and any other value selects the other; the
        // drawable is set as the placeholder of iv_logos.
        if (item.user_type.equals("1")) {
            Glide.with(mContext)
                    .load("")
                    .crossFade(300)
                    .placeholder(R.drawable.tianmao)
                    .into((ImageView) helper.getView(R.id.iv_logos));
        } else {
            Glide.with(mContext)
                    .load("")
                    .crossFade(300)
                    .placeholder(R.drawable.taobao)
                    .into((ImageView) helper.getView(R.id.iv_logos));
        }
        if (item.pict_url.indexOf("http") != -1) {
            Glide.with(mContext)
                    .load(item.pict_url)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        } else {
            Glide.with(mContext)
                    .load("http:" + item.pict_url)
                    .crossFade(300)
                    .placeholder(R.mipmap.gray_default)
                    .into((ImageView) helper.getView(R.id.iv_goods_icon));
        }
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored "Mobile" value is taken to mean the user is not logged in.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    ActivityUtils.startActivity(new Intent(mContext, LoginFirstActivity.class));
                } else {
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.num_iid);//商品id
                    // The whole bean is sent under "fied_bean", so the detail screen gets the
                    // listing data along with the id.
                    bundle.putSerializable("fied_bean", item);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }

    /**
     * Sets the scale-in animation from 0.8 and replays it on every appearance of a row.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
