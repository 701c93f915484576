/*
 * Binds each home category's name and picture to a grid cell and forwards a cell tap to the
 * UploadListener; the adapter only reports the tapped category and leaves what happens next to the
 * listener.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.HomeShopBean;

import java.util.List;

/**
 * Home category icons: icon and name; a tap hands the category to the listener.
 */
public class HomeShopAdapter extends BaseCompatAdapter<HomeShopBean.JsonBean.ClassifyBean, BaseViewHolder> {

    private UploadListener<HomeShopBean.JsonBean.ClassifyBean> uploadListener;

    public HomeShopAdapter(@LayoutRes int layoutResId, @Nullable List<HomeShopBean.JsonBean.ClassifyBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final HomeShopBean.JsonBean.ClassifyBean item) {
        // Concatenating with "" makes a null name show as "null".
        helper.setText(R.id.tv_goods_title, "" + item.text);
        // The picture address is used as given, with a grey placeholder while it loads.
        Glide.with(mContext)
                .load("" + item.pic)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_titles));
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored.
                if (uploadListener != null) {
                    uploadListener.returnData(item);
                }
            }
        });
    }

    /**
     * May be called at any time, because each tap reads the current listener.
     */
    public void setUploadListener(UploadListener<HomeShopBean.JsonBean.ClassifyBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T t);
    }
}
