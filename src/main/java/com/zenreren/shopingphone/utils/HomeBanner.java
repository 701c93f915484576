/*
 * Extends the Banner carousel so that the page on screen also drives two background images: on
 * each scroll or selection event it loads the matching entry's toppic and midpic with Glide into
 * image views read from static fields of MyShopsFragment and ShopHomeFragment. setdata must supply
 * the entry list before any page event arrives, because both page handlers read its size. Touch
 * handling pauses auto-play while a finger is down and resumes it when the gesture ends.
 */
package com.zenreren.shopingphone.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.zenreren.sdk.utils.LogUtils;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.HomeShopBean;
import com.zenreren.shopingphone.ui.fragment.shop.MyShopsFragment;
import com.zenreren.shopingphone.ui.fragment.shop.ShopHomeFragment;
import com.youth.banner.Banner;

import java.util.List;

public class HomeBanner extends Banner {
    ImageView topImage;
    /**
     * Indexed by page position minus one. It is set only through setdata, which stores the list as
     * passed.
     */
    List<HomeShopBean.JsonBean.RotationChartBean> rotationTextBeans;
    ImageView midImage;

    public void setdata(List<HomeShopBean.JsonBean.RotationChartBean> bean) {
        rotationTextBeans = bean;
    }

    public HomeBanner(Context context) {
        super(context);
    }

    public HomeBanner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeBanner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    void startAutoChange() {
    }

    void stopAutoChange() {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
        // Re-read on every event, so it picks up whatever image views those fragments currently
        // hold in their static fields.
        topImage= MyShopsFragment.iv_beijingtus;
         midImage= ShopHomeFragment.iv_beijign;
        LogUtils.e("轮播图"+position+"轮播图长度"+rotationTextBeans.size());
        // Only positions 1 through size map to an entry, at index position - 1. With 3 entries,
        // position 1 loads entry 0 and position 3 loads entry 2, while 0 or 4 loads nothing and
        // leaves the images as they were.
        if (position <= rotationTextBeans.size() && position >= 1) {
            // beijing1 shows while the image loads and replaces it if the load fails.
            Glide.with(getContext()).load(rotationTextBeans
                    .get(position - 1).toppic)
                    .placeholder(R.drawable.beijing1)
                    .error(R.drawable.beijing1).into(topImage);
            Glide.with(getContext()).load(rotationTextBeans
                    .get(position - 1).midpic).placeholder(R.drawable.beijing1)
                    .error(R.drawable.beijing1).into(midImage);
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Loads the same images as onPageScrolled, but once when a page becomes current rather
        // than on every scroll frame.
        super.onPageSelected(position);
        topImage=MyShopsFragment.iv_beijingtus;
        midImage=ShopHomeFragment.iv_beijign;
        if (position <= rotationTextBeans.size() && position >= 1) {
            Glide.with(getContext()).load(rotationTextBeans
                    .get(position - 1).toppic)
                    .placeholder(R.drawable.beijing1)
                    .error(R.drawable.beijing1).into(topImage);
            Glide.with(getContext()).load(rotationTextBeans
                    .get(position - 1).midpic)
                    .placeholder(R.drawable.beijing1)
                    .error(R.drawable.beijing1).into(midImage);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {

        // The action is compared unmasked, so only these single-pointer codes match. Every other
        // action passes through without touching auto-play.
        int action = ev.getAction();
        switch (action) {
            // Pausing on press keeps the carousel from advancing under a finger that is dragging
            // it.
            case MotionEvent.ACTION_DOWN: {
                stopAutoPlay();
                stopAutoChange();
                break;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE: {
                startAutoPlay();
                startAutoChange();
                break;
            }

        }
        // The event is always passed on, so paging still works. This override changes only the
        // auto-play state.
        return super.dispatchTouchEvent(ev);

    }
}
