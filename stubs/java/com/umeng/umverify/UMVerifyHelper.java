// Stand-in for Umeng one-click verify's UMVerifyHelper (com.umeng.umsdk:uverify, not served): no auth page is shown;
// getLoginToken answers as the SDK would, with the token "um:<phone digits>" for the device's own number.
package com.umeng.umverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;
import com.umeng.umverify.listener.UMTokenResultListener;
import com.umeng.umverify.view.UMAuthRegisterViewConfig;
import com.umeng.umverify.view.UMAuthUIConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class UMVerifyHelper {
    /** The number the carrier reports for this device; null reads the SIM's line number. */
    public static volatile String phoneNumber;
    /** True plays a user who leaves the auth page: the answer is 700000 instead of a token. */
    public static volatile boolean userCancels;
    private static UMVerifyHelper instance;
    private UMTokenResultListener listener;

    public static synchronized UMVerifyHelper getInstance(Context context, UMTokenResultListener listener) {
        if (instance == null) instance = new UMVerifyHelper();
        instance.listener = listener;
        return instance;
    }

    /** Answers on the main thread: 600001 (page shown), then 600000 with the token, or a failure. */
    public void getLoginToken(Context context, int timeout) {
        UMTokenResultListener l = listener;
        // Unlike the SDK's opaque carrier token, the token below carries these digits.
        String digits = number(context).replaceAll("\\D", "");
        Handler main = new Handler(Looper.getMainLooper());
        if (digits.isEmpty()) {
            main.post(() -> l.onTokenFailed(ret("600011", "获取token失败：无法取得本机号码", null)));
            return;
        }
        main.post(() -> l.onTokenSuccess(ret("600001", "唤起授权页成功", null)));
        if (userCancels) main.post(() -> l.onTokenFailed(ret("700000", "用户取消登录", null)));
        else main.post(() -> l.onTokenSuccess(ret("600000", "获取token成功", "um:" + digits)));
    }

    private static String number(Context context) {
        if (phoneNumber != null) return phoneNumber;
        try {
            String line = ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getLine1Number();
            return line == null ? "" : line;
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String ret(String code, String msg, String token) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).putOpt("token", token).toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * No auth page is shown here, so the UI calls below do nothing.
     */
    public void quitLoginPage() {
    }

    public void setUIClickListener(UMAuthUIControlClickListener listener) {
    }

    public void setAuthUIConfig(UMAuthUIConfig config) {
    }

    public void addAuthRegistViewConfig(String name, UMAuthRegisterViewConfig config) {
    }

    public void removeAuthRegisterViewConfig() {
    }

    public void removeAuthRegisterXmlConfig() {
    }
}
