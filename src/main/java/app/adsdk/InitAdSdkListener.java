/*
 * Starts the ad SDK once a request finishes, whether it failed or succeeded, so both callbacks run
 * the same check on stored prefs.
 */
package app.adsdk;

import android.app.Application;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;

import ads.helper.AdSdkHelper;

public class InitAdSdkListener implements RequestResultListener {
    public final Application application;
    public final ADSDKListener listener;

    public InitAdSdkListener(Application application, ADSDKListener listener) {
        this.application = application;
        this.listener = listener;
    }

    @Override
    public void error(String errorMessage) {
        // 广告开关开启或风险开屏状态非0时初始化SDK
        if (AdSdkHelper.isAdEnabled(application)
                || (int) AdSdkHelper.getPref(application, "riskSplashStatus", 0) != 0) {
            // The app ID comes from the "adAppId" pref that InitTask saves from the ad bean; the
            // placeholder default is used when nothing was stored.
            String appId = (String) AdSdkHelper.getPref(application, "adAppId", "YOUR_AD_APP_ID");
            // The caller's ADSDKListener is handed to the SDK init, so it hears the init outcome.
            AdSdkHelper.initAdSdk(application, appId, listener);
        }
    }

    @Override
    public void success() {
        // 广告开关开启或风险开屏状态非0时初始化SDK
        if (AdSdkHelper.isAdEnabled(application)
                || (int) AdSdkHelper.getPref(application, "riskSplashStatus", 0) != 0) {
            String appId = (String) AdSdkHelper.getPref(application, "adAppId", "YOUR_AD_APP_ID");
            AdSdkHelper.initAdSdk(application, appId, listener);
        }
    }
}
