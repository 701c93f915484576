/*
 * Fills one grid cell per goods item with its image and final price, and opens the goods detail
 * screen on tap. A price that parses to zero hides the price label, and for logged-in users the
 * tap then does nothing. Users without a stored mobile number are sent to login whatever the
 * price. HaohuoZhuanvhangAdapter uses it as the adapter of each row's inner grid.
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
import com.zenreren.shopingphone.model.bean.HaohuozcBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.youth.xframe.utils.XEmptyUtils;

import java.util.List;

public class GoodshopesAdapter extends BaseCompatAdapter<HaohuozcBean.DataBean.ItemDataBean, BaseViewHolder> {

    public GoodshopesAdapter(@LayoutRes int layoutResId, @Nullable List<HaohuozcBean.DataBean.ItemDataBean> data) {
        super(layoutResId, data);
        init();
    }

    public GoodshopesAdapter(@Nullable List<HaohuozcBean.DataBean.ItemDataBean> data) {
        super(data);
        init();
    }

    public GoodshopesAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, HaohuozcBean.DataBean.ItemDataBean item) {
        // "" + itempic makes a null picture URL load as the string "null".
        Glide.with(mContext)
                .load("" + item.itempic)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_photo));
        // itemendprice must be numeric; e.g. "0.00" parses to 0 and hides tv_money, and both
        // branches set visibility so recycled cells reset.
        if (Double.valueOf(item.itemendprice) == 0) {
            helper.getView(R.id.tv_money).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_money).setVisibility(View.VISIBLE);
        }
        // The text is set even when the label is hidden, so a recycled cell does not keep the
        // previous price.
        helper.setText(R.id.tv_money, "￥" + item.itemendprice);
        helper.getView(R.id.rl_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The login check runs before the price check.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    ActivityUtils.startActivity(new Intent(mContext, LoginFirstActivity.class));
                } else {
                    // The price is parsed again on click. Only a positive value opens the detail
                    // screen, with itemid as goods_id, so a zero or negative price is ignored.
                    if (Double.valueOf(item.itemendprice) > 0) {
                        Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("goods_id", item.itemid);
                        intent.putExtras(bundle);
                        ActivityUtils.startActivity(intent);
                    }
                }
            }
        });
    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
