package com.priralor.rate.utils.upgrade;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class IOUtils {

    /**
     * Deletes an earlier download of that name, where DownloadService saves it.
     */
    public static void clearApk(Context context, String name) {
        new File(context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), name).delete();
    }
}
