package com.zenreren.sdk.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class Util {

    /** Gives a spacer view the height of the status bar, so a title bar sits below it. */
    public static void setStatusBarHeigh(Context context, View view) {
        int height = 0;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            height = context.getResources().getDimensionPixelSize(id);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }
}
