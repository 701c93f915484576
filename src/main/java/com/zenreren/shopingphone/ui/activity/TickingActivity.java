/*
 * The feedback screen has one action: it starts a QQ chat with the customer-service number in
 * Contant.KefuQQ. The back button closes the screen.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;

/**
 * 反馈建议: feedback goes to the customer-service QQ, as Mine's QQ row does.
 */
public class TickingActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticking;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.tv_title)).setText("反馈建议");
        findViewById(R.id.al_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.btn_fankui).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds the QQ mqqwpa chat deep link for that number. Only an installed QQ client
                // that supports the scheme can open it.
                String url = "mqqwpa://im/chat?chat_type=wpa&uin=" + Contant.KefuQQ + "&version=1";
                // startActivity throws when no app handles the link. The catch turns that, or any
                // other exception, into a toast instead of a crash.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                } catch (Exception e) {
                    ToastUtils.showToast("未安装手Q或安装的版本不支持");
                }
            }
        });
    }
}
