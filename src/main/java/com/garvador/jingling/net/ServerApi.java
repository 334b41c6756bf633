/*
 * Static entry points that turn app actions into server calls and report each outcome to an
 * OnResponseListener. Most methods put parameters in a HashMap, serialize it with getRequestBody,
 * get a Retrofit Call from the LoginNet, ConfigNet, Net or DriveNet service, and hand it to
 * request or requestArray, which enqueue it asynchronously. Their callbacks run dealResponse or
 * dealArrayResponse, which unwrap a JSON envelope of code, message and content and treat a code of
 * SUCCESS_CODE as success. Phone, one-click, Wx and account logins, member details, user deletion
 * and userSign instead adapt a DraveNexManager ResultCallback to the listener, and flushUserInfo
 * goes through HHADSDK.
 */
package com.garvador.jingling.net;

import android.content.Context;
import android.text.TextUtils;

import com.hhjz.adlib.HHADSDK;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.svkj.lib_dravenex.bean.MemberBean;
import com.svkj.lib_dravenex.bean.WxLoginBean;
import com.garvador.jingling.MyApplication;
import com.garvador.jingling.bean.ADConfigInfo;
import com.garvador.jingling.bean.CorrectChineseResult;
import com.garvador.jingling.bean.CorrectEnglish;
import com.garvador.jingling.bean.CorrectMath;
import com.garvador.jingling.bean.LoginInfo;
import com.garvador.jingling.bean.LoginNewBean;
import com.garvador.jingling.bean.MyAppServerConfigInfo;
import com.garvador.jingling.bean.OrderInofBean;
import com.garvador.jingling.bean.RequestDriveProgress;
import com.garvador.jingling.bean.RequestDriveQuestion;
import com.garvador.jingling.bean.ResourceListInfo;
import com.garvador.jingling.net.interceptors.OnResponseListener;
import com.garvador.jingling.net.utils.AppUtils;
import com.garvador.jingling.utils.JsonParser;
import com.garvador.jingling.utils.SharePreferenceUtils;
import com.garvador.jingling.utils.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import dravenex.DeleteInfoCallback;
import dravenex.DraveNexManager;
import dravenex.VerificationCodeCallback;
import dravenex.callback.ResultCallback;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ServerApi {

    /**
     * Expected value of the body's code field on success; dealResponse also accepts it as an HTTP
     * status alongside 200.
     */
    public static final int SUCCESS_CODE = 100;

    /**
     * Passed to listeners as the string "-3" when the call itself fails and onFailure runs.
     */
    public static final int API_NET_ERROR = -3;
    /**
     * Passed as "-2" when the HTTP status is not accepted or the body cannot be read or parsed.
     */
    public static final int API_RESULT_ERROR = -2;
    /**
     * login() ignores any oaId that contains this text and falls back to another device id.
     */
    public static final String ILLEGAL_OAID = "00000000-0000-0000";


    /**
     * Enqueues the call, so callbacks arrive asynchronously. With a null listener the response is
     * never read, which is how enterHome and postAdToServer send calls whose result is ignored. cl
     * picks how the content field is decoded.
     */
    private static void request(Call<ResponseBody> call, OnResponseListener onResponseListener, Class cl) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                if (onResponseListener != null) {
                    dealResponse(response, onResponseListener, cl);
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (onResponseListener != null) {
                    // Any transport failure becomes code "-3" with a fixed message and no content.
                    onResponseListener.onError(API_NET_ERROR + "", "网络错误", null);
                }
            }
        });
    }

    /**
     * Like request, but success carries the content field as a JSONArray; the list endpoints such
     * as getSignList use it.
     */
    private static void requestArray(Call<ResponseBody> call, OnResponseListener onResponseListener) {
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                dealArrayResponse(response, onResponseListener);
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                if (onResponseListener != null) {
                    onResponseListener.onError(API_NET_ERROR + "", "网络错误", null);
                }
            }
        });
    }


    /**
     * Accepts HTTP 200 or 100, reads the body once as a string and checks the JSON code field
     * against SUCCESS_CODE. For example, {"code":100,"content":{...}} with cl = LoginNewBean.class
     * yields a LoginNewBean, while {"code":401,"message":"m"} yields onError("401", "m", null).
     */
    private static void dealResponse(Response<ResponseBody> response, OnResponseListener onResponseListener, Class cl) {
        try {
            if (response.code() == 200 || response.code() == SUCCESS_CODE) {
                String responseStr = response.body().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                // getInt throws if code is missing or not numeric, and that lands in the catch as
                // API_RESULT_ERROR.
                int code = jsonObject.getInt("code");
                if (code == SUCCESS_CODE) {
                    // With no content field or a null cl, success is reported with null, so
                    // callers that pass null for cl only learn that the call succeeded.
                    if (jsonObject.has("content") && cl != null) {
                        // String.class hands back the content as raw text for the caller to parse;
                        // optString also turns a nested object or array into its JSON text.
                        if (cl == String.class) {
                            onResponseListener.onSuccess(jsonObject.optString("content"));
                        } else {
                            // Any other class is built from the content's JSON text by JsonParser.
                            onResponseListener.onSuccess(JsonParser.fromJson(jsonObject.optString("content"), cl));
                        }
                    } else {
                        onResponseListener.onSuccess(null);
                    }
                } else {
                    // On a non-success code the content, if present, is passed as text in the
                    // third argument; getString throws when message is absent, which also ends in
                    // the catch.
                    if (jsonObject.has("content")) {
                        onResponseListener.onError(code + "", jsonObject.getString("message"), jsonObject.getString("content"));
                    } else {
                        onResponseListener.onError(code + "", jsonObject.getString("message"), null);
                    }
                }
            } else {
                // Other HTTP statuses report "-2" with the status message from the response line.
                onResponseListener.onError(API_RESULT_ERROR + "", response.message(), null);
            }
        } catch (IOException | JSONException e) {
            // Read or parse failures report "-2" with an empty message; exception types other than
            // these two are not caught here.
            e.printStackTrace();
            onResponseListener.onError(API_RESULT_ERROR + "", "", null);
        }
    }

    /**
     * Differs from dealResponse: it accepts only HTTP 200, prints the parsed body, requires
     * content to be a JSON array and catches every Exception, so content that is an object or a
     * string also ends as "-2".
     */
    private static void dealArrayResponse(Response<ResponseBody> response, OnResponseListener onResponseListener) {
        try {
            if (response.code() == 200) {
                String responseStr = response.body().string();
                JSONObject jsonObject = new JSONObject(responseStr);
                int code = jsonObject.getInt("code");
                System.out.println("返回数据：" + jsonObject.toString());
                if (code == SUCCESS_CODE) {
                    if (jsonObject.has("content")) {
                        onResponseListener.onSuccess(jsonObject.getJSONArray("content"));
                    } else {
                        onResponseListener.onSuccess(null);
                    }
                } else {
                    if (jsonObject.has("content")) {
                        onResponseListener.onError(code + "", jsonObject.getString("message"), jsonObject.getString("content"));
                    } else {
                        onResponseListener.onError(code + "", jsonObject.getString("message"), null);
                    }
                }
            } else {
                onResponseListener.onError(API_RESULT_ERROR + "", response.message(), null);
            }

        } catch (Exception e) {
            e.printStackTrace();
            onResponseListener.onError(API_RESULT_ERROR + "", "", null);
        }
    }


    //====================接口==============================
    public static void login(OnResponseListener onResponseListener) {
        // Builds the device login body; deviceId falls back from oaId to IMEI to a random id from
        // StringUtils, so a deviceId key is always put.
        HashMap<String, Object> params = new HashMap<>();
        params.put("channel", AppUtils.getChannelId("vivo") + "");
        params.put("codeVersion", AppUtils.getVersionCode(MyApplication.getmInstance()));
        // oaId is used only when it is non-empty and does not contain ILLEGAL_OAID.
        if (!TextUtils.isEmpty(MyApplication.oaId) && !MyApplication.oaId.contains(ILLEGAL_OAID)) {
            params.put("deviceId", MyApplication.oaId);
        } else {
            if (!TextUtils.isEmpty(AppUtils.getImei(MyApplication.getmInstance()))) {
                params.put("deviceId", AppUtils.getImei(MyApplication.getmInstance()));
            }else {
                String randomId = StringUtils.getRandomId(MyApplication.getmInstance());
                params.put("deviceId", randomId);
            }
        }
        // phoneNo and position are always sent empty in this flow.
        params.put("phoneNo", "");
        params.put("position", "");
        Call<ResponseBody> call = LoginNet.api().login(getRequestBody(params));
        // Success data is decoded into a LoginNewBean.
        request(call, onResponseListener, LoginNewBean.class);
    }

    /**
     * Writes channel and a random deviceId into the caller's map, so the passed map is changed and
     * any deviceId already in it is overwritten; unlike login it never uses oaId or IMEI. Success
     * data is a LoginInfo.
     */
    public static void loginByQQ(HashMap<String, Object> params, OnResponseListener onResponseListener) {
        params.put("channel", AppUtils.getChannelId("vivo") + "");
        String randomId = StringUtils.getRandomId(MyApplication.getmInstance());
        params.put("deviceId", randomId);
        Call<ResponseBody> call = LoginNet.api().loginByQQ(getRequestBody(params));
        request(call, onResponseListener, LoginInfo.class);
    }

    /**
     * Fire-and-forget call: with no listener its response is never read.
     */
    public static void enterHome() {
        Call<ResponseBody> call = Net.api().enterHome();
        request(call, null, null);
    }


    public static void getBasicInfo(OnResponseListener onResponseListener) {
        // The app's package name is passed as a fixed literal, and success data is decoded into
        // ADConfigInfo.
        Call<ResponseBody> call = ConfigNet.api().getBasicInfo("com.garvador.jingling");
        request(call, onResponseListener, ADConfigInfo.class);
    }

    /**
     * Refreshes user info through HHADSDK rather than Retrofit; on success the listener gets
     * HHADSDK.getUserInfo(context) read after the refresh, on error code "400" with the SDK's
     * message and empty content. The listener is called without a null check, so one must be
     * passed.
     */
    public static void flushUserInfo(Context context, OnResponseListener onResponseListener) {
        HHADSDK.flushUserInfo(context, new RequestResultListener() {
            @Override
            public void success() {
                onResponseListener.onSuccess(HHADSDK.getUserInfo(context));
            }

            @Override
            public void error(String s) {
                // Prefixing "" turns a null message into the text "null".
                onResponseListener.onError("400", "" + s, "");
            }
        });
    }

    public static void getUserMockErrorQuestion(OnResponseListener onResponseListener) {
        Call<ResponseBody> call = DriveNet.api().getUserMockErrorQuestion();
        // Question fetches in this group decode their content into RequestDriveQuestion.
        request(call, onResponseListener, RequestDriveQuestion.class);
    }


    /**
     * typeId and type go into the JSON body as numbers; success data is RequestDriveProgress.
     */
    public static void getReportUserQuestionInfo(int type, int typeId, OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("typeId", typeId);
        params.put("type", type);
        Call<ResponseBody> call = DriveNet.api().getReportUserQuestionInfo(getRequestBody(params));
        request(call, onResponseListener, RequestDriveProgress.class);
    }

    /**
     * Sends one answer with its question, type and typeId; cl is null, so success carries no data.
     */
    public static void reportUserQuestionInfo(int quesId, int typeId, int type, String answer, OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("questionId", quesId);
        params.put("typeId", typeId);
        params.put("type", type);
        params.put("answer", answer);
        Call<ResponseBody> call = DriveNet.api().reportUserQuestionInfo(getRequestBody(params));
        request(call, onResponseListener, null);
    }

    /**
     * questionId and subject are sent as given; success carries no data.
     */
    public static void uploadErrorQuestion(int questionId, int subject, OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("questionId", questionId);
        params.put("subject", subject);
        Call<ResponseBody> call = DriveNet.api().uploadErrorQuestion(getRequestBody(params));
        request(call, onResponseListener, null);
    }

    public static void getAllChapter(OnResponseListener onResponseListener) {
        Call<ResponseBody> call = DriveNet.api().getAllChapter();
        // Content comes back as raw text because String.class is passed.
        request(call, onResponseListener, String.class);
    }

    /**
     * type goes straight to the DriveNet endpoint, as in the mock, full and error fetches below.
     */
    public static void getChapterQuestionByType(int type, OnResponseListener onResponseListener) {
        Call<ResponseBody> call = DriveNet.api().getChapterQuestionByType(type);
        request(call, onResponseListener, RequestDriveQuestion.class);
    }

    public static void getMoNiQuestionByType(int type, OnResponseListener onResponseListener) {
        Call<ResponseBody> call = DriveNet.api().getMoNiQuestionByType(type);
        request(call, onResponseListener, RequestDriveQuestion.class);
    }


    public static void getAllQuestionByType(int type, OnResponseListener onResponseListener) {
        Call<ResponseBody> call = DriveNet.api().getAllQuestionByType(type);
        request(call, onResponseListener, RequestDriveQuestion.class);
    }


    public static void getErrorQuestionByType(int type, OnResponseListener onResponseListener) {
        Call<ResponseBody> call = DriveNet.api().getErrorQuestionByType(type);
        request(call, onResponseListener, RequestDriveQuestion.class);
    }


    public static void getQuestionByBase64(String base64Str, OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        // The base64 text goes in the JSON body under the byBase64Str key.
        params.put("byBase64Str", base64Str);
        Call<ResponseBody> call = DriveNet.api().getQuestionByBase64(getRequestBody(params));
        request(call, onResponseListener, RequestDriveQuestion.class);
    }

    /**
     * Only questionId is sent; success carries no data.
     */
    public static void reportUserMockErrorQuestion(int questionId, OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("questionId", questionId);
        Call<ResponseBody> call = DriveNet.api().reportUserMockErrorQuestion(getRequestBody(params));
        request(call, onResponseListener, null);
    }

    public static void getQuestionByStrSearch(String keywords, OnResponseListener onResponseListener) {
        // keywords are passed to DriveNet unchanged.
        Call<ResponseBody> call = DriveNet.api().getQuestionByStrSearch(keywords);
        request(call, onResponseListener, RequestDriveQuestion.class);
    }


    public static void signIn(boolean isVideo, OnResponseListener onResponseListener) {
        // isVideo is sent as "1" or "0"; success content comes back as raw text.
        Call<ResponseBody> call = Net.api().clickSignIn(isVideo ? "1" : "0");
        request(call, onResponseListener, String.class);
    }


    /**
     * Both values go as strings, increNumb as rewardType and isVideo as type. For example,
     * increNumb 3 with a video gives {"rewardType":"3","type":"1"}.
     */
    public static void getBubbleReward(int increNumb, boolean isVideo, OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("rewardType", "" + increNumb);
        params.put("type", isVideo ? "1" : "0");
        Call<ResponseBody> call = Net.api().getBubbleReward(getRequestBody(params));
        request(call, onResponseListener, String.class);
    }


    /**
     * The list endpoints from here go through requestArray, so success delivers a JSONArray, or
     * null when content is absent.
     */
    public static void getSignList(OnResponseListener onResponseListener) {
        Call<ResponseBody> call = Net.api().getSignList();
        requestArray(call, onResponseListener);
    }


    public static void getSignMember(OnResponseListener onResponseListener) {
        Call<ResponseBody> call = Net.api().getSignMember();
        requestArray(call, onResponseListener);
    }


    public static void getMoneyRecord(OnResponseListener onResponseListener) {
        Call<ResponseBody> call = Net.api().getMoneyRecord();
        requestArray(call, onResponseListener);
    }


    public static void getBulletScreens(OnResponseListener onResponseListener) {
        Call<ResponseBody> call = Net.api().getBulletScreens();
        requestArray(call, onResponseListener);
    }


    public static void getVideoBulletScreens(OnResponseListener onResponseListener) {
        Call<ResponseBody> call = Net.api().getSignBulletScreens();
        requestArray(call, onResponseListener);
    }


    /**
     * Prefixing "" turns a null content into the text "null"; userId comes from
     * MyApplication.getSavedUserId() and success decodes into ResourceListInfo.
     */
    public static void commitSuggestion(String content, OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("feedbackDesc", "" + content);
        params.put("userId", MyApplication.getSavedUserId());
        Call<ResponseBody> call = Net.api().commitSuggestion(getRequestBody(params));
        request(call, onResponseListener, ResourceListInfo.class);
    }


    public static void getSystemConfig(OnResponseListener onResponseListener) {
        // Passes the flavor type from StringUtils; success data is MyAppServerConfigInfo.
        Call<ResponseBody> call = Net.api().getSystemSwitch(StringUtils.getFlavorType());
        request(call, onResponseListener, MyAppServerConfigInfo.class);
    }


    /**
     * type goes to the firstPay endpoint; success carries no data.
     */
    public static void withdrawMoney(int type, OnResponseListener onResponseListener) {
        Call<ResponseBody> call = Net.api().firstPay(type);
        request(call, onResponseListener, null);
    }

    /**
     * Reports a count of "1" for the given adType on each call, with no listener, so neither
     * success nor failure reaches any caller.
     */
    public static void postAdToServer(int adType) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("adCount", "1");
        params.put("adType", "" + adType);
        params.put("userId", MyApplication.getSavedUserId());
        Call<ResponseBody> call = Net.api().postAdToServer(getRequestBody(params));
        request(call, null, null);
    }


    public static void getRestorePage(String encodeString, String imgType, OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("image", encodeString);
        params.put("userId", imgType);
        Call<ResponseBody> call = Net.api().getRestorePage(getRequestBody(params));
        // Success content comes back as raw text.
        request(call, onResponseListener, String.class);
    }


    /**
     * The three correction calls share one body shape, image plus userId, and differ only in
     * endpoint and result type: CorrectEnglish, CorrectMath and CorrectChineseResult.
     */
    public static void getCorrectEnglish(String image, String userId, OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("image", image);
        params.put("userId", userId);
        Call<ResponseBody> call = Net.api().getCorrectEnglish(getRequestBody(params));
        request(call, onResponseListener, CorrectEnglish.class);
    }

    public static void getCorrectMath(String image, String userId, OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("image", image);
        params.put("userId", userId);
        Call<ResponseBody> call = Net.api().getCorrectMath(getRequestBody(params));
        request(call, onResponseListener, CorrectMath.class);
    }

    public static void getCorrectChineseResult(String image, String userId, OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("image", image);
        params.put("userId", userId);
        Call<ResponseBody> call = Net.api().getCorrectChinese(getRequestBody(params));
        request(call, onResponseListener, CorrectChineseResult.class);
    }


    /**
     * userValue is taken from the system config held by SharePreferenceUtils, fromSmartResource is
     * sent as type and signId as firstSignPay; success decodes into OrderInofBean.OrderInfoBean.
     */
    public static void memberBuy(int cheapStatus, int payType, int fromSmartResource, String signId, OnResponseListener onResponseListener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("cheapStatus", cheapStatus);
        params.put("userValue", SharePreferenceUtils.getSystemConfigInfo(MyApplication.getContext()).getValue());
        params.put("payType", payType);
        params.put("userId", MyApplication.getSavedUserId());
        params.put("type", fromSmartResource);
        params.put("firstSignPay", signId);
        Call<ResponseBody> call = Net.api().memberBuy(getRequestBody(params));
        request(call, onResponseListener, OrderInofBean.OrderInfoBean.class);
    }


    /**
     * Adapts a DraveNexManager ResultCallback to the listener: success forwards the manager's
     * string, failure sends a null code with only the message set.
     */
    public static void getVerifyCode(String phone, OnResponseListener onResponseListener) {
        DraveNexManager manager = DraveNexManager.InstanceHolder.instance;
        ResultCallback<String> callback = new ResultCallback<String>() {
            @Override
            public void onSuccess(String s) {
                if (onResponseListener != null) {
                    onResponseListener.onSuccess(s);
                }
            }

            @Override
            public void onFailure(String s) {
                if (onResponseListener != null) {
                    onResponseListener.onError(null, s, null);
                }
            }
        };
        // The code request goes through the DraveNex manager's own service and callback wrapper, not
        // through request().
        manager.trackApi.requestVerificationCode(phone).enqueue(new VerificationCodeCallback(manager, callback));
    }

    /**
     * Failure reports a null code with the manager's message; success passes the Void value, which
     * is null.
     */
    public static void loginByPhone(String phone, String code, OnResponseListener onResponseListener) {
        // Success carries no data; the logged-in state is held inside DraveNexManager.
        DraveNexManager.InstanceHolder.instance.submitVerificationCode(phone, code, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void s) {
                if (onResponseListener != null) {
                    onResponseListener.onSuccess(s);
                }
            }

            @Override
            public void onFailure(String s) {
                if (onResponseListener != null) {
                    onResponseListener.onError(null, s, null);
                }
            }
        });
    }

    /**
     * Same adapter shape as loginByPhone, using a one-click token instead of phone and code.
     */
    public static void oneClickLogin(String token, OnResponseListener onResponseListener) {
        DraveNexManager.InstanceHolder.instance.oneClickLogin(token, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void s) {
                if (onResponseListener != null) {
                    onResponseListener.onSuccess(s);
                }
            }

            @Override
            public void onFailure(String s) {
                if (onResponseListener != null) {
                    onResponseListener.onError(null, s, null);
                }
            }
        });
    }


    /**
     * Only code is passed to the manager; success delivers the WxLoginBean and failure an empty
     * code string.
     */
    public static void loginByWx(int type, String code, OnResponseListener onResponseListener) {
        DraveNexManager.InstanceHolder.instance.loginByWx(code, new ResultCallback<WxLoginBean>() {
            @Override
            public void onSuccess(WxLoginBean s) {
                if (onResponseListener != null) {
                    onResponseListener.onSuccess(s);
                }
            }

            @Override
            public void onFailure(String s) {
                if (onResponseListener != null) {
                    onResponseListener.onError("", s, null);
                }
            }
        });
    }

    /**
     * 根据账号密码登录
     */
    public static void loginByAccount(String account, String pwd,OnResponseListener onResponseListener) {
        // The manager's testLogin checks account and pwd; success passes null and failure an empty
        // code string.
        DraveNexManager.InstanceHolder.instance.testLogin(account, pwd, new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                if (onResponseListener != null) {
                    onResponseListener.onSuccess(null);
                }
            }

            @Override
            public void onFailure(String s) {
                if (onResponseListener != null) {
                    onResponseListener.onError("", s, null);
                }
            }
        });
    }


    /**
     * Success delivers the manager's List<MemberBean> unchanged; failure sends an empty code
     * string.
     */
    public static void getMemberDetail(OnResponseListener onResponseListener) {
        DraveNexManager.InstanceHolder.instance.getMemberList(new ResultCallback<List<MemberBean>>() {
            @Override
            public void onSuccess(List<MemberBean> memberBeans) {
                if (onResponseListener != null) {
                    onResponseListener.onSuccess(memberBeans);
                }
            }

            @Override
            public void onFailure(String s) {
                if (onResponseListener != null) {
                    onResponseListener.onError("", s, null);
                }
            }
        });
    }

    /**
     * Failures report code "400" with the manager's message; success passes null.
     */
    public static void deleteUser(OnResponseListener onResponseListener) {
        DraveNexManager manager = DraveNexManager.InstanceHolder.instance;
        ResultCallback<Void> callback = new ResultCallback<Void>() {
            @Override
            public void onSuccess(Void unused) {
                if (onResponseListener != null) {
                    onResponseListener.onSuccess(null);
                }
            }

            @Override
            public void onFailure(String s) {
                if (onResponseListener != null) {
                    onResponseListener.onError("400", s, null);
                }
            }
        };
        // The account deleted is the one for the manager's current userUuid.
        manager.trackApi.deleteInfo(manager.userUuid).enqueue(new DeleteInfoCallback(manager, callback));
    }

    /**
     * Serializes the map as JSON text and sends it as text/plain UTF-8, not application/json; a
     * map with questionId 5 becomes {"questionId":5}. HashMap order is unspecified, so field order
     * in the body can vary.
     */
    public static RequestBody getRequestBody(HashMap<String, Object> params) {
        return RequestBody.create(MediaType.parse("text/plain; charset=utf-8"), JsonParser.toJson(params));
    }


    /**
     * The manager call takes only the callback; success forwards its string and failure sends a
     * null code.
     */
    public static void userSign(String userSign, OnResponseListener onResponseListener) {
        DraveNexManager.InstanceHolder.instance.userSign(new ResultCallback<String>() {
            @Override
            public void onSuccess(String result) {
                if (onResponseListener != null) {
                    onResponseListener.onSuccess(result);
                }
            }

            @Override
            public void onFailure(String s) {
                if (onResponseListener != null) {
                    onResponseListener.onError(null, s, null);
                }
            }
        });
    }


    /**
     * 根据type判断上传的是视频还是图片
     */
    public static void uploadPicture(int type, File file, OnResponseListener onResponseListener) {
        RequestBody photo = RequestBody.create(MediaType.parse(type == 0 ? "video/*" : "image/png"), file);
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The part named file carries the file under its own name, and resourcesType repeats type
        // as text; success carries no data since cl is null.
        builder.addFormDataPart("file", file.getName(), photo);
        builder.addFormDataPart("resourcesType", type + "");
        MultipartBody build = builder.build();
        Call<ResponseBody> call = Net.api().uploadFile(build);
        request(call, onResponseListener, null);
    }

}
