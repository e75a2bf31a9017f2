package com.priralor.rate.utils.upgrade;

import android.content.Context;

// TODO(issue 5)
public class IOUtils {

    public static void clearApk(Context context, String name) {
    }
}
