/*
 * Tests the launcher and MainActivity under Robolectric against a fresh StubServer for each test.
 * It covers the values the launcher stores, the page each tab loads, the ad dialog, the upgrade
 * download handed to the package installer, and push messages. load() runs LoadingActivity until
 * it finishes and returns the intent it started, so tests that build MainActivity from that intent
 * see the stored values; LiveEntryTest uses it too. Steps that Robolectric does not perform by
 * itself, such as handing over a bound service or sending the download-complete broadcast, are
 * done by the tests.
 */
package com.priralor.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.app.DownloadManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInstaller;
import android.database.Cursor;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.priralor.rate.jpush.MyReceiver;
import com.priralor.rate.utils.Constants;
import com.priralor.rate.utils.SharedPreferencesUtils;
import com.priralor.rate.utils.upgrade.DownloadService;
import com.priralor.rate.view.AdDialog;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private Application app;
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.start(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Runs the launcher to its end; returns the intent it opens MainActivity with. */
    static Intent load() throws Exception {
        final LoadingActivity loading = Robolectric.buildActivity(LoadingActivity.class).setup().get();
        // LoadingActivity finishes by itself once it is done, which can depend on server replies,
        // hence the wait.
        TestServer.waitFor(() -> loading.isFinishing());
        // The intent is returned unlaunched, so callers build MainActivity from it and may add
        // extras first.
        return shadowOf(loading).getNextStartedActivity();
    }

    private static String page(MainActivity main) {
        return shadowOf((WebView) main.findViewById(R.id.main_web)).getLastLoadedUrl();
    }

    private String stored(String key) {
        return (String) SharedPreferencesUtils.getParam(app, key, "");
    }

    @Test
    public void launcherStoresTheServersValuesAndOpensMain() throws Exception {
        assertEquals(MainActivity.class.getName(), load().getComponent().getClassName());
        String base = Constants.API_URL;
        assertEquals("false", stored("TorF"));
        // This key reappears in the QQ link that LiveEntryTest checks.
        assertEquals("qq-group-key-1", stored("QQGroup"));
        for (String name : new String[] {"DefaultHomeUrl", "LessonUrl", "LiveUrl", "RankingUrl", "DisclaimerUrl", "AccountUrl"}) {
            // Each name maps to its page. DefaultHomeUrl becomes HomeUrl, then Home, then home,
            // giving base + /page/home; LessonUrl gives /page/lesson.
            assertEquals(base + "/page/" + name.replace("DefaultHome", "Home").replace("Url", "").toLowerCase(), stored(name));
        }
        assertEquals(base + "/static/ad.png", stored("ADCover"));
        assertEquals(base + "/page/ad", stored("ADActionUrl"));
        // The native banner URLs end up in a static list on LoadingActivity rather than in the
        // preferences.
        assertEquals(Arrays.asList(base + "/page/native1", base + "/page/native2"), LoadingActivity.bannerContentActionUrlNative);
    }

    @Test
    public void eachTabLoadsItsPageAndOtherPositionsKeepIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, load()).setup().get();
        String[] pages = {"home", "lesson", "live", "ranking", "disclaimer"};
        ViewGroup bar = (ViewGroup) main.findViewById(R.id.main_actionbar);
        for (int i = 0; i < pages.length; i++) {
            // Children 0 to 4 of the action bar are the five tabs, in the order of pages.
            bar.getChildAt(i).performClick();
            assertEquals(Constants.API_URL + "/page/" + pages[i], page(main));
        }
        // Position 7 is past the five tabs, and the WebView still holds the disclaimer page it
        // loaded last.
        main.showFragment(7, null);
        assertEquals(Constants.API_URL + "/page/disclaimer", page(main));
    }

    @Test
    public void index2OpensOnTheLiveTab() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, load().putExtra("index", 2)).setup().get();
        assertEquals(Constants.API_URL + "/page/live", page(main));
    }

    @Test
    public void adDialogShowsTheServersAdAndOpensItsPage() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, load().putExtra("ADDialog", true)).setup().get();
        final AdDialog ad = (AdDialog) ShadowDialog.getLatestDialog();
        // Only the stand-in's image (ADCover) can be loaded.
        TestServer.waitFor(() -> ad.imageView.getDrawable() != null);
        // Clicking the image opens ActivityWebs with the stored ADActionUrl as its Url extra.
        ad.imageView.performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertEquals(ActivityWebs.class.getName(), web.getComponent().getClassName());
        assertEquals(Constants.API_URL + "/page/ad", web.getStringExtra("Url"));
        ad.closeView.performClick();
        assertFalse(ad.isShowing());
    }

    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        server.setLatestVersion("2.0");
        // The system's part: it creates the service that MainActivity binds.
        DownloadService service = Robolectric.buildService(DownloadService.class).create().get();
        // Robolectric hands this binder to any bindService call for DownloadService, because it
        // does not create services on bind by itself.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, DownloadService.class), service.onBind(null));
        Robolectric.buildActivity(MainActivity.class).setup();
        // The offer appears once the server's version reply is in, and its message comes from the
        // server.
        TestServer.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("修复已知问题", shadowOf(offer).getMessage().toString());
        offer.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the positive button, so the download gets enqueued.
        shadowOf(Looper.getMainLooper()).idle();

        // The download manager's part: the download, then its broadcast.
        DownloadManager dm = (DownloadManager) app.getSystemService(app.DOWNLOAD_SERVICE);
        Cursor cursor = dm.query(new DownloadManager.Query());
        // The first row of an unfiltered query is taken to be the download just enqueued.
        cursor.moveToFirst();
        long id = cursor.getLong(cursor.getColumnIndex(DownloadManager.COLUMN_ID));
        DownloadManager.Request request = shadowOf(dm).getRequest(id);
        assertEquals(Constants.API_URL + "/static/rate.apk", shadowOf(request).getUri().toString());
        // The download manager fetches nothing under Robolectric, so a local APK is copied to the
        // request's destination before the completion broadcast.
        Files.copy(Paths.get("stubs/rate.apk"), new File(shadowOf(request).getDestination().getPath()).toPath());
        // The broadcast carries the id read above, as the real download manager's completion
        // broadcast does.
        app.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        shadowOf(Looper.getMainLooper()).idle();

        PackageInstaller installer = app.getPackageManager().getPackageInstaller();
        assertEquals(1, installer.getAllSessions().size());
        shadowOf(installer).setSessionSucceeds(installer.getAllSessions().get(0).getSessionId());
        // The committed session answers MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void pushMessageIsShownWhileMainIsInFrontOnly() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The action and extra names are JPush's own keys for a received custom message.
        Intent push = new Intent("cn.jpush.android.intent.MESSAGE_RECEIVED").putExtra("cn.jpush.android.MESSAGE", "金价突破");
        new MyReceiver().onReceive(app, push);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("金价突破", ShadowToast.getTextOfLatestToast());
        main.pause();
        // Resetting the toasts first means that a null latest toast proves the paused case showed
        // none.
        ShadowToast.reset();
        new MyReceiver().onReceive(app, push);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
    }
}
