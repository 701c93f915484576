package com.blankj.utilcode.util;

import android.content.Context;

/** Part of the AndroidUtilCode stand-in (see ActivityUtils): the running application. */
final class App {

    private App() {
    }

    static Context get() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
