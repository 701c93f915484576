package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

/**
 * Stand-in for com.youth.banner 1.4.x's ImageLoaderInterface: makes the view of one page and shows
 * a picture in it.
 */
public interface ImageLoaderInterface<T extends View> {

    void displayImage(Context context, Object path, T imageView);

    T createImageView(Context context);
}
