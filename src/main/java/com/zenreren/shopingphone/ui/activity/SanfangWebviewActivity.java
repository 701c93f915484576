package com.zenreren.shopingphone.ui.activity;

import com.zenreren.shopingphone.view.webview.WebViewActivity;

/**
 * Web page of a partner's site: the title comes in "indexes", the URL in "index".
 */
public class SanfangWebviewActivity extends WebViewActivity {

    @Override
    protected String pageTitle() {
        return getIntent().getStringExtra("indexes");
    }

    @Override
    protected String pageUrl() {
        return getIntent().getStringExtra("index");
    }
}
