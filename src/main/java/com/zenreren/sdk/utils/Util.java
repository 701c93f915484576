package com.zenreren.sdk.utils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.youth.banner.Banner;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.List;

public class Util {

    /** Gives a spacer view the height of the status bar, so a title bar sits below it. */
    public static void setStatusBarHeigh(Context context, View view) {
        int height = 0;
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (id > 0) {
            height = context.getResources().getDimensionPixelSize(id);
        }
        ViewGroup.LayoutParams params = view.getLayoutParams();
        params.height = height;
        view.setLayoutParams(params);
    }

    /** Shows the pictures in a banner; with no loader given the banner loads them with Glide. */
    public static void setBanner(ImageLoaderInterface loader, List<String> images, Banner banner) {
        banner.setImages(images).setImageLoader(loader).start();
    }
}
