package com.priralor.rate;

import android.app.Activity;

// TODO(issue 5)
public class MainActivity extends Activity {
    public static MainActivity ifuture;
    public static boolean isForeground = false;

    public void showFragment(int position, Object object) {
    }
}
