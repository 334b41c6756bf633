/*
 * Turns the switch list held by DraveNexManager into stored ad prefs and one getResult report,
 * then copies the placement IDs from the ad bean into AdIdConfig and prefs. Local flags gathered
 * in the loop are adjusted by riskSplashStatus before they are saved and reported. In every case
 * the task ends with adIds fetching through an InitAdSdkListener, which may start the ad SDK.
 */
package app.adsdk;

import android.app.Application;
import android.util.Log;

import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.hhjz.adlib.adUtils.interceptors.InitDataOnResultListener;
import com.svkj.lib_dravenex.bean.SwitchBean;

import ads.helper.AdSdkHelper;
import dravenex.DraveNexManager;

/**
 * Reads DraveNexManager's switch list, stores each ad switch and the ad IDs as prefs, and reports
 * the result. It always calls adIds.fetch at the end.
 */
public final class InitTask implements Runnable {
    /**
     * Receives the placement IDs from the ad bean and performs the final fetch.
     */
    public final AdIdConfig adIds;
    public final Application application;
    public final InitDataOnResultListener initListener;
    public final ADSDKListener adsListener;

    public InitTask(AdIdConfig adIds, Application application,
             InitDataOnResultListener initListener,
             ADSDKListener adsListener) {
        this.adIds = adIds;
        this.application = application;
        this.initListener = initListener;
        this.adsListener = adsListener;
    }

