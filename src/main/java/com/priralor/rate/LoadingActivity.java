/*
 * At launch this screen fires four server requests in parallel, each keyed by the app id, and
 * saves what succeeds into preferences or a static list. Every callback ends in loaded(), whether
 * it succeeds or fails. loaded() counts down the shared loading field, and the callback that
 * brings it to zero starts MainActivity and closes this screen. A failed call, or one whose body
 * reports no success, leaves whatever was stored before untouched, so the app still opens with the
 * last saved values.
 */
package com.priralor.rate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.priralor.rate.retrofit.InterfacesRetrofit;
import com.priralor.rate.retrofit.RetrofitUtils;
import com.priralor.rate.retrofit.bean.BeanAD;
import com.priralor.rate.retrofit.bean.BeanAppSettings;
import com.priralor.rate.retrofit.bean.BeanBannerContent;
import com.priralor.rate.retrofit.bean.BeanTorF;
import com.priralor.rate.utils.CommonUtils;
import com.priralor.rate.utils.Constants;
import com.priralor.rate.utils.SharedPreferencesUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The launcher: loads from the server whether only the live page is shown, the app's settings,
 * the ad and the banner contents, stores them and then opens MainActivity, also when a call fails.
 */
public class LoadingActivity extends Activity {
    /**
     * This list is static, so it outlives this activity. A failed or unsuccessful banner call
     * keeps its previous contents, which means an empty list on a first launch.
     */
    public static List<String> bannerContentActionUrlNative = new ArrayList<String>();

    // The calls still running.
    private int loading = 4;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CommonUtils.init(this);
        InterfacesRetrofit interfaces = RetrofitUtils.getInterfaces();

        // TorF only needs a non-null body, not a success flag, and the flag is stored as the text
        // "true" or "false" rather than as a boolean.
        interfaces.getTorF(Constants.APP_ID).enqueue(new Callback<BeanTorF>() {
            @Override
            public void onResponse(Call<BeanTorF> call, Response<BeanTorF> response) {
                if (response.body() != null) {
                    SharedPreferencesUtils.setParam(LoadingActivity.this, "TorF", String.valueOf(response.body().isLiveOnly()));
                }
                loaded();
            }

            @Override
            public void onFailure(Call<BeanTorF> call, Throwable t) {
                loaded();
            }
        });

        interfaces.getAppSettings(Constants.APP_ID).enqueue(new Callback<BeanAppSettings>() {
            @Override
            public void onResponse(Call<BeanAppSettings> call, Response<BeanAppSettings> response) {
                // The settings are written only when the body reports success, and each key is
                // read back by name elsewhere: LiveUrl by BrowserActivity, AccountUrl by
                // DealActivity and the tab pages by MainActivity.
                if (response.body() != null && response.body().isSuccess()) {
                    BeanAppSettings.DataBean data = response.body().getData();
                    SharedPreferencesUtils.setParam(LoadingActivity.this, "QQGroup", data.getQQGroup());
                    SharedPreferencesUtils.setParam(LoadingActivity.this, "DefaultHomeUrl", data.getDefaultHomeUrl());
                    SharedPreferencesUtils.setParam(LoadingActivity.this, "LessonUrl", data.getLessonUrl());
                    SharedPreferencesUtils.setParam(LoadingActivity.this, "LiveUrl", data.getLiveUrl());
                    SharedPreferencesUtils.setParam(LoadingActivity.this, "RankingUrl", data.getRankingUrl());
                    SharedPreferencesUtils.setParam(LoadingActivity.this, "DisclaimerUrl", data.getDisclaimerUrl());
                    SharedPreferencesUtils.setParam(LoadingActivity.this, "AccountUrl", data.getAccountUrl());
                }
                loaded();
            }

            @Override
            public void onFailure(Call<BeanAppSettings> call, Throwable t) {
                loaded();
            }
        });

        interfaces.getADCall(Constants.APP_ID).enqueue(new Callback<BeanAD>() {
            @Override
            public void onResponse(Call<BeanAD> call, Response<BeanAD> response) {
                if (response.body() != null && response.body().isSuccess()) {
                    SharedPreferencesUtils.setParam(LoadingActivity.this, "ADCover", response.body().getData().getCover());
                    SharedPreferencesUtils.setParam(LoadingActivity.this, "ADActionUrl", response.body().getData().getActionUrl());
                }
                loaded();
            }

            @Override
            public void onFailure(Call<BeanAD> call, Throwable t) {
                loaded();
            }
        });

        interfaces.getBannerContentCall(Constants.APP_ID).enqueue(new Callback<BeanBannerContent>() {
            @Override
            public void onResponse(Call<BeanBannerContent> call, Response<BeanBannerContent> response) {
                if (response.body() != null && response.body().isSuccess()) {
                    // The list is cleared only once a successful body has arrived, so a failure
                    // keeps the old list instead of emptying it; new items are appended in the
                    // order of the response.
                    bannerContentActionUrlNative.clear();
                    for (BeanBannerContent.DataBean item : response.body().getData()) {
                        bannerContentActionUrlNative.add(item.getActionUrlNative());
                    }
                }
                loaded();
            }

            @Override
            public void onFailure(Call<BeanBannerContent> call, Throwable t) {
                loaded();
            }
        });
    }

    /**
     * Retrofit ends each call in exactly one onResponse or onFailure, so four calls take loading
     * from 4 to 0 and MainActivity opens once, after the slowest call. Adding a request without
     * raising the initial 4 opens the screen early; raising it without a matching call means it
     * never opens.
     */
    private void loaded() {
        loading--;
        if (loading == 0) {
            // finish() takes the launcher off the back stack, so pressing back from MainActivity
            // leaves the app instead of returning here.
            startActivity(new Intent(this, MainActivity.class));
            finish();
        }
    }
}
