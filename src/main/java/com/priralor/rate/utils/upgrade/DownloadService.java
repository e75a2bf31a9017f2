/*
 * Bound service that downloads an update apk through the system DownloadManager and installs it
 * once the download finishes. A client binds and calls startDownload to enqueue the file, getting
 * back a download id that it can pass to getProgress for polling. setInstallMode sets the mode
 * used at install time. The id-to-path map filled by startDownload is shared with the completion
 * receiver registered in onCreate. That receiver looks up the finished id, makes the file
 * world-readable and hands it to InstallUtil, and it stays registered until onDestroy.
 */
package com.priralor.rate.utils.upgrade;

import android.app.DownloadManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Environment;
import android.os.IBinder;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.util.Log;
import android.util.LongSparseArray;

import java.io.File;

public class DownloadService extends Service {
    private DownloadBinder mBinder = new DownloadBinder();
    private DownloadManager mDownloadManager;
    private DownloadFinishReceiver mReceiver;
    /**
     * Maps each download id enqueued by this service to the absolute path of its target file; the
     * receiver acts only on ids found here.
     */
    private LongSparseArray<String> mApkPaths;
    /**
     * Read by the receiver when a download completes, so the last value set through the binder
     * before completion is the one used.
     */
    private boolean mIsRoot = false ;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    public void onCreate() {
        super.onCreate();
        mDownloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
        mApkPaths = new LongSparseArray<>();
        mReceiver = new DownloadFinishReceiver();
        // Must stay paired with the unregisterReceiver call in onDestroy, since the receiver is
        // registered for the service's whole lifetime.
        registerReceiver(mReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return mBinder;
    }

    public class DownloadBinder extends Binder {

        public long startDownload(String url) {
            // Called with the same fixed file name that the destination below uses, before the new
            // request is enqueued.
            IOUtils.clearApk(DownloadService.this, "ForexRate.apk");
            Uri uri = Uri.parse(url);
            DownloadManager.Request request = new DownloadManager.Request(uri);
            // 设置下载路径和文件名
            File file = new File(DownloadService.this.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),"ForexRate.apk");
            request.setDestinationUri(Uri.fromFile(file));
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // 获取下载任务ID
            long downloadId = mDownloadManager.enqueue(request);
            Log.d("DownloadBinder",file.getAbsolutePath());
            // Recorded after enqueue so the completion receiver can resolve this id back to the
            // file path.
            mApkPaths.put(downloadId, file.getAbsolutePath());

            return downloadId;
        }
        public void setInstallMode(boolean mode){
            mIsRoot = mode ;
        }

        public int getProgress(long downloadId) {
            // Returns 0 when the query yields no row. Multiplying by 1.0f makes the division
            // floating point; for example 512 of 2048 bytes gives 0.25 * 100 = 25.
            int progress = 0;
            Cursor cursor = null;
            DownloadManager.Query query = new DownloadManager.Query().setFilterById(downloadId);
            try {
                cursor = mDownloadManager.query(query);
                if (cursor != null && cursor.moveToFirst()) {
                    int bytes_downloaded = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
                    int bytes_total = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
                    progress = (int) ((bytes_downloaded * 1.0f / bytes_total) * 100);
                }
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            return progress;
        }

    }

    private class DownloadFinishReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra gives -1. Any id without a stored path falls to the else branch and
            // is only logged.
            long completeDownloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            String apkPath = mApkPaths.get(completeDownloadId);
            Log.d("DownloadFinishReceiver", String.valueOf(apkPath));
            if (apkPath != null && !apkPath.isEmpty()) {
                // 下载完成后，自动安装.apk文件
                SystemManager.setPermission(apkPath);
                InstallUtil.install(context, apkPath, mIsRoot);
            } else {
                Log.e("DownloadFinishReceiver","apkPath is null");
            }
        }
    }

    @Override
    public void onDestroy() {
        unregisterReceiver(mReceiver);
        super.onDestroy();
    }
}
