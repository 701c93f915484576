package com.blankj.utilcode.util;

import android.content.Intent;

/**
 * Stand-in for AndroidUtilCode's ActivityUtils (com.blankj:utilcode). The served 1.30.7 is built on
 * androidx, which this support-library app does not carry, and it lacks AppUtils.isInstallApp, so
 * the three classes the app calls stand in here with only the members it calls.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    /** Starts the screen from the application, in a new task, as the library does without a foreground activity. */
    public static void startActivity(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.get().startActivity(intent);
    }
}
