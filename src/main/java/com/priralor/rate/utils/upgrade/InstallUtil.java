/*
 * Installs a package file either by a root shell command or by a PackageInstaller session. The
 * session path copies the file into one session entry, flushes it, and commits with a
 * PendingIntent that brings the installer's result to MainActivity.
 */
package com.priralor.rate.utils.upgrade;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.util.Log;

import com.priralor.rate.MainActivity;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class InstallUtil {

    /**
     * Installs the package at path: as root with pm, else through the package installer, which
     * sends its answer (and its confirmation screen) to MainActivity.
     */
    public static void install(Context context, String path, boolean root) {
        if (root) {
            // The -r flag makes pm replace an installed package; this path returns without any
            // result.
            SystemManager.RootCommand("pm install -r " + path);
            return;
        }
        try {
            PackageInstaller installer = context.getPackageManager().getPackageInstaller();
            int sessionId = installer.createSession(
                    new PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL));
            PackageInstaller.Session session = installer.openSession(sessionId);
            InputStream in = new FileInputStream(path);
            // Offset 0 and length -1 mean the total size is not given in advance.
            OutputStream out = session.openWrite("package.apk", 0, -1);
            byte[] buffer = new byte[65536];
            int n;
            // Copies the file in 64 KB chunks until end of stream.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Flushes the written bytes to storage before the streams close and the session is
            // committed.
            session.fsync(out);
            in.close();
            out.close();
            Intent intent = new Intent(context, MainActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // sessionId as the request code keeps each session's PendingIntent separate.
            // FLAG_MUTABLE lets the installer add its status extras to the intent.
            session.commit(PendingIntent.getActivity(context, sessionId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_MUTABLE).getIntentSender());
            // Closing after commit only frees this handle; the install goes on without it.
            session.close();
        } catch (IOException e) {
            // Only IOException is caught, so other failures from the session calls reach the
            // caller.
            Log.e("InstallUtil", "install failed", e);
        }
    }
}
