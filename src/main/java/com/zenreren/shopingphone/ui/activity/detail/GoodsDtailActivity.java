/*
 * Shows a goods-detail layout without loading any goods data, so its text and image views keep
 * their layout defaults. Closing the screen is wired in two ways: a plain listener set in initView
 * for the back image, and a Butter Knife click binding for the al_back row.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * The bound views; al_back and iv_gd_back (bound without a click, as in
 * ShopJDDtailesActivity) close the screen. It is given no goods, so the detail and buy rows have
 * nothing to open.
 */
public class GoodsDtailActivity extends BaseCompatActivity {
    @BindView(R.id.iv_gd_icon)
    ImageView ivGdIcon;
    @BindView(R.id.iv_gd_back)
    ImageView ivGdBack;
    @BindView(R.id.tv_gd_tite)
    TextView tvGdTite;
    @BindView(R.id.al_gd_share)
    LinearLayout alGdShare;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.tv_gd_price)
    TextView tvGdPrice;
    @BindView(R.id.tv_gd_discount)
    TextView tvGdDiscount;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_gd_xl)
    TextView tvGdXl;
    @BindView(R.id.rl_gd_detail)
    LinearLayout rlGdDetail;
    @BindView(R.id.rl_now_buy)
    RelativeLayout rlNowBuy;
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected int getLayoutId() {
        // Every @BindView id above must exist in this layout. Butter Knife fails at bind time if
        // one is missing.
        return R.layout.activity_goods_dtail_page;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // iv_gd_back is not listed in the @OnClick ids below, so this listener is the only thing
        // that makes it close the screen.
        ivGdBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Only the ids listed here reach onViewClicked. A new clickable row needs its id added both
     * here and as a case in the switch.
     */
    @OnClick({R.id.rl_gd_detail, R.id.rl_now_buy, R.id.al_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            // The detail and buy rows are routed here, but their shared case does nothing, so
            // tapping them has no visible effect.
            case R.id.rl_gd_detail:
            case R.id.rl_now_buy:
                break;
        }
    }
}
