/*
 * Binds promotional event entries to list rows: each row shows a title, a date range and a
 * description, loads a banner image, and opens JingxuanActivity when tapped. Rows are filled
 * through the library's convert callback, and every constructor calls init so the scale-in
 * animation is set up the same way.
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
import com.zenreren.shopingphone.model.bean.JingxuanZhuanchangBean;
import com.zenreren.shopingphone.ui.activity.shop.JingxuanActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class JingxuanZhuanchangAdapter extends BaseCompatAdapter<JingxuanZhuanchangBean.DataBean, BaseViewHolder> {

    /**
     * Every constructor ends in init, so the animation settings hold whichever way the adapter is
     * built.
     */
    public JingxuanZhuanchangAdapter(@LayoutRes int layoutResId, @Nullable List<JingxuanZhuanchangBean.DataBean> data) {
        super(layoutResId, data);
        init();
    }

    public JingxuanZhuanchangAdapter(@Nullable List<JingxuanZhuanchangBean.DataBean> data) {
        super(data);
        init();
    }

    public JingxuanZhuanchangAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final JingxuanZhuanchangBean.DataBean item) {

        // A new formatter is made on each bind and uses the device's default time zone; for
        // example, a start time of 86400 seconds prints as 1970年01月02日 in UTC.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy年MM月dd日");
        String startDate;
        String endDate;
        // 时间戳单位为秒
        long startSeconds = Long.valueOf(item.activity_start_time);
        // Multiplying by 1000L keeps the math in long and turns seconds into the milliseconds Date
        // expects; Long.valueOf above throws NumberFormatException on a null or non-numeric field.
        startDate = sdf.format(new Date(startSeconds * 1000L));
        long endSeconds = Long.valueOf(item.activity_end_time);
        endDate = sdf.format(new Date(endSeconds * 1000L));
        helper.setText(R.id.tv_titles, "" + item.name)
                .setText(R.id.tv_times, "活动时间"+startDate + "-" + endDate)
                .setText(R.id.tv_contexts, "" + item.content);
        // The stored image field is used as a path under a fixed host prefix; the gray placeholder
        // shows until the load finishes.
        Glide.with(mContext)                             //配置上下文
                .load("http://img.haodanku.com/" + item.image)      //设置图片路径
                .crossFade(300)
                .placeholder(R.mipmap.gray_default)
                .into((ImageView) helper.getView(R.id.iv_beijings));

        helper.getView(R.id.ll_context).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, JingxuanActivity.class);
                Bundle bundle = new Bundle();
                // The click passes the event id under "index" and the same prefixed image URL
                // under "photos" as extras for JingxuanActivity.
                bundle.putString("index", item.id);
                bundle.putString("photos", "http://img.haodanku.com/" + item.image);
                intent.putExtras(bundle);
                ActivityUtils.startActivity(intent);

            }
        });

    }

    private void init() {
        // Rows scale in from 80% size, and isFirstOnly(false) replays the animation each time a
        // row comes into view, not only the first time.
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }


}
