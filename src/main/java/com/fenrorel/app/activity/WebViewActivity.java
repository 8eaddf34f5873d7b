/*
 * Builds a WebView with JavaScript on, adds it to the inherited content container, sets the title
 * from the intent and loads the intent's url.
 */
package com.fenrorel.app.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/** Shows the page of extra "url" under the title of extra "title". */
public class WebViewActivity extends TitleActivity {

    @Override
    protected void initData() {
        WebView webView = createWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view instead of handing it to a
        // browser.
        webView.setWebViewClient(new WebViewClient());
        content.addView(webView);
        tvTitle.setText(getIntent().getStringExtra("title"));
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    /**
     * A subclass can override this to supply its own WebView, and initData configures whatever is
     * returned.
     */
    protected WebView createWebView() {
        return new WebView(this);
    }
}
