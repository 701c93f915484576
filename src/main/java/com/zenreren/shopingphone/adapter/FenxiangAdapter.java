/*
 * Binds one team-member record per list row. The member's URL-encoded name is decoded, the join
 * time in milliseconds is formatted as a date, and the inviter name, team count, member badge and
 * avatar are filled in. Tapping the tv_xiaoliang view copies the member's WeChat number to the
 * clipboard, or shows a toast when there is none. Every constructor runs init, so rows scale in
 * from 80% size each time they appear, not only the first time.
 */
package com.zenreren.shopingphone.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.FenxaingBean;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class FenxiangAdapter extends BaseCompatAdapter<FenxaingBean.JsonBean.SubListBean, BaseViewHolder> {

    private XCRoundRectImageView civHead;
    private TextView tv_xiaoliang;
    private CharSequence textctr;
    private TextView tv_call_me;
    private EditText et_tbnumber;
    private UploadListener<FenxaingBean.JsonBean.SubListBean> uploadListener;

    public FenxiangAdapter(@LayoutRes int layoutResId, @Nullable List<FenxaingBean.JsonBean.SubListBean> data) {
        super(layoutResId, data);
        init();
    }

    public FenxiangAdapter(@Nullable List<FenxaingBean.JsonBean.SubListBean> data) {
        super(data);
        init();
    }

    public FenxiangAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    @Override
    protected void convert(BaseViewHolder helper, FenxaingBean.JsonBean.SubListBean item) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        // createtime must be a decimal string of epoch milliseconds or Long.valueOf throws
        // NumberFormatException; the date uses the device's default time zone, so the shown day
        // can differ between zones.
        long createMillis = Long.valueOf(item.subscribers.createtime);
        String joinDate = sdf.format(new Date(createMillis));
        // Kept as the title when username is null or when decoding throws.
        String userName = "暂无";
        if (item.subscribers.username!=null){
            try {
                // URLDecoder turns "+" into a space and %XX sequences into UTF-8 characters, e.g.
                // "a%20b" becomes "a b".
                userName = URLDecoder.decode(item.subscribers.username, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        }
        civHead = helper.getView(R.id.civ_head);
        tv_xiaoliang = helper.getView(R.id.tv_xiaoliang);
        ImageView iv_huiyuan = helper.getView(R.id.iv_huiyuan);
        helper.setText(R.id.tv_goods_title, userName)
                .setText(R.id.tv_times, joinDate)
                .setText(R.id.tv_yaoqingren, item.subUsername)
                .setText(R.id.tv_team_num, "团队人数:" + item.subscribers.level1Sub);
        // Only the exact string "0" hides the badge; any other value shows it, and both branches
        // set visibility so a recycled row does not keep the previous member's state.
        if (item.subscribers.ismember.equals("0")) {
            iv_huiyuan.setVisibility(View.GONE);
        } else {
            iv_huiyuan.setVisibility(View.VISIBLE);
        }
        Glide.with(mContext)
                .load(item.subscribers.pic)
                .crossFade(300)
                .placeholder(R.drawable.indivicenter_default_portrait)
                .into(civHead);
        // Each bind sets a new listener, replacing the one left from the row's previous item, so
        // the copied number belongs to the item now shown.
        tv_xiaoliang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Null and empty numbers are treated alike: nothing is copied and only the toast
                // appears.
                if (item.subscribers.wxnumber != null && item.subscribers.wxnumber.length() > 0) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(mContext.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", item.subscribers.wxnumber);
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("微信号已复制成功，请前往微信进行粘贴添加好友");
                } else {
                    ToastUtils.showToast("该用户未绑定微信号");
                }
            }
        });
    }

    public void setUploadListener(UploadListener<FenxaingBean.JsonBean.SubListBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListener<T> {
        void returnData(T data);
    }

    /**
     * isFirstOnly(false) makes the scale-in animation replay whenever a row scrolls back into
     * view.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }
}
