package com.zenreren.shopingphone.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.VipMingxiBean;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.List;

/**
 * VIP detail rows: a URL-decoded description and the day count.
 */
public class VipMingxiAdapter extends BaseCompatAdapter<VipMingxiBean.JsonBean, BaseViewHolder> {


    public VipMingxiAdapter(@LayoutRes int layoutResId, @Nullable List<VipMingxiBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public VipMingxiAdapter(@Nullable List<VipMingxiBean.JsonBean> data) {
        super(data);
        init();
    }

    public VipMingxiAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final VipMingxiBean.JsonBean item) {

        String description = null;
        try {
            // data is URL-encoded UTF-8, so "+" and "%20" both become spaces. A malformed "%"
            // sequence throws IllegalArgumentException, and the row then shows data as it came.
            description = URLDecoder.decode(item.data,"UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            description = item.data;
        }

        // If UTF-8 were ever unsupported, description stays null and the row shows "null".
        helper.setText(R.id.tv_feisi_1, "" + description)//标题
                .setText(R.id.tv_feisitime_1, item.haveday);


    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }


}
