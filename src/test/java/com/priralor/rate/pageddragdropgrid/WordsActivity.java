/*
 * Backs the grid with pages, a list of word lists with one per page. Every adapter callback reads
 * or edits those lists, so swaps, moves and deletes show up directly in pages. With 2 rows and 2
 * columns each page holds four cells; the first page starts full and the second half full. The
 * page listener writes "Page n of m" into the title.
 */
package com.priralor.rate.pageddragdropgrid;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The README's grid example. */
public class WordsActivity extends Activity {
	/**
	 * Package-private so the test can compare its contents directly.
	 */
	List<List<String>> pages = new ArrayList<List<String>>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pages.add(new ArrayList<String>(Arrays.asList("gold", "silver", "oil", "copper")));
		pages.add(new ArrayList<String>(Arrays.asList("usd", "eur")));
		PagedDragDropGrid grid = new PagedDragDropGrid(this);
		grid.setAdapter(new PagedDragDropGridAdapter() {
			// Builds a fresh TextView on every call, showing that cell's word.
			public View view(int page, int position) {
				TextView text = new TextView(WordsActivity.this);
				text.setText(pages.get(page).get(position));
				return text;
			}
			public int rowCount() { return 2; }
			public int columnCount() { return 2; }
			public int itemCountInPage(int page) { return pages.get(page).size(); }
			public int pageCount() { return pages.size(); }
			public void swapItems(int page, int position1, int position2) {
				Collections.swap(pages.get(page), position1, position2);
			}
			public boolean showRemoveDropZone() { return true; }
			public int deleteDropZoneLocation() { return BOTTOM; }
			public void deleteItem(int page, int position) { pages.get(page).remove(position); }
			public void moveItemToPreviousPage(int page, int position) {
				// The item is appended at the end of the previous page, and page must be above 0.
				pages.get(page - 1).add(pages.get(page).remove(position));
			}
			public void moveItemToNextPage(int page, int position) {
				// The item is appended at the end of the next page, and page must be below the
				// last page.
				pages.get(page + 1).add(pages.get(page).remove(position));
			}
			public void printLayout() { Log.d("words", pages.toString()); }
		});
		grid.setOnPageChangedListener(new OnPageChangedListener() {
			public void onPageChanged(PagedDragDropGrid grid, int page) {
				// page is zero-based, so page 1 of two shows "Page 2 of 2".
				setTitle("Page " + (page + 1) + " of " + pages.size());
			}
		});
		setContentView(grid);
	}
}
