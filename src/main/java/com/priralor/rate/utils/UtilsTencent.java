package com.priralor.rate.utils;

import android.app.Activity;

// TODO(issue 5)
public class UtilsTencent {

    public static boolean joinQQGroup(String key, Activity activity) {
        return false;
    }
}
