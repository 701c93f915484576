/*
 * Shows the invite code held in Contant.YAOQINGMA and offers two actions on it: copying it to the
 * clipboard, or sending it with the app name through the system share chooser. Each step reads the
 * static field again, so the label set in initView can differ from what is copied or shared if the
 * field changes while the screen is open.
 */
package com.zenreren.shopingphone.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zenreren.sdk.base.activity.BaseCompatActivity;
import com.zenreren.sdk.contant.Contant;
import com.zenreren.sdk.utils.ToastUtils;
import com.zenreren.sdk.utils.Util;
import com.zenreren.shopingphone.R;
import com.youth.xframe.utils.XEmptyUtils;

/**
 * 分享有礼: the user's invite code (loaded by Mine into Contant.YAOQINGMA), to copy or share.
 */
public class SharePoliteActivity extends BaseCompatActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_share_polite;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        Util.setStatusBarHeigh(mContext, findViewById(R.id.tou));
        ((TextView) findViewById(R.id.tv_title)).setText("分享有礼");
        ((TextView) findViewById(R.id.tv_yaoqingma)).setText(Contant.YAOQINGMA);
        findViewById(R.id.al_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.tv_coppey).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copying refuses an empty or missing code and shows a toast instead. The share
                // button below sends the field as it is.
                if (XEmptyUtils.isEmpty(Contant.YAOQINGMA)) {
                    ToastUtils.showToast("暂无邀请码");
                    return;
                }
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Puts the code on the clipboard as plain text under the label "Label", replacing
                // the current primary clip.
                cm.setPrimaryClip(ClipData.newPlainText("Label", Contant.YAOQINGMA));
                ToastUtils.showToast("复制成功");
            }
        });
        findViewById(R.id.btn_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");
                // The share text is the app name, then the invite label, then the code; with a
                // code of AB12 it ends in " 邀请码：AB12".
                intent.putExtra(Intent.EXTRA_TEXT, getString(R.string.app_name) + " 邀请码：" + Contant.YAOQINGMA);
                // createChooser makes the system show the app picker every time instead of using a
                // saved default app.
                startActivity(Intent.createChooser(intent, "分享"));
            }
        });
    }
}
