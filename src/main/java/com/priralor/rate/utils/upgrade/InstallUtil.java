package com.priralor.rate.utils.upgrade;

import android.content.Context;

// TODO(issue 5)
public class InstallUtil {

    public static void install(Context context, String path, boolean root) {
    }
}
