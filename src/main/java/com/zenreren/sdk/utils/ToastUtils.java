/*
 * Shows a short toast through the application context, so callers need no screen.
 */
package com.zenreren.sdk.utils;

import android.widget.Toast;

public class ToastUtils {

    public static void showToast(String msg) {
        Toast.makeText(AppContext.get(), msg, Toast.LENGTH_SHORT).show();
    }
}
