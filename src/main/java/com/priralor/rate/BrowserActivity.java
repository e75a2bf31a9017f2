package com.priralor.rate;

import android.app.Activity;

// TODO(issue 5)
public class BrowserActivity extends Activity {
}
