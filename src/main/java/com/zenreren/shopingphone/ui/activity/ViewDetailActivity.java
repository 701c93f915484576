/*
 * Pages through up to four detail pictures of a self-shop goods taken from the "bean" extra,
 * starting at the "position" extra. The four detailpic fields fill pics once. The pager adapter
 * and the index label both read that list, and a tap on any picture closes the screen.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.MyshopXiangqingBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pictures of a self-shop goods ("bean"), opened at "position"; swipe to page, tap to
 * close.
 */
public class ViewDetailActivity extends BaseCompatActivity {

    /**
     * Holds the non-null detail pictures in field order. It is filled once in initView and read
     * afterwards by the adapter and the label.
     */
    private final List<String> pics = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_view_detail;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        MyshopXiangqingBean.JsonBean bean = (MyshopXiangqingBean.JsonBean) getIntent().getSerializableExtra("bean");
        int position = getIntent().getIntExtra("position", 0);
        // When the bean is missing, pics stays empty and the pager has no pages.
        if (bean != null) {
            // Null fields are skipped, so page indices shift. With detailpic2 null, detailpic3
            // becomes page index 1, and "position" counts pages, not fields.
            for (String pic : new String[]{bean.detailpic1, bean.detailpic2, bean.detailpic3, bean.detailpic4}) {
                if (pic != null) {
                    pics.add(pic);
                }
            }
        }
        final TextView tvIndex = findViewById(R.id.tv_view_index);
        ViewPager viewPager = findViewById(R.id.vp_view_detail);
        viewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return pics.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // Each page's key object is its own ImageView, so an identity check is enough.
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // Each page gets a fresh ImageView. Pages the pager drops are removed in
                // destroyItem and never reused.
                ImageView imageView = new ImageView(mContext);
                // The gray placeholder shows until Glide finishes loading the URL.
                Glide.with(mContext).load(pics.get(position)).placeholder(R.mipmap.gray_default).into(imageView);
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
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                tvIndex.setText((position + 1) + "/" + pics.size());
            }
        });
        // ViewPager clamps the item into the range from 0 to count minus 1. It fires no
        // onPageSelected when the target is already the current page 0, which is why the next line
        // sets the label by hand.
        viewPager.setCurrentItem(position);
        // The label reads the pager's actual item, not the extra, so a clamped position still
        // matches the page shown. For example, position 9 with 3 pictures shows "3/3".
        tvIndex.setText((viewPager.getCurrentItem() + 1) + "/" + pics.size());
    }
}
