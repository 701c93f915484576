/*
 * Renders one promotional post per row: its start time, its copy text and a nested three-column
 * grid of its goods. Each bind builds a fresh GoodshopesAdapter and GridLayoutManager for the
 * row's RecyclerView. Tapping rl_fuzhi copies the text currently shown in tv_neirong to the
 * clipboard.
 */
package com.zenreren.shopingphone.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.HaohuozcBean;
import com.zenreren.shopingphone.utils.XMLStringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HaohuoZhuanvhangAdapter extends BaseCompatAdapter<HaohuozcBean.DataBean, BaseViewHolder> {

    public HaohuoZhuanvhangAdapter(@LayoutRes int layoutResId, @Nullable List<HaohuozcBean.DataBean> data) {
        super(layoutResId, data);
        init();
    }

    public HaohuoZhuanvhangAdapter(@Nullable List<HaohuozcBean.DataBean> data) {
        super(data);
        init();
    }

    public HaohuoZhuanvhangAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, HaohuozcBean.DataBean item) {
        RecyclerView rv_shop = helper.getView(R.id.rv_shop);
        RelativeLayout rl_fuzhi = helper.getView(R.id.rl_fuzhi);
        TextView tv_neirong = helper.getView(R.id.tv_neirong);
        // With null or empty item_data, the grid's adapter is cleared so a recycled row shows no goods.
        if (item.item_data != null && item.item_data.size() > 0) {
            // A new inner adapter and layout manager are created on each bind, so rows share
            // neither.
            GoodshopesAdapter sAdapter = new GoodshopesAdapter(R.layout.item_hotphotoes, item.item_data);
            rv_shop.setAdapter(sAdapter);
            rv_shop.setLayoutManager(new GridLayoutManager(mContext, 3));
        } else {
            rv_shop.setAdapter(null);
        }
        // The pattern is applied with the default locale and time zone, so the shown hour follows
        // the device's zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");//初始化Formatter的转换格式。
        // activity_start_time is parsed as epoch seconds and multiplied by 1000 for Date, e.g.
        // "90" becomes 90000 ms; a non-numeric value throws NumberFormatException.
        long startSeconds = new Long(item.activity_start_time);
        String startTime = simpleDateFormat.format(new Date(startSeconds * 1000));

        helper.setText(R.id.tv_titmes, "" + startTime)
                .setText(R.id.tv_neirong, XMLStringUtils.StringTobr(item.copy_text));
        rl_fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The view's text is read at click time, so the clipboard gets what is displayed
                // after StringTobr rather than the raw copy_text; an empty text copies nothing and
                // shows no toast.
                if (tv_neirong.getText() != null && tv_neirong.getText().length() > 0) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", tv_neirong.getText().toString());
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }
            }
        });
    }

    /**
     * Sets the scale-in animation from 0.8 and replays it on every appearance of a row.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
