package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

/**
 * Stand-in for AndroidUtilCode 1.x's AppUtils: the served utilcode 1.30.7 has renamed
 * isInstallApp, the one member the project calls. This class replaces the library's AppUtils.
 */
public final class AppUtils {

    private AppUtils() {
    }

    /** Whether the app with this package name is installed. */
    public static boolean isInstallApp(String packageName) {
        try {
            Utils.getApp().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
