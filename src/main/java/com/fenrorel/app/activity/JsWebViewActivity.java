package com.fenrorel.app.activity;

import android.webkit.WebView;

import com.fenrorel.app.jsbridge.NativeBridge;

import wendu.dsbridge.DWebView;

/** A web page that can call the app through NativeBridge. */
public class JsWebViewActivity extends WebViewActivity {

    @Override
    protected WebView createWebView() {
        DWebView webView = new DWebView(this, null);
        // Exposes NativeBridge's methods to the page's JavaScript under a null namespace.
        webView.addJavascriptObject(new NativeBridge(this), null);
        return webView;
    }
}
