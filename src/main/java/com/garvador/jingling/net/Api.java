/*
 * A Retrofit service interface that declares the HTTP endpoints the app calls. Each method returns
 * a Call<ResponseBody> that has not run yet, so callers choose execute or enqueue and parse the
 * raw body themselves. Paths have no leading slash, so Retrofit appends them to the base URL's
 * path instead of replacing it. Because of this, ConfigNet, DriveNet, LoginNet and Net can share
 * this one interface while pointing at different roots. POST methods mostly take a RequestBody the
 * caller has already built, which leaves content type and serialization to the caller.
 */
package com.garvador.jingling.net;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface Api {


    @POST("wx/login")
    Call<ResponseBody> login(@Body RequestBody body);

    @POST("wx/login")
    Call<ResponseBody> loginByWx(@Body RequestBody body);

    @POST("qq/login")
    Call<ResponseBody> loginByQQ(@Body RequestBody body);

    @POST("oneClick/login")
    Call<ResponseBody> oneClickLogin(@Body RequestBody body);

    @POST("sms/smsLogin")
    Call<ResponseBody> loginByPhone(@Body RequestBody body);

    @POST("wx/testLogin")
    Call<ResponseBody> loginByAccount(@Body RequestBody body);

    /**
     * Sent as ?id=<value>. An int cannot be null, so this parameter is always present.
     */
    @GET("getChapterQuestionByType")
    Call<ResponseBody> getChapterQuestionByType(@Query("id") int id);

    @GET("getAllQuestionByType")
    Call<ResponseBody> getAllQuestionByType(@Query("type") int type);

    @GET("getChapter")
    Call<ResponseBody> getAllChapter();

    @GET("user/getRotaryReward")
    Call<ResponseBody> getLuckyReward();

    @GET("system/getSwitch")
    Call<ResponseBody> getSystemSwitch(@Query("type") int type);

    @GET("getErrorsQuestionByType")
    Call<ResponseBody> getErrorQuestionByType(@Query("type") int type);

    @GET("getMoNiQuestionByType")
    Call<ResponseBody> getMoNiQuestionByType(@Query("type") int type);

    @GET("getUserMockErrorQuestion")
    Call<ResponseBody> getUserMockErrorQuestion();

    /**
     * Retrofit URL-encodes the keywords, and a null value leaves the query parameter out entirely.
     */
    @GET("getQuestionByStrSearch")
    Call<ResponseBody> getQuestionByStrSearch(@Query("keywords") String keywords);

    @GET("user/getBulletScreens")
    Call<ResponseBody> getBulletScreens();

    /**
     * Uses the same path as getBulletScreens with no parameters, so the two calls send identical
     * requests.
     */
    @GET("user/getBulletScreens")
    Call<ResponseBody> getSignBulletScreens();

    /**
     * The phone number goes in a query parameter named phoneOn, not in a body.
     */
    @GET("sms/acquireSms")
    Call<ResponseBody> getVerifyCode(@Query("phoneOn") String phone);

    @GET("user/getMakeMoneyRecord")
    Call<ResponseBody> getMoneyRecord();

    /**
     * A POST with no body parameter, so Retrofit sends an empty request body.
     */
    @POST("member/getSignMember")
    Call<ResponseBody> getSignMember();

    /**
     * The amount is sent as a query parameter on this POST, not in the body.
     */
    @POST("pay/firstPay")
    Call<ResponseBody> firstPay(@Query("money") int money);

    /**
     * Takes a raw RequestBody, so the caller builds the full upload encoding.
     */
    @POST("user/upload")
    Call<ResponseBody> uploadFile(@Body RequestBody file);

    @POST("getQuestionByBase64")
    Call<ResponseBody> getQuestionByBase64(@Body RequestBody map);

    @POST("adStatistic/initAdinfo")
    Call<ResponseBody> postAdToServer(@Body RequestBody map);

    @POST("reportUserQuestionInfo")
    Call<ResponseBody> reportUserQuestionInfo(@Body RequestBody map);

    @POST("reportUserMockErrorQuestion")
    Call<ResponseBody> reportUserMockErrorQuestion(@Body RequestBody map);

    @POST("logErrorQuestion")
    Call<ResponseBody> uploadErrorQuestion(@Body RequestBody map);

    @POST("getReportUserQuestionInfo")
    Call<ResponseBody> getReportUserQuestionInfo(@Body RequestBody map);

    @POST("user/getOperationList")
    Call<ResponseBody> getOperationList(@Body RequestBody map);

    @POST("play/getResources")
    Call<ResponseBody> getResourceByCategoryId(@Body RequestBody map);

    @POST("play/getHomeResources")
    Call<ResponseBody> getHomeResourceList();

    @POST("play/getHomeResourcesDetail")
    Call<ResponseBody> getHomeResourceDetailsList(@Body RequestBody map);

    /**
     * Posts to the same play/getResources path as getResourceByCategoryId.
     */
    @POST("play/getResources")
    Call<ResponseBody> getCategoryResourceDetailsList(@Body RequestBody map);

    @POST("play/searchResources")
    Call<ResponseBody> searchResources(@Body RequestBody map);

    @POST("member/buy")
    Call<ResponseBody> memberBuy(@Body RequestBody map);

    @POST("play/getMusic")
    Call<ResponseBody> getMusic(@Body RequestBody map);

    @POST("member/userSign")
    Call<ResponseBody> userSign(@Body RequestBody map);

    @GET("user/receiveTodayGoldReward")
    Call<ResponseBody> getTodayGoldReward();

    @GET("user/seeAdReport")
    Call<ResponseBody> seeAdReport();

    /**
     * signInType is passed as a string query parameter.
     */
    @GET("user/clickSignIn")
    Call<ResponseBody> clickSignIn(@Query("signInType") String signInType);

    @GET("user/getInfo")
    Call<ResponseBody> getUserInfo(@Query("userId") String userId);

    @POST("user/getUploadResources")
    Call<ResponseBody> getUploadResources(@Body RequestBody body);

    @POST("user/testPaperRestoration")
    Call<ResponseBody> getRestorePage(@Body RequestBody body);

    /**
     * Like getMemberDetail and enterHome, this sends no parameters or body content.
     */
    @POST("user/deleteMyself")
    Call<ResponseBody> deleteUser();

    @GET("user/getSignList")
    Call<ResponseBody> getSignList();

    @POST("member/getMemberDetail")
    Call<ResponseBody> getMemberDetail();

    @POST("user/englishCorrection")
    Call<ResponseBody> getCorrectEnglish(@Body RequestBody body);

    @POST("user/chinaCorrection")
    Call<ResponseBody> getCorrectChinese(@Body RequestBody body);

    @POST("user/mathsAbility")
    Call<ResponseBody> getCorrectMath(@Body RequestBody body);

    @POST("user/bubbleReward")
    Call<ResponseBody> getBubbleReward(@Body RequestBody body);

    @POST("user/addOperation")
    Call<ResponseBody> addOperation(@Body RequestBody body);

    @POST("play/uploadAdvice")
    Call<ResponseBody> commitSuggestion(@Body RequestBody body);

    /**
     * applicationId travels as an HTTP header, not in the body or query. Retrofit leaves the
     * header out when the value is null.
     */
    @POST("system/basicinfo")
    Call<ResponseBody> getBasicInfo(@Header("applicationId")String applicationId);

    @POST("user/enterHome")
    Call<ResponseBody> enterHome();
}
