package com.priralor.rate;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A web page (extra "Url") under its title (extra "Title").
 */
public class ActivityWebs extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("Title"));
        showPage(this, getIntent().getStringExtra("Url"));
    }

    /**
     * Makes the activity's content a WebView showing the page.
     */
    static void showPage(Activity activity, String url) {
        WebView webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        activity.setContentView(webView);
        webView.loadUrl(url);
    }
}
