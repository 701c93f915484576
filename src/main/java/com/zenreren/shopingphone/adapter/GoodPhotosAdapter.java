/*
 * Shows a list of image URL strings, one image per cell, and registers the child view img for the
 * adapter's item-child clicks.
 */
package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;

import java.util.List;

public class GoodPhotosAdapter extends BaseCompatAdapter<String, BaseViewHolder> {

    public GoodPhotosAdapter(@LayoutRes int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
        init();
    }

    public GoodPhotosAdapter(@Nullable List<String> data) {
        super(data);
        init();
    }

    public GoodPhotosAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // "" + item turns a null entry into the string "null" rather than passing null to Glide.
        Glide.with(mContext)
                .load("" + item)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_photo));
        // This only registers the id; the click goes to the listener given through the adapter's
        // setOnItemChildClickListener.
        helper.addOnClickListener(R.id.img);
    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
