/*
 * The eleven @BindView fields are looked up in activity_about_we. initView then passes the top
 * image to Util.setStatusBarHeigh and wires only the back arrow and the version label; the rows
 * and other labels get no handlers in this class.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.pm.PackageManager;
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
 * 关于我们: shows the app's version; back closes.
 */
public class AboutWeActivity extends BaseCompatActivity {

    @BindView(R.id.order_back)
    ImageView order_back;
    @BindView(R.id.tou)
    ImageView tou;
    @BindView(R.id.rr_introduction)
    RelativeLayout rr_introduction;
    @BindView(R.id.rr_score)
    RelativeLayout rr_score;
    @BindView(R.id.tv_version)
    TextView tv_version;
    @BindView(R.id.rr_issue)
    RelativeLayout rrissue;
    @BindView(R.id.privates)
    TextView privates;
    @BindView(R.id.iv_gengxin)
    ImageView gengxin;
    @BindView(R.id.tv_banben)
    TextView tv_banben;
    @BindView(R.id.rr_scoress)
    RelativeLayout rr_scoress;
    @BindView(R.id.rr_scores)
    RelativeLayout rr_scores;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_we;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, tou);
        order_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        try {
            // Flags 0 asks the package manager for the basic package info only, which already
            // carries versionName, the version string of this app as installed.
            tv_version.setText(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package name is not expected to fail; if it does, the stack
            // trace is printed and tv_version keeps its layout text.
            e.printStackTrace();
        }
    }
}
