/*
 * Declares the server's HTTP calls as a Retrofit service interface, which RetrofitUtils turns into
 * a working object at run time. Each method pairs one endpoint with its parameters: @Query values
 * are appended to the URL, @Field values go into a form-encoded body, and @Body sends a prebuilt
 * request body. Each method returns a Call whose JSON reply Gson maps onto the named bean class.
 * Most calls identify the app through an appid query value. The login call and both SMS-code calls
 * also send mobile, signature, timestamp and nonce, while the user-info and token calls send a
 * token instead.
 */
package com.priralor.rate.retrofit;

import com.priralor.rate.retrofit.bean.BeanAD;
import com.priralor.rate.retrofit.bean.BeanAccountContent;
import com.priralor.rate.retrofit.bean.BeanActivityNeiCanDocument;
import com.priralor.rate.retrofit.bean.BeanActivityRegisterCode;
import com.priralor.rate.retrofit.bean.BeanAppSettings;
import com.priralor.rate.retrofit.bean.BeanAppUpGrade;
import com.priralor.rate.retrofit.bean.BeanBannerContent;
import com.priralor.rate.retrofit.bean.BeanBannerPic;
import com.priralor.rate.retrofit.bean.BeanBannerTitle;
import com.priralor.rate.retrofit.bean.BeanFragmentNewsPageListViewFive;
import com.priralor.rate.retrofit.bean.BeanFragmentNewsPageListViewFour;
import com.priralor.rate.retrofit.bean.BeanFragmentNewsPageListViewOne;
import com.priralor.rate.retrofit.bean.BeanFragmentNewsPageListViewSix;
import com.priralor.rate.retrofit.bean.BeanFragmentNewsPageListViewThree;
import com.priralor.rate.retrofit.bean.BeanFragmentNewsPageListViewTwo;
import com.priralor.rate.retrofit.bean.BeanGetNewPassWord;
import com.priralor.rate.retrofit.bean.BeanGetNewPassWordCode;
import com.priralor.rate.retrofit.bean.BeanHomePageFourIron;
import com.priralor.rate.retrofit.bean.BeanHomePageParities;
import com.priralor.rate.retrofit.bean.BeanHomePageProfitList;
import com.priralor.rate.retrofit.bean.BeanListViewOneDetail;
import com.priralor.rate.retrofit.bean.BeanLoginAccount;
import com.priralor.rate.retrofit.bean.BeanNewAccountContent;
import com.priralor.rate.retrofit.bean.BeanRegitAccount;
import com.priralor.rate.retrofit.bean.BeanSplash;
import com.priralor.rate.retrofit.bean.BeanTorF;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface InterfacesRetrofit {
    // 启动页、收益榜、直播、教程等页面
    @GET("/api/Data/SyncPageUrls?")
    Call<BeanSplash> getSplashCall(@Query("appid") String appID);

    // 是否只显示直播
    @GET("/api/Data/ShowLiveOnly?")
    Call<BeanTorF> getTorF(@Query("appid") String appID);

    // 应用设置
    @GET("/api/Data/GetAppSetting?")
    Call<BeanAppSettings> getAppSettings(@Query("appid") String appID);

    // banner下拉栏标题
    @GET("/api/Data/GetNoticeList?")
    Call<BeanBannerTitle> getBannerTitleCall(@Query("appid") String appID);

    // banner下拉栏内容
    @GET("/api/Data/GetNoticeList?")
    Call<BeanBannerContent> getBannerContentCall(@Query("appid") String appID);

    // banner图片
    @GET("/api/Data/GetBanner?")
    Call<BeanBannerPic> getBannerPicCall(@Query("appid") String appID);

    // 文华财经 FragmentNewsPageListViewOne
    @GET("/news/v2/newlist/?sourceId=9&page=1&count=15")
    Call<BeanFragmentNewsPageListViewOne> getNewsPageListViewOneCall();

    // 财经日历 FragmentNewsPageListViewTwo
    @GET("/cjrl/getData?system=ios&version=5.3.2&idfv=777DA3E7-D346-4AEF-881F-36751D902972&date")
    Call<BeanFragmentNewsPageListViewTwo> getNewsPageListViewTwoCall(@Query("date") String date);

    // 内参 FragmentNewsPageListViewThree
    @GET("/api/Data/GetReferenceList")
    Call<BeanFragmentNewsPageListViewThree> getNewsPageListViewThreeCall(@Query("appid") String appID);

    // 钢二代 FragmentNewsPageListViewFour
    @GET("/api/Data/GetSuperData")
    Call<BeanFragmentNewsPageListViewFour> getNewsPageListViewFourCall(@Query("appid") String appID);

    // 钢人点评 FragmentNewsPageListViewFive
    @GET("/api/Data/GetReview")
    Call<BeanFragmentNewsPageListViewFive> getNewsPageListViewFiveCall(@Query("appid") String appID);

    // 轻松持仓 FragmentNewsPageListViewSix
    @GET("/api/Data/GetHold")
    Call<BeanFragmentNewsPageListViewSix> getNewsPageListViewSixCall(@Query("appid") String appID);

    // 首页汇率接口
    @GET("/ifuture/getExchangeRate")
    Call<BeanHomePageParities> getHomePageParitiesCall();

    // 首页四铁接口
    @GET("/ifuture/getBatchFutures?ids=&exchange=#exchange#")
    Call<BeanHomePageFourIron> getHomePageFourIronCall();

    // 首页盈利榜接口
    @GET("/api/Data/GetRankingList")
    Call<BeanHomePageProfitList> getHomePageProfitListCall(@Query("appid") String appID);

    // 检查版本 是否更新
    @GET("/api/data/checkupdate?")
    Call<BeanAppUpGrade> getAppUpGrade(@Query("appid") String appID,
                                       @Query("version") String version,
                                       @Query("device") String device);

    // 登录 (the password goes in the form body, not the URL)
    @FormUrlEncoded
    @POST("/api/User/Login?")
    Call<BeanLoginAccount> getLoginCall(@Query("mobile") String mobile,
                                        @Field("password") String password,
                                        @Query("signature") String signature,
                                        @Query("timestamp") String timestamp,
                                        @Query("nonce") String nonce,
                                        @Query("appid") String appID);

    // 用户中心
    @GET("/api/User/GetUserInfo?")
    Call<BeanAccountContent> getAccountContentCall(@Query("userId") String userId,
                                                   @Query("token") String token);

    // 注册 获取验证码
    @GET("/api/User/SendRegCode?")
    Call<BeanActivityRegisterCode> getRegisterActivityCodeCall(@Query("mobile") String mobile,
                                                               @Query("signature") String signature,
                                                               @Query("timestamp") String timestamp,
                                                               @Query("nonce") String nonce,
                                                               @Query("appid") String appID);
    // 注册 提交信息
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("/api/User/Register")
    Call<BeanRegitAccount> postRegisterCall(@Body RequestBody body);

    // 内参 GetReference?docId=
    @GET("/api/Data/GetReference?")
    Call<BeanActivityNeiCanDocument> getActivityNeiCanDocumentCall(@Query("docId") String docId);

    // 刷新token
    @GET("/api/User/RefreshToken?")
    Call<BeanNewAccountContent> getAccountNewContentCall(@Query("refreshToken") String refreshToken);

    // 广告
    @GET("/api/Data/GetAD?")
    Call<BeanAD> getADCall(@Query("appid") String appID);

    // 获取忘记密码 获取验证码
    @GET("/api/User/SendPwdCode?")
    Call<BeanGetNewPassWordCode> getNewPassWord(@Query("mobile") String mobile,
                                               @Query("signature") String signature,
                                               @Query("timestamp") String timestamp,
                                               @Query("nonce") String nonce,
                                               @Query("appid") String appID);
    // 忘记密码 提交信息 (the password goes in the form body, not the URL)
    @FormUrlEncoded
    @POST("/api/User/ResetPassword?")
    Call<BeanGetNewPassWord> getNewPassWord(@Query("mobile") String mobile,
                                           @Field("password") String password,
                                           @Query("smsCode") String smsCode);

    // 点击item 文华财经
    @GET("/news/v2/")
    Call<BeanListViewOneDetail> getNewsPageListViewOneDetailCall(@Query("id") String dateID);

}
