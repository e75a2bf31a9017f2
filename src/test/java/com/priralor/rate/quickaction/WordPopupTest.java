/*
 * Checks that show opens both the popup's window and the background window. It also checks that
 * dismiss, with a handler set and reset requested, closes the background and leaves a message with
 * what -3 queued on that handler.
 */
package com.priralor.rate.quickaction;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WordPopupTest {

	@Test
	public void showsAndSendsResetOnDismiss() {
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		TextView anchor = new TextView(activity);
		activity.setContentView(anchor);
		// Idling first lets the anchor attach and lay out before the popup anchors to it.
		shadowOf(Looper.getMainLooper()).idle();
		Handler handler = new Handler(Looper.getMainLooper());

		WordPopup popup = new WordPopup(activity, "gold");
		popup.setmHandler(handler);
		popup.setNeedReset(true);
		popup.show(anchor);
		assertTrue(popup.mWindow.isShowing());
		assertTrue(PopupWindows.BackGroundPopupWindow.isShowing());

		popup.dismiss();
		assertFalse(PopupWindows.BackGroundPopupWindow.isShowing());
		assertTrue(handler.hasMessages(-3));
	}
}
