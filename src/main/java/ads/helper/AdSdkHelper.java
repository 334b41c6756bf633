package ads.helper;

import ads.csj.AdApi;
import ads.csj.AdStartListener;
import ads.csj.AdSuccessRunnable;
import ads.csj.ServerConfigCallback;
import ads.csj.intercept.InterceptListener;

import adid.AdvertisingConnection;
import adid.AdvertisingInfo;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.text.TextUtils;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import callback.ResultCallback;
import callback.ResultListener;

import com.anythink.core.api.ATSDK;
import com.baidu.mobads.sdk.api.AdSettings;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.mediation.IMediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.MediationPreloadRequestInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationAdSlot;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationAdEcpmInfo;
import com.hhjz.adlib.adUtils.InterceptAdClickView;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.hhjz.adlib.adUtils.interceptors.AdServerResponse;
import com.hhjz.adlib.base.BaseAdApp;
import com.hhjz.adlib.vip.bean.TSwitchData;
import com.hhjz.adlib.vip.bean.UserInfo;
import com.hhjz.adlib.vip.utils.JsonParser;
import com.kwad.sdk.api.KsAdSDK;
import com.meituan.android.walle.WalleChannelReader;
import com.qq.e.comm.managers.status.SDKStatus;
import com.sntech.ads.SNAdConfig;
import com.sntech.ads.impl.entity.InitConfig;
import com.svkj.lib_dravenex.bean.SwitchBean;
import com.umeng.analytics.AnalyticsConfig;

import crash.CrashChecker;

import debug.DebugSwitch;

import executor.AppExecutors;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;
import kotlinx.coroutines.internal.UndeliveredElementException;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyFactory;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CancellationException;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import oaid.OaidHelper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import payload.PayloadConfig;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import sdkcore.LogDispatcher;
import sdkcore.LogHandler;
import sdkcore.PluginInfo;
import sdkcore.SdkCore;

import task.LooperTask;
import task.TaskRunner;

import dravenex.AdPlatform;
import dravenex.AdType;
import dravenex.DraveNexManager;

// ============================================================
// AdSdkHelper.java - 广告 SDK 通用工具类
// 包含 SDK 初始化、偏好存储、网络请求、加密、反射等方法
// ============================================================
public class AdSdkHelper {

    public static boolean sdkInitialized;
    public static Context appContext;
    public static String textValue;
    public static String keyValue;
    public static String tagValue;
    public static ResultListener resultListener;
    public static boolean started;
    public static boolean loaded;
    public static boolean ready;
    public static boolean enabled;
    public static Context globalContext;
    public static InitConfig initConfig;

    // ==================== 广告SDK初始化 ====================

    public static void initAdSdk(Context context, String appId, ADSDKListener adsdkListener) {
        // Runs initialisation at most once per process while sdkInitialized stays true. Later
        // calls skip init and post success to adsdkListener on the main looper.
        if (!sdkInitialized) {
            TTAdConfig.Builder configBuilder = new TTAdConfig.Builder()
                    .appId(appId)
                    .appName(context.getResources().getString(com.hhjz.adlib.R.string.app_name))
                    .debug(false)  //穿山甲debug模式的开关
                    .useMediation(true);
            MediationConfig.Builder mediationBuilder = new MediationConfig.Builder();
            String flavor;
            // A non-empty ad flavor takes precedence over the build flavor.
            if (TextUtils.isEmpty(BaseAdApp.app.getAdFlavor())) {
                flavor = BaseAdApp.app.getFlavor();
            } else {
                flavor = BaseAdApp.app.getAdFlavor();
            }
            MediationConfigUserInfoForSegment segment = new MediationConfigUserInfoForSegment();
            segment.setUserId("msdk-demo");
            segment.setGender("male");
            // String concatenation turns a null flavor into the text "null" rather than throwing.
            segment.setChannel("" + flavor);
            segment.setSubChannel("sub-channel-" + flavor);
            segment.setAge(999);
            segment.setUserValueGroup("msdk-demo-user-value-group");
            HashMap<String, String> customInfos = new HashMap<>();
            customInfos.put("aaaa", "test111");
            customInfos.put("bbbb", "test222");
            segment.setCustomInfos(customInfos);
            //核心配置
            TTAdSdk.init(context, configBuilder
                    .setMediationConfig(mediationBuilder.setMediationConfigUserInfoForSegment(segment).build())
                    .build());
            // The flag is set only after TTAdSdk.init returns. If init throws, the flag stays
            // false and a later call tries again.
            sdkInitialized = true;
            TTAdSdk.start(new AdStartListener(context, adsdkListener));
        } else {
            new Handler(context.getMainLooper()).post(new AdSuccessRunnable(adsdkListener));
        }
    }

    // ==================== 偏好设置工具方法 ====================

    public static SharedPreferences getPrefs() {
        // Reads through globalContext, which must be set before any method here that uses
        // preferences. Otherwise this throws NullPointerException.
        return globalContext.getSharedPreferences("sntech_sdk_pref", Context.MODE_PRIVATE);
    }

    public static void saveBoolean(String key, boolean value) {
        getPrefs().edit().putBoolean(key, value).apply();
    }

    public static void saveString(String key, String value) {
        getPrefs().edit().putString(key, value).apply();
    }

    public static boolean isHandleSelfCrash() {
        return getPrefs().getBoolean("handle_self_crash", false);
    }

    public static boolean isFirstStartUp() {
        // Counts as first start while the stored count is 0 (never written) or 1.
        return getPrefs().getInt("START_UP_TIMES", 0) <= 1;
    }

    // ==================== 图片加载 ====================

    public static void loadImage(Context context, String url, ImageView adImg) {
        int placeholder = com.hhjz.adlib.R.color.adlib_load_img_bg;
        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(placeholder).error(placeholder)
                .priority(Priority.HIGH).diskCacheStrategy(DiskCacheStrategy.ALL);
        Glide.with(context).asBitmap().load(url).apply(requestOptions).into(adImg);
    }

    // ==================== 数据存储方法 ====================

    public static void saveUserInfo(Context context, UserInfo info) {
        String json = JsonParser.toJson(info).toString();
        savePref(context, "userInfo", json);
    }

    /**
     * An absent or empty stored value gives a fresh UserInfo instead of null.
     */
    public static UserInfo getUserInfo(Context context) {
        String json = (String) getPref(context, "userInfo", "");
        if (!TextUtils.isEmpty(json)) {
            return JsonParser.fromJson(json, UserInfo.class);
        }
        return new UserInfo();
    }

    public static void saveSwitchList(Context context, List<SwitchBean> switchList) {
        TSwitchData data = new TSwitchData();
        data.switchData = switchList;
        if ((Boolean) getPref(context, "isDebugMode", false)) {
            Log.d(TAG, "保存对象" + JsonParser.toJson(data));
        }
        String json = JsonParser.toJson(data).toString();
        savePref(context, "TConfigData", json);
    }

    /**
     * Returns an empty list when nothing is stored or the stored data has no switch list.
     */
    public static List<SwitchBean> getSwitchList(Context context) {
        String json = (String) getPref(context, "TConfigData", "");
        if ((Boolean) getPref(context, "isDebugMode", false)) {
            Log.d(TAG, "取出对象" + json);
        }
        if (!TextUtils.isEmpty(json)) {
            TSwitchData data = JsonParser.fromJson(json, TSwitchData.class);
            if (data != null && data.switchData != null) {
                return data.switchData;
            }
        }
        return new ArrayList<>();
    }

    private static final String TAG = "ADSDK";

