package com.zenreren.shopingphone.view.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * The app's WebView: scripts and DOM storage on, pages fitted to the width.
 */
public class TinyWebView extends WebView {

    public TinyWebView(Context context) {
        this(context, null);
    }

    public TinyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        WebSettings settings = getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
    }
}
