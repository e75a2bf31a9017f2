package com.priralor.rate.pageddragdropgrid;

import android.content.Context;
import android.widget.HorizontalScrollView;

// TODO(issue 8)
public class PagedDragDropGrid extends HorizontalScrollView {

    public PagedDragDropGrid(Context context) {
        super(context);
    }
}
