/*
 * Shows the signed-in user's profile and offers sign-out. The profile comes from a UserInfoBean
 * passed as the serialized "info" extra, which fills the phone, invite code and URL-decoded WeChat
 * name. A fixed avatar URL is loaded into the rounded header image. Sign-out blanks four stored
 * keys through SharedPreferencesHelper, brings MainActivity to the front and finishes this screen.
 */
package com.zenreren.shopingphone.ui.activity.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.SharedPreferencesHelper;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.zenreren.shopingphone.model.bean.UserInfoBean;
import com.zenreren.shopingphone.ui.activity.MainActivity;
import com.zenreren.shopingphone.widgets.XCRoundRectImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

/**
 * 个人资料: shows the "info" UserInfoBean Mine hands over; 退出登录 clears the stored sign-in and
 * returns to the launcher.
 */
public class PersonalDataActivity extends BaseCompatActivity {

    @BindView(R.id.rr_introduction)
    RelativeLayout rr_introduction;
    @BindView(R.id.al_back)
    RelativeLayout alBack;
    @BindView(R.id.civ_head)
    XCRoundRectImageView civHead;
    @BindView(R.id.civ_heads)
    XCRoundRectImageView civHeads;
    @BindView(R.id.ll_head_icon)
    LinearLayout llHeadIcon;
    @BindView(R.id.ll_head_background)
    LinearLayout llBackground;
    @BindView(R.id.ll_my_day)
    LinearLayout llDay;
    @BindView(R.id.tv_my_day)
    TextView tvDay;
    @BindView(R.id.tv_my_phone)
    TextView tvMyPhone;
    @BindView(R.id.ll_my_phone)
    LinearLayout llMyPhone;
    @BindView(R.id.edit_my_birth)
    TextView editMyBirth;
    @BindView(R.id.ll_my_birth)
    LinearLayout llMyBirth;
    @BindView(R.id.tv_my_gender)
    TextView tvMyGender;
    @BindView(R.id.ll_my_gender)
    LinearLayout llMyGender;
    @BindView(R.id.edit_my_email)
    EditText editMyEmail;
    @BindView(R.id.ll_my_email)
    LinearLayout llMyEmail;
    @BindView(R.id.tv_my_country)
    TextView tvMyCountry;
    @BindView(R.id.ll_my_country)
    LinearLayout llMyCountry;
    @BindView(R.id.tv_my_shoper)
    TextView tvMyShoper;
    @BindView(R.id.ll_my_shoper)
    LinearLayout llMyShoper;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.tv_number)
    TextView tv_number;
    @BindView(R.id.btn_exit)
    Button btn_exit;
    @BindView(R.id.edit_my_wechack)
    EditText edit_my_wechack;
    @BindView(R.id.tv_neicun)
    TextView tv_neicun;
    @BindView(R.id.rr_zhuxiao)
    RelativeLayout rr_zhuxiao;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_personal_data;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        // The extra may be absent. A null bean, json or info skips all text filling and leaves the
        // layout defaults, while the avatar below still loads.
        UserInfoBean infoBean = (UserInfoBean) getIntent().getSerializableExtra("info");
        if (infoBean != null && infoBean.getJson() != null && infoBean.getJson().getInfo() != null) {
            tvMyPhone.setText(infoBean.getJson().getInfo().getMobile());
            tv_number.setText(infoBean.getJson().getInfo().getInvitecode());
            // Only the WeChat name is URL-decoded; for example, "a%20b" or "a+b" both become "a
            // b". The phone and invite code are shown exactly as received.
            if (infoBean.getJson().getInfo().getWxname() != null) {
                try {
                    edit_my_wechack.setText(URLDecoder.decode(infoBean.getJson().getInfo().getWxname(), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // UTF-8 is a charset every Java platform must support, so this branch only
                    // prints the trace and leaves the field empty.
                    e.printStackTrace();
                }
            }
        }
        // The avatar URL is the fixed Contant.URL_IMAG_ICON, not a value from the bean. The
        // placeholder portrait shows until the image loads, then cross-fades in over 300 ms.
        Glide.with(this).load(Contant.URL_IMAG_ICON).crossFade(300).placeholder(R.drawable.indivicenter_default_portrait).into(civHead);
        btn_exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sign-out writes empty strings instead of removing the keys. Readers such as
                // ShopPDDtailsActivity and MyOrderActivity call getData("UserId", "") and so see
                // "", the same as a user who never signed in.
                SharedPreferencesHelper.getInstance().saveData("Mobile", "");
                SharedPreferencesHelper.getInstance().saveData("ShopID", "");
                SharedPreferencesHelper.getInstance().saveData("AgentId", "");
                SharedPreferencesHelper.getInstance().saveData("UserId", "");
                Intent intent = new Intent(mContext, MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP: if MainActivity is already in the task, the
                // activities above it are removed and the existing instance gets the intent
                // through onNewIntent instead of being recreated.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                startActivity(intent);
                finish();
            }
        });
    }

    /**
     * Handles only the al_back id by closing the screen. Any other id falls through the switch
     * without effect.
     */
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.al_back:
                finish();
                break;
        }
    }
}
