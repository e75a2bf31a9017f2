/*
 * Builds the Retrofit client for InterfacesRetrofit, with Gson parsing and main-thread callbacks,
 * and offers a one-line shortcut for the update check.
 */
package com.priralor.rate.retrofit;

import android.os.Handler;
import android.os.Looper;

import com.priralor.rate.retrofit.bean.BeanAppUpGrade;
import com.priralor.rate.utils.Constants;

import java.util.concurrent.Executor;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    /**
     * The server's calls, at Constants.API_URL. Their callbacks run on the main thread: Retrofit
     * does that by itself only on Dalvik, not under Robolectric.
     */
    public static InterfacesRetrofit getInterfaces() {
        // Nothing is cached: each call builds a fresh Retrofit instance and a fresh proxy.
        return new Retrofit.Builder()
                .baseUrl(Constants.API_URL)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        // Callbacks from enqueue run on the main looper, so they may update views
                        // directly.
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build()
                .create(InterfacesRetrofit.class);
    }

    /**
     * Returns an unexecuted Call, which the caller still has to enqueue or execute.
     */
    public static Call<BeanAppUpGrade> getAppUpGrade(String appID, String version, String device){
        return getInterfaces().getAppUpGrade(appID, version, device);
    }

}
