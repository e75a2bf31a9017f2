/*
 * Callback that receives the grid and its newly current page index.
 */
package com.priralor.rate.pageddragdropgrid;

public interface OnPageChangedListener {

	public void onPageChanged(PagedDragDropGrid pagedDragDropGrid, int currentPage);
	
}
