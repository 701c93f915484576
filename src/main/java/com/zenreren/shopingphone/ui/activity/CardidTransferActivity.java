/*
 * A list screen laid out from activity_cardid_transfer, with an app bar holding a toolbar, a
 * customer-service icon, a RecyclerView inside a pull-to-refresh frame, and a refresh label. Its
 * eight fields come from @BindView lookups; initView only adjusts the top image, and @OnClick
 * routes the back and refresh ids into one switch.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The bound views, the back control closes the screen; its other controls do nothing.
 */
public class CardidTransferActivity extends BaseCompatActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.iv_kefu)
    ImageView ivKefu;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.app_bar)
    AppBarLayout appBar;
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.tv_shuaxin)
    TextView tv_shuaxin;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cardid_transfer;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
    }

    /**
     * ButterKnife registers this one handler for both ids; only the switch on view.getId() tells
     * them apart, and the tv_shuaxin case ends at its break.
     */
    @OnClick({R.id.al_back, R.id.tv_shuaxin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            case R.id.tv_shuaxin:
                break;
        }
    }
}
