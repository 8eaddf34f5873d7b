/*
 * Overrides nothing, so it loads extra "url" in the same plain WebView.
 */
package com.fenrorel.app.activity;

public class WebViewActivity3 extends WebViewActivity {
}
