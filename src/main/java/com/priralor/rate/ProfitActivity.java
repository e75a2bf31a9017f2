package com.priralor.rate;

import android.app.Activity;

// TODO(issue 3)
public class ProfitActivity extends Activity {
}
