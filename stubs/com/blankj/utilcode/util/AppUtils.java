package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

/** Stand-in for AndroidUtilCode 1.x's AppUtils (see ActivityUtils): only isInstallApp. */
public final class AppUtils {

    private AppUtils() {
    }

    /** Whether the app with this package name is installed. */
    public static boolean isInstallApp(String packageName) {
        try {
            App.get().getPackageManager().getApplicationInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
