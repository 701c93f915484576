/*
 * Binds commission order records to list rows: each row shows the goods title, the order number,
 * the user's commission rounded up to two decimals, the status text and the creation date. It also
 * loads the goods picture with a placeholder chosen by the global Contant.JDTYPE setting. All
 * constructors call init for the scale-in animation.
 */
package com.zenreren.shopingphone.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.EditText;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.TaokeOrdersBean;

import java.math.RoundingMode;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyOrderAdapter extends BaseCompatAdapter<TaokeOrdersBean.JsonBean, BaseViewHolder> {


    private EditText et_tbnumber;
    private CharSequence textctr;


    public MyOrderAdapter(@LayoutRes int layoutResId, @Nullable List<TaokeOrdersBean.JsonBean> data) {
        super(layoutResId, data);
        init();
    }

    public MyOrderAdapter(@Nullable List<TaokeOrdersBean.JsonBean> data) {
        super(data);
        init();
    }

    public MyOrderAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, final TaokeOrdersBean.JsonBean item) {

        // createTime is read as epoch milliseconds, not seconds, so 1000 gives 1970-01-01 in UTC;
        // Long.valueOf throws NumberFormatException on a null or non-numeric value.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String createDate = null;
        long createMillis = Long.valueOf(item.createTime);
        createDate = sdf.format(new Date(createMillis));

        // Default-locale number format capped at two decimals and rounding away from zero, so a
        // commission of 0.121 shows as 0.13, and 1234.5 may show with grouping as 1,234.5.
        NumberFormat nf = NumberFormat.getNumberInstance();
        nf.setMaximumFractionDigits(2);
        nf.setRoundingMode(RoundingMode.UP);
        double yongjing = Double.valueOf(item.userCommission);
        helper.setText(R.id.tv_order_title, "" + item.goodsTitle)
                .setText(R.id.tv_order_id, "订单号 "+item.orderId)
                .setText(R.id.tv_tbmoney, "" + nf.format(yongjing))
                .setText(R.id.tv_sfmoney, "" + item.orderStatus)
                .setText(R.id.tv_order_data, createDate);
        String pic;
        // A value lacking "http", such as a protocol-relative "//host/a.jpg", gets "http:"
        // prepended; any value that contains "http" anywhere is used unchanged.
        if (item.goodsPic == null || item.goodsPic.indexOf("http") == -1){
            pic = "http:"+item.goodsPic;
        }else {
            pic = item.goodsPic;
        }

        // JDTYPE "2" swaps in a different placeholder; otherwise the two Glide chains are the
        // same.
        if(Contant.JDTYPE.equals("2")){
            Glide.with(mContext)                             //配置上下文
                    .load(pic)      //设置图片路径
                    .crossFade(300)
                    .placeholder(R.drawable.jingdonges)
                    .into((ImageView) helper.getView(R.id.iv_order_icon));
        }else {
            Glide.with(mContext)                             //配置上下文
                    .load(pic)      //设置图片路径
                    .crossFade(300)
                    .placeholder(R.drawable.newyear)
                    .into((ImageView) helper.getView(R.id.iv_order_icon));
        }

    }

    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    private void initcata() {
        ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            textctr = item.getText().toString();
        }
    }

}
