/*
 * Partner overview screen: the base class inflates activity_partner_ship, and ButterKnife binds
 * the account, income, balance and user-count text views plus the pull-to-refresh frame. initView
 * only passes the header image to the status-bar helper. Clicks on the five listed ids all reach
 * onViewClicked, which switches on the view id. No code in this class writes to the text views or
 * configures mPtrFrame, so they show what the layout declares.
 */
package com.zenreren.shopingphone.ui.activity.partner;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;

import de.hdodenhof.circleimageview.CircleImageView;
import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * The bound views, the back control closes the screen; its other controls do nothing.
 */
public class PartnerShipActivity extends BaseCompatActivity {
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.iv_partner_icon)
    CircleImageView ivPartnerIcon;
    @BindView(R.id.tv_partner_user)
    TextView tvPartnerUser;
    @BindView(R.id.tv_partner_account)
    TextView tvPartnerAccount;
    @BindView(R.id.lin_account)
    LinearLayout linAccount;
    @BindView(R.id.iv_partner_pic)
    ImageView ivPartnerPic;
    @BindView(R.id.tv_partner_income)
    TextView tvPartnerIncome;
    @BindView(R.id.tv_partner_ln)
    TextView tvPartnerLn;
    @BindView(R.id.al_partner_record)
    LinearLayout alPartnerRecord;
    @BindView(R.id.tv_money_sum)
    TextView tvMoneySum;
    @BindView(R.id.btn_go_tixian)
    Button btnGoTixian;
    @BindView(R.id.al_partner_detail)
    LinearLayout alPartnerDetail;
    @BindView(R.id.tv_user_sum_t)
    TextView tvUserSumT;
    @BindView(R.id.tv_user_click_sum_t)
    TextView tvUserClickSumT;
    @BindView(R.id.tv_user_sum_y)
    TextView tvUserSumY;
    @BindView(R.id.tv_user_click_sum_y)
    TextView tvUserClickSumY;
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Bound to the layout's pull-to-refresh container; no refresh handler is attached in this
     * class.
     */
    @BindView(R.id.fragment_rotate_header_with_text_view_frame)
    PtrClassicFrameLayout mPtrFrame;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_ship;
    }

    /**
     * Only the header sizing happens here; the bound fields are read by nothing else in this
     * class.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        // Passes the bound top image tou, with the base class's mContext, to
        // Util.setStatusBarHeigh.
        Util.setStatusBarHeigh(mContext, tou);
    }

    /**
     * ButterKnife attaches one listener per listed id, and each one calls this method with the
     * tapped view; an id listed here must also exist in the layout.
     */
    @OnClick({R.id.al_partner_record, R.id.btn_go_tixian, R.id.al_partner_detail, R.id.al_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            // These four ids share one empty branch, so tapping any of them leaves the screen
            // unchanged.
            case R.id.al_partner_record:
            case R.id.btn_go_tixian:
            case R.id.al_partner_detail:
            case R.id.tv_right:
                break;
        }
    }
}
