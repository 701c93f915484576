/*
 * Binds self-run shop goods to list rows, showing the name, the price and the VIP days each
 * purchase grants, loading the product picture, and opening MyShopSearchdpActivity for the tapped
 * goods. All constructors go through init for the shared load animation.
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
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MyGoodesBean;
import com.zenreren.shopingphone.ui.activity.MyShopSearchdpActivity;

import java.util.List;

public class MYGoodsAdapter extends BaseCompatAdapter<MyGoodesBean.JsonBean, BaseViewHolder> {

    public MYGoodsAdapter(@LayoutRes int layoutResId, @Nullable List<MyGoodesBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public MYGoodsAdapter(@Nullable List<MyGoodesBean.JsonBean> data) {
        super(data);
        init();
    }

    public MYGoodsAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyGoodesBean.JsonBean item) {

        // A null goods text would otherwise show as the word "null"; the empty string keeps the
        // title blank instead.
        String name = "";
        if (item.getGoodstext() != null) {
            name = item.getGoodstext();
        }
        // Price and membership days are concatenated as given, so price 9.9 and 30 days give
        // "￥9.9" and "送30天VIP权益".
        helper.setText(R.id.tv_goods_title, name)
                .setText(R.id.tv_kezhekou, "￥" + item.getPrice())
                .setText(R.id.tv_lingquan, "送" + item.getMembertime() + "天VIP权益");
        // Unlike the event adapter, getShowpic is loaded as a complete URL with no host prefix.
        Glide.with(mContext)                             //配置上下文
                .load(item.getShowpic())      //设置图片路径
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));

        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, MyShopSearchdpActivity.class);
                Bundle bundle = new Bundle();
                // Prepending "" turns the id into a String whatever its type, which is the form
                // the target activity reads under "goodsid".
                bundle.putString("goodsid", "" + item.getId());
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