    /**
     * Writes to the "JUZHEN_ADLIB_DATA" file, which is separate from the "sntech_sdk_pref" file
     * used by getPrefs. Unsupported types are stored as their toString().
     */
    public static void savePref(Context context, String key, Object object) {
        SharedPreferences preferences = context.getSharedPreferences("JUZHEN_ADLIB_DATA", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // A null value returns without writing, so this method can never clear a key.
        if (object == null) {
            Log.e(TAG, "key:" + key + "为空.");
            return;
        }
        if (object instanceof String) {
            editor.putString(key, (String) object);
        } else if (object instanceof Integer) {
            editor.putInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            editor.putBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            editor.putFloat(key, (Float) object);
        } else if (object instanceof Long) {
            editor.putLong(key, (Long) object);
        } else {
            editor.putString(key, object.toString());
        }
        // Uses commit rather than apply, so the write finishes before this returns and its result
        // can be logged.
        boolean isSaved = editor.commit();
        // The debug flag is read after the commit. Saving "isDebugMode" = true therefore logs that
        // same call.
        if ((Boolean) getPref(context, "isDebugMode", false)) {
            Log.e(TAG, "key:" + key + "保存成功：" + isSaved);
            Log.e(TAG, "value:" + object);
        }
    }

    /**
     * The type of the default value selects the getter, and a null default reads a String. Any
     * other default type, such as Double, returns null. A stored value of a different type makes
     * the getter throw ClassCastException. Callers unbox the result directly, so the default's
     * type must match what was saved.
     */
    public static Object getPref(Context context, String key, Object object) {
        SharedPreferences preferences = context.getSharedPreferences("JUZHEN_ADLIB_DATA", Context.MODE_PRIVATE);
        if (object instanceof String || object == null) {
            return preferences.getString(key, (String) object);
        } else if (object instanceof Integer) {
            return preferences.getInt(key, (Integer) object);
        } else if (object instanceof Boolean) {
            return preferences.getBoolean(key, (Boolean) object);
        } else if (object instanceof Float) {
            return preferences.getFloat(key, (Float) object);
        } else if (object instanceof Long) {
            return preferences.getLong(key, (Long) object);
        }
        return null;
    }

    // ==================== 网络请求 ====================

    public static void uploadInstructions(Context context, String key, String instructions, AdServerResponse adServerResponse) {
        OkHttpClient httpClient = new OkHttpClient();

        // 构建 Retrofit 实例并设置 OkHttpClient
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl("http://203.0.113.10:6001/api/datacenter/system/")
                .addConverterFactory(GsonConverterFactory.create())
                .client(httpClient)
                .build();
        AdApi adApi = retrofit.create(AdApi.class);
        HashMap<String, Object> map = new HashMap<>();
        map.put("channel", "" + getChannelCode(BaseAdApp.app.getFlavor()));
        map.put("codeVersion", BaseAdApp.app.getVersionCode());
        map.put("packageName", BaseAdApp.app.getAppPackageName());
        map.put("filekey", key);
        map.put("instructions", instructions);
        // The body is JSON text but is sent with a text/plain media type.
        adApi.requestServerConfig(RequestBody.create(
                MediaType.parse("text/plain; charset=utf-8"), JsonParser.toJson(map)))
                .enqueue(new ServerConfigCallback(context, adServerResponse));
    }

    // ==================== 其他工具方法 ====================

    @NonNull
    public static List<Field> findFieldsOfType(Object owner, Class<?> searchType) {
        List<Field> foundFields = new ArrayList<>();
        try {
            Class<?> currentClass = owner.getClass();
            while (currentClass != Object.class && currentClass != null) {
                Field[] fields = currentClass.getDeclaredFields();
                for (Field field : fields) {
                    Object value = null;
                    try {
                        field.setAccessible(true);
                        value = field.get(owner);
                    } catch (Throwable t) {}
                    if (searchType.isInstance(value)) {
                        foundFields.add(field);
                    }
                }
                currentClass = currentClass.getSuperclass();
            }
        } catch (Throwable t) {}
        return foundFields;
    }

    // 读取对象（或类）上的 primaryCpuAbi 字段，会沿父类向上查找
    public static Object getPrimaryCpuAbi(Object owner) {
        Class<?> targetClass = null;
        boolean isClass = owner instanceof Class;
        if (isClass) {
            targetClass = (Class<?>) owner;
        } else {
            targetClass = owner.getClass();
        }
        Field targetField = null;
        Class<?> currentClass = targetClass;
        while (currentClass != Object.class && currentClass != null) {
            try {
                targetField = currentClass.getDeclaredField("primaryCpuAbi");
                break;
            } catch (NoSuchFieldException e) {
                currentClass = currentClass.getSuperclass();
            }
        }
        if (targetField == null) {
            throw new IllegalArgumentException("Could not find field [primaryCpuAbi] on target [" + owner + "]");
        }
        if (!Modifier.isPublic(targetField.getModifiers())) {
            targetField.setAccessible(true);
        }
        Object result = null;
        try {
            result = targetField.get(owner);
        } catch (IllegalAccessException e) {
            Log.e("goto", "getFieldValue:", e);
        }
        return result;
    }

    public static void removeFromParent(View v) {
        if (v == null) return;
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(v);
        }
    }

    /**
     * The overlay fills the group and is added as its last child, so it is drawn above the
     * existing children.
     */
    public static void addInterceptView(Context context, ViewGroup group, int rate, InterceptListener listener) {
        InterceptAdClickView interceptView = new InterceptAdClickView(context);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        interceptView.setLayoutParams(layoutParams);
        group.addView(interceptView);
        interceptView.setRate(rate);
        interceptView.setListener(listener);
    }

    /**
     * Returns null both when the field holds null and when access fails. Callers cannot tell the
     * two cases apart.
     */
    public static Object getFieldValue(Object owner, Field field) {
        if (!Modifier.isPublic(field.getModifiers())) {
            field.setAccessible(true);
        }
        Object result = null;
        try {
            result = field.get(owner);
        } catch (IllegalAccessException e) {
            Log.e("goto", "getFieldValue:", e);
        }
        return result;
    }

    /**
     * A null ecpmInfo is a no-op. Only "baidu" and "ks" are also matched on the custom SDK name.
     * Any unrecognised network is reported as GRO_MORE.
     */
    public static void reportEcpm(View view, MediationAdEcpmInfo ecpmInfo, int adTypeCode, int eventType) {
        AdPlatform platform;
        AdType adType;
        if (ecpmInfo == null) return;
        String adnName = ecpmInfo.getSdkName();
        String customName = ecpmInfo.getCustomSdkName();
        String id = ecpmInfo.getSlotId();
        String ecpm = ecpmInfo.getEcpm();
        System.out.println("上报+++++++++" + "对应id = " + customName);
        if ("gdt".equals(adnName)) {
            platform = AdPlatform.YLH;
        } else if ("baidu".equals(adnName) || "baidu".equals(customName)) {
            platform = AdPlatform.BQT;
        } else if ("ks".equals(adnName) || "ks".equals(customName)) {
            platform = AdPlatform.KUAISHOU;
        } else if ("pangle".equals(adnName)) {
            platform = AdPlatform.CSJ;
        } else if ("sigmob".equals(adnName)) {
            platform = AdPlatform.SIGMOB;
        } else if ("admob".equals(adnName)) {
            platform = AdPlatform.ADMOB;
        } else {
            platform = AdPlatform.GRO_MORE;
        }
        double money = 0.0;
        // A non-empty, non-numeric eCPM throws NumberFormatException. An empty one is reported as
        // 0.0, sent as the text "0.0".
        if (!TextUtils.isEmpty(ecpm)) {
            money = Double.parseDouble(ecpm);
        }
        System.out.println("上报+++++++++" + "platform = " + platform);
        System.out.println("上报+++++++++" + "adId = " + id);
        System.out.println("上报+++++++++" + "money = " + money);
        // Codes 4 and anything above 5 fall back to SPLASH. 3 and 5 both map to NATIVE.
        adType = AdType.SPLASH;
        if (adTypeCode == 0) {
            adType = AdType.SPLASH;
        } else if (adTypeCode == 1) {
            adType = AdType.INTERSTITIAL;
        } else if (adTypeCode == 2) {
            adType = AdType.REWARD;
        } else if (adTypeCode == 3 || adTypeCode == 5) {
            adType = AdType.NATIVE;
        }
        // Only event 0 (show) and event 1 (click) are reported. Any other value sends nothing.
        if (eventType == 0) {
            DraveNexManager.InstanceHolder.instance.showAd(view, id, "", platform, adType, "" + money);
        } else if (eventType == 1) {
            DraveNexManager.InstanceHolder.instance.clickAd(id, "", platform, adType, "" + money);
        }
    }

