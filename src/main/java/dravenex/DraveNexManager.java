/*
 * Singleton client for a tracking backend: it builds a Retrofit API, runs a startup sequence, and
 * wraps ad-event reporting, logins, membership purchase and switch lookups. init stores the
 * application, fills the shared headConfig and posts an InitTask. onOAIDFinish then adds oaid,
 * imei and a device id to those headers and enqueues the open report. finishTrack marks
 * initFinished, resumes the ad SDK init and calls the config callback. Request methods send JSON
 * built with Gson and map a response body with code 100 to onSuccess and anything else to
 * onFailure, on the main thread. userUuid, stored by setUserUuid after logins, feeds later user
 * and purchase requests.
 */
package dravenex;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.hhjz.adlib.adUtils.interceptors.InitDataOnResultListener;
import com.sntech.ads.SNAdSdk;
import com.svkj.lib_dravenex.bean.AdBean;
import com.svkj.lib_dravenex.bean.AdMapBean;
import com.svkj.lib_dravenex.bean.BaseTrackResponse;
import com.svkj.lib_dravenex.bean.BuyRequestBean;
import com.svkj.lib_dravenex.bean.BuyResultBean;
import com.svkj.lib_dravenex.bean.DeleteResultBean;
import com.svkj.lib_dravenex.bean.HeadConfig;
import com.svkj.lib_dravenex.bean.MemberBean;
import com.svkj.lib_dravenex.bean.SwitchBean;
import com.svkj.lib_dravenex.bean.UserBean;
import com.svkj.lib_dravenex.bean.WxLoginBean;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import adplatform.PlatformMapper;
import app.adsdk.AdIdConfig;
import app.adsdk.InitCallback;
import apputil.AppInfoUtils;
import device.DeviceIdSource;
import deviceid.DeviceIdCache;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import dravenex.callback.TrackCallback;
import dravenex.log.TrackLog;

/**
 * Reached only through InstanceHolder.instance, because the constructor is private; all state
 * below is shared by every caller in the process.
 */
public class DraveNexManager {
    private static final String TAG = "DraveNex-Manager::";
    public TrackApi trackApi;// 用于接口上报
    public final HeadConfig headConfig = new HeadConfig();// 公共请求头
    /**
     * Set to true only by finishTrack, on success or failure; getAdBean checks it before returning
     * the cached ad data.
     */
    public boolean initFinished = false;// 本地初始话流程是否走完
    public AdMapBean adMapBean;// 缓存广告
    public AdBean adBean;// 缓存广告
    /**
     * Per the field note, filled according to the reportIdStatus switch; nothing in this class
     * writes it.
     */
    public String adMediaId;// 广告 SDK 的 appId（开关 reportIdStatus）
    public String userUuid;// 用户 userUuid 唯一标识
    public List<SwitchBean> switchList;// 开关列表
    /**
     * Only logged by clickAd and showAd here; it does not stop either report from being sent.
     */
    public boolean adShowEnabled;// 广告产品是否允许广告展示
    public boolean sdkEnabled;// sdk是否允许初始化
    /**
     * Gates the second report to SNAdSdk in clickAd and showAd; the backend report is sent either
     * way.
     */
    public boolean reportAdEnable; // 是否上报广告事件给 SNAdSdk
    public OnTrackConfigCallback callback;
    public Application application;
    public Context context;
    public AdPlatform platform = AdPlatform.GRO_MORE;
    public Channel channel;// 渠道


    private DraveNexManager() {
        // Builds the one Retrofit instance, with every request passing through HeaderInterceptor
        // and given 30 s to connect and 30 s to read.
        Retrofit.Builder builder = new Retrofit.Builder();
        HeaderInterceptor interceptor = new HeaderInterceptor();
        OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                .addInterceptor(interceptor)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)//重连

