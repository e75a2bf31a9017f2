/*
 * Calls MyReceiver.onReceive directly instead of broadcasting, so each push is handled at once
 * without the looper. The test then reads what it started, logged, rebroadcast or played from
 * Robolectric's shadows. MainActivity.isForeground is a static that one test sets to true to reach
 * the rebroadcast path. tearDown puts it back to false so later tests start from the default.
 * TestActivity is built with an extras string and checked for the activity it starts.
 */
package com.priralor.rate.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.media.AudioManager;

import com.priralor.rate.ChartActivity;
import com.priralor.rate.MainActivity;
import com.priralor.rate.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.List;

/** MyReceiver takes the JPush broadcasts (sent here as the push service would); TestActivity routes a push. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static final String MESSAGE = "cn.jpush.android.MESSAGE";
    private static final String EXTRA = "cn.jpush.android.EXTRA";
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void tearDown() {
        MainActivity.isForeground = false;
    }

    /** Sends the action with string extras (name, value, ...); returns the activity it started. */
    private Intent push(String action, String... extras) {
        // Every extra is put as a String, so extras must come in name/value pairs; an odd count
        // throws ArrayIndexOutOfBoundsException.
        Intent intent = new Intent("cn.jpush.android.intent." + action);
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        new MyReceiver().onReceive(app, intent);
        // getNextStartedActivity pops the oldest recorded start, or returns null when none was
        // made, which the assertNull checks rely on.
        return shadowOf(app).getNextStartedActivity();
    }

    private static void assertLogged(final String text) {
        // Matches a substring anywhere in the JPush log, which gathers across pushes in a test,
        // and uses the text itself as the failure message.
        assertTrue(text, ShadowLog.getLogsForTag("JPush").stream().anyMatch(item -> item.msg.contains(text)));
    }

    @Test
    public void registrationAndUnknownActionsAreOnlyLogged() {
        assertNull(push("REGISTRATION", "cn.jpush.android.REGISTRATION_ID", "reg-1"));
        assertLogged("Registration Id : reg-1");
        assertNull(push("CONNECTION", "cn.jpush.android.CONNECTION_CHANGE", "true"));
        assertLogged("Unhandled intent - cn.jpush.android.intent.CONNECTION");
    }

    @Test
    public void messageOpensAdDialogAndIsRebroadcastOnlyInForeground() {
        // With isForeground false, a message starts MainActivity with ADDialog true and sends no
        // broadcast.
        Intent started = push("MESSAGE_RECEIVED", MESSAGE, "m0");
        assertEquals(MainActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("ADDialog", false));
        assertTrue(shadowOf(app).getBroadcastIntents().isEmpty());

        MainActivity.isForeground = true;
        // In the foreground each message is rebroadcast. Only a non-empty JSON object is forwarded
        // as extras, so m1 carries extras while m2 ("{}") and m3 (not JSON) do not.
        push("MESSAGE_RECEIVED", MESSAGE, "m1", EXTRA, "{\"k\":\"v\"}");
        push("MESSAGE_RECEIVED", MESSAGE, "m2", EXTRA, "{}");
        push("MESSAGE_RECEIVED", MESSAGE, "m3", EXTRA, "not json");
        List<Intent> sent = shadowOf(app).getBroadcastIntents();
        assertEquals(3, sent.size());
        for (int i = 0; i < 3; i++) {
            assertEquals("com.example.jpushdemo.MESSAGE_RECEIVED_ACTION", sent.get(i).getAction());
            assertEquals("m" + (i + 1), sent.get(i).getStringExtra("message"));
            // Traced: i=0 gives m1 with extras, i=1 gives m2 without, i=2 gives m3 without.
            assertEquals(i == 0, sent.get(i).hasExtra("extras"));
        }
        assertEquals("{\"k\":\"v\"}", sent.get(0).getStringExtra("extras"));
    }

    @Test
    public void notificationSetsMusicVolumeAndPlaysWarning() {
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
                + R.raw.warning), new ShadowMediaPlayer.MediaInfo(500, 0));
        final ShadowMediaPlayer[] player = new ShadowMediaPlayer[1];
        // The listener captures the shadow of the player the receiver creates; a one-element array
        // holds it because the lambda can only assign into an effectively final variable.
        ShadowMediaPlayer.setCreateListener((mp, shadow) -> player[0] = shadow);
        assertNull(push("NOTIFICATION_RECEIVED", "cn.jpush.android.ALERT", "alert"));
        assertEquals(10, app.getSystemService(AudioManager.class).getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(R.raw.warning, player[0].getSourceResId());
        assertEquals(ShadowMediaPlayer.State.STARTED, player[0].getState());
    }

    @Test
    public void openedAndRichPushOpenMainActivity() {
        Intent opened = push("NOTIFICATION_OPENED", EXTRA, "{}");
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP;
        // Masking keeps only the two flags tested, so other flags on the intent don't fail the
        // check.
        assertEquals(flags, opened.getFlags() & flags);

        Intent rich = push("ACTION_RICHPUSH_CALLBACK", EXTRA, "{}");
        assertEquals(MainActivity.class.getName(), rich.getComponent().getClassName());
        assertTrue(rich.getBooleanExtra("ADDialog", false));
    }

    private static Intent route(String extras) {
        // Only create() runs, so the routing must happen in onCreate; the result is null when
        // nothing was started.
        TestActivity activity = Robolectric.buildActivity(TestActivity.class,
                new Intent().putExtra("extras", extras)).create().get();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void testActivityRoutesEachKind() {
        // Parallel arrays: OT01 routes to main tab 2, OT02 to 7 and OT03 to 8.
        String[] kinds = {"OT01", "OT02", "OT03"};
        int[] index = {2, 7, 8};
        for (int i = 0; i < 3; i++) {
            Intent main = route("{\"type\":\"" + kinds[i] + "\"}");
            assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
            assertEquals(index[i], main.getIntExtra("index", -1));
        }
        Intent chart = route("{\"type\":\"WARNING\",\"code\":\"AGTD\",\"name\":\"白银T+D\"}");
        assertEquals(ChartActivity.class.getName(), chart.getComponent().getClassName());
        assertEquals("AGTD", chart.getStringExtra("stockId"));
        assertEquals("白银T+D", chart.getStringExtra("stockName"));
        assertEquals(1, chart.getIntExtra("index", -1));
        // A WARNING without code starts nothing.
        assertNull(route("{\"type\":\"WARNING\",\"name\":\"白银T+D\"}"));
    }
}
