package com.priralor.rate;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.priralor.rate.utils.SharedPreferencesUtils;

/**
 * The account opening page of the settings (AccountUrl).
 */
public class DealActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl((String) SharedPreferencesUtils.getParam(this, "AccountUrl", ""));
    }
}
