/*
 * Shows one goods post per ChoiceGoodsBean in a list. convert fills the row's text, a nested photo
 * grid and its click handlers each time the row is bound. An image tap opens ViewPapgersActivity
 * with the tapped position and the item's images. The avatar and the shouxi row open the detail
 * activity with numiid when a Mobile value is stored, and the login screen when it is not. Three
 * copy buttons put text on the clipboard, and the share button hands the item to an UploadListener
 * set from outside.
 */
package com.zenreren.shopingphone.adapter;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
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
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.jingxuandanpinBean;
import com.zenreren.shopingphone.ui.activity.ViewPapgersActivity;
import com.zenreren.shopingphone.ui.activity.detail.ShopTaobaoDetailActivity;
import com.zenreren.shopingphone.ui.fragment.login.LoginFirstActivity;
import com.youth.xframe.utils.XEmptyUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class JingxuanDanpinAdapter extends BaseCompatAdapter<jingxuandanpinBean.JsonBean.ChoiceGoodsBean, BaseViewHolder> {

    /**
     * Receives the item whose share area was tapped. It stays null until setUploadListener is
     * called, and while it is null a share tap does nothing.
     */
    private UploadListener<jingxuandanpinBean.JsonBean.ChoiceGoodsBean> uploadListener;
    /**
     * Each row's image tap writes this field just before it goes into the intent, so it holds the
     * images of the last tapped row; no other method reads it.
     */
    private jingxuandanpinBean.JsonBean.ChoiceGoodsBean.ImagesBean bean;

    /**
     * Every constructor calls init after super, so each instance gets the same load animation
     * setup.
     */
    public JingxuanDanpinAdapter(@LayoutRes int layoutResId, @Nullable List<jingxuandanpinBean.JsonBean.ChoiceGoodsBean> data) {
        super(layoutResId, data);
        init();
    }

    public JingxuanDanpinAdapter(@Nullable List<jingxuandanpinBean.JsonBean.ChoiceGoodsBean> data) {
        super(data);
        init();
    }

    public JingxuanDanpinAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
        init();
    }

    /**
     * Runs on every bind, including when a recycled view is bound again, so the nested adapter and
     * every click listener are replaced each time rather than added to.
     */
    @Override
    protected void convert(BaseViewHolder helper, final jingxuandanpinBean.JsonBean.ChoiceGoodsBean item) {
        RecyclerView rv_shop = helper.getView(R.id.rv_shop);
        CircleImageView civ_head = helper.getView(R.id.civ_head);
        LinearLayout ll_shouxi = helper.getView(R.id.ll_shouxi);
        ImageView iv_goumai = helper.getView(R.id.iv_goumai);
        // The buy button is hidden on every row here, so the listener set on it below is never
        // reachable by touch.
        iv_goumai.setVisibility(View.GONE);
        RelativeLayout rl_fenxiang = helper.getView(R.id.rl_fenxiang);
        LinearLayout ll_fuzhi = helper.getView(R.id.ll_fuzhi);
        LinearLayout ll_fuzhipl = helper.getView(R.id.ll_fuzhipl);
        TextView tv_neirong = helper.getView(R.id.tv_neirong);
        TextView tv_pinglun = helper.getView(R.id.tv_pinglun);

        // Only the first image is shown even when more exist. item.images must be non-null; only
        // its list may be null or empty. With two grid columns the single picture takes the first
        // column.
        if (item.images.string != null && item.images.string.size() > 0) {
            List<String> photolist = new ArrayList<>();
            LogUtils.e("i详情" + item.images.string.get(0));
            photolist.add(item.images.string.get(0));
            GoodPhotosAdapter sAdapter = new GoodPhotosAdapter(R.layout.item_hotphotosss, photolist);
            rv_shop.setAdapter(sAdapter);
            rv_shop.setLayoutManager(new GridLayoutManager(mContext, 2));
            sAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The pager gets the images bean and the tapped index, which is always 0 here
                    // because the grid holds a single picture.
                    bean = item.images;
                    Intent intent = new Intent(mContext, ViewPapgersActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putSerializable("bean", bean);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            });
        } else {
            // Clearing the adapter keeps a recycled row from still showing the photos of the item
            // it showed before.
            rv_shop.setAdapter(null);
        }

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd HH:mm");
        // createtime is read as milliseconds since the epoch with no scaling. For example,
        // 90000000 is 25 hours in, so it shows as 01-02 01:00 in UTC, shifted by the device time
        // zone.
        long createMillis = new Long(item.createtime);
        String createTime = simpleDateFormat.format(new Date(createMillis));
        // A null content, price, afterprice or discuss shows as the text "null". If no UserId is
        // stored, the link ends right after "userid=".
        helper.setText(R.id.tv_titmes, createTime + "")
                .setText(R.id.tv_neirong, item.content + "")
                .setText(R.id.neironge, "下载地址 http://newapp.example/SbdVoip/waplist/shareJump.html?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", ""))
                .setText(R.id.tv_jiage, "原价：" + item.price + "，券后：" + item.afterprice)
                .setText(R.id.tv_pinglun, "fu@zhi👉$淘口令$|" + item.discuss);
        // The avatar, the shouxi row and the hidden buy button follow one rule: an empty stored
        // Mobile value opens LoginFirstActivity, and otherwise the detail activity opens with
        // goods_id set to numiid.
        civ_head.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (XEmptyUtils.isEmpty(SharedPreferencesHelper.getInstance().getData("Mobile", ""))) {
                    ActivityUtils.startActivity(new Intent(mContext, LoginFirstActivity.class));
                } else {
                    Intent intent = new Intent(mContext, ShopTaobaoDetailActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("goods_id", item.numiid);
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
                    bundle.putString("goods_id", item.numiid);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        //复制内容
        tv_neirong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Null or empty content copies nothing and shows no toast.
                if (item.content != null && item.content.length() > 0) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", item.content);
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
                    bundle.putString("goods_id", item.numiid);
                    intent.putExtras(bundle);
                    ActivityUtils.startActivity(intent);
                }
            }
        });
        //分享
        rl_fenxiang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener does the sharing itself; without one the tap is ignored.
                if (uploadListener != null) {
                    uploadListener.returnData(item);
                }
            }
        });
        //复制下载地址和邀请码
        ll_fuzhi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                // Unlike the other copy buttons, this one has no emptiness check and always shows
                // the toast. It copies the same link text shown in neironge, followed by
                // Contant.YAOQINGMA on a new line.
                ClipData mClipData = ClipData.newPlainText("Label", "下载地址 http://newapp.example/SbdVoip/waplist/shareJump.html?userid=" + SharedPreferencesHelper.getInstance().getData("UserId", "")
                        + "\n 邀请码：" + Contant.YAOQINGMA);
                cm.setPrimaryClip(mClipData);
                ToastUtils.showToast("复制成功");
            }
        });
        //复制评论
        ll_fuzhipl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the text as displayed, including its fixed prefix. convert always sets
                // that non-empty prefix, so the check passes for every row bound here.
                if (tv_pinglun.getText() != null && tv_pinglun.getText().length() > 0) {
                    ClipboardManager cm = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData mClipData = ClipData.newPlainText("Label", tv_pinglun.getText().toString());
                    cm.setPrimaryClip(mClipData);
                    ToastUtils.showToast("复制成功");
                }
            }
        });
    }


    /**
     * Rows scale in from 0.8 of full size. isFirstOnly(false) makes the animation play each time a
     * row appears, not only the first time.
     */
    private void init() {
        openLoadAnimation(new ScaleInAnimation(0.8f));
        isFirstOnly(false);
    }

    /**
     * Callback for the share area; returnData receives the item bound to the tapped row.
     */
    public interface UploadListener<T> {
        void returnData(T t);
    }

    /**
     * Replaces any earlier listener, and null makes share taps do nothing. The field is read at
     * tap time, so it can be set after rows are already bound.
     */
    public void setUploadListener(UploadListener<jingxuandanpinBean.JsonBean.ChoiceGoodsBean> uploadListener) {
        this.uploadListener = uploadListener;
    }

}
