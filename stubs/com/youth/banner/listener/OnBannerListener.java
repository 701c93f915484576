package com.youth.banner.listener;

/**
 * Stand-in for com.youth.banner 1.4.x's OnBannerListener: told which picture (0-based) was tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
