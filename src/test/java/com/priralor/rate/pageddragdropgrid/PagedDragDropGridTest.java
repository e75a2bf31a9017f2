/*
 * Builds WordsActivity, whose grid shows two pages of 2×2 cells. The test drives the grid with raw
 * MotionEvents and advances the paused main looper after each event so long-press and page timers
 * fire. Results are read from the activity's pages lists and title.
 */
package com.priralor.rate.pageddragdropgrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PagedDragDropGridTest {
	private WordsActivity activity;
	private PagedDragDropGrid grid;
	private int w, h;

	@Before
	public void setUp() {
		activity = Robolectric.buildActivity(WordsActivity.class).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		grid = (PagedDragDropGrid) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
		w = grid.getWidth();
		h = grid.getHeight();
	}

	private void touch(int action, float x, float y, long thenMillis) {
		// Every event has down time and event time 0; only the looper clock moves, by thenMillis
		// after each event.
		grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
		shadowOf(Looper.getMainLooper()).idleFor(thenMillis, TimeUnit.MILLISECONDS);
	}

	/** Long-presses the cell at x, y, drags it to toX, toY, holds it there and lets go. */
	private void drag(float x, float y, float toX, float toY, long hold) {
		// Holding 50 ms past the long-press timeout turns the press into a drag.
		touch(MotionEvent.ACTION_DOWN, x, y, ViewConfiguration.getLongPressTimeout() + 50);
		touch(MotionEvent.ACTION_MOVE, toX, toY, hold);
		touch(MotionEvent.ACTION_UP, toX, toY, 0);
	}

	@Test
	public void showsFirstPageAndSwipeReportsSecond() {
		assertTrue(grid.getChildAt(0).getGlobalVisibleRect(new Rect()));
		assertFalse(grid.getChildAt(4).getGlobalVisibleRect(new Rect()));
		// Swiping from three quarters to one quarter of the width, then idling 1 s, lets the page
		// settle on page 2.
		touch(MotionEvent.ACTION_DOWN, w * 3 / 4, h / 2, 0);
		touch(MotionEvent.ACTION_MOVE, w / 4, h / 2, 0);
		touch(MotionEvent.ACTION_UP, w / 4, h / 2, 1000);
		assertEquals("Page 2 of 2", activity.getTitle().toString());
		assertTrue(grid.getChildAt(4).getGlobalVisibleRect(new Rect()));
	}

	@Test
	public void dragSwapsMovesAndDeletes() {
		// The top-left cell ("gold") is dropped on the top-right one ("silver"), so the two swap.
		drag(w / 4, h / 4, w * 3 / 4, h / 4, 0);
		assertEquals(Arrays.asList("silver", "gold", "oil", "copper"), activity.pages.get(0));
		// "silver", now in the first cell, is held at the right edge for 1 s and moves to the end
		// of page 2, which also turns the page.
		drag(w / 4, h / 4, w - 1, h / 4, 1000);
		assertEquals(Arrays.asList(Arrays.asList("gold", "oil", "copper"), Arrays.asList("usd", "eur", "silver")),
				activity.pages);
		assertEquals("Page 2 of 2", activity.getTitle().toString());
		// On page 2, the top-right cell is "eur"; dropping it on the bottom edge, where the delete
		// zone sits, removes it.
		drag(w * 3 / 4, h / 4, w / 2, h - 1, 0);
		assertEquals(Arrays.asList("usd", "silver"), activity.pages.get(1));
	}
}
