/*
 * Contract the paged drag-and-drop grid depends on. It supplies a view for each page and position,
 * the row and column counts, and the item count per page. It also applies swaps, deletions and
 * moves of an item to the previous or next page.
 */
package com.priralor.rate.pageddragdropgrid;

import android.view.View;

public interface PagedDragDropGridAdapter {

	public static final int TOP = 1;
	public static final int BOTTOM = 2;
	public static final int AUTOMATIC = -1;

	public View view(int page, int position);

	public int rowCount();

	public int columnCount();

	public int itemCountInPage(int page);

	public int pageCount();

	public void swapItems(int page, int position1, int position2);

	public boolean showRemoveDropZone();

	public int deleteDropZoneLocation();

	public void deleteItem(int page, int position);

	public void moveItemToPreviousPage(int currentPage, int positionOnCurrentPage);

	public void moveItemToNextPage(int currentPage, int positionOnCurrentPage);

	public void printLayout();

}
