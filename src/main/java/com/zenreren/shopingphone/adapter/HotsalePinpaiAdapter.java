/*
 * Shows each brand goods with its title, raw final price and picture. A tap sends a guest to
 * login, otherwise it opens the Taobao detail with the item id and the bean.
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
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.hotsaleBean;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.youth.xframe.utils.XEmptyUtils;

import java.util.List;

/**
 * Brand strip: picture, title, price; a tap opens the Taobao detail for a logged-in user.
 */
public class HotsalePinpaiAdapter extends BaseCompatAdapter<hotsaleBean.JsonBean.MapDataBean, BaseViewHolder> {

    /**
     * The starting items may be null.
     */
    public HotsalePinpaiAdapter(@LayoutRes int layoutResId, @Nullable List<hotsaleBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final hotsaleBean.JsonBean.MapDataBean item) {
        // The price is shown as the raw zk_final_price text, with no coupon taken off.
        helper.setText(R.id.tv_goods_title, "" + item.title)
                .setText(R.id.tv_goods_price, "￥" + item.zk_final_price);
        // The picture address is used as given, unlike the hot strip, which adds "http:" when it
        // is missing.
        Glide.with(mContext)
                .load("" + item.pict_url)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));
        // Each bind sets a fresh listener, so a recycled row opens the item it currently shows.
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty stored "Mobile" value, checked at tap time, means nobody is logged in.
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    ActivityUtils.startActivity(new Intent(mContext, LoginFirstActivity.class));
                } else {
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    // Passes item_id under "goods_id" and the whole bean under "hots_bean".
                    bundle.putString("goods_id", item.item_id);
                    bundle.putSerializable("hots_bean", item);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
    }
}
