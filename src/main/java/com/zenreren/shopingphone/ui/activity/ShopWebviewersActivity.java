package com.zenreren.shopingphone.ui.activity;

import com.zenreren.shopingphone.view.webview.WebViewActivity;

/**
 * Web page of the app's own pages: the URL comes in "index".
 */
public class ShopWebviewersActivity extends WebViewActivity {

    @Override
    protected String pageTitle() {
        return "";
    }

    @Override
    protected String pageUrl() {
        return getIntent().getStringExtra("index");
    }
}
