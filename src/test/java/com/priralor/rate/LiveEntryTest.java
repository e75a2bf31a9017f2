/*
 * Checks where the chart screen's live button and its popup items lead, after
 * MainActivityTest.load has run the launcher against a fresh StubServer. openAlertTab must run
 * first. It runs the launcher, opens tab 2 of ChartActivity for AGTD, and empties the app's queue
 * of started activities so that later checks see only what taps start. tap and weChat return the
 * next started intent, or null when nothing started. page builds the started activity and reads
 * the URL its WebView loaded.
 */
package com.priralor.rate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.priralor.rate.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.StubServer;

/** The live entry of the chart screen's alert tab (2), after the launcher has stored the server's values. */
@RunWith(RobolectricTestRunner.class)
public class LiveEntryTest {
    private Application app;
    private StubServer server;
    private ChartActivity chart;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        server = TestServer.start(app);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private void openAlertTab() throws Exception {
        // Runs the launcher first so that the values it stores, such as the QQ group key checked
        // below, are in place before the chart opens.
        MainActivityTest.load();
        Intent intent = new Intent(app, ChartActivity.class).putExtra("stockId", "AGTD")
                .putExtra("stockName", "白银T+D").putExtra("index", 2);
        chart = Robolectric.buildActivity(ChartActivity.class, intent).setup().get();
        // Idling the main looper runs work that the activity posted during setup.
        shadowOf(Looper.getMainLooper()).idle();
        // Clearing the queue makes getNextStartedActivity return only what later taps start, or
        // null.
        shadowOf(app).clearNextStartedActivities();
    }

    /** Taps the live entry, then the popup's item; returns the activity started, if any. */
    private Intent tap(int item) {
        chart.findViewById(R.id.bt_zhibo).performClick();
        // The live button opens a PopupWindow whose content view holds the items.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String page(Class<? extends Activity> type, Intent intent) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // The first child of the page activity's content frame is taken to be its WebView.
        WebView web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        return shadowOf(web).getLastLoadedUrl();
    }

    private Intent weChat() {
        // This item starts nothing at once but shows an AlertDialog; only its positive button
        // leads on.
        assertNull(tap(R.id.ll_zhuanjia));
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void liveOnlyOpensTheLivePage() throws Exception {
        // Set before openAlertTab, since the launcher run inside it is what fetches the server's
        // values.
        server.setLiveOnly(true);
        openAlertTab();
        chart.findViewById(R.id.bt_zhibo).performClick();
        // In this mode the live button starts BrowserActivity directly, with no popup.
        assertEquals(Constants.API_URL + "/page/live", page(BrowserActivity.class, shadowOf(app).getNextStartedActivity()));
    }

    @Test
    public void popupItemsReachTheirTargets() throws Exception {
        openAlertTab();
        String base = Constants.API_URL;
        assertEquals(base + "/page/account", page(DealActivity.class, tap(R.id.ll_kaihu)));
        assertEquals(base + "/page/native2", page(ActivityWebs.class, tap(R.id.ll_QQB)));
        Intent qq = tap(R.id.ll_QQ);
        assertEquals(Intent.ACTION_VIEW, qq.getAction());
        assertTrue(qq.getDataString().startsWith("mqqopensdkapi://bizAgent/qm/qr?"));
        // The query ends with the QQGroup value that the launcher stored, after k%3D, which is k=
        // URL-encoded.
        assertTrue(qq.getDataString().endsWith("k%3Dqq-group-key-1"));
        assertEquals("com.tencent.mm", weChat().getComponent().getPackageName());
    }

    @Test
    public void missingQQOrWeChatIsToldInAToast() throws Exception {
        openAlertTab();
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // no installed activity resolves, as on a phone without these apps.
        shadowOf(app).checkActivities(true);
        assertNull(tap(R.id.ll_QQ));
        assertEquals("未安装手机QQ或安装的版本不支持", ShadowToast.getTextOfLatestToast());
        // The same failure on the WeChat path gives its own toast.
        assertNull(weChat());
        assertEquals("未安装微信", ShadowToast.getTextOfLatestToast());
    }
}
