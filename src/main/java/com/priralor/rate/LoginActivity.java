package com.priralor.rate;

import android.app.Activity;

// TODO(issue 6)
public class LoginActivity extends Activity {
}
