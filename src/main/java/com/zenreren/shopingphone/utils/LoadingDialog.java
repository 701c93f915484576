/*
 * Builds a dialog in code, without a layout file, whose content is a vertical, centred stack of a
 * spinning progress bar above a fixed text.
 */
package com.zenreren.shopingphone.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：转圈和“加载中...”，可按返回键取消（取消时回调 OnCancelListener）。
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so this 40 px border looks smaller on denser screens.
        layout.setPadding(40, 40, 40, 40);
        layout.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        layout.addView(text);
        setContentView(layout);
        setCancelable(true);
        // Only touches outside are ignored; the back key still cancels because of the line above.
        setCanceledOnTouchOutside(false);
    }
}
