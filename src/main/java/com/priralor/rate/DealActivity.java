/*
 * Fills the screen with a WebView on the page stored under AccountUrl, which LoadingActivity saves
 * from the settings call, through ActivityWebs.showPage.
 */
package com.priralor.rate;

import android.app.Activity;
import android.os.Bundle;

import com.priralor.rate.utils.SharedPreferencesUtils;

/**
 * The account opening page of the settings (AccountUrl).
 */
public class DealActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWebs.showPage(this, (String) SharedPreferencesUtils.getParam(this, "AccountUrl", ""));
    }
}
