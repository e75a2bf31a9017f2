package com.priralor.rate.utils;

/**
 * The screen's density and size in dip, filled by CommonUtils.init.
 */
public class DisplayUtil {
    public static float density = 1f;
    public static int screenWidthDip;
    public static int screenHeightDip;
}
