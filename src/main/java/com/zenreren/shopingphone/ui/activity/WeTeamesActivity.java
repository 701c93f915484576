/*
 * Member page with a header image, a back button and a text view. initView passes the header image
 * to Util.setStatusBarHeigh and makes the back button close the screen.
 */
package com.zenreren.shopingphone.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;

/**
 * 会员: the member page opened from Mine's member row; back closes.
 */
public class WeTeamesActivity extends BaseCompatActivity {

    /**
     * These fields are filled by Butter Knife and are null until binding runs, which must be done
     * before initView reads tou and al_back.
     */
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.al_back)
    RelativeLayout al_back;
    @BindView(R.id.privates)
    TextView privates;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_we_teames;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        al_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
