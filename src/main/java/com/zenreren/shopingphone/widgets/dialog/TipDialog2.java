/*
 * The constructor inflates dialog_tip2 and then binds the view fields and the cancel handler with
 * ButterKnife.
 */
package com.zenreren.shopingphone.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zenreren.shopingphone.R;

/**
 * Title, content, OK (no listener bound) and cancel, which closes the dialog. Nothing shows it.
 */
public class TipDialog2 extends Dialog {
    @BindView(R.id.btn_dialog_ok)
    Button btnDialogOk;
    @BindView(R.id.tv_setting_titile)
    TextView tvSettingTitile;
    @BindView(R.id.tv_setting_content)
    TextView tvSettingContent;
    @BindView(R.id.btn_dialog_cancel)
    TextView btnDialogCancel;

    public TipDialog2(Context context) {
        super(context);
        setContentView(R.layout.dialog_tip2);
        // Binding looks the ids up in the content view, so it must follow setContentView; without
        // it the four fields are never assigned.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.btn_dialog_cancel)
    public void onViewClicked() {
        dismiss();
    }
}
