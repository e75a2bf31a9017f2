/*
 * Runs the whole app under Robolectric against a local StubServer, choosing one path from system
 * properties. The paths are a ChartActivity walked through its tabs, or the loading screen
 * followed by MainActivity and then, optionally, an accepted upgrade and a round of pushes. Every
 * screen passes through show, which idles the main looper for three seconds. Then save prints the
 * visible texts through printTexts and draws the window into a PNG. The server is stopped in a
 * finally, so it closes even when a waitFor times out with an AssertionError.
 */
package com.priralor.rate;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.pm.PackageInstaller;
import android.database.Cursor;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.AudioManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.priralor.rate.utils.SharedPreferencesUtils;
import com.priralor.rate.utils.upgrade.DownloadService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import stubs.StubServer;

/**
 * The README's start command: starts the server stand-in on this machine, points the app's
 * API_URL setting at it, and starts the app under Robolectric as a user would, printing each
 * screen's texts and saving a PNG of it under target/screens/.
 * -Dstock.id and -Dstock.name start ChartActivity for that stock and show its five tabs; -Dpush
 * sends the app one push of each kind, as the push service would; -Dupgrade=VERSION makes the
 * stand-in offer that version, accepts it and does the download manager's part; -Daccount starts
 * the app logged in as that account.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    /**
     * When stock.id is set, upgrade and push are ignored, because both are read only in the else
     * branch.
     */
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // TestServer.start also writes the server's address into API_URL and calls
        // CommonUtils.init, so every activity built below already sees that address.
        StubServer server = TestServer.start(app);
        try {
            // Stored before any activity is built, so each screen started below finds it under
            // ACCOUNT from its first call.
            if (System.getProperty("account") != null) {
                SharedPreferencesUtils.setParam(app, "ACCOUNT", System.getProperty("account"));
            }
            String stockId = System.getProperty("stock.id");
            if (stockId != null) {
                // stockName falls back to the id, so -Dstock.id=AGTD alone gives the name AGTD,
                // and index 0 opens on the first tab.
                Intent intent = new Intent(app, ChartActivity.class).putExtra("stockId", stockId)
                        .putExtra("stockName", System.getProperty("stock.name", stockId)).putExtra("index", 0);
                ChartActivity chart = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
                // The same activity instance is switched to tabs 0 to 4 in turn, giving chart-tab0
                // through chart-tab4.
                for (int tab = 0; tab < 5; tab++) {
                    chart.showFragment(tab);
                    show(chart, "chart-tab" + tab);
                }
            } else {
                String upgrade = System.getProperty("upgrade");
                if (upgrade != null) {
                    // The version is set before any activity exists, so the app's first check
                    // already sees it.
                    server.setLatestVersion(upgrade);
                    // The service is created by hand and its binder registered for its
                    // ComponentName, so the app's bindService to DownloadService connects to this
                    // instance.
                    DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
                    shadowOf(app).setComponentNameAndServiceForBindService(
                            new ComponentName(app, DownloadService.class), service.onBind(null));
                }
                // setup runs create, start and resume; waitFor then idles the main looper until
                // the activity calls finish, or fails after 15 seconds.
                Activity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
                TestServer.waitFor(loading::isFinishing);
                // The intent the loading screen started is reused to build MainActivity, so main
                // gets exactly the extras the app passed to it.
                Intent next = shadowOf(loading).getNextStartedActivity();
                System.out.println("== loading: stored TorF=" + SharedPreferencesUtils.getParam(app, "TorF", "")
                        + " QQGroup=" + SharedPreferencesUtils.getParam(app, "QQGroup", "")
                        + " ADCover=" + SharedPreferencesUtils.getParam(app, "ADCover", "")
                        + " banners=" + LoadingActivity.bannerContentActionUrlNative);
                ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
                // With an upgrade pending, the dialog is left showing, because upgrade() takes it
                // as the latest AlertDialog and clicks its positive button.
                show(main.get(), "main", upgrade == null);
                if (upgrade != null) {
                    upgrade(app);
                }
                if (System.getProperty("push") != null) {
                    push(app, main);
                }
            }
        } finally {
            server.stop();
        }
    }

    /** Does the push service's part: sends one push of each kind, and prints what the app did. */
    private static void push(Application app, ActivityController<MainActivity> main) throws Exception {
        // Pops every activity start recorded so far; otherwise the first push would report a start
        // made by an earlier screen.
        while (shadowOf(app).getNextStartedActivity() != null) {
            // what the screens started before the pushes
        }
        // Registers media info for the warning resource (300 ms long, no preparation delay), so
        // Robolectric's media player has a source to play when a notification arrives.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + R.raw.warning), new ShadowMediaPlayer.MediaInfo(300, 0));
        // Each row is an action suffix followed by extra name/value pairs, so every row has odd
        // length; the REGISTRATION row has 3 entries, which is one pair.
        String[][] pushes = {
                {"REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "reg-0001"},
                {"MESSAGE_RECEIVED", "cn.jpush.android.MESSAGE", "白银突破5600", "cn.jpush.android.EXTRA", "{\"type\":\"OT01\"}"},
                {"NOTIFICATION_RECEIVED", "cn.jpush.android.ALERT", "预警", "cn.jpush.android.NOTIFICATION_ID", "7"},
                {"NOTIFICATION_OPENED", "cn.jpush.android.EXTRA", "{}"},
                {"ACTION_RICHPUSH_CALLBACK", "cn.jpush.android.EXTRA", "{}"}};
        for (String[] push : pushes) {
            Intent intent = new Intent("cn.jpush.android.intent." + push[0]);
            for (int i = 1; i < push.length; i += 2) {
                // NOTIFICATION_ID is put as an int, so "7" becomes 7; every other extra is put as
                // a string.
                if (push[i].endsWith("NOTIFICATION_ID")) {
                    intent.putExtra(push[i], Integer.parseInt(push[i + 1]));
                } else {
                    intent.putExtra(push[i], push[i + 1]);
                }
            }
            System.out.println("== push " + push[0]);
            // The JPush log count taken before sending marks where this push's lines begin.
            // waitFor idles until at least one new line appears, and the sublist prints only the
            // new ones.
            int logs = ShadowLog.getLogsForTag("JPush").size();
            app.sendBroadcast(intent);
            TestServer.waitFor(() -> ShadowLog.getLogsForTag("JPush").size() > logs);
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("JPush").subList(logs, ShadowLog.getLogsForTag("JPush").size())) {
                System.out.println("   log: " + item.msg.replace('\n', ' '));
            }
            // Only the oldest start is taken per push. Whatever its component, the intent is
            // delivered to the running MainActivity through newIntent and saved as push-ACTION.
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started != null) {
                System.out.println("   opens " + started.getComponent().getShortClassName() + " " + started.getExtras());
                main.newIntent(started);
                show(main.get(), "push-" + push[0]);
            }
            // The toast is reset after printing so that a later push does not print the same toast
            // again.
            if (ShadowToast.getTextOfLatestToast() != null) {
                System.out.println("   toast: " + ShadowToast.getTextOfLatestToast());
                ShadowToast.reset();
            }
        }
        System.out.println("   music volume " + app.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    /**
     * Accepts the upgrade offer and does the download manager's part: fetches the enqueued link to
     * the request's destination and broadcasts its completion.
     */
    private static void upgrade(Application app) throws Exception {
        // The latest AlertDialog is the upgrade offer that show(main, "main", false) left open.
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // With an always-true condition, waitFor idles the main looper once and returns, which
        // runs whatever the click posted.
        TestServer.waitFor(() -> true);
        DownloadManager dm = app.getSystemService(DownloadManager.class);
        // Queries every download and reads the id from the first row, which identifies the request
        // the click enqueued.
        Cursor cursor = dm.query(new DownloadManager.Query());
        cursor.moveToFirst();
        long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        cursor.close();
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        String link = shadowOf(request).getUri().toString();
        File apk = new File(shadowOf(request).getDestination().getPath());
        // The destination's folder is created first, because Files.copy does not create missing
        // parent directories.
        apk.getParentFile().mkdirs();
        // The link is fetched directly over HTTP, and REPLACE_EXISTING lets a rerun overwrite an
        // earlier APK.
        try (InputStream in = new URL(link).openStream()) {
            Files.copy(in, apk.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        System.out.println("== download " + id + ": " + link + " -> " + apk + " (" + apk.length() + " bytes)");
        // The completion broadcast carries the same id, so the app's receiver can match it to its
        // enqueued request.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        TestServer.waitFor(() -> true);
        // Lists the package installer's sessions to show whether the app passed the downloaded
        // file on.
        for (PackageInstaller.SessionInfo session : app.getPackageManager().getPackageInstaller().getAllSessions()) {
            System.out.println("== handed to the package installer: session " + session.getSessionId());
        }
    }

    /** Lets the screen load, then prints its texts and saves its picture. */
    private static void show(Activity activity, String name) throws Exception {
        // The short form always dismisses a dialog left showing, so the next screen starts without
        // it.
        show(activity, name, true);
    }

    /**
     * The condition tests only the clock, so this always waits about 3 seconds, idling the main
     * looper every 20 ms, well inside waitFor's 15-second limit.
     */
    private static void show(Activity activity, String name, boolean dismissDialog) throws Exception {
        long end = System.currentTimeMillis() + 3000;
        TestServer.waitFor(() -> System.currentTimeMillis() > end);
        System.out.println("== " + name + " (" + activity.getClass().getSimpleName() + ")");
        save(activity.getWindow().getDecorView(), name);
        // The latest dialog may belong to an earlier screen. The isShowing check skips one that
        // has already been dismissed, and a showing one is saved as name-dialog.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("== " + name + ": dialog");
            save(dialog.getWindow().getDecorView(), name + "-dialog");
            if (dismissDialog) {
                dialog.dismiss();
            }
        }
    }

    private static void save(View root, String name) throws Exception {
        printTexts(root);
        File file = new File("target/screens/" + name + ".png");
        file.getParentFile().mkdirs();
        // The view must already be laid out, because createBitmap rejects a width or height of
        // zero.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first and returns early on any view that is not VISIBLE, which also
     * skips its whole subtree. A WebView prints its last loaded URL, and a TextView (buttons
     * included) prints non-empty text.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof WebView) {
            System.out.println("   page: " + shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
