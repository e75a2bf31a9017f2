/*
 * Sets the app-wide server url and screen sizes in static fields, and converts dip to pixels.
 */
package com.priralor.rate.utils;

import android.content.Context;
import android.util.DisplayMetrics;

import com.priralor.rate.R;

public class CommonUtils {

    /**
     * Points the app at the server of the "API_URL" setting and reads the screen's metrics.
     */
    public static void init(Context context) {
        // Falls back to the api_url string resource when the setting has never been stored.
        Constants.API_URL = (String) SharedPreferencesUtils.getParam(context, "API_URL",
                context.getString(R.string.api_url));
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        DisplayUtil.density = dm.density;
        // Pixels divided by density, truncated: 1080 px at density 3.0 gives 360 dip.
        DisplayUtil.screenWidthDip = (int) (dm.widthPixels / dm.density);
        DisplayUtil.screenHeightDip = (int) (dm.heightPixels / dm.density);
    }

    public static int dip2px(Context context, float dpValue) {
        // Adding 0.5 before the int cast rounds to the nearest pixel: 3 dp at density 1.5 is 4.5,
        // plus 0.5 gives 5.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
