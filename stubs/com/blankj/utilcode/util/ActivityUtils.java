package com.blankj.utilcode.util;

import android.content.Context;
import android.content.Intent;

/**
 * Stand-in for utilcode's ActivityUtils (com.blankj:utilcode 1.30.7): the served class needs
 * androidx.fragment, which this support-library build does not carry, so it cannot load. Only
 * startActivity(Intent), the member the app calls: starts the screen from the application, in a
 * new task as the library does without a foreground activity.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static boolean startActivity(Intent intent) {
        Context app;
        try {
            app = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            return false;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        app.startActivity(intent);
        return true;
    }
}
