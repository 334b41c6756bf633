/*
 * Gives the host app static access to user data, server switches, WeChat and ads. User and switch
 * reads come from what AdSdkHelper has stored, and flushUserInfo refreshes that store. Each ad
 * loader first checks its switch and answers the ADSDKListener at once when it is off. Otherwise
 * it builds an AdSlot from a stored ad id and loads through TTAdSdk.
 */
package com.hhjz.adlib;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.hhjz.adlib.adUtils.interceptors.ADSDKListener;
import com.hhjz.adlib.adUtils.interceptors.RequestResultListener;
import com.hhjz.adlib.vip.bean.UserInfo;
import com.svkj.lib_dravenex.bean.SwitchBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Collections;
import java.util.List;

import ads.csj.RewardAdController;
import ads.csj.RewardVideoLoadListener;
import ads.helper.AdSdkHelper;
import app.adsdk.AdIdConfig;

/**
 * The library's entry points for the host app: user, switches, WeChat and ads.
 */
public class HHADSDK {

    /** The user last stored by SaveUserTask; an empty UserInfo before the first fetch. */
    public static UserInfo getUserInfo(Context context) {
        return AdSdkHelper.getUserInfo(context);
    }

    /** Fetches and stores the user again, then tells the listener. */
    public static void flushUserInfo(Context context, RequestResultListener listener) {
        new AdIdConfig().fetch(context, listener);
    }

    /** The stored server switch with this key, or "" when there is none. */
    public static String getServerValueByKey(Context context, String key) {
        // The first matching key wins and null entries are skipped; a matching bean's fieldValue
        // is returned as is.
        for (SwitchBean bean : AdSdkHelper.getSwitchList(context)) {
            if (bean != null && TextUtils.equals(bean.fieldKey, key)) {
                return bean.fieldValue;
            }
        }
        return "";
    }

    /** The master switch "value": true only for "1". */
    public static boolean getAllSwitch(Context context) {
        // Any value other than exactly "1" counts as off, including a missing switch.
        return "1".equals(getServerValueByKey(context, "value"));
    }

    public static IWXAPI getWxApi(Context context) {
        // Builds a new instance on each call and passes no app id.
        return WXAPIFactory.createWXAPI(context, null);
    }

    /** Shows a reward video; with reward ads switched off the reward is granted at once. */
    public static void loadReward(Activity activity, String adKey, String adName, ADSDKListener listener) {
        // With reward ads off, success is reported at once, so the caller grants the reward
        // without any video.
        if (!AdSdkHelper.isRewardAdEnabled(activity)) {
            listener.success();
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId((String) AdSdkHelper.getPref(activity, "rewardAdId", ""))
                .setOrientation(1)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity)
                .loadRewardVideoAd(slot, new RewardVideoLoadListener(new RewardAdController(activity, listener)));
    }

    /** Puts one feed ad into the container; with feed ads switched off the container stays empty. */
    public static void loadFeed(Activity activity, ViewGroup container, String adKey, String adName, ADSDKListener listener) {
        if (!AdSdkHelper.isFeedAdEnabled(activity)) {
            // skip, not success, tells the caller that no ad will appear.
            listener.skip();
            return;
        }
        AdSlot slot = new AdSlot.Builder()
                .setCodeId((String) AdSdkHelper.getPref(activity, "feedAdId", ""))
                .setImageAcceptedSize(AdSdkHelper.getScreenWidth(activity), 0)
                .build();
        TTAdSdk.getAdManager().createAdNative(activity).loadFeedAd(slot, new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String msg) {
                listener.error(code, msg);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                // An empty result is reported as an error with code -3, so the caller gets an
                // answer either way.
                if (ads == null || ads.isEmpty()) {
                    listener.error(-3, "ad object is null");
                    return;
                }
                // Only the first ad is used, and the container's previous views are removed before
                // it is added.
                TTFeedAd ad = ads.get(0);
                View adView = ad.getAdView();
                container.removeAllViews();
                container.addView(adView);
                // Clicks on the ad and its display are passed to reportEcpm with the shown eCPM;
                // the last argument is 1 for a click and 0 for a show.
                ad.registerViewForInteraction(container, Collections.singletonList(adView), null,
                        new TTNativeAd.AdInteractionListener() {
                            @Override
                            public void onAdClicked(View view, TTNativeAd nativeAd) {
                                AdSdkHelper.reportEcpm(container, ad.getMediationManager().getShowEcpm(), 3, 1);
                            }

                            @Override
                            public void onAdCreativeClick(View view, TTNativeAd nativeAd) {
                                AdSdkHelper.reportEcpm(container, ad.getMediationManager().getShowEcpm(), 3, 1);
                            }

                            @Override
                            public void onAdShow(TTNativeAd nativeAd) {
                                AdSdkHelper.reportEcpm(container, ad.getMediationManager().getShowEcpm(), 3, 0);
                                // success is reported as soon as the view is added; show follows
                                // only when the SDK reports the ad on screen.
                                listener.show();
                            }
                        });
                listener.success();
            }
        });
    }
}
