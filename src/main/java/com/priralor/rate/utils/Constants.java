package com.priralor.rate.utils;

public class Constants {
    /**
     * The app's server. CommonUtils.init fills it from the "API_URL" setting.
     */
    public static String API_URL = "";
    /**
     * The app id that the server's /api/ calls take.
     */
    public static final String APP_ID = "rate";
    public static int SINGLE_CLICK_COUNT = 0;
}
