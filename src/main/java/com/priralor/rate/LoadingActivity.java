package com.priralor.rate;

import android.app.Activity;
import java.util.ArrayList;
import java.util.List;

// TODO(issue 5)
public class LoadingActivity extends Activity {
    public static List<String> bannerContentActionUrlNative = new ArrayList<String>();
}
