/*
 * Shows one goods post per JingxuanQuanBean.DataBean in a list, with every picture of the item in
 * a three-column grid. An image tap passes the whole item and the tapped index to
 * ViewPapgerActivity. The show time is read in seconds, and the content and comment text pass
 * through XMLStringUtils.StringTobr before they are shown or copied. The avatar, the shouxi row
 * and the buy button open the detail activity with itemid when a Mobile value is stored, and the
 * login screen when it is not. Share taps and comment taps go to two separate listeners set from
 * outside.
 */
package com.zenreren.shopingphone.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.animation.ScaleInAnimation;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.JingxuanQuanBean;
import com.zenreren.shopingphone.ui.activity.ViewPapgerActivity;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.zenreren.shopingphone.utils.XMLStringUtils;
import com.youth.xframe.utils.XEmptyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JingxuanDanpinesAdapter extends BaseCompatAdapter<JingxuanQuanBean.DataBean, BaseViewHolder> {
    /**
     * Gets the item when the share area is tapped. While it is null, that tap is ignored.
     */
    private UploadListener<JingxuanQuanBean.DataBean> uploadListener;
    /**
     * Separate callback for the comment button. Both listeners are read at tap time, so either can
     * be set or replaced after rows are bound.
     */
    private UploadListeners<JingxuanQuanBean.DataBean> uploadListeners;

    /**
     * Only a layout-id constructor exists, so no data is passed here; init sets up the animation.
     */
    public JingxuanDanpinesAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    /**
     * Runs again each time a recycled row is bound, replacing the nested adapter and every click
     * listener.
     */
    @Override
    protected void convert(BaseViewHolder helper, final JingxuanQuanBean.DataBean item) {
        RecyclerView rv_shop = helper.getView(R.id.rv_shop);
        CircleImageView civ_head = helper.getView(R.id.civ_head);
        LinearLayout ll_shouxi = helper.getView(R.id.ll_shouxi);
        ImageView iv_goumai = helper.getView(R.id.iv_goumai);
        RelativeLayout rl_fenxiang = helper.getView(R.id.rl_fenxiang);
        LinearLayout ll_fuzhi = helper.getView(R.id.ll_fuzhi);
        LinearLayout ll_fuzhipl = helper.getView(R.id.ll_fuzhipl);
        TextView tv_neirong = helper.getView(R.id.tv_neirong);
        TextView tv_pinglun = helper.getView(R.id.tv_pinglun);

        // Every picture is copied in order into a new list for the three-column grid. A null or
        // empty list clears the grid, so a recycled row does not show another item's pictures.
        if (item.itempic != null && item.itempic.size() > 0) {
            List<String> photolist = new ArrayList<>();
            for (int i = 0; i < item.itempic.size(); i++) {
                photolist.add(item.itempic.get(i));
            }
            GoodPhotosAdapter sAdapter = new GoodPhotosAdapter(R.layout.item_hotphotos, photolist);
            rv_shop.setAdapter(sAdapter);
            rv_shop.setLayoutManager(new GridLayoutManager(mContext, 3));
            sAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent(mContext, ViewPapgerActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    // The pager gets the whole item, not just its pictures. The tapped index
                    // matches the picture's index in itempic because the copy keeps the order.
                    bundle.putSerializable("bean", item);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            });
        } else {
            rv_shop.setAdapter(null);
        }

        //真实的时间戳
        SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
        // show_time is in seconds and is scaled to milliseconds. For example, 86400 becomes
        // 86400000 ms, which shows as 01-02 00:00 in UTC, shifted by the device time zone.
        long showSeconds = Long.valueOf(item.show_time);
        String showTime = sdf.format(new Date(showSeconds * 1000L));

        // The prices are joined into the text as they are, so a null price shows as null. The
        // content and comment text are converted by StringTobr before they are shown.
        helper.setText(R.id.tv_titmes, showTime + "")
                .setText(R.id.tv_jiage, "原价：" + item.itemprice + " 券后：" + item.itemendprice)
                .setText(R.id.tv_neirong, XMLStringUtils.StringTobr(item.copy_content));
        tv_pinglun.setText(XMLStringUtils.StringTobr(item.show_comment));

        // The avatar, the shouxi row and the buy button share one rule: with no stored Mobile
        // value the login screen opens instead of the detail activity.
        civ_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    ActivityUtils.startActivity(new Intent(mContext, LoginFirstActivity.class));
                } else {
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.itemid);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        ll_shouxi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    ActivityUtils.startActivity(new Intent(mContext, LoginFirstActivity.class));
                } else {
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.itemid);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        //复制内容
        tv_neirong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The converted content is computed up to three times per tap. A null or empty
                // result copies nothing and shows no toast.
                if (XMLStringUtils.StringTobr(item.copy_content) != null && XMLStringUtils.StringTobr(item.copy_content).length() > 0) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", XMLStringUtils.StringTobr(item.copy_content));
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }
            }
        });
        //立即购买
        iv_goumai.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    ActivityUtils.startActivity(new Intent(mContext, LoginFirstActivity.class));
                } else {
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.itemid);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        //分享
        rl_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (uploadListener != null) {
                    uploadListener.returnData(item);
                }
            }
        });
        //复制
        ll_fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies item.comment, which is not the show_comment text shown in tv_pinglun. A
                // null or empty comment does nothing.
                if (item.comment != null && item.comment.length() > 0) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", item.comment);
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }
            }
        });
        //评论交给监听者处理
        ll_fuzhipl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The comment button does not touch the clipboard itself; what happens is left to
                // uploadListeners.
                if (uploadListeners != null) {
                    uploadListeners.returnData(item);
                }
            }
        });
    }

    /**
     * Rows scale in from 0.8 of full size, and the animation plays each time a row appears, not
     * only the first time.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    public interface UploadListener<T> {
        void returnData(T t);
    }

    /**
     * Replaces any earlier share listener, and null disables share taps.
     */
    public void setUploadListener(UploadListener<JingxuanQuanBean.DataBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

    public interface UploadListeners<T> {
        void returnData(T t);
    }

    /**
     * Replaces any earlier comment listener, and null disables comment taps.
     */
    public void setUploadListeners(UploadListeners<JingxuanQuanBean.DataBean> uploadListeners) {
        this.uploadListeners = uploadListeners;
    }


}
