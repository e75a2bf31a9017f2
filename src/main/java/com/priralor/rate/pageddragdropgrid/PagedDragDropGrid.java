package com.priralor.rate.pageddragdropgrid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Scroller;

/**
 * The adapter's pages of rowCount x columnCount views, side by side; a swipe turns the page. A
 * long-pressed item is dragged: dropped on another item it swaps with it, held at the left or right
 * edge it moves to the previous or next page, dropped on the remove zone it is deleted. After each
 * change the grid is laid out again from the adapter.
 */
public class PagedDragDropGrid extends ViewGroup {

	/** How long a dragged item is held at an edge before it moves to the page beyond. */
	private static final int EDGE_HOLD_TIME = 1000;

	private PagedDragDropGridAdapter adapter;
	private OnPageChangedListener listener;
	private Scroller scroller;
	private int touchSlop;
	private Paint zonePaint = new Paint();

	private int rows = 1;
	private int columns = 1;
	private int pageCount;
	/** The index of each page's first child; the last entry is the child count. */
	private int[] firstChild = { 0 };
	private int currentPage;

	private float downX, downY, lastX, lastY;
	private int downScrollX;
	private boolean swiping;
	private View dragged;
	private int draggedPosition;
	private int zoneTop;
	/** The edge the dragged item is held at: -1 left, 1 right, 0 none. */
	private int edge;

	public PagedDragDropGrid(Context context) {
		this(context, null);
	}