    /** Whether the value is a number that parseInt and parseLong read; other text counts as empty. */
    private static boolean isNumber(String value) {
        // A null value also throws NumberFormatException, so missing values count as non-numeric.
        try {
            Long.parseLong(value);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void run() {
        // Without a manager no prefs are touched. The listener gets a null list, ads and splash
        // both on, and state 2, and the fetch below still runs.
        DraveNexManager draveNexManager = DraveNexManager.InstanceHolder.instance;
        if (draveNexManager == null) {
            if (initListener != null) {
                initListener.getResult(null, true, true, 2);
            }
        } else {
            // These defaults apply when the list lacks the matching key: ads on, splash on, switch
            // state 2.
            int switchState = 2;
            boolean isAdOpen = true;
            boolean isSplashAdOpen = true;
            if (draveNexManager.switchList != null) {
                // Each matching item overwrites the previous result, so with duplicate keys the
                // last one wins; null items are skipped.
                for (SwitchBean item : draveNexManager.switchList) {
                    if (item != null) {
                        Log.d("ADSDK", "getAdConfig:fieldKey{"
                                + item.fieldKey + "}");
                        Log.d("ADSDK", "getAdConfig:fieldValue{"
                                + item.fieldValue + "}");
                        if ("value".equals(item.fieldKey)) {
                            // Only the exact text "1" turns ads on; "true", " 1" or null turn them
                            // off.
                            isAdOpen = "1".equals(item.fieldValue);
                            AdSdkHelper.savePref(application, "adSwitch", isAdOpen);
                            continue;
                        }
                        if ("splashStatus".equals(item.fieldKey)) {
                            // Splash stays open for any value but "0". For example, "1" gives open
                            // and state 1, "2" gives open and state 2, and "0" gives closed and
                            // state 2.
                            isSplashAdOpen = "0".equals(item.fieldValue);
                            isSplashAdOpen = !isSplashAdOpen;
                            if ("1".equals(item.fieldValue)) {
                                switchState = 1;
                            } else {
                                switchState = 2;
                            }
                            continue;
                        }
                        if ("insertScreenAd".equals(item.fieldKey)) {
                            AdSdkHelper.savePref(application, "interAdSwitch", "1".equals(item.fieldValue));
                            continue;
                        }
                        if ("infoStreamAd".equals(item.fieldKey)) {
                            AdSdkHelper.savePref(application, "feedAdSwitch", "1".equals(item.fieldValue));
                            continue;
                        }
                        if ("videoAd".equals(item.fieldKey)) {
                            AdSdkHelper.savePref(application, "rewardAdSwitch", "1".equals(item.fieldValue));
                            continue;
                        }
                        if ("signMemStatus".equals(item.fieldKey)) {
                            // An empty or non-numeric value falls back to the stored
                            // "defaultSignMemStatus", which defaults to 0.
                            AdSdkHelper.savePref(application, "signMemStatus",
                                    isNumber(item.fieldValue) ? Integer.valueOf(Integer.parseInt(item.fieldValue)) :
                                            AdSdkHelper.getPref(application, "defaultSignMemStatus", 0));
                            continue;
                        }
                        if ("touchJump".equals(item.fieldKey)) {
                            // Any number equal to 1 counts, so "01" is true while "2" or "abc" is
                            // false.
                            boolean touchJump = isNumber(item.fieldValue) && Integer.parseInt(item.fieldValue) == 1;
                            AdSdkHelper.savePref(application, "touchJump", touchJump);
                            continue;
                        }
                        if ("riskSplashStatus".equals(item.fieldKey)) {
                            AdSdkHelper.savePref(application, "riskSplashStatus",
                                    isNumber(item.fieldValue) ? Integer.parseInt(item.fieldValue) : 0);
                            continue;
                        }
                        if ("insertScreenAdTime".equals(item.fieldKey)) {
                            AdSdkHelper.savePref(application, "insertScreenAdTime",
                                    isNumber(item.fieldValue) ? Long.parseLong(item.fieldValue) * 1000L : 0L);
                        }
                    }
                }
            }

            // 保存开关状态
            AdSdkHelper.saveSwitchList(application, draveNexManager.switchList);

            // With ads off, riskSplashStatus decides the splash: nonzero forces it open with state
            // 1, and zero forces it closed. The status is read from prefs, so a value stored by an
            // earlier run applies when this list has no such item. For example, value "0" with
            // riskSplashStatus 2 gives open and state 1.
            if (!isAdOpen && (int) AdSdkHelper.getPref(application, "riskSplashStatus", 0) != 0) {
                switchState = 1;
                isSplashAdOpen = true;
            } else if (!isAdOpen && (int) AdSdkHelper.getPref(application, "riskSplashStatus", 0) == 0) {
                isSplashAdOpen = false;
            }

            AdSdkHelper.savePref(application, "splashAdSwitch", isSplashAdOpen);
            if (initListener != null) {
                boolean adOpen;
                // Ads are reported open when the switch is on, or when it is off but
                // riskSplashStatus is nonzero.
                if (!isAdOpen) {
                    int riskStatus = (int) AdSdkHelper.getPref(application, "riskSplashStatus", 0);
                    adOpen = riskStatus != 0;
                } else {
                    adOpen = true;
                }
                initListener.getResult(draveNexManager.switchList, adOpen, isSplashAdOpen, switchState);
            }

            // Without an ad bean, adIds and the ID prefs keep their earlier values. getAdBean is
            // called again for each field, so each value comes from whatever that call returns.
            if (draveNexManager.getAdBean() != null) {
                Log.d("ADSDK", "广告信息:getAdBean().appId: " + draveNexManager.getAdBean().appId);
                Log.d("ADSDK", "广告信息:getAdBean().splashId: " + draveNexManager.getAdBean().splashId);
                Log.d("ADSDK", "广告信息:getAdBean().interstitialId: " + draveNexManager.getAdBean().interstitialId);
                Log.d("ADSDK", "广告信息:getAdBean().nativeId: " + draveNexManager.getAdBean().nativeId);
                Log.d("ADSDK", "广告信息:getAdBean().rewardId: " + draveNexManager.getAdBean().rewardId);
                // IDs are set on adIds before the prefs are written from it. The app ID goes to
                // "adAppId", which InitAdSdkListener reads when starting the SDK.
                adIds.splashId = draveNexManager.getAdBean().splashId;
                adIds.nativeId = draveNexManager.getAdBean().nativeId;
                adIds.interstitialId = draveNexManager.getAdBean().interstitialId;
                adIds.rewardId = draveNexManager.getAdBean().rewardId;
                AdSdkHelper.savePref(application, "adAppId", draveNexManager.getAdBean().appId);
                AdSdkHelper.savePref(application, "splashAdId", adIds.splashId);
                AdSdkHelper.savePref(application, "feedAdId", adIds.nativeId);
                AdSdkHelper.savePref(application, "interAdId", adIds.interstitialId);
                AdSdkHelper.savePref(application, "rewardAdId", adIds.rewardId);
            }
        }

        // This runs in both branches. The InitAdSdkListener wraps adsListener, so if the switch
        // checks allow an SDK start, that start reports to the caller's listener.
        this.adIds.fetch(this.application, new InitAdSdkListener(this.application, adsListener));
    }
}
