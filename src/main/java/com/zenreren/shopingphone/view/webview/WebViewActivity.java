/*
 * Opens a web page whose address and title arrive as intent extras: skip puts them in, and pageUrl
 * and pageTitle read them back. Subclasses can override those two getters to supply the values
 * another way. onCreate must assign webView before onBackPressed uses it. Back walks the page
 * history first and closes the screen only when no earlier page is left.
 */
package com.zenreren.shopingphone.view.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.zenreren.shopingphone.R;

/**
 * Shows a web page with a title bar; links open in the same view, back goes back a page first.
 */
public class WebViewActivity extends AppCompatActivity {

    protected TinyWebView webView;

    public static void skip(Context context, String url, String title) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        // A context that is not an Activity can only start an activity in a new task, so the flag
        // is added just in that case.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        ((TextView) findViewById(R.id.tv_title)).setText(pageTitle());
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        webView = findViewById(R.id.web_view);
        // With a plain WebViewClient set, followed links load inside this view instead of being
        // handed to a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(pageUrl());
    }

    protected String pageTitle() {
        return getIntent().getStringExtra("title");
    }

    protected String pageUrl() {
        return getIntent().getStringExtra("url");
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