	public PagedDragDropGrid(Context context, AttributeSet attrs) {
		super(context, attrs);
		scroller = new Scroller(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
		zonePaint.setColor(0x80FF0000);
	}

	public void setAdapter(PagedDragDropGridAdapter adapter) {
		this.adapter = adapter;
		rebuild();
	}

	public void setOnPageChangedListener(OnPageChangedListener listener) {
		this.listener = listener;
	}

	private void rebuild() {
		removeAllViews();
		rows = adapter.rowCount();
		columns = adapter.columnCount();
		pageCount = adapter.pageCount();
		firstChild = new int[pageCount + 1];
		for (int page = 0; page < pageCount; page++) {
			for (int position = 0; position < adapter.itemCountInPage(page); position++) {
				addView(adapter.view(page, position));
			}
			firstChild[page + 1] = getChildCount();
		}
		showPage(currentPage);
	}

	/** Ends a drag and lays the grid out again from the adapter. */
	private void changed() {
		removeCallbacks(edgeHold);
		dragged = null;
		edge = 0;
		adapter.printLayout();
		rebuild();
	}

	private void showPage(int page) {
		page = Math.max(0, Math.min(page, pageCount - 1));
		scroller.startScroll(getScrollX(), 0, page * getWidth() - getScrollX(), 0);
		invalidate();
		if (page != currentPage) {
			currentPage = page;
			if (listener != null) {
				listener.onPageChanged(this, page);
			}
		}
	}

	@Override
	public void computeScroll() {
		if (scroller.computeScrollOffset()) {
			scrollTo(scroller.getCurrX(), 0);
			invalidate();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		setMeasuredDimension(width, height);
		for (int i = 0; i < getChildCount(); i++) {
			getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width / columns, MeasureSpec.EXACTLY),
					MeasureSpec.makeMeasureSpec(height / rows, MeasureSpec.EXACTLY));
		}
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		int width = r - l;
		for (int page = 0; page < pageCount; page++) {
			for (int i = firstChild[page]; i < firstChild[page + 1]; i++) {
				int position = i - firstChild[page];
				int left = page * width + position % columns * (width / columns);
				int top = position / columns * ((b - t) / rows);
				getChildAt(i).layout(left, top, left + width / columns, top + (b - t) / rows);
			}
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		scrollTo(currentPage * w, 0);
	}

	/** The position on the current page of the cell at x, y, or -1 where there is no item. */
	private int positionAt(float x, float y) {
		if (x < 0 || y < 0 || x >= getWidth() || y >= getHeight() || currentPage >= pageCount) {
			return -1;
		}
		int position = (int) (y * rows / getHeight()) * columns + (int) (x * columns / getWidth());
		return position < firstChild[currentPage + 1] - firstChild[currentPage] ? position : -1;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return track(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		track(event);
		return true;
	}

	/** Follows a touch for both handlers; true while the grid swipes or drags. */
	private boolean track(MotionEvent event) {
		lastX = event.getX();
		lastY = event.getY();
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = lastX;
			downY = lastY;
			downScrollX = getScrollX();
			removeCallbacks(longPress);
			postDelayed(longPress, ViewConfiguration.getLongPressTimeout());
			break;
		case MotionEvent.ACTION_MOVE:
			if (dragged != null) {
				drag();
			} else if (swiping || Math.abs(lastX - downX) > touchSlop) {
				swiping = true;
				removeCallbacks(longPress);
				scroller.forceFinished(true);
				int x = downScrollX + (int) (downX - lastX);
				scrollTo(Math.max(0, Math.min(x, (pageCount - 1) * getWidth())), 0);
			} else if (Math.abs(lastY - downY) > touchSlop) {
				removeCallbacks(longPress);
			}
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			removeCallbacks(longPress);
			if (dragged != null) {
				drop(event.getActionMasked() == MotionEvent.ACTION_UP);
			} else if (swiping) {
				float moved = downX - lastX;
				showPage(currentPage + (moved > getWidth() / 4 ? 1 : moved < -getWidth() / 4 ? -1 : 0));
			}
			swiping = false;
			break;
		}
		return dragged != null || swiping;
	}

	private Runnable longPress = new Runnable() {
		@Override
		public void run() {
			draggedPosition = positionAt(downX, downY);
			if (draggedPosition < 0) {
				return;
			}
			dragged = getChildAt(firstChild[currentPage] + draggedPosition);
			dragged.setTranslationZ(1);
			// AUTOMATIC puts the zone on the side away from the item.
			int location = adapter.deleteDropZoneLocation();
			boolean top = location == PagedDragDropGridAdapter.TOP
					|| location == PagedDragDropGridAdapter.AUTOMATIC && downY > getHeight() / 2;
			zoneTop = top ? 0 : getHeight() - getHeight() / 6;
			invalidate();
		}
	};

	private void drag() {
		dragged.setTranslationX(lastX - downX);
		dragged.setTranslationY(lastY - downY);
		int now = lastX < getWidth() / 10 ? -1 : lastX > getWidth() * 9 / 10 ? 1 : 0;
		if (now != edge) {
			edge = now;
			removeCallbacks(edgeHold);
			if (edge != 0) {
				postDelayed(edgeHold, EDGE_HOLD_TIME);
			}
		}
	}

	private Runnable edgeHold = new Runnable() {
		@Override
		public void run() {
			int page = currentPage + edge;
			if (page < 0 || page >= pageCount) {
				return;
			}
			if (edge < 0) {
				adapter.moveItemToPreviousPage(currentPage, draggedPosition);
			} else {
				adapter.moveItemToNextPage(currentPage, draggedPosition);
			}
			changed();
			showPage(page);
			// The finger goes on from here as on a swipe of the new page.
			downX = lastX;
			downScrollX = page * getWidth();
		}
	};

	private void drop(boolean up) {
		int target = positionAt(lastX, lastY);
		if (up && adapter.showRemoveDropZone() && lastY >= zoneTop && lastY < zoneTop + getHeight() / 6) {
			adapter.deleteItem(currentPage, draggedPosition);
		} else if (up && target >= 0 && target != draggedPosition) {
			adapter.swapItems(currentPage, draggedPosition, target);
		}
		changed();
	}

	@Override
	protected void dispatchDraw(Canvas canvas) {
		super.dispatchDraw(canvas);
		if (dragged != null && adapter.showRemoveDropZone()) {
			canvas.drawRect(getScrollX(), zoneTop, getScrollX() + getWidth(), zoneTop + getHeight() / 6, zonePaint);
		}
	}
}
