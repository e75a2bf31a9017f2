/*
 * Fills the screen with a WebView on the page stored under LiveUrl, which LoadingActivity saves
 * from the settings call, through ActivityWebs.showPage.
 */
package com.priralor.rate;

import android.app.Activity;
import android.os.Bundle;

import com.priralor.rate.utils.SharedPreferencesUtils;

/**
 * The live page of the settings (LiveUrl).
 */
public class BrowserActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebs.showPage(this, (String) SharedPreferencesUtils.getParam(this, "LiveUrl", ""));
    }
}
