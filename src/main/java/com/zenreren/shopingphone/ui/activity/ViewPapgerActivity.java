/*
 * Shows a full-screen pager over a list of picture URLs, starting at the "position" extra, with an
 * "n/total" label. The list comes from photos(), which subclasses override to read a different
 * bean from the "bean" extra. initView calls photos() once, and the adapter and page listener read
 * the stored field. Tapping a picture closes the screen.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.JingxuanQuanBean;

import java.util.List;

/**
 * 大图浏览：左右滑动查看商品的全部图片，从 "position" 那张开始（"bean" 为素材条目），点图片关闭。
 */
public class ViewPapgerActivity extends BaseCompatActivity {

    /**
     * Set from photos() at the start of initView. The adapter reads it for getCount and for each
     * page it builds, so it must be set before setAdapter.
     */
    private List<String> photos;
    private TextView tv_index;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_papger;
    }

    /** 要浏览的图片地址。 */
    protected List<String> photos() {
        // This is the subclass hook. By default it returns itempic of a JingxuanQuanBean.DataBean
        // passed as "bean", and initView calls it once.
        return ((JingxuanQuanBean.DataBean) getIntent().getSerializableExtra("bean")).itempic;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        photos = photos();
        tv_index = findViewById(R.id.tv_index);
        ViewPager vp_photos = findViewById(R.id.vp_photos);
        vp_photos.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView imageView = new ImageView(mContext);
                // The gray placeholder shows until Glide loads the URL into the new page.
                Glide.with(mContext).load(photos.get(position)).placeholder(R.mipmap.gray_default).into(imageView);
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
                container.addView(imageView);
                return imageView;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page view, which instantiateItem also returned as the page's key.
                container.removeView((View) object);
            }
        });
        vp_photos.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tv_index.setText((position + 1) + "/" + photos.size());
            }
        });
        int position = getIntent().getIntExtra("position", 0);
        // setCurrentItem fires no onPageSelected when the target is the current page 0, so the
        // label is also set by hand. It uses the requested position, so position 2 of 5 shows
        // "3/5".
        vp_photos.setCurrentItem(position);
        tv_index.setText((position + 1) + "/" + photos.size());
    }
}
