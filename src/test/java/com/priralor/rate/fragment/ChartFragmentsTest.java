/*
 * Opens ChartActivity for AGTD on a chosen tab against a fresh server, which setUp starts and
 * tearDown stops for each test. Each test then counts what the chart view draws on a legacy-mode
 * canvas: line segments on the trend tab and rectangles (bars) on the K-line tab. Counts are
 * polled with waitFor until the drawing appears or changes, and the exact number is then asserted
 * on a new draw.
 */
package com.priralor.rate.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.priralor.rate.ChartActivity;
import com.priralor.rate.R;
import com.priralor.rate.TestServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowCanvas;
import org.robolectric.shadows.ShadowDialog;

import stubs.StubServer;

/** The chart screen's trend and K-line tabs, for AGTD of stubs/data.txt. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY) // the legacy canvas counts what a view draws
public class ChartFragmentsTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = TestServer.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Every opening checks that the name view shows the stockName extra, so a screen that dropped
     * the extra fails here before any chart check.
     */
    private static ActivityController<ChartActivity> start(int index) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChartActivity.class)
                .putExtra("stockId", "AGTD").putExtra("stockName", "白银T+D").putExtra("index", index);
        ActivityController<ChartActivity> controller = Robolectric.buildActivity(ChartActivity.class, intent).setup();
        assertEquals("白银T+D", ((TextView) controller.get().findViewById(R.id.stocknametxt)).getText().toString());
        return controller;
    }

    private static Activity open(int index) {
        return start(index).get();
    }

    /**
     * Each call draws onto a new canvas, so the shadow counts only this pass and not earlier
     * draws.
     */
    private static ShadowCanvas drawn(View chart) {
        Canvas canvas = new Canvas(Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888));
        chart.draw(canvas);
        return shadowOf(canvas);
    }

    private static int bars(View chart) {
        return drawn(chart).getRectPaintHistoryCount();
    }

    /**
     * cycle is the id of a button inside the dialog that cycleBtn opens, such as R.id.fiveMinsBtn
     * or R.id.dayBtn.
     */
    private static void choose(Activity activity, int cycle) {
        activity.findViewById(R.id.cycleBtn).performClick();
        ShadowDialog.getLatestDialog().findViewById(cycle).performClick();
    }

    @Test
    public void trendTabDrawsTheLatestDaysPrices() throws Exception {
        View chart = open(0).findViewById(R.id.trendView);
        // Waits for a first line, then asserts the full count on a fresh draw.
        TestServer.waitFor(() -> drawn(chart).getLinePaintHistoryCount() > 0);
        // 2026-12-16, AGTD's latest day, holds 12 prices: 11 segments.
        assertEquals(11, drawn(chart).getLinePaintHistoryCount());
    }

    @Test
    public void kLineTabRedrawsForTheChosenCycle() throws Exception {
        Activity activity = open(1);
        View chart = activity.findViewById(R.id.klineView);
        TestServer.waitFor(() -> bars(chart) > 0);
        // AGTD's 52 prices fall on 9 days and in 43 five-minute spans.
        assertEquals(9, bars(chart));
        choose(activity, R.id.fiveMinsBtn);
        // Waits for the count to leave the old value instead of reaching the expected one, so a
        // wrong count fails at the assert rather than timing out.
        TestServer.waitFor(() -> bars(chart) != 9);
        assertEquals(43, bars(chart));
        choose(activity, R.id.dayBtn);
        TestServer.waitFor(() -> bars(chart) != 43);
        assertEquals(9, bars(chart));
    }

    @Test
    public void kLineTabTurnsWithTheScreen() throws Exception {
        // Tab 1 lets the screen turn: the activity keeps its K-line tab instead of being rebuilt.
        ActivityController<ChartActivity> controller = start(1);
        View chart = controller.get().findViewById(R.id.klineView);
        TestServer.waitFor(() -> bars(chart) > 0);
        // Copies the current configuration and changes only the orientation, so exactly one field
        // differs.
        Configuration landscape = new Configuration(controller.get().getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(landscape);
        // The view is looked up again through controller.get(), so the check holds whether or not
        // the activity was rebuilt.
        assertEquals(9, bars(controller.get().findViewById(R.id.klineView)));
    }
}
