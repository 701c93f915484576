package com.zenreren.sdk.utils;

import android.content.Context;

/**
 * The running application's context, for the helpers that are called without one.
 */
final class AppContext {

    private AppContext() {
    }

    static Context get() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException("no application", e);
        }
    }
}
