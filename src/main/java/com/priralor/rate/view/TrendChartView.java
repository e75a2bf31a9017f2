/*
 * Draws a price series as a polyline, scaled so its highest value touches the top of the plot and
 * its lowest touches the bottom. setPrices swaps in the list and invalidates the view. onDraw then
 * labels the max and min at the left and joins consecutive prices with straight segments spread
 * evenly across the width.
 */
package com.priralor.rate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.priralor.rate.R;
import com.priralor.rate.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The price line of the trend chart, with the highest price at the top and the lowest at the bottom.
 */
public class TrendChartView extends View {
    private List<Float> prices = new ArrayList<Float>();
    private Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public TrendChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(getResources().getColor(R.color.toolbarbg));
        linePaint.setStrokeWidth(CommonUtils.dip2px(context, 1.5f));
        textPaint.setColor(getResources().getColor(R.color.white));
        textPaint.setTextSize(CommonUtils.dip2px(context, 12));
    }

    public void setPrices(List<Float> prices) {
        this.prices = prices;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A single price has no segment to draw and would make step divide by zero, so fewer than
        // two prices draw nothing, labels included.
        if (prices.size() < 2) {
            return;
        }
        float max = Collections.max(prices);
        float min = Collections.min(prices);
        // A flat series would divide by zero; with a range of 1 every point lies on the top edge.
        float range = max > min ? max - min : 1;
        float pad = textPaint.getTextSize();
        float top = pad * 1.5f;
        float height = getHeight() - pad * 3;
        // n prices leave n - 1 gaps, so the first point sits at x = pad and the last at width -
        // pad.
        float step = (getWidth() - pad * 2) / (prices.size() - 1);
        canvas.drawText(String.valueOf(max), pad, top - pad * 0.5f, textPaint);
        canvas.drawText(String.valueOf(min), pad, top + height + pad * 1.2f, textPaint);
        for (int i = 1; i < prices.size(); i++) {
            // Prices 5, 7, 6 with top 18 and height 100 map to y = 118, 18 and 68: the max lands
            // on the top edge and the min on the bottom edge.
            canvas.drawLine(pad + step * (i - 1), top + (max - prices.get(i - 1)) / range * height,
                    pad + step * i, top + (max - prices.get(i)) / range * height, linePaint);
        }
    }
}
