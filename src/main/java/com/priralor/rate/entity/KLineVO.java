package com.priralor.rate.entity;

/**
 * One bar of the K-line chart: the first, highest, lowest and last price of its cycle.
 */
public class KLineVO {
    private float open;
    private float high;
    private float low;
    private float close;

    public float getOpen() {
        return open;
    }

    public void setOpen(float open) {
        this.open = open;
    }

    public float getHigh() {
        return high;
    }

    public void setHigh(float high) {
        this.high = high;
    }

    public float getLow() {
        return low;
    }

    public void setLow(float low) {
        this.low = low;
    }

    public float getClose() {
        return close;
    }

    public void setClose(float close) {
        this.close = close;
    }
}
