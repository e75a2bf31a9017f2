package com.priralor.rate.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.priralor.rate.ActivityWebs;

public class UtilsWhereAreWeGoing {

    /**
     * Opens an http(s) url in ActivityWebs under the title, any other in the app that handles it;
     * when there is none, a toast says so.
     */
    public static void tryToDo(Activity activity, String url, String title) {
        if (url.startsWith("http://") || url.startsWith("https://")) {
            Intent intent = new Intent(activity, ActivityWebs.class);
            intent.putExtra("Url", url);
            intent.putExtra("Title", title);
            activity.startActivity(intent);
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, "未安装打开该链接的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