    /**
     * Decodes the whole file as UTF-8. A missing file or read error is rethrown unchecked.
     */
    public static String readFileText(String filePath) {
        try (FileInputStream fis = new FileInputStream(filePath)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = fis.read(buffer)) != -1) {
                baos.write(buffer, 0, len);
            }
            return new String(baos.toByteArray(), "UTF-8");
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 生成随机 AES 密钥加密 gzip 后的数据，密钥本身再用 RSA 公钥加密
    public static JSONObject buildEncryptedPayload(Context context, JSONObject data) {
        try {
            byte[] gzipBytes;
            ByteArrayOutputStream byteArrayOutputStream;
            JSONObject payload = new JSONObject();
            // The AES key is built as follows. An MD5 of a random UUID plus the current millis is
            // re-hashed 1 to 20 times. Math.random() * 20 truncates to 0..19, and the code adds 1.
            // The result is always 32 lowercase hex characters, which gives a 32-byte (AES-256)
            // key.
            String seed = md5HexLower(UUID.randomUUID().toString().getBytes());
            String aesKey = seed + System.currentTimeMillis();
            int rounds = ((int) (Math.random() * 20.0d)) + 1;
            for (int i = 0; i < rounds; i++) {
                aesKey = md5HexLower(aesKey.getBytes());
            }
            // The data is converted to bytes with the platform default charset, gzipped,
            // Base64-encoded without line breaks, then AES-encrypted and Base64-encoded again. A
            // receiver must undo these steps in reverse order: Base64, AES, Base64, then gunzip.
            byte[] bytes = data.toString().getBytes();
            if (bytes == null || bytes.length == 0) {
                gzipBytes = null;
            } else {
                byteArrayOutputStream = new ByteArrayOutputStream();
                try {
                    GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
                    gZIPOutputStream.write(bytes);
                    gZIPOutputStream.close();
                } catch (Exception e) {
                    if (DebugSwitch.enabled) {
                        e.printStackTrace();
                    }
                }
                gzipBytes = byteArrayOutputStream.toByteArray();
            }

            byte[] base64Bytes = Base64.encode(gzipBytes, Base64.NO_WRAP);
            SecretKeySpec secretKeySpec = new SecretKeySpec(aesKey.getBytes(), "AES");
            Cipher aesCipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV comes from PayloadConfig.iv rather than being generated per call, so the
            // receiver must use the same value.
            aesCipher.init(Cipher.ENCRYPT_MODE, secretKeySpec, new IvParameterSpec(PayloadConfig.iv));
            String encryptedData = Base64.encodeToString(aesCipher.doFinal(base64Bytes), Base64.NO_WRAP);

            byte[] keyBytes = aesKey.getBytes();
            byte[] publicKeyBytes = Base64.decode("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAtBXKwTT+bbYukXr9GxnfHcUJOZYp4BrT3AdOeCdEr3n/YT42o3oNOf6nCGuz0Wod61rrxcTlVS/A+sjhQLBf2H6kkOVM4Xc+LU+2xBRXEkmFRZQf8lzSrzLDclrqS7IhHIwUdWZJR6vdQJlvD6VA/AtnzVIGvbQPVhbnVzo2er+Moww/3Aqp8xBn7qF11tgL4AcyWqtDwPYY7cTC22IcxZeB3Um/WyWpAsR2a61RlyANfQ56znGXirZImI4SRFcIVwsSvBXrysnFVx07VNoXELRZEeIywjMfyK1QbSu9/Q2NZwnIR0cD/Cr/QAPr9qkhX3uHNjPZrBYZ+FxwBkijmQIDAQAB", Base64.DEFAULT);
            RSAPublicKey publicKey = (RSAPublicKey) KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(publicKeyBytes));
            // 245 is 256 minus the 11 bytes of PKCS#1 v1.5 padding, so each RSA block assumes a
            // 256-byte modulus. The 32-byte key fits in one block: 32 / 245 = 0 with remainder 32,
            // so blockCount is 1 and the output is 256 bytes.
            int blockCount = keyBytes.length / 245;
            if (keyBytes.length % 245 != 0) {
                blockCount++;
            }
            ByteArrayOutputStream rsaStream = null;
            byte[] encryptedKey;
            try {
                Cipher rsaCipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
                rsaCipher.init(Cipher.ENCRYPT_MODE, publicKey);
                rsaStream = new ByteArrayOutputStream(blockCount * 256);
                for (int i = 0; i < keyBytes.length; i += 245) {
                    int blockLength = 245;
                    // The final block carries only the remaining bytes, so no block ever exceeds
                    // the padding limit.
                    if (keyBytes.length - i <= 245) {
                        blockLength = keyBytes.length - i;
                    }
                    rsaStream.write(rsaCipher.doFinal(keyBytes, i, blockLength));
                }
                rsaStream.flush();
                encryptedKey = rsaStream.toByteArray();
            } catch (Exception e2) {
                throw new Exception("ENCRYPT ERROR:", e2);
            } finally {
                if (rsaStream != null) {
                    try {
                        rsaStream.close();
                    } catch (Exception e) {
                        throw new Exception("CLOSE ByteArrayOutputStream ERROR:", e);
                    }
                }
            }
            // "d" carries the encrypted data, and "k" carries the RSA-encrypted AES key. Both are
            // Base64 without line breaks.
            String encodedKey = Base64.encodeToString(encryptedKey, Base64.NO_WRAP);
            payload.put("s_v", PayloadConfig.sdkVersion);
            payload.put("v", "1.5.60");
            payload.put("p", context.getPackageName());
            payload.put("e", 1);
            payload.put("d", encryptedData);
            payload.put("k", encodedKey);
            payload.put("c", PayloadConfig.clientCode);
            payload.put("did", PayloadConfig.getDeviceId(context));
            return payload;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    public static int getScreenWidth(Context context) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * Adding 0.5 rounds to the nearest pixel. For example, 10 dp at density 2.75 gives 27.5 + 0.5
     * = 28 px.
     */
    public static int dpToPx(Context context, float dp) {
        Resources resources = context.getResources();
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        return (int) ((dp * displayMetrics.density) + 0.5f);
    }

    /**
     * Returns false instead of throwing when ACCESS_NETWORK_STATE is not granted. It also returns
     * false when there are no capabilities for the active network.
     */
    public static boolean isWifiConnected(@NonNull Context context) {
        boolean isConnected = false;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return false;
        }
        @SuppressWarnings("deprecation")
        int state = context.checkCallingOrSelfPermission(android.Manifest.permission.ACCESS_NETWORK_STATE);
        if (state == PackageManager.PERMISSION_GRANTED) {
            NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(
                    connectivityManager.getActiveNetwork()
            );
            isConnected = (nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
        }
        return isConnected;
    }

    /**
     * The required permissions depend on the API level. Below O, both ACCESS_WIFI_STATE and
     * CHANGE_WIFI_STATE are needed. On O and O_MR1, any one of fine location, coarse location, or
     * CHANGE_WIFI_STATE is enough.
     */
    public static boolean hasWifiPermissions(Context context) {
        boolean isValid = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_WIFI_STATE)
                    != PackageManager.PERMISSION_GRANTED
                    || context.checkCallingOrSelfPermission(Manifest.permission.CHANGE_WIFI_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                isValid = false;
            }
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    && context.checkCallingOrSelfPermission(Manifest.permission.CHANGE_WIFI_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                isValid = false;
            }
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getApplicationContext().getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
            if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                    != PackageManager.PERMISSION_GRANTED
                    || context.checkCallingOrSelfPermission(Manifest.permission.CHANGE_WIFI_STATE)
                    != PackageManager.PERMISSION_GRANTED) {
                isValid = false;
            }
        } else if (context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && context.checkCallingOrSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || context.checkCallingOrSelfPermission(Manifest.permission.CHANGE_WIFI_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            isValid = false;
        }
        return isValid;
    }

    // ==================== 广告开关检查 ====================

    public static boolean isAdEnabled(Context context) {
        boolean isDebugMode = (Boolean) getPref(context, "isDebugMode", false);
        if (isDebugMode) {
            return true;
        }
        return (Boolean) getPref(context, "adSwitch", true);
    }

    public static boolean isSplashAdEnabled(Context context) {
        boolean isDebugMode = (Boolean) getPref(context, "isDebugMode", false);
        if (isDebugMode) {
            return true;
        }
        // A type-specific ad is shown only when both the global switch and its own switch are on.
        return (Boolean) getPref(context, "adSwitch", true) &&
                (Boolean) getPref(context, "splashAdSwitch", true);
    }

    public static boolean isInterAdEnabled(Context context) {
        boolean isDebugMode = (Boolean) getPref(context, "isDebugMode", false);
        if (isDebugMode) {
            return true;
        }
        return (Boolean) getPref(context, "adSwitch", true) &&
                (Boolean) getPref(context, "interAdSwitch", true);
    }

    public static boolean isRewardAdEnabled(Context context) {
        boolean isDebugMode = (Boolean) getPref(context, "isDebugMode", false);
        if (isDebugMode) {
            return true;
        }
        return (Boolean) getPref(context, "adSwitch", true) &&
                (Boolean) getPref(context, "rewardAdSwitch", true);
    }

    public static boolean isFeedAdEnabled(Context context) {
        boolean isDebugMode = (Boolean) getPref(context, "isDebugMode", false);
        if (isDebugMode) {
            return true;
        }
        return (Boolean) getPref(context, "adSwitch", true) &&
                (Boolean) getPref(context, "feedAdSwitch", true);
    }

    // ==================== 预加载广告 ====================

    public static void preloadAds(Activity activity, int preloadScene) {
        if (!TTAdSdk.isSdkReady()) {
            return;
        }
        int widthPixels = activity.getResources().getDisplayMetrics().widthPixels;
        int heightPixels = activity.getResources().getDisplayMetrics().heightPixels;

        // The placeholder strings are used as code IDs whenever the corresponding key has never
        // been saved.
        String splashCodeId = (String) AdSdkHelper.getPref(activity, "splashAdId", "YOUR_SPLASH_AD_ID");
        String interstitialCodeId = (String) AdSdkHelper.getPref(activity, "interAdId", "YOUR_INTER_AD_ID");
        String feedCodeId = (String) AdSdkHelper.getPref(activity, "feedAdId", "YOUR_FEED_AD_ID");
        String rewardCodeId = (String) AdSdkHelper.getPref(activity, "rewardAdId", "YOUR_REWARD_AD_ID");

        AdSlot splashSlot = new AdSlot.Builder()
                .setImageAcceptedSize(widthPixels, heightPixels)
                .setExpressViewAcceptedSize(widthPixels, heightPixels)
                .build();
        ArrayList<String> splashKeys = new ArrayList<>();
        splashKeys.add(splashCodeId);
        IMediationPreloadRequestInfo splashPreload = new MediationPreloadRequestInfo(3, splashSlot, splashKeys);
        AdSlot rewardSlot = new AdSlot.Builder()
                .setUserID("rewardTestId")
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setMediationAdSlot(new MediationAdSlot.Builder().setRewardAmount(2000).setRewardName("rewardname").build())
                .build();
        ArrayList<String> rewardKeys = new ArrayList<>();
        rewardKeys.add(rewardCodeId);
        IMediationPreloadRequestInfo rewardPreload = new MediationPreloadRequestInfo(7, rewardSlot, rewardKeys);
        // A height of 0 passes only the screen width as an accepted size for feed images.
        AdSlot feedSlot = new AdSlot.Builder()
                .setImageAcceptedSize(widthPixels, 0)
                .build();
        ArrayList<String> feedKeys = new ArrayList<>();
        feedKeys.add(feedCodeId);
        IMediationPreloadRequestInfo feedPreload = new MediationPreloadRequestInfo(5, feedSlot, feedKeys);
        AdSlot interstitialSlot = new AdSlot.Builder()
                .setOrientation(1)
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .setUserID("user123")
                .build();
        ArrayList<String> interstitialKeys = new ArrayList<>();
        interstitialKeys.add(interstitialCodeId);
        IMediationPreloadRequestInfo interstitialPreload = new MediationPreloadRequestInfo(2, interstitialSlot, interstitialKeys);

        List<IMediationPreloadRequestInfo> preloadList = new ArrayList<>();
        switch (preloadScene) {
            case 0:
                preloadList.add(splashPreload);
                break;
            case 1:
                preloadList.add(interstitialPreload);
                break;
            case 2:
                preloadList.add(rewardPreload);
                break;
            case 3:
                preloadList.add(feedPreload);
                break;
            default:
                preloadList.add(splashPreload);
                preloadList.add(rewardPreload);
                preloadList.add(feedPreload);
                preloadList.add(interstitialPreload);
        }
        TTAdSdk.getMediationManager().preload(activity, preloadList, 1, 2);
    }

    // ==================== SDK版本信息 ====================

    public static JSONObject getSdkVersionInfo() {
        JSONObject result = new JSONObject();
        try {
            String csjVersion = "";
            try {
                csjVersion = TTAdSdk.getAdManager().getSDKVersion();
            } catch (Throwable t) {}
            result.put("CSJ", csjVersion);

            String csjPlugin = "";
            try {
                Class adSdkClass = Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk");
                Method getAdManager = adSdkClass.getMethod("getAdManager");
                Object adManager = getAdManager.invoke(null);
                // The plugin version is read by reflection, so a missing method produces ""
                // instead of a compile or link failure.
                Method getPluginVersion = Class.forName("com.bytedance.sdk.openadsdk.TTAdManager").getMethod("getPluginVersion");
                csjPlugin = (String) getPluginVersion.invoke(adManager);
            } catch (Exception e) {}
            result.put("CSJ_PLUGIN", csjPlugin);

            String gdtVersion = "";
            try {
                gdtVersion = SDKStatus.getSDKVersion();
            } catch (Throwable t) {}
            result.put("YLH", gdtVersion);

            String ksVersion = "";
            try {
                ksVersion = KsAdSDK.getSDKVersion();
            } catch (Throwable t) {}
            result.put("KUAISHOU", ksVersion);

            String topOnVersion = "";
            try {
                topOnVersion = ATSDK.getSDKVersionName();
            } catch (Throwable t) {}
            result.put("TOPON", topOnVersion);

            String baiduVersion = "";
            try {
                baiduVersion = AdSettings.getSDKVersion();
            } catch (Throwable t) {}
            result.put("BQT", baiduVersion);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
        return result;
    }

    public static JSONObject getSdkVersionDetails() {
        JSONObject jsonObj = new JSONObject();
        try {
            String csjVersion = "";
            try {
                csjVersion = TTAdSdk.getAdManager().getSDKVersion();
            } catch (Throwable e) {}
            jsonObj.put("CSJ", csjVersion);

            String pluginVersion = "";
            try {
                Class<?> adSdkClass = Class.forName("com.bytedance.sdk.openadsdk.TTAdSdk");
                Method getAdManagerMethod = adSdkClass.getMethod("getAdManager");
                Object adManager = getAdManagerMethod.invoke(null);
                Class<?> adManagerClass = Class.forName("com.bytedance.sdk.openadsdk.TTAdManager");
                Method getPluginVersionMethod = adManagerClass.getMethod("getPluginVersion");
                pluginVersion = (String) getPluginVersionMethod.invoke(adManager);
            } catch (Exception e) {
                if (isSdkDebug()) {
                    e.printStackTrace();
                }
                pluginVersion = "";
            }
            jsonObj.put("CSJ_PLUGIN", pluginVersion);

            String ylhVersion = "";
            try {
                ylhVersion = SDKStatus.getSDKVersion();
            } catch (Throwable e) {}
            jsonObj.put("YLH", ylhVersion);

            String ksVersion = "";
            try {
                ksVersion = KsAdSDK.getSDKVersion();
            } catch (Throwable e) {}
            jsonObj.put("KUAISHOU", ksVersion);

            String toponVersion = "";
            try {
                toponVersion = ATSDK.getSDKVersionName();
            } catch (Throwable e) {}
            jsonObj.put("TOPON", toponVersion);

            String bqtVersion = "";
            try {
                bqtVersion = AdSettings.getSDKVersion();
            } catch (Throwable e) {}
            jsonObj.put("BQT", bqtVersion);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return jsonObj;
    }

    /**
     * Entries come out in HashMap order, so the array order is not stable between calls.
     */
    public static JSONArray getPluginVersions() {
        SdkCore core = SdkCore.Holder.INSTANCE;
        HashMap<String, Object> versions = new HashMap<>();
        Map<String, PluginInfo> plugins = core.getPluginMap();
        for (String id : plugins.keySet()) {
            versions.put(id, plugins.get(id).version);
        }
        JSONArray array = new JSONArray();
        for (String id : versions.keySet()) {
            try {
                JSONObject object = new JSONObject();
                object.put("id", id);
                object.put("version", versions.get(id));
                array.put(object);
            } catch (JSONException e) {}
        }
        return array;
    }

    public static boolean isSdkDebug() {
        SNAdConfig config = SdkCore.Holder.INSTANCE.adConfig;
        return config == null ? false : config.isDebug();
    }

    // ==================== JSON 工具方法 ====================

    public static String listToString(List list) {
        if (list == null) return "list is null";
        if (list.isEmpty()) return "list is empty";
        StringBuilder content = new StringBuilder("\n");
        content.append("{\n ");
        for (Object o : list) {
            if (o instanceof List<?>) content.append(listToString((List) o));
            else content.append(o).append(" ,\n ");
        }
        content.append("}");
        return content.toString();
    }

    /**
     * Every source is optional, and a missing value is stored as null. The Class.forName probes
     * turn an absent library into ClassNotFoundException, which is caught, so the call below it is
     * skipped.
     */
    public static JSONObject getChannelInfo(Context context) {
        JSONObject channelObj = new JSONObject();
        try {
            // 读取SDK配置中的渠道
            SNAdConfig config = SdkCore.Holder.INSTANCE.adConfig;
            channelObj.put("channel", config == null ? null : config.getChannel());
            // 读取友盟的分包参数
            String umengChannel = AdSdkHelper.getMetaDataString(context, "UMENG_CHANNEL");
            if (TextUtils.isEmpty(umengChannel)) {
                try {
                    Class.forName("com.umeng.analytics.AnalyticsConfig");
                    umengChannel = AnalyticsConfig.getChannel(context);
                } catch (ClassNotFoundException e) {}
            }
            channelObj.put("umeng", umengChannel);
            // 读取talkingdata的分包参数
            String talkingDataChannel = AdSdkHelper.getMetaDataString(context, "TD_CHANNEL_ID");
            channelObj.put("talkingData", talkingDataChannel);
            // 读取walle的分包参数
            String walleChannel = null;
            try {
                Class.forName("com.meituan.android.walle.WalleChannelReader");
                walleChannel = WalleChannelReader.getChannel(context, "");
            } catch (ClassNotFoundException e) {}
            channelObj.put("walle", walleChannel);
        } catch (JSONException e) {}
        return channelObj;
    }

    /**
     * Returns null for a null context, an empty key, a missing key, or an unknown package.
     */
    public static String getMetaDataString(Context context, String key) {
        if (context != null && !TextUtils.isEmpty(key)) {
            try {
                PackageManager packageManager = context.getPackageManager();
                if (packageManager != null) {
                    ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                    if (applicationInfo != null) {
                        Bundle metaData = applicationInfo.metaData;
                        if (metaData != null) {
                            // A numeric value is stored as a number, not a String.
                            Object value = metaData.get(key);
                            return value == null ? null : String.valueOf(value);
                        }
                    }
                }
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Falls back to the given context when it has no application context, and returns null for
     * null input.
     */
    public static Context getAppContext(Context context) {
        return context != null && context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    // ==================== 数值转换工具 ====================

    public static int getChannelCode(String flavor) {
        if ("huawei".equals(flavor)) return 1;
        if ("xiaomi".equals(flavor)) return 2;
        if ("vivo".equals(flavor)) return 3;
        if ("oppo".equals(flavor)) return 4;
        if ("kuaishou".equals(flavor) || "ks".equals(flavor)) return 6;
        if ("honor".equals(flavor)) return 7;
        if ("yingyongbao".equals(flavor) || "yyb".equals(flavor)) return 8;
        if ("juliang".equals(flavor)) return 9;
        if ("baidu".equals(flavor)) return 10;
        if ("tengxun".equals(flavor)) return 11;
        return 5;
    }

    /**
     * Produces 32 lowercase hex characters. Bytes below 16 get a leading zero, so 0x0a becomes
     * "0a" rather than "a". Returns null for null input, and "No" if MD5 is unavailable.
     */
    public static String md5Hex(byte[] data) {
        if (data == null) return null;
        try {
            StringBuffer hex = new StringBuffer();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(data);
            byte[] digest = md5.digest();
            for (byte b : digest) {
                int unsignedByte = b & 255;
                hex.append(unsignedByte < 16 ? "0" + Integer.toHexString(unsignedByte) : Integer.toHexString(unsignedByte));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {}
        return "No";
    }

    public static String md5HexLower(byte[] data) {
        if (data == null) return null;
        try {
            StringBuffer hex = new StringBuffer();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(data);
            byte[] digest = md5.digest();
            for (int i = 0; i < digest.length; i++) {
                hex.append(((digest[i] & 255) < 16 ? "0" + Integer.toHexString(digest[i] & 255) : Integer.toHexString(digest[i] & 255)));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {}
        return "No";
    }

    public static String md5HexDigest(byte[] data) {
        if (data == null) return null;
        try {
            StringBuffer hex = new StringBuffer();
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            md5.update(data);
            byte[] bytes = md5.digest();
            for (byte b : bytes) {
                int unsignedByte = b & 255;
                if (unsignedByte < 16) hex.append("0").append(Integer.toHexString(unsignedByte));
                else hex.append(Integer.toHexString(unsignedByte));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {}
        return "No";
    }

    /**
     * Returns the raw 16-byte digest of the string in the platform default charset, or null for
     * null input.
     */
    public static byte[] md5Bytes(String str) {
        if (str == null) return null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes());
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {}
        return null;
    }

    public static byte[] md5BytesOfString(String str) {
        if (str == null) return null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes());
            return digest.digest();
        } catch (NoSuchAlgorithmException e) {}
        return null;
    }

    public static byte[] gzipBytes(byte[] data) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            // The gzip stream is closed by try-with-resources before toByteArray. The gzip trailer
            // is written only on close, so reading earlier would yield truncated output.
            try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
                gZIPOutputStream.write(data);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static byte[] gzipBytesCopy(byte[] data) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            try (GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream)) {
                gZIPOutputStream.write(data);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Reads until end of stream in 8 KB chunks. It does not close the stream; the caller owns it.
     */
    public static byte[] readStream(InputStream inputStream) {
        try {
            ByteArrayOutputStream output = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (true) {
                int read = inputStream.read(buffer);
                if (read == -1) {
                    return output.toByteArray();
                }
                output.write(buffer, 0, read);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 支持 file:///android_asset 资源路径，其余按 HTTP 地址下载
    public static byte[] fetchBytes(Context context, String url) {
        try {
            if (url != null && url.length() > 22 && url.startsWith("file:///android_asset")) {
                try (InputStream resourceAsStream = context.getAssets().open(url.substring(22))) {
                    return readStream(resourceAsStream);
                }
            }
            // A null url reaches new URL(null) and is rethrown as MalformedURLException.
            HttpURLConnection httpURLConnection = (HttpURLConnection) new URL(url).openConnection();
            try {
                httpURLConnection.setUseCaches(false);
                httpURLConnection.setConnectTimeout(30000);
                httpURLConnection.setReadTimeout(30000);
                httpURLConnection.setRequestMethod("GET");
                httpURLConnection.connect();
                int responseCode = httpURLConnection.getResponseCode();
                // Any status other than 200, including 204 or a redirect that is not followed, is
                // an error. The connection is still disconnected in the finally block.
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    throw new IOException("Http ResponseCode:" + responseCode);
                }
                try (InputStream inputStream = httpURLConnection.getInputStream()) {
                    return readStream(inputStream);
                }
            } finally {
                httpURLConnection.disconnect();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The key must be 16, 24 or 32 bytes, and the IV 16 bytes. A wrong key or corrupted data fails
     * in doFinal and is rethrown unchecked.
     */
    public static byte[] aesDecrypt(byte[] data, byte[] key, byte[] iv) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static byte[] aesDecryptWithKey(byte[] data, byte[] key, byte[] iv) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec, new IvParameterSpec(iv));
            return cipher.doFinal(data);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Appends the trace of the throwable and then of each cause in turn. Returns null for null
     * input.
     */
    public static String getStackTraceString(Throwable throwable) {
        String trace = null;
        if (throwable == null) {
            return null;
        }
        try {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            do {
                throwable.printStackTrace(printWriter);
                throwable = throwable.getCause();
            } while (throwable != null);
            trace = stringWriter.toString();
            printWriter.close();
            stringWriter.close();
            return trace;
        } catch (Exception e) {}
        return trace;
    }

    // 异常堆栈中包含任一关键字时返回 true
    public static boolean matchesCrashKeywords(Throwable throwable, Set<String> keywords) {
        LogDispatcher dispatcher = LogHandler.Holder.INSTANCE;
        String tag = CrashChecker.tag;
        String message = "check self: keywords = " + keywords;
        LogHandler handler = dispatcher.handler;
        if (handler != null) {
            handler.debug(tag, throwable, message);
        } else {
            Log.d(tag, message, throwable);
        }
        String trace = getStackTraceString(throwable);
        if (trace == null) {
            return false;
        }
        for (String keyword : keywords) {
            if (trace.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    // ==================== 设备标识 ====================

    public static AdvertisingInfo getAdvertisingIdInfo(Context context) {
        // Returns only the advertising ID. Every failure is rethrown unchecked: main-thread use, a
        // missing "com.android.vending" package, a failed bind, or a remote exception.
        try {
            // The binder transactions below run synchronously, so calling from the main thread is
            // rejected up front.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                throw new IllegalStateException("Cannot be called from the main thread");
            }
            // Throws NameNotFoundException when that package is not installed, so the method fails
            // before any bind is attempted.
            context.getPackageManager().getPackageInfo("com.android.vending", 0);
            AdvertisingConnection connection = new AdvertisingConnection();
            Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
            intent.setPackage("com.google.android.gms");
            if (!context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                throw new IOException("Google Play connection failed");
            }
            try {
                IBinder binder = connection.getBinder();
                Parcel idData = Parcel.obtain();
                Parcel idReply = Parcel.obtain();
                String advertisingId;
                try {
                    idData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    binder.transact(1, idData, idReply, 0);
                    // readException rethrows any exception reported by the remote side before the
                    // reply is read.
                    idReply.readException();
                    advertisingId = idReply.readString();
                } finally {
                    idReply.recycle();
                    idData.recycle();
                }
                Parcel limitData = Parcel.obtain();
                Parcel limitReply = Parcel.obtain();
                try {
                    limitData.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
                    limitData.writeInt(1);
                    binder.transact(2, limitData, limitReply, 0);
                    limitReply.readException();
                    // The int reply of transaction 2 is read and then dropped. Only the ID string
                    // goes into AdvertisingInfo.
                    limitReply.readInt();
                } finally {
                    limitReply.recycle();
                    limitData.recycle();
                }
                return new AdvertisingInfo(advertisingId);
            } finally {
                // The service is unbound even when a transaction throws, so a failed call does not
                // leave the connection bound.
                context.unbindService(connection);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Gets the application through the hidden ActivityThread.currentApplication method. If
     * reflection fails or returns null, the result is false instead of an exception.
     */
    public static final boolean isOaidSupported() {
        Context context = null;
        try {
            Method method = Class.forName("android.app.ActivityThread").getMethod("currentApplication");
            method.setAccessible(true);
            context = (Context) method.invoke(null);
        } catch (Exception e) {
            Log.e("OpenIdHelper", newBuilder("ActivityThread:currentApplication --> ").append(e.toString()).toString());
        }
        if (context == null) {
            return false;
        }
        return OaidHelper.getInstance().isSupported(context, false);
    }

    /**
     * Captures the caller's Looper, which is null on a thread without one, and hands it to the
     * background task.
     */
    public static void executeAsync(ResultCallback callback) {
        TaskRunner.getInstance();
        Looper looper = Looper.myLooper();
        AppExecutors.background.execute(new LooperTask(looper, callback));
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    // ==================== 系统属性工具方法 ====================

    public static long getLongPropertyDefault(String key, long defaultVal, long min, long max, int mask, Object unused) {
        // Default-argument style mask. Bit 4 replaces min with 1, and bit 8 replaces max with
        // Long.MAX_VALUE. The last parameter is ignored.
        return getLongProperty(key, defaultVal, (mask & 4) != 0 ? 1L : min, (mask & 8) != 0 ? Long.MAX_VALUE : max);
    }

    public static int getIntProperty(String key, int defaultVal, int min, int max, int mask, Object unused) {
        // Same mask rules as above, with Integer.MAX_VALUE as the upper bound. The range check in
        // getLongProperty keeps the value within int bounds, so the cast cannot truncate.
        return (int) getLongProperty(key, defaultVal, (mask & 4) != 0 ? 1 : min, (mask & 8) != 0 ? Integer.MAX_VALUE : max);
    }

    /**
     * Returns null when the property is absent or a SecurityException blocks the read.
     */
    public static final String getSystemProperty(String name) {
        String value = null;
        try {
            value = System.getProperty(name);
        } catch (SecurityException e) {}
        return value;
    }

    /**
     * Parses the property as a signed decimal long without Long.parseLong. A missing property
     * returns defaultVal with no range check. A value that is present but malformed, empty, or
     * outside min..max throws IllegalStateException.
     */
    public static final long getLongProperty(String key, long defaultVal, long min, long max) {
        String systemProperty = getSystemProperty(key);
        if (systemProperty == null) return defaultVal;
        checkRadix(10);
        // 十进制解析，格式不合法或溢出时保持为 null
        Long toLongOrNull = null;
        int length = systemProperty.length();
        parse:
        if (length != 0) {
            char firstChar = systemProperty.charAt(0);
            // Digits are accumulated as a negative number so that Long.MIN_VALUE can be parsed. A
            // positive input may go down to -Long.MAX_VALUE, and a negative one down to
            // Long.MIN_VALUE.
            long limit = -Long.MAX_VALUE;
            int index;
            boolean isNegative;
            // Any first character below '0' must be a sign. A lone "+" or "-" (length 1) is
            // rejected.
            if (firstChar < '0') {
                if (length == 1) {
                    break parse;
                }
                if (firstChar == '-') {
                    isNegative = true;
                    limit = Long.MIN_VALUE;
                } else if (firstChar == '+') {
                    isNegative = false;
                } else {
                    break parse;
                }
                index = 1;
            } else {
                index = 0;
                isNegative = false;
            }
            // Long.MIN_VALUE / 36，表示乘法上限尚未按实际 limit 计算
            long limitBeforeMul = -256204778801521550L;
            long result = 0L;
            for (; index < length; index++) {
                int digit = Character.digit(systemProperty.charAt(index), 10);
                if (digit < 0) {
                    break parse;
                }
                // The first time result drops below the sentinel, the bound is recomputed as limit
                // / 10. If result is still below it, multiplying by 10 would overflow. Once
                // recomputed, the bound no longer equals the sentinel, so a second crossing stops
                // the parse.
                if (result < limitBeforeMul) {
                    if (limitBeforeMul != -256204778801521550L) {
                        break parse;
                    }
                    limitBeforeMul = limit / 10;
                    if (result < limitBeforeMul) {
                        break parse;
                    }
                }
                result *= 10;
                // This checks that result - digit stays at or above limit. For example,
                // "9223372036854775808" fails here on its last digit, while "-9223372036854775808"
                // passes because its limit is Long.MIN_VALUE.
                if (result < limit + digit) {
                    break parse;
                }
                result -= digit;
            }
            // Flips the sign back for positive input. For example, "+12" accumulates 0, then -1,
            // then -12, and is returned as 12.
            toLongOrNull = isNegative ? result : -result;
        }
        if (toLongOrNull == null) {
            throw new IllegalStateException("System property '" + key + "' has unrecognized value '" + systemProperty + '\'');
        }
        long value = toLongOrNull.longValue();
        if (!(min <= value && value <= max)) {
            throw new IllegalStateException("System property '" + key + "' should be in range " + min + ".." + max + ", but is '" + value + '\'');
        }
        return value;
    }

    /**
     * Boolean.parseBoolean is true only for "true" in any case. Every other present value is
     * false.
     */
    public static final boolean getBooleanProperty(String key, boolean defaultVal) {
        String value = getSystemProperty(key);
        return value != null ? Boolean.parseBoolean(value) : defaultVal;
    }

    // ==================== 协程工具方法 ====================

    public static final <T> Continuation<T> intercepted(Continuation<? super T> continuation) {
        // Only ContinuationImpl can supply an intercepted continuation. Any other continuation, or
        // a null interception result, is returned unchanged.
        ContinuationImpl continuationImpl;
        if (continuation instanceof ContinuationImpl) {
            continuationImpl = (ContinuationImpl) continuation;
        } else {
            continuationImpl = null;
        }
        if (continuationImpl != null) {
            Continuation<Object> interceptedContinuation = continuationImpl.intercepted();
            if (interceptedContinuation != null) {
                continuation = interceptedContinuation;
            }
        }
        return (Continuation<T>) continuation;
    }

    /**
     * Default-argument mask. Bit 1 forces onCancelling to false, and bit 2 forces
     * invokeImmediately to true.
     */
    public static DisposableHandle invokeOnCompletionDefault(Job job, boolean onCancelling, boolean invokeImmediately,
            Function1 handler, int mask, Object unused) {
        return job.invokeOnCompletion((mask & 1) != 0 ? false : onCancelling, (mask & 2) != 0 ? true : invokeImmediately, handler);
    }

    /**
     * Adds a Job when the context lacks one, so that the scope can be cancelled.
     */
    public static final CoroutineScope createScope(kotlin.coroutines.CoroutineContext context) {
        kotlin.coroutines.CoroutineContext scopeContext = context.get(Job.Key) == null ? context.plus(new JobImpl(null)) : context;
        return new ContextScope(scopeContext);
    }

    /**
     * Throws the job's CancellationException once it is no longer active. A context without a Job
     * never throws.
     */
    public static final void ensureActive(kotlin.coroutines.CoroutineContext context) {
        Job job = context.get(Job.Key);
        if (job != null && !job.isActive()) {
            throw job.getCancellationException();
        }
    }

    public static final void handleCoroutineException(kotlin.coroutines.CoroutineContext context, Throwable exception) {
        try {
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);
            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable t) {
            if (exception != t) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", t);
                addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

    public static void cancelContextDefault(kotlin.coroutines.CoroutineContext context, CancellationException cause, int mask, Object unused) {
        Job job = context.get(Job.Key);
        if (job != null) {
            // Mask bit 1 cancels with a null cause instead of the one given.
            job.cancel((mask & 1) != 0 ? null : cause);
        }
    }

    public static void cancelJobDefault(Job job, CancellationException cause, int mask, Object unused) {
        job.cancel((mask & 1) != 0 ? null : cause);
    }

    /**
     * Turns a CompletedExceptionally state into a Result failure carrying its cause. Any other
     * state passes through as the value.
     */
    public static final <T> Object recoverResult(Object state, Continuation<? super T> continuation) {
        return state instanceof CompletedExceptionally ? createFailure(((CompletedExceptionally) state).cause) : state;
    }

    public static final Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    public static final void throwOnFailure(Object result) {
        try {
            if (result instanceof kotlin.Result.Failure) {
                throw ((kotlin.Result.Failure) result).exception;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final <E> UndeliveredElementException callUndeliveredElement(Function1<? super E, kotlin.Unit> onUndeliveredElement, E element,
            UndeliveredElementException undeliveredException) {
        try {
            onUndeliveredElement.invoke(element);
        } catch (Throwable t) {
            // The first failure creates a new exception. Later failures are attached as suppressed
            // to the existing one. If a failure is the very cause of the existing exception, a new
            // exception wrapping it is returned instead of the existing one.
            if (undeliveredException == null || undeliveredException.getCause() == t) {
                return new UndeliveredElementException("Exception in undelivered element handler for " + element, t);
            }
            addSuppressed(undeliveredException, t);
        }
        return undeliveredException;
    }

    /**
     * Zero and negative levels are rejected.
     */
    public static final void checkParallelism(int parallelism) {
        if (parallelism < 1) {
            throw new IllegalArgumentException("Expected positive parallelism level, but got " + parallelism);
        }
    }

    // ==================== 集合与字符工具 ====================

    public static final <T> kotlin.Lazy<T> lazy(kotlin.jvm.functions.Function0<? extends T> initializer) {
        return kotlin.LazyKt.lazy(initializer);
    }

    public static final <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /**
     * Collects every element eagerly, so an infinite sequence never returns. The result is
     * read-only and may be a shared empty or singleton list.
     */
    public static final <T> List<T> sequenceToList(kotlin.sequences.Sequence<? extends T> sequence) {
        ArrayList list = new ArrayList<>();
        for (Iterator<? extends T> iterator = sequence.iterator(); iterator.hasNext();) {
            list.add(iterator.next());
        }
        return kotlin.collections.CollectionsKt.optimizeReadOnlyList(list);
    }

    /**
     * An empty array returns the shared empty list, and one element returns an immutable
     * singleton. Only arrays of two or more elements are copied into a mutable ArrayList, so
     * callers must not rely on being able to mutate the result.
     */
    public static final <T> List<T> arrayToList(T[] elements) {
        int length = elements.length;
        List list;
        if (length == 0) {
            list = EmptyList.INSTANCE;
        } else if (length == 1) {
            list = listOf(elements[0]);
        } else {
            list = new ArrayList<>(java.util.Arrays.asList(elements));
        }
        return list;
    }

    /**
     * Keeps only the first entry the iterator yields. An empty map throws NoSuchElementException.
     */
    public static final <K, V> Map<K, V> toSingletonMap(Map<? extends K, ? extends V> map) {
        Map.Entry<? extends K, ? extends V> entry = map.entrySet().iterator().next();
        return Collections.singletonMap(entry.getKey(), entry.getValue());
    }

    public static final <T> kotlin.sequences.Sequence<T> asSequence(Iterator<? extends T> iterator) {
        return kotlin.sequences.SequencesKt.asSequence(iterator);
    }

    /**
     * Returns true if the collection changed. Collections go through addAll in one call, and other
     * iterables are added element by element.
     */
    public static final <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> elements) {
        if (elements instanceof Collection) {
            return collection.addAll((Collection) elements);
        }
        boolean changed = false;
        for (T element : elements) {
            if (collection.add(element)) {
                changed = true;
            }
        }
        return changed;
    }

    public static final <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }

    /**
     * Gives a HashMap capacity that holds expectedSize entries at load factor 0.75. For example, 2
     * gives 3, and 12 gives 12 / 0.75 + 1 = 17. Values of 2^30 and above give Integer.MAX_VALUE.
     * Negative input is returned unchanged.
     */
    public static final int mapCapacity(int expectedSize) {
        if (expectedSize >= 0) {
            if (expectedSize < 3) {
                expectedSize++;
            } else if (expectedSize < 1073741824) {
                expectedSize = (int) (expectedSize / 0.75F + 1.0F);
            } else {
                expectedSize = Integer.MAX_VALUE;
            }
        }
        return expectedSize;
    }

    public static final void checkToIndex(int toIndex, int size) {
        if (toIndex > size) {
            throw new IndexOutOfBoundsException("toIndex (" + toIndex + ") is greater than size (" + size + ").");
        }
    }

    /**
     * Identical references compare as equal, and null sorts before any non-null value.
     */
    public static final <T extends Comparable<?>> int compareValues(T first, T second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return ((Comparable<Object>) first).compareTo(second);
    }

    /**
     * Maps primitive classes to their wrapper types, for example int to Integer. Non-primitive
     * classes are returned unchanged.
     */
    public static final <T> Class<T> javaObjectType(kotlin.reflect.KClass<T> kClass) {
        Class type = ((kotlin.jvm.internal.ClassBasedDeclarationContainer) kClass).getJClass();
        if (!type.isPrimitive()) {
            return type;
        }
        switch (type.getName()) {
            case "double":
                type = Double.class;
                break;
            case "int":
                type = Integer.class;
                break;
            case "byte":
                type = Byte.class;
                break;
            case "char":
                type = Character.class;
                break;
            case "long":
                type = Long.class;
                break;
            case "void":
                type = Void.class;
                break;
            case "boolean":
                type = Boolean.class;
                break;
            case "float":
                type = Float.class;
                break;
            case "short":
                type = Short.class;
                break;
            default:
                break;
        }
        return type;
    }

    public static final <T> void appendElement(Appendable appendable, T element, Function1<? super T, ? extends CharSequence> transform) {
        try {
            if (transform != null) {
                appendable.append(transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                appendable.append((CharSequence) element);
            } else if (element instanceof Character) {
                appendable.append(((Character) element).charValue());
            } else {
                appendable.append(String.valueOf(element));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final char single(char[] chars) {
        int length = chars.length;
        if (length == 0) {
            throw new NoSuchElementException("Array is empty.");
        }
        if (length != 1) {
            throw new IllegalArgumentException("Array has more than one element.");
        }
        return chars[0];
    }

    /**
     * isSpaceChar adds characters such as the no-break space (U+00A0), which
     * Character.isWhitespace rejects.
     */
    public static final boolean isWhitespace(char ch) {
        return Character.isWhitespace(ch) || Character.isSpaceChar(ch);
    }

    /**
     * When ignoring case, the characters are compared after upper-casing and again after
     * lower-casing. Some characters only match through one of these mappings.
     */
    public static final boolean charEquals(char first, char second, boolean ignoreCase) {
        if (first == second) {
            return true;
        }
        if (!ignoreCase) {
            return false;
        }
        char upperFirst = Character.toUpperCase(first);
        char upperSecond = Character.toUpperCase(second);
        return upperFirst == upperSecond || Character.toLowerCase(upperFirst) == Character.toLowerCase(upperSecond);
    }

    /**
     * Keeps the result in 0..divisor-1 for a positive divisor. For example, -1 mod 5 gives 4
     * instead of -1. A divisor of 0 throws ArithmeticException.
     */
    public static final int floorMod(int value, int divisor) {
        int remainder = value % divisor;
        return remainder < 0 ? remainder + divisor : remainder;
    }

    /**
     * Accepts radixes 2 through 36, the range Character.digit supports.
     */
    public static final int checkRadix(int radix) {
        if (!(2 <= radix && radix < 37)) {
            throw new IllegalArgumentException(new StringBuilder().append("radix ").append(radix)
                    .append(" was not in valid range ").append(new kotlin.ranges.IntRange(2, 36)).toString());
        }
        return radix;
    }

    /**
     * The bounds are inclusive, so both 0 and 360 pass.
     */
    public static void checkAngle(int angle) {
        if (angle < 0 || angle > 360) {
            throw new IllegalArgumentException(String.format(Locale.US, "Illegal angle %d: must be >=0 and <=360",
                    angle));
        }
    }

    // ==================== 异常与资源工具 ====================

    public static final void addSuppressed(Throwable throwable, Throwable exception) {
        // Skips self-suppression, which Throwable.addSuppressed rejects with
        // IllegalArgumentException.
        if (throwable != exception) {
            kotlin.ExceptionsKt.addSuppressed(throwable, exception);
        }
    }

    /**
     * With no pending cause, a close failure propagates. With a pending cause, a close failure is
     * attached to it as suppressed, so the original exception is not lost.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        try {
            if (closeable != null) {
                if (cause == null) {
                    closeable.close();
                } else {
                    try {
                        closeable.close();
                    } catch (Throwable closeException) {
                        addSuppressed(cause, closeException);
                    }
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // 在不声明受检异常的情况下抛出任意异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
