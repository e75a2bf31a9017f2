package com.priralor.rate.utils;

import android.app.Activity;

// TODO(issue 5)
public class UtilsWhereAreWeGoing {

    public static void tryToDo(Activity activity, String url, String title) {
    }
}