                .build();
        // mainHandler is already set when this runs, since field initializers run before the
        // constructor body. Posting each callback to it puts every onResponse and onFailure below
        // on the main thread. EmptyBodyConverterFactory is added before the Gson converter, so
        // Retrofit tries it first for each type.
        Retrofit retrofit = builder.client(okHttpClient)
                .baseUrl("http://203.0.113.10:6001/")
                .callbackExecutor(command -> mainHandler.post(command))// 回调在主线程，同 Android 上 Retrofit 的默认
                .addConverterFactory(new EmptyBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // Every network call in this class goes through this proxy, so it must exist before init
        // runs.
        trackApi = retrofit.create(TrackApi.class);
    }

    /**
     * Holder idiom: the singleton, and its HTTP client, are created the first time InstanceHolder
     * is loaded, and class loading makes that happen once.
     */
    public static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        public static final DraveNexManager instance = new DraveNexManager();
    }


    /**
     * Counts oaid retries so that an empty oaid triggers at most one extra attempt per manager.
     */
    public int oaidRetryCount = 0;

    /**
     * Second step of startup: finishes the common headers once an oaid is known, then reports app
     * open. Example: the first call with "" sets the count to 1 and reposts InitTask after 500 ms.
     * If the next call is "" again, it goes on with an empty oaid.
     */
    public static void onOAIDFinish(DraveNexManager manager, Context context, String oaid) {
        if (TextUtils.isEmpty(oaid) && manager.oaidRetryCount < 1) {
            manager.oaidRetryCount++;
            Log.w(TAG, "onOAIDFinish: oaid 为空，重新获取 oaid");
            // Returns right after scheduling, so headers and the open report wait for the retried
            // attempt.
            manager.mainHandler.postDelayed(new InitTask(manager, context), 500);
            return;
        }
        // Computed before imei so the device id falls back through the cached sources even when no
        // context-based id is available.
        final String deviceId = manager.getDeviceId(context);
        Log.d(TAG, "step1: onOAIDFinish: oaid: " + oaid + ", deviceId: " + deviceId);
        Context appContext = manager.context;
        // imei 只读取一次并缓存，Android 10 及以上不再读取
        if (DeviceIdCache.imei == null) {
            // Double-checked lock: the second null test inside the lock keeps two threads from
            // both reading the phone state and overwriting each other.
            synchronized (DeviceIdCache.class) {
                if (DeviceIdCache.imei == null) {
                    String value = "";
                    // Read only below Android 10, with a non-null app context and a granted
                    // READ_PHONE_STATE permission; in every other case "" is cached, and that
                    // value is never retried in this process.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q && appContext != null
                            && appContext.checkSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
                        try {
                            TelephonyManager telephonyManager = (TelephonyManager) appContext.getSystemService(Context.TELEPHONY_SERVICE);
                            String deviceImei = telephonyManager.getImei();
                            // Falls back to the MEID when the IMEI is empty; getMeid may itself
                            // return null, which the check below handles.
                            value = TextUtils.isEmpty(deviceImei) ? telephonyManager.getMeid() : deviceImei;
                        } catch (Exception | Error ignore) {
                        }
                    }
                    // Stored even when empty, so the phone state is read at most once.
                    DeviceIdCache.imei = value;
                }
            }
        }
        // Covers a null MEID result: the cache is normalised to "", so later code and the header
        // never see null.
        if (DeviceIdCache.imei == null) {
            DeviceIdCache.imei = "";
        }
        String imei = DeviceIdCache.imei;
        // Chained setters fill the shared headers that HeaderInterceptor attaches to later
        // requests, so this must happen before open() is enqueued.
        manager.headConfig.setImei(imei).setOaid(oaid).setDeviceId(deviceId);
        TrackLog.log(TAG, "init: " + manager.headConfig.toString());

        Log.w(TAG, "step2: uploadOpen: 上报启动");
        // OpenCallback receives the manager and context and carries the startup sequence on after
        // the open report.
        manager.trackApi.open().enqueue(new OpenCallback(manager, context));
    }

    /**
     * Throws until finishTrack has run, so callers must wait for OnTrackConfigCallback.onFinish;
     * before then adBean may not reflect the server result.
     */
    public AdBean getAdBean() {
        if (initFinished) {
            return adBean;
        }
        throw new IllegalArgumentException(
                "此方法需要再初始化流程真正走完才能调用哦，不然拿到的都不是准确的值\n" +
                        "1. 务必在 init 之后调用该方法。\n" +
                        "2. 务必在 OnTrackConfigCallback#onFinish 回调之后调用"
        );
    }

    /**
     * Final step of startup, run whether it succeeded or not: marks init done, resumes the ad SDK
     * setup, then notifies the config callback, in that order.
     */
    public static void finishTrack(DraveNexManager manager, boolean isSuccess) {
        Log.e(TAG, "finishTrack: 结束初始化流程 isSuccess: " + isSuccess);
        // 结束初始化流程
        manager.initFinished = true;
        TrackInitListener initListener = manager.initListener;
        if (initListener != null) {
            // The cast requires any listener passed to init to be an InitCallback; another
            // TrackInitListener would throw ClassCastException here.
            InitCallback initCallback = (InitCallback) initListener;
            AdIdConfig adIds = initCallback.adIds;
            Application application = initCallback.application;
            InitDataOnResultListener dataListener = initCallback.initListener;
            ADSDKListener sdkListener = initCallback.adsListener;
            Log.d("ADSDK", "track init success:" + isSuccess);
            // 在主线程继续广告 SDK 的初始化
            new Handler(application.getMainLooper())
                    .post(new app.adsdk.InitTask(adIds, application, dataListener, sdkListener));
        }
        // Runs after the ad SDK task is queued but before it executes, because that task is only
        // posted.
        if (manager.callback != null) {
            manager.callback.onFinish();
        }
    }

    /**
     * 点击行为
     *
     * @param adId     广告 id
     * @param showId   广告 show Id
     * @param platform 广告平台
     * @param adType   广告类型
     * @param ecpm     ecpm
     */
    public void clickAd(String adId, String showId
            , AdPlatform platform, AdType adType, String ecpm) {
        // Both flags are only logged; the backend click report below is always sent.
        Log.d(TAG, "clickAd: " + adShowEnabled + ", mReportAdEnable: " + reportAdEnable);
        // 上报
        HashMap<String, Object> map = new HashMap<>();
        map.put("adId", adId);
        map.put("showId", showId);
        // The platform and type enums are sent as their value fields, so adding a new constant
        // needs a value the backend accepts.
        map.put("adSource", platform.value);
        map.put("adType", adType.value);
        map.put("ecpm", ecpm);
        String strEntity = new Gson().toJson(map);
        TrackLog.log(TAG, "click: map: " + strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " +
                "Accept: application/json"), strEntity);

        // Fire-and-forget: the result goes to ClickAdCallback, with no caller callback.
        trackApi.reportAdClick(body).enqueue(new ClickAdCallback(this, null));
        if (reportAdEnable) {
            Log.d("DraveNex-Utils", "clickAd: id" + adId + ", showId: " + showId + ", adPlatform" + platform);
            // 上报 SNAdSdk
            try {
                // Chooses the SNAdSdk overload by showId: the one without showId when it is null
                // or "", the one with it otherwise.
                if (TextUtils.isEmpty(showId)) {
                    SNAdSdk.getEventManager().onAdClick(PlatformMapper.toSnPlatform(platform), adId);
                } else {
                    SNAdSdk.getEventManager().onAdClick(PlatformMapper.toSnPlatform(platform), adId, showId);
                }
            } catch (Exception ignore) {
            } catch (Error ignore) {
            }
        }
    }

    /**
     * 展现行为
     *
     * @param adId     广告id
     * @param showId   广告show Id
     * @param platform 广告平台
     * @param adType   广告类型
     * @param ecpm     ecpm
     */
    public void showAd(@Nullable View container, String adId
            , String showId, AdPlatform platform, AdType adType, String ecpm) {
        // Same flow as clickAd: the backend report is always sent; SNAdSdk is told only when
        // reportAdEnable is true.
        Log.d(TAG, "showAd: " + adShowEnabled + ", mReportAdEnable: " + reportAdEnable);
        // 上报
        HashMap<String, Object> map = new HashMap<>();
        map.put("adId", adId);
        map.put("showId", showId);
        map.put("adSource", platform.value);
        map.put("adType", adType.value);
        map.put("ecpm", ecpm);
        String strEntity = new Gson().toJson(map);
        TrackLog.log(TAG, "showAd: map: " + strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " +
                "Accept: application/json"), strEntity);
        // Sent before the ecpm parsing below, so a bad ecpm string still reaches the backend as
        // text.
        trackApi.reportAd(body).enqueue(new ReportCallback(this, null));
        if (reportAdEnable) {
            Log.d("DraveNex-Utils", "showAd: id: " + adId + ", showId: " + showId + ", " + platform + ", " + ecpm);
            // 上报 SNAdSdk
            try {
                // ecpm comes in as text and is parsed here, e.g. "12.5" gives 12.5. A null or
                // non-numeric value throws, the catch drops it, and only the SNAdSdk show event is
                // skipped.
                double ecpmValue = Double.parseDouble(ecpm);
                if (TextUtils.isEmpty(showId)) {
                    SNAdSdk.getEventManager().onAdShow(container, PlatformMapper.toSnPlatform(platform), adId, ecpmValue);
                } else {
                    // container may be null; it is passed on unchanged to SNAdSdk.
                    SNAdSdk.getEventManager().onAdShow(container, PlatformMapper.toSnPlatform(platform), adId, ecpmValue, showId);
                }
            } catch (Exception ignore) {
            } catch (Error ignore) {
            }
        }
    }

    /**
     * 验证码登录
     *
     * @param phoneNo          手机号
     * @param verificationCode 验证码
     */
    public void submitVerificationCode(@NonNull String phoneNo, @NonNull String verificationCode
            , TrackCallback<Void> callback) {
        // Posts phone number and code; code 100 means success even when no content is returned.
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneNo", phoneNo);
        map.put("verificationCode", verificationCode);
        String strEntity = new Gson().toJson(map);
        TrackLog.log(TAG, "submitVerificationCode: map: " + strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " +
                "Accept: application/json"), strEntity);
        // response.body() is null for non-2xx HTTP replies, which leads to the generic "请求失败"
        // failure below.
        trackApi.submitVerificationCode(body).enqueue(new Callback<BaseTrackResponse<DeleteResultBean>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<DeleteResultBean>> call
                    , Response<BaseTrackResponse<DeleteResultBean>> response) {
                final BaseTrackResponse<DeleteResultBean> baseResponse = response.body();
                TrackLog.log(TAG, "submitVerificationCode-onResponse: " + baseResponse);
                if (baseResponse != null && baseResponse.getCode() == 100) {
                    // 收到用户 uuid
                    if (baseResponse.getContent() != null) {
                        // The uuid is stored only when non-empty, so a success without one keeps
                        // any earlier userUuid.
                        if (!TextUtils.isEmpty(baseResponse.getContent().userUuid)) {
                            setUserUuid(DraveNexManager.this, baseResponse.getContent().userUuid, "submitVerificationCode");
                        }
                    }
                    if (callback != null) {
                        // Success carries no data; callers read the result through userUuid.
                        callback.onSuccess(null);
                    }
                } else {
                    if (baseResponse != null) {
                        if (callback != null) {
                            // A body with a code other than 100 passes the server's message, which
                            // may be null.
                            callback.onFailure(baseResponse.getMessage());
                        }
                    } else if (callback != null) {
                        callback.onFailure("请求失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<DeleteResultBean>> call, Throwable t) {
                TrackLog.log(TAG, "submitVerificationCode-onFailure: " + Log.getStackTraceString(t));
                if (callback != null) {
                    // Transport errors pass the Throwable message, which may be null.
                    callback.onFailure(t.getMessage());
                }
            }
        });
    }


    /**
     * 微信登录
     *
     * @param wxLoginCode 微信返回 code
     */
    public void loginByWx(@NonNull String wxLoginCode, TrackCallback<WxLoginBean> listener) {
        // Exchanges the login code for a WxLoginBean; unlike the code-only logins, success here
        // needs non-null content.
        HashMap<String, String> map = new HashMap<>();
        map.put("code", wxLoginCode);
        String strEntity = new Gson().toJson(map);
        TrackLog.log(TAG, "loginByWx: map: " + strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " +
                "Accept: application/json"), strEntity);
        trackApi.loginByWx(body).enqueue(new Callback<BaseTrackResponse<WxLoginBean>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<WxLoginBean>> call
                    , Response<BaseTrackResponse<WxLoginBean>> response) {
                final BaseTrackResponse<WxLoginBean> baseResponse = response.body();
                TrackLog.log(TAG, "loginByWx-onResponse: " + baseResponse);
                // Success requires code 100 and a non-null content; a 100 with null content is
                // reported as a failure with the server message.
                if (baseResponse != null && baseResponse.getCode() == 100
                        && baseResponse.getContent() != null) {
                    // 收到用户 uuid
                    setUserUuid(DraveNexManager.this, baseResponse.getContent().userUuid, "wxLogin");
                    if (listener != null) {
                        listener.onSuccess(baseResponse.getContent());
                    }
                } else {
                    if (baseResponse != null) {
                        if (listener != null) {
                            listener.onFailure(baseResponse.getMessage());
                        }
                    } else if (listener != null) {
                        listener.onFailure("请求失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<WxLoginBean>> call, Throwable t) {
                TrackLog.log(TAG, "loginByWx-onFailure: " + Log.getStackTraceString(t));
                if (listener != null) {
                    listener.onFailure(t.getMessage());
                }
            }
        });
    }

    /**
     * 一键登录
     *
     * @param phoneCode 一键登录返回的 code
     */
    public void oneClickLogin(@NonNull String phoneCode, TrackCallback<Void> listener) {
        // Same contract as submitVerificationCode: code 100 is success, and the uuid is updated
        // only when the content carries a non-empty one.
        HashMap<String, String> map = new HashMap<>();
        map.put("phoneCode", phoneCode);
        String strEntity = new Gson().toJson(map);
        TrackLog.log(TAG, "oneClickLogin: map: " + strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " +
                "Accept: application/json"), strEntity);
        trackApi.oneClickLogin(body).enqueue(new Callback<BaseTrackResponse<DeleteResultBean>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<DeleteResultBean>> call
                    , Response<BaseTrackResponse<DeleteResultBean>> response) {
                final BaseTrackResponse<DeleteResultBean> baseResponse = response.body();
                TrackLog.log(TAG, "oneClickLogin-onResponse: " + baseResponse);
                if (baseResponse != null && baseResponse.getCode() == 100) {
                    // 收到用户 uuid
                    if (baseResponse.getContent() != null) {
                        if (!TextUtils.isEmpty(baseResponse.getContent().userUuid)) {
                            setUserUuid(DraveNexManager.this, baseResponse.getContent().userUuid, "oneClickLogin");
                        }
                    }
                    if (listener != null) {
                        listener.onSuccess(null);
                    }
                } else {
                    if (baseResponse != null) {
                        if (listener != null) {
                            listener.onFailure(baseResponse.getMessage());
                        }
                    } else if (listener != null) {
                        listener.onFailure("请求失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<DeleteResultBean>> call, Throwable t) {
                TrackLog.log(TAG, "oneClickLogin-onFailure: " + Log.getStackTraceString(t));
                if (listener != null) {
                    listener.onFailure(t.getMessage());
                }
            }
        });
    }

    /**
     * 获取开关值
     */
    public String getSwitchValue(String key) {
        // Returns "" when the list is null, empty or has no matching key. The value is returned as
        // stored, so it may be null.
        String valueString = "";
        if (switchList == null || switchList.isEmpty()) {
            return valueString;
        }
        // Linear scan from the start: with duplicate keys the first match wins, e.g. [a=1, a=2]
        // with key "a" gives "1".
        for (int i = 0; i < switchList.size(); i++) {
            SwitchBean bean = switchList.get(i);
            // TextUtils.equals treats two nulls as equal, so a null key matches an entry whose
            // fieldKey is null.
            if (TextUtils.equals(bean.fieldKey, key)) {
                valueString = bean.fieldValue;
                break;
            }
        }
        return valueString;
    }

    /**
     * Sends channel, oaid and package from the shared headers plus the current userUuid, so it
     * depends on init and a prior login having filled them.
     */
    public void userSign(TrackCallback<String> listener) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", headConfig.getChannel());
        map.put("oaid", headConfig.getOaid());
        map.put("packageName", headConfig.getPackageName());
        map.put("userUuid", userUuid);
        String strEntity = new Gson().toJson(map);
        TrackLog.log(TAG, "userSign: map: " + strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " +
                "Accept: application/json"), strEntity);
        trackApi.userSign(body).enqueue(new Callback<BaseTrackResponse<String>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<String>> call
                    , Response<BaseTrackResponse<String>> response) {
                final BaseTrackResponse<String> baseResponse = response.body();
                TrackLog.log(TAG, "userSign-onResponse: " + baseResponse);
                // Success also requires non-empty content; a code 100 with an empty string goes to
                // onFailure.
                if (baseResponse != null && baseResponse.getCode() == 100
                        && !TextUtils.isEmpty(baseResponse.getContent())) {
                    if (listener != null) {
                        listener.onSuccess(baseResponse.getContent());
                    }
                } else {
                    if (baseResponse != null) {
                        if (listener != null) {
                            listener.onFailure(baseResponse.getMessage());
                        }
                    } else if (listener != null) {
                        listener.onFailure("请求失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                TrackLog.log(TAG, "userSign-onFailure: " + Log.getStackTraceString(t));
                if (listener != null) {
                    listener.onFailure(t.getMessage());
                }
            }
        });
    }

    /**
     * userUuid is sent as the request argument as it stands; calling before any login sends
     * whatever value is stored, possibly null.
     */
    public void getInfo(TrackCallback<UserBean> listener) {
        trackApi.getUserInfo(userUuid).enqueue(new Callback<BaseTrackResponse<UserBean>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<UserBean>> call
                    , Response<BaseTrackResponse<UserBean>> response) {
                final BaseTrackResponse<UserBean> baseResponse = response.body();
                TrackLog.log(TAG, "getInfo-onResponse: " + baseResponse);
                // Success needs code 100 and a non-null UserBean; every other body becomes a
                // failure.
                if (baseResponse != null && baseResponse.getCode() == 100
                        && baseResponse.getContent() != null) {
                    if (listener != null) {
                        listener.onSuccess(baseResponse.getContent());
                    }
                } else {
                    if (baseResponse != null) {
                        if (listener != null) {
                            listener.onFailure(baseResponse.getMessage());
                        }
                    } else if (listener != null) {
                        listener.onFailure("请求失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<UserBean>> call, Throwable t) {
                TrackLog.log(TAG, "getInfo-onFailure: " + Log.getStackTraceString(t));
                if (listener != null) {
                    listener.onFailure(t.getMessage());
                }
            }
        });
    }

    public void getMemberList(TrackCallback<List<MemberBean>> listener) {
        // An empty map, so the request body is the JSON object {}.
        HashMap<String, String> map = new HashMap<>();
        String strEntity = new Gson().toJson(map);
        TrackLog.log(TAG, "getMemberDetail: map: " + strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " +
                "Accept: application/json"), strEntity);
        trackApi.getMemberDetail(body).enqueue(new Callback<BaseTrackResponse<List<MemberBean>>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<List<MemberBean>>> call
                    , Response<BaseTrackResponse<List<MemberBean>>> response) {
                final BaseTrackResponse<List<MemberBean>> baseResponse = response.body();
                TrackLog.log(TAG, "getMemberDetail-onResponse: " + baseResponse);
                if (baseResponse != null && baseResponse.getCode() == 100
                        && baseResponse.getContent() != null) {
                    if (listener != null) {
                        listener.onSuccess(baseResponse.getContent());
                    }
                } else {
                    if (baseResponse != null) {
                        if (listener != null) {
                            listener.onFailure(baseResponse.getMessage());
                        }
                    } else if (listener != null) {
                        listener.onFailure("请求失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<List<MemberBean>>> call, Throwable t) {
                TrackLog.log(TAG, "getMemberDetail-onFailure: " + Log.getStackTraceString(t));
                if (listener != null) {
                    listener.onFailure(t.getMessage());
                }
            }
        });
    }

    public void buy(@NonNull BuyRequestBean request, TrackCallback<BuyResultBean> listener) {
        // Merges header fields, userUuid and the purchase request into one flat JSON object; the
        // key names are what the backend reads.
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", headConfig.getChannel());
        map.put("oaid", headConfig.getOaid());
        map.put("packageName", headConfig.getPackageName());
        map.put("userUuid", userUuid);
        map.put("androidVersionCode", headConfig.getAndroidVersionCode());
        map.put("cheapStatus", request.getCheapStatus());
        map.put("firstSignPay", request.getFirstSignPay());
        map.put("memberDays", request.getMemberDays());
        map.put("memberName", request.getMemberName());
        map.put("memberType", request.getMemberType());
        map.put("payType", request.getPayType());
        map.put("signMemStatus", request.getSignMemStatus());
        map.put("todayPrice", request.getTodayPrice());
        map.put("userValue", request.getUserValue());
        String strEntity = new Gson().toJson(map);
        TrackLog.log(TAG, "getMemberDetail: map: " + strEntity);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " +
                "Accept: application/json"), strEntity);
        trackApi.buyMember(body).enqueue(new Callback<BaseTrackResponse<BuyResultBean>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<BuyResultBean>> call
                    , Response<BaseTrackResponse<BuyResultBean>> response) {
                final BaseTrackResponse<BuyResultBean> baseResponse = response.body();
                TrackLog.log(TAG, "buy-onResponse: " + baseResponse);
                // onSuccess receives the server BuyResultBean only for code 100 with non-null
                // content.
                if (baseResponse != null && baseResponse.getCode() == 100
                        && baseResponse.getContent() != null) {
                    if (listener != null) {
                        listener.onSuccess(baseResponse.getContent());
                    }
                } else {
                    if (baseResponse != null) {
                        if (listener != null) {
                            listener.onFailure(baseResponse.getMessage());
                        }
                    } else if (listener != null) {
                        listener.onFailure("请求失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<BuyResultBean>> call, Throwable t) {
                TrackLog.log(TAG, "buy-onFailure: " + Log.getStackTraceString(t));
                if (listener != null) {
                    listener.onFailure(t.getMessage());
                }
            }
        });
    }

    public void testLogin(@NonNull String userName, @NonNull String password, TrackCallback<Void> listener) {
        HashMap<String, String> map = new HashMap<>();
        map.put("userName", userName);
        map.put("password", password);
        String strEntity = new Gson().toJson(map);
        // Only the user name is logged; the password appears in the request body alone.
        TrackLog.log(TAG, "testLogin: userName: " + userName);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; " +
                "Accept: application/json"), strEntity);
        trackApi.reportTestLogin(body).enqueue(new Callback<BaseTrackResponse<String>>() {
            @Override
            public void onResponse(Call<BaseTrackResponse<String>> call, Response<BaseTrackResponse<String>> response) {
                BaseTrackResponse<String> baseResponse = response.body();
                TrackLog.log(TAG, "testLogin-onResponse: " + baseResponse);
                // For this endpoint the content string itself is the user uuid, stored when
                // non-empty.
                if (baseResponse != null && baseResponse.getCode() == 100) {
                    if (!TextUtils.isEmpty(baseResponse.getContent())) {
                        setUserUuid(DraveNexManager.this, baseResponse.getContent(), "testLogin");
                    }
                    if (listener != null) {
                        listener.onSuccess(null);
                    }
                } else {
                    if (baseResponse != null) {
                        if (listener != null) {
                            listener.onFailure(baseResponse.getMessage());
                        }
                    } else if (listener != null) {
                        listener.onFailure("请求失败");
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseTrackResponse<String>> call, Throwable t) {
                TrackLog.log(TAG, "testLogin-onFailure: " + Log.getStackTraceString(t));
                if (listener != null) {
                    listener.onFailure(t.getMessage());
                }
            }
        });
    }

    /**
     * Resolves a device id in order: ANDROID_ID, then three cached fallbacks, each tried only
     * while the result is still empty. It returns "" when all are empty.
     */
    public final String getDeviceId(Context context) {
        String deviceId = "";
        if (context != null) {
            String androidId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // A null ANDROID_ID, and one fixed value this code rejects, are both treated as
            // unavailable.
            if (androidId != null && !"9774d56d682e549c".equals(androidId)) {
                deviceId = androidId;
            }
        }
        // android_id 不可用时，依次使用缓存的备用标识
        if (TextUtils.isEmpty(deviceId)) {
            // Each fallback is computed at most once under the DeviceIdCache lock and then reused,
            // even when it came back empty.
            if (DeviceIdCache.primaryFallbackId == null) {
                synchronized (DeviceIdCache.class) {
                    if (DeviceIdCache.primaryFallbackId == null) {
                        DeviceIdCache.primaryFallbackId = DeviceIdSource.primaryFallbackId();
                    }
                }
            }
            // Normalises a null source result to "", so the source is not asked again. Example:
            // primary gives null, it is cached as "", and the secondary source decides.
            if (DeviceIdCache.primaryFallbackId == null) {
                DeviceIdCache.primaryFallbackId = "";
            }
            deviceId = DeviceIdCache.primaryFallbackId;
        }
        if (TextUtils.isEmpty(deviceId)) {
            if (DeviceIdCache.secondaryFallbackId == null) {
                synchronized (DeviceIdCache.class) {
                    if (DeviceIdCache.secondaryFallbackId == null) {
                        DeviceIdCache.secondaryFallbackId = DeviceIdSource.secondaryFallbackId();
                    }
                }
            }
            if (DeviceIdCache.secondaryFallbackId == null) {
                DeviceIdCache.secondaryFallbackId = "";
            }
            deviceId = DeviceIdCache.secondaryFallbackId;
        }
        if (TextUtils.isEmpty(deviceId)) {
            if (DeviceIdCache.contextFallbackId == null) {
                synchronized (DeviceIdCache.class) {
                    if (DeviceIdCache.contextFallbackId == null) {
                        // Passes the context as given, so this source may receive null when
                        // getDeviceId was called without one.
                        DeviceIdCache.contextFallbackId = DeviceIdSource.contextFallbackId(context);
                    }
                }
            }
            if (DeviceIdCache.contextFallbackId == null) {
                DeviceIdCache.contextFallbackId = "";
            }
            deviceId = DeviceIdCache.contextFallbackId;
        }
        return deviceId;
    }


    public interface OnTrackCallback {

        void onSuccess();

        void onFailure(int code, String message);

    }

    /**
     * Set by init; finishTrack reads it and treats it as an InitCallback.
     */
    public TrackInitListener initListener;

    /**
     * Marker type with no methods; the data finishTrack needs is read from the InitCallback it is
     * cast to.
     */
    public interface TrackInitListener {
    }

    /**
     * Called once at the end of finishTrack; after it fires, getAdBean no longer throws.
     */
    public interface OnTrackConfigCallback {

        void onFinish();

    }

    /**
     * 初始化：保存应用、渠道和广告初始化监听，填好公共请求头，然后开始获取 oaid
     */
    public void init(Application application, Channel channel, boolean sdkEnabled, TrackInitListener initListener) {
        this.application = application;
        // The application context is kept, so holding it in this static singleton does not pin an
        // Activity.
        this.context = application.getApplicationContext();
        this.channel = channel;
        this.sdkEnabled = sdkEnabled;
        this.initListener = initListener;
        // Headers are filled before the InitTask runs, so onOAIDFinish only adds oaid, imei and
        // device id to them.
        headConfig.setChannel(channel.value).setPackageName(application.getPackageName())
                .setAndroidVersionCode("" + AppInfoUtils.getVersionCode(application));
        // Posted, so init returns at once and the oaid work starts on a later main-loop message.
        mainHandler.post(new InitTask(this, context));
    }

    // 用来处理 oaid异步 的
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Static helper shared by all login flows; it overwrites the uuid with no check, and the from
     * label only appears in the log.
     */
    public static void setUserUuid(DraveNexManager manager, String userUuid, String from) {
        manager.userUuid = userUuid;
        TrackLog.log(TAG, "setUserUuid: userUuid=" + userUuid + ", from=" + from);
    }

}
