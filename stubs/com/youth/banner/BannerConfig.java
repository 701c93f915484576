package com.youth.banner;

/**
 * Stand-in for com.youth.banner 1.4.x's BannerConfig: the indicator styles and the
 * defaults this stand-in honours.
 */
public class BannerConfig {
    /** indicator styles */
    public static final int NOT_INDICATOR = 0;
    public static final int CIRCLE_INDICATOR = 1;
    /** defaults */
    public static final int TIME = 2000;
    public static final boolean IS_AUTO_PLAY = true;
}
