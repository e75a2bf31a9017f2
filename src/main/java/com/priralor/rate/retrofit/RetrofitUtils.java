package com.priralor.rate.retrofit;

import com.priralor.rate.retrofit.bean.BeanAppUpGrade;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitUtils {

    public static Call<BeanAppUpGrade> getAppUpGrade(String appID, String version, String device){
        return new Retrofit.Builder()
                .baseUrl("http://api.example")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build()
                .create(InterfacesRetrofit.class)
                .getAppUpGrade(appID, version, device);
    }

}
