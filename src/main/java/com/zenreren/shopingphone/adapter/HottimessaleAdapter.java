/*
 * Binds each flash-sale goods of the current slot with its price after the coupon, its raw final
 * price struck through and its units sold. A row tap goes to the UploadListener instead of opening
 * anything itself.
 */
package com.zenreren.shopingphone.adapter;

import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.hotsaleBean;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.util.List;

/**
 * Flash-sale rows of the chosen time slot; a tap hands the goods to the listener, which decides
 * whether the slot has started.
 */
public class HottimessaleAdapter extends BaseCompatAdapter<hotsaleBean.JsonBean.MapDataBean, BaseViewHolder> {

    private UploadListener<hotsaleBean.JsonBean.MapDataBean> uploadListener;

    public HottimessaleAdapter(@LayoutRes int layoutResId, @Nullable List<hotsaleBean.JsonBean.MapDataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final hotsaleBean.JsonBean.MapDataBean item) {
        // Example: a final price of "40" and a coupon of "10" give 30, shown as "￥30"; unlike the
        // other rows, no earnings are computed.
        double shifu = Double.valueOf(item.zk_final_price) - Double.valueOf(item.coupon_amount);
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        // UP rounds any third decimal away from zero, so 12.301 shows as "12.31".
        nf.setRoundingMode(RoundingMode.UP);
        TextView tv = helper.getView(R.id.tv_yuanjia);
        // The sold count is the raw volume text inside its label, and the struck-through price is
        // the raw final-price text.
        helper.setText(R.id.tv_goods_title, "" + item.title)
                .setText(R.id.tv_xiaoliang, "已抢" + item.volume + "件")
                .setText(R.id.tv_goods_price, "￥" + nf.format(shifu))
                .setText(R.id.tv_yuanjia, "￥" + item.zk_final_price);
        tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        Glide.with(mContext)
                .load("" + item.pict_url)
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_goods_icon));
        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a listener, a tap does nothing.
                if (uploadListener != null) {
                    uploadListener.returnData(item);
                }
            }
        });
    }

    /**
     * Each tap reads the listener that is current at that moment.
     */
    public void setUploadListener(UploadListener<hotsaleBean.JsonBean.MapDataBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T t);
    }
}
