package com.zenreren.sdk.utils;

import android.view.LayoutInflater;
import android.view.View;

public class ResourcesUtils {

    /** Inflates a layout with no parent, e.g. a list's header view. */
    public static View inflate(int layoutId) {
        return LayoutInflater.from(AppContext.get()).inflate(layoutId, null);
    }
}
