/*
 * Draws a candlestick chart of KLineVO bars, scaled between the highest high and the lowest low in
 * the list. setBars replaces the list and calls invalidate. onDraw then finds the price range,
 * labels its top and bottom at the left, and draws one wick line and one filled body per bar, each
 * in an equal-width slot. A body is red when the close is at or above the open and green
 * otherwise.
 */
package com.priralor.rate.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.priralor.rate.R;
import com.priralor.rate.entity.KLineVO;
import com.priralor.rate.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The candlesticks of the K-line chart: red when the bar closes at or above its open, green when
 * below (red up, green down).
 */
public class KLineChartView extends View {
    /**
     * Starts empty, so onDraw returns at once until setBars is called. setBars keeps the caller's
     * list object itself, so later edits to that list show on the next redraw.
     */
    private List<KLineVO> bars = new ArrayList<KLineVO>();
    private Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KLineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One dp of stroke width for the wicks, which onDraw also uses as the least height of a
        // body.
        barPaint.setStrokeWidth(CommonUtils.dip2px(context, 1));
        textPaint.setColor(getResources().getColor(R.color.white));
        textPaint.setTextSize(CommonUtils.dip2px(context, 12));
    }

    public void setBars(List<KLineVO> bars) {
        this.bars = bars;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bars.isEmpty()) {
            return;
        }
        float max = bars.get(0).getHigh();
        float min = bars.get(0).getLow();
        for (KLineVO bar : bars) {
            max = Math.max(max, bar.getHigh());
            min = Math.min(min, bar.getLow());
        }
        // If every high and low is equal, max - min is zero and the divisions below would give
        // NaN. A range of 1 instead puts every bar on the top edge.
        float range = max > min ? max - min : 1;
        // The label text size doubles as the margin: one pad left and right, 1.5 pads above the
        // plot for the max label and 1.5 pads below it for the min label.
        float pad = textPaint.getTextSize();
        float top = pad * 1.5f;
        float height = getHeight() - pad * 3;
        // A 320-pixel-wide view with pad 24 and 4 bars gives slots of (320 - 48) / 4 = 68 pixels,
        // so bar 0 is centred at 24 + 34 = 58.
        float step = (getWidth() - pad * 2) / bars.size();
        canvas.drawText(String.valueOf(max), pad, top - pad * 0.5f, textPaint);
        canvas.drawText(String.valueOf(min), pad, top + height + pad * 1.2f, textPaint);
        for (int i = 0; i < bars.size(); i++) {
            KLineVO bar = bars.get(i);
            float x = pad + step * (i + 0.5f);
            // y grows with the distance below max. With max 110, min 90, top 36 and height 200, an
            // open of 100 maps to 36 + 10 / 20 * 200 = 136.
            float open = top + (max - bar.getOpen()) / range * height;
            float close = top + (max - bar.getClose()) / range * height;
            barPaint.setColor(getResources().getColor(
                    bar.getClose() >= bar.getOpen() ? R.color.red : R.color.green));
            canvas.drawLine(x, top + (max - bar.getHigh()) / range * height,
                    x, top + (max - bar.getLow()) / range * height, barPaint);
            // The body is 60 percent of the slot wide and at least one stroke tall, so a bar whose
            // open equals its close still shows as a thin bar.
            canvas.drawRect(x - step * 0.3f, Math.min(open, close), x + step * 0.3f,
                    Math.max(Math.max(open, close), Math.min(open, close) + barPaint.getStrokeWidth()), barPaint);
        }
    }
}
