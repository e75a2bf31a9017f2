/*
 * Holds one flag from the live-only reply; it stays false when the key is absent.
 */
package com.priralor.rate.retrofit.bean;

public class BeanTorF {

    private boolean LiveOnly;

    public boolean isLiveOnly() {
        return LiveOnly;
    }

    public void setLiveOnly(boolean LiveOnly) {
        this.LiveOnly = LiveOnly;
    }
}
