/*
 * Shows category entries as icon-and-title tiles and reports a tapped entry through
 * UploadListener. The entry titled "精选" uses a bundled drawable, while the others load their pic
 * URL over a portrait placeholder. Only the constructor taking a layout and data exists, and it
 * starts the scale-in animation.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.FeileiBean;

import java.util.List;

public class GoodesItemsAdapter extends BaseCompatAdapter<FeileiBean.JsonBean, BaseViewHolder> {

    /**
     * Reassigned on each bind, so they hold the views of the row bound most recently.
     */
    private TextView tv_goods_title;
    private TextView tv_goods;
    private UploadListener<FeileiBean.JsonBean> uploadListener;

    public GoodesItemsAdapter(@LayoutRes int layoutResId, @Nullable List<FeileiBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, FeileiBean.JsonBean item) {
        // equals is called on getText(), so an entry's text must not be null.
        if (item.getText().equals("精选")) {
            Glide.with(mContext)
                    .load("")
                    .crossFade(300)
                    .placeholder(R.drawable.shouye_jingxuan)
                    .into((ImageView) helper.getView(R.id.iv_titles));
        } else {
            Glide.with(mContext)
                    .load("" + item.getPic())
                    .crossFade(300)
                    .placeholder(R.drawable.indivicenter_default_portrait)
                    .into((ImageView) helper.getView(R.id.iv_titles));
        }
        helper.setText(R.id.tv_goods_title, item.getText());
        tv_goods_title = helper.getView(R.id.tv_goods_title);
        tv_goods = helper.getView(R.id.tv_goods);
        helper.getView(R.id.ll_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When no listener is set, taps on ll_item do nothing.
                if (uploadListener != null) {
                    uploadListener.returnData(item);
                }
            }
        });
    }

    /**
     * Rows read this field at click time, so a later call also applies to rows bound earlier.
     */
    public void setUploadListener(UploadListener<FeileiBean.JsonBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    /**
     * Callback that receives the entry whose row was tapped.
     */
    public interface UploadListener<T> {
        void returnData(T data);
    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
