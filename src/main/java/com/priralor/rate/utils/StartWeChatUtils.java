package com.priralor.rate.utils;

import android.app.Activity;

// TODO(issue 5)
public class StartWeChatUtils {

    public static void showAlterDialog(Activity activity, String text) {
    }
}
