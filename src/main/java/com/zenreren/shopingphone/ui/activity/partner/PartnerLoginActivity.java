/*
 * Partner login screen: the base class inflates the layout named by getLayoutId, ButterKnife fills
 * the annotated fields, and clicks on the three listed ids all arrive in onViewClicked, which
 * dispatches on the clicked view's id. Nothing here reads the phone or password fields.
 */
package com.zenreren.shopingphone.ui.activity.partner;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.shopingphone.R;

/**
 * The bound views, the back control closes the screen and the remember
 * row ticks and unticks its checkbox; the login button does nothing.
 */
public class PartnerLoginActivity extends BaseCompatActivity {
    @BindView(R.id.img_login)
    ImageView imgLogin;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.al_title)
    RelativeLayout al_title;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_partner_phone)
    EditText editPartnerPhone;
    @BindView(R.id.edit_partner_pwd)
    EditText editPartnerPwd;
    @BindView(R.id.cb_partner_remember)
    CheckBox cbPartnerRemember;
    @BindView(R.id.btn_partner_login)
    Button btnPartnerLogin;

    /**
     * Every id bound below must exist in this layout, since ButterKnife's required bindings fail
     * when a view is missing or of another type.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_partner_login;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
    }

    /**
     * A single method serves all three ids, so a new clickable id needs both an entry in this list
     * and a matching case below.
     */
    @OnClick({R.id.al_back, R.id.btn_partner_login, R.id.al_partner_remember})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
            case R.id.al_partner_remember:
                // The whole remember row is clickable and flips the box from its current state, so
                // tapping the row and tapping the box change the same checked value.
                cbPartnerRemember.setChecked(!cbPartnerRemember.isChecked());
                break;
            case R.id.btn_partner_login:
                break;
        }
    }
}
