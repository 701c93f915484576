/*
 * Logs at error level under one fixed tag; a null message logs as "null".
 */
package com.zenreren.sdk.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "shopingphone";

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
