package com.youth.banner;

/**
 * Stand-in for com.youth.banner 1.4.x's BannerConfig: the defaults this stand-in honours.
 */
public class BannerConfig {
    public static final int TIME = 2000;
    public static final boolean IS_AUTO_PLAY = true;
}
